package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Shared by part views, the tapped view tells the activity which part was chosen.
 */
class ShakeFaceEditorClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity activity;

    ShakeFaceEditorClickListener(ShakeFaceEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPartSelected(view);
    }
}
