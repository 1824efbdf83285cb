package com.cybevex.kellypool;

class BallTenUseRunnable implements Runnable {
    final BallTenAnimationEndListener animationListener;

    BallTenUseRunnable(BallTenAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // used[0] must not be null. Only an exact "NO" passes, and it flips to "YES" before
        // onBall10Potted runs, so any repeat only logs.
        if (animationListener.touchListener.used[0].equals("NO")) {
            BallTenTouchListener touchListener = this.animationListener.touchListener;
            touchListener.used[0] = "YES";
            touchListener.activity.onBall10Potted();
        } else {
            System.out.println("BALL 10 ALREADY USED!!!");
        }

    }
}
