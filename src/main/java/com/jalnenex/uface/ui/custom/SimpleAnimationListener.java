package com.jalnenex.uface.ui.custom;

import android.view.animation.Animation;

/**
 * Animation listener whose callbacks do nothing; subclasses override only the ones they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Left empty, so a subclass that does not override a callback gets no behaviour for that
     * event.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
