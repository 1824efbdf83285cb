/*
 * Gives ball 15's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball15AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 15.
 */
class Ball15TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball15UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball15TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX15 = ObjectAnimator.ofFloat(this.activity.ballImage15, "scaleX", 0.95f);
                ObjectAnimator scaleDownY15 = ObjectAnimator.ofFloat(this.activity.ballImage15, "scaleY", 0.95f);
                scaleDownX15.setDuration(200);
                scaleDownY15.setDuration(200);

                AnimatorSet scaleDown15 = new AnimatorSet();
                scaleDown15.play(scaleDownX15).with(scaleDownY15);

                scaleDown15.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X15 = ObjectAnimator.ofFloat(this.activity.ballImage15, "scaleX", 1f);
                ObjectAnimator scaleDown_Y15 = ObjectAnimator.ofFloat(this.activity.ballImage15, "scaleY", 1f);
                scaleDown_X15.setDuration(100);
                scaleDown_Y15.setDuration(100);

                AnimatorSet scaleDown_15 = new AnimatorSet();
                scaleDown_15.play(scaleDown_X15).with(scaleDown_Y15);

                scaleDown_15.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_15.addListener(new Ball15AnimationListener(Ball15TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX15a = ObjectAnimator.ofFloat(this.activity.ballImage15, "scaleX", 1f);
                ObjectAnimator scaleDownY15a = ObjectAnimator.ofFloat(this.activity.ballImage15, "scaleY", 1f);
                scaleDownX15a.setDuration(100);
                scaleDownY15a.setDuration(100);

                AnimatorSet scaleDown15a = new AnimatorSet();
                scaleDown15a.play(scaleDownX15a).with(scaleDownY15a);

                scaleDown15a.start();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
