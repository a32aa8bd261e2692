package com.jalnenex.uface.ui;

/**
 * Runnable that shows the main activity's banner when it is posted.
 */
class MainShowBannerRunnable implements Runnable {
    private final UfaceMainActivity_ activity;

    MainShowBannerRunnable(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The runnable keeps no flag, so every post calls callSuperShowBannerAnimated again.
        UfaceMainActivity_.callSuperShowBannerAnimated(activity);
    }
}
