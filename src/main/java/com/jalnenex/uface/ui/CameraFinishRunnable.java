package com.jalnenex.uface.ui;

/**
 * Holds the male flag and camera name captured at construction and passes them to finishCamera
 * when run.
 */
class CameraFinishRunnable implements Runnable {
    private final CameraActivity_ activity;
    private final boolean male;
    private final String cameraName;

    CameraFinishRunnable(CameraActivity_ activity, boolean male, String cameraName) {
        this.activity = activity;
        this.male = male;
        this.cameraName = cameraName;
    }

    @Override
    public void run() {
        CameraActivity_.callSuperFinishCamera(activity, male, cameraName);
    }
}
