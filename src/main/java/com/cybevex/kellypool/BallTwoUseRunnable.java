package com.cybevex.kellypool;

class BallTwoUseRunnable implements Runnable {
    final BallTwoAnimationEndListener animationListener;

    BallTwoUseRunnable(BallTwoAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // sinkBall2 runs, so repeats just log.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallTwoTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall2();
        } else {
            System.out.println("BALL 2 ALREADY USED!!!");
        }

    }
}
