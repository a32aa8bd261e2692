/*
 * Binds the main screen's views and decides on which thread each of the three banner methods runs.
 * onCreate installs its notifier around the base onCreate, then sets activity_main. The resulting
 * notify reaches onViewChanged, which assigns tidyBanner, attaches four click listeners and calls
 * init. refreshBanner only queues a MainTask on BackgroundExecutor, while showBannerAnimated and
 * animateBanner only post runnables to the main looper. The static callSuper* methods give those
 * package classes a way to reach the base implementations, bypassing these overrides.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.uface.xtwapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UfaceMainActivity_
    extends UfaceMainActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Goes through the private superShowBannerAnimated because super calls are allowed only from
     * inside this class.
     */
    static void callSuperShowBannerAnimated(UfaceMainActivity_ activity) {
        activity.superShowBannerAnimated();
    }

    static void callSuperAnimateBanner(UfaceMainActivity_ activity) {
        activity.superAnimateBanner();
    }

    static void callSuperRefreshBanner(UfaceMainActivity_ activity) {
        activity.superRefreshBanner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is restored after super.onCreate, so the registration in inject
        // stays on this instance's injector.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting the layout triggers onViewChanged, and with it init and the banner logic.
        setContentView(R.layout.activity_main);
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

    public static MainActivityLauncher intentBuilder(Context context) {
        return new MainActivityLauncher(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Assigned before init runs, because init leads into refreshBanner, which uses tidyBanner.
        tidyBanner = ((Button) finder.findViewById(R.id.tidyBanner));
        View view = finder.findViewById(R.id.characterMale);
        if (view!= null) {
            view.setOnClickListener(new MainMaleEditorClickListener(this));
        }
        view = finder.findViewById(R.id.gallery);
        if (view!= null) {
            view.setOnClickListener(new MainGalleryClickListener(this));
        }
        view = finder.findViewById(R.id.btn_howto);
        if (view!= null) {
            view.setOnClickListener(new MainHowToClickListener(this));
        }
        view = finder.findViewById(R.id.characterFemale);
        if (view!= null) {
            view.setOnClickListener(new MainFemaleEditorClickListener(this));
        }
        // Called last, so all views and listeners are bound before the toast and banner logic
        // runs.
        init();
    }

    @Override
    public void showBannerAnimated() {
        // The base refreshBanner calls this override, so the show step is posted to the main
        // looper even from the background task. A Handler on one looper runs posts in order, so it
        // runs before the slide posted next.
        uiHandler.post(new MainShowBannerRunnable(this));
    }

    @Override
    public void animateBanner() {
        uiHandler.post(new MainAnimateBannerRunnable(this));
    }

    @Override
    public void refreshBanner() {
        // Only queues the task with an empty id and serial and zero delay; the base work runs when
        // the task executes.
        BackgroundExecutor.execute(new MainTask(this, "", 0, ""));
    }

    /**
     * Each private super* method is the only route to the base implementation, since the public
     * method of the same name is overridden above.
     */
    private void superShowBannerAnimated() {
        super.showBannerAnimated();
    }

    private void superAnimateBanner() {
        super.animateBanner();
    }

    private void superRefreshBanner() {
        super.refreshBanner();
    }
}
