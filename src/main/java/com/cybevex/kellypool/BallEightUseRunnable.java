package com.cybevex.kellypool;

class BallEightUseRunnable implements Runnable {
    final BallEightAnimationEndListener animationListener;

    BallEightUseRunnable(BallEightAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // sinkBall8 runs, so repeats just log.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallEightTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall8();
        } else {
            System.out.println("BALL 8 ALREADY USED!!!");
        }

    }
}
