/*
 * Builds a face editor screen in which a face is assembled from layered part images in three frame
 * layers. Clicks, gestures and the randomizer update per-part maps of option value, colour index
 * and vertical offset, and each change goes through showPartView, which replaces that part's
 * ImageView and may recompose it against the background. resetState sets up the context, system
 * services, gesture detector, animations and the initial face that the other methods read. Saving
 * writes a PNG snapshot of the top frame, copies or keeps the per-face part images, and stores a
 * Face with one FaceItem per part. isInteractive blocks most input while views are being updated.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class ShakeFaceEditorActivity extends Activity {

    /**
     * Part that receives colour changes, position shifts and next/previous steps; changePartOption
     * reassigns it to whichever part it changes.
     */
    FacePart selectedPart = FacePart.defaultPart();
    /**
     * Saved items of the loaded face, keyed by part; showPartView reads an item's itemUrl when a
     * custom (-1) image must be loaded in modification mode.
     */
    private HashMap<FacePart, FaceItem> partItems = new HashMap<FacePart, FaceItem>();
    /**
     * Current option value per part: 0 is the plain default and -1 a custom bitmap from a file.
     * showPartView writes every entry, and getPartValue reads a missing entry as 0.
     */
    private Map<FacePart, Integer> partIndexes = new HashMap<FacePart, Integer>();
    /**
     * Index into FacePartCatalog.colors per part; 0 means the part is drawn without a tint.
     */
    private Map<FacePart, Integer> partColors = new HashMap<FacePart, Integer>();
    /**
     * Vertical offset per part, in units that showPartView multiplies by AppConfig.density;
     * shiftSelectedPart changes it in steps of 3.
     */
    private Map<FacePart, Integer> partOffsets = new HashMap<FacePart, Integer>();
    /**
     * Cache of decoded custom (-1) part images, so each file is decoded once per state; resetState
     * empties it.
     */
    private Map<FacePart, Bitmap> partBitmaps = new HashMap<FacePart, Bitmap>();

    private int loadedCount = 0;
    Map<FacePart, ImageView> partViews = new HashMap<FacePart, ImageView>();

    /**
     * Gate checked by most input handlers; methods that change parts set it false while they
     * update views.
     */
    boolean isInteractive = true;
    /**
     * True until the user edits a part by hand. While true, onRandomClicked randomizes at once;
     * afterwards it opens the style panel instead.
     */
    boolean isDefaultSelection = true;

    private AudioManager audioManager;
    private SoundPool soundPool;
    private int soundId;

    /**********************************************
     * Views
     *********************************************/
    RelativeLayout confirmPanel;
    TextView titleText, loadingText;
    LinearLayout bottomMenuContainer;
    LinearLayout shareIconContainer;
    HorizontalScrollView shareScrollView;
    ImageView loadingIcon;
    RelativeLayout loadingLayout;

    // div
    View topDivider, bottomDivider;

    // container
    FrameLayout frameTop, frameMiddle, frameBottom;

    // sub menu
    MenuSlideView colorMenu, optionMenuView;
    LinearLayout extraContainer;

    // bottom menu
    FrameLayout topMenuLayout;
    RelativeLayout colorPanel, paperPanel, stylePanel;
    FrameLayout bottomMenuLayout;

    // save panel
    RelativeLayout savePanel, saveNamePanel;
    EditText nameEditText;

    /**********************************************
     * Animations
     *********************************************/
    Animation slideInLeft, slideInRight, slideOutLeft, slideOutRight, fadeIn, fadeOut;
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static final  DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**********************************************
     * Model
     *********************************************/
    Face faceSet;
    boolean isMale;
    /**
     * 0 when building a new face, 1 when a stored face is being modified (taken from Face.extra);
     * it selects the save dialog and where custom part images are read from.
     */
    private int saveMode;
    /**
     * Key of the loaded face; custom part image paths are built from it, and an overwrite saves
     * under it.
     */
    private int faceId;
    /**
     * Name typed into the save panel; stored on the Face written by saveFaceFile.
     */
    private String faceName;
    private Context mContext;
    private LayoutInflater inflater;

    InterstitialAd adView;
    GestureDetector gestureDetector;
    MenuSlideView topMenuView;
    RelativeLayout topBarLayout;
    LinearLayout topIconContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**********************************************
     * Initializing
     *********************************************/
    void resetState() {
        // Cached bitmaps are cleared, then mContext and the audio and inflater services are set
        // before the init steps that use them. The steps run in this order: gestures, animations,
        // top menu icons, face state (which fills the part maps and views), then the bottom menus.
        // Ads load only when AppConfig enables them.
        if(partBitmaps != null)
            partBitmaps.clear();

        System.gc();

        loadedCount = 0;
        mContext = this;
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        initGestures();
        initAnimations();
        initTopMenu();
        loadFaceState();
        initBottomMenu();

        if (AppConfig.adsEnabled) {
            loadAd();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new analytics session starts on each start, and initSound recreates the sound pool
        // each time.
        AnalyticsUtils.startSession(this);
        AnalyticsUtils.logEvent("EDITOR_START", "");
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
        // Releases the pool that initSound created in onStart.
        soundPool.release();
        Runtime.getRuntime().gc();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event on the activity goes to the gesture detector, whose listener holds
        // this activity; the detector's boolean becomes this method's result.
        return gestureDetector.onTouchEvent(event);
    }

    /**********************************************
     * Initializing
     *********************************************/
    private void initGestures() {
        gestureDetector = new GestureDetector(this, new ShakeFaceGestureListener(this));
        // Long press is turned off, so a held finger produces no long-press callback.
        gestureDetector.setIsLongpressEnabled(false);
    }

    private void initAnimations() {
        // The slide animations come in in/out pairs for each direction; changePartOption and
        // changeBackground pick a pair by comparing the old and new option values.
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.itemslide_in_left);
        slideInRight = AnimationUtils.loadAnimation(this, R.anim.itemslide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.itemslide_out_left);
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.itemslide_out_right);

        fadeIn = AnimationUtils.loadAnimation(this, R.anim.itemfade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.itemfade_out);

        // One shared listener is attached to the two slide-in animations and the two fades; the
        // slide-out animations get no listener.
        ShakeFaceAnimationListener animationListener = new ShakeFaceAnimationListener(this);
        slideInLeft.setAnimationListener(animationListener);
        slideInRight.setAnimationListener(animationListener);
        fadeIn.setAnimationListener(animationListener);
        fadeOut.setAnimationListener(animationListener);
    }

    /**********************************************
     * Init top menu
     *********************************************/
    private void initTopMenu() {
        // setup menu items
        for (FacePart part : FacePart.values()) {
            // One icon per FacePart is added in enum order. Its view id is the part's view id,
            // which is how findTopMenuIcon and resetTopMenuIcons map icons back to parts. Index 0
            // of getIcons is the unselected image and index 1 the selected one.
            ImageView imgView = new ImageView(mContext);
            imgView.setId(part.getViewId());
            imgView.setImageResource(part.getIcons(isMale)[0]);
            topIconContainer.addView(imgView);
            imgView.setOnClickListener(new ShakeMenuItemClickListener(this, part));
        }

        // activate default part
        FacePart defaultPart = FacePart.defaultPart();
        // The default part is then shown as selected, with its on icon and highlight background,
        // and the menu is placed at its start.
        ImageView defaultPartView = findTopMenuIcon(defaultPart);
        defaultPartView.setImageResource(defaultPart.getIcons(isMale)[1]);
        defaultPartView.setBackgroundResource(R.drawable.img_make_topmenu_btn_selected);
        topMenuView.moveDefault(0, 0);
    }

    private ImageView findTopMenuIcon(FacePart part) {
        // Scans the children in order and returns the first ImageView whose id equals the part's
        // view id, or null when none does.
        int cnt = topIconContainer.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = topIconContainer.getChildAt(i);
            if (part.getViewId() == child.getId() && child instanceof ImageView)
                return (ImageView) child;
        }
        return null;
    }

    final void resetTopMenuIcons() {
        // Every child is cast to ImageView, so the container must hold only ImageViews. Each icon
        // whose id matches a part goes back to its off image and a transparent background.
        int cnt = topIconContainer.getChildCount();
        for (int i = 0; i < cnt; i++) {
            ImageView imgView = (ImageView) topIconContainer.getChildAt(i);
            for (FacePart part : FacePart.values()) {
                if (part.getViewId() == imgView.getId()) {
                    imgView.setBackgroundResource(android.R.color.transparent);
                    imgView.setImageResource(part.getIcons(isMale)[0]); // first off icon
                }
            }
        }
    }

    /**********************************************
     * Ad
     *********************************************/
    private void loadAd() {
        // Runs only when Throttle reports its interval has passed. The time is recorded right
        // after the request, so a second call within the interval does nothing; each load that
        // passes replaces adView.
        if (Throttle.isExpired()) {
            adView = new InterstitialAd(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adView.loadAd(requestBuilder.build());

            adView.setAdListener(new ShakeInterstitialAdListener(this));
            Throttle.setLastTime(new Date());
        }
    }

    /**********************************************
     * Init state
     *********************************************/
    private void loadFaceState() {
        // With no face passed in, every part starts at value 0 in creation mode. Otherwise mode,
        // key and gender come from the Face, where gender 1 is female and any other value male.
        // Every part goes through showPartView on both paths, so partIndexes has an entry for each
        // part when the loop ends.
        if (faceSet == null) {
            saveMode = 0;
            // init parts
            FacePart[] parts = FacePart.values();
            for (FacePart part : parts) {
                showPartView(part, 0, null, null);
            }

        } else {
            saveMode = faceSet.extra;
            faceId = faceSet.faceKey;
            isMale = faceSet.gender != 1;
            ArrayList<FaceItem> items = faceSet.items;

            FacePart[] parts = FacePart.values();
            for (FacePart part : parts) {
                boolean hasOption = false;
                for (FaceItem item : items) {
                    // Types are matched ignoring case. If several items share a type, each is
                    // drawn in turn and the last one's values remain in the maps.
                    if (part.getKey().equalsIgnoreCase(item.itemType)) {
                        partItems.put(part, item);
                        partColors.put(part, item.itemColor);
                        partOffsets.put(part, item.itemPosition);
                        // Category 1 marks a custom image, drawn from a file as value -1; any
                        // other category draws the stored option key.
                        if (1 == item.itemCategory) {
                            showPartView(part, -1, null, null);
                            hasOption = true;
                        } else {
                            showPartView(part, item.itemKey, null, null);
                            hasOption = true;
                        }
                    }
                }
                if (!hasOption) {
                    showPartView(part, 0, null, null);
                }
            }
        }

        // After all parts are drawn, the default part's options are listed and highlighted and the
        // paper thumb for the background is marked. The get for BACKGROUND is unboxed, which
        // relies on the loop above having drawn the background.
        FacePart defaultPart = FacePart.defaultPart();
        refreshPartOptions(defaultPart);
        highlightOption(defaultPart, getPartValue(defaultPart));
        selectPaperIndex(partIndexes.get(FacePart.BACKGROUND));
    }

    /**********************************************
     * Init bottom menu
     *********************************************/
    private void initBottomMenu() {
        // Both slide menus are emptied before inflating, so calling this again does not stack a
        // second copy of each layout.
        ViewGroup.LayoutParams subMenuParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        colorMenu.removeAllViews();
        MenuSlideView paperMenu = findView(bottomMenuLayout, R.id.menu_slide_paper);
        paperMenu.removeAllViews();

        View colorMenuView = inflater.inflate(R.layout.activity_editor_bottommenu_color, null);
        View paperMenuView = inflater.inflate(R.layout.activity_editor_bottommenu_paper, null);

        colorMenu.addView(colorMenuView, subMenuParams);
        paperMenu.addView(paperMenuView, subMenuParams);
    }

    /**********************************************
     * Selection methods
     *********************************************/
    final void onOptionClicked(View view) {
        // The view tag holds the part key followed by the option value, as set by addOptionItem;
        // for example tag "K-1" gives part "K" and value -1. Nothing happens while input is
        // blocked, when the tag names no part, or when that option is already current.
        if (isInteractive) {
            String holder = view.getTag().toString();
            int partValue = parseNumber(holder);
            FacePart part = parsePart(holder);
            if (part != null) {
                if (getPartValue(part) != partValue) {
                    changePartOption(part, partValue, false, false);
                    this.selectOptionThumb(view);
                    isDefaultSelection = false;
                }
            }
        }
    }

    public void backGroundSelect(View v) {
        // The tag is read as a number after its letters are stripped, and a tag that does not
        // parse gives 0. Clicking the current background is ignored.
        if (isInteractive) {
            String numStr = v.getTag().toString();
            int bgValue = parseNumber(numStr);
            if (bgValue != getPartValue(FacePart.BACKGROUND)) {
                changeBackground(bgValue);
                this.selectPaperThumb(v);
            }
        }
    }

    public void colorSelect(View v) {
        // Unlike the option and paper handlers, this does not check isInteractive. The colour goes
        // to selectedPart, which is redrawn at once without animation.
        String numStr = v.getTag().toString();
        int colorValue = parseNumber(numStr);
        setPartColor(selectedPart, colorValue);
        this.selectColorThumb(v);
    }

    /**********************************************
     * Toggle methods
     *********************************************/
    void toggleTopSubMenu() {
        // Whether the options row is visible decides which of the two methods runs.
        RelativeLayout submenuLayout = findView(topMenuLayout, R.id.topmenu_sub);
        if (submenuLayout.getVisibility() == View.VISIBLE)
            collapseTopSubMenu();
        else
            expandTopSubMenu();
    }

    private void collapseTopSubMenu() {
        RelativeLayout submenuLayout = findView(topMenuLayout, R.id.topmenu_sub);
        ImageButton expandButton = findView(topMenuLayout, R.id.topmenu_openclose);
        RelativeLayout closeLayout = findView(topMenuLayout, R.id.topmenu_openclose_layout);
        submenuLayout.setVisibility(View.GONE);
        expandButton.setBackgroundResource(R.drawable.style_topmenu_button_open);
        // The open/close handle's top margin is set in raw pixels: -2 when collapsed and -10 when
        // expanded, so the handle overlaps the row differently in each state.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) closeLayout.getLayoutParams();
        params.topMargin = -2;
        closeLayout.setLayoutParams(params);
    }

    private void expandTopSubMenu() {
        RelativeLayout submenuLayout = findView(topMenuLayout, R.id.topmenu_sub);
        ImageButton expandButton = findView(topMenuLayout, R.id.topmenu_openclose);
        RelativeLayout closeLayout = findView(topMenuLayout, R.id.topmenu_openclose_layout);
        submenuLayout.setVisibility(View.VISIBLE);
        expandButton.setBackgroundResource(R.drawable.style_topmenu_button_close);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) closeLayout.getLayoutParams();
        params.topMargin = -10;
        closeLayout.setLayoutParams(params);
    }

    void toggleColorPanel() {
        // Opening a panel first hides all of them, so at most one bottom panel is visible after
        // any toggle. The button image mirrors the state: _0 closed, _2 open.
        ImageButton colorButton = findView(bottomMenuLayout, R.id.tocolor);
        if (colorPanel.getVisibility() == View.VISIBLE) {
            colorPanel.setVisibility(View.GONE);
            colorButton.setBackgroundResource(R.drawable.img_make_bottom_btn_color_0);
        } else {
            hideAllPanels();
            colorPanel.setVisibility(View.VISIBLE);
            colorButton.setBackgroundResource(R.drawable.img_make_bottom_btn_color_2);
        }
    }

    void togglePaperPanel() {
        // Same pattern as the colour panel; the paper button uses _0 for closed and _1 for open.
        ImageButton paperButton = findView(bottomMenuLayout, R.id.topaper);
        if (paperPanel.getVisibility() == View.VISIBLE) {
            paperPanel.setVisibility(View.GONE);
            paperButton.setBackgroundResource(R.drawable.img_make_bottom_btn_paper_0);
        } else {
            hideAllPanels();
            paperPanel.setVisibility(View.VISIBLE);
            paperButton.setBackgroundResource(R.drawable.img_make_bottom_btn_paper_1);
        }
    }

    void onRandomClicked() {
        // After manual edits the style panel opens instead of randomizing;
        // resetSelectionAndRandomize continues from there.
        if (isInteractive) {
            if (isDefaultSelection)
                closeSavePanelAndRandomize();
            else
                toggleStylePanel();
        }
    }

    void resetSelectionAndRandomize() {
        // toggleStylePanel closes the style panel when it is open; the flag is then reset, so
        // later random clicks randomize straight away.
        if (isInteractive) {
            toggleStylePanel();
            isDefaultSelection = true;
            closeSavePanelAndRandomize();
        }
    }

    void toggleStylePanel() {
        if (stylePanel.getVisibility() == View.VISIBLE)
            stylePanel.setVisibility(View.GONE);
        else {
            hideAllPanels();
            stylePanel.setVisibility(View.VISIBLE);
        }
    }

    void toggleSavePanel() {
        // Share icons exist only while the save panel is open: they are built on open, after
        // hideAllPanels has removed any, and removed on close. The toggle is logged either way.
        if (savePanel.getVisibility() == View.VISIBLE) {
            clearShareIcons();
            savePanel.setVisibility(View.GONE);
        } else {
            hideAllPanels();
            loadShareIcons();
            savePanel.setVisibility(View.VISIBLE);
        }
        AnalyticsUtils.logEvent("EDITOR_SAVE_TOGGLEBUTTON", "");
    }

    /**********************************************
     * Navigation and Saving
     *********************************************/
    void showGoHomeDialog() {
        // Asks before leaving the editor; the OK listener holds this activity, and goHome does the
        // navigation.
        String title = getResources().getString(R.string.edit_confirm_gohome_title).toString();
        String desc = getResources().getString(R.string.edit_confirm_gohome_text).toString();
        String ok = getResources().getString(R.string.alert_btn_ok).toString();
        String cancel = getResources().getString(R.string.alert_btn_cancel).toString();
        new AlertDialog.Builder(this).setTitle(title).setMessage(desc)
                .setPositiveButton(ok, new ShakeDialogOkListener(this))
                .setNegativeButton(cancel, new ShakeDialogCancelListener(this))
                .show();
    }

    final void goHome() {
        // Starts the main activity, plays a slide-right transition, and finishes this one so it
        // leaves the back stack.
        UfaceMainActivity_.intentBuilder(this).start();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    void onSaveClicked() {
        showSaveDialog();
    }

    void showSaveDialog() {
        // In modification mode (saveMode 1) the dialog offers save as new, overwrite or cancel. In
        // creation mode the dialog built above is never shown and the name panel opens instead;
        // the event is logged in both cases.
        String title = getResources().getString(R.string.edit_confirm_save_title).toString();
        String desc = getResources().getString(R.string.edit_confirm_save_text).toString();

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(title);
        dialog.setMessage(desc);

        if (saveMode == 1) { // modification
            String saveNew = getResources().getString(R.string.edit_confirm_save_new).toString();
            String overwrite = getResources().getString(R.string.edit_confirm_save_overwrite).toString();
            String cancel = getResources().getString(R.string.alert_btn_cancel).toString();
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, saveNew, new ShakeDialogSaveNewListener(this));
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, overwrite, new ShakeDialogOverwriteListener(this));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, new ShakeDialogDismissListener(this));
            dialog.show();
        } else { // creation
            showNameInput();
        }

        AnalyticsUtils.logEvent("EDITOR_SAVEDIALOG", "");
    }

    final void showNameInput() {
        // The field is cleared, focused and its cursor put at the end (position 0 after clearing),
        // then the soft keyboard is requested implicitly.
        saveNamePanel.setVisibility(View.VISIBLE);
        nameEditText.setText("");
        nameEditText.setFocusableInTouchMode(true);
        nameEditText.requestFocus();
        nameEditText.setSelection(nameEditText.length());
        InputMethodManager inputMethodManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(nameEditText,
                InputMethodManager.SHOW_IMPLICIT);
    }

    void confirmNameInput() {
        // An empty name shows a centered toast and leaves the panel open. Otherwise the panel and
        // keyboard are hidden and the face is saved as a new record.
        faceName = nameEditText.getText().toString();
        if (StringUtils.isEmpty(faceName)) {
            Toast toast = Toast.makeText(this, getResources().getString(R.string.edit_txt_save_empty)
                    .toString(), Toast.LENGTH_SHORT);
            // The toast's message TextView is looked up by the platform id; when it is absent the
            // toast shows with its default alignment.
            TextView tv = (TextView) toast.getView().findViewById(android.R.id.message);
            if (tv != null) {
                tv.setGravity(Gravity.CENTER);
            }
            toast.show();
        } else {
            saveNamePanel.setVisibility(View.GONE);
            InputMethodManager inputMethodManager = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(nameEditText.getWindowToken(),
                    0);
            saveFace(false);
        }
    }

    void hideNameInput() {
        // Closes the name panel and keyboard without saving; the Back key uses this.
        saveNamePanel.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
    }

    final void saveFace(boolean overwrite) {
        // The saving overlay is shown, then the save runs on the calling thread; onFaceSaved or
        // showError hides the overlay again.
        showLoading(R.string.global_loading_save);
        saveFaceFile(overwrite);
    }

    public void onFaceSaved() {
        // The overlay is always hidden here; the saved toast and the next ad load happen only when
        // ads are enabled.
        stopLoading();

        if (AppConfig.adsEnabled) {
            Toast toast = Toast.makeText(this, getResources().getString(R.string.edit_txt_saved).toString(), Toast.LENGTH_SHORT);
            TextView tv = (TextView) toast.getView().findViewById(android.R.id.message);
            if (tv != null) {
                tv.setGravity(Gravity.CENTER);
            }
            toast.show();
            loadAd();
        }
    }

    public void saveFaceFile(boolean overwrite) {
        // An overwrite keeps the current faceId; a new save uses the current time in seconds as
        // the key, which also names the PNG. Example: key 12345 writes AppConfig.outputDir +
        // "12345.png".
        int targetFaceId;
        if (overwrite)
            targetFaceId = faceId;
        else
            targetFaceId = (int) TimeUtils.nowSeconds();

        String outputFile = AppConfig.outputDir + targetFaceId + ".png";

        // Metadata is written only if the snapshot PNG was saved. On failure an error is shown
        // and the loading overlay shown by saveFace is hidden.
        if (FrameSaveUtil.saveWatermarkedSnapshot(outputFile, this, frameTop)) {
            String[] paths = new String[]{outputFile};
            // The media scanner is told about the new PNG, and its listener handles completion.
            MediaScannerConnection.scanFile(this, paths, null, new MediaScanCompletedListener(this));

            Map<String, String> partUrls = new HashMap<String, String>();

            // Only the eyebrow, eye, nose and mouth parts have per-face image files, named
            // item_<key>_<faceId>.png. An overwrite keeps the existing files and clears the image
            // loader's memory and disk caches, so images at unchanged paths are reloaded.
            if (overwrite) {
                for (FacePart part : FacePart.values()) {
                    if (part == FacePart.EYEBROW || part == FacePart.EYE || part == FacePart.NOSE || part == FacePart.MOUTH) {
                        String path = AppConfig.itemDir + "item_" + part.getKey() + "_" + targetFaceId + ".png";
                        partUrls.put(part.getKey(), path);
                    }
                }

                // clear image cache
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.clearMemoryCache();
                imageLoader.clearDiskCache();
            } else {

                // copy part images to the new id
                for (FacePart part : FacePart.values()) {
                    if (part == FacePart.EYEBROW || part == FacePart.EYE || part == FacePart.NOSE || part == FacePart.MOUTH) {
                        // For a new record each of the four images is copied to the new key: from
                        // tempDir in creation mode, or from itemDir when a stored face is being
                        // modified.
                        String src = AppConfig.tempDir + "item_" + part.getKey() + "_" + faceId + ".png";
                        if (saveMode == 1) {
                            src = AppConfig.itemDir + "item_" + part.getKey() + "_" + faceId + ".png";
                        }
                        String dest = AppConfig.itemDir + "item_" + part.getKey() + "_" + targetFaceId + ".png";

                        partUrls.put(part.getKey(), dest);
                        FrameSaveUtil.copyFile(src, dest);
                    }
                }
            }

            // One FaceItem per FacePart is built from the maps; a part missing from a map keeps
            // FaceItem's default for that field.
            ArrayList<FaceItem> items = new ArrayList<FaceItem>();
            for (FacePart part : FacePart.values()) {
                FaceItem item = new FaceItem();
                item.faceKey = targetFaceId;
                item.itemType = part.getKey();

                Integer indexValue = partIndexes.get(part);
                if (indexValue != null)
                    item.itemKey = indexValue;

                Integer colorValue = partColors.get(part);
                if (colorValue != null)
                    item.itemColor = colorValue;

                Integer offsetValue = partOffsets.get(part);
                if (offsetValue != null)
                    item.itemPosition = offsetValue;

                String pathValue = partUrls.get(part.getKey());
                if (pathValue != null)
                    item.itemUrl = pathValue;

                // set category
                if (part == FacePart.EYEBROW || part == FacePart.EYE || part == FacePart.NOSE || part == FacePart.MOUTH) {
                    // Category 1 records a custom image (value -1), the reverse of what
                    // loadFaceState does on load. The unboxing needs an entry for the part, which
                    // loadFaceState provides for every part.
                    item.itemCategory = partIndexes.get(part) == -1 ? 1 : 0;
                } else {
                    item.itemCategory = 0;
                }

                items.add(item);
            }

            // This local shadows the faceSet field, so the loaded face held by the activity stays
            // as it was. Gender 0 is male and 1 female, matching the reading in loadFaceState.
            Face faceSet = new Face();
            faceSet.name = faceName;
            faceSet.faceUrl = outputFile;
            faceSet.faceKey = targetFaceId;
            faceSet.items = items;
            if (isMale)
                faceSet.gender = 0;
            else
                faceSet.gender = 1;

            // An overwrite updates the record with the same key; a new save inserts one.
            FaceStore store = FaceStoreImpl.getInstance();
            if (overwrite)
                store.update(faceSet);
            else
                store.insert(faceSet);

            onFaceSaved();
            AnalyticsUtils.logEvent("EDITOR_SAVE_FACE", "");

        } else {
            // When the snapshot fails nothing else is written; showError hides the overlay and
            // shows the message.
            showError("ShakeFaceFrameSaveUtil.saveFrameToFile : failed");
        }
    }

    final void refreshPartOptions(FacePart part) {
        // Rebuilds the options row for a part from its option map for the current gender. A null
        // map hides the row and its handle. Otherwise options are added in the map's iteration
        // order and the row is highlighted, scrolled and colour-marked for the part's current
        // value and colour.
        optionMenuView.removeAllViews();

        RelativeLayout submenuLayout = findView(topMenuLayout, R.id.topmenu_sub);
        RelativeLayout closeLayout = findView(topMenuLayout, R.id.topmenu_openclose_layout);

        Map<Integer, ItemResource> resMap = part.getOptionMap(isMale);
        if (resMap == null) {
            submenuLayout.setVisibility(View.GONE);
            closeLayout.setVisibility(View.GONE);
        } else {
            // When the row was hidden, the handle's top margin is set to minus 6 scaled pixels
            // before the row reappears.
            if (submenuLayout.getVisibility() == View.GONE) {
                RelativeLayout closeMenuLayout = findView(topMenuLayout, R.id.topmenu_openclose_layout);
                LinearLayout.LayoutParams shiftBottomParams = (LinearLayout.LayoutParams) closeMenuLayout.getLayoutParams();
                shiftBottomParams.topMargin = -DensityUtils.scaleToPixelsRounded(6);
                closeMenuLayout.setLayoutParams(shiftBottomParams);
            }
            submenuLayout.setVisibility(View.VISIBLE);
            closeLayout.setVisibility(View.VISIBLE);

            LinearLayout menuContainer = new LinearLayout(mContext);
            menuContainer.setOrientation(LinearLayout.HORIZONTAL);
            menuContainer.setTag(part.getKey());

            // index is the position in the row and drives the two-per-column layout; the map key
            // is the option value put into each tag.
            int index = 0;
            for (Map.Entry<Integer, ItemResource> entry : resMap.entrySet()) {
                addOptionItem(part, index, entry.getKey(), entry.getValue().id, menuContainer);
                index++;
            }
            optionMenuView.addView(menuContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The bottom divider is shown only for adjustable parts, the ones shiftSelectedPart
            // can move.
            if (part.isAdjustable()) {
                this.showSideDivider();
            } else {
                this.hideSideDivider();
            }

            // select current index
            int currentValue = getPartValue(part);
            highlightOption(part, currentValue);

            // move to index
            int currentIndex = indexOfOption(part, currentValue);
            // This first moves to the option's position in the list, then moves again to it at
            // 6 thumbs per screen.
            optionMenuView.moveTo(0, currentIndex, part.getThumbsPerScreen(isMale));
            optionMenuView.moveTo(0, currentIndex, 6);

            // select current color
            int currentColor = getPartColor(part);
            // The matching colour thumb is marked and the colour menu scrolled to it.
            setPartColorIndex(currentColor);
            colorMenu.moveToColor(0, currentColor, 6);
        }
    }

    private void addOptionItem(FacePart part, int itemIndex, int itemValue, int res, LinearLayout menuContainer) {
        // add & handle
        ImageView optionView = new ImageView(mContext);
        // The tag is the part key followed by the option value, for example key "K" and value -1
        // give "K-1"; parsePart, parseNumber and highlightOption all rely on this form.
        optionView.setClickable(true);
        optionView.setTag(part.getKey() + itemValue);
        if (res >= -1)
            optionView.setImageResource(res);
        optionView.setOnClickListener(new ShakeFaceOptionClickListener(this));

        // two options per column
        LinearLayout subContainer;
        // Even indexes start a new vertical column; odd ones join the column at itemIndex / 2.
        // Example: indexes 0 and 1 share column 0, 2 and 3 share column 1, so indexes must count
        // from 0 without gaps.
        if (itemIndex % 2 == 0) {
            subContainer = new LinearLayout(mContext);
            subContainer.setOrientation(LinearLayout.VERTICAL);
            menuContainer.addView(subContainer);
        } else {
            subContainer = (LinearLayout) menuContainer.getChildAt(itemIndex / 2);
        }
        subContainer.addView(optionView);
    }

    /**
     * Up is a negative offset step. Both directions mark the face as edited, even when the part is
     * not adjustable or the step is refused.
     */
    final void movePartUp() {
        if (isInteractive) {
            shiftSelectedPart(-1);
            isDefaultSelection = false;
        }
    }

    final void movePartDown() {
        if (isInteractive) {
            shiftSelectedPart(1);
            isDefaultSelection = false;
        }
    }

    final void selectNextOption() {
        // Steps through the option values in list order, wrapping from last to first. Example with
        // values [0, 1, 2]: from 2, nextOption gives -1, the wrap replaces it with 0 and sets
        // wrapped, and in changePartOption 0 > 2 is false, so it slides in from the right like an
        // ordinary forward step.
        if (isInteractive) {
            int partValue = getPartValue(selectedPart);
            int nextValue = nextOption(selectedPart, partValue);
            boolean wrapped = false;
            if (partValue == lastOption(selectedPart)) {
                nextValue = firstOption(selectedPart);
                wrapped = true;
            }
            changePartOption(selectedPart, nextValue, false, wrapped);
            highlightOption(selectedPart, nextValue);
            optionMenuView.moveTo(0, nextValue, 6);
            isDefaultSelection = false;
        }
    }

    final void selectPrevOption() {
        // Example with values [0, 1, 2]: from 0, previousOption gives -1, which is replaced by 2
        // with wrapped set; 2 > 0 then picks the left slide used for backward steps.
        if (isInteractive) {
            int partValue = getPartValue(selectedPart);
            int prevValue = previousOption(selectedPart, partValue);
            boolean wrapped = false;
            if (partValue == firstOption(selectedPart)) {
                prevValue = lastOption(selectedPart);
                wrapped = true;
            }
            changePartOption(selectedPart, prevValue, false, wrapped);
            highlightOption(selectedPart, prevValue);
            optionMenuView.moveTo(0, prevValue, 6);
            isDefaultSelection = false;
        }
    }

    private int indexOfOption(FacePart part, int optionValue) {
        // Position of the value in the part's option list for the current gender, or -1 when it is
        // not in the list.
        Integer[] keys = part.getOptionValues(isMale);
        for (int i = 0; i < keys.length; i++) {
            if (optionValue == keys[i])
                return i;
        }
        return -1;
    }

    private int firstOption(FacePart part) {
        // The option list must not be empty, or the index read throws.
        Integer[] keys = part.getOptionValues(isMale);
        return keys[0]; // first
    }

    private int lastOption(FacePart part) {
        Integer[] keys = part.getOptionValues(isMale);
        return keys[keys.length - 1]; // last
    }

    private int previousOption(FacePart part, int optionValue) {
        // Returns the value before optionValue, or -1 when it is first; selectPrevOption replaces
        // that -1 with the last value. A value not in the list leaves index at -1, and keys[-2]
        // then throws.
        Integer[] keys = part.getOptionValues(isMale);
        int index = -1;
        for (int i = 0; i < keys.length; i++) {
            if (optionValue == keys[i]) {
                index = i;
                break;
            }
        }
        return index == 0 ? -1 : keys[index - 1]; // previous
    }

    private int nextOption(FacePart part, int optionValue) {
        // Returns the value after optionValue, or -1 when it is last. A value not in the list
        // leaves index at -1, so the first value is returned.
        Integer[] keys = part.getOptionValues(isMale);
        int index = -1;
        for (int i = 0; i < keys.length; i++) {
            if (optionValue == keys[i]) {
                index = i;
                break;
            }
        }
        return index == keys.length - 1 ? -1 : keys[index + 1]; // next
    }

    private void selectPaperThumb(View v) {
        // Clears the background of every ImageView among the clicked thumb's siblings, then marks
        // the clicked one.
        ViewGroup container = (ViewGroup) v.getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageView)
                child.setBackgroundResource(android.R.color.transparent);
        }
        v.setBackgroundResource(R.drawable.img_make_bottom_thumb_paper_selector);
    }

    private void selectPaperIndex(int bgValue) {
        // Ids are resolved by name at run time: the container "paper" and the thumb "paper" +
        // value, so value 3 looks up "paper3". Nothing happens when the container is not in the
        // current layout.
        Resources resources = getResources();
        ViewGroup container = (ViewGroup) findViewById(resources.getIdentifier(
                "paper", "id", getPackageName()));
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v instanceof ImageView)
                    v.setBackgroundResource(android.R.color.transparent);
            }
            int viewId = resources.getIdentifier("paper" + bgValue, "id", getPackageName());
            findViewById(viewId).setBackgroundResource(R.drawable.img_make_bottom_thumb_paper_selector);
        }
    }

    final void highlightOption(FacePart part, int optionValue) {
        // Input is blocked while the row is rescanned and set true at the end, even when it was
        // false before the call. The row is found by the part key tag, every thumb in every column
        // is cleared, and the thumb tagged key + value is marked.
        isInteractive = false;

        String tag = part.getKey();

        ViewGroup outerContainer = (ViewGroup) optionMenuView.findViewWithTag(tag);
        for (int i = 0; i < outerContainer.getChildCount(); i++) {
            ViewGroup itemContainer = (ViewGroup) outerContainer.getChildAt(i);
            for (int k = 0; k < itemContainer.getChildCount(); k++) {
                View subChild = itemContainer.getChildAt(k);
                if (subChild instanceof ImageView)
                    subChild.setBackgroundResource(android.R.color.transparent);
            }
        }

        tag += optionValue;
        optionMenuView.findViewWithTag(tag).setBackgroundResource(
                R.drawable.img_make_topmenuex_btn_selected);

        isInteractive = true;
    }

    private void selectOptionThumb(View v) {
        // Climbs two parents, from thumb to column to row, then clears the thumbs in every column
        // before marking the clicked one.
        ViewGroup container = (ViewGroup) v.getParent().getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup itemContainer = (ViewGroup) container.getChildAt(i);
            for (int k = 0; k < itemContainer.getChildCount(); k++) {
                View subChild = itemContainer.getChildAt(k);
                if (subChild instanceof ImageView)
                    subChild
                            .setBackgroundResource(android.R.color.transparent);
            }
        }
        v.setBackgroundResource(R.drawable.img_make_topmenuex_btn_selected);
    }

    private void hideAllPanels() {
        // Hides all four bottom panels, puts both button images back in their closed state and
        // removes the share icons.
        colorPanel.setVisibility(View.GONE);
        paperPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);
        savePanel.setVisibility(View.GONE);

        ImageButton colorButton = findView(bottomMenuLayout, R.id.tocolor);
        ImageButton paperButton = findView(bottomMenuLayout, R.id.topaper);

        colorButton.setBackgroundResource(R.drawable.img_make_bottom_btn_color_0);
        paperButton.setBackgroundResource(R.drawable.img_make_bottom_btn_paper_0);

        clearShareIcons();
    }

    private void showSideDivider() {
        bottomDivider.setVisibility(View.VISIBLE);
    }

    private void hideSideDivider() {
        bottomDivider.setVisibility(View.GONE);
    }

    private void initSound() {
        // Any previous pool is released first, because onStart can run more than once. The pool
        // mixes up to 10 streams on the music stream, and the loaded sound's id is kept for
        // playSound.
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(mContext, R.raw.sound_random, 1);
    }

    public void playSound() {
        float volume = 1;
        // Plays once at full volume on both channels, with priority 0, no loop and normal rate.
        soundPool.play(soundId, volume, volume, 0, 0, 1f);
    }

    /**********************************************
     * Randomize methods
     *********************************************/
    void closeSavePanelAndRandomize() {
        // The save panel and its share icons are closed first so they do not stay open over the
        // new face.
        if (savePanel.getVisibility() == View.VISIBLE) {
            clearShareIcons();
            savePanel.setVisibility(View.GONE);
        }
        randomizeFace();
    }

    void randomizeFace() {
        // The sound plays unless the ringer is silent. Each part that is not excluded and not the
        // background is redrawn at its default index for the current gender, with a 100 ms pause
        // before each one on the calling thread. No animations are passed, so parts switch without
        // transition, and input stays blocked until finishRandomize.
        if (isInteractive) {
            isInteractive = false;

            // sound check
            if (audioManager != null) {
                int ringerMode = audioManager.getRingerMode();
                if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
                    playSound();
                }
            }

            FacePart[] parts = FacePart.values();
            for (FacePart part : parts) {
                if(!part.isRandomExcluded() && part != FacePart.BACKGROUND) {
                    SystemClock.sleep(100L);
                    showPart(part, part.getDefaultIndex(isMale), null, null);
                }
            }
            finishRandomize();
        }
    }

    void showPart(FacePart part, int index, Animation out, Animation in) {
        // Draws the part at its default index for the current gender and passes the given
        // animations through.
        showPartView(part, part.getDefaultIndex(isMale), out, in);
    }

    void finishRandomize() {
        // Scrolls and highlights the options row for the selected part, then turns input back on.
        optionMenuView.moveTo(0, getPartValue(selectedPart), 6);
        highlightOption(selectedPart, getPartValue(selectedPart));
        isInteractive = true;
    }

    /**
     * This moves the selected part by 3 units per step, and only for adjustable parts.
     * Offsets stay strictly between -18 and 18, so the reachable values are -15 to 15 in steps of
     * 3; a step that would reach ±18 is ignored.
     */
    private void shiftSelectedPart(int deltaIndex) {
        if (selectedPart.isAdjustable()) {
            int offsetValue = getPartOffset(selectedPart) + deltaIndex * 3;
            if (offsetValue < 18 && offsetValue > -18) {
                partOffsets.put(selectedPart, offsetValue);
                // Moves use the fade animations, so the reverse flag chosen here does not change
                // which animation plays.
                if (deltaIndex == 1)
                    changePartOption(selectedPart, getPartValue(selectedPart), true, false);
                else
                    changePartOption(selectedPart, getPartValue(selectedPart), true, true);
            }
        }
    }

    private void changePartOption(FacePart part, int index, boolean fade, boolean reverse) {
        // Makes part the selected part and draws it at index. The animation pair is chosen against
        // the current value before showPartView stores the new one: fade when fade is set,
        // otherwise slide in from the right, or from the left when a plain step goes to a lower
        // value or a reversed step to a higher one. Example: a plain step from 3 to 1 slides in
        // from the left. isInteractive is set false here and this method does not set it back.
        isInteractive = false;
        Animation inAnim = slideInRight;
        Animation outAnim = slideOutLeft;
        selectedPart = part;

        if (fade) {
            inAnim = fadeIn;
            outAnim = fadeOut;
        } else if (!reverse) {
            if (index < getPartValue(part)) {
                inAnim = slideInLeft;
                outAnim = slideOutRight;
            }
        } else {
            if (index > getPartValue(part)) {
                inAnim = slideInLeft;
                outAnim = slideOutRight;
            }
        }

        // show target part
        showPartView(part, index, outAnim, inAnim);

        // refresh face
        if (part == FacePart.FACE) {
            // Changing the face shape redraws the accessory when FacePart.affectsAccessory reports
            // that the current accessory depends on it, reusing the same slide-in animation.
            if (FacePart.affectsAccessory(isMale, getPartValue(FacePart.ACCESSARY))) {
                showPartView(FacePart.ACCESSARY, getPartValue(FacePart.ACCESSARY), null, inAnim);
            }
        }
    }

    private void changeBackground(int bgValue) {
        // Uses the same direction rule as a plain option step, for BACKGROUND; for example going
        // from 4 to 2 slides in from the left.
        isInteractive = false;
        Animation inAnim = slideInRight;
        Animation outAnim = slideOutLeft;
        if (bgValue < getPartValue(FacePart.BACKGROUND)) {
            inAnim = slideInLeft;
            outAnim = slideOutRight;
        }
        // show target part
        showPartView(FacePart.BACKGROUND, bgValue, outAnim, inAnim);
    }

    private void selectColorThumb(View v) {
        // Clears the background of every ImageView sibling of the clicked colour thumb, then marks
        // the clicked one.
        ViewGroup container = (ViewGroup) v.getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageView)
                child.setBackgroundResource(android.R.color.transparent);
        }
        v.setBackgroundResource(R.drawable.img_make_bottom_thumb_color_selector);
    }

    private void setPartColorIndex(int curColorValue) {
        // Ids are resolved by name: the container "color" and the thumb "color" + value. Nothing
        // happens when the container is not in the current layout.
        Resources resources = getResources();
        ViewGroup container = (ViewGroup) findViewById(resources.getIdentifier("color", "id", getPackageName()));
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v instanceof ImageView)
                    v.setBackgroundResource(android.R.color.transparent);
            }
            int viewId = resources.getIdentifier("color" + curColorValue, "id", getPackageName());
            findViewById(viewId).setBackgroundResource(
                    R.drawable.img_make_bottom_thumb_color_selector);
        }
    }

    /**********************************************
     * Properties access
     *********************************************/
    final int getPartValue(FacePart part) {
        // A part with no stored value reads as 0; getPartColor and getPartOffset below use the
        // same default.
        Integer partValue = partIndexes.get(part);
        return partValue == null ? 0 : partValue;
    }

    private int getPartColor(FacePart part) {
        Integer colorValue = partColors.get(part);
        return colorValue == null ? 0 : colorValue;
    }

    private int getPartOffset(FacePart part) {
        Integer offsetValue = partOffsets.get(part);
        return offsetValue == null ? 0 : offsetValue;
    }

    private FacePart parsePart(String tag) {
        // The character class removes every '-', '|' and digit, leaving the key, so "K-1" becomes
        // "K"; a key that itself contains those characters would be cut. Any exception from the
        // lookup is logged and null returned.
        FacePart bodyPart = null;
        try {
            String key = tag.replaceAll("[-1|0-9]", "");
            bodyPart = FacePart.fromKey(key);
        } catch (Exception e) {
            Log.w("ShakeFaceEditorActivity", e);
        }
        return bodyPart;
    }

    private int parseNumber(String tag) {
        // Strips ASCII letters and parses the rest, so "K-1" gives -1. Any other character left
        // over, or no digits at all, makes parseInt throw; the warning is logged and 0 returned.
        int num = 0;
        try {
            String key = tag.replaceAll("[a-zA-Z]", "");
            num = Integer.parseInt(key);
        } catch (Exception e) {
            Log.w("ShakeFaceEditorActivity", e);
        }
        return num;
    }

    private <V extends View> V findView(View parent, int viewId) {
        // The cast is unchecked, so a type mismatch shows up as a ClassCastException where the
        // caller assigns the result; a missing id gives null.
        return (V) parent.findViewById(viewId);
    }

    /**********************************************
     * Drawing methods
     *********************************************/
    private Bitmap renderPartBitmap(FacePart part, int value, int resId, int colorValue) {
        // This returns null when value is 0 or the part has no mask resource for that value. The
        // caller then falls back to the plain resource. colorValue indexes FacePartCatalog.colors
        // directly, so it must lie within that array.
        Bitmap bitmap = null;
        // The frame is composed against the background image for the current background value, so
        // it must be read after showPartView has stored the new value. Example: colorValue 2 takes
        // FacePartCatalog.colors[2].
        int maskId = part.getMaskResId(isMale, value);
        if (value != 0 && maskId != 0) {
            int bgValue = getPartValue(FacePart.BACKGROUND);
            int bgId = FacePart.BACKGROUND.getResId(isMale, bgValue, 0);
            int color = FacePartCatalog.colors[colorValue];
            bitmap = BitmapEffects.composeFrame(this, bgId, resId, maskId, color);
        }
        return bitmap;
    }

    private void showPartView(FacePart part, int value, Animation outAnim, Animation inAnim) {
        // The value is stored first so later reads in this call, including renderPartBitmap's
        // background lookup and the background loop, see the new value.
        partIndexes.put(part, value);

        Bitmap bitmap = null;
        // Value -1 takes a custom image: the cached bitmap if any, else one decoded from
        // part.getPartUrl(faceId) in creation mode or from the saved item's URL when modifying,
        // limited to AppConfig.maxDimensionPixels. When modifying, a part with no saved item
        // leaves bitmap null.
        if (value == -1) {
            bitmap = partBitmaps.get(part);
            if (bitmap == null) {
                if (saveMode == 0) {
                    bitmap = BitmapUtils.loadRotatedBitmap(part.getPartUrl(faceId), AppConfig.maxDimensionPixels);
                    partBitmaps.put(part, bitmap);
                } else {
                    FaceItem item = partItems.get(part);
                    if (item != null) {
                        bitmap = BitmapUtils.loadRotatedBitmap(item.itemUrl, AppConfig.maxDimensionPixels);
                        partBitmaps.put(part, bitmap);
                    }
                }
            }
        }

        // get resource id
        int resId = 0;
        // A resource id is looked up only when no bitmap is available; it depends on the face
        // value as well as the part's own value.
        if (bitmap == null)
            resId = part.getResId(isMale, value, getPartValue(FacePart.FACE));

        FrameLayout superLayer = getPartLayer(part);
        // The previous view of this part is found in its layer by the key tag and removed; the new
        // view gets the same tag so the next call can find it.
        ImageView olderView = (ImageView) superLayer.findViewWithTag(part.getKey());
        if (olderView != null) {
            if (outAnim != null)
                olderView.startAnimation(outAnim);
            superLayer.removeView(olderView);
        }

        // A background change redraws every part that has a mask for its current value, since
        // those parts are composed against the background image.
        if (part == FacePart.BACKGROUND) {
            for (FacePart finalPart : FacePart.values()) {
                int finalValue = getPartValue(finalPart);
                // The recursive call passes a non-BACKGROUND part, so it cannot recurse again.
                // Parts whose getMaskResId returns 0 are left untouched.
                if (finalPart.getMaskResId(isMale, finalValue) != 0)
                    showPartView(finalPart, finalValue, null, inAnim);
            }
        }

        int colorValue = getPartColor(part);
        Bitmap colorBitmap = renderPartBitmap(part, value, resId, colorValue);

        ImageView newView = new ImageView(this);
        // The background fills its layer. Other parts take their size and top position from
        // getLayoutBounds, scaled by density. Example: density 2, offset 3, bounds top 100 and
        // topOffset 10 give a top margin of 2 × 113 = 226 px.
        if (part == FacePart.BACKGROUND) {
            newView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            int[] vertices = part.getLayoutBounds(isMale);
            int offset = (int) (AppConfig.density *
                    (getPartOffset(part) + vertices[1] + AppConfig.topOffset));
            int width = (int) (AppConfig.density * vertices[2]);
            int height = (int) (vertices[3] * AppConfig.density);
            final FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(width, height);
            frameParams.setMargins(0, offset, 0, 0);
            frameParams.gravity = Gravity.CENTER_HORIZONTAL;
            newView.setLayoutParams(frameParams);
        }

        // Image priority: custom bitmap first, then the plain resource when no coloured frame was
        // composed, else the composed frame.
        if (bitmap != null) {
            newView.setImageDrawable(null); // reset
            newView.setImageBitmap(bitmap);
        } else if (colorBitmap == null) {
            newView.setImageDrawable(null); // reset
            newView.setImageResource(resId);
        } else {
            newView.setImageDrawable(null); // reset
            newView.setImageBitmap(colorBitmap);
        }

        newView.setTag(part.getKey());
        // A tint filter is applied only when a colour is set and no composed frame already carries
        // it; colour index 0 draws untinted.
        if (colorValue != 0 && colorBitmap == null)
            newView.setColorFilter(FacePartCatalog.colors[colorValue],
                PorterDuff.Mode.SRC_ATOP);
        superLayer.addView(newView);
        if (inAnim != null)
            newView.startAnimation(inAnim);
    }

    private FrameLayout getPartLayer(FacePart part) {
        // TOP maps to frameTop, BOTTOM to frameBottom, and any other layer to frameMiddle; within
        // a layer, views added later draw above earlier ones.
        if (part.getLayer() == VerticalAlignment.TOP)
            return frameTop;
        else if (part.getLayer() == VerticalAlignment.BOTTOM)
            return frameBottom;
        else
            return frameMiddle;
    }

    private void setPartColor(FacePart part, int value) {
        // Stores the colour, then redraws the part at its current value without animation.
        partColors.put(part, value);
        showPartView(part, getPartValue(part), null, null);
    }

    /**********************************************
     * Loading
     *********************************************/
    private void showLoading(int textResId) {
        // loadingIcon's background must be an AnimationDrawable; it is started only if it is not
        // already running.
        loadingText.setText(this.getResources().getText(textResId));
        loadingLayout.setVisibility(View.VISIBLE);
        AnimationDrawable ad = (AnimationDrawable) loadingIcon.getBackground();
        if (!ad.isRunning()) {
            ad.start();
        }
    }

    private void stopLoading() {
        // Stops the loading animation only if it is running, then hides the overlay.
        AnimationDrawable ad = (AnimationDrawable) loadingIcon.getBackground();
        if (ad.isRunning()) {
            ad.stop();
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**********************************************
     * Sharing functions
     *********************************************/
    void loadShareIcons() {
        // Each row of ShareTargets.shareTargets holds a package name and a flag; flag "1" shows
        // the target even when that package is not installed. The tag and listener carry the row
        // index i rather than the position among shown icons, so skipped rows do not shift later
        // targets.
        int iconPadding = getResources().getDimensionPixelSize(R.dimen.sharelayer_appicon_padding);
        for (int i = 0; i < ShareTargets.shareTargets.length; i++) {
            String targetApp = ShareTargets.shareTargets[i][0];
            boolean isFreeShare = StringUtils.equalsIgnoreCaseNullSafe("1", ShareTargets.shareTargets[i][1]);
            if (isFreeShare || isAppInstalled(targetApp)) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(ShareTargets.shareIcons[i]);
                imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                imageView.setTag(i);
                imageView.setOnClickListener(new ShakeFaceShareTargetClickListener(this, i));
                shareIconContainer.addView(imageView);
            }
        }
    }

    private boolean isAppInstalled(String packageName) {
        // NameNotFoundException means the package is not installed.
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            if (pm.getApplicationInfo(packageName, 0) != null)
                installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    void clearShareIcons() {
        shareIconContainer.removeAllViews();
    }

    void shareFace(int position) {
        // Shows the overlay, then snapshots and shares on the calling thread.
        showLoading(R.string.global_loading_apply);
        saveShareImage(position);
    }

    void saveShareImage(int position) {
        // Every share writes the same temp file, replacing the previous one, and passes its file
        // URI to the share step.
        String outputFile = AppConfig.tempDir + "temp_share_img.png";
        // save
        if (FrameSaveUtil.saveWatermarkedSnapshot(outputFile, this, frameTop)) {
            Uri uri = Uri.fromFile(new File(outputFile));
            launchShare(uri, position);
        } else {
            String message = "ShakeFaceFrameSaveUtil.saveFrameToFile : failed";
            showError(message);
        }
    }

    void launchShare(Uri fileUri, int position) {
        // The overlay is hidden first; when ShareTargets.shareImage returns false, a toast reports
        // that no app can take the image.
        stopLoading();
        if (!ShareTargets.shareImage(mContext, this, fileUri, position)) {
            Toast.makeText(this, mContext.getResources().getString(R.string.share_message_noapp), Toast.LENGTH_SHORT).show();
        }
    }

    void showError(String message) {
        // Hides the overlay, shows the message in a long toast and writes it to the debug log.
        stopLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Log.d("ShakeFaceEditorActivity", message);
    }

    /**********************************************
     * Misc
     *********************************************/
    void hideConfirmPanel() {
        confirmPanel.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the activity never closes through the default Back handling.
        // While loading it does nothing; otherwise it closes the confirm panel, then the name
        // panel, and only then asks about going home. Other keys get the default handling.
        boolean result = true;
        switch(keyCode)
        {
            // Back button pressed
            case KeyEvent.KEYCODE_BACK:
                if (loadingLayout.getVisibility() != View.VISIBLE) {
                    if (confirmPanel.getVisibility() == View.VISIBLE)
                        confirmPanel.setVisibility(View.GONE);
                    else if(saveNamePanel.getVisibility() == View.VISIBLE)
                        hideNameInput();
                    else
                        showGoHomeDialog();
                }
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
