package com.jalnenex.uface.ui;

/**
 * Holds the ok flag and path captured at construction and passes them to finishCamera
 * when run.
 */
class CameraFinishRunnable implements Runnable {
    private final CameraActivity_ activity;
    private final boolean ok;
    private final String path;

    CameraFinishRunnable(CameraActivity_ activity, boolean ok, String path) {
        this.activity = activity;
        this.ok = ok;
        this.path = path;
    }

    @Override
    public void run() {
        CameraActivity_.callSuperFinishCamera(activity, ok, path);
    }
}
