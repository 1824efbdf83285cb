/*
 * Gives ball 14's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball14AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 14.
 */
class Ball14TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball14UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball14TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX14 = ObjectAnimator.ofFloat(this.activity.ballImage14, "scaleX", 0.95f);
                ObjectAnimator scaleDownY14 = ObjectAnimator.ofFloat(this.activity.ballImage14, "scaleY", 0.95f);
                scaleDownX14.setDuration(200);
                scaleDownY14.setDuration(200);

                AnimatorSet scaleDown14 = new AnimatorSet();
                scaleDown14.play(scaleDownX14).with(scaleDownY14);

                scaleDown14.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X14 = ObjectAnimator.ofFloat(this.activity.ballImage14, "scaleX", 1f);
                ObjectAnimator scaleDown_Y14 = ObjectAnimator.ofFloat(this.activity.ballImage14, "scaleY", 1f);
                scaleDown_X14.setDuration(100);
                scaleDown_Y14.setDuration(100);

                AnimatorSet scaleDown_14 = new AnimatorSet();
                scaleDown_14.play(scaleDown_X14).with(scaleDown_Y14);

                scaleDown_14.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_14.addListener(new Ball14AnimationListener(Ball14TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX14a = ObjectAnimator.ofFloat(this.activity.ballImage14, "scaleX", 1f);
                ObjectAnimator scaleDownY14a = ObjectAnimator.ofFloat(this.activity.ballImage14, "scaleY", 1f);
                scaleDownX14a.setDuration(100);
                scaleDownY14a.setDuration(100);

                AnimatorSet scaleDown14a = new AnimatorSet();
                scaleDown14a.play(scaleDownX14a).with(scaleDownY14a);

                scaleDown14a.start();
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
