/*
 * Extends CameraPreview with a view notifier from the annotation library and a one-time inflation
 * flag. Each constructor calls initInjector, and onFinishInflate sets the flag before the base
 * inflation callback runs.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class CameraPreview_ extends CameraPreview
{
    private boolean viewInjected = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public CameraPreview_(Context context)
    {
        super(context);
        initInjector();
    }

    public CameraPreview_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initInjector();
    }

    public CameraPreview_(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initInjector();
    }

    private void initInjector()
    {
        // The inner replaceNotifier installs this view's notifier and returns the one it replaced,
        // and the outer call puts that one back, so the global notifier ends unchanged.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector));
    }

    public void onFinishInflate()
    {
        // Marks the view injected once; nothing registers on its notifier, so none is told.
        if (!this.viewInjected)
        {
            this.viewInjected = true;
        }
        super.onFinishInflate();
    }
}
