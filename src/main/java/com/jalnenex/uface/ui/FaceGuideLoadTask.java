package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Background task that loads the face guide map.
 */
class FaceGuideLoadTask
    extends b_2
{


    final FaceGuideActivity_ activity;

    FaceGuideLoadTask(FaceGuideActivity_ activity, String str, int i, String str2) {
        super(str, i, str2);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try
        {
            FaceGuideActivity_.callSuperLoadFacesToMap(activity);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
