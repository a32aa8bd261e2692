/*
 * Subclass of GalleryViewActivity that reads facekey and initPosition from the intent, binds the
 * bottom menu and its three buttons, and moves toggleBottomMenu onto the main thread. onCreate
 * makes its notifier current, registers, reads extras, runs the base onCreate, restores the
 * notifier and then sets activity_galleryview. setContentView fires onViewChanged, which assigns
 * bottomLayer, attaches listeners and calls initGalleryView.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.uface.xtwapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GalleryViewActivity_ extends com.jalnenex.uface.ui.GalleryViewActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private Handler mainHandler;

    public GalleryViewActivity_()
    {
        // Handler on the main looper, created with the object, so toggleBottomMenu can post from
        // any thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Entry point for the posted runnable to reach the base implementation
    static void callSuperToggleBottomMenu(GalleryViewActivity_ activity)
    {
        activity.superToggleBottomMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The previous notifier is returned here and restored after base onCreate, so only this
        // activity's registration goes to injector.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_galleryview);
    }

    private void initInjection(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before base onCreate and before the layout is set, so initPosition is in
        // place when onViewChanged reaches initGalleryView and setupPager.
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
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

    public static GalleryViewActivityBuilder builder(Context context)
    {
        return new GalleryViewActivityBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // bottomLayer is assigned before initGalleryView, and before any toggleBottomMenu call can
        // slide it.
        bottomLayer = (RelativeLayout)finder.findViewById(R.id.editBottomLayer);
        View view = finder.findViewById(R.id.editPhotoButton);
        if (view != null)
            view.setOnClickListener(new GalleryViewEditClickListener(this));
        view = finder.findViewById(R.id.deletePhotoButton);
        if (view != null)
            view.setOnClickListener(new GalleryViewDeleteClickListener(this));
        view = finder.findViewById(R.id.sharePhotoButton);
        if (view != null)
            view.setOnClickListener(new GalleryViewShareClickListener(this));
        // Runs last, once the menu and button listeners are bound.
        initGalleryView();
    }

    private void readIntentExtras()
    {
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("facekey"))
                faceId = extras.getInt("facekey");
            if (extras.containsKey("initPosition"))
                initPosition = (Integer)extras.getSerializable("initPosition");
        }
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        // Re-reads extras after the intent is replaced; keys absent from newIntent leave fields
        // unchanged.
        readIntentExtras();
    }

    @Override
    public void toggleBottomMenu()
    {
        // Always posted, so the toggle runs on the UI thread after the current message; two quick
        // calls flip menuShown in the order they were made.
        mainHandler.post(new GalleryViewToggleMenuRunnable(this));
    }

    private void superToggleBottomMenu()
    {
        // Direct base call on the current thread, bypassing the posting above.
        super.toggleBottomMenu();
    }

}
