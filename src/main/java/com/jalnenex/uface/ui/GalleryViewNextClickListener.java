package com.jalnenex.uface.ui;

import android.view.View;

/**
 * When tapped, this opens the delete confirmation dialog instead of deleting at once.
 */
class GalleryViewNextClickListener implements View.OnClickListener {
    final GalleryViewActivity_ activity;

    GalleryViewNextClickListener(GalleryViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDeleteDialog();
    }
}
