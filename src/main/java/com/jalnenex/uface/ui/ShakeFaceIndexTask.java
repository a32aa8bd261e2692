/*
 * Background task that carries one int index; id, delay and serial go to BackgroundExecutor.Task,
 * which uses them to name, delay and order the run.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Queued task that runs bgRun(), which the creator overrides.
 */
class ShakeFaceIndexTask extends BackgroundExecutor.Task {

    final ShakeFaceEditorActivity_ editor;
    final int index;

    ShakeFaceIndexTask(ShakeFaceEditorActivity_ editor, String id, int delay, String serial, int index) {
        super(id, delay, serial);
        this.editor = editor;
        this.index = index;
    }

    public void bgRun() {}

    @Override
    public void execute() {
        try {
            // A Throwable thrown from bgRun is passed to the default uncaught handler on this
            // thread rather than swallowed.
            bgRun();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
