/*
 * Turns each click into a call to the editor's toggleTopSubMenu; the clicked view is ignored, so
 * any view can share it.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class ShakeFaceTopSubMenuClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceTopSubMenuClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.toggleTopSubMenu();
    }
}
