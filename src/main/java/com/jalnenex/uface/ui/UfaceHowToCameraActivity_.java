/*
 * Binds the camera help layout to UfaceHowToCameraActivity: onCreate registers on its own notifier
 * around the base onCreate, then sets the layout. Setting content fires onViewChanged, which
 * attaches the return listener to the back button.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.uface.xtwapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UfaceHowToCameraActivity_
    extends UfaceHowToCameraActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // This call fires onViewChanged, so the back button listener exists only once the layout
        // is set.
        setContentView(R.layout.activity_howto_camera);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public static HowToCameraLauncher intentBuilder(Context context) {
        return new HowToCameraLauncher(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        {
            // If the layout lacks btn_backleft, no listener is attached and only the back key
            // leads back.
            View view = finder.findViewById(R.id.btn_backleft);
            if (view != null) {
                view.setOnClickListener(new HowToCameraReturnClickListener(this));
            }
        }
    }

}
