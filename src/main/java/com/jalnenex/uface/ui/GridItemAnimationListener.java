/*
 * Waits for a grid cell's animation to finish, then reports that cell's face key and position to
 * the adapter's ItemOpenListener. As a result, opening a face happens after the animation ends.
 */
package com.jalnenex.uface.ui;

import android.view.animation.Animation;

import com.jalnenex.uface.ui.custom.SimpleAnimationListener;

class GridItemAnimationListener extends SimpleAnimationListener {

    final GridItemClickListener parent;

    GridItemAnimationListener(GridItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.adapter.itemListener.onItemOpen(parent.face.faceKey, parent.position);
    }
}
