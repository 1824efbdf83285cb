/*
 * Sinks ball 14 only while the shared flag reads "NO". It sets slot 0 to "YES" before calling
 * sinkBall14, so later releases only print a message.
 */
package com.cybevex.kellypool;

class Ball14UsedRunnable implements Runnable {
    final Ball14AnimationListener animationListener;

    Ball14UsedRunnable(Ball14AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if (this.animationListener.touchListener.usedFlags[0].equals("NO")){
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall14();
        }
        else {
            System.out.println("BALL 14 ALREADY USED!!!");
        }
    }
}
