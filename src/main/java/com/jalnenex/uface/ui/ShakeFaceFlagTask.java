/*
 * Background task that carries one boolean; id, delay and serial go to BackgroundExecutor.Task,
 * which uses them to name, delay and order the run.
 */
package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Queued task that runs bgRun(), which the creator overrides.
 */
class ShakeFaceFlagTask extends BackgroundExecutor.Task {

    final ShakeFaceEditorActivity_ editor;
    final boolean flag;

    ShakeFaceFlagTask(ShakeFaceEditorActivity_ editor, String id, int delay, String serial, boolean flag) {
        super(id, delay, serial);
        this.editor = editor;
        this.flag = flag;
    }

    public void bgRun() {}

    @Override
    public void execute() {
        // Any Throwable from bgRun goes to the default uncaught handler on the running thread, so
        // failures surface as crashes instead of vanishing.
        try {
            bgRun();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
