/*
 * Keeps the editor's isInteractive flag false while an attached animation runs and sets it true
 * again when it ends; repeats leave the flag unchanged.
 */
package com.jalnenex.uface.ui;

import android.view.animation.Animation;

class ShakeFaceAnimationListener implements Animation.AnimationListener {

    final ShakeFaceEditorActivity editor;

    ShakeFaceAnimationListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        editor.isInteractive = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        editor.isInteractive = false;
    }
}
