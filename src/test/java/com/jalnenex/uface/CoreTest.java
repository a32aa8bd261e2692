/*
 * Robolectric tests, run with native graphics, of the storage, preference, image effect and file
 * helpers. The face store is taken through insert, find, update, getAll and delete. Preferences
 * are checked for the event flag and for the send history's cap and order. A checkerboard is
 * blurred, and a coloured view is snapshotted to a PNG and then copied.
 */
package com.jalnenex.uface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;


import com.jalnenex.uface.event.DefaultEventChecker;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.face.prefs.PrefsRepository;
import com.jalnenex.uface.util.BitmapEffects;
import com.jalnenex.uface.util.FrameSaveUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoreTest {
    /**
     * The test application; the first test checks that it is the app's own UfaceApplication class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a face with one eye item. faceUrl is derived from the key, e.g. key 101 gives
     * /faces/101.png, and itemId is always 9 so the round trip can check it.
     */
    private static Face face(int faceKey, String name, int itemKey) {
        Face face = new Face();
        face.faceKey = faceKey;
        face.name = name;
        face.faceUrl = "/faces/" + faceKey + ".png";
        FaceItem item = new FaceItem();
        item.itemType = "eye";
        item.itemKey = itemKey;
        item.itemId = 9;
        face.items = new ArrayList<>(Arrays.asList(item));
        return face;
    }

    @Test
    public void faceStoreSavesFindsOverwritesListsAndDeletes() {
        assertTrue(app instanceof UfaceApplication);
        FaceStoreImpl store = FaceStoreImpl.getInstance();
        // The store keeps the first context it was given, so faces of earlier tests may be there.
        int before = store.getAll().size();
        // insert is expected to return the key the face was given.
        assertEquals(101, store.insert(face(101, "first", 3)));
        assertEquals(102, store.insert(face(102, "second", -1)));

        Face found = store.find(101);
        assertEquals("first", found.name);
        assertEquals(3, found.items.get(0).itemKey);
        assertEquals(9, found.items.get(0).itemId);
        // face() never sets type; the store is expected to give 0 to the face whose item key is 3
        // and 1 to the face whose item key is -1.
        assertEquals(0, found.type);
        assertEquals(1, store.find(102).type);

        // update replaces both the name and the item of face 101.
        store.update(face(101, "renamed", 7));
        assertEquals("renamed", store.find(101).name);
        assertEquals(7, store.find(101).items.get(0).itemKey);

        List<Face> all = store.getAll();
        assertEquals(before + 2, all.size());
        // getAll is expected to list face 102, the later insert with the higher key, ahead of 101.
        assertEquals(102, all.get(0).faceKey);

        store.delete(101);
        assertNull(store.find(101));
        // Face 102 remains, so the count is one above the starting size.
        assertEquals(before + 1, store.getAll().size());
    }

    @Test
    public void eventCheckStoresTheAppTurboFlag() {
        PrefsRepository prefs = new PrefsRepository(app);
        // The flag starts false in fresh preferences, and only check() sets it.
        assertFalse(prefs.isAppTurboEvent());
        DefaultEventChecker.create(app).check();
        assertTrue(prefs.isAppTurboEvent());
    }

    @Test
    public void sendHistoryKeepsTheFiveNewest() {
        // After six saves the history is 6,5,4,3,2, with 1 dropped by the cap of five. Saving 4
        // again moves it to the front instead of adding a duplicate, which gives 4,6,5,3,2.
        for (int key = 1; key <= 6; key++) {
            PrefsRepository.saveSendHistory(app, "" + key);
        }
        PrefsRepository.saveSendHistory(app, "4");
        assertEquals(Arrays.asList("4", "6", "5", "3", "2"), PrefsRepository.getSendHistory(app));
    }

    @Test
    public void blurSmoothsAPicture() {
        Bitmap checker = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // The bitmap is made of 4x4 px squares in alternating colours: pixel (x, y) is
                // white when x/4 + y/4 is even.
                checker.setPixel(x, y, (x / 4 + y / 4) % 2 == 0 ? Color.WHITE : Color.BLACK);
            }
        }
        Bitmap blurred = BitmapEffects.blurBitmap(checker);
        assertEquals(40, blurred.getWidth());
        // (20,15) sits where white and black squares meet, so a blur must give a red value
        // strictly between pure black and pure white, and keep the pixel opaque.
        int middle = blurred.getPixel(20, 15);
        assertEquals(0xFF, Color.alpha(middle));
        assertTrue(Color.red(middle) > 40 && Color.red(middle) < 215);
    }

    @Test
    public void frameSaveWritesAMarkedPngAndCopiesFiles() throws Exception {
        View frame = new View(app);
        frame.setBackgroundColor(Color.BLUE);
        // Laying the view out at 80x120 gives it the size the snapshot copies; the text size
        // becomes 120/40 + 1 = 4 px.
        frame.layout(0, 0, 80, 120);
        String png = AppConfig.tempDir + "frame.png";
        assertTrue(FrameSaveUtil.saveWatermarkedSnapshot(png, app, frame));
        Bitmap saved = BitmapFactory.decodeFile(png);
        assertEquals(80, saved.getWidth());
        // (2,2) is far from the bottom right watermark, so it keeps the background colour.
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
        // The grey name drawn near the bottom right must leave at least one pixel there that is
        // not blue.
        assertNotEquals(Color.BLUE, findMarked(saved));

        String copy = AppConfig.itemDir + "copy.png";
        assertTrue(FrameSaveUtil.copyFile(png, copy));
        assertEquals(new File(png).length(), new File(copy).length());
        // Copying from a file that doesn't exist reports false.
        assertFalse(FrameSaveUtil.copyFile(AppConfig.tempDir + "missing.png", copy));

        View empty = new View(app);
        // A view that was never laid out has zero size, so the snapshot fails.
        assertFalse(FrameSaveUtil.saveWatermarkedSnapshot(png, app, empty));
    }

    /** Returns the first pixel of the bottom right corner that is not the frame's colour. */
    private static int findMarked(Bitmap bitmap) {
        // Scans the right half and the bottom quarter, where the right-aligned name is drawn; for
        // an 80x120 frame that is x from 40 and y from 90.
        for (int x = bitmap.getWidth() / 2; x < bitmap.getWidth(); x++) {
            for (int y = bitmap.getHeight() * 3 / 4; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.BLUE) {
                    return bitmap.getPixel(x, y);
                }
            }
        }
        // When every scanned pixel is blue it returns blue itself, which makes the assertNotEquals
        // fail.
        return Color.BLUE;
    }
}
