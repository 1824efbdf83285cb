/*
 * Waits for ball 7's release animation to finish, then has the activity run a Ball7UsedRunnable on
 * the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball7AnimationListener extends AnimatorListenerAdapter {
    final Ball7TouchListener touchListener;

    Ball7AnimationListener(Ball7TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball7UsedRunnable(this));
    }
}
