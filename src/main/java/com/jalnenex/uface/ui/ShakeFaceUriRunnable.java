/*
 * Runnable that holds a Uri and an index and, when run, passes both to the editor's launchShare.
 */
package com.jalnenex.uface.ui;

import android.net.Uri;

class ShakeFaceUriRunnable implements Runnable {


    final ShakeFaceEditorActivity_ editor;
    final Uri uri;
    final int index;

    ShakeFaceUriRunnable(ShakeFaceEditorActivity_ editor, Uri uri, int index) {
        this.editor = editor;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public void run() {
        editor.launchShare(uri, index);
    }
}
