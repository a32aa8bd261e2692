/*
 * Dialog button handler that only cancels the dialog and does nothing else, so the current face is
 * kept.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class GalleryViewCancelListener implements DialogInterface.OnClickListener {
    final GalleryViewActivity activity;

    GalleryViewCancelListener(GalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
