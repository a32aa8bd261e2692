/*
 * Click handler bound to a fixed index when it is created, so each share button passes its own
 * index to the editor's shareFace.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class ShakeFaceShareTargetClickListener implements View.OnClickListener {
    final ShakeFaceEditorActivity activity;
    final int index;

    ShakeFaceShareTargetClickListener(ShakeFaceEditorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.shareFace(index);
    }
}
