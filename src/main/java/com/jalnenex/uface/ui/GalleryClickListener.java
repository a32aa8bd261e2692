/*
 * Click handler that sends the gallery activity back to the main screen through returnToMain,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final GalleryActivity_ activity;

    GalleryClickListener(GalleryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnToMain();
    }
}
