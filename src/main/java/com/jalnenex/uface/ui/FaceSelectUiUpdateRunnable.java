package com.jalnenex.uface.ui;

/**
 * Posted runnable that calls the super UI update.
 */
class FaceSelectUiUpdateRunnable
    implements Runnable
{
    final FaceSelectActivity_ activity;
    FaceSelectUiUpdateRunnable(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FaceSelectActivity_.callSuperUiUpdate(activity);
    }
}
