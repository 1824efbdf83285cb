/*
 * Gives ball 12's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball12AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 12.
 */
class Ball12TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball12UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball12TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX12 = ObjectAnimator.ofFloat(this.activity.ballImage12, "scaleX", 0.95f);
                ObjectAnimator scaleDownY12 = ObjectAnimator.ofFloat(this.activity.ballImage12, "scaleY", 0.95f);
                scaleDownX12.setDuration(200);
                scaleDownY12.setDuration(200);

                AnimatorSet scaleDown12 = new AnimatorSet();
                scaleDown12.play(scaleDownX12).with(scaleDownY12);

                scaleDown12.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X12 = ObjectAnimator.ofFloat(this.activity.ballImage12, "scaleX", 1f);
                ObjectAnimator scaleDown_Y12 = ObjectAnimator.ofFloat(this.activity.ballImage12, "scaleY", 1f);
                scaleDown_X12.setDuration(100);
                scaleDown_Y12.setDuration(100);

                AnimatorSet scaleDown_12 = new AnimatorSet();
                scaleDown_12.play(scaleDown_X12).with(scaleDown_Y12);

                scaleDown_12.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_12.addListener(new Ball12AnimationListener(Ball12TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX12a = ObjectAnimator.ofFloat(this.activity.ballImage12, "scaleX", 1f);
                ObjectAnimator scaleDownY12a = ObjectAnimator.ofFloat(this.activity.ballImage12, "scaleY", 1f);
                scaleDownX12a.setDuration(100);
                scaleDownY12a.setDuration(100);

                AnimatorSet scaleDown12a = new AnimatorSet();
                scaleDown12a.play(scaleDownX12a).with(scaleDownY12a);

                scaleDown12a.start();

                break;

        }
        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
