/*
 * Runs callSuperOpenCamera for the held camera activity as a BackgroundExecutor task; id, delay
 * and serial pass unchanged to the task base.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

class CameraTask extends BackgroundExecutor.Task {
    private final CameraActivity_ activity;

    CameraTask(CameraActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            CameraActivity_.callSuperOpenCamera(activity);
        } catch (Throwable throwable) {
            // Any throwable, errors included, goes to the default uncaught handler rather than out
            // of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
