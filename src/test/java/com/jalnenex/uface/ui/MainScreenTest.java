/*
 * Robolectric tests for the splash, main, how-to and info screens, checking which screen or link
 * each button starts, the event toast and banner controlled by preferences, and the dialog shown
 * before leaving. click taps a view, settles, and takes the next started intent off the shadow's
 * queue. target reduces that intent to its component's class name or, for an intent with no
 * component such as a store link, to its data string. Each startMain call makes a new main screen,
 * so a test can check what a fresh start shows after preferences change.
 */
package com.jalnenex.uface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalnenex.uface.Screens;
import com.jalnenex.uface.face.prefs.PrefsRepository;
import com.uface.xtwapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private UfaceMainActivity_ startMain() {
        return Screens.start(UfaceMainActivity_.class, new Intent(context, UfaceMainActivity_.class));
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.settle();
        // Returns null when the tap started nothing; passing that null on to target would throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void splashChecksTheEventHoldsThenOpensMainOnce() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The splash reads the wall clock, which runs, and sleeps on Robolectric's clock, which
        // jumps: the hold is the sum of both.
        long before = System.currentTimeMillis() + SystemClock.uptimeMillis();
        Activity splash = Screens.start(UfaceSplashActivity_.class, launch);

        // The splash holds for at least 500 ms, measured across both clocks.
        assertTrue(System.currentTimeMillis() + SystemClock.uptimeMillis() - before >= 500);
        // The splash has turned the event flag on in preferences by the time it hands over.
        assertTrue(new PrefsRepository(context).isAppTurboEvent());
        assertTrue(Screens.next(splash) instanceof UfaceMainActivity_);
        assertTrue(splash.isFinishing());
        // Two more seconds pass without a second start, so main is opened only once.
        Screens.pass(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eventToastShowsOnceWhileTheEventIsOn() {
        startMain();
        // With the event flag off, no toast shows.
        assertEquals(0, ShadowToast.shownToastCount());

        new PrefsRepository(context).setAppTurboEvent(true);
        startMain();
        assertEquals(context.getString(R.string.event_appturbo), ShadowToast.getTextOfLatestToast());
        startMain();
        // The count includes every toast since the test began, so 1 means the third start showed
        // none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void bannerSlidesInAndOnceTappedOpensTheStoreAndStaysHidden() {
        UfaceMainActivity_ main = startMain();
        View banner = main.findViewById(R.id.tidyBanner);
        // The banner starts shifted down and, once 3 s have passed, has slid in to a translation
        // of 0.
        assertTrue(banner.getTranslationY() > 0);
        Screens.pass(3000);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0f, banner.getTranslationY(), 0.01f);

        // Tapping the banner opens the store page for the album app and hides the banner.
        assertEquals("market://details?id=com.jalnenex.tidyalbum", target(click(main, R.id.tidyBanner)));
        assertEquals(View.GONE, banner.getVisibility());
        // A main screen started later keeps the banner hidden.
        assertEquals(View.GONE, startMain().findViewById(R.id.tidyBanner).getVisibility());

        // A banner already shown is hidden on the main thread.
        PrefsRepository.setTidyBanner(context, "N");
        main = startMain();
        Screens.pass(3000);
        PrefsRepository.setTidyBanner(context, "Y");
        // Uncaught exceptions thrown during the refresh are collected instead of going to the
        // usual handler, which is put back before the asserts so a failure cannot leave it
        // swapped.
        List<Throwable> failures = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        main.refreshBanner();
        Screens.settle();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(new ArrayList<Throwable>(), failures);
        assertEquals(View.GONE, main.findViewById(R.id.tidyBanner).getVisibility());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        UfaceMainActivity_ main = startMain();
        Intent male = click(main, R.id.characterMale);
        // Both character buttons open the same editor, told apart only by the "male" extra.
        assertEquals(UfaceEditorActivity_.class.getName(), target(male));
        assertTrue(male.getBooleanExtra("male", false));
        Intent female = click(main, R.id.characterFemale);
        assertEquals(UfaceEditorActivity_.class.getName(), target(female));
        assertFalse(female.getBooleanExtra("male", true));
        assertEquals(UfaceHowToActivity_.class.getName(), target(click(main, R.id.btn_howto)));
        assertEquals(CameraActivity_.class.getName(), target(click(main, R.id.btn_myface)));
        assertEquals("market://details?id=com.jalnenex.shakeface", target(click(main, R.id.btn_shakeface)));
        assertEquals("market://details?id=com.jalnenex.tidyalbum", target(click(main, R.id.btn_tidy)));
        // Only the gallery button finishes the main screen; the other buttons leave it running.
        assertFalse(main.isFinishing());
        assertEquals(GalleryActivity_.class.getName(), target(click(main, R.id.gallery)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tidyOpensTheInstalledAlbumApp() {
        // A fake album package with a launcher activity lets btn_tidy resolve to the installed app
        // instead of the store link.
        PackageInfo album = new PackageInfo();
        album.packageName = "com.jalnenex.tidyalbum";
        shadowOf(context.getPackageManager()).installPackage(album);
        ActivityInfo launcher = new ActivityInfo();
        launcher.packageName = album.packageName;
        launcher.name = "AlbumActivity";
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(album.packageName);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = launcher;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launch, info);

        Intent opened = click(startMain(), R.id.btn_tidy);
        assertEquals("com.jalnenex.tidyalbum", opened.getComponent().getPackageName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
    }

    @Test
    public void backAsksBeforeLeaving() {
        UfaceMainActivity_ main = startMain();
        // onKeyDown is called directly, so the activity's own back handling runs.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.txt_finish_app), shadowOf(dialog).getMessage());
        // The negative button keeps the app open; the positive one finishes the main screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void howToMenuShowsTheVersionAndOpensItsPages() throws Exception {
        UfaceHowToActivity_ howTo = Screens.start(UfaceHowToActivity_.class, new Intent(context, UfaceHowToActivity_.class));
        // The version label shows "v 1.0".
        assertEquals("v 1.0", ((TextView) howTo.findViewById(R.id.versionText)).getText().toString());

        howTo.findViewById(R.id.btn_howtouse).performClick();
        Activity use = Screens.next(howTo);
        assertTrue(use instanceof UfaceHowToUseActivity_);
        assertTrue(howTo.isFinishing());
        // Each how-to page leads back to the menu, through its back-left button or the back key.
        use.findViewById(R.id.btn_backleft).performClick();
        assertTrue(Screens.next(use) instanceof UfaceHowToActivity_);

        howTo.findViewById(R.id.btn_howtocamera).performClick();
        Activity camera = Screens.next(howTo);
        assertTrue(camera instanceof UfaceHowToCameraActivity_);
        camera.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Screens.next(camera) instanceof UfaceHowToActivity_);

        // The same how-to instance is used again here, and its back-down button opens the main
        // screen.
        assertEquals(UfaceMainActivity_.class.getName(), target(click(howTo, R.id.btn_backdown)));
    }

    @Test
    public void infoButtonOpensTheVersionTheWebsiteAndReturns() throws Exception {
        UfaceMainActivity_ main = startMain();
        main.findViewById(R.id.btn_info).performClick();
        Activity info = Screens.next(main);
        assertTrue(info instanceof UfaceInfoActivity_);
        assertEquals("v 1.0", ((TextView) info.findViewById(R.id.versionText)).getText().toString());
        Intent web = click(info, R.id.btn_web);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The web button opens an http(s) link with ACTION_VIEW.
        assertTrue(web.getDataString().startsWith("http"));
        assertEquals(UfaceMainActivity_.class.getName(), target(click(info, R.id.btn_backdown)));
        // Going back from the info screen opens main and finishes the info screen.
        assertTrue(info.isFinishing());
    }
}
