/*
 * Id, delay and serial pass unchanged to the executor's task base, and the ResolveInfo is fixed
 * when the task is built.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

import android.content.pm.ResolveInfo;

/**
 * Background task that records the chosen activity for the stored ResolveInfo off the calling
 * thread.
 */
class ChooserResolveTask extends BackgroundExecutor.Task {
    private final ChooserActivity_ activity;
    private final ResolveInfo resolveInfo;

    ChooserResolveTask(ChooserActivity_ activity, String id, int delay, String serial, ResolveInfo resolveInfo) {
        super(id, delay, serial);
        this.activity = activity;
        this.resolveInfo = resolveInfo;
    }

    @Override
    public void execute() {
        try {
            ChooserActivity_.callSuperRecordChoice(activity, resolveInfo);
        } catch (Throwable throwable) {
            // Any throwable from recording, errors included, goes to the default uncaught handler
            // for the current thread rather than out of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
