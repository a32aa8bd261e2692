package com.jalnenex.uface.ui;

import a.a.a.b_2;

/**
 * Queued task that selects the given index on the editor.
 */
class ShakeFaceIndexTask extends b_2 {

    final ShakeFaceEditorActivity_ editor;
    final int index;

    ShakeFaceIndexTask(ShakeFaceEditorActivity_ editor, String id, int flag, String name, int index) {
        super(id, flag, name);
        this.editor = editor;
        this.index = index;
    }

    @Override
    public void execute() {
        try {
            editor.selectIndex(index);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
