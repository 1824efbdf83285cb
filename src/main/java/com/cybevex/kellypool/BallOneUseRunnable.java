package com.cybevex.kellypool;

class BallOneUseRunnable implements Runnable {
    final BallOneAnimationEndListener animationListener;

    BallOneUseRunnable(BallOneAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // sinkBall1 runs, so repeats just log.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallOneTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall1();
        } else {
            System.out.println("BALL 1 ALREADY USED!!!");
        }

    }
}
