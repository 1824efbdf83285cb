package com.cybevex.kellypool;

class BallSixUseRunnable implements Runnable {
    final BallSixAnimationEndListener animationListener;

    BallSixUseRunnable(BallSixAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // sinkBall6 runs, so repeats just log.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallSixTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall6();
        } else {
            System.out.println("BALL 6 ALREADY USED!!!");
        }

    }
}
