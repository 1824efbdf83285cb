package com.cybevex.kellypool;

class BallFourUseRunnable implements Runnable {
    final BallFourAnimationEndListener animationListener;

    BallFourUseRunnable(BallFourAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // sinkBall4 runs, so repeats just log.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallFourTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall4();
        } else {
            System.out.println("BALL 4 ALREADY USED!!!");
        }

    }
}
