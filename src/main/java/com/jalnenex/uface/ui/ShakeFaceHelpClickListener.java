package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this shows the go-home dialog.
 */
class ShakeFaceHelpClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceHelpClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.showGoHomeDialog();
    }
}
