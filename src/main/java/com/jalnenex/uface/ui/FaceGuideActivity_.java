/*
 * Extends FaceGuideActivity to bind its views, read its launch extras and send its work to the
 * right thread. onCreate makes viewInjector the current notifier while the superclass runs and
 * then sets the layout. Setting the layout fires onViewChanged, which looks up the views, attaches
 * click listeners and calls initActivity. layoutGuide, hideSplash and navigateToSelect are posted
 * to a main-thread Handler, while processFace and delayThenFade go to BackgroundExecutor. Each
 * task comes back through a static invokeSuper helper to a private method that runs the superclass
 * body, so the override is not called again.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnenex.uface.ui.custom.FaceGuideView;
import com.uface.xtwapp.R;

import java.util.HashMap;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FaceGuideActivity_
    extends FaceGuideActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during onCreate and tells them each time a content view is
     * set.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private Handler uiHandler;

    public FaceGuideActivity_()
    {
        // Bound to the main Looper, so posted runnables run on the UI thread whichever thread
        // posts them.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    // Entry points through which the posted runnables and background tasks reach the superclass behaviour
    static void invokeSuperLayoutGuide(FaceGuideActivity_ activity)
    {
        activity.superLayoutGuide();
    }

    static void invokeSuperProcessFace(FaceGuideActivity_ activity, boolean largeSize)
    {
        activity.superProcessFace(largeSize);
    }

    static void invokeSuperNavigateToSelect(FaceGuideActivity_ activity, boolean success, boolean large)
    {
        activity.superNavigateToSelect(success, large);
    }

    static void invokeSuperHideSplash(FaceGuideActivity_ activity)
    {
        activity.superHideSplash();
    }

    static void invokeSuperDelayThenFade(FaceGuideActivity_ activity)
    {
        activity.superDelayThenFade();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier returns the notifier it replaced. Swapping in viewInjector means the
        // registration in prepareState attaches this activity to it, and restoring the old one
        // afterwards keeps other registrations separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Extras are read before super.onCreate, so superclass code already sees featureRects,
        // fromSource and imagePath.
        prepareState(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the old notifier is restored. The overridden setContentView then calls
        // notifyViewChanged, which reaches onViewChanged.
        setContentView(R.layout.activity_faceguide);
    }

    private void prepareState(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notifying after every content change rebinds the fields to views in the new hierarchy.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id)
    {
        return super.findViewById(id);
    }

    public static FaceGuideIntentBuilder intentFor(Context context)
    {
        return new FaceGuideIntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // A field becomes null when its id is missing from the layout; only the clickable views
        // below are checked for null.
        headerLayout = (RelativeLayout)hasViews.findViewById(R.id.topBarLayout);
        photoView = (ImageView)hasViews.findViewById(R.id.faceImage);
        guideView = (FaceGuideView)hasViews.findViewById(R.id.faceGuideView);
        loadingLayout = (RelativeLayout)hasViews.findViewById(R.id.loadingLayout);
        splashView = (ImageView)hasViews.findViewById(R.id.faceSelectGuide);
        loadingText = (TextView)hasViews.findViewById(R.id.loadingGlobalText);
        loadingIcon = (ImageView)hasViews.findViewById(R.id.loadingGlobalImage);
        footerLayout = (RelativeLayout)hasViews.findViewById(R.id.bottomBarLayout);
        View cropLargeButton = hasViews.findViewById(R.id.saveMaleFace);
        if (cropLargeButton != null)
        {
            cropLargeButton.setOnClickListener(new FaceGuideCropLargeClickListener(this));
        }
        View backButton = hasViews.findViewById(R.id.backButon);
        if (backButton != null)
        {
            backButton.setOnClickListener(new FaceGuideBackClickListener(this));
        }
        View splash = hasViews.findViewById(R.id.faceSelectGuide);
        if (splash != null)
        {
            splash.setOnClickListener(new FaceGuideFadeOutClickListener(this));
        }
        View cropSmallButton = hasViews.findViewById(R.id.saveFemaleFace);
        if (cropSmallButton != null)
        {
            cropSmallButton.setOnClickListener(new FaceGuideCropSmallClickListener(this));
        }
        // Runs last, so it can rely on every field and listener assigned above.
        initActivity();
    }

    private void readIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("faceGuideMap"))
            {
                // The Serializable is cast to HashMap; if the key holds another type, a
                // ClassCastException is thrown.
                featureRects = (HashMap)bundle.getSerializable("faceGuideMap");
            }
            if (bundle.containsKey("fromSource"))
            {
                fromSource = bundle.getInt("fromSource");
            }
            if (bundle.containsKey("path"))
            {
                imagePath = bundle.getString("path");
            }
        }
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reading extras here lets a new intent update featureRects, fromSource and
        // imagePath.
        readIntentExtras();
    }

    @Override
    public void navigateToSelect(boolean success, boolean large)
    {
        // Posting means navigation happens later on the main thread, not before this method
        // returns.
        uiHandler.post(new FaceGuideStateTask(this, success, large));
    }

    @Override
    public void layoutGuide()
    {
        uiHandler.post(new FaceGuideLayoutRunnable(this));
    }

    @Override
    public void hideSplash()
    {
        uiHandler.post(new FaceGuideHideSplashRunnable(this));
    }

    @Override
    public void processFace(boolean largeSize)
    {
        // The task runs off the UI thread and reaches the superclass logic through
        // invokeSuperProcessFace.
        BackgroundExecutor.execute(new FaceGuideBackgroundTask(this, "", 0, "", largeSize));
    }

    @Override
    public void delayThenFade()
    {
        // Handed to BackgroundExecutor like processFace; the task calls back through
        // invokeSuperDelayThenFade.
        BackgroundExecutor.execute(new FaceGuideDelayFadeTask(this, "", 0, ""));
    }

    /**
     * These private wrappers reach the superclass bodies, which the overrides above replace with
     * thread dispatch.
     */
    private void superLayoutGuide()
    {
        super.layoutGuide();
    }

    private void superProcessFace(boolean largeSize)
    {
        super.processFace(largeSize);
    }

    private void superNavigateToSelect(boolean success, boolean large)
    {
        super.navigateToSelect(success, large);
    }

    private void superHideSplash()
    {
        super.hideSplash();
    }

    private void superDelayThenFade()
    {
        super.delayThenFade();
    }
}
