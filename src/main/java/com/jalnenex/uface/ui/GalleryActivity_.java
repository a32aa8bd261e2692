/*
 * Subclass of GalleryActivity that binds its views and close button once the layout is set, then
 * starts the gallery. onCreate makes its own notifier current only while registering and running
 * the base onCreate, then sets activity_gallery. Each setContentView overload fires that notifier,
 * which calls onViewChanged to assign emptyLayout and galleryList, attach the close listener and
 * call initGallery.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalnenex.uface.ui.custom.BounceListView;
import com.uface.xtwapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GalleryActivity_ extends com.jalnenex.uface.ui.GalleryActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The swapped-in notifier receives the registration from initInjection; the previous one
        // is put back before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_gallery);
    }

    private void initInjection(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Fired after inflation so onViewChanged can find the new views; all three overloads do
        // this.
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

    public static GalleryActivityBuilder builder(Context context)
    {
        return new GalleryActivityBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // Both fields are assigned before initGallery, because loadGalleryItems uses one or the
        // other depending on whether faces exist.
        emptyLayout = (RelativeLayout)finder.findViewById(R.id.empyGallery);
        galleryList = (BounceListView)finder.findViewById(R.id.galleryGrid);
        View view = finder.findViewById(R.id.closeGallery);
        if (view != null)
            view.setOnClickListener(new GalleryClickListener(this));
        // On first launch the list is loaded here during onCreate and again in onResume.
        initGallery();
    }

}
