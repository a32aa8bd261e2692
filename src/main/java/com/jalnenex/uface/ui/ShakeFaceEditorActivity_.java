/*
 * Editor screen that binds the shake-face layout to the base activity's fields and moves chosen
 * base methods onto the right thread. onCreate installs its own OnViewChangedNotifier, registers
 * itself and reads the intent extras before the base onCreate runs, then restores the earlier
 * notifier and sets the layout. Each setContentView variant fires the notifier, and onViewChanged
 * then looks up the view fields, attaches click listeners and calls resetState. The UI-facing
 * overrides re-post the base method to the main looper, while randomizeFace, saveShareImage and
 * saveFaceFile run the base method through BackgroundExecutor.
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

public final class ShakeFaceEditorActivity_
    extends ShakeFaceEditorActivity
    implements HasViews, OnViewChangedListener
{


    /**
     * Per-activity notifier; only listeners registered while it is the current static notifier
     * receive its notifyViewChanged calls.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Bound to the main looper no matter which thread creates or uses it, so every runnable posted
     * below runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during super.onCreate go to this activity's notifier.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        // Runs before super.onCreate so faceSet and isMale are already set if the base onCreate
        // uses them, and so this activity lands on injector rather than on whatever notifier was
        // current.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so registrations made elsewhere
        // afterwards don't reach this activity's injector.
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout triggers notifyViewChanged, so the view fields and listeners are in
        // place once onCreate returns; before this line the fields are still null.
        setContentView(R.layout.activity_shakeface_editor);
    }

    private void initInjection(Bundle savedInstanceState) {
        // The static registration adds this activity to whichever notifier is current, which is
        // injector only because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged after the new content is attached; any later setContentView call
        // therefore rebinds all fields, re-attaches the listeners and runs resetState again.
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
        // Plain delegation that satisfies HasViews, so onViewChanged can look views up through
        // this activity.
        return super.findViewById(id);
    }

    public static ShakeFaceLauncher intentBuilder(Context context) {
        // Callers start this screen through the returned launcher, which is built around the given
        // context.
        return new ShakeFaceLauncher(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each lookup is cast to its field's type; an id missing from the layout leaves the field
        // null, and a view of another type throws ClassCastException.
        this.loadingLayout = ((RelativeLayout) finder.findViewById(R.id.loadingLayout));
        this.bottomMenuContainer = ((LinearLayout) finder.findViewById(R.id.layout_topmenu_slide));
        this.topMenuLayout = ((FrameLayout) finder.findViewById(R.id.layout_topmenu));
        this.frameMiddle = ((FrameLayout) finder.findViewById(R.id.layout_middle));
        this.saveNamePanel = ((RelativeLayout) finder.findViewById(R.id.popupSaveNameLayout));
        this.confirmPanel = ((RelativeLayout) finder.findViewById(R.id.popup_msg));
        this.topMenuView = ((MenuSlideView) finder.findViewById(R.id.menu_slide));
        this.optionMenuView = ((MenuSlideView) finder.findViewById(R.id.menu_slide_sub));
        this.nameEditText = ((EditText) finder.findViewById(R.id.saveNameInput));
        this.loadingText = ((TextView) finder.findViewById(R.id.loadingGlobalText));
        this.topBarLayout = ((RelativeLayout) finder.findViewById(R.id.topmenu_item_container_layout));
        this.savePanel = ((RelativeLayout) finder.findViewById(R.id.menu_saveorshare));
        this.paperPanel = ((RelativeLayout) finder.findViewById(R.id.menu_paper));
        this.frameBottom = ((FrameLayout) finder.findViewById(R.id.layout_bottom));
        this.extraContainer = ((LinearLayout) finder.findViewById(R.id.shareLayerChoiser));
        this.topIconContainer = ((LinearLayout) finder.findViewById(R.id.topmenu_item_container));
        this.shareIconContainer = ((LinearLayout) finder.findViewById(R.id.shareLayer));
        this.shareScrollView = ((HorizontalScrollView) finder.findViewById(R.id.shareLayerContainer));
        this.colorMenu = ((MenuSlideView) finder.findViewById(R.id.menu_slide_color));
        this.frameTop = ((FrameLayout) finder.findViewById(R.id.layout_top));
        this.bottomDivider = finder.findViewById(R.id.vertical_arrow);
        this.stylePanel = ((RelativeLayout) finder.findViewById(R.id.menu_random));
        this.bottomMenuLayout = ((FrameLayout) finder.findViewById(R.id.layout_bottommenu));
        this.loadingIcon = ((ImageView) finder.findViewById(R.id.loadingGlobalImage));
        this.colorPanel = ((RelativeLayout) finder.findViewById(R.id.menu_color));
        this.titleText = ((TextView) finder.findViewById(R.id.popup_title));
        this.topDivider = finder.findViewById(R.id.layout_arrow);
        {
            // A listener is attached only when the id is found, so a layout without this button
            // gets no handler and no error.
            View view = finder.findViewById(R.id.random_btn_ok);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceResetClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.saveorshare);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceSavePanelClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tosave);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceSaveClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tohome);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceGoHomeClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.topmenu_openclose);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceTopSubMenuClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.saveNameCancel);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceHideNameInputClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.torandom);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceRandomClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.random_btn_cancel);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceStylePanelClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tocolor);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceColorPanelClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.popup_close_button);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceHideConfirmClickListener(this));
            }
        }
        {
            // popup_msg is both bound to confirmPanel above and given its own click listener,
            // separate from the one on its close button.
            View view = finder.findViewById(R.id.popup_msg);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceHideConfirmAltClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.saveNameOk);
            if (view != null) {
                view.setOnClickListener(new ShakeFaceConfirmNameClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.topaper);
            if (view != null) {
                view.setOnClickListener(new ShakeFacePaperPanelClickListener(this));
            }
        }
        // Called last, after all fields and listeners above have been assigned, so it can rely on
        // them.
        resetState();
    }

    private void readIntentExtras() {
        // getExtras returns null for an intent without extras; then nothing is read and both
        // fields keep their current values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Each field is overwritten only when its key is present; a missing "male" key leaves
            // isMale as it was rather than setting false.
            if (extras_ .containsKey("selectedFace")) {
                // The serialized value must be a Face, or this cast throws ClassCastException.
                faceSet = ((Face) extras_ .getSerializable("selectedFace"));
            }
            if (extras_ .containsKey("male")) {
                isMale = extras_ .getBoolean("male");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // After super.setIntent, getIntent returns the new intent, so its extras replace faceSet
        // and isMale where the keys exist.
        readIntentExtras();
    }

    @Override
    public void showSaveDialog() {
        // Posting defers the base showSaveDialog to the main thread even when called from a
        // background task; the call returns at once, and from the main thread it still runs only
        // after the current message.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches the base method; calling showSaveDialog here
                // would re-enter this override and post again without end.
                ShakeFaceEditorActivity_.super.showSaveDialog();
            }

        }
        );
    }

    @Override
    public void showError(final String text) {
        // text is final so the runnable, which runs later on the main thread, sees the value
        // passed to this call.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                ShakeFaceEditorActivity_.super.showError(text);
            }

        }
        );
    }

    @Override
    public void finishRandomize() {
        // Same main-thread hand-off as showSaveDialog, with no arguments to capture.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                ShakeFaceEditorActivity_.super.finishRandomize();
            }

        }
        );
    }

    @Override
    public void launchShare(final Uri content, final int index) {
        // content and index are captured so the share launch on the main thread uses this call's
        // arguments.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                ShakeFaceEditorActivity_.super.launchShare(content, index);
            }

        }
        );
    }

    @Override
    public void showPart(final FacePart part, final int index, final Animation outAnim, final Animation inAnim) {
        // All four arguments, including both Animation objects, are captured by reference and used
        // once the post runs, so changes to them made in the meantime are what the base method
        // sees.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                ShakeFaceEditorActivity_.super.showPart(part, index, outAnim, inAnim);
            }

        }
        );
    }

    @Override
    public void onFaceSaved() {
        // Main-thread hand-off like the others, so a background save can call it without touching
        // views off the UI thread.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                ShakeFaceEditorActivity_.super.onFaceSaved();
            }

        }
        );
    }

    @Override
    public void randomizeFace() {
        // The base randomizeFace runs off the calling thread through BackgroundExecutor, so it
        // must not touch views directly; the posted overrides above are the route back to the UI
        // thread.
        BackgroundExecutor.execute(new ShakeFaceTask(this, "", 0, "") {


            @Override
            public void bgRun() {
                ShakeFaceEditorActivity_.super.randomizeFace();
            }

        }
        );
    }

    @Override
    public void saveShareImage(final int position) {
        // position is captured as final so the background task sees the value passed to this call.
        BackgroundExecutor.execute(new ShakeFaceIndexTask(this, "", 0, "", position) {


            @Override
            public void bgRun() {
                ShakeFaceEditorActivity_.super.saveShareImage(position);
            }

        }
        );
    }

    @Override
    public void saveFaceFile(final boolean overwrite) {
        // overwrite is captured so the background save uses the flag from this call.
        BackgroundExecutor.execute(new ShakeFaceFlagTask(this, "", 0, "", overwrite) {


            @Override
            public void bgRun() {
                ShakeFaceEditorActivity_.super.saveFaceFile(overwrite);
            }

        }
        );
    }

}
