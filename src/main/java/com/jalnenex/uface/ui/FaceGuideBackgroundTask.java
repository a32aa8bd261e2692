package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that processes the face with the given keepFlag.
 */
class FaceGuideBackgroundTask extends BackgroundExecutor.Task
{


    final FaceGuideActivity_ activity;
    final boolean keepFlag;

    FaceGuideBackgroundTask(FaceGuideActivity_ activity, String id, int delay, String serial, boolean keepFlag) {
        super(id, delay, serial);
        this.activity = activity;
        this.keepFlag = keepFlag;
    }

    @Override
    public void execute() {
        try
        {
            FaceGuideActivity_.invokeSuperProcessFace(activity, keepFlag);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
