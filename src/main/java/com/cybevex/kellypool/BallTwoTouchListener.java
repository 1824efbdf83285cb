/*
 * Touch handling for the second ball image on the gameplay screen. Each gesture phase builds a
 * fresh pair of scale animators that play together. Only the release path waits for its set to
 * finish. It then passes control to a listener built around this object, which gives that listener
 * access to both the activity and the usedFlags array.
 */
package com.cybevex.kellypool;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for activity.ballImage2: it shrinks to 95% over 200 ms on press and
 * returns to full size over 100 ms on release or cancel. Only a release hands off to
 * BallTwoAnimationEndListener.
 */
class BallTwoTouchListener  implements View.OnTouchListener {

    /**
     * The caller's array reference is stored as given, not copied, so changes made through it are
     * seen by every holder of the same array; this class never reads it itself.
     */
    final String[] usedFlags;

    final GameplayActivity activity;

    BallTwoTouchListener(GameplayActivity activity, String[] usedFlags){
        this.activity = activity;
        this.usedFlags = usedFlags;
    }


    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        ObjectAnimator scaleY;
        ObjectAnimator scaleX;
        AnimatorSet set;

        // getAction() is compared unmasked, so secondary-pointer and move events match no case and
        // reach the final return.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleX = ObjectAnimator.ofFloat(activity.ballImage2, "scaleX", 0.95f);
                scaleY = ObjectAnimator.ofFloat(activity.ballImage2, "scaleY", 0.95f);
                scaleX.setDuration(200);
                scaleY.setDuration(200);
                set = new AnimatorSet();
                set.play(scaleX).with(scaleY);
                set.start();

                return true;
            case MotionEvent.ACTION_UP:

                scaleX = ObjectAnimator.ofFloat(activity.ballImage2, "scaleX", 1.00f);
                scaleY = ObjectAnimator.ofFloat(activity.ballImage2, "scaleY", 1.00f);
                scaleX.setDuration(100);
                scaleY.setDuration(100);
                AnimatorSet set3 = new AnimatorSet();
                set3.play(scaleX).with(scaleY);
                set3.start();

                // The listener is attached after start() and still receives the end callback,
                // because the set cannot finish before this handler returns on the UI thread; only
                // an onAnimationStart callback would already be missed.
                set3.addListener(new BallTwoAnimationEndListener(this));

                return true;
            case MotionEvent.ACTION_CANCEL:

                scaleX = ObjectAnimator.ofFloat(activity.ballImage2, "scaleX", 1.00f);
                scaleY = ObjectAnimator.ofFloat(activity.ballImage2, "scaleY", 1.00f);
                scaleX.setDuration(100);
                scaleY.setDuration(100);
                set = new AnimatorSet();
                set.play(scaleX).with(scaleY);
                set.start();

                return true;

        }
        // Unhandled actions are consumed as well, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }
}
