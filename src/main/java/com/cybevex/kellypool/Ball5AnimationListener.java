/*
 * Waits for ball 5's release animation to finish, then has the activity run a Ball5UsedRunnable on
 * the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball5AnimationListener extends AnimatorListenerAdapter {
    final Ball5TouchListener touchListener;

    Ball5AnimationListener(Ball5TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball5UsedRunnable(this));
    }
}
