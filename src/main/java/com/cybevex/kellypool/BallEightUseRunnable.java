package com.cybevex.kellypool;

class BallEightUseRunnable implements Runnable {
    final BallEightAnimationEndListener animationListener;

    BallEightUseRunnable(BallEightAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // used[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // onEightBallPotted runs, so repeats just log.
        if (animationListener.touchListener.used[0].equals("NO")) {
            BallEightTouchListener touchListener = this.animationListener.touchListener;
            touchListener.used[0] = "YES";
            touchListener.activity.onEightBallPotted();
        } else {
            System.out.println("BALL 8 ALREADY USED!!!");
        }

    }
}
