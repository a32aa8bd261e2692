package com.jalnenex.uface.ui;

/**
 * Whenever it runs, this toggles the bottom menu and holds no other state.
 */
class GalleryViewToggleMenuRunnable implements Runnable {
    final GalleryViewActivity_ activity;

    GalleryViewToggleMenuRunnable(GalleryViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting it twice calls the toggle twice, because the runnable does not merge repeats.
        GalleryViewActivity_.callSuperToggleBottomMenu(activity);
    }
}
