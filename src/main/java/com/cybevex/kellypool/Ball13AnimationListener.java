/*
 * Waits for ball 13's release animation to finish, then has the activity run a Ball13UsedRunnable
 * on the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball13AnimationListener extends AnimatorListenerAdapter {
    final Ball13TouchListener touchListener;

    Ball13AnimationListener(Ball13TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball13UsedRunnable(this));
    }
}
