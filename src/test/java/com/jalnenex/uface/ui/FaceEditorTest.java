/*
 * Robolectric tests that drive the face editor screen with real clicks, swipes and key events,
 * then check its layered views, the rows in the face store and the PNG files it writes. Each test
 * opens the editor in one of two ways: from the main screen's gender buttons, or with an intent
 * that carries a saved Face. Each input helper calls Screens.settle or Screens.pass before the
 * test reads the screen. The tests share the store singleton, RandomUtils.random, the Throttle
 * time and the AppConfig directories. The @After method resets the first three, and the tests that
 * change a directory put it back themselves.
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
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.Screens;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.util.RandomUtils;
import com.jalnenex.uface.util.Throttle;
import com.uface.xtwapp.R;

import org.junit.After;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Native graphics mode gives bitmaps real pixels, which center() needs to read tint colours and
 * the save and share tests need to decode the written PNGs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceEditorTest {
    /**
     * This is the same singleton the editor writes to, so the rows a test saves can be read here,
     * and they stay here until resetSharedState runs.
     */
    private final FaceStoreImpl store = FaceStoreImpl.getInstance();

    @After
    public void resetSharedState() {
        // The face store keeps its database, and the ad throttle its time, across tests in one run.
        for (Face face : store.getAll()) {
            // Every row is deleted by its key so the next test starts with an empty store, which
            // the save test asserts before its first save.
            store.delete(face.faceKey);
        }
        // The shuffle test swaps in a Random that always picks the last item, so a fresh one is
        // put back for the tests that follow.
        RandomUtils.random = new Random();
        // The save test moves the throttle time back to force an ad, so it is cleared here.
        Throttle.setLastTime(null);
    }

    /** Starts the editor with the intent the main screen builds. */
    private static UfaceEditorActivity_ open(boolean male) throws Exception {
        // Starting the editor needs a host activity that has been set up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UfaceEditorActivity_.intentBuilder(host).setMale(male).start();
        // The host has only started the editor, so the activity that comes next from it is the
        // editor.
        return (UfaceEditorActivity_) Screens.next(host);
    }

    /** Starts the editor as the gallery viewer's edit button does. */
    private static UfaceEditorActivity_ openSaved(int faceKey) {
        // The row must already be in the store, or find's result is dereferenced on the next line.
        Face face = FaceStoreImpl.getInstance().find(faceKey);
        // The returned Face is changed before it goes into the intent whole, as the selectedFace
        // extra.
        face.extra = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UfaceEditorActivity_.class);
        intent.putExtra("selectedFace", face);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Screens.start(UfaceEditorActivity_.class, intent);
    }

    private static ImageView part(UfaceEditorActivity_ editor, FaceFeature part) {
        // Each part's ImageView in the top layer carries its feature key as its tag, so a part
        // with no view gives null here.
        return (ImageView) editor.topLayer.findViewWithTag(part.getKey());
    }

    private static int shownResource(ImageView view) {
        // Robolectric's shadow records which resource the drawable came from, so tests can compare
        // it with R.drawable ids rather than with pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static boolean selected(View thumb) {
        // Selection is shown only by the thumbnail's background resource, so this compares that
        // resource id.
        return shadowOf(thumb.getBackground()).getCreatedFromResId() == R.drawable.img_make_topmenuex_btn_selected;
    }

    private static void click(UfaceEditorActivity_ editor, int id) {
        editor.findViewById(id).performClick();
        Screens.settle();
    }

    /**
     * Thumbnail tags are the feature key followed by the item index, for example eye5 for eye item
     * 5.
     */
    private static void thumb(UfaceEditorActivity_ editor, String tag) {
        editor.subMenuSlide.findViewWithTag(tag).performClick();
        Screens.pass(1000);
    }

    /** A fling over the face; the callers keep clear of the tip in the middle of the screen. */
    private static void swipe(UfaceEditorActivity_ editor, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        // The gesture is a down, four moves and an up, 10 ms apart. For swipe(260, 330, 60, 330)
        // the moves fall at x 220, 180, 140 and 100, and the up comes at 60 after 50 ms.
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i < 5; i++) {
            editor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y2, 0));
        Screens.pass(1000);
    }

    private static void back(UfaceEditorActivity_ editor) {
        // Both the down and the up are sent, since the editor's back handling reacts to the key as
        // a pair of events.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.settle();
    }

    private static Rect box(UfaceEditorActivity_ editor, FaceFeature part) {
        Rect box = new Rect();
        // The hit rect is in the parent's coordinates, so boxes from the same top layer can be
        // compared for overlap.
        part(editor, part).getHitRect(box);
        return box;
    }

    private static int topMargin(View view) {
        // Vertical moves are made through the top margin, so this cast holds only for parts placed
        // in a FrameLayout.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin;
    }

    private static int center(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel is a packed ARGB int, so it can be compared straight with the
        // FaceItemCatalog colour entries. The drawable must be a BitmapDrawable.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void opensFromTheMainScreenWithEveryPartAtItsDefaultItemAndTheFaceStrip() throws Exception {
        // Both genders take the same main-screen path, and each one builds a fresh main screen and
        // editor.
        for (boolean male : new boolean[] {true, false}) {
            UfaceMainActivity_ main = Screens.start(UfaceMainActivity_.class,
                    new Intent(RuntimeEnvironment.getApplication(), UfaceMainActivity_.class));
            // The gender button alone decides the flag the editor ends up with.
            main.findViewById(male ? R.id.characterMale : R.id.characterFemale).performClick();
            UfaceEditorActivity_ editor = (UfaceEditorActivity_) Screens.next(main);
            assertEquals(male, editor.isMale);
            ViewGroup bottom = editor.bottomLayer;
            // The background layer holds exactly one view, showing background item 0.
            assertEquals(1, bottom.getChildCount());
            assertEquals(R.drawable.item_bg_0, shownResource((ImageView) bottom.getChildAt(0)));
            assertEquals(male ? R.drawable.item_m_face_0 : R.drawable.item_f_face_0,
                    shownResource((ImageView) editor.middleLayer.getChildAt(0)));
            // Every feature starts at item 0, shows the resource resolveResource gives for the
            // gender with item 0 and colour 0, and has its own tab.
            for (FaceFeature feature : FaceFeature.values()) {
                ImageView shown = part(editor, feature);
                assertEquals(feature.resolveResource(male, 0, 0), shownResource(shown));
                assertEquals(0, editor.getItemIndex(feature));
                assertNotNull(editor.findViewById(feature.getViewId()));
            }
            ViewGroup icons = editor.topMenuItems;
            assertEquals(FaceFeature.values().length, icons.getChildCount());
            // The face tab shows its active icon (suffix _1) because FACE is the tab selected at
            // open.
            assertEquals(R.drawable.topmenu_face_1, shownResource((ImageView) editor.findViewById(FaceFeature.FACE.getViewId())));

            // The first child of the slide is the strip of the selected feature, tagged with its
            // key. Its thumbnails sit in nested groups, so they are counted across all the groups
            // and compared with the gender's item list.
            ViewGroup strip = (ViewGroup) editor.subMenuSlide.getChildAt(0);
            assertEquals("face", strip.getTag());
            int thumbs = 0;
            for (int i = 0; i < strip.getChildCount(); i++) {
                thumbs += ((ViewGroup) strip.getChildAt(i)).getChildCount();
            }
            assertEquals(FaceFeature.FACE.getItemIds(male).length, thumbs);
            assertTrue(selected(editor.subMenuSlide.findViewWithTag("face0")));
            assertFalse(selected(editor.subMenuSlide.findViewWithTag("face1")));
        }
    }

    @Test
    public void tabsThumbsSwipesAndTheStripToggleChangeTheFace() throws Exception {
        UfaceEditorActivity_ editor = open(true);
        editor.findViewById(FaceFeature.EYE.getViewId()).performClick();
        // A tab click changes the selected slot and rebuilds the strip for that feature. It also
        // turns the new tab's icon to _1 and the face tab's back to _0.
        assertEquals(FaceFeature.EYE, editor.selectedSlot);
        assertEquals("eye", editor.subMenuSlide.getChildAt(0).getTag());
        assertEquals(R.drawable.topmenu_eye_1, shownResource((ImageView) editor.findViewById(FaceFeature.EYE.getViewId())));
        assertEquals(R.drawable.topmenu_face_0, shownResource((ImageView) editor.findViewById(FaceFeature.FACE.getViewId())));

        thumb(editor, "eye5");
        assertEquals(R.drawable.item_m_eye_5, shownResource(part(editor, FaceFeature.EYE)));
        assertTrue(selected(editor.subMenuSlide.findViewWithTag("eye5")));
        // A leftward swipe at y 330 moves the eye on by one item, from 5 to 6, and the strip
        // selection follows it. The next two rightward swipes step back to 4.
        swipe(editor, 260, 330, 60, 330);
        assertEquals(R.drawable.item_m_eye_6, shownResource(part(editor, FaceFeature.EYE)));
        assertTrue(selected(editor.subMenuSlide.findViewWithTag("eye6")));
        swipe(editor, 60, 330, 260, 330);
        swipe(editor, 60, 330, 260, 330);
        assertEquals(4, editor.getItemIndex(FaceFeature.EYE));
        // Item 55 is the last male eye: a leftward swipe from it wraps round to item 0, and a
        // rightward swipe from 0 wraps back to 55.
        thumb(editor, "eye55");
        swipe(editor, 260, 330, 60, 330);
        assertEquals(R.drawable.item_m_eye_0, shownResource(part(editor, FaceFeature.EYE)));
        swipe(editor, 60, 330, 260, 330);
        assertEquals(55, editor.getItemIndex(FaceFeature.EYE));

        int top = topMargin(part(editor, FaceFeature.EYE));
        // A downward swipe at x 10 moves the selected part down by (int)(3 * density) pixels. That
        // is one 3 dp step, and the item index does not change.
        swipe(editor, 10, 190, 10, 400);
        assertEquals(top + (int) (3 * AppConfig.density), topMargin(part(editor, FaceFeature.EYE)));
        // Eight upward steps from +3 dp would reach -21 dp, but the assert expects -15 dp, so the
        // part stops 15 dp above where it started.
        for (int i = 0; i < 8; i++) {
            swipe(editor, 10, 400, 10, 190);
        }
        assertEquals(top - (int) (15 * AppConfig.density), topMargin(part(editor, FaceFeature.EYE)));
        assertEquals(55, editor.getItemIndex(FaceFeature.EYE));
        editor.findViewById(FaceFeature.FACE.getViewId()).performClick();
        int faceTop = topMargin(editor.middleLayer.getChildAt(0));
        // With the face tab selected, the same downward swipe leaves the face's margin unchanged.
        swipe(editor, 10, 190, 10, 400);
        assertEquals(faceTop, topMargin(editor.middleLayer.getChildAt(0)));

        editor.findViewById(FaceFeature.ICON.getViewId()).performClick();
        thumb(editor, "icon2");
        editor.findViewById(FaceFeature.FEEL.getViewId()).performClick();
        thumb(editor, "feel3");
        // Both show, clear of each other and of the eyes and mouth.
        FaceFeature[] boxes = {FaceFeature.ICON, FaceFeature.FEEL, FaceFeature.EYE, FaceFeature.MOUTH};
        // The outer loop covers only icon and feel, so it checks five pairs: icon with feel, eye
        // and mouth, and feel with eye and mouth. The eye and mouth pair is not checked.
        for (int i = 0; i < 2; i++) {
            for (int j = i + 1; j < boxes.length; j++) {
                assertFalse(boxes[i] + " on " + boxes[j], Rect.intersects(box(editor, boxes[i]), box(editor, boxes[j])));
            }
        }

        View strip = editor.findViewById(R.id.topmenu_sub);
        // Each click of the toggle flips the sub menu between GONE and VISIBLE.
        click(editor, R.id.topmenu_openclose);
        assertEquals(View.GONE, strip.getVisibility());
        click(editor, R.id.topmenu_openclose);
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    @Test
    public void colourTintsTheSelectedPartAndPaperReplacesTheBackground() throws Exception {
        UfaceEditorActivity_ editor = open(false);
        // FACE is selected at open, so the colour picked next applies to the face in the middle
        // layer.
        click(editor, R.id.tocolor);
        assertEquals(View.VISIBLE, editor.colorPanel.getVisibility());
        click(editor, R.id.color5);
        ImageView face = (ImageView) editor.middleLayer.getChildAt(0);
        // Tinting is an SRC_ATOP colour filter built from the catalog entry.
        assertEquals(new PorterDuffColorFilter(FaceItemCatalog.colors[5], PorterDuff.Mode.SRC_ATOP), face.getColorFilter());

        editor.findViewById(FaceFeature.HAND.getViewId()).performClick();
        thumb(editor, "hand3");
        click(editor, R.id.color7);
        ImageView hand = part(editor, FaceFeature.HAND);
        // The hand gets no filter, yet its centre pixel equals the colour, so the hand's colour is
        // painted into its bitmap rather than applied as a filter.
        assertNull(hand.getColorFilter());
        assertEquals(FaceItemCatalog.colors[7], center(hand));

        click(editor, R.id.topaper);
        assertEquals(View.VISIBLE, editor.paperPanel.getVisibility());
        // Opening the paper panel hides the colour panel.
        assertEquals(View.GONE, editor.colorPanel.getVisibility());
        click(editor, R.id.paper4);
        Screens.pass(1000);
        // The new paper replaces the old background view instead of being added to the layer, and
        // the background index becomes 4.
        assertEquals(1, editor.bottomLayer.getChildCount());
        assertEquals(R.drawable.item_bg_4, shownResource((ImageView) editor.bottomLayer.getChildAt(0)));
        assertEquals(4, editor.getItemIndex(FaceFeature.BACKGROUND));
        // Changing the paper leaves the hand's painted colour in place, and the editor accepts
        // input again afterwards.
        assertEquals(FaceItemCatalog.colors[7], center(part(editor, FaceFeature.HAND)));
        assertTrue(editor.canInteract);
    }

    @Test
    public void shuffleChangesEveryFreePartAfterItsConfirmPanelOnceTheFaceChanged() throws Exception {
        // Each random pick takes the last item, whatever order the picks come in.
        RandomUtils.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        UfaceEditorActivity_ editor = open(true);
        // The face is still at its default here, and the shuffle applies at once with no confirm
        // panel.
        click(editor, R.id.torandom);
        for (FaceFeature feature : FaceFeature.values()) {
            Integer[] ids = feature.getItemIds(true);
            // With every pick being bound - 1, each feature that is not fixed ends on the last
            // entry of its item id list, and fixed features stay at 0. Item ids therefore double
            // as indices.
            assertEquals(feature.isFixed() ? 0 : ids[ids.length - 1], editor.getItemIndex(feature));
        }
        assertEquals(R.drawable.item_m_hair_46, shownResource(part(editor, FaceFeature.HAIR)));
        // The background stays item 0 after the shuffle.
        assertEquals(R.drawable.item_bg_0, shownResource((ImageView) editor.bottomLayer.getChildAt(0)));
        // The editor keeps its SoundPool in a private field, so it is read by reflection, and
        // Robolectric's shadow reports which resources it played.
        SoundPool sound = ReflectionHelpers.getField(editor, "soundPool");
        assertTrue(shadowOf(sound).wasResourcePlayed(R.raw.sound_random));
        assertTrue(editor.canInteract);

        thumb(editor, "face2");
        // Once the face has been set to 2, the shuffle first shows the style panel and changes
        // nothing until it is answered.
        click(editor, R.id.torandom);
        assertEquals(View.VISIBLE, editor.stylePanel.getVisibility());
        assertEquals(2, editor.getItemIndex(FaceFeature.FACE));
        // Cancel hides the panel and keeps face 2.
        click(editor, R.id.random_btn_cancel);
        assertEquals(View.GONE, editor.stylePanel.getVisibility());
        assertEquals(2, editor.getItemIndex(FaceFeature.FACE));
        click(editor, R.id.torandom);
        // OK shuffles, and face becomes 12, the last male face under the fixed picks. The strip
        // selection moves to face12.
        click(editor, R.id.random_btn_ok);
        assertEquals(View.GONE, editor.stylePanel.getVisibility());
        assertEquals(12, editor.getItemIndex(FaceFeature.FACE));
        assertTrue(selected(editor.subMenuSlide.findViewWithTag("face12")));
    }

    @Test
    public void saveAsksForANameThenWritesThePngAndARowAndShowsTheAd() throws Exception {
        UfaceEditorActivity_ editor = open(false);
        editor.findViewById(FaceFeature.MOUTH.getViewId()).performClick();
        thumb(editor, "mouth9");
        click(editor, R.id.color3);
        // This mouth change is made so the saved row can be checked for it: colour 3 plus one
        // downward 3 dp step, which is stored as position 3.
        swipe(editor, 10, 190, 10, 400);
        click(editor, R.id.saveorshare);
        click(editor, R.id.tosave);
        assertEquals(View.VISIBLE, editor.saveNamePanel.getVisibility());
        // An empty name gives a toast, keeps the name panel open and stores nothing.
        click(editor, R.id.saveNameOk);
        assertEquals("Please enter a name.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.saveNamePanel.getVisibility());
        assertTrue(store.getAll().isEmpty());

        ((EditText) editor.findViewById(R.id.saveNameInput)).setText("Mina");
        // The throttle period has passed since the editor's own ad.
        Throttle.setLastTime(new Date(System.currentTimeMillis() - 3 * 60 * 1000));
        // The log is cleared so that the first InterstitialAd entry read below belongs to this
        // save.
        ShadowLog.clear();
        click(editor, R.id.saveNameOk);
        assertEquals(View.GONE, editor.saveNamePanel.getVisibility());
        assertEquals(View.GONE, editor.loadingLayer.getVisibility());
        assertEquals("Face saved.", ShadowToast.getTextOfLatestToast());
        // The save hides both panels, shows the toast and shows the ad, since the throttle time
        // was set three minutes back.
        assertEquals("show", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);

        List<Face> faces = store.getAll();
        assertEquals(1, faces.size());
        Face saved = store.find(faces.get(0).faceKey);
        assertEquals("Mina", saved.name);
        // A female face is stored with gender 1. The reopen test shows that gender 0 opens as
        // male.
        assertEquals(1, saved.gender);
        // The PNG is named after the new row's key inside the output directory, and its width
        // equals the top layer's width.
        assertEquals(AppConfig.outputDir + saved.faceKey + ".png", saved.faceUrl);
        Bitmap png = BitmapFactory.decodeFile(saved.faceUrl);
        assertEquals(editor.topLayer.getWidth(), png.getWidth());
        // A row holds one item per feature. Only the edited mouth has non-zero colour and
        // position.
        assertEquals(FaceFeature.values().length, saved.items.size());
        for (FaceItem item : saved.items) {
            FaceFeature feature = FaceFeature.fromKey(item.itemType);
            assertEquals(editor.getItemIndex(feature), item.itemKey);
            assertEquals(feature == FaceFeature.MOUTH ? 3 : 0, item.itemColor);
            assertEquals(feature == FaceFeature.MOUTH ? 3 : 0, item.itemPosition);
        }
        assertEquals(9, editor.getItemIndex(FaceFeature.MOUTH));

        // A snapshot that can't be written stores nothing, says so and hides the loading layer.
        String outputDir = AppConfig.outputDir;
        // The output directory is set to a path under an existing PNG file, so no file can be
        // created there and the snapshot write fails.
        AppConfig.outputDir = saved.faceUrl + "/";
        click(editor, R.id.tosave);
        ((EditText) editor.findViewById(R.id.saveNameInput)).setText("Bo");
        click(editor, R.id.saveNameOk);
        // The directory is put back before the asserts run.
        AppConfig.outputDir = outputDir;
        assertEquals("ShakeFaceFrameSaveUtil.saveFrameToFile : failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.loadingLayer.getVisibility());
        // The failed save adds no row, so the store still holds the single face saved above.
        assertEquals(1, store.getAll().size());
    }

    @Test
    public void aReopenedFaceOffersSaveAsNewOrOverwriteAndOverwriteUpdatesItsRow() throws Exception {
        Face face = new Face();
        // The row holds only background 2 and eye 7 with colour 3 and position 6, and gender 0.
        face.faceKey = 4242;
        face.name = "Joon";
        face.gender = 0;
        face.faceUrl = AppConfig.outputDir + "4242.png";
        face.items = new ArrayList<>();
        for (FaceFeature feature : new FaceFeature[] {FaceFeature.BACKGROUND, FaceFeature.EYE}) {
            FaceItem item = new FaceItem();
            item.itemType = feature.getKey();
            item.itemKey = feature == FaceFeature.EYE ? 7 : 2;
            item.itemColor = feature == FaceFeature.EYE ? 3 : 0;
            item.itemPosition = feature == FaceFeature.EYE ? 6 : 0;
            face.items.add(item);
        }
        store.insert(face);

        UfaceEditorActivity_ editor = openSaved(4242);
        // Gender 0 opens the editor as male.
        assertTrue(editor.isMale);
        assertEquals(R.drawable.item_bg_2, shownResource((ImageView) editor.bottomLayer.getChildAt(0)));
        ImageView eye = part(editor, FaceFeature.EYE);
        assertEquals(R.drawable.item_m_eye_7, shownResource(eye));
        // The stored position is in dp on top of the eye's top bound, and it is scaled by density
        // before the int cast. Position 6 therefore gives density * (6 + bound) pixels.
        assertEquals((int) (AppConfig.density * (6 + FaceFeature.EYE.getItemBounds(true)[1])), topMargin(eye));
        assertEquals(new PorterDuffColorFilter(FaceItemCatalog.colors[3], PorterDuff.Mode.SRC_ATOP), eye.getColorFilter());

        click(editor, R.id.saveorshare);
        click(editor, R.id.tosave);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A face that came from the store offers save as new (positive) and overwrite (neutral)
        // instead of going straight to the name panel.
        assertEquals("Save as new", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("Overwrite", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(View.VISIBLE, editor.saveNamePanel.getVisibility());
        // Back closes one layer at a time. The popup shown at open goes first and leaves the name
        // panel open, and a second back closes the name panel.
        back(editor);
        assertEquals(View.GONE, editor.alertPanel.getVisibility());
        assertEquals(View.VISIBLE, editor.saveNamePanel.getVisibility());
        back(editor);
        assertEquals(View.GONE, editor.saveNamePanel.getVisibility());

        editor.findViewById(FaceFeature.EYE.getViewId()).performClick();
        thumb(editor, "eye12");
        click(editor, R.id.tosave);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Overwrite writes to the same key with no name panel. The store keeps one row, and that
        // row keeps its name and gender.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Screens.settle();
        assertEquals(1, store.getAll().size());
        Face saved = store.find(4242);
        assertEquals("Joon", saved.name);
        assertEquals(0, saved.gender);
        // The rewritten row now holds an item for every feature, not just the two first stored.
        // The eye takes the new item 12 but keeps colour 3 and position 6.
        assertEquals(FaceFeature.values().length, saved.items.size());
        for (FaceItem item : saved.items) {
            if (item.itemType.equals("eye")) {
                assertEquals(12, item.itemKey);
                assertEquals(3, item.itemColor);
                assertEquals(6, item.itemPosition);
            }
        }
        // Overwrite also writes the PNG at the key's path.
        assertTrue(new File(AppConfig.outputDir + "4242.png").length() > 0);
    }

    @Test
    public void shareSendsTheImageToTheChosenAppOrSaysNoAppTakesIt() throws Exception {
        ComponentName line = new ComponentName("jp.naver.line.android",
                "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        PackageInfo installed = new PackageInfo();
        installed.packageName = line.getPackageName();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = line.getPackageName();
        activity.name = line.getClassName();
        activity.exported = true;
        installed.activities = new ActivityInfo[] {activity};
        // The share target's package is installed with one exported activity, so an intent aimed
        // at that component can resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // With activity checking on, Robolectric rejects any started intent that no installed
        // activity resolves, which lets the editor hit its no-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        UfaceEditorActivity_ editor = open(true);
        click(editor, R.id.saveorshare);
        // Opening the save panel fills the share container. Its child tags, in order, are the ids
        // of the offered targets.
        assertEquals(View.VISIBLE, editor.savePanel.getVisibility());
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < editor.shareContainer.getChildCount(); i++) {
            shown.add(editor.shareContainer.getChildAt(i).getTag());
        }
        // LINE is installed; Facebook, Twitter, Instagram and Weibo are always offered.
        assertEquals(Arrays.asList(1, 6, 7, 8, 9), shown);

        // Child 0 is the installed target. Its intent is ACTION_SEND aimed straight at the
        // component, and it streams a PNG written to the temp directory.
        editor.shareContainer.getChildAt(0).performClick();
        Screens.settle();
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(line, sent.getComponent());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AppConfig.tempDir + "temp_share_img.png", image.getPath());
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        assertEquals(View.GONE, editor.loadingLayer.getVisibility());

        // Child 2 (tag 7) has no installed activity, so nothing is started and a toast says so.
        editor.shareContainer.getChildAt(2).performClick();
        Screens.settle();
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("No app found to share with.", ShadowToast.getTextOfLatestToast());

        // A share image that can't be written sends nothing, says so and hides the loading layer.
        String tempDir = AppConfig.tempDir;
        // As in the save test, the temp directory is set to a path under an existing file, so the
        // share image can't be written.
        AppConfig.tempDir = image.getPath() + "/";
        editor.shareContainer.getChildAt(0).performClick();
        Screens.settle();
        AppConfig.tempDir = tempDir;
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("ShakeFaceFrameSaveUtil.saveFrameToFile : failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.loadingLayer.getVisibility());
    }

    @Test
    public void homeAndBackAskBeforeGoingHomeAndThePopupCloses() throws Exception {
        UfaceEditorActivity_ editor = open(true);
        // The popup panel is visible as soon as the editor opens.
        assertEquals(View.VISIBLE, editor.alertPanel.getVisibility());
        click(editor, R.id.popup_close_button);
        assertEquals(View.GONE, editor.alertPanel.getVisibility());

        back(editor);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Go home", shadowOf(dialog).getTitle());
        // Negative only dismisses the dialog: nothing is started and the editor stays.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());

        click(editor, R.id.tohome);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Go home", shadowOf(dialog).getTitle());
        // Positive starts the main screen and finishes the editor.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(UfaceMainActivity_.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());

        UfaceEditorActivity_ other = open(false);
        // A tap on the popup's message also closes the popup.
        click(other, R.id.popup_msg);
        assertEquals(View.GONE, other.alertPanel.getVisibility());
    }
}
