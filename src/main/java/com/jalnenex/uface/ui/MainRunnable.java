package com.jalnenex.uface.ui;

/**
 * Runnable that calls the main activity's init when it is posted.
 */
class MainRunnable implements Runnable {
    private final UfaceMainActivity_ activity;

    MainRunnable(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.init();
    }
}
