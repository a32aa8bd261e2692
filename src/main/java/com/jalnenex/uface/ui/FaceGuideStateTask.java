/*
 * Runnable that captures an activity and two flags when built and, when run, hands all three
 * unchanged to FaceGuideActivity_.invokeSuperNavigateToSelect.
 */
package com.jalnenex.uface.ui;

class FaceGuideStateTask implements Runnable {
    final FaceGuideActivity_ activity;
    final boolean success;
    final boolean large;
    FaceGuideStateTask(FaceGuideActivity_ activity,boolean success, boolean large) {
        this.activity = activity;
        this.success = success;
        this.large = large;
    }
    @Override
    public void run() {
        FaceGuideActivity_.invokeSuperNavigateToSelect(activity, success, large);
    }


}
