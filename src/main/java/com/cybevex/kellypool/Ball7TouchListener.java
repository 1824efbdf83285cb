/*
 * Gives ball 7's image press feedback and turns a completed tap into a sink request. A press
 * shrinks the image to 95% over 200 ms. A release restores full size over 100 ms and, when that
 * ends, hands off to Ball7AnimationListener. A cancel only restores the size.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class is the on touch listener for ball 7.
 */
class Ball7TouchListener implements View.OnTouchListener {
    final GameplayActivity activity;
    /**
     * Slot 0 holds "NO" or "YES", and Ball7UsedRunnable writes into this same array.
     */
    final String[] usedFlags;

    Ball7TouchListener(GameplayActivity activity, String[] usedFlags) {
        this.activity = activity;
        this.usedFlags = usedFlags;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ObjectAnimator scaleDownX7 = ObjectAnimator.ofFloat(this.activity.ballImage7, "scaleX", 0.95f);
                ObjectAnimator scaleDownY7 = ObjectAnimator.ofFloat(this.activity.ballImage7, "scaleY", 0.95f);
                scaleDownX7.setDuration(200);
                scaleDownY7.setDuration(200);

                AnimatorSet scaleDown7 = new AnimatorSet();
                scaleDown7.play(scaleDownX7).with(scaleDownY7);

                scaleDown7.start();
                break;
            case MotionEvent.ACTION_UP:
                // Each animator has a single target value, so it starts from whatever scale the
                // view has already reached.
                ObjectAnimator scaleDown_X7 = ObjectAnimator.ofFloat(this.activity.ballImage7, "scaleX", 1f);
                ObjectAnimator scaleDown_Y7 = ObjectAnimator.ofFloat(this.activity.ballImage7, "scaleY", 1f);
                scaleDown_X7.setDuration(100);
                scaleDown_Y7.setDuration(100);

                AnimatorSet scaleDown_7 = new AnimatorSet();
                scaleDown_7.play(scaleDown_X7).with(scaleDown_Y7);

                scaleDown_7.start();

                // Only this release path can sink the ball, and its callback fires once the 100 ms
                // set ends.
                scaleDown_7.addListener(new Ball7AnimationListener(Ball7TouchListener.this));

                break;

            // There is no end listener here, so a cancelled gesture never marks the ball as used.
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleDownX7a = ObjectAnimator.ofFloat(this.activity.ballImage7, "scaleX", 1f);
                ObjectAnimator scaleDownY7a = ObjectAnimator.ofFloat(this.activity.ballImage7, "scaleY", 1f);
                scaleDownX7a.setDuration(100);
                scaleDownY7a.setDuration(100);

                AnimatorSet scaleDown7a = new AnimatorSet();
                scaleDown7a.play(scaleDownX7a).with(scaleDownY7a);

                scaleDown7a.start();
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later events
        // coming to this listener. Other actions change nothing.
        return true;
    }
}
