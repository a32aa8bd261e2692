package com.jalnenex.uface.ui;

/**
 * Runnable that calls the main activity's refresh when it is posted.
 */
class MainRefreshRunnable implements Runnable {
    private final UfaceMainActivity_ activity;

    MainRefreshRunnable(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
