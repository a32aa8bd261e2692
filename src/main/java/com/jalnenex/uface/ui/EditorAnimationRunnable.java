/*
 * Defers a call to the editor's animateLayer, with the target feature, index and enter and exit
 * animations all fixed at construction, so the call can be posted and run later.
 */
package com.jalnenex.uface.ui;

import android.view.animation.Animation;

class EditorAnimationRunnable implements Runnable {
    private final UfaceEditorActivity_ activity;
    private final Animation enterAnimation;
    private final Animation exitAnimation;
    private final FaceFeature target;
    private final int index;

    EditorAnimationRunnable(UfaceEditorActivity_ activity, FaceFeature target, int index, Animation enterAnimation, Animation exitAnimation) {
        this.activity = activity;
        this.target = target;
        this.index = index;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    @Override
    public void run() {
        activity.animateLayer(target, index, enterAnimation, exitAnimation);
    }
}
