package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Runs the background face save as a queued task.
 */
class ShakeFaceSaveTask extends b_2 {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceSaveTask(ShakeFaceEditorActivity_ editor, String id, int flag, String name) {
        super(id, flag, name);
        this.editor = editor;
    }

    @Override
    public void execute() {
        try {
            editor.saveFaceInBackground();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
