/*
 * Sinks ball 13 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall13, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball13UsedRunnable implements Runnable {
    final Ball13AnimationListener animationListener;

    Ball13UsedRunnable(Ball13AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if (this.animationListener.touchListener.usedFlags[0].equals("NO")){
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall13();
        }
        else {
            System.out.println("BALL 13 ALREADY USED!!!");
        }
    }
}
