package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks ball11Image to 95% while it is held. After the restore that follows a release,
 * onBall11Potted may run once.
 */
class BallElevenTouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    final String[] used;

    BallElevenTouchListener(GameplayActivity activity, String[] used) {
        this.activity = activity;
        this.used = used;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ObjectAnimator scaleDownX;
        ObjectAnimator scaleDownY;
        AnimatorSet scaleDown;
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Moves and other actions animate
        // nothing.
        switch(event.getAction()) {
            case 0:
                scaleDownX = ObjectAnimator.ofFloat(activity.ball11Image, "scaleX", new float[]{0.95F});
                scaleDownY = ObjectAnimator.ofFloat(activity.ball11Image, "scaleY", new float[]{0.95F});
                scaleDownX.setDuration(200L);
                scaleDownY.setDuration(200L);
                scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
                break;
            case 1:
                AnimatorSet releaseScaleDown;
                ObjectAnimator releaseScaleX = ObjectAnimator.ofFloat(activity.ball11Image, "scaleX", new float[]{1.0F});
                ObjectAnimator releaseScaleY = ObjectAnimator.ofFloat(activity.ball11Image, "scaleY", new float[]{1.0F});
                releaseScaleX.setDuration(100L);
                releaseScaleY.setDuration(100L);
                releaseScaleDown = new AnimatorSet();
                releaseScaleDown.play(releaseScaleX).with(releaseScaleY);
                releaseScaleDown.start();
                // Attaching this after start() still works because only onAnimationEnd is
                // overridden. Each release adds a new listener, and used[] limits the call to
                // once.
                releaseScaleDown.addListener(new BallElevenAnimationEndListener(this));
                break;
            // Cancel restores the size without an end listener, so an aborted touch never counts.
            case 3:
                scaleDownX = ObjectAnimator.ofFloat(activity.ball11Image, "scaleX", new float[]{1.0F});
                scaleDownY = ObjectAnimator.ofFloat(activity.ball11Image, "scaleY", new float[]{1.0F});
                scaleDownX.setDuration(100L);
                scaleDownY.setDuration(100L);
                scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
        }

        // Consuming DOWN is what lets this view receive the later UP or CANCEL.
        return true;
    }
}
