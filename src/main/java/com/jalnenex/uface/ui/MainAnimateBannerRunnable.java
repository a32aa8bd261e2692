package com.jalnenex.uface.ui;

/**
 * Runnable that animates the main activity's banner when it is posted.
 */
class MainAnimateBannerRunnable implements Runnable {
    /**
     * Private and final, so the activity stays referenced while this runnable is posted.
     */
    private final UfaceMainActivity_ activity;

    MainAnimateBannerRunnable(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UfaceMainActivity_.callSuperAnimateBanner(activity);
    }
}
