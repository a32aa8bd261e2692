/*
 * Binds the help menu layout to UfaceHowToActivity: onCreate registers this activity on its own
 * notifier around the base onCreate, then sets the layout. Setting content fires onViewChanged,
 * which fills versionText, attaches listeners to the three buttons that lead to the use and camera
 * help screens or back to main, and then calls showVersion.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uface.xtwapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UfaceHowToActivity_
    extends UfaceHowToActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Fires onViewChanged, so versionText and the listeners exist only after this call.
        setContentView(R.layout.activity_howto);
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

    public static HowToActivityLauncher intentBuilder(Context context) {
        return new HowToActivityLauncher(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A missing versionText id leaves the field null, and showVersion below would then throw
        // NullPointerException.
        this.versionText = ((TextView) finder.findViewById(R.id.versionText));
        {
            View view = finder.findViewById(R.id.btn_howtouse);
            if (view != null) {
                view.setOnClickListener(new HowToOpenUseClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_howtocamera);
            if (view != null) {
                view.setOnClickListener(new HowToOpenCameraClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_backdown);
            if (view != null) {
                view.setOnClickListener(new HowToReturnClickListener(this));
            }
        }
        // Called after versionText is bound, since showVersion writes into it.
        showVersion();
    }

}
