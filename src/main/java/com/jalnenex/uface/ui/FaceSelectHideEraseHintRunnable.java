/*
 * Runnable that can be posted to a Handler. When run, it passes the held activity to
 * FaceSelectActivity_.callSuperHideEraseHintDelayed.
 */
package com.jalnenex.uface.ui;

/**
 * Posted runnable that calls the super hideEraseHintDelayed.
 */
class FaceSelectHideEraseHintRunnable
    implements Runnable
{
    final FaceSelectActivity_ activity;
    FaceSelectHideEraseHintRunnable(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FaceSelectActivity_.callSuperHideEraseHintDelayed(activity);
    }
}
