/*
 * Robolectric tests that drive the gallery grid, the single-face viewer and the share chooser the
 * way a user would, starting from the main screen's gallery button. Faces are written by save as
 * 8x8 PNGs filled with a color picked by key, so the center pixel read by shown tells which face a
 * thumbnail or page displays. The face store is a singleton that lives across tests, so clearFaces
 * empties it before and after each one. Screens.next yields the activity that a tap started, and
 * waitFor polls with settling until images have loaded. The tests then check started intents,
 * finishing state, dialogs, stored faces and files.
 */
package com.jalnenex.uface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.Screens;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.face.prefs.PrefsRepository;
import com.jalnenex.uface.util.BitmapUtils;
import com.uface.xtwapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Native graphics mode gives bitmaps real pixel data, which getPixel in shown needs to tell faces
 * apart by color.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Indexed by key % 4, so key 1 is GREEN, key 2 is BLUE, key 3 is YELLOW and key 4 wraps to
     * RED.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /** Saves a face as the editors do: its PNG in the output folder, photo parts in the item folder. */
    private static void save(int key, String name, boolean photoParts) {
        // The 8x8 size keeps pixel (4, 4), read by shown, inside the image.
        Bitmap png = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        png.eraseColor(COLORS[key % 4]);
        Face face = new Face();
        face.faceKey = key;
        face.name = name;
        // Key 1 gives outputDir + "1.png", the exact file the share test expects as EXTRA_STREAM.
        face.faceUrl = AppConfig.outputDir + key + ".png";
        assertTrue(BitmapUtils.saveBitmap(face.faceUrl, png));
        face.items = new ArrayList<>();
        // Items are added in this order, so items.get(1) is always the eye, as the edit test
        // relies on.
        for (String type : Arrays.asList("face", "eye", "nose")) {
            FaceItem item = new FaceItem();
            item.itemType = type;
            item.faceKey = key;
            // With photoParts, the eye and nose items get itemKey -1, category 1 and their own PNG
            // at part(type, key), while the face item keeps its defaults; the edit test expects
            // such a face to open ShakeFaceEditorActivity_, and the delete test expects these
            // files to be removed.
            if (photoParts && !type.equals("face")) {
                item.itemKey = -1;
                item.itemCategory = 1;
                item.itemUrl = part(type, key);
                assertTrue(BitmapUtils.saveBitmap(item.itemUrl, png));
            }
            face.items.add(item);
        }
        FaceStoreImpl.getInstance().insert(face);
    }

    /**
     * For example, part("eye", 1) gives itemDir + "item_eye_1.png".
     */
    private static String part(String type, int key) {
        return AppConfig.itemDir + "item_" + type + "_" + key + ".png";
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and settling each round, for about 5 seconds in all;
     * if the condition is still false after that, the final assert fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Screens.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Throws if the drawable is null or is not a BitmapDrawable, so callers first wait for the
     * drawable to be set.
     */
    private static int shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4);
    }

    /**
     * Each call takes the next intent off the shadow's queue of started activities, so calls must
     * follow the order in which the screens were started.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** An app with an activity that takes an image. */
    private void installSharer(String pkg, String label) throws Exception {
        ComponentName send = new ComponentName(pkg, pkg + ".Send");
        // The nonLocalizedLabel is the text the chooser shows for this app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(send).nonLocalizedLabel = label;
        // Implicit intents only resolve to activities whose filter has CATEGORY_DEFAULT, so
        // without it the app would not be listed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(send, filter);
    }

    /** The face store outlives a test (its database keeps the first context), so each starts and ends empty. */
    @Before
    @After
    public void clearFaces() {
        // Deleting by key one by one leaves the store empty whether it ran before or after the
        // test.
        for (Face face : FaceStoreImpl.getInstance().getAll()) {
            FaceStoreImpl.getInstance().delete(face.faceKey);
        }
    }

    /**
     * Sends only the key-down event.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The main screen's gallery button, as a user opens the gallery. */
    private GalleryActivity_ openGallery() throws Exception {
        // Each call starts a new main screen, so tests can open the gallery again after it
        // finished.
        UfaceMainActivity_ main = Screens.start(UfaceMainActivity_.class, new Intent(app, UfaceMainActivity_.class));
        main.findViewById(R.id.gallery).performClick();
        return (GalleryActivity_) Screens.next(main);
    }

    /**
     * The grid holds three faces per row: position 4 is row 1 (4 / 3) and cell image2 (4 % 3 = 1).
     */
    private static ImageView thumb(ListView grid, int position) {
        int[] cells = {R.id.image1, R.id.image2, R.id.image3};
        return (ImageView) grid.getChildAt(position / 3).findViewById(cells[position % 3]);
    }

    /** Opens the gallery and taps the face at the position; the viewer it starts. */
    private GalleryViewActivity_ openViewer(int position) throws Exception {
        GalleryActivity_ gallery = openGallery();
        thumb((ListView) gallery.findViewById(R.id.galleryGrid), position).performClick();
        // The tapped thumbnail starts an animation and the viewer is started only after it, as the
        // first test checks, so 500 ms must pass first.
        Screens.pass(500);
        return (GalleryViewActivity_) Screens.next(gallery);
    }

    /** The page the pager shows at its current position. */
    private static ImageView page(ViewPager pager) {
        // The current page's expected left edge is its index times the width plus the page margin;
        // with index 2, width 320 and margin 0 that is 640. If no child sits there, for example
        // while a scroll is unfinished, the AssertionError below is thrown.
        int left = pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + left);
    }

    /**
     * A fast drag from 80% to 20% of the width: one down event, six moves of 10% each at 10 ms
     * steps, and an up at 70 ms. The following second lets the pager settle on the next page.
     */
    private static void swipeLeft(ViewPager pager) {
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            x -= pager.getWidth() * 0.1f;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_UP, x, y, 0));
        Screens.pass(1000);
    }

    @Test
    public void galleryShowsTheFacesNewestFirstAndATappedOneOpensTheViewer() throws Exception {
        // Keys 1 to 4, so the newest face has key 4.
        for (int key = 1; key <= 4; key++) {
            save(key, "face" + key, false);
        }
        GalleryActivity_ gallery = openGallery();
        ListView grid = (ListView) gallery.findViewById(R.id.galleryGrid);
        assertEquals(View.GONE, gallery.findViewById(R.id.empyGallery).getVisibility());
        // Four faces fill two rows of three.
        assertEquals(2, grid.getChildCount());
        int[] labels = {R.id.text1, R.id.text2, R.id.text3};
        // The newest face comes first, and the last two cells of the second row stay blank.
        String[] names = {"face4", "face3", "face2", "face1", "", ""};
        for (int position = 0; position < 6; position++) {
            TextView label = grid.getChildAt(position / 3).findViewById(labels[position % 3]);
            assertEquals(names[position], label.getText().toString());
        }
        for (int position = 0; position < 4; position++) {
            ImageView image = thumb(grid, position);
            waitFor(() -> image.getDrawable() != null);
            // Position p shows key 4 - p, so position 0 is key 4 and shows COLORS[0], RED.
            assertEquals(COLORS[(4 - position) % 4], shown(image));
        }

        // The third cell, position 2, holds the face with key 2.
        ImageView third = thumb(grid, 2);
        third.performClick();
        assertNotNull(third.getAnimation());
        // The tap only starts the animation; no activity is started until the 500 ms pass.
        assertNull(shadowOf(gallery).getNextStartedActivity());
        Screens.pass(500);
        Intent open = started(gallery, GalleryViewActivity_.class);
        assertEquals(2, open.getIntExtra("facekey", 0));
        // assertEquals compares boxed objects here, so the extra must be stored as the Integer 2.
        assertEquals(2, open.getSerializableExtra("initPosition"));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void galleryWithoutFacesShowsTheEmptyViewAndCloseAndBackReturnToMain() throws Exception {
        GalleryActivity_ gallery = openGallery();
        // With no faces, the empty view shows.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.empyGallery).getVisibility());
        gallery.findViewById(R.id.closeGallery).performClick();
        started(gallery, UfaceMainActivity_.class);
        assertTrue(gallery.isFinishing());

        // The second round checks the back key on a new gallery, since the first one has finished.
        gallery = openGallery();
        back(gallery);
        started(gallery, UfaceMainActivity_.class);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void viewerStartsAtTheChosenFaceSwipesAndATapSlidesTheMenu() throws Exception {
        // The viewer orders faces newest first: position 0 is key 3, 1 is key 2 and 2 is key 1.
        save(1, "one", false);
        save(2, "two", false);
        save(3, "three", false);
        GalleryViewActivity_ viewer = openViewer(1);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.galleryViewPager);
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> page(pager).getDrawable() != null);
        // Position 1 is key 2, so the page shows COLORS[2], BLUE.
        assertEquals(COLORS[2], shown(page(pager)));

        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        // The viewer's currentPosition follows the pager after a swipe.
        assertEquals(2, (int) viewer.currentPosition);
        waitFor(() -> page(pager).getDrawable() != null);
        // Position 2 is key 1, so the page shows COLORS[1], GREEN.
        assertEquals(COLORS[1], shown(page(pager)));

        View menu = viewer.findViewById(R.id.editBottomLayer);
        float hidden = menu.getTranslationY();
        // The menu starts shifted down by its own height, out of sight.
        assertEquals(menu.getHeight(), hidden, 0.1f);
        // One tap slides the menu fully in; a second tap slides it back to where it started.
        page(pager).performClick();
        Screens.pass(500);
        assertEquals(0f, menu.getTranslationY(), 0.1f);
        page(pager).performClick();
        Screens.pass(500);
        assertEquals(hidden, menu.getTranslationY(), 0.1f);
    }

    @Test
    public void viewerEditOpensTheEditorThatMadeTheFace() throws Exception {
        // Key 1 has photo parts and key 2 does not; key 2, being newer, sits at viewer position 0.
        save(1, "photo", true);
        save(2, "cartoon", false);
        GalleryViewActivity_ viewer = openViewer(0);
        viewer.findViewById(R.id.editPhotoButton).performClick();
        // The edited face is passed to the editor as the serializable "selectedFace" extra, with
        // all three items.
        Face edited = (Face) started(viewer, UfaceEditorActivity_.class).getSerializableExtra("selectedFace");
        assertEquals(2, edited.faceKey);
        assertEquals("cartoon", edited.name);
        assertEquals(3, edited.items.size());
        assertTrue(viewer.isFinishing());

        // A new viewer is needed because the first has finished; one swipe moves from key 2 to key
        // 1, the face with photo parts.
        swipeLeft((ViewPager) (viewer = openViewer(0)).findViewById(R.id.galleryViewPager));
        viewer.findViewById(R.id.editPhotoButton).performClick();
        edited = (Face) started(viewer, ShakeFaceEditorActivity_.class).getSerializableExtra("selectedFace");
        assertEquals(1, edited.faceKey);
        // The eye item keeps the path of its part photo.
        assertEquals(part("eye", 1), edited.items.get(1).itemUrl);
    }

    @Test
    public void viewerDeleteAsksAndOkRemovesTheFaceAndItsPartPhotos() throws Exception {
        save(1, "photo", true);
        save(2, "cartoon", false);
        // Position 1 is key 1, the face with photo parts.
        GalleryViewActivity_ viewer = openViewer(1);
        viewer.findViewById(R.id.deletePhotoButton).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The negative button only closes the dialog: both faces stay and no screen starts.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(ask.isShowing());
        assertEquals(2, FaceStoreImpl.getInstance().getAll().size());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        viewer.findViewById(R.id.deletePhotoButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertNull(FaceStoreImpl.getInstance().find(1));
        assertEquals(1, FaceStoreImpl.getInstance().getAll().size());
        // Confirming removes the face's part photo files as well as its record.
        assertFalse(new File(part("eye", 1)).exists());
        assertFalse(new File(part("nose", 1)).exists());
        // After a delete, the viewer returns to the gallery and finishes.
        started(viewer, GalleryActivity_.class);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerShareListsTheImageAppsInTheChooserAndPickingOneStartsIt() throws Exception {
        installSharer("com.example.a", "Paint");
        installSharer("com.example.b", "Mail");
        save(1, "one", false);
        save(2, "two", false);
        // Position 1 is key 1, so its PNG is the file being shared.
        GalleryViewActivity_ viewer = openViewer(1);
        viewer.findViewById(R.id.sharePhotoButton).performClick();
        ChooserActivity_ chooser = (ChooserActivity_) Screens.next(viewer);
        ListView list = (ListView) chooser.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        // Mail is listed first even though Paint was installed first.
        assertEquals("Mail", ((TextView) list.getChildAt(0).findViewById(R.id.text1)).getText().toString());
        assertEquals("Paint", ((TextView) list.getChildAt(1).findViewById(R.id.text1)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.icon)).getDrawable());

        // Row 1 is Paint, which belongs to com.example.a.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Screens.settle();
        Intent send = shadowOf(chooser).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.a", "com.example.a.Send"), send.getComponent());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared stream is a file URI of the face's PNG in the output folder.
        assertEquals(Uri.fromFile(new File(AppConfig.outputDir + "1.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The chosen component's class name is recorded in the send history.
        assertEquals(Arrays.asList("com.example.a.Send"), PrefsRepository.getSendHistory(app));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void chooserStartsALoneAppAtOnceAndCloseAndBackCloseIt() throws Exception {
        installSharer("com.example.a", "Paint");
        save(1, "one", false);
        save(2, "two", false);
        GalleryViewActivity_ viewer = openViewer(0);
        viewer.findViewById(R.id.sharePhotoButton).performClick();
        ChooserActivity_ chooser = (ChooserActivity_) Screens.next(viewer);
        // With a single matching app, the chooser starts it at once, with no list, and finishes.
        assertEquals("com.example.a.Send", shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chooser.isFinishing());

        installSharer("com.example.b", "Mail");
        viewer.findViewById(R.id.sharePhotoButton).performClick();
        // With two apps, the chooser stays open; its intent is captured so the test can start new
        // choosers from it.
        Intent choose = shadowOf(viewer).getNextStartedActivity();
        chooser = Screens.start(ChooserActivity_.class, choose);
        assertFalse(chooser.isFinishing());
        // The close button and the back key both finish the chooser without starting any app.
        chooser.findViewById(R.id.intentClose).performClick();
        assertTrue(chooser.isFinishing());
        chooser = Screens.start(ChooserActivity_.class, choose);
        back(chooser);
        assertTrue(chooser.isFinishing());
        assertNull(shadowOf(chooser).getNextStartedActivity());

        // A target whose intent carries a data URI starts too.
        Uri face = Uri.fromFile(new File(AppConfig.outputDir + "1.png"));
        // Each entry in EXTRA_INITIAL_INTENTS is a target intent; giving each one a data URI
        // checks that the started intent keeps that data.
        for (android.os.Parcelable target : choose.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) {
            ((Intent) target).setData(face);
        }
        chooser = Screens.start(ChooserActivity_.class, choose);
        ListView list = (ListView) chooser.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Screens.settle();
        assertEquals(face, shadowOf(chooser).getNextStartedActivity().getData());
    }
}
