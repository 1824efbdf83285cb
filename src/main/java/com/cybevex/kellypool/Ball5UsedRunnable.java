/*
 * Sinks ball 5 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall5, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball5UsedRunnable implements Runnable {
    final Ball5AnimationListener animationListener;

    Ball5UsedRunnable(Ball5AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if(this.animationListener.touchListener.usedFlags[0].equals("NO")){
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall5();
        }
        else {
            System.out.println("BALL 5 ALREADY USED!!!");
        }
    }
}
