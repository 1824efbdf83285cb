package com.cybevex.kellypool;

class BallTenUseRunnable implements Runnable {
    final BallTenAnimationEndListener animationListener;

    BallTenUseRunnable(BallTenAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // usedFlags[0] must not be null. Only an exact "NO" passes, and it flips to "YES" before
        // sinkBall10 runs, so any repeat only logs.
        if (animationListener.touchListener.usedFlags[0].equals("NO")) {
            BallTenTouchListener touchListener = this.animationListener.touchListener;
            touchListener.usedFlags[0] = "YES";
            touchListener.activity.sinkBall10();
        } else {
            System.out.println("BALL 10 ALREADY USED!!!");
        }

    }
}
