/*
 * Media scanner completion listener that holds the editor; MediaScannerConnection calls
 * onScanCompleted with the scanned path and its Uri.
 */
package com.jalnenex.uface.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

class UfaceMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final UfaceEditorActivity editor;

    UfaceMediaScanListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
