package com.cybevex.kellypool;

class BallElevenUseRunnable implements Runnable {
    final BallElevenAnimationEndListener animationListener;

    BallElevenUseRunnable(BallElevenAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // used[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // onBall11Potted runs, so repeats just log.
        if (animationListener.touchListener.used[0].equals("NO")) {
            BallElevenTouchListener touchListener = this.animationListener.touchListener;
            touchListener.used[0] = "YES";
            touchListener.activity.onBall11Potted();
        } else {
            System.out.println("BALL 11 ALREADY USED!!!");
        }

    }
}
