/*
 * Waits for an animation to finish, then has the touch listener's activity run a Ball3UsedRunnable
 * on the UI thread to settle ball 3.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Ball3AnimationListener extends AnimatorListenerAdapter {
    final Ball3TouchListener touchListener;

    Ball3AnimationListener(Ball3TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new Ball3UsedRunnable(this));
    }
}
