package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Shared by the option views; the tapped view tells the activity which option was chosen.
 */
class ShakeFaceOptionClickListener implements View.OnClickListener {

    /**
     * Takes the base ShakeFaceEditorActivity, unlike the listeners typed to
     * ShakeFaceEditorActivity_.
     */
    final ShakeFaceEditorActivity activity;

    ShakeFaceOptionClickListener(ShakeFaceEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOptionClicked(view);
    }
}
