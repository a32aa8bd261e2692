/*
 * Runnable that calls callSuperStartCamera on the held camera activity each time it is run.
 */
package com.jalnenex.uface.ui;

class CameraStartRunnable implements Runnable {
    private final CameraActivity_ activity;

    CameraStartRunnable(CameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CameraActivity_.callSuperStartCamera(activity);
    }
}
