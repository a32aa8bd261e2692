package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Background task that selects a face image with the given keepFlag.
 */
class FaceGuideBackgroundTask extends b_2
{


    final FaceGuideActivity_ activity;
    final boolean keepFlag;

    FaceGuideBackgroundTask(FaceGuideActivity_ activity, String str, int i, String str2, boolean keepFlag) {
        super(str, i, str2);
        this.activity = activity;
        this.keepFlag = keepFlag;
    }

    @Override
    public void execute() {
        try
        {
            FaceGuideActivity_.callSuperSelectFaceImage(activity, keepFlag);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
