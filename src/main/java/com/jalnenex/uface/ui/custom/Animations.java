package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.uface.xtwapp.R;

/**
 * Static helpers for the app's view animations; none of them keeps state between calls.
 */
public class Animations {

    public static final long DEFAULT_FADE_IN_OUT_DURATION = 400L;
    public static final long DURATION_SLIDE_MENU = 200L;

    /**
     * The view is made VISIBLE only when the fade ends, so during the fade its visibility is
     * whatever the caller left it as.
     */
    public static void fadeIn(Context context, final View view, long durationMillis) {
        fadeIn(context, view, durationMillis, new SimpleAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
    }


    public static void bounce(View view, Animation.AnimationListener listener ) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.item_bounce);

        if ( listener != null) {
            animation.setAnimationListener( listener);
        }

        view.startAnimation( animation);
    }

    public static void expandFadeIn(View view, Animation.AnimationListener listener ) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.item_expand_fadein);

        if ( listener != null) {
            animation.setAnimationListener( listener);
        }

        view.startAnimation( animation);
    }

    /**
     * Fade in the view
     *
     * @param context
     * @param view
     * @param listener
     */
    public static void fadeIn(Context context, final View view, Animation.AnimationListener listener) {
        fadeIn(context, view, DEFAULT_FADE_IN_OUT_DURATION, listener);
    }

    /**
     * Fade in the view
     *
     * @param context
     * @param view
     * @param durationMillis
     * @param listener
     */
    public static void fadeIn(Context context, final View view, long durationMillis, Animation.AnimationListener listener) {
        // Fill-after is off, so the view returns to its own drawn state when the fade ends; any
        // lasting change has to come from the listener.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        animation.setDuration(durationMillis);
        animation.setFillAfter(false);
        // A null listener is passed straight to setAnimationListener here, unlike bounce and
        // expandFadeIn, which skip the call on null.
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Fade in a view
     *
     * @param context
     * @param view
     */
    public static void fadeIn(Context context, final View view) {
        fadeIn(context, view, DEFAULT_FADE_IN_OUT_DURATION);
    }

    /**
     * Fade out a view
     *
     * @param context
     * @param view
     * @param durationMillis
     * @param listener
     */
    public static void fadeOut(Context context, final View view, long durationMillis, Animation.AnimationListener listener) {
        // Fill-after is off, so without a listener that hides the view it shows again fully once
        // the fade ends.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        animation.setDuration(durationMillis);
        animation.setFillAfter(false);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Fade out a view
     *
     * @param context
     * @param view
     */

    public static void fadeOut(Context context, final View view, Animation.AnimationListener listener) {
        fadeOut(context, view, DEFAULT_FADE_IN_OUT_DURATION, listener);
    }

    /**
     * Fade out a view with the views visibility state set to be invisible after the animation ends
     * <p/>
     *
     * @param context
     * @param view
     * @param durationMillis animation duration
     */
    public static void fadeOutAndInvisible(Context context, final View view, long durationMillis) {
        // Visibility becomes INVISIBLE only at the end, so the view keeps its layout space and is
        // drawn for the whole fade.
        fadeOut(context, view, durationMillis, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });


    }

    /**
     * Fade out a view with the views visibility state set to be invisible after the animation ends
     * using the default animation duration {@link #DEFAULT_FADE_IN_OUT_DURATION}
     *
     * @param context
     * @param view
     */
    public static void fadeOutAndInvisible(Context context, final View view) {
        fadeOutAndInvisible(context, view, DEFAULT_FADE_IN_OUT_DURATION);

    }

    /**
     * Fade out a view with the views visibility state set to be gone after the animation ends
     * using the animation duration specified in {@param durationMillis}
     *
     * @param context
     * @param view
     * @param durationMillis animation duration
     */
    public static void fadeOutAndGone(Context context, final View view, long durationMillis) {

        // GONE is set only at the end, so the layout collapses after the fade rather than before
        // it.
        fadeOut(context, view, durationMillis, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fade out a view with the views visibility state set to be gone after the animation ends
     * using the default animation duration {@link #DEFAULT_FADE_IN_OUT_DURATION}
     *
     * @param context
     * @param view
     */
    public static void fadeOutAndGone(Context context, final View view) {
        fadeOutAndGone(context, view, DEFAULT_FADE_IN_OUT_DURATION);
    }



    public static void slideInUpBottomMenu(Context context, View view) {
        slideInUpBottomMenu(context, view, false);
    }

    /**
     * With lag the slide starts after 500 ms, otherwise at once; either way it runs for 200 ms
     * toward an offset of 0.
     */
    public static void slideInUpBottomMenu(Context context , View view, boolean withLag) {
        long animationLagTime = 0;
        if(withLag) {
            animationLagTime = 500;
        }

        ViewPropertyAnimator.animate(view).translationY(0).setStartDelay(animationLagTime).setDuration(DURATION_SLIDE_MENU).start();
    }

    public static void slideOutDownBottomMenu(Context context, final View view) {
        // The target offset is the view's height taken now, so a view not yet measured has height
        // 0 and does not move.
        ViewPropertyAnimator.animate(view).translationY(view.getHeight()).setDuration(DURATION_SLIDE_MENU).start();
    }

    /**
     * Same calls and timings as slideInUpBottomMenu; the direction comes only from the offset the
     * view starts at.
     */
    public static void slideInDownTopMenu(Context context , View view, boolean withLag) {
        long animationLagTime = 0;
        if(withLag) {
            animationLagTime = 500;
        }
        ViewPropertyAnimator.animate(view).translationY(0).setStartDelay(animationLagTime).setDuration(DURATION_SLIDE_MENU).start();
    }

    public static void slideOutUpTopMenu(Context context,final View view) {
        // Negative height moves the view up by its own height, for example -120 for a 120 px menu.
        ViewPropertyAnimator.animate(view).translationY(-1 * view.getHeight()).setDuration(DURATION_SLIDE_MENU).start();
    }

    public static void thumbBounceSqueeze(View view, Animation.AnimationListener listener) {
        thumbBounceSqueeze(view, 0, listener);
    }

    /**
     * A duration of 0 or less keeps the duration set in the resource; a null listener is skipped.
     */
    public static void thumbBounceSqueeze(View view, long durationMillis, Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.thumb_bounce_squeeze);

        if ( durationMillis > 0) {
            animation.setDuration( durationMillis);
        }

        if ( listener != null) {
            animation.setAnimationListener( listener);
        }

        view.startAnimation( animation);
    }
}
