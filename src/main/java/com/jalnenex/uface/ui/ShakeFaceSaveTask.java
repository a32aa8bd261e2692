package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Queued task that runs bgRun(), which the creator overrides.
 */
class ShakeFaceSaveTask extends BackgroundExecutor.Task {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceSaveTask(ShakeFaceEditorActivity_ editor, String id, int flag, String name) {
        super(id, flag, name);
        this.editor = editor;
    }

    public void bgRun() {}

    @Override
    public void execute() {
        try {
            bgRun();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
