/*
 * Wires the how-to-use screen's back button once its layout exists. onCreate puts its own
 * view-change notifier in place while the base onCreate runs, so this activity's registration
 * lands on that notifier, and then restores the previous notifier. Each setContentView overload
 * then fires onViewChanged, which attaches the click listener.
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

/**
 * Activity for the how-to-use screen. It adds the view lookup and click wiring in onViewChanged on
 * top of UfaceHowToUseActivity.
 */
public final class UfaceHowToUseActivity_
    extends UfaceHowToUseActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced. That notifier is put back after
        // super.onCreate, so only the registration made in inject is tied to this injector.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // The layout is set only after super.onCreate. Each setContentView overload then calls
        // injector.notifyViewChanged(this).
        setContentView(R.layout.activity_howto_use);
    }

    private void inject(Bundle savedInstanceState) {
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

    /**
     * Each call returns a new HowToUseLauncher bound to the given context.
     */
    public static HowToUseLauncher intentBuilder(Context context) {
        return new HowToUseLauncher(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // If the current layout has no btn_backleft, the lookup returns null and no listener is
        // attached.
        View view = finder.findViewById(R.id.btn_backleft);
        if (view!= null) {
            view.setOnClickListener(new HowToUseReturnClickListener(this));
        }
    }

}
