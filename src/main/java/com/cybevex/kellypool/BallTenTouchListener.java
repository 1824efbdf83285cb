/*
 * Gives ballImage10 press feedback and allows at most one sink after a release. DOWN starts a 200
 * ms shrink, and UP starts a 100 ms restore. When the restore ends, BallTenAnimationEndListener
 * runs BallTenUseRunnable, which checks and flips usedFlags[0] before calling sinkBall10. CANCEL
 * restores the size but attaches no listener, so a cancelled touch does not reach the sink check.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks ballImage10 to 95% while it is held. After the restore that follows a release,
 * sinkBall10 may run once.
 */
class BallTenTouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Only index 0 is used. Because it is an array, the "YES" written by the runnable is shared
     * with everyone holding this same array.
     */
    final String[] usedFlags;

    BallTenTouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ObjectAnimator scaleDownX;
        ObjectAnimator scaleDownY;
        AnimatorSet scaleDown;
        // Moves and other actions animate nothing.
        switch(event.getAction()) {
            // The action is not masked, so secondary-pointer actions carry a pointer index and
            // match no case.
            case MotionEvent.ACTION_DOWN:
                // A single target value makes each animator start from the current scale, for
                // example from 1.0 to 0.95 over 200 ms on both axes.
                scaleDownX = ObjectAnimator.ofFloat(activity.ballImage10, "scaleX", 0.95F);
                scaleDownY = ObjectAnimator.ofFloat(activity.ballImage10, "scaleY", 0.95F);
                scaleDownX.setDuration(200L);
                scaleDownY.setDuration(200L);
                scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
                break;
            case MotionEvent.ACTION_UP:
                AnimatorSet releaseScaleDown;
                ObjectAnimator releaseScaleX = ObjectAnimator.ofFloat(activity.ballImage10, "scaleX", 1.0F);
                ObjectAnimator releaseScaleY = ObjectAnimator.ofFloat(activity.ballImage10, "scaleY", 1.0F);
                releaseScaleX.setDuration(100L);
                releaseScaleY.setDuration(100L);
                releaseScaleDown = new AnimatorSet();
                releaseScaleDown.play(releaseScaleX).with(releaseScaleY);
                releaseScaleDown.start();
                // Attaching this after start() still works because only onAnimationEnd is
                // overridden. Each release adds a new listener, and usedFlags[] keeps the call to
                // once.
                releaseScaleDown.addListener(new BallTenAnimationEndListener(this));
                break;
            case MotionEvent.ACTION_CANCEL:
                // This restore mirrors the release path but has no end listener.
                scaleDownX = ObjectAnimator.ofFloat(activity.ballImage10, "scaleX", 1.0F);
                scaleDownY = ObjectAnimator.ofFloat(activity.ballImage10, "scaleY", 1.0F);
                scaleDownX.setDuration(100L);
                scaleDownY.setDuration(100L);
                scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
        }

        // Consuming the DOWN event here is what lets this gesture's UP or CANCEL reach this
        // listener.
        return true;
    }
}
