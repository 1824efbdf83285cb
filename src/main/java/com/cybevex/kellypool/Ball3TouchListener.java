/*
 * Gives ballImage3 press feedback. DOWN starts a 200 ms shrink to 0.95 on both axes. UP starts a
 * 100 ms restore to 1.0 and attaches a Ball3AnimationListener built from this object, and CANCEL
 * does the same restore with no listener. The activity and usedFlags are kept as fields so that
 * listener can reach them through this object.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

class Ball3TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    final String[] usedFlags;

    Ball3TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ObjectAnimator scaleDownX;
        ObjectAnimator scaleDownY;
        AnimatorSet scaleDown;
        // Other actions animate nothing.
        switch(event.getAction()) {
            // getAction is matched whole, so secondary-pointer actions, which carry a pointer
            // index, fall through every case.
            case MotionEvent.ACTION_DOWN:
                // A single target value makes the animator start from the view's current scale, so
                // the later restore runs from wherever this shrink got to.
                scaleDownX = ObjectAnimator.ofFloat(activity.ballImage3, "scaleX", 0.95F);
                scaleDownY = ObjectAnimator.ofFloat(activity.ballImage3, "scaleY", 0.95F);
                scaleDownX.setDuration(200L);
                scaleDownY.setDuration(200L);
                scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
                break;
            case MotionEvent.ACTION_UP:
                ObjectAnimator releaseScaleX = ObjectAnimator.ofFloat(activity.ballImage3, "scaleX", 1.0F);
                ObjectAnimator releaseScaleY = ObjectAnimator.ofFloat(activity.ballImage3, "scaleY", 1.0F);
                releaseScaleX.setDuration(100L);
                releaseScaleY.setDuration(100L);
                scaleDown = new AnimatorSet();
                scaleDown.play(releaseScaleX).with(releaseScaleY);
                scaleDown.start();
                scaleDown.addListener(new Ball3AnimationListener(this));
                break;
            case MotionEvent.ACTION_CANCEL:
                scaleDownX = ObjectAnimator.ofFloat(activity.ballImage3, "scaleX", 1.0F);
                scaleDownY = ObjectAnimator.ofFloat(activity.ballImage3, "scaleY", 1.0F);
                scaleDownX.setDuration(100L);
                scaleDownY.setDuration(100L);
                scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
        }

        // Returning true consumes ACTION_DOWN, which is what lets the later UP or CANCEL of the
        // same gesture arrive here.
        return true;
    }
}
