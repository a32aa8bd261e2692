/*
 * Main menu activity. After the subclass binds the views, init may show an event toast and then
 * either hides the store banner or animates it in, depending on a saved flag. Click handlers open
 * the editor for either gender, the gallery, the how-to screen, the camera, the info screen and
 * store pages. Back asks for confirmation before finishing. mContext is set in init and read by
 * the banner and preference helpers, so those need init to run first.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.face.prefs.PrefsRepository;
import com.jalnenex.uface.ui.custom.Animations;
import com.jalnenex.uface.util.DensityUtils;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.uface.xtwapp.R;

public class UfaceMainActivity extends Activity
{

    /**
     * Shared by every slide animator: decelerate for entering, accelerate for leaving.
     */
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private final String popupPrefsName = "PopupShareData";
    private final String newItemPopupKey = "isNewItemPopup";
    private Context mContext;
    /**
     * Assigned by the subclass from R.id.tidyBanner before init runs.
     */
    Button tidyBanner;

    void init()
    {

        // Only a request for a collection; the runtime may ignore it.
        System.gc();
        // Must be set before the two calls below, since both pass mContext to PrefsRepository
        // helpers.
        mContext = this;

        showEventToastIfNeeded();
        refreshBanner();
    }

    private void showEventToastIfNeeded()
    {
        PrefsRepository prefsRepository = new PrefsRepository(this);
        prefsRepository.isCovEvent();

        // When the turbo event is active, it overrides the other event globally:
        // AppConfig.appTurboEvent becomes true and covEvent becomes false.
        if (prefsRepository.isAppTurboEvent())
        {
            AppConfig.appTurboEvent = true;
            AppConfig.covEvent = false;

            // The toast shows at most until markBannerShown records it, so later launches skip it
            // whenever shouldShowBanner then reports false.
            if (PrefsRepository.shouldShowBanner(mContext))
            {
                showToast();
                PrefsRepository.markBannerShown(mContext);

            }
        }
    }

    protected void showToast()
    {

        Toast toast = Toast.makeText(this, R.string.event_appturbo, Toast.LENGTH_LONG);

        //center the text
        TextView messageView = (TextView) toast.getView().findViewById(android.R.id.message);
        // If the toast view has no standard message TextView, the text keeps its default
        // alignment.
        if (messageView != null) messageView.setGravity(Gravity.CENTER);
        toast.show();
    }

    void openHowTo()
    {

        UfaceHowToActivity_.intentBuilder(this).start();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    void openMaleEditor()
    {

        UfaceEditorActivity_.intentBuilder(this).setMale(true).start();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void openFemaleEditor()
    {

        UfaceEditorActivity_.intentBuilder(this).setMale(false).start();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void openGallery()
    {

        // Any Exception from building or starting the gallery intent is logged, and this screen
        // stays open because finish is skipped.
        try
        {
            GalleryActivity_.builder(this).start();
            // finish comes before the transition override, so the slide-up animation applies to
            // the change from this screen to the gallery.
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } catch (Exception e)
        {
            Log.e("UfaceMainActivity", e.getMessage(), e);
        }
    }

    public void goTidy(View v)
    {
        String appName = "com.jalnenex.tidyalbum";
        Intent i = getPackageManager().getLaunchIntentForPackage(appName);
        // When the package has no launch intent, the user is sent to its store page instead.
        if (i == null)
        { // 앱이 설치되어있지 않으면
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appName));
            startActivity(intent);
        } else
        {
            // CLEAR_TOP is used when the app is installed: it clears activities above an existing
            // instance of the target in its task.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    public void goTidyBanner(View v)
    {
        String appName = "com.jalnenex.tidyalbum";
        // Storing Y makes later refreshBanner calls hide the banner, so tapping the banner
        // dismisses it for good.
        PrefsRepository.setTidyBanner(mContext, "Y");
        if (tidyBanner != null)
        {
            // The banner is hidden at once in this session. The store page opens whether or not
            // the app is installed.
            tidyBanner.setVisibility(View.GONE);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appName));
        startActivity(intent);
    }

    public void goShakeface(View v)
    {
        String appName = "com.jalnenex.shakeface";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appName));
        startActivity(intent);
    }

    public void goInfo(View v)
    {
        startActivity(new Intent(this, UfaceInfoActivity_.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goMyface(View v)
    {
        CameraActivity_.intentBuilder(this).start();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * The title, message and button labels come from string resources. Only the positive button
     * calls exitApp; the negative one does nothing beyond the dialog closing.
     */
    public void showExitDialog()
    {
        String alert_confirm = getResources().getString(R.string.alert_confirm).toString();
        String txt_finish_app = getResources().getString(R.string.txt_finish_app).toString();
        String alert_btn_ok = getResources().getString(R.string.alert_btn_ok).toString();
        String alert_btn_cancel = getResources().getString(R.string.alert_btn_cancel).toString();

        new AlertDialog.Builder(this)
            .setTitle(alert_confirm).setMessage(txt_finish_app)
            .setPositiveButton(alert_btn_ok, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    exitApp();
                }
            })
            .setNegativeButton(alert_btn_cancel, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                }
            }).show();
    }

    public void exitApp()
    {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                break;
        }

        // Every key is consumed, so Back never finishes the activity directly; only the dialog's
        // confirm path does.
        return true;
    }

    public void refreshBanner()
    {

        String tbStr = PrefsRepository.getTidyBanner(mContext);

        // Y is what goTidyBanner stores, so a tapped banner stays hidden on later launches.
        if ("Y".equals(tbStr))
        {
            // Hiding goes through runOnUiThread because the subclass runs refreshBanner on a
            // background executor.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    tidyBanner.setVisibility(View.GONE);
                }
            });
        } else
        {
            // The show step comes first, placing the banner down and fading it in. The slide then
            // starts from there after a delay. In UfaceMainActivity_ both calls post to the main
            // looper in this order.
            showBannerAnimated();
            animateBanner();
        }
    }

    public void showBannerAnimated()
    {
        // Moves the banner down by roughly 100 dp in pixels before the fade-in starts, so it
        // begins off its laid-out spot.
        ViewHelper.setTranslationY(tidyBanner, DensityUtils.scaleToPixelsRounded(100));
        Animations.fadeIn(mContext, tidyBanner, 1000);
    }

    /**
     * Slides the banner back to its laid-out position, starting 600 ms after set.start and running
     * for 500 ms.
     */
    public void animateBanner()
    {
        // With enter false, the animator runs from the offset to 0, so the banner moves into place
        // rather than out.
        boolean show = false;

        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(600);

        int offset = -100; //dp
        set.playTogether(
            createSlideAnimator(tidyBanner, show, offset, 500)
        );

        set.start();
    }

    private ObjectAnimator createSlideAnimator(final View v, final boolean enter, final int offsetDp, final long duration)
    {
        // Worked case: offsetDp is -100 and enter is false, so the start is -1 times
        // scaleToPixelsFloat(-100) and the end is 0, with accelerate easing. If the scaling is
        // linear, that start equals the translation showBannerAnimated sets.
        float scaledOffset = -1 * DensityUtils.scaleToPixelsFloat(offsetDp);
        float start = enter ? 0f : scaledOffset;
        float end = enter ? scaledOffset : 0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", start, end);
        // The curve follows the direction: decelerate on enter, accelerate otherwise.
        animator.setInterpolator(enter ? decelerateInterpolator : accelerateInterpolator);
        animator.setDuration(duration);
        return animator;
    }
}
