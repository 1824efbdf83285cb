package com.cybevex.kellypool;

class BallTwoUseRunnable implements Runnable {
    final BallTwoAnimationEndListener animationListener;

    BallTwoUseRunnable(BallTwoAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // strings[0] must not be null. Only an exact "NO" passes, and it becomes "YES" before
        // onBall2Potted runs, so repeats just log.
        if (animationListener.touchListener.strings[0].equals("NO")) {
            ScaleTouchListener touchListener = this.animationListener.touchListener;
            touchListener.strings[0] = "YES";
            touchListener.gameplayActivity.onBall2Potted();
        } else {
            System.out.println("BALL 2 ALREADY USED!!!");
        }

    }
}
