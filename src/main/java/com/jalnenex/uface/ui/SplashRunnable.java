package com.jalnenex.uface.ui;

/**
 * Runnable that opens the main screen on the main thread when it is posted.
 */
class SplashRunnable implements Runnable {

    private final UfaceSplashActivity_ activity;

    SplashRunnable(UfaceSplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UfaceSplashActivity_.callSuperOpenMain(activity);
    }
}
