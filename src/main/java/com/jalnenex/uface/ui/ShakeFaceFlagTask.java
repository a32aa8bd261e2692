package com.jalnenex.uface.ui;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Queued task that runs bgRun(), which the creator overrides.
 */
class ShakeFaceFlagTask extends BackgroundExecutor.Task {

    final ShakeFaceEditorActivity_ editor;
    final boolean flag;

    ShakeFaceFlagTask(ShakeFaceEditorActivity_ editor, String id, int flag, String name, boolean load) {
        super(id, flag, name);
        this.editor = editor;
        // The constructor's int flag goes to the parent; the boolean load becomes this field.
        this.flag = load;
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
