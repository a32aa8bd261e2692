/*
 * Click handler that calls openEditor on the gallery viewer, whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class GalleryViewEditClickListener implements View.OnClickListener {
    final GalleryViewActivity_ activity;

    GalleryViewEditClickListener(GalleryViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openEditor();
    }
}
