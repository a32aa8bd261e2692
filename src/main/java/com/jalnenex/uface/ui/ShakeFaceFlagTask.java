package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Queued task that sets the editor's loading state.
 */
class ShakeFaceFlagTask extends b_2 {

    final ShakeFaceEditorActivity_ editor;
    final boolean flag;

    ShakeFaceFlagTask(ShakeFaceEditorActivity_ editor, String id, int flag, String name, boolean load) {
        super(id, flag, name);
        this.editor = editor;
        // The constructor's int flag goes to the parent; the boolean load becomes this field.
        this.flag = load;
    }

    @Override
    public void execute() {
        try {
            editor.setLoading(flag);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
