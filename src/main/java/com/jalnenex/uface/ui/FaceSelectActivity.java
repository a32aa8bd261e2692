/*
 * Shows four preview frames, each combining a stock face drawing and hair drawing with the user's
 * face image, and lets the user pick one. The user can also erase spots on the face image. Before
 * opening the editor, the screen cuts the eyebrow, eye, nose and mouth out of that face into
 * separate image files. computeFaceGeometry turns the feature rectangles from the extras into
 * scale factors and a face rectangle on a 640x960 canvas. Frame composition, feature cropping and
 * feature placement all share those fields. frameSelections records the hair and face keys each
 * frame used, and buildEditParams reads the selected frame's entry, so frames must be composed
 * before the editor is opened.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.ui.custom.Animations;
import com.jalnenex.uface.ui.custom.SpotRemoveView;
import com.jalnenex.uface.util.AnalyticsUtils;
import com.jalnenex.uface.util.BitmapUtils;
import com.jalnenex.uface.util.DensityUtils;
import com.uface.xtwapp.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

@EActivity(R.layout.activity_make_photo)
public class FaceSelectActivity extends Activity {

	private Context mContext;

	/**
	 * Feature rectangles in the coordinates of the source photo. The EYEBROW, EYE, NOSE and MOUTH
	 * entries are read without null checks, so all four must be present.
	 */
	@Extra
	HashMap<FaceFeature, Rect> featureRects;
	
	/**
	 * Selects the alternate target sizes, layouts, default items and crop areas. buildEditParams
	 * turns it into gender 0, otherwise gender 1.
	 */
	@Extra
	boolean isAlternate;
	
	/**
	 * Picks the face and guide files under AppConfig.guideDir and the feature image paths that are
	 * written and then handed to the editor.
	 */
	@Extra
	int faceIndex;

	/**
	 * Used here only to be passed back to the guide screen, together with photoPath.
	 */
	@Extra
	int fromSource;

	@Extra
	String photoPath;

	/**
	 * Placement of the scaled user face on the 640x960 canvas, set by computeFaceGeometry. Right
	 * and bottom are left plus width and top plus height.
	 */
	private int faceLeft, faceTop, faceRight, faceBottom;
	private int faceWidth, faceHeight;

	// width/height for scaling.
	private float horizontalScale, verticalScale;

	/**
	 * The four frame previews. Each shows a composed 640x960 bitmap stretched to the view.
	 */
	@ViewById ImageView frameView1, frameView2, frameView3, frameView4;

	@ViewById ImageView hintView;
	@ViewById RelativeLayout eraseHintLayer;

	@ViewById LinearLayout previewContainer;
	@ViewById RelativeLayout toolbarLayout;
	@ViewById RelativeLayout footerLayout;

	/**
	 * Starts at 1, which matches the frame that updateFrameImages highlights. buildEditParams
	 * reads it to choose which stored keys go to the editor.
	 */
	private int selectedFrame = 1;
	/**
	 * Maps frame number 1 to 4 to {hairKey, faceKey}. It stays null until the first
	 * updateFrameImages. Later calls reuse the stored keys, so a frame keeps its hair and face
	 * drawings when only the user face changes.
	 */
	private SparseArray<Integer[]> frameSelections;

	@ViewById RelativeLayout eraseLayer;
	@ViewById SpotRemoveView spotRemoveView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsUtils.startSession(this);
		AnalyticsUtils.logEvent("FACESELECT_START", "");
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

	/**
	 * Runs once the views are injected. Geometry must come first, because updateFrameImages scales
	 * the face image to faceWidth by faceHeight.
	 */
	@AfterViews
	void setupScreen() {
		mContext = this;
		System.gc();
		
		computeFaceGeometry();
		updateFrameImages();
		resizePreview();
		showHintBriefly();
	}

	/**
	 * Sleeps for 5 seconds away from the UI thread, then hideHint posts the fade back to the UI
	 * thread.
	 */
	@Background
	void showHintBriefly() {
		showHint();
		SystemClock.sleep(5000);
		hideHint();
	}

	@UiThread
	void showHint() {
		hintView.setVisibility(View.VISIBLE);
	}

	@UiThread
	void hideHint() {
		// Fades only if the hint is still visible, so a hint that is already hidden is not
		// animated again.
		if (hintView.getVisibility() == View.VISIBLE)
			Animations.fadeOutAndGone(mContext, hintView, 500);
	}

	@UiThread
	void dismissHint() {
		hideHint();
	}

	/**
	 * Re-size of preview screen
	 */
	private void resizePreview() {
		ViewGroup.LayoutParams footerParam = footerLayout.getLayoutParams();
		int width = AppConfig.screenWidth;
		// The preview takes the full screen width and the screen height minus 118 units converted
		// by DensityUtils.
		int height = AppConfig.screenHeight - DensityUtils.scaleToPixelsRounded(118);

		ViewGroup.LayoutParams previewParam = previewContainer.getLayoutParams();
		previewParam.width = width;
		previewParam.height = height;
		previewContainer.setLayoutParams(previewParam);
	}

	/**
	 * Runs on both focus gain and focus loss, and each time sizes the erase view to the same 3:4
	 * box that showSpotRemove uses.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// re-calculate spot erase view
		int widthParam = 0;
		int heightParam = 0;
		
		// Integer division gives a value above 0 only when the width is at least the height. A
		// 1280x720 screen takes the first branch: 720*3/4 = 540, so the box is 540x720. A 720x1280
		// screen gives 0, so the box is 720 by 720*4/3 = 960.
		if(AppConfig.screenWidth/AppConfig.screenHeight > 0) {
			widthParam = AppConfig.screenHeight * 3 / 4;
			heightParam = AppConfig.screenHeight;
		} else {
			widthParam = AppConfig.screenWidth;
			heightParam = AppConfig.screenWidth * 4/3;
		}
	
		ViewGroup.LayoutParams eraseParam = spotRemoveView.getLayoutParams();
		eraseParam.width = widthParam;
		eraseParam.height = heightParam;
		spotRemoveView.setLayoutParams(eraseParam);
		spotRemoveView.invalidate();
		
	}

	/**
	 * Setup face geometry base parameters.
	 */
	private void computeFaceGeometry() {
		// The crop box spans from the leftmost edge of the eyebrow and eye to their rightmost
		// edge, and from the eyebrow top to the mouth bottom.
		int left = Math.min(featureRects.get(FaceFeature.EYEBROW).left, featureRects.get(FaceFeature.EYE).left);
		int top = featureRects.get(FaceFeature.EYEBROW).top;
		int right = Math.max(featureRects.get(FaceFeature.EYEBROW).right, featureRects.get(FaceFeature.EYE).right);
		int bottom = featureRects.get(FaceFeature.MOUTH).bottom;
		int cropWidth = right-left;
		int cropHeight = bottom-top;

		float targetHeight = isAlternate ? 175 : 165;
		float targetWidth = isAlternate ? 200 : 185;
		float targetFaceCenterY = isAlternate ? 415 : 420;

		// scaling parameter for whole-face
		int faceHeight = featureRects.get(FaceFeature.MOUTH).bottom - (featureRects.get(FaceFeature.EYEBROW).top + featureRects.get(FaceFeature.EYEBROW).height()/2);
		verticalScale = targetHeight / faceHeight;
		// Scales the eye width to 185, or 200 in the alternate case, then shrinks that by 2%. An
		// eye 200 wide gives 185/200*0.98 = 0.9065.
		horizontalScale = (targetWidth / featureRects.get(FaceFeature.EYE).width()) * 0.98f;
		
		// target face bitmap parameter.
		this.faceWidth = (int) (cropWidth*horizontalScale);
		this.faceHeight = (int) (cropHeight*verticalScale);
		// Centres the face on x = 320, the middle of the 640-wide canvas. A crop width of 240
		// gives 320 - 120*0.9065 ≈ 211.
		this.faceLeft = (int) (320 - (cropWidth/2)*horizontalScale);
		// Sets the top so that the eyebrow's vertical centre lands on targetFaceCenterY. With the
		// numbers above, 420 - 20*0.589 ≈ 408.
		this.faceTop = (int) (targetFaceCenterY - (featureRects.get(FaceFeature.EYEBROW).height()/2)*verticalScale);
		this.faceRight = faceLeft+faceWidth;
		this.faceBottom = faceTop+faceHeight;
	}

	/**
	 * Re-compose face images(preview).
	 */
	private void updateFrameImages() {
		// Loads the face file once at the computed size and draws this same bitmap into all four
		// frames.
		Bitmap faceImage = loadScaledBitmap(getFacePath(faceIndex), faceWidth, faceHeight);
		Bitmap frame1Image = null, frame2Image = null, frame3Image = null, frame4Image =null;

		// On the first call, frame 1 gets keys 0 and 0, because it prefers the previous frame and
		// has no stored data. Frames 2 to 4 all get the default item keys. Later calls redraw each
		// frame with the keys it stored before.
		if(frameSelections == null) {
			frameSelections = new SparseArray<Integer[]>();
			frame1Image = composeFrame(1, null, true, faceImage);
			frame2Image = composeFrame(2, null, false, faceImage);
			frame3Image = composeFrame(3, null, false, faceImage);
			frame4Image = composeFrame(4, null, false, faceImage);
		} else {
			frame1Image = composeFrame(1, frameSelections.get(1), true, faceImage);
			frame2Image = composeFrame(2, frameSelections.get(2), false, faceImage);
			frame3Image = composeFrame(3, frameSelections.get(3), false, faceImage);
			frame4Image = composeFrame(4, frameSelections.get(4), false, faceImage);
		}

		// Only frame 1's highlight is set here. The other frames keep whatever background the
		// layout or the last selectFrame call gave them.
		if(selectedFrame == 1) {
			setFrameBackground(frameView1, true, 1);
		}

		frameView1.setScaleType(ScaleType.FIT_XY);
		frameView2.setScaleType(ScaleType.FIT_XY);
		frameView3.setScaleType(ScaleType.FIT_XY);
		frameView4.setScaleType(ScaleType.FIT_XY);
		frameView1.setImageBitmap(frame1Image);
		frameView2.setImageBitmap(frame2Image);
		frameView3.setImageBitmap(frame3Image);
		frameView4.setImageBitmap(frame4Image);
	}

	/**
	 * Compose face.
	 * @param frame frame number the composed keys are stored under
	 * @param composeData stored hair and face keys, or null
	 * @param preferPreviousFrame if true and no keys are stored, key 0 is used instead of the default keys
	 * @param faceBitmap user face image
	 * @return 640x960 composed image
	 */
	private Bitmap composeFrame(int frame, Integer[] composeData, boolean preferPreviousFrame, Bitmap faceBitmap) {
		Runtime.getRuntime().gc();
		
		int faceKey = 0;
		int hairKey = 0;

		int[] faceLayout;
		int[] hairLayout;

		// Each layout is {x, y, width, height} on the 640x960 canvas, as used for scaling and
		// drawing below.
		if(isAlternate) {
			faceLayout = AppConfig.alternateFaceLayout;
			hairLayout = AppConfig.alternateHairLayout;
		} else {
			faceLayout = AppConfig.defaultFaceLayout;
			hairLayout = AppConfig.defaultHairLayout;
		}

		// Stored data is ordered {hair, face}, the same order that is saved at the end of this
		// method.
		if(composeData != null) {
			hairKey = composeData[0];
			faceKey = composeData[1];
		} else if(!preferPreviousFrame){
			faceKey = FaceFeature.FACE.getDefaultItemId(isAlternate);
			hairKey = FaceFeature.HAIR.getDefaultItemId(isAlternate);
		}

		int faceResourceId = FaceFeature.FACE.resolveResource(isAlternate, faceKey, -1);
		int hairResourceId = FaceFeature.HAIR.resolveResource(isAlternate, hairKey, -1);

		// The canvas is the same 640x960 space that computeFaceGeometry placed the face in.
		Bitmap screenBitmap = Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888);

		Bitmap faceImage = BitmapFactory.decodeResource(getResources(), faceResourceId);
		faceImage = Bitmap.createScaledBitmap(faceImage, faceLayout[2], faceLayout[3], true);

		Bitmap hairImage = BitmapFactory.decodeResource(getResources(), hairResourceId);
		hairImage = Bitmap.createScaledBitmap(hairImage, hairLayout[2], hairLayout[3], true);
	
		Canvas canvas = new Canvas(screenBitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		// Draw order sets the stacking: the face drawing goes first, then the hair over it, then
		// the user's face on top of both.
		canvas.drawBitmap(faceImage, faceLayout[0], faceLayout[1], paint);
		canvas.drawBitmap(hairImage, hairLayout[0], hairLayout[1], paint);
		canvas.drawBitmap(faceBitmap, faceLeft, faceTop, paint);

		faceImage.recycle();
		hairImage.recycle();
		
		// save composed parameters for futher use.
		Integer[] frameData = {hairKey, faceKey};
		// Overwrites any earlier entry for this frame. buildEditParams later reads it for the
		// selected frame.
		frameSelections.put(frame, frameData);

		// Preview image size has to be set as 640x960
		Bitmap completeImage = Bitmap.createScaledBitmap(screenBitmap, 640, 960, true);
		screenBitmap.recycle();

		return completeImage;
	}

	// loads & scaling face/guide image.
	private Bitmap loadScaledBitmap(String path, int width, int height) {
		// AppConfig.bitmapOptions is a shared static object, so this setting stays on it for any later
		// decode.
		AppConfig.bitmapOptions.inPreferredConfig = Config.ARGB_8888;
		Bitmap decodedImage = BitmapFactory.decodeFile(path, AppConfig.bitmapOptions);
		// Stretches the image to exactly width by height, ignoring its own aspect ratio.
		return Bitmap.createScaledBitmap(decodedImage, width, height, true);
	}

	private String getFacePath(int index) {
		File matchDir = new File(AppConfig.guideDir);
		// For index 2 this yields guideDir followed by item_onlyface_2.png. saveErasedFace writes
		// back to this same path.
		return matchDir.getPath() + File.separator + "item_onlyface_" + index + ".png";
	}

	private String getGuidePath(int index) {
		File matchDir = new File(AppConfig.guideDir);
		return matchDir.getPath() + File.separator + "item_onlyfaceguide_" + index + ".png";
	}

	/**
	 * Compose/Crop user's original face with its guide.
	 * @param isAlternate selects the crop areas of the features
	 */
	@Background
	void saveFeatureImages(boolean isAlternate) {
		// Clears the erase view before the feature images are built.
		if(spotRemoveView != null) {
			spotRemoveView.clear();
		}
		
		System.gc();
		
		// Face and guide are scaled to the same size, so one offset indexes both pixel arrays.
		Bitmap faceImage = loadScaledBitmap(getFacePath(faceIndex), faceWidth, faceHeight);
		Bitmap guideImage = loadScaledBitmap(getGuidePath(faceIndex), faceWidth, faceHeight);

		int[] facePixels = new int[faceImage.getWidth() * faceImage.getHeight()];
		int[] guidePixels = new int[guideImage.getWidth() * guideImage.getHeight()];

		// Pixels are copied row by row with the image width as stride, and the bitmaps are
		// recycled because only the arrays are used after this.
		faceImage.getPixels(facePixels, 0, faceImage.getWidth(), 0, 0, faceImage.getWidth(), faceImage.getHeight());
		guideImage.getPixels(guidePixels, 0, guideImage.getWidth(), 0, 0, guideImage.getWidth(), guideImage.getHeight());

		faceImage.recycle();
		guideImage.recycle();

		Rect bounds;
		Rect destRect;
		int[] resultRect;
		
		// reference context for eye features.
		int eyebrowTop = featureRects.get(FaceFeature.EYEBROW).top;

		// fallback/absolute reference context for location.
		Rect reference = new Rect(faceLeft, faceTop, faceRight, faceBottom);

		// eye-brow
		bounds = featureRects.get(FaceFeature.EYEBROW);
		// Each crop area is {left, top, width, height} on the canvas and is turned into a Rect
		// below.
		resultRect = FaceFeature.EYEBROW.getCropArea(isAlternate);

		// Every feature is centred on x = 320 with its source width scaled horizontally. Its top
		// is its source distance below the eyebrow top, scaled vertically and added to faceTop.
		// For an eye top 50 source pixels below the eyebrow top with verticalScale 0.589, the eye
		// starts 29 pixels below faceTop.
		int eyebrowL = (int) (320 - ((bounds.right-bounds.left)/2)*horizontalScale);
		int eyebrowT = (int) (faceTop + ((bounds.top - eyebrowTop)*verticalScale));
		int eyebrowR = (int) (320 + ((bounds.right-bounds.left)/2)*horizontalScale);
		int eyebrowB = (int) (eyebrowT + bounds.height()*verticalScale);

		destRect = new Rect(eyebrowL, eyebrowT, eyebrowR, eyebrowB);

		Rect result = new Rect(resultRect[0], resultRect[1], resultRect[0]+resultRect[2],
				resultRect[1]+resultRect[3]);
		// The eyebrow uses threshold 0. Each later feature passes the previous feature's bottom,
		// so rows that belong to the feature above are left transparent.
		Bitmap blendedFeature = blendRegion(facePixels, guidePixels, destRect, result, reference, 0);
		// This path is the one buildEditParams gives the editor as the eyebrow itemUrl.
		BitmapUtils.saveBitmap(FaceFeature.EYEBROW.getImagePath(faceIndex), blendedFeature);

		// eye
		bounds = featureRects.get(FaceFeature.EYE);
		resultRect = FaceFeature.EYE.getCropArea(isAlternate);

		int eyeL = (int) (320 - ((bounds.right-bounds.left)/2)*horizontalScale);
		int eyeT = (int) (faceTop + ((bounds.top - eyebrowTop)*verticalScale));
		int eyeR = (int) (320 + ((bounds.right-bounds.left)/2)*horizontalScale);
		int eyeB = (int) (eyeT + bounds.height()*verticalScale);

		destRect = new Rect(eyeL, eyeT, eyeR, eyeB);

		result = new Rect(resultRect[0], resultRect[1], resultRect[0]+resultRect[2],
				resultRect[1]+resultRect[3]);
		// Rows at or above the eyebrow bottom are blanked in the eye image.
		blendedFeature = blendRegion(facePixels, guidePixels, destRect, result, reference, eyebrowB);
		BitmapUtils.saveBitmap(FaceFeature.EYE.getImagePath(faceIndex), blendedFeature);

		// nose
		bounds = featureRects.get(FaceFeature.NOSE);
		resultRect = FaceFeature.NOSE.getCropArea(isAlternate);

		int noseL = (int) (320 - ((bounds.right-bounds.left)/2)*horizontalScale);
		int noseT = (int) (faceTop + ((bounds.top - eyebrowTop)*verticalScale));
		int noseR = (int) (320 + ((bounds.right-bounds.left)/2)*horizontalScale);
		int noseB = (int) (noseT + bounds.height()*verticalScale);

		destRect = new Rect(noseL, noseT, noseR, noseB);

		result = new Rect(resultRect[0], resultRect[1], resultRect[0]+resultRect[2],
				resultRect[1]+resultRect[3]);
		// Uses the eye bottom as its threshold, the same chaining as the eye step.
		blendedFeature = blendRegion(facePixels, guidePixels, destRect, result, reference, eyeB);
		BitmapUtils.saveBitmap(FaceFeature.NOSE.getImagePath(faceIndex), blendedFeature);

		// mouth
		bounds = featureRects.get(FaceFeature.MOUTH);
		resultRect = FaceFeature.MOUTH.getCropArea(isAlternate);

		int mouthL = (int) (320 - ((bounds.right-bounds.left)/2)*horizontalScale);
		int mouthT = (int) (faceTop + ((bounds.top - eyebrowTop)*verticalScale));
		int mouthR = (int) (320 + ((bounds.right-bounds.left)/2)*horizontalScale);
		int mouthB = (int) (mouthT + bounds.height()*verticalScale);

		destRect = new Rect(mouthL, mouthT, mouthR, mouthB);

		result = new Rect(resultRect[0], resultRect[1], resultRect[0]+resultRect[2],
				resultRect[1]+resultRect[3]);
		// The mouth is cut below the nose bottom, which completes the chain of thresholds.
		blendedFeature = blendRegion(facePixels, guidePixels, destRect, result, reference, noseB);
		BitmapUtils.saveBitmap(FaceFeature.MOUTH.getImagePath(faceIndex), blendedFeature);
	}
	
	/**
	 * Crops user face pixels that lie inside the guide mask.
	 * @param face : user face image
	 * @param guide : outer guide line image
	 * @param destValues : crop area of target user-face params.
	 * @param dataValues : crop area of guide params.
	 * @param fallbackValues : area of the face image within the 640x960 canvas.
	 * @param blockThreshold : only rows below this y are copied.
	 * @return cropped feature image
	 */
	private Bitmap blendRegion(int[] face, int[] guide, Rect destValues, Rect dataValues,
			Rect fallbackValues, int blockThreshold) {
		// The output has the size of the crop area and is filled row by row. Any pixel that fails
		// a test stays 0, which is fully transparent in ARGB_8888.
		int output=0;
		int[] pixels = new int[dataValues.width()*dataValues.height()];
		
		int faceSize = face.length;
		int guideSize = guide.length;

		// Equals faceWidth, which is the row stride of both pixel arrays.
		int fallbackWidth = fallbackValues.width();

		int destWidth = dataValues.width();
		int destHeight = dataValues.height();
		
		int faceOffset=0;
		int maskPixel=0;
		int blockData=0;
		
		for(int y=dataValues.top; y<dataValues.bottom; y++) {
			for(int x=dataValues.left; x<dataValues.right; x++) {
				blockData = 0;
				// The comparison is strict, so the row equal to the threshold is also blanked.
				if(y > blockThreshold) {
					if(destValues.contains(x, y)) {
						// Converts canvas (x, y) into an index into the face arrays. With faceLeft
						// 211, faceTop 408 and width 217, the point (300, 420) gives 12*217 + 89 =
						// 2693.
						faceOffset = ((y-fallbackValues.top) * (fallbackWidth))+(x-fallbackValues.left);
						
						// Offsets at or past the end of the guide array count as outside the mask.
						if(faceOffset < guideSize) {
							maskPixel = guide[faceOffset];
						} else {
							maskPixel = 0;
						}
						
						// A pixel is copied only where the guide pixel is nonzero, so the guide
						// works as the cut-out mask.
						if(maskPixel != 0) {
							if(faceOffset < faceSize) {
								blockData=face[faceOffset];
							}
						}
					}
				}
				pixels[output] = blockData;
				output++;
			}
		}
		// The stride equals the output width, matching the order in which the loop filled the
		// array.
		return Bitmap.createBitmap(pixels, 0, destWidth, destWidth, destHeight, Config.ARGB_8888);
	}

	// Builds the face data passed to the editor.
	private Face buildEditParams() {
		// Entry [0] is the hair key and entry [1] is the face key of the selected frame. It is
		// non-null once setupScreen has composed all four frames.
		Integer[] frameData = frameSelections.get(selectedFrame);
		ArrayList<FaceItem> regions = new ArrayList<FaceItem>();

		// face-meta params.
		FaceItem meta = new FaceItem();
		// Category 0 items carry the stock hair and face keys. The four feature items below use
		// category 1, key -1, and the paths of the images that saveFeatureImages wrote.
		meta.itemCategory = 0;
		meta.itemKey = frameData[0];
		meta.itemType = FaceFeature.HAIR.getKey();
		meta.faceKey = faceIndex;
		regions.add(meta);

		meta = new FaceItem();
		meta.itemCategory = 0;
		meta.itemKey = frameData[1];
		meta.itemType = FaceFeature.FACE.getKey();
		meta.faceKey = faceIndex;
		regions.add(meta);

		// feature-parts params.
		FaceItem eyebrow = new FaceItem();
		eyebrow.itemCategory = 1;
		eyebrow.itemKey = -1;
		eyebrow.itemType = FaceFeature.EYEBROW.getKey();
		eyebrow.faceKey = faceIndex;
		eyebrow.itemUrl = FaceFeature.EYEBROW.getImagePath(faceIndex);
		regions.add(eyebrow);

		FaceItem eye = new FaceItem();
		eye.itemCategory = 1;
		eye.itemKey = -1;
		eye.itemType = FaceFeature.EYE.getKey();
		eye.faceKey = faceIndex;
		eye.itemUrl = FaceFeature.EYE.getImagePath(faceIndex);
		regions.add(eye);

		FaceItem nose = new FaceItem();
		nose.itemCategory = 1;
		nose.itemKey = -1;
		nose.itemType = FaceFeature.NOSE.getKey();
		nose.faceKey = faceIndex;
		nose.itemUrl = FaceFeature.NOSE.getImagePath(faceIndex);
		regions.add(nose);

		FaceItem mouth = new FaceItem();
		mouth.itemCategory = 1;
		mouth.itemKey = -1;
		mouth.itemType = FaceFeature.MOUTH.getKey();
		mouth.faceKey = faceIndex;
		mouth.itemUrl = FaceFeature.MOUTH.getImagePath(faceIndex);
		regions.add(mouth);

		Face userface = new Face();
		userface.faceKey = faceIndex;
		userface.extra = 0;
		userface.items = regions;
		// The alternate layout maps to gender 0 and the default layout to gender 1.
		if(isAlternate) {
			userface.gender = 0;
		} else {
			userface.gender = 1;
		}

		return userface;
	}

	@Click
	void goToFaceGuide() {

		// Returns to the guide screen with the same rectangles, source and photo path, and closes
		// this screen.
		FaceGuideActivity_.intentFor(this)
		.withFaceGuideMap(featureRects)
		.withFromSource(fromSource)
		.withPath(photoPath)
		.start();
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Click
	void showSpotRemove() {
		// Requests garbage collection before the face image is loaded at the size of the erase
		// view.
		System.gc();
		
		// resize spotRemoveView parameters
		int widthParam = 0;
		int heightParam = 0;
		
		// Same 3:4 sizing rule as onWindowFocusChanged.
		if(AppConfig.screenWidth/AppConfig.screenHeight > 0) {
			widthParam = AppConfig.screenHeight * 3 / 4;
			heightParam = AppConfig.screenHeight;
		} else {
			widthParam = AppConfig.screenWidth;
			heightParam = AppConfig.screenWidth * 4/3;
		}
	
		ViewGroup.LayoutParams eraseParam = spotRemoveView.getLayoutParams();
		eraseParam.width = widthParam;
		eraseParam.height = heightParam;
		spotRemoveView.setLayoutParams(eraseParam);
		spotRemoveView.invalidate();
		
		// The face image is stretched to the erase box, not kept at the face geometry size.
		Bitmap faceImage = loadScaledBitmap(getFacePath(faceIndex), widthParam, heightParam);
		spotRemoveView.setImageBitmap(faceImage);
		eraseLayer.setVisibility(View.VISIBLE);

		// display erase hint.
		showEraseHint();

		// Records in analytics that the spot-removal screen was opened.
		AnalyticsUtils.logEvent("FACESELECT_SPOTREMOVE", "");
	}

	@Click
	void undoErase() {
		// Undo works only while the erase layer is shown. An out-of-memory error or other
		// exception is logged instead of ending the activity.
		if(eraseLayer.getVisibility() == View.VISIBLE) {
			try {
				spotRemoveView.unDoErase();
			} catch (OutOfMemoryError oome) {
				Log.e("FaceSelectActivity", oome.getMessage(), oome);
				System.gc();
			} catch (Exception e) {
				Log.e("FaceSelectActivity", e.getMessage(), e);
			}
		}
		
	}

	@Click
	void saveErasedFace() {
		eraseLayer.setVisibility(View.INVISIBLE);
		// Overwrites the face file, so the recomposed frames and any later feature crop use the
		// erased face.
		BitmapUtils.saveBitmap(getFacePath(faceIndex), spotRemoveView.getErasedBitmap());
		updateFrameImages();
		
		// hides erase-hint.
		eraseHintLayer.setVisibility(View.GONE);
		
		System.gc();
	}

	@UiThread
	void showEraseHint() {
		eraseHintLayer.setVisibility(View.VISIBLE);
		// The hide is scheduled in the background, and after 5 seconds the fade runs on the UI
		// thread.
		scheduleEraseHintHide();
	}

	@Background
	void scheduleEraseHintHide() {
		SystemClock.sleep(5000);
		hideEraseHintDelayed();
	}

	@UiThread
	void hideEraseHintDelayed() {
		fadeOutEraseHint();
	}

	void fadeOutEraseHint() {
		// Checks visibility first, so nothing animates if saveErasedFace has already hidden the
		// hint.
		if(eraseHintLayer.getVisibility() == View.VISIBLE)
			Animations.fadeOutAndGone(mContext, eraseHintLayer);
	}

	@Click
	void goToEditor() {
		// saveFeatureImages runs on this thread (FaceSelectActivity_ does not override it), so the
		// feature images are written before the editor starts.
		saveFeatureImages(isAlternate);
		// The editor receives keys from frameSelections for the frame chosen last.
		Face face = buildEditParams();
		
		ShakeFaceEditorActivity_.intentBuilder(this)
			.withFace(face)
			.start();
		finish();
		
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Click
	void selectFrame1() {
		// Stores the choice that buildEditParams reads. All four backgrounds are then reset, so
		// exactly one frame shows the selected background.
		selectedFrame = 1;

		setFrameBackground(frameView1, true, 1);
		setFrameBackground(frameView2, false, 2);
		setFrameBackground(frameView3, false, 3);
		setFrameBackground(frameView4, false, 4);

		frameView1.invalidate();
		frameView2.invalidate();
		frameView3.invalidate();
		frameView4.invalidate();
	}

	@Click
	void selectFrame2() {
		// Same pattern as selectFrame1, with frame 2 highlighted.
		selectedFrame = 2;

		setFrameBackground(frameView1, false, 1);
		setFrameBackground(frameView2, true, 2);
		setFrameBackground(frameView3, false, 3);
		setFrameBackground(frameView4, false, 4);

		frameView1.invalidate();
		frameView2.invalidate();
		frameView3.invalidate();
		frameView4.invalidate();
	}

	@Click
	void selectFrame3() {
		// Same pattern, with frame 3 highlighted.
		selectedFrame = 3;

		setFrameBackground(frameView1, false, 1);
		setFrameBackground(frameView2, false, 2);
		setFrameBackground(frameView3, true, 3);
		setFrameBackground(frameView4, false, 4);

		frameView1.invalidate();
		frameView2.invalidate();
		frameView3.invalidate();
		frameView4.invalidate();
	}

	@Click
	void selectFrame4() {
		// Same pattern, with frame 4 highlighted.
		selectedFrame = 4;

		setFrameBackground(frameView1, false, 1);
		setFrameBackground(frameView2, false, 2);
		setFrameBackground(frameView3, false, 3);
		setFrameBackground(frameView4, true, 4);

		frameView1.invalidate();
		frameView2.invalidate();
		frameView3.invalidate();
		frameView4.invalidate();
	}

	/**
	 * Picks the highlighted or plain background drawable for the given frame number.
	 */
	private void setFrameBackground(ImageView frameView, boolean enable, int frame) {
		if(enable) {
			frameView.setBackgroundResource(getSelectedFrameRes(frame));
		} else {
			frameView.setBackgroundResource(getFrameRes(frame));
		}
	}

	private int getSelectedFrameRes(int frame) {
		int resId = R.drawable.make_photo_seletframe_0;

		// Frames 2 and 3 map to the _1 drawable. Frame 1, frame 4 and any other value keep the _0
		// default.
		switch(frame) {
		case 1:
			resId = R.drawable.make_photo_seletframe_0;
			break;

		case 2:
			resId = R.drawable.make_photo_seletframe_1;
			break;

		case 3:
			resId = R.drawable.make_photo_seletframe_1;
			break;

		case 4:
			break;
		}

		return resId;
	}

	private int getFrameRes(int frame) {
		int resId = R.drawable.make_photo_frame_0;

		// Same mapping as getSelectedFrameRes, using the plain frame drawables.
		switch(frame) {
		case 1:
			resId = R.drawable.make_photo_frame_0;
			break;

		case 2:
			resId = R.drawable.make_photo_frame_1;
			break;

		case 3:
			resId = R.drawable.make_photo_frame_1;
			break;

		case 4:
			break;
		}

		return resId;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first closes an open erase layer without saving. Otherwise it returns to the
			// guide screen, as goToFaceGuide does.
			if(eraseLayer.getVisibility() == View.VISIBLE) {
				eraseLayer.setVisibility(View.INVISIBLE);
			} else {				
				FaceGuideActivity_.intentFor(this)
				.withFaceGuideMap(featureRects)
				.withFromSource(fromSource)
				.withPath(photoPath)
				.start();
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
			
			// Back is always consumed here. Other keys go to the default handling.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


}
