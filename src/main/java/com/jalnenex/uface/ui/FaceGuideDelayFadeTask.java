/*
 * Queues the activity's delay-then-fade step on BackgroundExecutor. The id, delay and serial given
 * to the constructor are passed to the Task base.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that waits, then fades out the face guide splash.
 */
class FaceGuideDelayFadeTask
    extends BackgroundExecutor.Task
{


    final FaceGuideActivity_ activity;

    FaceGuideDelayFadeTask(FaceGuideActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try
        {
            FaceGuideActivity_.invokeSuperDelayThenFade(activity);
        } catch (Throwable e) {
            // Throwables of every kind are handed to the default uncaught-exception handler with
            // the current thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
