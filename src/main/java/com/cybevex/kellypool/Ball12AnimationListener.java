/*
 * Waits for ball 12's release animation to finish, then has the activity run a Ball12UsedRunnable
 * on the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball12AnimationListener extends AnimatorListenerAdapter {
    final Ball12TouchListener touchListener;

    Ball12AnimationListener(Ball12TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball12UsedRunnable(this));
    }
}
