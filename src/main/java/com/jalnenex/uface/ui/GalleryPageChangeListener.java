package com.jalnenex.uface.ui;

/**
 * Records i as the activity's current position, which later delete or share actions use.
 */
class GalleryPageChangeListener extends android.support.v4.view.de {
    final GalleryViewActivity activity;

    GalleryPageChangeListener(GalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void y(int i) {
        activity.currentPosition = i;
    }
}
