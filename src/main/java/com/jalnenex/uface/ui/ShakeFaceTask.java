/*
 * Background task with no extra data; id, delay and serial go to BackgroundExecutor.Task for
 * naming, delaying and ordering the run.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Queued task that runs bgRun(), which the creator overrides.
 */
class ShakeFaceTask extends BackgroundExecutor.Task {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceTask(ShakeFaceEditorActivity_ editor, String id, int delay, String serial) {
        super(id, delay, serial);
        this.editor = editor;
    }

    public void bgRun() {}

    @Override
    public void execute() {
        // Errors from bgRun are sent to the default uncaught handler on the current thread instead
        // of being dropped.
        try {
            bgRun();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
