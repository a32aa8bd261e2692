/*
 * Click handler that asks the viewer to show its delete dialog; this click by itself removes no
 * face.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class GalleryViewDeleteClickListener implements View.OnClickListener {
    final GalleryViewActivity_ activity;

    GalleryViewDeleteClickListener(GalleryViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDeleteDialog();
    }
}
