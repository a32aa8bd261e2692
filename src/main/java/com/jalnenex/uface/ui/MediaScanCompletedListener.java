/*
 * Receives the media scanner's completion callback and ignores both the scanned path and its
 * content URI.
 */
package com.jalnenex.uface.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final ShakeFaceEditorActivity activity;

    MediaScanCompletedListener(ShakeFaceEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // do nothing
    }
}
