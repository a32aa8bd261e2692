package com.jalnenex.uface.ui;

/**
 * Records the selected page as the current position, which later delete or share actions use.
 */
class GalleryPageChangeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {
    final GalleryViewActivity activity;

    GalleryPageChangeListener(GalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
    }
}
