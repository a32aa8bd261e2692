/*
 * Keeps the editor's canInteract flag false while an attached animation plays and sets it true
 * when it ends; repeats do not touch it.
 */
package com.jalnenex.uface.ui;

import android.view.animation.Animation;

class UfaceAnimationListener implements Animation.AnimationListener {

    final UfaceEditorActivity editor;

    UfaceAnimationListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        editor.canInteract = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        editor.canInteract = false;
    }
}
