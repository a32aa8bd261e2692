/*
 * Shows a captured photo at screen width in a 3:4 frame under an adjustable face guide, then cuts
 * the face out of it. showPhoto decodes and scales the image and calls layoutGuide, which gives
 * the guide view either the rectangles in featureRects or a default layout derived from the screen
 * width. A crop request shows the loading overlay and runs processFace. Its saveFaceImages blurs
 * the photo, crops photo and guide to the feature box, rescales both to fixed eye and mouth sizes,
 * masks the photo with the guide and writes two PNGs. On success FaceSelectActivity_ starts, and
 * the back key returns to CameraActivity_.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.ui.custom.Animations;
import com.jalnenex.uface.ui.custom.FaceGuideView;
import com.jalnenex.uface.util.AnalyticsUtils;
import com.jalnenex.uface.util.BitmapEffects;
import com.jalnenex.uface.util.BitmapUtils;
import com.jalnenex.uface.util.TimeUtils;
import com.uface.xtwapp.R;

import java.io.File;
import java.util.HashMap;

public class FaceGuideActivity extends Activity {

	/**
	 * When non-null, layoutGuide reuses these rectangles; saveFaceImages replaces them with the
	 * guide view's current ones, which go to the next screen.
	 */
	HashMap<FaceFeature, Rect> featureRects;

	FaceGuideView guideView;
	ImageView photoView;
	ImageView splashView;

	RelativeLayout loadingLayout;
	ImageView loadingIcon;
	TextView loadingText;

	RelativeLayout headerLayout, footerLayout;

	int fromSource;
	String imagePath;

	/**
	 * photoId is the save time in seconds and names both output files, so two saves in the same
	 * second share file names.
	 */
	private int photoId, imageWidth, imageHeight;
	private float scale = 1;
	private int guideWidth, centerX, centerY;
	private Bitmap previewBitmap = null;
	private Context mContext;

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsUtils.startSession(this);
		AnalyticsUtils.logEvent("FACEGUIDE_START", "");
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnalyticsUtils.endSession(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Runtime.getRuntime().gc();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Runtime.getRuntime().gc();
	}

	void initActivity() {
		mContext = this;

		System.gc();

		showPhoto();
		delayThenFade();
	}
	
	void delayThenFade() {
		// Blocks the calling thread for five seconds before the splash fades out.
		SystemClock.sleep(5 * 1000);
		hideSplash();
	}

	void hideSplash() {
		fadeOutSplash();
	}

	void fadeOutSplash() {
		Animations.fadeOutAndGone(mContext, splashView);
	}

	void showPhoto() {
		imageWidth = AppConfig.screenWidth;
		// 3:4 portrait frame from the screen width, e.g. 1080 wide gives 1440 high; these are also
		// the guide view size and the scale target when saving.
		imageHeight = AppConfig.screenWidth * 4 / 3;
		ViewGroup.LayoutParams params = photoView.getLayoutParams();
		params.width = imageWidth;
		params.height = imageHeight;

		AppConfig.bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, AppConfig.bitmapOptions);
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageWidth,
				imageHeight, true);

		photoView.setImageBitmap(scaledBitmap);
		photoView.setLayoutParams(params);

		layoutGuide();
	}

	void layoutGuide() {

		Rect eyebrowRect;
		Rect eye;
		Rect noseRect;
		Rect mouthRect;

		if (featureRects != null) {
			eyebrowRect = featureRects.get(FaceFeature.EYEBROW);
			eye = featureRects.get(FaceFeature.EYE);
			noseRect = featureRects.get(FaceFeature.NOSE);
			mouthRect = featureRects.get(FaceFeature.MOUTH);
		} else {
			int viewWidth = imageWidth;

			centerX = imageWidth / 2;
			centerY = imageHeight / 3;
			guideWidth = (int) (viewWidth * 0.60);
			// Geometry is laid out for a 360-wide view and scaled. On a 1080-wide screen scale is
			// 3, the centre is (540, 480), the eye rect is 900x210 at left 90 and top 385 (480
			// minus 94.5, truncated), and the mouth starts at 480 + 420 = 900.
			scale = viewWidth / 360f;

			int eyebrowWidth = (int) (340 * scale * 0.9f);
			int eyebrowHeight = (int) (50 * scale);

			int eyeWidth = (int) (300 * scale);
			int eyeHeight = (int) (70 * scale);

			int noseWidth = (int) (120 * scale);
			int noseHeight = (int) (140 * scale);
			int mouthWidth = (int) (200 * scale);
			int mouthHeight = (int) (80 * scale);

			int eyeLeft = (int) (centerX - eyeWidth * 0.5);
			int eyeTop = (int) (centerY - eyeHeight * 0.45);

			int eyebrowLeft = (int) (centerX - eyebrowWidth * 0.5);
			int eyebrowTop = (int) (eyeTop - eyeHeight * 0.80);
			int noseLeft = (int) (centerX - noseWidth * 0.5);
			int noseTop = (int) (centerY - noseHeight * 0.20);
			int mouthLeft = (int) (centerX - mouthWidth * 0.5);
			int mouthTop = centerY + noseHeight * 1;

			eyebrowRect = new Rect(eyebrowLeft, eyebrowTop, eyebrowLeft
					+ eyebrowWidth, eyebrowTop + eyebrowHeight);
			eye = new Rect(eyeLeft, eyeTop, eyeLeft + eyeWidth, eyeTop
					+ eyeHeight);
			noseRect = new Rect(noseLeft, noseTop, noseLeft + noseWidth,
					noseTop + noseHeight);
			mouthRect = new Rect(mouthLeft, mouthTop, mouthLeft + mouthWidth,
					mouthTop + mouthHeight);
		}

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
		guideView.setLayoutParams(layoutParams);
		guideView.invalidate();

		guideView.init(eyebrowRect, eye, noseRect, mouthRect);
	}

	void startCropLarge() {
		guideView.showScaleArrow(false);
		guideView.setBackgroundColor(Color.TRANSPARENT);
		startLoading();
		processFace(true);
	}

	void startCropSmall() {
		guideView.showScaleArrow(false);
		guideView.setBackgroundColor(Color.TRANSPARENT);
		startLoading();
		processFace(false);
	}

	void navigateToSelect(boolean success, boolean large) {

		if (success) {
			guideView.setVisibility(View.INVISIBLE);
			FaceSelectActivity_.builder(this).setMale(large).setFaceKey(photoId)
					.setFromSource(fromSource).setPath(imagePath).setFaceGuideMap(featureRects).start();

			finish();
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
		}
		stopLoading();
	}

	void back() {
		CameraActivity_.intentBuilder(this).start();
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * 1. create only face <br>
	 * 2. create guide image<br>
	 * 3. go on to the selection screen if both were saved
	 */
	public void processFace(boolean largeSize) {

		photoId = (int) TimeUtils.nowSeconds();

		boolean success = saveFaceImages(largeSize);

		navigateToSelect(success, largeSize);
	}

	private boolean saveFaceImages(boolean largeSize) {
		try {
			AppConfig.bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

			Bitmap photo = BitmapFactory
					.decodeFile(imagePath, AppConfig.bitmapOptions);
			Bitmap blurPhoto = BitmapEffects.blurBitmap(photo);

			// Scaled to the displayed size so the feature rectangles, in guide view coordinates,
			// address the same pixels in photo and guide.
			Bitmap preScaledPhoto = Bitmap.createScaledBitmap(blurPhoto,
					imageWidth, imageHeight, true);
			guideView.buildDrawingCache();
			Bitmap guideBitmap = guideView.getDrawingCache();
			featureRects = guideView.getRectInfo();

			// Get crop area
			int left = Math.min(featureRects.get(FaceFeature.EYEBROW).left,
					featureRects.get(FaceFeature.EYE).left);
			int top = featureRects.get(FaceFeature.EYEBROW).top;
			int right = Math.max(featureRects.get(FaceFeature.EYEBROW).right,
					featureRects.get(FaceFeature.EYE).right);
			int bottom = featureRects.get(FaceFeature.MOUTH).bottom;
			// The crop spans the wider of eyebrow and eye across, and eyebrow top to mouth bottom
			// down; a box outside the bitmap makes createBitmap throw, which the catch turns into
			// false.
			int width = right - left;
			int height = bottom - top;

			// Get scale
			float DISTANCE_MOUTH_TO_EYE = largeSize ? 175 : 165;
			float WIDTH_EYE = largeSize ? 200 : 185;
			float eyeWidth = featureRects.get(FaceFeature.EYE).width();
			// Distance from the eyebrow's vertical centre to the mouth bottom, e.g. an eyebrow
			// from 200 to 350 has centre 275, so with mouth bottom 1125 it is 850, a large face
			// gets scaleHeight 175/850 and the 925-high crop becomes 190.
			int EYE_MOUTH = featureRects.get(FaceFeature.MOUTH).bottom
					- (featureRects.get(FaceFeature.EYEBROW).top + (featureRects
							.get(FaceFeature.EYEBROW).bottom - featureRects
							.get(FaceFeature.EYEBROW).top) / 2);
			float scaleHeight = DISTANCE_MOUTH_TO_EYE / EYE_MOUTH;
			// Eye width maps to 200 (large) or 185 pixels, e.g. a 900-wide eye gives 200/900;
			// width and height scale separately, so the aspect ratio can change.
			float scaleWidth = WIDTH_EYE / eyeWidth;
			int targetWidth = (int) (scaleWidth * width);
			int targetHeight = (int) (scaleHeight * height);

			// Crop and scale
			Bitmap cropPhoto = Bitmap.createBitmap(preScaledPhoto, left, top,
					width, height);
			Bitmap scaledPhoto = Bitmap.createScaledBitmap(cropPhoto,
					targetWidth, targetHeight, true);

			Bitmap cropGuide = Bitmap.createBitmap(guideBitmap, left, top,
					width, height);
			Bitmap scaledGuide = Bitmap.createScaledBitmap(cropGuide,
					targetWidth, targetHeight, true);

			Bitmap onlyFace = mergeMasks(scaledPhoto, scaledGuide);

			preScaledPhoto.recycle();
			guideBitmap.recycle();
			cropPhoto.recycle();
			cropGuide.recycle();

			// With &&, the guide file is written only after the face file saved.
			boolean saved = BitmapUtils.saveBitmap(faceImagePath(photoId), onlyFace)
					&& BitmapUtils.saveBitmap(faceGuidePath(photoId), scaledGuide);

			onlyFace.recycle();
			scaledGuide.recycle();

			guideView.destroyDrawingCache();
			System.gc();
			return saved;
		} catch (Exception ignore) {
		}
		return false;
	}

	private String faceImagePath(int id) {
		return new File(AppConfig.guideDir).getPath() + File.separator + "item_onlyface_" + id + ".png";
	}

	private String faceGuidePath(int id) {
		return new File(AppConfig.guideDir).getPath() + File.separator + "item_onlyfaceguide_" + id + ".png";
	}

	private Bitmap mergeMasks(Bitmap photo, Bitmap guide) {
		int width = photo.getWidth();
		int height = photo.getHeight();
		int[] photopixels = new int[width * height];
		int[] guidepixels = new int[width * height];

		photo.getPixels(photopixels, 0, width, 0, 0, width, height);
		guide.getPixels(guidepixels, 0, width, 0, 0, width, height);

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int index = y * width + x;
				// Only a guide pixel equal to 0, fully transparent black, clears the photo pixel;
				// the guide must be at least the photo's size, as it is read with the photo's
				// width and height.
				if (guidepixels[index] == 0) {
					photopixels[index] = 0;
				}
			}
		}

		return Bitmap.createBitmap(photopixels, 0, width, width, height,
				Bitmap.Config.ARGB_8888);
	}

	private void startLoading() {
		loadingText.setText(getResources().getText(R.string.global_loading_make));
		loadingLayout.setVisibility(View.VISIBLE);
		// loadingIcon's background must be an AnimationDrawable; the check avoids restarting a
		// running animation.
		AnimationDrawable frameAnimation = (AnimationDrawable) loadingIcon
				.getBackground();
		if (!frameAnimation.isRunning()) {
			frameAnimation.start();
		}
	}

	private void stopLoading() {
		AnimationDrawable frameAnimation = (AnimationDrawable) loadingIcon
				.getBackground();
		if (frameAnimation.isRunning()) {
			frameAnimation.stop();
		}
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean isHandled = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			isHandled = true;
		}

		if (!isHandled)
			isHandled = super.onKeyDown(keyCode, event);
		return isHandled;
	}
}
