/*
 * Waits for ball 9's release animation to finish, then has the activity run a Ball9UsedRunnable on
 * the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball9AnimationListener extends AnimatorListenerAdapter {
    final Ball9TouchListener touchListener;

    Ball9AnimationListener(Ball9TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball9UsedRunnable(this));
    }
}
