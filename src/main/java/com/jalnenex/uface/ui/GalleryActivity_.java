package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalnenex.uface.ui.custom.BounceListView;
import com.uface.xtwapp.R;

/**
 * Subclass of GalleryActivity that binds the gallery views and close listener from
 * activity_gallery.
 */
public final class GalleryActivity_ extends com.jalnenex.uface.ui.GalleryActivity
    implements a.a.a.b.a_2, a.a.a.b.b
{

    private final a.a.a.b.c injector = new a.a.a.b.c();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The value returned here is restored after super.onCreate, so the change lasts only while
        // the base onCreate runs.
        a.a.a.b.c previousNotifier = a.a.a.b.c.a(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.b.c.a(previousNotifier);
        // Setting the layout leads, through the override, to view binding and then initGallery.
        setContentView(R.layout.activity_gallery);
    }

    private void initInjection(Bundle savedInstanceState)
    {
        a.a.a.b.c.a(this);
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

    public static GalleryActivityBuilder builder(Context context)
    {
        return new GalleryActivityBuilder(context);
    }

    @Override
    public void a(a.a.a.b.a_2 finder)
    {
        // The views are assigned before initGallery because loadGalleryItems uses both of them.
        emptyLayout = (RelativeLayout)finder.findViewById(R.id.empyGallery);
        galleryList = (BounceListView)finder.findViewById(R.id.galleryGrid);
        View view = finder.findViewById(R.id.closeGallery);
        if (view != null)
            view.setOnClickListener(new CloseGalleryListener(this));
        initGallery();
    }

}
