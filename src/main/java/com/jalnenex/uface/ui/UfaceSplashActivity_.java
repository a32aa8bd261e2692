package com.jalnenex.uface.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.uface.xtwapp.R;

import com.jalnenex.uface.event.DefaultEventChecker;

import startup.hook.core.StartupHook;

/**
 * Activity for the splash screen. It runs waitAndProceed as a background task and openMain on the
 * main looper.
 */
public final class UfaceSplashActivity_
    extends UfaceSplashActivity
    implements a.a.a.b.a_2, a.a.a.b.b
{


    private final a.a.a.b.c injector = new a.a.a.b.c();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    static void callSuperOpenMain(UfaceSplashActivity_ activity) {
        activity.superOpenMain();
    }

    static void callSuperWaitAndProceed(UfaceSplashActivity_ activity) {
        activity.superWaitAndProceed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before injection and super.onCreate.
        StartupHook.attach(this);
        a.a.a.b.c previousInjector = a.a.a.b.c.a(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.b.c.a(previousInjector);
        setContentView(R.layout.activity_splash);
    }

    private void inject(Bundle savedInstanceState) {
        // eventManager is created before super.onCreate and before startSplash uses it.
        eventManager = DefaultEventChecker.create(this);
        a.a.a.b.c.a(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.b(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.b(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.b(this);
    }


    @Override
    public void a(a.a.a.b.a_2 vf) {
        // The splash starts only once the layout is set.
        startSplash();
    }

    @Override
    public void openMain() {
        // Starting the next activity is posted to the main thread, because waitAndProceed runs in
        // a background task.
        uiHandler.post(new SplashRunnable(this));
    }

    @Override
    public void waitAndProceed() {
        // Handing off to a SplashTask keeps the sleep in waitAndProceed off the caller's thread.
        a.a.a.a_2.a(new SplashTask(this, "", 0, ""));
    }

    private void superOpenMain() {
        super.openMain();
    }

    private void superWaitAndProceed() {
        super.waitAndProceed();
    }
}
