/*
 * Runnable that can be posted to a Handler. When run, it passes the held activity to
 * FaceSelectActivity_.callSuperHideHint.
 */
package com.jalnenex.uface.ui;

/**
 * Posted runnable that calls the super hideHint.
 */
class FaceSelectHideHintRunnable
    implements Runnable
{
    final FaceSelectActivity_ activity;
    FaceSelectHideHintRunnable(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FaceSelectActivity_.callSuperHideHint(activity);
    }
}
