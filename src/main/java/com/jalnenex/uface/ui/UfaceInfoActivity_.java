/*
 * Binds the info screen after its layout is set. onCreate installs its notifier around the base
 * onCreate, then sets activity_info. The notifier call that follows reaches onViewChanged, which
 * assigns versionText, attaches the website and back listeners when those buttons exist, and
 * finally fills in the version.
 */
package com.jalnenex.uface.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uface.xtwapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity for the info screen. It binds versionText and both buttons in onViewChanged.
 */
public final class UfaceInfoActivity_
    extends UfaceInfoActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is captured here and restored after super.onCreate, so the
        // listener registered in inject stays attached to this instance's injector.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_info);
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


    @Override
    public void onViewChanged(HasViews finder) {
        // The cast has no null check, so versionText is null if the layout lacks R.id.versionText.
        versionText = ((TextView) finder.findViewById(R.id.versionText));
        View view = finder.findViewById(R.id.btn_web);
        if (view!= null) {
            view.setOnClickListener(new InfoWebsiteClickListener(this));
        }
        view = finder.findViewById(R.id.btn_backdown);
        if (view!= null) {
            view.setOnClickListener(new InfoReturnClickListener(this));
        }
        // Must come after versionText is assigned, because showVersion sets its text.
        showVersion();
    }

}
