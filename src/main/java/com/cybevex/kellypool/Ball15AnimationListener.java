/*
 * Waits for ball 15's release animation to finish, then has the activity run a Ball15UsedRunnable
 * on the UI thread to settle the ball.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball15AnimationListener extends AnimatorListenerAdapter {
    final Ball15TouchListener touchListener;

    Ball15AnimationListener(Ball15TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball15UsedRunnable(this));
    }
}
