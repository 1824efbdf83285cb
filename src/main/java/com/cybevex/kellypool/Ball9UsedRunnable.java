/*
 * Sinks ball 9 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall9, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball9UsedRunnable implements Runnable {
    final Ball9AnimationListener animationListener;

    Ball9UsedRunnable(Ball9AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if (this.animationListener.touchListener.usedFlags[0].equals("NO")){
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall9();
        }
        else {
            System.out.println("BALL 9 ALREADY USED!!!");
        }
    }
}
