/*
 * Runs the splash sequence across threads. inject creates the event checker and registers for view
 * changes, and setting activity_splash then fires onViewChanged, which calls startSplash.
 * waitAndProceed only queues a SplashTask on BackgroundExecutor, and openMain only posts a
 * SplashRunnable to the main looper. The static callSuper* methods expose the base implementations
 * to those package classes.
 */
package com.jalnenex.uface.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.uface.xtwapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.jalnenex.uface.event.DefaultEventChecker;

import startup.hook.core.StartupHook;

public final class UfaceSplashActivity_
    extends UfaceSplashActivity
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the posted openMain step runs on the UI thread even when called
     * from the background task.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    static void callSuperOpenMain(UfaceSplashActivity_ activity) {
        activity.superOpenMain();
    }

    static void callSuperWaitAndProceed(UfaceSplashActivity_ activity) {
        activity.superWaitAndProceed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, before the notifier swap, inject and the base onCreate.
        StartupHook.attach(this);
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_splash);
    }

    private void inject(Bundle savedInstanceState) {
        // Assigned before super.onCreate and before the layout is set, so it exists when
        // startSplash leads into the event check.
        eventManager = DefaultEventChecker.create(this);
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
        // The splash starts only once the layout has been set, because this callback is fired by
        // setContentView.
        startSplash();
    }

    @Override
    public void openMain() {
        // The base waitAndProceed calls this override, so navigation is handed to the UI thread
        // instead of running on the executor thread.
        uiHandler.post(new SplashRunnable(this));
    }

    @Override
    public void waitAndProceed() {
        // Zero delay queues the task at once; the event check and the wait run when it executes.
        BackgroundExecutor.execute(new SplashTask(this, "", 0, ""));
    }

    private void superOpenMain() {
        super.openMain();
    }

    private void superWaitAndProceed() {
        super.waitAndProceed();
    }
}
