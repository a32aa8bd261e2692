package com.jalnenex.uface.ui;

/**
 * Deferred call to the activity's hideSplash, built so it can be posted and run later.
 */
class FaceGuideHideSplashRunnable implements Runnable {
    final FaceGuideActivity_ activity;
    FaceGuideHideSplashRunnable(FaceGuideActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Calls the superclass body, so running this does not post it again.
        FaceGuideActivity_.invokeSuperHideSplash(activity);

    }

}
