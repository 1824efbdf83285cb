package com.cybevex.kellypool;

class BallSixUseRunnable implements Runnable {
    final BallSixAnimationEndListener animationListener;

    BallSixUseRunnable(BallSixAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // used[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // onBall6Potted runs, so repeats just log.
        if (animationListener.touchListener.used[0].equals("NO")) {
            BallSixTouchListener touchListener = this.animationListener.touchListener;
            touchListener.used[0] = "YES";
            touchListener.activity.onBall6Potted();
        } else {
            System.out.println("BALL 6 ALREADY USED!!!");
        }

    }
}
