package com.jalnenex.uface.ui;

/**
 * Deferred call to the activity's refresh, built so it can be posted and run later.
 */
class FaceGuideRefreshTask implements Runnable {
    final FaceGuideActivity_ activity;
    FaceGuideRefreshTask(FaceGuideActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.refresh();

    }

}
