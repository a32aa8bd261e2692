package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that runs bgRun(), which the creator overrides, off the calling thread.
 */
abstract class EditorTask extends BackgroundExecutor.Task {
    private final UfaceEditorActivity_ activity;

    EditorTask(UfaceEditorActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    public abstract void bgRun();

    @Override
    public void execute() {
        // A throwable from bgRun() goes to the default uncaught handler, the same way the other
        // editor tasks report failure.
        try {
            bgRun();
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
