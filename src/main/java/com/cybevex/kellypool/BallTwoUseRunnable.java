package com.cybevex.kellypool;

class BallTwoUseRunnable implements Runnable {
    final BallTwoAnimationEndListener animationListener;

    BallTwoUseRunnable(BallTwoAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // used[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // onBall2Potted runs, so repeats just log.
        if (animationListener.touchListener.used[0].equals("NO")) {
            ScaleTouchListener touchListener = this.animationListener.touchListener;
            touchListener.used[0] = "YES";
            touchListener.activity.onBall2Potted();
        } else {
            System.out.println("BALL 2 ALREADY USED!!!");
        }

    }
}
