/*
 * BackgroundExecutor task that passes its activity to
 * FaceSelectActivity_.callSuperShowHintBriefly. Its id, delay and serial go to the Task base.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that shows the hint briefly.
 */
class FaceSelectShowHintTask extends BackgroundExecutor.Task
{


    final FaceSelectActivity_ activity;

    FaceSelectShowHintTask(FaceSelectActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try
        {
            FaceSelectActivity_.callSuperShowHintBriefly(activity);
        } catch (Throwable e) {
            // Each Throwable is reported to the default uncaught-exception handler on this thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
