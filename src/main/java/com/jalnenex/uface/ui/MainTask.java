/*
 * Calls callSuperRefreshBanner for the held main activity when the executor runs it; id, delay and
 * serial pass unchanged to the task base.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that refreshes the main screen's banner off the calling thread.
 */
class MainTask extends BackgroundExecutor.Task {
    private final UfaceMainActivity_ activity;

    MainTask(UfaceMainActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            UfaceMainActivity_.callSuperRefreshBanner(activity);
        } catch (Throwable throwable) {
            // Any throwable goes to the default uncaught handler for the current thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
