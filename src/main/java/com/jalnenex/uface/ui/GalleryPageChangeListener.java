package com.jalnenex.uface.ui;

/**
 * Records i as the activity's current position, which later delete or share actions use.
 */
class GalleryPageChangeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {
    final GalleryViewActivity activity;

    GalleryPageChangeListener(GalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        activity.currentPosition = i;
    }
}
