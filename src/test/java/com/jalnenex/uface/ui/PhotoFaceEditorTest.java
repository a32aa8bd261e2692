/*
 * Drives the face editor under Robolectric with native graphics. Each test opens it on a face
 * whose eyebrow, eye, nose and mouth items point at solid-colour photo files, then checks the part
 * strip, swipes, colour, paper, shuffle, save, share, leave and popup flows. Helpers build that
 * face and its files, start the editor as the selection screen or gallery viewer would, and read
 * back part values, centre pixels and thumb highlights. setUp seeds the shared random source and
 * throttle and records the newest row id, and dropAddedRows deletes every row stored after it.
 * Each click and fling ends with Screens.pass(1000) before asserts read state.
 */
package com.jalnenex.uface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.Screens;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.util.BitmapUtils;
import com.jalnenex.uface.util.RandomUtils;
import com.jalnenex.uface.util.Throttle;
import com.jalnenex.uface.util.TimeUtils;
import com.uface.xtwapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/** The photo-face editor's jobs, run on faces whose eyebrow, eye, nose and mouth are photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFaceEditorTest {
    /**
     * PHOTO and PHOTO_COLORS are parallel: index i pairs a part with the colour its photo is
     * filled with, e.g. EYE at 1 with GREEN, and assertPhotos and the save tests rely on that
     * pairing.
     */
    static final FacePart[] PHOTO = {FacePart.EYEBROW, FacePart.EYE, FacePart.NOSE, FacePart.MOUTH};
    static final int[] PHOTO_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    /**
     * The new face's faceKey; FaceFeature derives each photo's file path from it.
     */
    static final int NEW_KEY = 4242;

    /**
     * The editor under test, replaced by each openNew or openSaved call; helpers read its views
     * and fields directly.
     */
    ShakeFaceEditorActivity_ a;
    /**
     * Id of the first row getAll returned at setUp, which both cleanup and newestRowExcept treat
     * as the newest.
     */
    long lastRow;

    @Before
    public void setUp() {
        // A fixed seed makes shuffles pick the same items on every run.
        RandomUtils.random = new Random(1);
        // Stamps the throttle with the current time; the ad test instead sets it to the epoch
        // before expecting a show log.
        Throttle.setLastTime(new Date());
        List<Face> rows = FaceStoreImpl.getInstance().getAll();
        // An empty store gives 0, so every row added during the test has a higher id and is
        // deleted afterwards.
        lastRow = rows.isEmpty() ? 0 : rows.get(0).id;
    }

    /** The face store outlives a test (FaceDao is set up once a process): drop the rows added. */
    @After
    public void dropAddedRows() {
        for (Face face : FaceStoreImpl.getInstance().getAll()) {
            // Rows are matched by id but deleted by faceKey.
            if (face.id > lastRow) {
                FaceStoreImpl.getInstance().delete(face.faceKey);
            }
        }
    }

    /**
     * Writes the four part photos as FaceSelect does and builds the (male) face its faceSelectStart
     * passes.
     */
    static Face newPhotoFace() {
        Face face = new Face();
        face.faceKey = NEW_KEY;
        face.items = new ArrayList<>();
        // Hair 2 and face 1 are plain catalog items; the four photo parts follow with key -1.
        face.items.add(item(FaceFeature.HAIR, 2, null));
        face.items.add(item(FaceFeature.FACE, 1, null));
        for (int i = 0; i < PHOTO.length; i++) {
            // FacePart and FaceFeature are matched by constant name, so both enums must use these
            // names.
            FaceFeature feature = FaceFeature.valueOf(PHOTO[i].name());
            writePhoto(feature.getImagePath(NEW_KEY), PHOTO_COLORS[i]);
            face.items.add(item(feature, -1, feature.getImagePath(NEW_KEY)));
        }
        return face;
    }

    static FaceItem item(FaceFeature feature, int key, String url) {
        FaceItem item = new FaceItem();
        item.itemType = feature.getKey();
        item.itemKey = key;
        // Key -1 marks a photo item and is stored with category 1; any other key gets category 0,
        // as the save tests check.
        item.itemCategory = key == -1 ? 1 : 0;
        item.itemUrl = url;
        item.faceKey = NEW_KEY;
        return item;
    }

    static void writePhoto(String path, int color) {
        // A single-colour 8x4 bitmap, so any pixel read from it, centre or corner, equals the
        // colour.
        Bitmap photo = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        assertTrue(BitmapUtils.saveBitmap(path, photo));
    }

    /** Opens the editor with the intent FaceSelect's goToEditor builds. */
    void openNew() {
        // A plain activity plays the selection screen: the builder's start records the intent on
        // its shadow, which is then handed to the editor.
        android.app.Activity faceSelect = Robolectric.buildActivity(android.app.Activity.class).get();
        ShakeFaceEditorActivity_.intentBuilder(faceSelect).withFace(newPhotoFace()).start();
        Intent intent = shadowOf(faceSelect).getNextStartedActivity();
        a = Screens.start(ShakeFaceEditorActivity_.class, intent);
    }

    /** Saves the new face under a name, then opens it again from the gallery viewer's edit button. */
    Face openSaved() throws Exception {
        openNew();
        saveWithName("kept");
        // The first stored row whose key isn't 0, reloaded with its items.
        Face saved = newestRowExcept(0);
        // Opens the viewer on that row at position 0; its edit button starts the editor, which
        // Screens.next returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryViewActivity_.class)
                .putExtra("facekey", saved.faceKey).putExtra("initPosition", Integer.valueOf(0));
        GalleryViewActivity_ viewer = Screens.start(GalleryViewActivity_.class, intent);
        viewer.findViewById(R.id.editPhotoButton).performClick();
        a = (ShakeFaceEditorActivity_) Screens.next(viewer);
        return saved;
    }

    void click(int id) {
        a.findViewById(id).performClick();
        Screens.pass(1000);
    }

    void clickTag(String tag) {
        a.optionMenuView.findViewWithTag(tag).performClick();
        Screens.pass(1000);
    }

    /** Clicks a thumb of the colour or paper strip, found by name as the editor does. */
    void clickNamed(String name) {
        // getIdentifier maps a name such as "color13" to its view id in the app package.
        click(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    void selectPart(FacePart part) {
        click(part.getViewId());
    }

    /**
     * Sends down at (200, 200), a move halfway after 20 ms and up at the full offset after 40 ms
     * straight to onTouchEvent; negative dx swipes left and negative dy up, so fling(-400, 0) ends
     * at x = -200.
     */
    void fling(int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200 + dx / 2f, 200 + dy / 2f, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
        Screens.pass(1000);
    }

    ImageView partView(FacePart part) {
        // Part views in frameTop carry their part key as tag.
        return (ImageView) a.frameTop.findViewWithTag(part.getKey());
    }

    int pixel(FacePart part) {
        Bitmap bitmap = ((BitmapDrawable) partView(part).getDrawable()).getBitmap();
        // Reads the bitmap itself, so a colour filter on the view doesn't show; for the 8x4 photos
        // the centre is (4, 2).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    void assertPhotos() {
        for (int i = 0; i < PHOTO.length; i++) {
            // A part value of -1 means the part shows its photo.
            assertEquals(PHOTO[i].name(), -1, a.getPartValue(PHOTO[i]));
            assertEquals(PHOTO[i].name(), PHOTO_COLORS[i], pixel(PHOTO[i]));
        }
    }

    boolean highlighted(String tag) {
        View thumb = a.optionMenuView.findViewWithTag(tag);
        // A selected thumb has a background that isn't a ColorDrawable; no background or a
        // ColorDrawable counts as not highlighted.
        return thumb.getBackground() != null && !(thumb.getBackground() instanceof android.graphics.drawable.ColorDrawable);
    }

    void saveWithName(String name) {
        click(R.id.saveorshare);
        click(R.id.tosave);
        // For a new face the save choice goes straight to the name panel, with no overwrite
        // dialog.
        assertEquals(View.VISIBLE, a.saveNamePanel.getVisibility());
        a.nameEditText.setText(name);
        click(R.id.saveNameOk);
    }

    static Face newestRowExcept(int key) {
        // Returns the first row whose faceKey differs from key, or null if there is none.
        for (Face face : FaceStoreImpl.getInstance().getAll()) {
            if (face.faceKey != key) {
                return FaceStoreImpl.getInstance().find(face.faceKey);
            }
        }
        return null;
    }

    static FaceItem itemOf(Face face, FacePart part) {
        for (FaceItem item : face.items) {
            // Calling equals on the part key keeps a null itemType from throwing; the first match
            // is returned, or null.
            if (part.getKey().equals(item.itemType)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void opensNewFaceWithPhotoPartsIconsAndTheFaceStrip() {
        openNew();
        for (FacePart part : FacePart.values()) {
            assertNotNull(part.name(), partView(part));
        }
        assertPhotos();
        assertEquals(1, a.getPartValue(FacePart.FACE));
        assertEquals(2, a.getPartValue(FacePart.HAIR));
        // One top icon per FacePart.
        assertEquals(FacePart.values().length, a.topIconContainer.getChildCount());
        assertEquals("face", a.optionMenuView.getChildAt(0).getTag());
        // The face strip comes first and its "face1" thumb is highlighted, since the face item's
        // key is 1.
        assertTrue(highlighted("face1"));
    }

    @Test
    public void topMenuIconSelectsPartAndListsItsPhotoEntryFirst() {
        openNew();
        selectPart(FacePart.MOUTH);
        assertEquals(FacePart.MOUTH, a.selectedPart);
        ViewGroup strip = (ViewGroup) a.optionMenuView.getChildAt(0);
        assertEquals("mouth", strip.getTag());
        // The photo entry "mouth-1" is the first thumb in the strip's first row, and it is
        // highlighted while "mouth0" is not.
        assertEquals("mouth-1", ((ViewGroup) strip.getChildAt(0)).getChildAt(0).getTag());
        assertTrue(highlighted("mouth-1"));
        assertFalse(highlighted("mouth0"));
        selectPart(FacePart.BACKGROUND);
        // Ties the background count to the strip's child count: n children match 2n - 1 drawables,
        // e.g. 5 children for 9.
        assertEquals(FacePartCatalog.backgroundDrawables.length,
                ((ViewGroup) a.optionMenuView.getChildAt(0)).getChildCount() * 2 - 1);
        assertTrue(highlighted("bg0"));
    }

    @Test
    public void thumbPutsItemOnFaceAndPhotoThumbBringsPhotoBack() {
        openNew();
        selectPart(FacePart.EYE);
        clickTag("eye3");
        assertEquals(3, a.getPartValue(FacePart.EYE));
        // A catalog eye replaces the green photo, so the centre pixel changes.
        assertNotEquals(PHOTO_COLORS[1], pixel(FacePart.EYE));
        assertTrue(highlighted("eye3"));
        // Picking the photo thumb restores the photo and its -1 value.
        clickTag("eye-1");
        assertPhotos();
    }

    @Test
    public void horizontalSwipeStepsThroughItemsAndWraps() {
        openNew();
        selectPart(FacePart.NOSE);
        // The nose's option values, whose last entry is the target of the wrap below.
        Integer[] values = FacePart.NOSE.getOptionValues(true);
        // From the photo, a left swipe steps to value 0 and a right swipe returns; a second right
        // swipe wraps to the last value, and a left swipe comes back to the photo.
        fling(-400, 0);
        assertEquals(0, a.getPartValue(FacePart.NOSE));
        fling(400, 0);
        assertPhotos();
        fling(400, 0);
        assertEquals((int) values[values.length - 1], a.getPartValue(FacePart.NOSE));
        fling(-400, 0);
        assertPhotos();
    }

    @Test
    public void verticalSwipeMovesPhotoPartWithinBounds() {
        openNew();
        selectPart(FacePart.EYE);
        int top = ((FrameLayout.LayoutParams) partView(FacePart.EYE).getLayoutParams()).topMargin;
        // An upward swipe lifts the eye by 3 dp, converted to pixels and truncated.
        fling(0, -400);
        assertEquals(top - (int) (3 * AppConfig.density),
                ((FrameLayout.LayoutParams) partView(FacePart.EYE).getLayoutParams()).topMargin);
        // Eight downward swipes would add 24 dp, but the margin stops at 15 dp below where it
        // started.
        for (int i = 0; i < 8; i++) {
            fling(0, 400);
        }
        assertEquals(top + (int) (15 * AppConfig.density),
                ((FrameLayout.LayoutParams) partView(FacePart.EYE).getLayoutParams()).topMargin);
        assertPhotos();
        // The face part keeps its margin when swiped.
        selectPart(FacePart.FACE);
        int faceTop = ((FrameLayout.LayoutParams) partView(FacePart.FACE).getLayoutParams()).topMargin;
        fling(0, 400);
        assertEquals(faceTop, ((FrameLayout.LayoutParams) partView(FacePart.FACE).getLayoutParams()).topMargin);
    }

    @Test
    public void openCloseButtonHidesAndShowsTheStrip() {
        openNew();
        View strip = a.findViewById(R.id.topmenu_sub);
        assertEquals(View.VISIBLE, strip.getVisibility());
        click(R.id.topmenu_openclose);
        assertEquals(View.GONE, strip.getVisibility());
        click(R.id.topmenu_openclose);
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    @Test
    public void colourTintsPhotoPartAndComposesMaskedPart() {
        openNew();
        click(R.id.tocolor);
        assertEquals(View.VISIBLE, a.colorPanel.getVisibility());
        selectPart(FacePart.EYE);
        // Colour 13 goes onto the photo eye as an SRC_ATOP filter, while the bitmap keeps its
        // green pixel.
        clickNamed("color13");
        assertEquals(new PorterDuffColorFilter(FacePartCatalog.colors[13], PorterDuff.Mode.SRC_ATOP),
                partView(FacePart.EYE).getColorFilter());
        assertEquals(PHOTO_COLORS[1], pixel(FacePart.EYE));

        selectPart(FacePart.HAND);
        // Coloured with colour 9, the catalog hand gets no filter: the colour appears in its
        // bitmap's centre pixel instead.
        clickTag("hand3");
        clickNamed("color9");
        assertNull(partView(FacePart.HAND).getColorFilter());
        assertEquals(FacePartCatalog.colors[9], pixel(FacePart.HAND));
        // A second press of the colour button hides the panel again.
        click(R.id.tocolor);
        assertEquals(View.GONE, a.colorPanel.getVisibility());
    }

    @Test
    public void paperReplacesTheBackground() {
        openNew();
        click(R.id.topaper);
        assertEquals(View.VISIBLE, a.paperPanel.getVisibility());
        // Paper 5 becomes background value 5; its pixel at (24, 24) is compared with the
        // background view's centre pixel.
        clickNamed("paper5");
        assertEquals(5, a.getPartValue(FacePart.BACKGROUND));
        Bitmap paper = BitmapFactory.decodeResource(a.getResources(), R.drawable.item_bg_5);
        assertEquals(paper.getPixel(24, 24), pixel(FacePart.BACKGROUND));
        // The paper leaves a single view in frameBottom, and the photo parts stay as they were.
        assertEquals(1, a.frameBottom.getChildCount());
        assertPhotos();
    }

    @Test
    public void shuffleReplacesFreePartsKeepsPhotosAndAsksFirstOnceTheFaceChanged() {
        openNew();
        // On an untouched face the shuffle runs at once without the confirm panel, keeps the
        // photos, sets background 0 and plays the shuffle sound.
        click(R.id.torandom);
        assertEquals(View.GONE, a.stylePanel.getVisibility());
        assertPhotos();
        assertEquals(0, a.getPartValue(FacePart.BACKGROUND));
        SoundPool sounds = ReflectionHelpers.getField(a, "soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.sound_random));

        selectPart(FacePart.HAIR);
        clickTag("hair0");
        // Once the hair has changed, shuffle asks first: cancel keeps hair 0, while OK replaces it
        // and keeps the photos.
        click(R.id.torandom);
        assertEquals(View.VISIBLE, a.stylePanel.getVisibility());
        click(R.id.random_btn_cancel);
        assertEquals(View.GONE, a.stylePanel.getVisibility());
        assertEquals(0, a.getPartValue(FacePart.HAIR));
        click(R.id.torandom);
        click(R.id.random_btn_ok);
        assertEquals(View.GONE, a.stylePanel.getVisibility());
        assertNotEquals(0, a.getPartValue(FacePart.HAIR));
        assertPhotos();
        // The editor takes input again after the shuffle.
        assertTrue(a.isInteractive);
    }

    @Test
    public void saveAsksForNameRefusesEmptyAndStoresPngRowAndPartPhotos() throws Exception {
        openNew();
        int rows = FaceStoreImpl.getInstance().getAll().size();
        // An empty name shows the empty-name toast and adds no row.
        saveWithName("");
        assertEquals(a.getString(R.string.edit_txt_save_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(rows, FaceStoreImpl.getInstance().getAll().size());

        a.nameEditText.setText("Mine");
        click(R.id.saveNameOk);
        assertEquals(View.GONE, a.saveNamePanel.getVisibility());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        assertEquals(a.getString(R.string.edit_txt_saved), ShadowToast.getTextOfLatestToast());
        Face row = newestRowExcept(0);
        assertEquals("Mine", row.name);
        // The stored face has gender 0 and type 1, and its snapshot PNG decodes.
        assertEquals(0, row.gender);
        assertEquals(1, row.type);
        assertNotNull(BitmapFactory.decodeFile(row.faceUrl));
        // One item per FacePart, with the face item keeping key 1.
        assertEquals(FacePart.values().length, row.items.size());
        assertEquals(1, itemOf(row, FacePart.FACE).itemKey);
        for (int i = 0; i < PHOTO.length; i++) {
            FaceItem item = itemOf(row, PHOTO[i]);
            assertEquals(-1, item.itemKey);
            assertEquals(1, item.itemCategory);
            // Each photo is copied to item_<part key>_<faceKey>.png under itemDir, keeping its
            // colour.
            assertEquals(AppConfig.itemDir + "item_" + PHOTO[i].getKey() + "_" + row.faceKey + ".png", item.itemUrl);
            assertEquals(PHOTO_COLORS[i], BitmapFactory.decodeFile(item.itemUrl).getPixel(0, 0));
        }

        // A snapshot that can't be written stores nothing, says so and hides the loading layer.
        String savePath = AppConfig.outputDir;
        // Putting outputDir under the PNG file makes the write fail, because that path's parent is
        // a file; the path is restored before the asserts.
        AppConfig.outputDir = row.faceUrl + "/";
        saveWithName("Bo");
        AppConfig.outputDir = savePath;
        assertEquals("ShakeFaceFrameSaveUtil.saveFrameToFile : failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        // Only the "Mine" row was added; the failed save stored nothing.
        assertEquals(rows + 1, FaceStoreImpl.getInstance().getAll().size());
    }

    @Test
    public void savedFaceOpensWithItsPhotosAndOverwritesItsRow() throws Exception {
        Face saved = openSaved();
        assertPhotos();
        byte[] png = Files.readAllBytes(new File(saved.faceUrl).toPath());
        int rows = FaceStoreImpl.getInstance().getAll().size();
        selectPart(FacePart.NOSE);
        clickTag("nose4");
        click(R.id.saveorshare);
        click(R.id.tosave);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // For a face opened from a row, save asks first; the neutral button is labelled with the
        // overwrite text.
        assertEquals(a.getString(R.string.edit_confirm_save_overwrite), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Screens.pass(1000);
        // Overwriting keeps the row count, the name "kept" and the eye photo, while the nose
        // becomes catalog item 4 with category 0.
        assertEquals(rows, FaceStoreImpl.getInstance().getAll().size());
        Face row = FaceStoreImpl.getInstance().find(saved.faceKey);
        assertEquals("kept", row.name);
        assertEquals(4, itemOf(row, FacePart.NOSE).itemKey);
        assertEquals(0, itemOf(row, FacePart.NOSE).itemCategory);
        FaceItem eye = itemOf(row, FacePart.EYE);
        assertEquals(1, eye.itemCategory);
        assertEquals(PHOTO_COLORS[1], BitmapFactory.decodeFile(eye.itemUrl).getPixel(0, 0));
        // The snapshot PNG is rewritten with different bytes.
        assertFalse(Arrays.equals(png, Files.readAllBytes(new File(row.faceUrl).toPath())));
    }

    @Test
    public void savedFaceSavesAsNewRowWithCopiedPhotos() throws Exception {
        Face saved = openSaved();
        // Waits until TimeUtils.nowSeconds differs from the saved key before saving the copy, so
        // the two keys can't match.
        while (TimeUtils.nowSeconds() == saved.faceKey) {
            Thread.sleep(50);
        }
        click(R.id.saveorshare);
        click(R.id.tosave);
        // The positive button leads to the name panel and a new row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.pass(1000);
        a.nameEditText.setText("copy");
        click(R.id.saveNameOk);
        Face row = newestRowExcept(saved.faceKey);
        assertEquals("copy", row.name);
        // The copy gets its own photo files, named with its own faceKey, and the original row
        // keeps its name.
        for (int i = 0; i < PHOTO.length; i++) {
            FaceItem item = itemOf(row, PHOTO[i]);
            assertEquals(AppConfig.itemDir + "item_" + PHOTO[i].getKey() + "_" + row.faceKey + ".png", item.itemUrl);
            assertEquals(PHOTO_COLORS[i], BitmapFactory.decodeFile(item.itemUrl).getPixel(0, 0));
        }
        assertEquals("kept", FaceStoreImpl.getInstance().find(saved.faceKey).name);
    }

    @Test
    public void shareListsTargetsWritesImageAndSendsItOrSaysNoApp() {
        // Installs a package so the first share target (tag 1) resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(
                packageInfo("jp.naver.line.android"));
        openNew();
        click(R.id.saveorshare);
        assertEquals(View.VISIBLE, a.savePanel.getVisibility());
        // The share panel lists five targets.
        assertEquals(5, a.shareIconContainer.getChildCount());
        a.shareIconContainer.findViewWithTag(1).performClick();
        Screens.pass(1000);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("jp.naver.line.android", sent.getComponent().getPackageName());
        // The sent stream is the PNG written to tempDir as temp_share_img.png.
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AppConfig.tempDir + "temp_share_img.png", image.getPath());
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        assertEquals(View.GONE, a.loadingLayout.getVisibility());

        // From here starting an activity that doesn't resolve fails, so target tag 7 shows the
        // no-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.shareIconContainer.findViewWithTag(7).performClick();
        Screens.pass(1000);
        assertEquals(a.getString(R.string.share_message_noapp), ShadowToast.getTextOfLatestToast());

        // A share image that can't be written sends nothing, says so and hides the loading layer.
        String tempDir = AppConfig.tempDir;
        // The same trick as the save test: tempDir under a file makes the share image write fail.
        AppConfig.tempDir = image.getPath() + "/";
        a.shareIconContainer.findViewWithTag(1).performClick();
        Screens.pass(1000);
        AppConfig.tempDir = tempDir;
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("ShakeFaceFrameSaveUtil.saveFrameToFile : failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
    }

    /**
     * Only the package names are set on the info.
     */
    static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void homeAndBackAskBeforeGoingToMain() {
        openNew();
        click(R.id.tohome);
        // The negative button keeps the editor open and starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertNull(shadowOf(a).getNextStartedActivity());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back first closes the confirm panel.
        a.dispatchKeyEvent(back);
        assertEquals(View.GONE, a.confirmPanel.getVisibility());
        click(R.id.saveorshare);
        click(R.id.tosave);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // With the name panel open, back closes it without raising a new dialog.
        a.dispatchKeyEvent(back);
        assertEquals(View.GONE, a.saveNamePanel.getVisibility());
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        // The next back asks to leave, and its positive button starts the main screen and finishes
        // the editor.
        a.dispatchKeyEvent(back);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(before, dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(UfaceMainActivity_.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void popupClosesByItsButtonOrByATap() {
        openNew();
        // The confirm panel shows on opening; a fresh editor is opened to test closing it by a tap
        // on the message.
        assertEquals(View.VISIBLE, a.confirmPanel.getVisibility());
        click(R.id.popup_close_button);
        assertEquals(View.GONE, a.confirmPanel.getVisibility());
        openNew();
        click(R.id.popup_msg);
        assertEquals(View.GONE, a.confirmPanel.getVisibility());
    }

    @Test
    public void adStandInIsShownAfterASave() {
        openNew();
        // Clears the log and stamps the throttle with the epoch, then looks for a "show" entry
        // under the InterstitialAd tag after a save.
        ShadowLog.clear();
        Throttle.setLastTime(new Date(0));
        saveWithName("ad");
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            shown |= "show".equals(item.msg);
        }
        assertTrue(shown);
    }
}
