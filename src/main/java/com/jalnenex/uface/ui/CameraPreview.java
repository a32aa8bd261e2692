/*
 * Shows a live Android camera preview on a SurfaceView and takes still pictures from it. The
 * surface callbacks drive the camera's life. surfaceCreated opens the camera facing cameraId and
 * binds it to the surface. surfaceChanged records the surface format and size, picks preview and
 * picture sizes, applies fixed portrait settings and starts the preview, and surfaceDestroyed
 * stops and releases the camera. switchCamera and stopPreview replay these callbacks by hand with
 * the saved format and size, and a touch is mapped into camera focus-area space to start an
 * autofocus when metering areas are supported.
 */
package com.jalnenex.uface.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Area;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends SurfaceView implements AutoFocusCallback, SurfaceHolder.Callback {

	private SurfaceHolder holder;
	private Camera camera;
	public int rotation = 0;
	/**
	 * Holds a CameraInfo facing constant, not a camera index; openCamera compares it against each
	 * camera's facing.
	 */
	public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

	/**
	 * Last values passed to surfaceChanged, kept so switchCamera can configure the new camera
	 * without a fresh callback; all zero until the first surfaceChanged.
	 */
	private int format = 0, width = 0, height = 0;
	/**
	 * Becomes true in surfaceChanged when metering areas are supported and is never reset
	 * afterwards, not even after a camera switch.
	 */
	private boolean touchFocusEnabled = false;

	public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initHolder();
	}

	public CameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHolder();
	}

	public CameraPreview(Context context) {
		super(context);
		initHolder();
	}

	private void initHolder() {
		holder = getHolder();
		// The push-buffer type is needed for camera preview on early platform versions and is
		// ignored on later ones.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(this);
	}

	public void stopPreview() {
		surfaceDestroyed(holder);
	}

	public void switchCamera() {
		if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
		} else {
			cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
		}
		try {
			// Order matters: the old camera must be released before surfaceCreated opens the other
			// one, and surfaceChanged then starts the preview with the saved size. Any exception
			// leaves camera null.
			surfaceDestroyed(holder);
			surfaceCreated(holder);
			surfaceChanged(holder, format, width, height);
		} catch (Exception e) {
			if (camera != null) {
				camera.release();
			}
			camera = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// camera stays null when no camera faces cameraId or every open attempt fails.
		// surfaceChanged then returns at once.
		camera = openCamera(cameraId);
		if (camera != null) {
			try {
				camera.setPreviewDisplay(holder);
			} catch (Exception e) {
				camera.release();
				camera = null;
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			try {
				// camera is set to null only after both calls succeed; an exception here is
				// swallowed and leaves the field set.
				camera.stopPreview();
				camera.release();
				camera = null;
			} catch (Exception e) {
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Saved before the null check, so a later switchCamera reuses the size even when no camera
		// was open at this call.
		this.format = format;
		this.width = width;
		this.height = height;
		if (camera == null) {
			return;
		}
		Parameters parameters = camera.getParameters();
		List<Size> previewSizes = parameters.getSupportedPreviewSizes();
		List<Size> pictureSizes = parameters.getSupportedPictureSizes();
		// Both sizes are picked against the surface size; chooseBestSize returns null when the
		// list has neither an exact match nor a 4:3 size.
		Size selectedPreviewSize = chooseBestSize(previewSizes, width, height);
		Size selectedPictureSize = chooseBestSize(pictureSizes, width, height);
		parameters.setPreviewSize(selectedPreviewSize.width, selectedPreviewSize.height);
		parameters.setPictureSize(selectedPictureSize.width, selectedPictureSize.height);

		// setRotation tags captured pictures as turned 90 degrees, while setDisplayOrientation
		// below turns only the on-screen preview.
		parameters.setRotation(90);
		
		parameters.set("orientation", "portrait");

		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
		}

		List<String> whiteBalances = parameters.getSupportedWhiteBalance();
		if (whiteBalances != null && whiteBalances.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
			parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
		}

		List<String> sceneModes = parameters.getSupportedSceneModes();
		if (sceneModes != null && sceneModes.contains(Camera.Parameters.SCENE_MODE_AUTO)) {
			parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
		}

		parameters.setExposureCompensation(0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (parameters.getMaxNumMeteringAreas() > 0) {
				touchFocusEnabled = true;
			}
		}

		rotation = 90;
		camera.setDisplayOrientation(90);

		// All settings reach the camera in one setParameters call, made before the preview starts.
		camera.setParameters(parameters);
		camera.startPreview();
	}

	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		return onTouch(event);
	}

	/**
	 * On a press, builds a rectangle centred on the touch whose sides are the touch ellipse axes,
	 * e.g. x=540, y=960, major 40, minor 30 gives (520, 945, 560, 975). Any exception, including
	 * one when no camera is open, is swallowed, and every event returns true so the view keeps
	 * receiving the gesture.
	 */
	public boolean onTouch(MotionEvent event) {
		if (touchFocusEnabled) {
			try {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					float x = event.getX();
					float y = event.getY();
					float touchMajor = event.getTouchMajor();
					float touchMinor = event.getTouchMinor();
					Rect touchArea = new Rect((int) (x - touchMajor / 2), (int) (y - touchMinor / 2), (int) (x + touchMajor / 2),
							(int) (y + touchMinor / 2));
					setFocusArea(touchArea);
				}
			} catch (Exception e) {
			}
		}
		return true;
	}

	@SuppressLint("NewApi")
	private void setFocusArea(Rect touchRect) {
		// map view coordinates to the camera's -1000..1000 area space
		Rect adjustedRect = new Rect();
		// Integer mapping: an x of 0 maps to -1000 and an x equal to getWidth() maps to 1000. On a
		// 1080-wide view, x=540 gives 0. Edges past the view are clamped to the area space.
		adjustedRect.set(touchRect.left * 2000 / getWidth() - 1000, touchRect.top * 2000 / getHeight() - 1000, touchRect.right * 2000
				/ getWidth() - 1000, touchRect.bottom * 2000 / getHeight() - 1000);
		adjustedRect.intersect(-1000, -1000, 1000, 1000);

		List<Area> focusList = new ArrayList<Camera.Area>();
		// Weight 1000 is the top of the 1..1000 range Camera.Area accepts.
		Area focusArea = new Area(adjustedRect, 1000);
		focusList.add(focusArea);

		Parameters p = camera.getParameters();
		p.setFocusMode(Parameters.FOCUS_MODE_AUTO);
		p.setFocusAreas(focusList);

		camera.setParameters(p);
		// The focus mode is forced to auto because autoFocus and the focus areas act in that mode;
		// onAutoFocus ignores the result.
		camera.autoFocus(this);
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
	}

	// Prefers an exact size match, otherwise a 4:3 size picked by its height relative to 960.
	private Size chooseBestSize(List<Size> sizes, int targetWidth, int targetHeight) {
		Size ratio43Size = null;
		float ratio43Scaling = 0;
		Size bestMatchSize = null;

		for (Size size : sizes) {
			// Short side over long side, so orientation does not matter: 640x480 and 480x640 both
			// give 0.75.
			float whRatio = size.width > size.height ? size.height / (float) size.width : size.width / (float) size.height;
			// An exact match wins over any 4:3 size; if several sizes match, the last one in the
			// list is kept.
			if (size.width == targetWidth && size.height == targetHeight)
				bestMatchSize = size;
			if (whRatio == 0.75f) {
				// The height's distance from 960 as a fraction: 640x480 gives 0.5 and 1600x1200
				// gives 0.25, so 1600x1200 is preferred.
				float scaling = Math.abs(1 - (size.height / 960f));
				if (ratio43Size == null) {
					ratio43Size = size;
					ratio43Scaling = scaling;
				} else if (ratio43Scaling == 0) {
					ratio43Scaling = scaling;
				} else if (scaling < ratio43Scaling) {
					ratio43Size = size;
					ratio43Scaling = scaling;
				}
			}
		}
		return bestMatchSize == null ? ratio43Size : bestMatchSize;
	}

	private Camera openCamera(int cameraId) {
		Camera camera = null;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == cameraId) {
				try {
					// Stops at the first camera of the wanted facing that opens; a failed open is
					// logged and the loop tries the next camera with that facing.
					camera = Camera.open(i);
					break;
				} catch (Exception e) {
					Log.e("CameraPreview", "Camera failed to open: " + e.getLocalizedMessage(), e);
				}
			}
		}
		return camera;
	}

	/**
	 * Returns false and does nothing when no camera is open; the callback receives only the JPEG
	 * data, as the shutter and raw callbacks are null.
	 */
	boolean takePicture(PictureCallback pictureCallback) {
		boolean canTakePicture = camera != null;
		if (canTakePicture) {
			camera.takePicture(null, null, pictureCallback);
		}
		return canTakePicture;
	}
}
