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

/**
 * Subclass of GalleryViewActivity that reads the face key and start position from the intent and
 * binds the bottom menu buttons.
 */
public final class GalleryViewActivity_ extends com.jalnenex.uface.ui.GalleryViewActivity
    implements a.a.a.b.a_2, a.a.a.b.b
{

    private final a.a.a.b.c injector = new a.a.a.b.c();
    private Handler mainHandler;

    public GalleryViewActivity_()
    {
        // Bound to the main looper, so toggleBottomMenu always runs its base method on the UI
        // thread.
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
        a.a.a.b.c previousNotifier = a.a.a.b.c.a(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.b.c.a(previousNotifier);
        setContentView(R.layout.activity_galleryview);
    }

    private void initInjection(Bundle savedInstanceState)
    {
        a.a.a.b.c.a(this);
        // Extras are read before super.onCreate, so initPosition is set before setupPager uses it.
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        injector.b(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        injector.b(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.b(this);
    }

    public static GalleryViewActivityBuilder builder(Context context)
    {
        return new GalleryViewActivityBuilder(context);
    }

    @Override
    public void a(a.a.a.b.a_2 finder)
    {
        // bottomLayer is assigned before initGalleryView, because the menu animations use it.
        bottomLayer = (RelativeLayout)finder.findViewById(R.id.editBottomLayer);
        View view = finder.findViewById(R.id.editPhotoButton);
        if (view != null)
            view.setOnClickListener(new EditPhotoListener(this));
        view = finder.findViewById(R.id.deletePhotoButton);
        if (view != null)
            view.setOnClickListener(new DeletePhotoListener(this));
        view = finder.findViewById(R.id.sharePhotoButton);
        if (view != null)
            view.setOnClickListener(new SharePhotoListener(this));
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
        readIntentExtras();
    }

    @Override
    public void toggleBottomMenu()
    {
        // The toggle runs later on the main thread, so menuShown changes after this call returns.
        mainHandler.post(new ToggleMenuRunnable(this));
    }

    private void superToggleBottomMenu()
    {
        super.toggleBottomMenu();
    }

}
