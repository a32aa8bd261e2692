/*
 * Opens the full gallery viewer at the tapped face's key and position and applies a fade
 * transition. It then finishes the gallery so the gallery is not left behind the viewer.
 */
package com.jalnenex.uface.ui;

import com.uface.xtwapp.R;

class GalleryItemOpenListener implements ItemOpenListener {
    final GalleryActivity activity;

    GalleryItemOpenListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemOpen(int faceKey, int position) {
        // open gallery view page with present position
        GalleryViewActivity_.builder(activity.mContext)
                .setFaceKey(faceKey)
                .setInitPosition(position)
                .start();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
}
