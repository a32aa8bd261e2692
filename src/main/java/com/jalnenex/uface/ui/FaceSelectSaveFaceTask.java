package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Background task that saves the face image.
 */
class FaceSelectSaveFaceTask extends b_2
{


    final FaceSelectActivity_ activity;

    FaceSelectSaveFaceTask(FaceSelectActivity_ activity, String str, int i, String str2) {
        super(str, i, str2);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try
        {
            FaceSelectActivity_.callSuperSaveFaceImage(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
