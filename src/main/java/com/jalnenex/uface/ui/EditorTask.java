package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that runs the editor's face save off the calling thread.
 */
class EditorTask extends BackgroundExecutor.Task {
    private final UfaceEditorActivity_ activity;

    EditorTask(UfaceEditorActivity_ activity, String targetClass, int targetId, String serial) {
        super(targetClass, targetId, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // A throwable from saving goes to the default uncaught handler, the same way the other
        // editor tasks report failure.
        try {
            activity.saveFace();
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
