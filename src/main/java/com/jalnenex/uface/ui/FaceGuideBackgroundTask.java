/*
 * Runs one face-processing step as a BackgroundExecutor task. The size flag from the constructor
 * goes unchanged to FaceGuideActivity_.invokeSuperProcessFace.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that processes the face with the given largeSize.
 */
class FaceGuideBackgroundTask extends BackgroundExecutor.Task
{


    final FaceGuideActivity_ activity;
    final boolean largeSize;

    /**
     * id, delay and serial pass straight to BackgroundExecutor.Task, which uses them to decide
     * when and in which queue execute runs.
     */
    FaceGuideBackgroundTask(FaceGuideActivity_ activity, String id, int delay, String serial, boolean largeSize) {
        super(id, delay, serial);
        this.activity = activity;
        this.largeSize = largeSize;
    }

    @Override
    public void execute() {
        try
        {
            FaceGuideActivity_.invokeSuperProcessFace(activity, largeSize);
        } catch (Throwable e) {
            // Any Throwable, Errors included, goes to the default uncaught-exception handler for
            // the current thread instead of propagating into the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
