/*
 * Runs the face editor screen, where each face feature is drawn as an ImageView inside one of
 * three stacked FrameLayouts and swapped with slide or fade animations. Per-feature maps hold the
 * chosen item id, tint index and vertical offset, and renderItem reads them to rebuild a feature's
 * view. Taps, flings and key presses change those maps through selectItem, selectBackground,
 * setItemColor and shiftSelectedItem. The canInteract flag blocks further taps while a change is
 * being drawn. Saving snapshots topLayer to a PNG, copies the per-feature item images and stores a
 * Face record through FaceStore. Sharing snapshots topLayer to a temp file and hands it to
 * ShareTargets.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.face.FaceStore;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.ui.custom.MenuSlideView;
import com.jalnenex.uface.util.AnalyticsUtils;
import com.jalnenex.uface.util.BitmapEffects;
import com.jalnenex.uface.util.BitmapUtils;
import com.jalnenex.uface.util.DensityUtils;
import com.jalnenex.uface.util.FrameSaveUtil;
import com.jalnenex.uface.util.StringUtils;
import com.jalnenex.uface.util.Throttle;
import com.jalnenex.uface.util.TimeUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.uface.xtwapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * initViews relies on the layout fields already being bound, because buildTopMenu, loadFaceState
 * and inflateMenus use them straight away.
 */
public class UfaceEditorActivity extends Activity {

	private LayoutInflater inflater;
	private Context mContext;

	private int faceId;
	Face savedFace;
	private int saveMode; // 0: new face, 1: editing a saved face
	private String saveName; // for saving

	boolean isMale;
	/**
	 * Feature that the arrow buttons, colour picks and offset moves act on; selectItem sets it.
	 */
	FaceFeature selectedSlot = FaceFeature.defaultFeature();

	/**
	 * Filled by loadFaceState from the loaded face. renderItem reads it to find the stored image
	 * path of a custom item when saveMode is not 0.
	 */
	private HashMap<FaceFeature, FaceItem> savedItems = new HashMap<FaceFeature, FaceItem>();
	/**
	 * Chosen item id per feature, where -1 marks a custom image item. getItemIndex reads a missing
	 * entry as 0.
	 */
	private Map<FaceFeature, Integer> selectedIndex = new HashMap<FaceFeature, Integer>();
	/**
	 * Index into FaceItemCatalog.colors; 0 means renderItem applies no tint.
	 */
	private Map<FaceFeature, Integer> itemColor = new HashMap<FaceFeature, Integer>();
	/**
	 * Offset in unscaled units that renderItem adds to the item's top bound. shiftSelectedItem
	 * moves it in steps of 3 and keeps it strictly between -18 and 18, so it stays in -15..15.
	 */
	private Map<FaceFeature, Integer> itemOffset = new HashMap<FaceFeature, Integer>();
	/**
	 * Custom item bitmaps, loaded at most once per feature by renderItem and dropped by initViews.
	 */
	private Map<FaceFeature, Bitmap> bitmapCache = new HashMap<FaceFeature, Bitmap>();

	private static final AccelerateInterpolator accelerateInterpolator =
			new AccelerateInterpolator();
	private static final DecelerateInterpolator decelerateInterpolator =
			new DecelerateInterpolator();

	// Ad
	InterstitialAd adView;

	// Sound
	private SoundPool soundPool;
	/**
	 * Handle returned by SoundPool.load, replayed by playClickSound.
	 */
	private int soundId;

	// Animation
	Animation slideInLeft;
	Animation slideInRight;
	Animation slideOutLeft;
	Animation slideOutRight;
	Animation fadeIn;
	Animation fadeOut;

	private AudioManager audioManager;

	// Gesture
	GestureDetector gestureDetector;

	// Layouts
	FrameLayout topLayer;
	FrameLayout middleLayer;
	FrameLayout bottomLayer;

	private int loadedCount = 0;

	FrameLayout topMenuLayout;
	FrameLayout bottomMenuLayout;

	// Top-Level Menu
	MenuSlideView topMenuSlide;
	RelativeLayout topMenuLayoutHolder;
	LinearLayout topMenuItems;

	MenuSlideView subMenuSlide;
	Map<FaceFeature, ImageView> itemViews = new HashMap<FaceFeature, ImageView>();

	LinearLayout extraContainer;
	HorizontalScrollView horizontalScroll;

	// Bottom paper & color menu
	MenuSlideView bottomColorMenu;
	LinearLayout menuContainer;

	RelativeLayout colorPanel;
	RelativeLayout paperPanel;
	RelativeLayout stylePanel;
	RelativeLayout alertPanel;
	RelativeLayout savePanel;

	RelativeLayout loadingLayer;
	ImageView loadingSpinner;
	TextView loadingText;

	View topSeparator;

	TextView titleText;

	// EditText Name Input
	RelativeLayout saveNamePanel;
	EditText saveNameInput;

	// Share
	LinearLayout shareContainer;
	View shareSeparator;

	/**
	 * Cleared by selectItem, selectBackground, shuffleFace and highlightSubItem. Set back to true
	 * at the end of highlightSubItem and finishShuffle.
	 */
	boolean canInteract = true;
	/**
	 * Any manual change clears this and onResetTap sets it again. onRandomTap uses it to choose
	 * between shuffling and opening the style panel.
	 */
	boolean isDefaultSelection = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Order matters here: system services, the gesture detector and the animations must exist
	 * before any feature is rendered. buildTopMenu fills the feature bar before loadFaceState
	 * highlights a default feature and renders every layer.
	 */
	void initViews() {
		if (bitmapCache != null) {
			bitmapCache.clear();
		}
		// Asks for a collection right after the cached bitmaps are dropped.
		System.gc();
		loadedCount = 0;
		mContext = this;
		audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		initGestureDetector();
		loadAnimations();
		buildTopMenu();
		loadFaceState();
		inflateMenus();
		// Ads load only when enabled in config, and showAd throttles them further.
		if (AppConfig.adsEnabled) {
			showAd();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsUtils.startSession(this);
		AnalyticsUtils.logEvent("EDITOR_START", "");
		// Rebuilt on every start. initSound releases any earlier pool, so repeated starts do not
		// stack pools.
		initSound();
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnalyticsUtils.endSession(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
		Runtime.getRuntime().gc();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Expects onStart to have created the pool already.
		soundPool.release();
		Runtime.getRuntime().gc();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// All screen touches go to the gesture detector, which reports flings to
		// UfaceFlingListener.
		return gestureDetector.onTouchEvent(event);
	}

	// Event Handlers
	private void initGestureDetector() {
		gestureDetector = new GestureDetector(this, new UfaceFlingListener(this));
		// With long press off, a long hold stays part of the ordinary touch stream.
		gestureDetector.setIsLongpressEnabled(false);
	}

	private void loadAnimations() {

		slideInLeft = AnimationUtils.loadAnimation(this, R.anim.itemslide_in_left);
		slideInRight = AnimationUtils.loadAnimation(this, R.anim.itemslide_in_right);
		slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.itemslide_out_left);
		slideOutRight = AnimationUtils.loadAnimation(this, R.anim.itemslide_out_right);

		fadeIn = AnimationUtils.loadAnimation(this, R.anim.itemfade_in);
		fadeOut = AnimationUtils.loadAnimation(this, R.anim.itemfade_out);

		// One listener is shared by the slide-in and fade animations. The slide-out animations get
		// none.
		UfaceAnimationListener animationListener = new UfaceAnimationListener(this);

		slideInLeft.setAnimationListener(animationListener);
		slideInRight.setAnimationListener(animationListener);
		fadeIn.setAnimationListener(animationListener);
		fadeOut.setAnimationListener(animationListener);

	}

	/**
	 * Adds one ImageView per feature, keyed by the feature's view id. Icon index 0 is the plain
	 * icon and index 1 the selected one. The default feature then gets the selected icon and
	 * background.
	 */
	private void buildTopMenu() {
		for (FaceFeature part : FaceFeature.values()) {
			ImageView menuItem = new ImageView(mContext);
			menuItem.setId(part.getViewId());
			menuItem.setImageResource(part.getIcons(isMale)[0]);
			topMenuItems.addView(menuItem);
			menuItem.setOnClickListener(new UfaceMenuItemClickListener(this, part));
		}

		FaceFeature defaultFeature = FaceFeature.defaultFeature();
		ImageView defaultBtn = findTopMenuItem(defaultFeature);
		defaultBtn.setImageResource(defaultFeature.getIcons(isMale)[1]);
		defaultBtn.setBackgroundResource(R.drawable.img_make_topmenu_btn_selected);
		topMenuSlide.moveDefault(0, 0);
	}

	/**
	 * Linear scan of the feature bar by view id. Returns null when no child has that id or when it
	 * is not an ImageView.
	 */
	private ImageView findTopMenuItem(FaceFeature part) {
		int childCount = topMenuItems.getChildCount();

		for (int j = 0; j < childCount; j++) {
			View child = topMenuItems.getChildAt(j);
			if (part.getViewId() == child.getId()) {
				if (child instanceof ImageView) {
					return (ImageView) child;
				}
			}
		}
		return null;
	}

	/**
	 * Casts every child to ImageView, so the feature bar must hold only ImageViews. Each child
	 * whose id matches a feature is reset to a transparent background and the plain icon.
	 */
	final void resetTopMenuIcons() {

		int childCount = topMenuItems.getChildCount();
		for (int i = 0; i < childCount; i++) {
			ImageView child = (ImageView) topMenuItems.getChildAt(i);
			for (FaceFeature part : FaceFeature.values()) {
				if (part.getViewId() == child.getId()) {
					child.setBackgroundResource(android.R.color.transparent);
					child.setImageResource(part.getIcons(isMale)[0]);
				}
			}
		}
	}

	/**
	 * Throttle gates the request, and setLastTime stamps the current time, so a later call inside
	 * the throttle window loads nothing.
	 */
	private void showAd() {
		if (Throttle.isExpired()) {
			AdRequest.Builder adRequest = new AdRequest.Builder();
			adView = new InterstitialAd(this);
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			adView.setAdListener(new UfaceInterstitialAdListener(this));
			adView.loadAd(adRequest.build());
			Throttle.setLastTime(new Date());
		}
	}

	/**
	 * A new face renders item 0 for every feature. A saved face takes its mode, key and gender
	 * from the record, where gender 1 means female. Each feature then matches stored items by key,
	 * ignoring case.
	 */
	private void loadFaceState() {
		// Every feature is rendered on both branches, so selectedIndex holds an entry for each one
		// afterwards. That is what lets the BACKGROUND lookup at the end unbox safely.
		if (savedFace == null) { // no saved face
			saveMode = 0;
			FaceFeature[] parts = FaceFeature.values();
			for (FaceFeature part : parts) {
				renderItem(part, 0, null, null);
			}
		} else {
			// this is a saved face
			saveMode = savedFace.extra;
			faceId = savedFace.faceKey;
			isMale = savedFace.gender == 1 ? false : true;
			ArrayList<FaceItem> saveitems = savedFace.items;
			FaceFeature[] parts = FaceFeature.values();
			for (FaceFeature part : parts) {
				boolean isSaved = false;
				for (FaceItem saveitem : saveitems) {
					if (part.getKey().equalsIgnoreCase(saveitem.itemType)) {
						savedItems.put(part, saveitem);
						itemColor.put(part, saveitem.itemColor);
						itemOffset.put(part, saveitem.itemPosition);
						isSaved = true;
						// Category 1 marks a custom image: index -1 makes renderItem load the
						// bitmap from savedItem.itemUrl. Other items render by their stored id.
						if (1 == saveitem.itemCategory) {
							renderItem(part, -1, null, null);
						} else {
							renderItem(part, saveitem.itemKey, null, null);
						}
					}
				}
				// Features with no stored item fall back to item 0.
				if (!isSaved) {
					renderItem(part, 0, null, null);
				}
			}
		}
		FaceFeature defaultFeature = FaceFeature.defaultFeature();
		renderItemsOf(defaultFeature);
		highlightSubItem(defaultFeature, getItemIndex(defaultFeature));

		highlightPaperIndex(selectedIndex.get(FaceFeature.BACKGROUND));
	}

	/**
	 * Empties both bottom menus and inflates fresh colour and paper layouts into them, filling the
	 * parent.
	 */
	private void inflateMenus() {
		MenuSlideView paperMenu;
		ViewGroup.LayoutParams params =
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
		bottomColorMenu.removeAllViews();
		paperMenu = (MenuSlideView) findView(bottomMenuLayout, R.id.menu_slide_paper);
		paperMenu.removeAllViews();

		View colorMenuContainer =
				inflater.inflate(R.layout.activity_editor_bottommenu_color, null);
		View paperMenuContainer =
				inflater.inflate(R.layout.activity_editor_bottommenu_paper, null);

		bottomColorMenu.addView(colorMenuContainer, params);
		paperMenu.addView(paperMenuContainer, params);
	}

	/**
	 * Item tags are feature key plus id, so a tag "eye3" gives feature "eye" and id 3. Tapping the
	 * item that is already selected does nothing.
	 */
	final void onItemTap(View v) {
		if (canInteract) {
			String key = v.getTag().toString();
			int id = parseId(key);
			FaceFeature part = parsePart(key);
			if (part != null) {
				if (getItemIndex(part) != id) {
					selectItem(part, id, false, false);
					highlightExtraItem(v);
					isDefaultSelection = false;
				}
			}
		}
	}

	/**
	 * Only the numeric part of the tag is used; the letters are stripped and ignored.
	 */
	public void backGroundSelect(View v) {
		if (canInteract) {
			String key = v.getTag().toString();
			int id = parseId(key);
			if (id != getItemIndex(FaceFeature.BACKGROUND)) {
				selectBackground(id);
				highlightPaper(v);
			}
		}
	}

	/**
	 * Not gated by canInteract. It applies the tint to whichever feature selectedSlot holds and
	 * redraws that feature.
	 */
	public void colorSelect(View v) {
		String key = v.getTag().toString();
		int id = parseId(key);
		setItemColor(selectedSlot, id);
		highlightColor(v);
	}

	/**
	 * The submenu's visibility alone decides whether to open or close.
	 */
	void toggleTopMenu() {
		RelativeLayout toggleMenu = (RelativeLayout) findView(topMenuLayout, R.id.topmenu_sub);

		if (toggleMenu.getVisibility() == View.VISIBLE) {
			closeTopMenu();
		} else {
			openTopMenu();
		}
	}

	private void closeTopMenu() {
		RelativeLayout toggleMenu = (RelativeLayout) findView(topMenuLayout, R.id.topmenu_sub);
		ImageButton toggleButton = (ImageButton) findView(topMenuLayout, R.id.topmenu_openclose);
		RelativeLayout toggleLayout =
				(RelativeLayout) findView(topMenuLayout, R.id.topmenu_openclose_layout);

		toggleMenu.setVisibility(View.GONE);
		toggleButton.setBackgroundResource(R.drawable.style_topmenu_button_open);

		LinearLayout.LayoutParams toggleParams =
				(LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
		// Raw pixel margins, unlike renderItemsOf, which scales its 6 by density.
		toggleParams.topMargin = -2;
		toggleLayout.setLayoutParams(toggleParams);
	}

	private void openTopMenu() {
		RelativeLayout toggleMenu = (RelativeLayout) findView(topMenuLayout, R.id.topmenu_sub);
		ImageButton toggleButton = (ImageButton) findView(topMenuLayout, R.id.topmenu_openclose);
		RelativeLayout toggleLayout =
				(RelativeLayout) findView(topMenuLayout, R.id.topmenu_openclose_layout);

		toggleMenu.setVisibility(View.VISIBLE);
		toggleButton.setBackgroundResource(R.drawable.style_topmenu_button_close);

		LinearLayout.LayoutParams toggleParams =
				(LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
		toggleParams.topMargin = -10;
		toggleLayout.setLayoutParams(toggleParams);
	}

	void toggleColorPanel() {
		ImageButton toColor;
		toColor = (ImageButton) findView(bottomMenuLayout, R.id.tocolor);
		if (colorPanel.getVisibility() == View.VISIBLE) {
			colorPanel.setVisibility(View.GONE);
			toColor.setBackgroundResource(R.drawable.img_make_bottom_btn_color_0);
		} else {
			// Opening one bottom panel first closes every other panel, so at most one is showing.
			hideAllPanels();
			colorPanel.setVisibility(View.VISIBLE);
			toColor.setBackgroundResource(R.drawable.img_make_bottom_btn_color_2);
		}
	}

	void togglePaperPanel() {
		ImageButton toPaper;
		toPaper = (ImageButton) findView(bottomMenuLayout, R.id.topaper);
		if (paperPanel.getVisibility() == View.VISIBLE) {
			paperPanel.setVisibility(View.GONE);
			toPaper.setBackgroundResource(R.drawable.img_make_bottom_btn_paper_0);
		} else {
			hideAllPanels();
			paperPanel.setVisibility(View.VISIBLE);
			toPaper.setBackgroundResource(R.drawable.img_make_bottom_btn_paper_1);
		}
	}

	/**
	 * While isDefaultSelection is set, a tap shuffles the face; once the user has chosen items by
	 * hand it toggles the style panel instead.
	 */
	void onRandomTap() {
		if (canInteract) {
			if (isDefaultSelection) {
				resetFace();
			} else {
				toggleStylePanel();
			}
		}
	}

	/**
	 * Toggles the style panel, marks the selection as default again, then shuffles.
	 */
	void onResetTap() {
		if (canInteract) {
			toggleStylePanel();
			isDefaultSelection = true;
			resetFace();
		}
	}

	void toggleStylePanel() {
		if (stylePanel.getVisibility() == View.VISIBLE) {
			stylePanel.setVisibility(View.GONE);
		} else {
			hideAllPanels();
			stylePanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Share buttons are built when the panel opens and removed when it closes, so reopening it
	 * does not duplicate them.
	 */
	void toggleSavePanel() {
		if (savePanel.getVisibility() == View.VISIBLE) {
			clearShareButtons();
			savePanel.setVisibility(View.GONE);
		} else {
			hideAllPanels();
			populateShareButtons();
			savePanel.setVisibility(View.VISIBLE);
		}
		AnalyticsUtils.logEvent("EDITOR_SAVE_TOGGLEBUTTON", "");
	}

	void showGoHomeDialog() {
		String title = getResources().getString(R.string.edit_confirm_gohome_title).toString();
		String message = getResources().getString(R.string.edit_confirm_gohome_text).toString();
		String ok = getResources().getString(R.string.alert_btn_ok).toString();
		String cancel = getResources().getString(R.string.alert_btn_cancel).toString();

		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton(ok, new UfaceDialogOkListener(this))
				.setNegativeButton(cancel, new UfaceDialogCancelListener(this)).show();
	}

	/**
	 * Starts the main screen with a left-to-right transition and finishes this activity.
	 */
	final void goHome() {
		UfaceMainActivity_.intentBuilder(this).start();
		this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}

	void onSaveClick() {
		showSaveDialog();
	}

	/**
	 * When editing a saved face (saveMode 1), the dialog offers save as new, overwrite or cancel.
	 * Otherwise it goes straight to the name input without showing the dialog. Both paths are
	 * logged.
	 */
	void showSaveDialog() {
		String title = getResources().getString(R.string.edit_confirm_save_title).toString();
		String message = getResources().getString(R.string.edit_confirm_save_text).toString();
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(title);
		dialog.setMessage(message);

		if (saveMode == 1) { // edit saved
			String saveNew = getResources().getString(R.string.edit_confirm_save_new).toString();
			String overwrite =
					getResources().getString(R.string.edit_confirm_save_overwrite).toString();
			String cancel = getResources().getString(R.string.alert_btn_cancel).toString();

			dialog.setButton(AlertDialog.BUTTON_POSITIVE, saveNew, new UfaceDialogSaveNewListener(
					this));
			dialog.setButton(AlertDialog.BUTTON_NEUTRAL, overwrite,
					new UfaceDialogOverwriteListener(this));
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancel, new UfaceDialogDismissListener(
					this));

			dialog.show();
		} else {
			showSaveNameInput();
		}
		AnalyticsUtils.logEvent("EDITOR_SAVEDIALOG", "");
	}

	/**
	 * Clears any earlier name, focuses the field with the cursor at the end and asks for the soft
	 * keyboard.
	 */
	final void showSaveNameInput() {
		saveNamePanel.setVisibility(View.VISIBLE);
		saveNameInput.setText("");
		saveNameInput.setFocusableInTouchMode(true);
		saveNameInput.requestFocus();
		saveNameInput.setSelection(saveNameInput.length());
		InputMethodManager imm =
				(InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(saveNameInput, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * An empty name is rejected with a centred toast and the panel stays open. Otherwise the
	 * keyboard is hidden and the face is saved as a new record.
	 */
	void confirmSaveName() {
		saveName = saveNameInput.getText().toString();
		if (StringUtils.isEmpty(saveName)) {
			Toast toast =
					Toast.makeText(this, getResources().getString(R.string.edit_txt_save_empty)
							.toString(), Toast.LENGTH_SHORT);
			// The toast's message view is looked up by the platform id and may be absent, hence
			// the null check before centring.
			TextView toastView = (TextView) toast.getView().findViewById(android.R.id.message);
			if (toastView != null) {
				toastView.setGravity(Gravity.CENTER);
			}
			toast.show();
		} else {
			saveNamePanel.setVisibility(View.GONE);
			InputMethodManager imm =
					(InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(saveNameInput.getWindowToken(), 0);

			saveFace(false);
		}
	}

	void hideSaveNameInput() {
		saveNamePanel.setVisibility(View.GONE);
		InputMethodManager imm =
				(InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(saveNameInput.getWindowToken(), 0);
	}

	/**
	 * The spinner shown here is stopped by onSaveFinished on success or by showToast on failure.
	 */
	final void saveFace(boolean overwrite) {
		showLoading(R.string.global_loading_save);

		saveFaceImage(overwrite);
	}

	/**
	 * The saved toast and a follow-up ad appear only when ads are enabled; the spinner stops
	 * either way.
	 */
	public void onSaveFinished() {
		stopLoading();
		if (AppConfig.adsEnabled) {
			Toast toast =
					Toast.makeText(this, getResources().getString(R.string.edit_txt_saved)
							.toString(), Toast.LENGTH_SHORT);
			TextView toastView = (TextView) toast.getView().findViewById(android.R.id.message);
			if (toastView != null) {
				toastView.setGravity(Gravity.CENTER);
			}
			toast.show();
			showAd();
		}
	}

	public void saveFaceImage(boolean overwrite) {

		// Overwrite keeps the current faceId. A new save takes the current time in seconds as its
		// id, so id 5000 gives outputDir + "5000.png".
		int targetFaceID;
		if (overwrite) {
			targetFaceID = faceId;
		} else {
			targetFaceID = (int) TimeUtils.nowSeconds();
		}

		String imageName = AppConfig.outputDir + targetFaceID + ".png";

		// Only topLayer is captured. If the snapshot fails, nothing is copied or stored and an
		// error toast appears instead.
		if (FrameSaveUtil.saveWatermarkedSnapshot(imageName, UfaceEditorActivity.this, topLayer)) {

			MediaScannerConnection.scanFile(UfaceEditorActivity.this, new String[] {imageName},
					null, new UfaceMediaScanListener(this));

			Map<String, String> itemImageUrls = new HashMap<String, String>();
			// Overwrite points the four per-feature item paths at itemDir under the same id. Both
			// image loader caches are then cleared, since the image paths are reused.
			if (overwrite) {
				// overwrite
				for (FaceFeature part : FaceFeature.values()) {
					if (part == FaceFeature.EYEBROW

					|| part == FaceFeature.EYE

					|| part == FaceFeature.NOSE

					|| part == FaceFeature.MOUTH) {
						String itemImageName =
								AppConfig.itemDir + "item_" + part.getKey()
										+ "_" + targetFaceID + ".png";
						itemImageUrls.put(part.getKey(), itemImageName);
					}
				}
				ImageLoader loader = ImageLoader.getInstance();
				loader.clearMemoryCache();
				loader.clearDiskCache();
			} else {
				// Save-as-new copies each of the four feature images to itemDir under the new id.
				// They are read from itemDir when editing a saved face and from tempDir for a new
				// one, in both cases under the old faceId.
				for (FaceFeature part : FaceFeature.values()) {
					if (part == FaceFeature.EYEBROW

					|| part == FaceFeature.EYE

					|| part == FaceFeature.NOSE

					|| part == FaceFeature.MOUTH) {
						// copy to face dir
						String itemImageName;
						if (saveMode == 1) {
							itemImageName =
									AppConfig.itemDir + "item_"
											+ part.getKey() + "_" + faceId + ".png";
						} else {
							itemImageName =
									AppConfig.tempDir + "item_"
											+ part.getKey() + "_" + faceId + ".png";
						}
						String saveImageName =
								AppConfig.itemDir + "item_" + part.getKey()
										+ "_" + targetFaceID + ".png";
						itemImageUrls.put(part.getKey(), saveImageName);

						FrameSaveUtil.copyFile(itemImageName, saveImageName);
					}
				}
			}

			// One FaceItem per feature. Any map entry that is missing leaves the FaceItem field at
			// its default.
			ArrayList<FaceItem> itemsToSave = new ArrayList<FaceItem>();
			for (FaceFeature part : FaceFeature.values()) {

				FaceItem savedItem = new FaceItem();
				savedItem.faceKey = targetFaceID;
				savedItem.itemType = part.getKey();
				if (selectedIndex.get(part) != null) {
					savedItem.itemKey = selectedIndex.get(part);
				}
				if (itemColor.get(part) != null) {
					savedItem.itemColor = itemColor.get(part);
				}
				if (itemOffset.get(part) != null) {
					savedItem.itemPosition = itemOffset.get(part);
				}
				if (itemImageUrls.get(part.getKey()) != null) {
					savedItem.itemUrl = itemImageUrls.get(part.getKey());
				}
				if (part == FaceFeature.EYEBROW

				|| part == FaceFeature.EYE

				|| part == FaceFeature.NOSE

				|| part == FaceFeature.MOUTH) {
					// Unboxes the stored id, which loadFaceState guarantees exists. Category 1
					// marks a custom image, as loadFaceState expects when reading it back.
					if (selectedIndex.get(part) == -1) {
						savedItem.itemCategory = 1;
					} else {
						savedItem.itemCategory = 0;
					}
				} else {
					savedItem.itemCategory = 0;
				}
				itemsToSave.add(savedItem);
			}

			Face saveFace = new Face();
			saveFace.name = saveName;
			saveFace.faceUrl = imageName;
			saveFace.faceKey = targetFaceID;
			saveFace.items = itemsToSave;
			// Gender 0 is male and 1 is female, the inverse of the mapping in loadFaceState.
			if (isMale) {
				saveFace.gender = 0;
			} else {
				saveFace.gender = 1;
			}

			// Overwrite updates the existing record under the same key; otherwise a new record is
			// inserted.
			final FaceStore faceData = FaceStoreImpl.getInstance();
			if (overwrite) {
				faceData.update(saveFace);
			} else {
				faceData.insert(saveFace);
			}

			onSaveFinished();
			AnalyticsUtils.logEvent("EDITOR_SAVE_FACE", "");
		} else {
			showToast("ShakeFaceFrameSaveUtil.saveFrameToFile : failed");
		}
	}

	/**
	 * Rebuilds the item strip for one feature. A feature with no item resources hides the submenu
	 * and its toggle. Otherwise the toggle's margin is reset if the submenu was hidden, and one
	 * tagged row of two-item columns is built. The current item and colour are then highlighted
	 * and scrolled into view.
	 */
	final void renderItemsOf(FaceFeature part) {
		subMenuSlide.removeAllViews();
		RelativeLayout toggleMenu = (RelativeLayout) findView(topMenuLayout, R.id.topmenu_sub);
		RelativeLayout toggleLayout =
				(RelativeLayout) findView(topMenuLayout, R.id.topmenu_openclose_layout);

		Map<Integer, ItemResource> resources = part.getItemResources(isMale);

		if (resources == null) {
			toggleMenu.setVisibility(View.GONE);
			toggleLayout.setVisibility(View.GONE);
		} else {

			if (toggleMenu.getVisibility() == View.GONE) {
				RelativeLayout newToggleLayout =
						(RelativeLayout) findView(topMenuLayout, R.id.topmenu_openclose_layout);
				LinearLayout.LayoutParams toggleParams =
						(LinearLayout.LayoutParams) newToggleLayout.getLayoutParams();
				// Pulls the toggle up by 6 density-scaled pixels when the submenu reappears.
				toggleParams.topMargin = -DensityUtils.scaleToPixelsRounded(6);
				newToggleLayout.setLayoutParams(toggleParams);
			}

			toggleMenu.setVisibility(View.VISIBLE);
			toggleLayout.setVisibility(View.VISIBLE);

			int index = 0;
			LinearLayout container = new LinearLayout(mContext);
			container.setOrientation(LinearLayout.HORIZONTAL);
			// Tagged with the feature key so that highlightSubItem can find this row.
			container.setTag(part.getKey());
			for (Map.Entry<Integer, ItemResource> entry : resources.entrySet()) {
				addItemView(part, index, entry.getKey(), entry.getValue().id, container);
				index++;
			}
			subMenuSlide.addView(container, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			if (part.isAdjustable()) {
				showSubMenuDivider();
			} else {
				hideSubMenuDivider();
			}

			int selectedItem = getItemIndex(part);
			highlightSubItem(part, selectedItem);
			// The second moveTo right after uses a fixed count of 6, so it decides the final scroll
			// position.
			subMenuSlide.moveTo(0, indexOfItem(part, selectedItem), part.getThumbsPerScreen(isMale));

			subMenuSlide.moveTo(0, indexOfItem(part, selectedItem), 6);

			int curColor = getItemColor(part);

			highlightColorIndex(curColor);
			bottomColorMenu.moveToColor(0, curColor, 6);

		}
	}

	/**
	 * Tag is feature key plus item id, for example "nose7", which parsePart and parseId split
	 * again on tap.
	 */
	private void addItemView(FaceFeature part, int index, int id, int imageId, LinearLayout parent) {
		ImageView iv = new ImageView(this.mContext);
		iv.setClickable(true);
		iv.setTag(part.getKey() + id);
		if (imageId >= -1) {
			iv.setImageResource(imageId);
		}
		iv.setOnClickListener(new UfaceItemClickListener(this));

		// two items per column
		LinearLayout cLayout;
		// Even positions start a new column and odd positions join column index / 2. Positions 0
		// and 1 share column 0, and positions 2 and 3 share column 1.
		if (index % 2 == 0) {
			cLayout = new LinearLayout(this.mContext);
			cLayout.setOrientation(LinearLayout.VERTICAL);
			parent.addView(cLayout);
		} else {
			cLayout = (LinearLayout) parent.getChildAt(index / 2);
		}
		cLayout.addView(iv);
	}

	// Shift the selected part's vertical offset
	final void moveItemUp() {
		if (canInteract) {
			shiftSelectedItem(-1);
			isDefaultSelection = false;
		}
	}

	final void moveItemDown() {
		if (canInteract) {
			shiftSelectedItem(1);
			isDefaultSelection = false;
		}
	}

	// Step through the selected part's items, wrapping around at the ends
	final void selectNextItem() {
		if (canInteract) {
			int currentIndex = getItemIndex(selectedSlot);
			// This local shadows the selectedIndex map field.
			int selectedIndex = nextItemId(selectedSlot, currentIndex);
			boolean wrapAround = false;
			if (currentIndex == lastItemId(selectedSlot)) {
				selectedIndex = firstItemId(selectedSlot);
				wrapAround = true;
			}
			selectItem(selectedSlot, selectedIndex, false, wrapAround);
			highlightSubItem(selectedSlot, selectedIndex);
			subMenuSlide.moveTo(0, selectedIndex, 6);
			isDefaultSelection = false;
		}
	}

	final void selectPreviousItem() {
		if (canInteract) {
			int currentIndex = getItemIndex(selectedSlot);
			int selectedIndex = previousItemId(selectedSlot, currentIndex);
			boolean wrapAround = false;
			if (currentIndex == firstItemId(selectedSlot)) {
				selectedIndex = lastItemId(selectedSlot);
				wrapAround = true;
			}
			selectItem(selectedSlot, selectedIndex, false, wrapAround);
			highlightSubItem(selectedSlot, selectedIndex);
			subMenuSlide.moveTo(0, selectedIndex, 6);
			isDefaultSelection = false;
		}
	}

	/**
	 * Position of the item id in the feature's id list, or -1 when it is absent.
	 */
	private int indexOfItem(FaceFeature part, int itemId) {
		int index = -1;
		Integer[] availableIds = part.getItemIds(isMale);
		for (int i = 0; i < availableIds.length; i++) {
			if (itemId == availableIds[i]) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Both end lookups read the id list for the current gender.
	 */
	private int firstItemId(FaceFeature part) {
		return part.getItemIds(isMale)[0];

	}

	private int lastItemId(FaceFeature part) {
		Integer[] availableIds = part.getItemIds(isMale);
		return availableIds[availableIds.length - 1];

	}

	/**
	 * Returns -1 for the first position; the callers replace that with the last id before using
	 * it.
	 */
	private int previousItemId(FaceFeature part, int curId) {
		int targetId = -1;

		Integer[] availableIds = part.getItemIds(isMale);
		int index = -1;
		for (int i = 0; i < availableIds.length; i++) {
			if (curId == availableIds[i]) {
				index = i;
				break;
			}
		}

		if (index == 0) {
			targetId = -1; // no previous item
		} else {
			targetId = availableIds[index - 1];
		}
		return targetId;
	}

	/**
	 * Returns -1 for the last position; selectNextItem replaces it with the first id.
	 */
	private int nextItemId(FaceFeature part, int curId) {
		int targetId = -1;
		Integer[] availableIds = part.getItemIds(isMale);
		int index = -1;
		for (int i = 0; i < availableIds.length; i++) {
			if (curId == availableIds[i]) {
				index = i;
				break;
			}
		}

		if (index == (availableIds.length - 1)) {
			targetId = -1; // no next item
		} else {
			targetId = availableIds[index + 1];
		}
		return targetId;
	}


	/**
	 * Clears the backgrounds of all sibling thumbnails and then marks the tapped one.
	 */
	private void highlightPaper(View selectedView) {
		ViewGroup parent = (ViewGroup) selectedView.getParent();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v instanceof ImageView) {
				v.setBackgroundResource(android.R.color.transparent);
			}
		}
		selectedView.setBackgroundResource(R.drawable.img_make_bottom_thumb_paper_selector);
	}

	/**
	 * Finds views by resource name at runtime, so index 3 looks up an id named "paper3". Does
	 * nothing when the "paper" container is not present.
	 */
	private void highlightPaperIndex(int bgIndex) {
		Resources resources = getResources();
		ViewGroup paperContainer =
				(ViewGroup) findViewById(resources.getIdentifier("paper", "id", getPackageName()));
		if (paperContainer != null) {
			for (int i = 0; i < paperContainer.getChildCount(); i++) {
				View v = paperContainer.getChildAt(i);
				if (v instanceof ImageView) {
					v.setBackgroundResource(android.R.color.transparent);
				}
			}

			View v =
					findViewById(resources.getIdentifier("paper" + bgIndex, "id", getPackageName()));
			v.setBackgroundResource(R.drawable.img_make_bottom_thumb_paper_selector);
		}
	}

	/**
	 * The row holds columns that hold items, so the clearing walks two levels. The selected view
	 * is then found by the tag key + index, and canInteract ends up true.
	 */
	final void highlightSubItem(FaceFeature part, int index) {
		canInteract = false;
		String key = part.getKey();
		ViewGroup container = (ViewGroup) subMenuSlide.findViewWithTag(key);
		for (int i = 0; i < container.getChildCount(); i++) {
			ViewGroup c = (ViewGroup) container.getChildAt(i);
			for (int j = 0; j < c.getChildCount(); j++) {
				View v = c.getChildAt(j);
				if (v instanceof ImageView) {
					v.setBackgroundResource(android.R.color.transparent);
				}
			}
		}
		String itemKey = key + index;
		View newSelected = subMenuSlide.findViewWithTag(itemKey);
		newSelected.setBackgroundResource(R.drawable.img_make_topmenuex_btn_selected);
		canInteract = true;
	}

	/**
	 * Item, then column, then row: the grandparent is the whole strip whose items are cleared.
	 */
	private void highlightExtraItem(View newItem) {
		ViewGroup container = (ViewGroup) newItem.getParent().getParent();
		for (int i = 0; i < container.getChildCount(); i++) {
			ViewGroup c = (ViewGroup) container.getChildAt(i);
			for (int j = 0; j < c.getChildCount(); j++) {
				View v = c.getChildAt(j);
				if (v instanceof ImageView) {
					v.setBackgroundResource(android.R.color.transparent);
				}
			}
		}
		newItem.setBackgroundResource(R.drawable.img_make_topmenuex_btn_selected);
	}

	/**
	 * Closes the four bottom panels, resets the colour and paper buttons and removes the share
	 * icons. The alert and name panels are left as they are.
	 */
	private void hideAllPanels() {
		stylePanel.setVisibility(View.GONE);
		colorPanel.setVisibility(View.GONE);
		paperPanel.setVisibility(View.GONE);
		savePanel.setVisibility(View.GONE);

		ImageButton toColor, toPaper;
		toColor = (ImageButton) findView(bottomMenuLayout, R.id.tocolor);
		toPaper = (ImageButton) findView(bottomMenuLayout, R.id.topaper);

		toColor.setBackgroundResource(R.drawable.img_make_bottom_btn_color_0);
		toPaper.setBackgroundResource(R.drawable.img_make_bottom_btn_paper_0);

		clearShareButtons();
	}

	private void showSubMenuDivider() {
		topSeparator.setVisibility(View.VISIBLE);
	}

	private void hideSubMenuDivider() {
		topSeparator.setVisibility(View.GONE);
	}

	private void initSound() {
		if (soundPool != null) {
			soundPool.release();
		}
		// Up to 10 simultaneous streams on the music stream.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(mContext, R.raw.sound_random, 1);
	}

	public void playClickSound() {
		// Full volume on both channels, priority 0, no loop, normal rate.
		soundPool.play(soundId, 1, 1, 0, 0, 1);
	}

	/**
	 * Closes an open save panel, and its share icons, before shuffling.
	 */
	void resetFace() {

		if (savePanel.getVisibility() == View.VISIBLE) {
			clearShareButtons();
			savePanel.setVisibility(View.GONE);
		}
		shuffleFace();
	}

	/**
	 * The sound plays unless the ringer is silent. Each non-fixed feature other than the
	 * background is reset to its default item after a 100 ms pause on the calling thread, so 8
	 * such features take about 800 ms.
	 */
	void shuffleFace() {
		if (canInteract) {
			canInteract = false;
			if (audioManager != null) {
				int ringerMode = audioManager.getRingerMode();
				if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
					playClickSound();
				}
			}
			FaceFeature[] parts = FaceFeature.values();
			int time = 100;
			int index = 0;
			int length = parts.length;
			while (index < length) {
				FaceFeature part = parts[index];
				if (!part.isFixed()) {
					if (part != FaceFeature.BACKGROUND) {
						SystemClock.sleep(time);
						animateLayer(part, part.getDefaultItemId(isMale), null, null);
					}
				}
				index++;
			}
			finishShuffle();
		}
	}

	/**
	 * The id argument is ignored; the part's default item for the current gender is rendered.
	 */
	void animateLayer(FaceFeature part, int id, Animation animIn, Animation animOut) {
		renderItem(part, part.getDefaultItemId(isMale), animIn, animOut);
	}

	/**
	 * Scrolls to and highlights the selected feature's item, and reopens interaction.
	 */
	void finishShuffle() {
		subMenuSlide.moveTo(0, getItemIndex(selectedSlot), 6);
		highlightSubItem(selectedSlot, getItemIndex(selectedSlot));
		canInteract = true;
	}

	/**
	 * Only adjustable features move, 3 units per step. From offset 15 a step down gives 18, which
	 * fails the strict bound and is dropped.
	 */
	private void shiftSelectedItem(int direction) {
		if (selectedSlot.isAdjustable()) {
			int curOffset = getItemOffset(selectedSlot);
			int toOffset = curOffset + direction * 3;
			if (toOffset < 18 && toOffset > -18) {
				itemOffset.put(selectedSlot, toOffset);
				// sameParts is true on both branches, so selectItem fades either way and the wrap
				// flag has no effect on the animation.
				if (direction == 1) {
					selectItem(selectedSlot, getItemIndex(selectedSlot), true, false);
				} else {
					selectItem(selectedSlot, getItemIndex(selectedSlot), true, true);
				}
			}
		}
	}

	/**
	 * Offset moves use fades. A plain move to a lower id slides in from the left. With wrapAround
	 * the test is reversed, so a wrap from id 5 to id 0 slides in from the right like a forward
	 * step. The comparison must run before renderItem stores the new index.
	 */
	private void selectItem(FaceFeature part, int index, boolean sameParts, boolean wrapAround) {
		canInteract = false;
		Animation animIn = slideInRight;
		Animation animOut = slideOutLeft;

		selectedSlot = part;

		if (sameParts) {
			animIn = fadeIn;
			animOut = fadeOut;
		} else if (!wrapAround) {
			if (index < getItemIndex(part)) {
				animIn = slideInLeft;
				animOut = slideOutRight;
			}
		} else {
			if (index > getItemIndex(part)) {
				animIn = slideInLeft;
				animOut = slideOutRight;
			}
		}

		renderItem(part, index, animOut, animIn);

		// A face change also redraws the accessory layer when the current accessory has one for
		// this gender.
		if (part == FaceFeature.FACE) {
			if (FaceFeature.hasAccessoryLayer(isMale, getItemIndex(FaceFeature.ACCESSARY))) {
				renderItem(FaceFeature.ACCESSARY, getItemIndex(FaceFeature.ACCESSARY), null,
						animIn);
			}
		}
	}

	/**
	 * Moving to a lower background id slides in from the left, otherwise from the right.
	 */
	private void selectBackground(int index) {
		canInteract = false;
		Animation animIn = slideInRight;
		Animation animOut = slideOutLeft;
		if (index < getItemIndex(FaceFeature.BACKGROUND)) {
			animIn = slideInLeft;
			animOut = slideOutRight;
		}
		renderItem(FaceFeature.BACKGROUND, index, animOut, animIn);
	}

	private void highlightColor(View selectedView) {
		ViewGroup parent = (ViewGroup) selectedView.getParent();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v instanceof ImageView) {
				v.setBackgroundResource(android.R.color.transparent);
			}
		}
		selectedView.setBackgroundResource(R.drawable.img_make_bottom_thumb_color_selector);
	}

	/**
	 * Same lookup by name as highlightPaperIndex, using the "color" container and "color" + index
	 * ids.
	 */
	private void highlightColorIndex(int colorIndex) {
		Resources resources = getResources();
		ViewGroup colorContainer =
				(ViewGroup) findViewById(resources.getIdentifier("color", "id", getPackageName()));
		if (colorContainer != null) {
			for (int i = 0; i < colorContainer.getChildCount(); i++) {
				View v = colorContainer.getChildAt(i);
				if (v instanceof ImageView) {
					v.setBackgroundResource(android.R.color.transparent);
				}
			}
			View v =
					findViewById(resources.getIdentifier("color" + colorIndex, "id",
							getPackageName()));
			v.setBackgroundResource(R.drawable.img_make_bottom_thumb_color_selector);
		}
	}

	/**
	 * Missing entries read as 0 in all three getters.
	 */
	final int getItemIndex(FaceFeature part) {
		Integer index = selectedIndex.get(part);
		index = index == null ? 0 : index;
		return index;
	}

	private int getItemColor(FaceFeature part) {
		Integer color = itemColor.get(part);
		color = color == null ? 0 : color;
		return color;
	}

	private int getItemOffset(FaceFeature part) {
		Integer offset = itemOffset.get(part);
		offset = offset == null ? 0 : offset;
		return offset;
	}

	private FaceFeature parsePart(String key) {
		FaceFeature part = null;
		try {
			// The class removes every '-', '|' and digit, so "eye-1" and "eye12" both leave "eye".
			String partKey = key.replaceAll("[-1|0-9]", "");
			part = FaceFeature.fromKey(partKey);
		} catch (Exception e) {
			Log.w("ShakeFaceEditorActivity", e);
			part = null;
		}
		return part;
	}

	private int parseId(String key) {
		int id = 0;
		try {
			// Keeps everything but ASCII letters, so "eye-1" parses to -1. A tag that does not
			// parse logs a warning and yields 0.
			String strId = key.replaceAll("[a-zA-Z]", "");
			id = Integer.parseInt(strId);
		} catch (Exception e) {
			Log.w("ShakeFaceEditorActivity", e);
			id = 0;
		}
		return id;
	}

	/**
	 * Unchecked cast; a wrong target type fails with ClassCastException at the caller's
	 * assignment.
	 */
	private <V extends View> V findView(View holder, int id) {
		return (V) holder.findViewById(id);
	}

	private Bitmap createBitmap(FaceFeature part, int index, int itemResource, int colorIndex) {
		int maskResource = part.getMaskResource(isMale, index);
		Bitmap bitmap;

		// A composite is built only for a non-zero item with a mask. It blends the item over the
		// current background resource in the chosen catalog colour. Any other case returns null
		// and renderItem uses the plain resource.
		if (index != 0 && maskResource != 0) {
			int backdropIndex = getItemIndex(FaceFeature.BACKGROUND);
			int backgroundRes = FaceFeature.BACKGROUND.resolveResource(isMale, backdropIndex, 0);
			bitmap =
					BitmapEffects.composeFrame(this, backgroundRes, itemResource, maskResource,
							FaceItemCatalog.colors[colorIndex]);
		} else {
			bitmap = null;
		}

		return bitmap;
	}

	/**
	 * Redraws one feature: records the index, picks a custom bitmap, composite or resource, and
	 * replaces the feature's tagged view in its layer. It then sizes and positions the new view
	 * and runs the in animation.
	 */
	private void renderItem(FaceFeature part, int index, Animation animOut, Animation animIn) {
		int itemResource = 0;

		// Stored first, so the recursive background pass and the resource lookups below see the
		// new index.
		selectedIndex.put(part, index);

		FrameLayout layer = getLayer(part);
		Bitmap ownItemImage = null;


		// A custom item is loaded once, from the part's image path for a new face or from the
		// saved item's URL otherwise. If none is found it falls back to the resource.
		if (index == -1) {
			// custom item
			ownItemImage = bitmapCache.get(part);
			if (ownItemImage == null) {

				if (saveMode == 0) { // start new item
					ownItemImage =
							BitmapUtils
									.loadRotatedBitmap(part.getImagePath(faceId), AppConfig.maxDimensionPixels);
					bitmapCache.put(part, ownItemImage);
				} else {
					FaceItem savedItem = savedItems.get(part);
					if (savedItem != null) {
						ownItemImage =
								BitmapUtils.loadRotatedBitmap(savedItem.itemUrl, AppConfig.maxDimensionPixels);
						bitmapCache.put(part, ownItemImage);
					}
				}

			}
		}
		if (ownItemImage == null) {
			// The resource choice can also depend on the current face item.
			itemResource = part.resolveResource(isMale, index, getItemIndex(FaceFeature.FACE));
		}
		// Each feature keeps a single view tagged with its key, which is removed here before the
		// new one is added.
		ImageView child = (ImageView) layer.findViewWithTag(part.getKey());

		if (child != null) {
			if (animOut != null) {
				child.startAnimation(animOut);
			}
			layer.removeView(child);
		}

		if (part == FaceFeature.BACKGROUND) {
			// items blended with the background are rebuilt on top of the new one
			for (FaceFeature otherPart : FaceFeature.values()) {
				int otherIndex = getItemIndex(otherPart);
				int otherResource = otherPart.getMaskResource(isMale, otherIndex);
				if (otherResource != 0) {
					renderItem(otherPart, otherIndex, null, animIn);
				}
			}
		}

		int colorIndex = getItemColor(part);


		Bitmap combinedImage = createBitmap(part, index, itemResource, colorIndex);

		ImageView v = new ImageView(this);
		// The background stretches to fill its layer. Other items are sized from bounds[2] and
		// bounds[3] times density and centred horizontally.
		if (part == FaceFeature.BACKGROUND) {
			v.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			int[] bounds = part.getItemBounds(isMale);
			int offset = getItemOffset(part);
			// Top margin in pixels is (user offset + item top + global offset) times the density;
			// for example offset 6, top 40, global offset 10 at density 1.5 gives 84.
			float offsetY = (AppConfig.density * (offset + bounds[1] + AppConfig.topOffset));
			int topMargin = (int) offsetY;
			int width = (int) (bounds[2] * AppConfig.density);
			int height = (int) (bounds[3] * AppConfig.density);

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
			params.setMargins(0, topMargin, 0, 0);
			params.gravity = Gravity.CENTER_HORIZONTAL;
			v.setLayoutParams(params);
		}


		if (ownItemImage != null) {
			v.setImageDrawable(null);
			v.setImageBitmap(ownItemImage);
		} else {
			if (combinedImage == null) {
				v.setImageDrawable(null);
				v.setImageResource(itemResource);
			} else {
				v.setImageDrawable(null);
				v.setImageBitmap(combinedImage);
			}
		}

		v.setTag(part.getKey());
		// A composite already carries its colour, so the tint filter is applied only to plain
		// resources and custom bitmaps.
		if (colorIndex != 0 && combinedImage == null) {
			v.setColorFilter(FaceItemCatalog.colors[colorIndex], PorterDuff.Mode.SRC_ATOP);
		}

		layer.addView(v);
		if (animIn != null) {
			v.startAnimation(animIn);
		}
	}

	/**
	 * TOP goes to topLayer, BOTTOM to bottomLayer and every other alignment to middleLayer.
	 */
	private FrameLayout getLayer(FaceFeature part) {
		FrameLayout layer;
		if (part.getAlignment() == FaceAlignment.TOP) {
			layer = topLayer;
		} else if (part.getAlignment() == FaceAlignment.BOTTOM) {
			layer = bottomLayer;
		} else {
			layer = middleLayer;
		}
		return layer;
	}

	/**
	 * Stores the colour and redraws the feature with its current item and no animation.
	 */
	private void setItemColor(FaceFeature part, int colorIndex) {
		itemColor.put(part, colorIndex);
		renderItem(part, getItemIndex(part), null, null);
	}

	/**
	 * The spinner is the view's AnimationDrawable background; it is started only if it is not
	 * already running.
	 */
	private void showLoading(int textResource) {
		loadingText.setText(getResources().getText(textResource));
		loadingLayer.setVisibility(View.VISIBLE);
		AnimationDrawable spinner = (AnimationDrawable) loadingSpinner.getBackground();
		if (!spinner.isRunning()) {
			spinner.start();
		}
	}

	private void stopLoading() {
		AnimationDrawable spinner = (AnimationDrawable) loadingSpinner.getBackground();
		if (spinner.isRunning()) {
			spinner.stop();
		}
		loadingLayer.setVisibility(View.GONE);
	}

	/**
	 * Each target row holds a package name and a flag. Flag "1" shows the icon even when the
	 * package is not installed; otherwise it shows only if installed. The row index becomes the
	 * button's tag and target id.
	 */
	void populateShareButtons() {
		int padding = getResources().getDimensionPixelSize(R.dimen.sharelayer_appicon_padding);
		for (int i = 0; i < ShareTargets.shareTargets.length; i++) {
			String packageName = ShareTargets.shareTargets[i][0];
			if (StringUtils.equalsIgnoreCaseNullSafe("1", ShareTargets.shareTargets[i][1])
					|| isAppInstalled(packageName)) {
				ImageView shareButton = new ImageView(UfaceEditorActivity.this);
				shareButton.setImageResource(ShareTargets.shareIcons[i]);
				shareButton.setPadding(padding, padding, padding, padding);
				shareButton.setTag(i);
				shareButton.setOnClickListener(new UfaceShareTargetClickListener(this, i));
				shareContainer.addView(shareButton);
			}
		}
	}

	/**
	 * A NameNotFoundException counts as not installed.
	 */
	private boolean isAppInstalled(String packageName) {
		PackageManager pm = getPackageManager();
		boolean installed = false;
		try {
			if (pm.getApplicationInfo(packageName, 0) != null) {
				installed = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	void clearShareButtons() {
		shareContainer.removeAllViews();
	}

	void shareFace(int targetId) {
		showLoading(R.string.global_loading_apply);
		saveTempAndShare(targetId);
	}

	void saveTempAndShare(int targetId) {
		// Always the same temp path, overwritten by each share.
		String imageName = AppConfig.tempDir + "temp_share_img.png";
		if (FrameSaveUtil.saveWatermarkedSnapshot(imageName, UfaceEditorActivity.this, topLayer)) {
			shareFile(Uri.fromFile(new File(imageName)), targetId);
		} else {
			showToast("ShakeFaceFrameSaveUtil.saveFrameToFile : failed");
		}
	}

	/**
	 * Stops the spinner first, then shows a toast if ShareTargets reports that no app took the
	 * image.
	 */
	void shareFile(Uri uri, int targetId) {
		stopLoading();
		if (!ShareTargets.shareImage(mContext, UfaceEditorActivity.this, uri, targetId)) {
			Toast.makeText(
					UfaceEditorActivity.this,
					mContext.getResources()
							.getString(R.string.share_message_noapp), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Stops the spinner so that a failed save or share does not leave the loading layer up, then
	 * shows the message and logs it.
	 */
	void showToast(String message) {
		stopLoading();
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		Log.d("ShakeFaceEditorActivity", message);
	}

	void hideAlert() {
		alertPanel.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
			// Back is always consumed. While loading it does nothing. Otherwise it closes the
			// alert, then the name panel, and only then asks whether to leave.
			case KeyEvent.KEYCODE_BACK:
				if (loadingLayer.getVisibility() != View.VISIBLE) {
					if (alertPanel.getVisibility() == View.VISIBLE) {
						alertPanel.setVisibility(View.GONE);
					} else if (saveNamePanel.getVisibility() == View.VISIBLE) {
						hideSaveNameInput();
					} else {
						showGoHomeDialog();
					}
				}
				handled = true;
				break;
			default:
				handled = super.onKeyDown(keyCode, event);
				break;
		}
		return handled;
	}

}
