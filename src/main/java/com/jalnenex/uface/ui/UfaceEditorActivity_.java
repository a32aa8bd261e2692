/*
 * Editor screen that binds the uface editor layout to the base activity's fields and moves chosen
 * base methods onto the right thread. onCreate swaps in its own OnViewChangedNotifier, registers
 * itself and reads the intent extras before the base onCreate, then restores the earlier notifier
 * and sets the layout. Every setContentView variant fires the notifier, whose onViewChanged call
 * fills the view fields, attaches click listeners and calls initViews. Methods that update the
 * screen are re-posted to the main looper, while saveFaceImage, saveTempAndShare and shuffleFace
 * run the base method through BackgroundExecutor.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.ui.custom.MenuSlideView;
import com.uface.xtwapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UfaceEditorActivity_
    extends UfaceEditorActivity
    implements HasViews, OnViewChangedListener
{


    /**
     * Receives notifyViewChanged calls only for listeners registered while it was the current
     * static notifier.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Tied to the main looper, so each posted runnable below runs on the UI thread whichever
     * thread posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during super.onCreate go to this activity's notifier.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        // Registering and reading extras before super.onCreate means savedFace and isMale are set
        // if the base onCreate uses them, and the registration goes to injector.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier keeps later registrations elsewhere off this activity's
        // injector.
        OnViewChangedNotifier.replaceNotifier(previous);
        // This call fires notifyViewChanged; until it runs every view field is null.
        setContentView(R.layout.activity_uface_editor);
    }

    private void initInjection(Bundle savedInstanceState) {
        // Goes to injector only because onCreate made it the current notifier first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call also rebinds the fields, re-attaches the listeners and
        // runs initViews again.
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        // Delegation required by HasViews, used by onViewChanged to find views.
        return super.findViewById(id);
    }

    public static EditorIntentBuilder intentBuilder(Context context) {
        // Starting this screen goes through the returned builder, created around the given
        // context.
        return new EditorIntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A missing id leaves the field null, and a view of a different type makes the cast throw
        // ClassCastException.
        this.shareContainer = ((LinearLayout) finder.findViewById(R.id.shareLayer));
        this.topMenuItems = ((LinearLayout) finder.findViewById(R.id.topmenu_item_container));
        this.topLayer = ((FrameLayout) finder.findViewById(R.id.layout_top));
        this.bottomColorMenu = ((MenuSlideView) finder.findViewById(R.id.menu_slide_color));
        this.paperPanel = ((RelativeLayout) finder.findViewById(R.id.menu_paper));
        this.saveNameInput = ((EditText) finder.findViewById(R.id.saveNameInput));
        this.middleLayer = ((FrameLayout) finder.findViewById(R.id.layout_middle));
        this.bottomMenuLayout = ((FrameLayout) finder.findViewById(R.id.layout_bottommenu));
        this.saveNamePanel = ((RelativeLayout) finder.findViewById(R.id.popupSaveNameLayout));
        this.savePanel = ((RelativeLayout) finder.findViewById(R.id.menu_saveorshare));
        this.bottomLayer = ((FrameLayout) finder.findViewById(R.id.layout_bottom));
        this.topMenuLayoutHolder = ((RelativeLayout) finder.findViewById(R.id.topmenu_item_container_layout));
        this.subMenuSlide = ((MenuSlideView) finder.findViewById(R.id.menu_slide_sub));
        this.horizontalScroll = ((HorizontalScrollView) finder.findViewById(R.id.shareLayerContainer));
        this.menuContainer = ((LinearLayout) finder.findViewById(R.id.layout_topmenu_slide));
        this.topMenuSlide = ((MenuSlideView) finder.findViewById(R.id.menu_slide));
        this.colorPanel = ((RelativeLayout) finder.findViewById(R.id.menu_color));
        this.alertPanel = ((RelativeLayout) finder.findViewById(R.id.popup_msg));
        this.extraContainer = ((LinearLayout) finder.findViewById(R.id.shareLayerChoiser));
        this.titleText = ((TextView) finder.findViewById(R.id.popup_title));
        this.loadingSpinner = ((ImageView) finder.findViewById(R.id.loadingGlobalImage));
        this.stylePanel = ((RelativeLayout) finder.findViewById(R.id.menu_random));
        this.loadingText = ((TextView) finder.findViewById(R.id.loadingGlobalText));
        this.shareSeparator = finder.findViewById(R.id.vertical_arrow);
        this.topMenuLayout = ((FrameLayout) finder.findViewById(R.id.layout_topmenu));
        this.loadingLayer = ((RelativeLayout) finder.findViewById(R.id.loadingLayout));
        this.topSeparator = finder.findViewById(R.id.layout_arrow);
        {
            // The null check means a layout without this button gets no listener instead of
            // failing.
            View view = finder.findViewById(R.id.random_btn_ok);
            if (view != null) {
                view.setOnClickListener(new UfaceResetClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tosave);
            if (view != null) {
                view.setOnClickListener(new EditorSaveClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tohome);
            if (view != null) {
                view.setOnClickListener(new EditorGoHomeClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.topmenu_openclose);
            if (view != null) {
                view.setOnClickListener(new EditorTopMenuClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.popup_close_button);
            if (view != null) {
                view.setOnClickListener(new EditorHideAlertClickListener(this));
            }
        }
        {
            // popup_msg is bound to alertPanel above and also takes its own click listener, apart
            // from the one on popup_close_button.
            View view = finder.findViewById(R.id.popup_msg);
            if (view != null) {
                view.setOnClickListener(new EditorHideAlertAltClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tocolor);
            if (view != null) {
                view.setOnClickListener(new EditorColorPanelClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.torandom);
            if (view != null) {
                view.setOnClickListener(new EditorRandomClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.random_btn_cancel);
            if (view != null) {
                view.setOnClickListener(new EditorStylePanelClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.saveNameOk);
            if (view != null) {
                view.setOnClickListener(new UfaceConfirmNameClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.saveNameCancel);
            if (view != null) {
                view.setOnClickListener(new UfaceHideNameInputClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.saveorshare);
            if (view != null) {
                view.setOnClickListener(new UfaceSavePanelClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.topaper);
            if (view != null) {
                view.setOnClickListener(new UfacePaperPanelClickListener(this));
            }
        }
        // Runs after every field and listener above is assigned, so it may use all of them.
        initViews();
    }

    private void readIntentExtras() {
        // No extras means getExtras returns null and both fields keep their current values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // A field changes only when its key is present; without "male", isMale keeps its
            // earlier value rather than becoming false.
            if (extras_ .containsKey("selectedFace")) {
                // Throws ClassCastException if the stored value is not a Face.
                savedFace = ((Face) extras_ .getSerializable("selectedFace"));
            }
            if (extras_ .containsKey("male")) {
                isMale = extras_ .getBoolean("male");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // super.setIntent makes getIntent return the new intent before the extras are re-read.
        readIntentExtras();
    }

    @Override
    public void showToast(final String message) {
        // message is captured, and the base showToast runs later on the main thread; this call
        // returns before it shows.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                // Calling the base method directly; calling showToast unqualified would re-enter
                // this override and post again without end.
                UfaceEditorActivity_.super.showToast(message);
            }

        }
        );
    }

    @Override
    public void finishShuffle() {
        // Even from the main thread, the base finishShuffle runs only after the current message
        // finishes.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                UfaceEditorActivity_.super.finishShuffle();
            }

        }
        );
    }

    @Override
    public void onSaveFinished() {
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                UfaceEditorActivity_.super.onSaveFinished();
            }

        }
        );
    }

    @Override
    public void shareFile(final Uri content, final int index) {
        // content and index are captured so the posted call uses the values passed here.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                UfaceEditorActivity_.super.shareFile(content, index);
            }

        }
        );
    }

    @Override
    public void showSaveDialog() {
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                UfaceEditorActivity_.super.showSaveDialog();
            }

        }
        );
    }

    @Override
    public void animateLayer(final FaceFeature feature, final int index, final Animation animIn, final Animation animOut) {
        // feature and both Animation objects are captured by reference, so changes made to them
        // before the post runs are what the base method sees.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                UfaceEditorActivity_.super.animateLayer(feature, index, animIn, animOut);
            }

        }
        );
    }

    @Override
    public void saveFaceImage(final boolean overwrite) {
        // overwrite is captured as final so the background task uses the value passed to this call.
        BackgroundExecutor.execute(new EditorFlagTask(this, "", 0, "", overwrite) {


            @Override
            public void bgRun() {
                UfaceEditorActivity_.super.saveFaceImage(overwrite);
            }

        }
        );
    }

    @Override
    public void saveTempAndShare(final int targetId) {
        // targetId is captured so the background work uses the value passed to this call.
        BackgroundExecutor.execute(new EditorValueTask(this, "", 0, "", targetId) {


            @Override
            public void bgRun() {
                UfaceEditorActivity_.super.saveTempAndShare(targetId);
            }

        }
        );
    }

    @Override
    public void shuffleFace() {
        // The base shuffleFace runs off the calling thread, so it must reach views only through
        // the main-thread overrides above.
        BackgroundExecutor.execute(new EditorTask(this, "", 0, "") {


            @Override
            public void bgRun() {
                UfaceEditorActivity_.super.shuffleFace();
            }

        }
        );
    }

}
