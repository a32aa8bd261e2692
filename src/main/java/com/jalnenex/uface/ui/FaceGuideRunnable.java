package com.jalnenex.uface.ui;

/**
 * Runs the super layoutGuide of FaceGuideActivity_ when posted.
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
        FaceGuideActivity_.invokeSuperLayoutGuide(activity);
    }
}
