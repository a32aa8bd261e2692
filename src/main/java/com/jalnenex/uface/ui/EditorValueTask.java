package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that runs bgRun(), which the creator overrides, keyed for the executor by
 * id, delay and serial.
 */
abstract class EditorValueTask extends BackgroundExecutor.Task {
    private final UfaceEditorActivity_ activity;
    private final int value;

    EditorValueTask(UfaceEditorActivity_ activity, String id, int delay, String serial, int value) {
        super(id, delay, serial);
        this.activity = activity;
        this.value = value;
    }

    public abstract void bgRun();

    @Override
    public void execute() {
        // A failure is routed to the default uncaught exception handler instead of being swallowed
        // by the executor thread.
        try {
            bgRun();
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
