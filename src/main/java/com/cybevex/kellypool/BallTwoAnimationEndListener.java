/*
 * Runs when the animation it is attached to ends, handing BallTwoUseRunnable to the activity's
 * runOnUiThread. There, usedFlags[0] decides whether sinkBall2 runs or only a message is logged.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BallTwoAnimationEndListener extends AnimatorListenerAdapter {
    final BallTwoTouchListener touchListener;

    BallTwoAnimationEndListener(BallTwoTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        touchListener.activity.runOnUiThread(new BallTwoUseRunnable(this));
    }
}
