package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that loads the main screen's data off the calling thread.
 */
class MainTask extends BackgroundExecutor.Task {
    private final UfaceMainActivity_ activity;

    MainTask(UfaceMainActivity_ activity, String targetClass, int targetId, String serial) {
        super(targetClass, targetId, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // A throwable is sent to the default uncaught handler so load failures are not lost.
        try {
            activity.loadData();
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
