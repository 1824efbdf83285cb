/*
 * Sinks ball 12 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall12, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball12UsedRunnable implements Runnable {
    final Ball12AnimationListener animationListener;

    Ball12UsedRunnable(Ball12AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if (this.animationListener.touchListener.usedFlags[0].equals("NO")) {
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall12();
        }
        else {
            System.out.println("BALL 12 ALREADY USED!!!");
        }
    }
}
