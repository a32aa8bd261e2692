/*
 * Turns each click into a call to the gallery activity's shareCurrentFace; the clicked view is
 * ignored and the listener keeps no state.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class GalleryViewShareClickListener implements View.OnClickListener {

    final GalleryViewActivity_ activity;

    GalleryViewShareClickListener(GalleryViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareCurrentFace();
    }
}
