/*
 * Sinks ball 15 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall15, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball15UsedRunnable implements Runnable {
    final Ball15AnimationListener animationListener;

    Ball15UsedRunnable(Ball15AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if(this.animationListener.touchListener.usedFlags[0].equals("NO")){
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall15();
        }
        else {
            System.out.println("BALL 15 ALREADY USED!!!");
        }
    }
}
