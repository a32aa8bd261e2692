package com.jalnenex.uface.ui;

/**
 * Runs the super UI update of FaceGuideActivity_ when posted.
 */
class FaceGuideRunnable
    implements Runnable
{
    final FaceGuideActivity_ activity;
    FaceGuideRunnable(FaceGuideActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FaceGuideActivity_.callSuperUiUpdate(activity);
    }
}
