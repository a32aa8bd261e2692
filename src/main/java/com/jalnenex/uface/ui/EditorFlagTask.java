package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that switches the editor's loading state; targetClass, targetId and serial go
 * straight to the executor's task base.
 */
class EditorFlagTask extends BackgroundExecutor.Task {
    private final UfaceEditorActivity_ activity;
    private final boolean enabled;

    EditorFlagTask(UfaceEditorActivity_ activity, String targetClass, int targetId, String serial, boolean enabled) {
        super(targetClass, targetId, serial);
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void execute() {
        // Any throwable is handed to the default uncaught handler, so a failure still reaches the
        // process handler instead of vanishing on the worker thread.
        try {
            activity.setLoading(enabled);
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
