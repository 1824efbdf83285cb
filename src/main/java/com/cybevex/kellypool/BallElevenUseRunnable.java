package com.cybevex.kellypool;

class BallElevenUseRunnable implements Runnable {
    final BallElevenAnimationEndListener animationListener;

    BallElevenUseRunnable(BallElevenAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // sinkBall11 runs, so repeats just log.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallElevenTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall11();
        } else {
            System.out.println("BALL 11 ALREADY USED!!!");
        }

    }
}
