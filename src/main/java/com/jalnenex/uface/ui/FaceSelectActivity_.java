/*
 * Subclass of FaceSelectActivity that binds its views, click handlers and intent extras, and moves
 * five hint methods onto other threads. onCreate makes a private OnViewChangedNotifier current and
 * registers this object with it. It then reads the launching intent's extras into the base fields,
 * runs the base onCreate, restores the previous notifier and sets the layout. Each setContentView
 * overload fires the notifier, which calls onViewChanged to look up views, attach listeners and
 * finally call setupScreen. hideHint, hideEraseHintDelayed and showHint are posted to the main
 * looper, while showHintBriefly and scheduleEraseHintHide are handed to BackgroundExecutor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalnenex.uface.ui.custom.SpotRemoveView;
import com.uface.xtwapp.R;

import java.util.HashMap;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FaceSelectActivity_ extends com.jalnenex.uface.ui.FaceSelectActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Listeners are registered with this notifier only while onCreate has it installed as the
     * current one; setContentView fires it so views are bound only after the layout is inflated.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private Handler mainHandler;

    public FaceSelectActivity_()
    {
        // Bound to the main looper in the constructor, so it exists before any hint method can
        // post to it, whichever thread calls them.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Entry points for the posted runnables and background tasks to reach the base implementations
    static void callSuperHideHint(FaceSelectActivity_ activity)
    {
        activity.superHideHint();
    }

    static void callSuperHideEraseHintDelayed(FaceSelectActivity_ activity)
    {
        activity.superHideEraseHintDelayed();
    }

    static void callSuperShowHint(FaceSelectActivity_ activity)
    {
        activity.superShowHint();
    }

    static void callSuperShowHintBriefly(FaceSelectActivity_ activity)
    {
        activity.superShowHintBriefly();
    }

    static void callSuperScheduleEraseHintHide(FaceSelectActivity_ activity)
    {
        activity.superScheduleEraseHintHide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier installs injector and returns the prior notifier, so the registration
        // made in init_ lands on injector; putting the prior one back afterwards keeps this
        // activity's registration out of other notifiers.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        // init_ runs before the base onCreate, so the extras fields already hold the intent's
        // values when base onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the notifier is restored; the override below then fires
        // injector, which runs onViewChanged and setupScreen.
        setContentView(R.layout.activity_faceselect);
    }

    private void init_(Bundle savedInstanceState)
    {
        // Registers with whichever notifier is current, which onCreate has just made injector.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Fired after inflation so the lookups in onViewChanged see the new views; the other two
        // overloads do the same.
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id)
    {
        return super.findViewById(id);
    }

    public static FaceSelectActivityBuilder builder(Context context)
    {
        return new FaceSelectActivityBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // Each lookup returns null if the layout has no such id; the casts require the view types
        // used in activity_faceselect.
        frameView1 = (ImageView)finder.findViewById(R.id.faceSelectImageView1);
        frameView2 = (ImageView)finder.findViewById(R.id.faceSelectImageView2);
        previewContainer = (LinearLayout)finder.findViewById(R.id.faceSelectLayout);
        eraseHintLayer = (RelativeLayout)finder.findViewById(R.id.faceEraseGuideLayout);
        frameView3 = (ImageView)finder.findViewById(R.id.faceSelectImageView3);
        footerLayout = (RelativeLayout)finder.findViewById(R.id.bottomBarLayout);
        hintView = (ImageView)finder.findViewById(R.id.guideEraser);
        spotRemoveView = (SpotRemoveView)finder.findViewById(R.id.spotRemoveImageView);
        toolbarLayout = (RelativeLayout)finder.findViewById(R.id.spotRemoveButtonsLayout);
        frameView4 = (ImageView)finder.findViewById(R.id.faceSelectImageView4);
        eraseLayer = (RelativeLayout)finder.findViewById(R.id.spotRemoveLayout);
        // One local is reused for each clickable id, and a listener is attached only when the view
        // exists, so a missing id is skipped without error.
        View view = finder.findViewById(R.id.faceSelectBack);
        if (view != null)
            view.setOnClickListener(new FaceSelectGoToFaceGuideListener(this));
        // faceSelectImageView3 is both stored in frameView3 above and given its own click listener
        // here; the other frame views and guideEraser get the same dual treatment.
        view = finder.findViewById(R.id.faceSelectImageView3);
        if (view != null)
            view.setOnClickListener(new FaceSelectFrame3Listener(this));
        view = finder.findViewById(R.id.faceSelectImageView2);
        if (view != null)
            view.setOnClickListener(new FaceSelectFrame2Listener(this));
        view = finder.findViewById(R.id.spotRemoveUnDo);
        if (view != null)
            view.setOnClickListener(new FaceSelectUndoEraseListener(this));
        view = finder.findViewById(R.id.faceSelectStart);
        if (view != null)
            view.setOnClickListener(new FaceSelectGoToEditorListener(this));
        view = finder.findViewById(R.id.faceEraseGuide);
        if (view != null)
            view.setOnClickListener(new FaceSelectEraseHintListener(this));
        view = finder.findViewById(R.id.spotRemoveConfirm);
        if (view != null)
            view.setOnClickListener(new FaceSelectSaveErasedListener(this));
        view = finder.findViewById(R.id.guideEraser);
        if (view != null)
            view.setOnClickListener(new FaceSelectDismissHintListener(this));
        view = finder.findViewById(R.id.faceSelectImageView1);
        if (view != null)
            view.setOnClickListener(new FaceSelectFrame1Listener(this));
        view = finder.findViewById(R.id.faceSelectSpotRemove);
        if (view != null)
            view.setOnClickListener(new FaceSelectSpotRemoveListener(this));
        view = finder.findViewById(R.id.faceSelectImageView4);
        if (view != null)
            view.setOnClickListener(new FaceSelectFrame4Listener(this));
        // setupScreen runs last, after every field and listener above is assigned.
        setupScreen();
    }

    private void readIntentExtras()
    {
        // Each field is overwritten only when its key is present, so absent keys keep the current
        // value. The "male" key sets isAlternate.
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras; then every field keeps its
        // current value.
        if (extras != null)
        {
            if (extras.containsKey("male"))
                isAlternate = extras.getBoolean("male");
            if (extras.containsKey("fromSource"))
                fromSource = extras.getInt("fromSource");
            if (extras.containsKey("path"))
                photoPath = extras.getString("path");
            // The serialized value is cast to a raw HashMap, so a value of another type under this
            // key throws ClassCastException here.
            if (extras.containsKey("faceGuideMap"))
                featureRects = (HashMap)extras.getSerializable("faceGuideMap");
            if (extras.containsKey("faceKey"))
                faceIndex = extras.getInt("faceKey");
        }
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        // Re-reads extras so the fields follow the replacement intent; only keys present in
        // newIntent overwrite values.
        readIntentExtras();
    }

    @Override
    public void hideHint()
    {
        // Posting means the base hideHint always runs on the UI thread, and, even when called from
        // that thread, only after the current main-thread message finishes.
        mainHandler.post(new FaceSelectHideHintRunnable(this));
    }

    @Override
    public void hideEraseHintDelayed()
    {
        // Same posting rule as hideHint: the base method runs later on the main thread, not inside
        // this call.
        mainHandler.post(new FaceSelectHideEraseHintRunnable(this));
    }

    @Override
    public void showHint()
    {
        mainHandler.post(new FaceSelectShowHintRunnable(this));
    }

    @Override
    public void showHintBriefly()
    {
        // Runs the base showHintBriefly on a BackgroundExecutor thread rather than the UI thread;
        // the call returns at once.
        BackgroundExecutor.execute(new FaceSelectShowHintTask(this, "", 0, ""));
    }

    @Override
    public void scheduleEraseHintHide()
    {
        // Like showHintBriefly, the base method runs on a background thread, so any view work it
        // does must be posted back to the UI thread.
        BackgroundExecutor.execute(new FaceSelectEraseHintHideTask(this, "", 0, ""));
    }

    private void superHideHint()
    {
        // The private super wrappers are what the static callSuper methods reach; each calls the
        // base method directly on the current thread, skipping the posting done by the overrides
        // above.
        super.hideHint();
    }

    private void superHideEraseHintDelayed()
    {
        super.hideEraseHintDelayed();
    }

    private void superShowHint()
    {
        super.showHint();
    }

    private void superShowHintBriefly()
    {
        super.showHintBriefly();
    }

    private void superScheduleEraseHintHide()
    {
        super.scheduleEraseHintHide();
    }

}
