/*
 * Runnable that can be posted to a Handler. When run, it passes the held activity to
 * FaceSelectActivity_.callSuperShowHint.
 */
package com.jalnenex.uface.ui;

/**
 * Posted runnable that calls the super showHint.
 */
class FaceSelectShowHintRunnable
    implements Runnable
{
    final FaceSelectActivity_ activity;
    FaceSelectShowHintRunnable(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FaceSelectActivity_.callSuperShowHint(activity);
    }
}
