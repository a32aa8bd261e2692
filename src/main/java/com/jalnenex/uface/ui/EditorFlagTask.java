package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that runs bgRun(), which the creator overrides; id, delay and serial
 * go straight to the executor's task base.
 */
abstract class EditorFlagTask extends BackgroundExecutor.Task {
    private final UfaceEditorActivity_ activity;
    private final boolean enabled;

    EditorFlagTask(UfaceEditorActivity_ activity, String id, int delay, String serial, boolean enabled) {
        super(id, delay, serial);
        this.activity = activity;
        this.enabled = enabled;
    }

    public abstract void bgRun();

    @Override
    public void execute() {
        // Any throwable is handed to the default uncaught handler, so a failure still reaches the
        // process handler instead of vanishing on the worker thread.
        try {
            bgRun();
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
