package com.jalnenex.uface.ui;

/**
 * Posted runnable that calls the super hideEraseHintDelayed.
 */
class FaceSelectUiRefreshRunnable
    implements Runnable
{
    final FaceSelectActivity_ activity;
    FaceSelectUiRefreshRunnable(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FaceSelectActivity_.callSuperHideEraseHintDelayed(activity);
    }
}
