/*
 * Runnable that stores a part, its index and an enter and exit animation when built, and passes
 * all four unchanged to the editor's showPart when run, so that call can be queued for later.
 */
package com.jalnenex.uface.ui;

import android.view.animation.Animation;

class ShakeFaceAnimateRunnable implements Runnable {

    final ShakeFaceEditorActivity_ editor;
    final FacePart item;
    final int index;
    final Animation enterAnimation;
    final Animation exitAnimation;

    ShakeFaceAnimateRunnable(ShakeFaceEditorActivity_ editor, FacePart item, int index,
                             Animation enterAnimation, Animation exitAnimation) {
        this.editor = editor;
        this.item = item;
        this.index = index;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    @Override
    public void run() {
        editor.showPart(item, index, enterAnimation, exitAnimation);
    }
}
