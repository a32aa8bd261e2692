/*
 * Runnable that holds a Uri and an index and passes both to the editor's shareFile when run.
 */
package com.jalnenex.uface.ui;

import android.net.Uri;

class UfaceUriRunnable implements Runnable {


    final UfaceEditorActivity_ editor;
    final Uri uri;
    final int index;

    UfaceUriRunnable(UfaceEditorActivity_ editor, Uri uri, int index) {
        this.editor = editor;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public void run() {
        editor.shareFile(uri, index);
    }
}
