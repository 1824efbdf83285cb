/*
 * Waits for ball 14's release animation to finish, then has the activity run a Ball14UsedRunnable
 * on the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball14AnimationListener extends AnimatorListenerAdapter {
    final Ball14TouchListener touchListener;

    Ball14AnimationListener(Ball14TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball14UsedRunnable(this));
    }
}
