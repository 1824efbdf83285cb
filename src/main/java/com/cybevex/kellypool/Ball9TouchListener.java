/*
 * Gives ball 9's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball9AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 9.
 */
class Ball9TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball9UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball9TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX9 = ObjectAnimator.ofFloat(this.activity.ballImage9, "scaleX", 0.95f);
                ObjectAnimator scaleDownY9 = ObjectAnimator.ofFloat(this.activity.ballImage9, "scaleY", 0.95f);
                scaleDownX9.setDuration(200);
                scaleDownY9.setDuration(200);

                AnimatorSet scaleDown9 = new AnimatorSet();
                scaleDown9.play(scaleDownX9).with(scaleDownY9);

                scaleDown9.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X9 = ObjectAnimator.ofFloat(this.activity.ballImage9, "scaleX", 1f);
                ObjectAnimator scaleDown_Y9 = ObjectAnimator.ofFloat(this.activity.ballImage9, "scaleY", 1f);
                scaleDown_X9.setDuration(100);
                scaleDown_Y9.setDuration(100);

                AnimatorSet scaleDown_9 = new AnimatorSet();
                scaleDown_9.play(scaleDown_X9).with(scaleDown_Y9);

                scaleDown_9.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_9.addListener(new Ball9AnimationListener(Ball9TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX9a = ObjectAnimator.ofFloat(this.activity.ballImage9, "scaleX", 1f);
                ObjectAnimator scaleDownY9a = ObjectAnimator.ofFloat(this.activity.ballImage9, "scaleY", 1f);
                scaleDownX9a.setDuration(100);
                scaleDownY9a.setDuration(100);

                AnimatorSet scaleDown9a = new AnimatorSet();
                scaleDown9a.play(scaleDownX9a).with(scaleDownY9a);

                scaleDown9a.start();
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
