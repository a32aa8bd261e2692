/*
 * Dialog button handler that asks the gallery viewer to delete its current face, whichever button
 * index it receives.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class GalleryViewConfirmListener implements DialogInterface.OnClickListener {
    final GalleryViewActivity activity;

    GalleryViewConfirmListener(GalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.deleteCurrentFace();
    }
}
