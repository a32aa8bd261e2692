package com.jalnenex.uface.ui;

/**
 * Runnable that starts the splash sequence when it is posted.
 */
class SplashRunnable implements Runnable {

    private final UfaceSplashActivity_ activity;

    SplashRunnable(UfaceSplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startSplash();
    }
}
