package com.jalnenex.uface.ui;

/**
 * Whenever it runs, this toggles the bottom menu and holds no other state.
 */
class GalleryViewDelayedRunnable implements Runnable {
    final GalleryViewActivity_ activity;

    GalleryViewDelayedRunnable(GalleryViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GalleryViewActivity_.callSuperToggleBottomMenu(activity);
    }
}
