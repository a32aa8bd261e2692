package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Background task that loads the current face.
 */
class FaceSelectLoadFaceTask extends b_2
{


    final FaceSelectActivity_ activity;

    FaceSelectLoadFaceTask(FaceSelectActivity_ activity, String str, int i, String str2) {
        super(str, i, str2);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try
        {
            FaceSelectActivity_.callSuperLoadCurrentFace(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
