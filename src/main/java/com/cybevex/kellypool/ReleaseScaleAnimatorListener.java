package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ReleaseScaleAnimatorListener extends AnimatorListenerAdapter {
    final GameplayScaleTouchListener touchListener;

    ReleaseScaleAnimatorListener(GameplayScaleTouchListener gameplayScaleTouchListener) {
        this.touchListener = gameplayScaleTouchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs only after the release scale animation finishes. Sinking ball 3 is then posted to
        // the UI thread as a separate runnable.
        touchListener.activity.runOnUiThread(new Ball3UsedRunnable(this));
    }
}
