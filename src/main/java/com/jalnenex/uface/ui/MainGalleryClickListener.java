/*
 * Forwards a click on the attached view to the main activity's openGallery method, whichever view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class MainGalleryClickListener implements View.OnClickListener {
    private final UfaceMainActivity_ activity;

    MainGalleryClickListener(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGallery();
    }
}
