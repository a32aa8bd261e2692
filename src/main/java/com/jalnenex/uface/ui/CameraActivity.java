/*
 * Gets a face photo, either from the camera preview or from the gallery, writes it as a JPEG in
 * AppConfig.tempDir, then starts the face guide with that path and closes. The camera path runs
 * takePicture and then savePicture from the picture callback. The gallery path runs openGallery,
 * onActivityResult and, after confirmation, savePickedImage. Both paths end in finishCamera. The
 * view fields are set from outside this class, and a light-sensor listener, registered only while
 * the screen is resumed, drives updateLightIcon.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.ui.custom.Animations;
import com.jalnenex.uface.util.TimeUtils;
import com.uface.xtwapp.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a face photo with the camera, or picks one from the gallery, saves it to
 * AppConfig.tempDir and hands its path to the face guide.
 */
public class CameraActivity extends Activity {

	/**
	 * The request code that onActivityResult checks to recognise the gallery result.
	 */
	private static final int REQ_PICK = 1;

	CameraPreview_ cameraPreview;
	ImageView guideView, pickedImage, lightIcon;
	RelativeLayout pickedLayout;
	/**
	 * Set by a successful gallery pick and not cleared here; finishCamera uses it to choose the
	 * source number.
	 */
	Uri pickedUri;

	private final LightSensorListener lightListener = new LightSensorListener(this);

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		// Devices without a light sensor simply keep the icon as the layout sets it.
		if (lightSensor != null) {
			sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(lightListener);
	}

	/**
	 * Blocks the calling thread for half a second, so it must not be called on the main thread.
	 */
	void openCamera() {
		// Lets the enter transition finish before the preview opens the camera.
		SystemClock.sleep(500);
		startCamera();
	}

	void startCamera() {
		// The preview opens the camera in surfaceCreated, once it is shown.
		cameraPreview.setVisibility(View.VISIBLE);
	}

	void takePicture() {
		// A false result from the preview shows the error dialog; otherwise the photo arrives
		// later through CameraPictureCallback.
		if (!cameraPreview.takePicture(new CameraPictureCallback(this))) {
			showCameraError();
		}
	}

	void capturePhoto() {
		takePicture();
	}

	void savePicture(byte[] jpeg, Camera camera) throws IOException {
		// A missing or empty JPEG shows the error dialog, and no file is written.
		if (jpeg == null || jpeg.length == 0) {
			showCameraError();
			return;
		}
		// The file is named camera_ followed by the current time in seconds, in the temp folder.
		String path = AppConfig.tempDir + "camera_" + TimeUtils.nowSeconds() + ".jpg";
		OutputStream out = new FileOutputStream(path);
		try {
			out.write(jpeg);
		} finally {
			// Closing in finally releases the file even when write throws; the IOException then
			// goes to the caller, and finishCamera is not reached.
			out.close();
		}
		finishCamera(true, path);
	}

	void finishCamera(boolean ok, String path) {
		// When ok is false nothing happens, so the user stays on this screen.
		if (ok) {
			// A picked image (pickedUri set) is source 1, a camera shot source 0.
			FaceGuideActivity_.intentFor(this).withPath(path).withFromSource(pickedUri != null ? 1 : 0).start();
			finish();
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	void openGallery() {
		startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQ_PICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result with no URI leaves the earlier state as it was.
		if (requestCode == REQ_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
			pickedUri = data.getData();
			// The pick is only previewed here; it is copied to a file when savePickedImage runs on
			// confirmation.
			pickedImage.setImageURI(pickedUri);
			pickedLayout.setVisibility(View.VISIBLE);
		}
	}

	void savePickedImage() {
		String path = AppConfig.tempDir + "picked_" + TimeUtils.nowSeconds() + ".jpg";
		boolean ok = false;
		try {
			InputStream in = getContentResolver().openInputStream(pickedUri);
			try {
				OutputStream out = new FileOutputStream(path);
				try {
					byte[] buffer = new byte[8192];
					int read;
					// Copies in 8 KB chunks until read returns -1; ok becomes true only after the
					// whole stream is written.
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
					ok = true;
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Any exception, from opening, reading, writing or closing, is logged and leaves ok
			// false.
			Log.e("CameraActivity", "Failed to copy the picked image.", e);
		}
		// Called on failure too, in which case finishCamera does nothing.
		finishCamera(ok, path);
	}

	void fadeOutGuide() {
		Animations.fadeOutAndGone(this, guideView);
	}

	void updateLightIcon(boolean bright) {
		lightIcon.setImageResource(bright ? R.drawable.camera_light_on : R.drawable.camera_light_off);
	}

	void onReturnClick() {
		UfaceMainActivity_.intentBuilder(this).start();
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	private void showCameraError() {
		// The OK and Cancel choices go to CameraRestartDialogListener and
		// CameraDialogCancelListener.
		new AlertDialog.Builder(this)
				.setTitle(R.string.alert_confirm)
				.setMessage(R.string.camera_error_text)
				.setPositiveButton(R.string.alert_btn_ok, new CameraRestartDialogListener(this))
				.setNegativeButton(R.string.alert_btn_cancel, new CameraDialogCancelListener(this))
				.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the main screen, as the return button does, and returns true so the default
		// back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onReturnClick();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
