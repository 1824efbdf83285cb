/*
 * Gives ball 13's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball13AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 13.
 */
class Ball13TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball13UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball13TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX13 = ObjectAnimator.ofFloat(this.activity.ballImage13, "scaleX", 0.95f);
                ObjectAnimator scaleDownY13 = ObjectAnimator.ofFloat(this.activity.ballImage13, "scaleY", 0.95f);
                scaleDownX13.setDuration(200);
                scaleDownY13.setDuration(200);

                AnimatorSet scaleDown13 = new AnimatorSet();
                scaleDown13.play(scaleDownX13).with(scaleDownY13);

                scaleDown13.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X13 = ObjectAnimator.ofFloat(this.activity.ballImage13, "scaleX", 1f);
                ObjectAnimator scaleDown_Y13 = ObjectAnimator.ofFloat(this.activity.ballImage13, "scaleY", 1f);
                scaleDown_X13.setDuration(100);
                scaleDown_Y13.setDuration(100);

                AnimatorSet scaleDown_13 = new AnimatorSet();
                scaleDown_13.play(scaleDown_X13).with(scaleDown_Y13);

                scaleDown_13.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_13.addListener(new Ball13AnimationListener(Ball13TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX13a = ObjectAnimator.ofFloat(this.activity.ballImage13, "scaleX", 1f);
                ObjectAnimator scaleDownY13a = ObjectAnimator.ofFloat(this.activity.ballImage13, "scaleY", 1f);
                scaleDownX13a.setDuration(100);
                scaleDownY13a.setDuration(100);

                AnimatorSet scaleDown13a = new AnimatorSet();
                scaleDown13a.play(scaleDownX13a).with(scaleDownY13a);

                scaleDown13a.start();
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
