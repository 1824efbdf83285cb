/*
 * Sinks ball 3 only while slot 0 of the touch listener's flag array reads "NO". It sets "YES"
 * before calling sinkBall3, so later runs only print a message.
 */
package com.cybevex.kellypool;

class Ball3UsedRunnable implements Runnable {
    final Ball3AnimationListener animationListener;

    Ball3UsedRunnable(Ball3AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        if(this.animationListener.touchListener.usedFlags[0].equals("NO")){
            this.animationListener.touchListener.usedFlags[0] = "YES";
            this.animationListener.touchListener.activity.sinkBall3();
        }else {
            System.out.println("BALL 3 ALREADY USED!!!");
        }
    }
}
