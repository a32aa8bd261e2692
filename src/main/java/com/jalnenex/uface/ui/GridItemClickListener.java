/*
 * Handles a tap on a grid cell by running thumbBounceSqueeze on it, passing 200 and a
 * GridItemAnimationListener. The face and position captured at bind time are what that listener
 * opens later.
 */
package com.jalnenex.uface.ui;

import android.view.View;

import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.ui.custom.Animations;

class GridItemClickListener implements View.OnClickListener {

    final FaceGridAdapter adapter;
    final Face face;
    final int position;

    GridItemClickListener(FaceGridAdapter adapter, Face face, int position) {
        this.adapter = adapter;
        this.face = face;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Animations.thumbBounceSqueeze(view, 200, new GridItemAnimationListener(this));
    }
}
