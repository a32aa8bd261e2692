package com.jalnenex.uface.ui;

/**
 * Runs the super layoutGuide of FaceGuideActivity_ when posted.
 */
class FaceGuideLayoutRunnable
    implements Runnable
{
    final FaceGuideActivity_ activity;
    FaceGuideLayoutRunnable(FaceGuideActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Calls the superclass body, so running this does not post it again.
        FaceGuideActivity_.invokeSuperLayoutGuide(activity);
    }
}
