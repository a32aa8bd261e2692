/*
 * BackgroundExecutor task that passes its activity to
 * FaceSelectActivity_.callSuperScheduleEraseHintHide. Timing comes from the id, delay and serial
 * given to the Task base.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that waits, then hides the erase hint.
 */
class FaceSelectEraseHintHideTask extends BackgroundExecutor.Task
{


    final FaceSelectActivity_ activity;

    FaceSelectEraseHintHideTask(FaceSelectActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try
        {
            FaceSelectActivity_.callSuperScheduleEraseHintHide(activity);
        } catch (Throwable e) {
            // Every Throwable goes to the default uncaught-exception handler with the current
            // thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
