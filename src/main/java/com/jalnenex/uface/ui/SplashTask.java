/*
 * Runs callSuperWaitAndProceed for the held splash activity as a BackgroundExecutor task, with id,
 * delay and serial passed to the task base.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

class SplashTask extends BackgroundExecutor.Task {
    private final UfaceSplashActivity_ activity;

    SplashTask(UfaceSplashActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            UfaceSplashActivity_.callSuperWaitAndProceed(activity);
        } catch (Throwable throwable) {
            // Any throwable goes to the default uncaught handler rather than out of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
