package com.jalnenex.uface.ui;

/**
 * Deferred call that opens the select screen with the two flags captured when the task was built,
 * so it can be posted and run later.
 */
class FaceGuideStateTask implements Runnable {
    final FaceGuideActivity_ activity;
    final boolean keepState;
    final boolean animate;
    FaceGuideStateTask(FaceGuideActivity_ activity,boolean state, boolean animate) {
        this.activity = activity;
        this.keepState = state;
        this.animate = animate;
    }
    @Override
    public void run() {
        FaceGuideActivity_.invokeSuperNavigateToSelect(activity, keepState, animate);
    }


}
