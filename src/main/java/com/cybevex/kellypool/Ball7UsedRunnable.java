/*
 * Sinks ball 7 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall7, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball7UsedRunnable implements Runnable {
    final Ball7AnimationListener animationListener;

    Ball7UsedRunnable(Ball7AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if (this.animationListener.touchListener.usedFlags[0].equals("NO")) {
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall7();
        } else {
            System.out.println("BALL 7 ALREADY USED!!!");
        }
    }
}
