/*
 * ImageClickListener for viewer pages: any tap on a page toggles the viewer's bottom menu.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class GalleryViewImageClickListener implements ImageClickListener {
    final GalleryViewActivity activity;

    GalleryViewImageClickListener(GalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleBottomMenu();
    }
}
