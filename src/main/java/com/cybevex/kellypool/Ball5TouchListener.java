/*
 * Gives ball 5's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball5AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 5.
 */
class Ball5TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball5UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball5TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX5 = ObjectAnimator.ofFloat(this.activity.ballImage5, "scaleX", 0.95f);
                ObjectAnimator scaleDownY5 = ObjectAnimator.ofFloat(this.activity.ballImage5, "scaleY", 0.95f);
                scaleDownX5.setDuration(200);
                scaleDownY5.setDuration(200);

                AnimatorSet scaleDown5 = new AnimatorSet();
                scaleDown5.play(scaleDownX5).with(scaleDownY5);

                scaleDown5.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X5 = ObjectAnimator.ofFloat(this.activity.ballImage5, "scaleX", 1f);
                ObjectAnimator scaleDown_Y5 = ObjectAnimator.ofFloat(this.activity.ballImage5, "scaleY", 1f);
                scaleDown_X5.setDuration(100);
                scaleDown_Y5.setDuration(100);

                AnimatorSet scaleDown_5 = new AnimatorSet();
                scaleDown_5.play(scaleDown_X5).with(scaleDown_Y5);

                scaleDown_5.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_5.addListener(new Ball5AnimationListener(Ball5TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX5a = ObjectAnimator.ofFloat(this.activity.ballImage5, "scaleX", 1f);
                ObjectAnimator scaleDownY5a = ObjectAnimator.ofFloat(this.activity.ballImage5, "scaleY", 1f);
                scaleDownX5a.setDuration(100);
                scaleDownY5a.setDuration(100);

                AnimatorSet scaleDown5a = new AnimatorSet();
                scaleDown5a.play(scaleDownX5a).with(scaleDownY5a);

                scaleDown5a.start();
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
