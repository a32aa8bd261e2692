/*
 * Drives the capture screens under Robolectric the way a user would. The main screen's button
 * opens the camera, and the shutter or a picked gallery image opens the face guide. Saving a face
 * there opens face select, whose start button opens the face editor. Helpers build a JPEG, replay
 * surface and touch events, and read back the files the screens write under AppConfig's
 * directories. RandomUtils is reseeded before each test, and Screens.settle and pass run the
 * posted, delayed and background work before each check.
 */
package com.jalnenex.uface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.Screens;
import com.jalnenex.uface.ui.custom.FaceGuideView;
import com.jalnenex.uface.util.RandomUtils;
import com.uface.xtwapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/** The capture chain: camera, face guide and face select, each run as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest {
    /**
     * Application context, used for system services and strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A fixed seed makes the app's random choices repeat from run to run, so outcomes that
        // depend on them stay stable.
        RandomUtils.random = new Random(1);
    }

    /** A 3:4 JPEG of a face-coloured photo with darker eyes and mouth. */
    static byte[] photo() {
        // 240x320 is 3:4, the aspect the face guide shows photos at (screen width by width*4/3).
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        // The background is skin-toned with one dark band of 120x15 px at (60,100); later checks
        // expect dark pixels only in the eye crop.
        bitmap.eraseColor(0xFFE0B090);
        for (int x = 60; x < 180; x++) {
            for (int y = 100; y < 115; y++) {
                bitmap.setPixel(x, y, 0xFF402010);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Handed on as JPEG bytes, the same form the picture callback receives.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    static String photoFile(String name) throws Exception {
        // Files are written in AppConfig.tempDir, and an existing file with the same name is
        // overwritten.
        File file = new File(AppConfig.tempDir, name);
        Files.write(file.toPath(), photo());
        return file.getPath();
    }

    /** Opens the camera from the main screen's goMyface, as the user does. */
    static CameraActivity_ openCamera() throws Exception {
        // A new main screen is started on each call, so each test begins from it.
        UfaceMainActivity_ main = Screens.start(UfaceMainActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), UfaceMainActivity_.class));
        // performClick runs the button's listener at once; Screens.next then opens the activity
        // that listener started.
        main.findViewById(R.id.btn_myface).performClick();
        return (CameraActivity_) Screens.next(main);
    }

    /** Plays the surface lifecycle the platform would, once the preview is shown. */
    static void showSurface(CameraActivity_ camera, boolean changed) {
        // The fake holder keeps the callbacks the preview registered; calling them here is what
        // makes the preview open the camera.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(camera.cameraPreview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            // surfaceChanged reports a 320x470 surface; every caller in this class passes true.
            if (changed) {
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 320, 470);
            }
        }
    }

    /**
     * Camera info with only the facing set, used to register cameras with ShadowCamera.
     */
    static Camera.CameraInfo facing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }

    @Test
    public void cameraPreviewsTheFrontCameraAndTheShutterOpensTheFaceGuide() throws Exception {
        // Camera 0 faces back and camera 1 faces front; the app is expected to open id 1.
        ShadowCamera.addCameraInfo(0, facing(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, facing(Camera.CameraInfo.CAMERA_FACING_FRONT));
        CameraActivity_ camera = openCamera();
        assertEquals(View.VISIBLE, camera.cameraPreview.getVisibility());
        showSurface(camera, true);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The preview keeps its camera in a private field named camera, which is read here by
        // reflection.
        Camera opened = ReflectionHelpers.getField(camera.cameraPreview, "camera");
        assertTrue(shadowOf(opened).isPreviewing());

        // Robolectric's camera hands the picture callback no data: the app offers a retry.
        camera.findViewById(R.id.cameraShutter).performClick();
        // settle runs the work the shutter started before the dialog is checked.
        Screens.settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No screen opens while the retry dialog is shown.
        assertNull(shadowOf(camera).getNextStartedActivity());

        // A real camera hands it the JPEG.
        byte[] jpeg = photo();
        // Calls the picture callback directly with real JPEG bytes, as a device would deliver
        // them.
        new CameraPictureCallback(camera).onPictureTaken(jpeg, opened);
        Screens.settle();
        Intent guide = shadowOf(camera).getNextStartedActivity();
        assertEquals(FaceGuideActivity_.class.getName(), guide.getComponent().getClassName());
        // fromSource is 0 on the camera path; the gallery path below sends 1.
        assertEquals(0, guide.getIntExtra("fromSource", -1));
        String path = guide.getStringExtra("path");
        assertTrue(path.startsWith(AppConfig.tempDir));
        // The saved file must hold exactly the bytes the callback received.
        assertTrue(Arrays.equals(jpeg, Files.readAllBytes(new File(path).toPath())));
        // The camera screen finishes once it has handed the photo on.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void withoutACameraTheShutterOffersRetryOrCancel() throws Exception {
        // No camera info is added in this test, so the screen has no camera to open.
        CameraActivity_ camera = openCamera();
        showSurface(camera, true);
        // With no camera, cameraCapture also shows the camera_error_text dialog.
        camera.findViewById(R.id.cameraCapture).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.camera_error_text), shadowOf(dialog).getMessage().toString());
        // The negative button only closes the dialog; the camera screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());
        assertFalse(camera.isFinishing());

        camera.findViewById(R.id.cameraShutter).performClick();
        // The positive button retries by starting CameraActivity again and finishing this one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertTrue(camera.isFinishing());
        Intent again = shadowOf(camera).getNextStartedActivity();
        assertEquals(CameraActivity_.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void aPickedGalleryImageIsCopiedAndOpensTheFaceGuide() throws Exception {
        CameraActivity_ camera = openCamera();
        camera.findViewById(R.id.cameraGallery).performClick();
        // The gallery button starts an ACTION_PICK for any image type.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick leaves the picked-image layer hidden.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, camera.pickedLayout.getVisibility());
        // An image that can't be read opens nothing.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(AppConfig.tempDir, "gone.jpg"))));
        camera.findViewById(R.id.pickedConfirm).performClick();
        Screens.settle();
        assertNull(shadowOf(camera).getNextStartedActivity());

        String picked = photoFile("gallery.jpg");
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked))));
        // A readable pick shows the preview layer with the image loaded.
        assertEquals(View.VISIBLE, camera.pickedLayout.getVisibility());
        assertNotNull(camera.pickedImage.getDrawable());

        camera.findViewById(R.id.pickedConfirm).performClick();
        Screens.settle();
        Intent guide = shadowOf(camera).getNextStartedActivity();
        assertEquals(FaceGuideActivity_.class.getName(), guide.getComponent().getClassName());
        assertEquals(1, guide.getIntExtra("fromSource", -1));
        String copy = guide.getStringExtra("path");
        // The picked image is copied byte for byte into tempDir under a picked_ prefix, and the
        // copy is what the guide receives.
        assertTrue(copy.startsWith(AppConfig.tempDir + "picked_"));
        assertTrue(Arrays.equals(Files.readAllBytes(new File(picked).toPath()), Files.readAllBytes(new File(copy).toPath())));
    }

    @Test
    public void guideTapFadesTheOverlayAndTheLightSensorSwitchesTheIcon() throws Exception {
        // Registers a light sensor so the camera screen has one to listen to.
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(light);
        CameraActivity_ camera = openCamera();

        // Tapping the guide overlay starts a fade; one second on the test clock lets it finish at
        // GONE.
        camera.guideView.performClick();
        Screens.pass(1000);
        assertEquals(View.GONE, camera.guideView.getVisibility());

        // A reading of 200 lux shows the light-on icon and 70 lux shows the light-off icon, so the
        // switch point lies between them.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {200}).build());
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        assertEquals(R.drawable.camera_light_on, shadowOf(camera.lightIcon.getDrawable()).getCreatedFromResId());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {70}).build());
        assertEquals(R.drawable.camera_light_off, shadowOf(camera.lightIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backButtonAndBackKeyReturnToTheMainScreen() throws Exception {
        CameraActivity_ camera = openCamera();
        camera.findViewById(R.id.cameraBack).performClick();
        // The back button starts the main screen explicitly and finishes the camera screen.
        assertEquals(UfaceMainActivity_.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertTrue(camera.isFinishing());

        // A new camera screen is opened for the back key, since the first one is finishing.
        camera = openCamera();
        camera.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(UfaceMainActivity_.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertTrue(camera.isFinishing());
    }

    /** Opens the face guide on a photo, with the intent the camera's finishCamera builds. */
    static FaceGuideActivity_ openGuide(HashMap<FaceFeature, Rect> boxes) throws Exception {
        // A plain activity, used only to build the intent and capture what it starts.
        Activity camera = org.robolectric.Robolectric.buildActivity(Activity.class).get();
        // shot.jpg is rewritten on each call; fromSource 0 marks the photo as coming from the
        // camera.
        FaceGuideIntentBuilder builder = FaceGuideActivity_.intentFor(camera).withPath(photoFile("shot.jpg")).withFromSource(0);
        if (boxes != null) {
            // Without a map, the guide places its default boxes.
            builder.withFaceGuideMap(boxes);
        }
        builder.start();
        // Starts the guide with exactly the intent the builder produced.
        return Screens.start(FaceGuideActivity_.class, shadowOf(camera).getNextStartedActivity());
    }

    static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** A touch at (x, y) of the view, given to its window as the screen does. */
    static void touch(View view, int action, int x, int y) {
        int[] at = new int[2];
        // Converts view coordinates to window coordinates, because the event is dispatched from
        // the root view.
        view.getLocationInWindow(at);
        // Uses down time 0 and meta state 0; each call creates a new event.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0));
    }

    @Test
    public void faceGuideShowsThePhotoWithFourBoxesAndTheHintFades() throws Exception {
        FaceGuideActivity_ guide = openGuide(null);
        Bitmap shown = ((BitmapDrawable) guide.photoView.getDrawable()).getBitmap();
        // The photo is scaled to the screen width at 3:4, e.g. a 320 px width gives 320*4/3 = 426
        // px high with integer division.
        assertEquals(AppConfig.screenWidth, shown.getWidth());
        assertEquals(AppConfig.screenWidth * 4 / 3, shown.getHeight());
        FaceGuideView boxes = guide.guideView;
        // Five children: the four feature boxes in the order below, plus one more view.
        assertEquals(5, boxes.getChildCount());
        FaceFeature[] order = {FaceFeature.EYEBROW, FaceFeature.EYE, FaceFeature.NOSE, FaceFeature.MOUTH};
        HashMap<FaceFeature, Rect> rects = boxes.getRectInfo();
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], boxes.getChildAt(i).getTag());
            // Each box's laid-out bounds equal the rect reported for its feature.
            assertEquals(rects.get(order[i]), bounds(boxes.getChildAt(i)));
        }
        // Defaults for a 320 px wide screen: the eye box 300x70 units of a 360 wide reference.
        assertEquals(new Rect(27, 114, 293, 176), rects.get(FaceFeature.EYE));
        // The layout shows the hint; the 5 s it stays pass on the test clock while the screen starts.
        View hint = guide.findViewById(R.id.faceSelectGuide);
        assertEquals(View.GONE, hint.getVisibility());

        // Copies the defaults and moves only the nose, to show that a given map overrides the
        // defaults box by box.
        HashMap<FaceFeature, Rect> given = new HashMap<>(rects);
        given.put(FaceFeature.NOSE, new Rect(120, 150, 200, 260));
        guide = openGuide(given);
        // Child 2 is the nose, placed as given; child 1, the eye, keeps its default.
        assertEquals(new Rect(120, 150, 200, 260), bounds(guide.guideView.getChildAt(2)));
        assertEquals(new Rect(27, 114, 293, 176), bounds(guide.guideView.getChildAt(1)));
        // Shown again, a tap fades it.
        hint = guide.findViewById(R.id.faceSelectGuide);
        hint.setVisibility(View.VISIBLE);
        // No animation is attached until the tap.
        assertNull(hint.getAnimation());
        hint.performClick();
        assertNotNull(hint.getAnimation());
        Screens.pass(500);
        // After 500 ms the fade has ended and the hint is GONE.
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void aGuideBoxMovesAndResizesByTouch() throws Exception {
        FaceGuideView boxes = openGuide(null).guideView;
        // Child 2 is the nose box.
        View nose = boxes.getChildAt(2);
        Rect before = bounds(nose);
        // A press inside the box, a move of +10,+20 and a release drag the whole box by that
        // offset and keep its size.
        touch(boxes, MotionEvent.ACTION_DOWN, before.centerX(), before.centerY());
        touch(boxes, MotionEvent.ACTION_MOVE, before.centerX() + 10, before.centerY() + 20);
        touch(boxes, MotionEvent.ACTION_UP, before.centerX() + 10, before.centerY() + 20);
        Rect moved = new Rect(before);
        moved.offset(10, 20);
        assertEquals(moved, bounds(nose));

        // The arrow sits on the selected box's top right corner; dragging it moves that corner.
        touch(boxes, MotionEvent.ACTION_DOWN, moved.centerX(), moved.centerY());
        // The press at the centre above selects the nose; this press on its top right corner then
        // starts a resize instead of a move.
        touch(boxes, MotionEvent.ACTION_DOWN, moved.right, moved.top);
        touch(boxes, MotionEvent.ACTION_MOVE, moved.right + 15, moved.top - 5);
        touch(boxes, MotionEvent.ACTION_UP, moved.right + 15, moved.top - 5);
        // Moving the corner by +15,-5 changes only right and top; left and bottom stay where they
        // were.
        assertEquals(new Rect(moved.left, moved.top - 5, moved.right + 15, moved.bottom), bounds(nose));
        // getRectInfo reflects the resize.
        assertEquals(bounds(nose), boxes.getRectInfo().get(FaceFeature.NOSE));

        // A press near an unselected box's top right corner selects and moves it.
        View mouth = boxes.getChildAt(3);
        Rect corner = bounds(mouth);
        // The press lands 3 px inside the mouth's corner, and the drag to +7,+23 from the corner,
        // a 10,20 offset from the press, moves the whole box.
        touch(boxes, MotionEvent.ACTION_DOWN, corner.right - 3, corner.top + 3);
        touch(boxes, MotionEvent.ACTION_MOVE, corner.right + 7, corner.top + 23);
        touch(boxes, MotionEvent.ACTION_UP, corner.right + 7, corner.top + 23);
        corner.offset(10, 20);
        assertEquals(corner, bounds(mouth));
    }

    @Test
    public void saveMaleAndFemaleFaceWriteTheFaceAndGuideAndOpenFaceSelect() throws Exception {
        // Face widths for male (index 0) and female (index 1), compared after the loop.
        int[] widths = new int[2];
        for (boolean male : new boolean[] {true, false}) {
            FaceGuideActivity_ guide = openGuide(null);
            Screens.pass(1000);
            HashMap<FaceFeature, Rect> rects = guide.guideView.getRectInfo();
            guide.findViewById(male ? R.id.saveMaleFace : R.id.saveFemaleFace).performClick();
            Screens.settle();
            Intent select = shadowOf(guide).getNextStartedActivity();
            assertEquals(FaceSelectActivity_.class.getName(), select.getComponent().getClassName());
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(male, select.getBooleanExtra("male", !male));
            assertEquals(guide.imagePath, select.getStringExtra("path"));
            assertEquals(0, select.getIntExtra("fromSource", -1));
            // The map sent on equals the boxes shown at the moment of saving.
            assertEquals(rects, select.getSerializableExtra("faceGuideMap"));
            assertTrue(guide.isFinishing());

            // Both saved images under guideDir are named by this key.
            int key = select.getIntExtra("faceKey", 0);
            Bitmap face = BitmapFactory.decodeFile(AppConfig.guideDir + "item_onlyface_" + key + ".png");
            Bitmap mask = BitmapFactory.decodeFile(AppConfig.guideDir + "item_onlyfaceguide_" + key + ".png");
            assertEquals(mask.getWidth(), face.getWidth());
            widths[male ? 0 : 1] = face.getWidth();
            int kept = 0;
            for (int x = 0; x < face.getWidth(); x++) {
                for (int y = 0; y < face.getHeight(); y++) {
                    // Any mask pixel other than 0x00000000 counts as inside the face.
                    boolean inMask = mask.getPixel(x, y) != 0;
                    // Inside the mask the face must be fully opaque and outside it fully
                    // transparent, so the cut-out follows the mask exactly.
                    assertEquals(inMask ? 255 : 0, Color.alpha(face.getPixel(x, y)));
                    kept += inMask ? 1 : 0;
                }
            }
            // More than 100 kept pixels means an empty mask can't pass.
            assertTrue(kept > 100);
        }
        // The male face is scaled larger.
        assertTrue(widths[0] > widths[1]);
    }

    @Test
    public void faceGuideBackAndBackKeyReturnToTheCamera() throws Exception {
        FaceGuideActivity_ guide = openGuide(null);
        guide.findViewById(R.id.backButon).performClick();
        assertEquals(CameraActivity_.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        guide = openGuide(null);
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(CameraActivity_.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** Places the boxes by default, saves the face as male or female and opens face select. */
    static FaceSelectActivity_ openSelect(boolean male) throws Exception {
        FaceGuideActivity_ guide = openGuide(null);
        Screens.pass(1000);
        guide.findViewById(male ? R.id.saveMaleFace : R.id.saveFemaleFace).performClick();
        Screens.settle();
        // Screens.next opens the FaceSelectActivity_ that the save started.
        return (FaceSelectActivity_) Screens.next(guide);
    }

    static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /**
     * Ids of the four preview frames, indexed 0 to 3 by the frame tests.
     */
    static final int[] FRAMES = {R.id.faceSelectImageView1, R.id.faceSelectImageView2, R.id.faceSelectImageView3, R.id.faceSelectImageView4};

    /** Colours equal within a small rounding error of scaling. */
    static void assertNear(int expected, int actual) {
        // Sum of the per-channel differences; below 24 allows for scaling rounding, e.g. 5 off in
        // each of the four channels gives 20.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) + Math.abs(Color.alpha(expected) - Color.alpha(actual));
        assertTrue(Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual), d < 24);
    }

    /** The preview pixel that shows the face pixel (x, y). */
    static int previewPixel(FaceSelectActivity_ select, Bitmap preview, Bitmap face, int x, int y) {
        // Where the face sits inside the preview is read from the activity's private fields.
        int faceLeft = ReflectionHelpers.getField(select, "faceLeft");
        int faceTop = ReflectionHelpers.getField(select, "faceTop");
        int faceWidth = ReflectionHelpers.getField(select, "faceWidth");
        int faceHeight = ReflectionHelpers.getField(select, "faceHeight");
        // Scales face coordinates into the preview: with faceWidth 200 and a 320 px wide face, x
        // 160 maps to faceLeft + 100.
        return preview.getPixel(faceLeft + x * faceWidth / face.getWidth(), faceTop + y * faceHeight / face.getHeight());
    }

    static String facePath(FaceSelectActivity_ select) {
        return AppConfig.guideDir + "item_onlyface_" + select.faceIndex + ".png";
    }

    @Test
    public void faceSelectComposesFourPreviewsAndEachFrameCanBeChosen() throws Exception {
        FaceSelectActivity_ select = openSelect(true);
        Bitmap face = BitmapFactory.decodeFile(facePath(select));
        // The face's centre, which must be opaque so that it shows in every preview.
        int x = face.getWidth() / 2, y = face.getHeight() / 2;
        assertEquals(255, Color.alpha(face.getPixel(x, y)));
        for (int id : FRAMES) {
            Bitmap preview = shown(select.findViewById(id));
            // Each preview is composed at 640x960.
            assertEquals(640, preview.getWidth());
            assertEquals(960, preview.getHeight());
            // The face pixel appears in every frame at its scaled position.
            assertNear(face.getPixel(x, y), previewPixel(select, preview, face, x, y));
        }
        // The selected backgrounds differ by frame: frames 1 and 4 use seletframe_0, frames 2 and
        // 3 use seletframe_1.
        int[] selected = {R.drawable.make_photo_seletframe_0, R.drawable.make_photo_seletframe_1,
                R.drawable.make_photo_seletframe_1, R.drawable.make_photo_seletframe_0};
        for (int i = 0; i < 4; i++) {
            select.findViewById(FRAMES[i]).performClick();
            for (int j = 0; j < 4; j++) {
                int background = shadowOf(select.findViewById(FRAMES[j]).getBackground()).getCreatedFromResId();
                // After frame i is clicked, only frame i shows its selected background.
                assertEquals(i == j, background == selected[j]);
            }
        }
    }

    @Test
    public void spotRemoveErasesUndoesAndItsConfirmRecomposesThePreviews() throws Exception {
        FaceSelectActivity_ select = openSelect(false);
        // The spot-remove button opens the erase layer; settle runs any work it posted.
        select.findViewById(R.id.faceSelectSpotRemove).performClick();
        Screens.settle();
        assertEquals(View.VISIBLE, select.eraseLayer.getVisibility());
        View hint = select.findViewById(R.id.faceEraseGuideLayout);
        // One second lets the erase hint fade to GONE.
        Screens.pass(1000);
        assertEquals(View.GONE, hint.getVisibility());

        com.jalnenex.uface.ui.custom.SpotRemoveView eraser = select.spotRemoveView;
        Bitmap shownFace = eraser.getErasedBitmap();
        // The eraser shows the face scaled to the screen width.
        assertEquals(AppConfig.screenWidth, shownFace.getWidth());
        int x = shownFace.getWidth() / 2, y = shownFace.getHeight() / 2;
        int before = shownFace.getPixel(x, y);
        assertEquals(255, Color.alpha(before));
        // A tap pushes an undo copy and clears a round spot at the touch point, so that pixel's
        // alpha becomes 0.
        touch(eraser, MotionEvent.ACTION_DOWN, x, y);
        touch(eraser, MotionEvent.ACTION_UP, x, y);
        assertEquals(0, Color.alpha(eraser.getErasedBitmap().getPixel(x, y)));
        // Undo restores the copy taken on touch-down, so the pixel comes back exactly as it was.
        select.findViewById(R.id.spotRemoveUnDo).performClick();
        assertEquals(before, eraser.getErasedBitmap().getPixel(x, y));

        touch(eraser, MotionEvent.ACTION_DOWN, x, y);
        touch(eraser, MotionEvent.ACTION_UP, x, y);
        // The preview before confirming, kept to compare with the recomposed one.
        Bitmap oldPreview = shown(select.findViewById(R.id.faceSelectImageView2));
        // Confirm hides the eraser, saves the erased face over facePath and recomposes the
        // previews.
        select.findViewById(R.id.spotRemoveConfirm).performClick();
        assertEquals(View.INVISIBLE, select.eraseLayer.getVisibility());
        Bitmap saved = BitmapFactory.decodeFile(facePath(select));
        assertEquals(0, Color.alpha(saved.getPixel(x, y)));
        // The pixel 20 px below the spot is expected to stay opaque.
        assertEquals(255, Color.alpha(saved.getPixel(x, y + 20)));
        Bitmap preview = shown(select.findViewById(R.id.faceSelectImageView2));
        // A new preview bitmap replaces the old one.
        assertNotSame(oldPreview, preview);
        // Away from the spot the new preview matches the old one; at the spot it differs.
        assertNear(previewPixel(select, oldPreview, saved, x, y + 20), previewPixel(select, preview, saved, x, y + 20));
        assertNotEquals(previewPixel(select, oldPreview, saved, x, y), previewPixel(select, preview, saved, x, y));

        // The hint shows again with the eraser and a tap fades it.
        select.findViewById(R.id.faceSelectSpotRemove).performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The hint has no animation until its own button is tapped.
        assertNull(hint.getAnimation());
        select.findViewById(R.id.faceEraseGuide).performClick();
        assertNotNull(hint.getAnimation());
        Screens.pass(500);
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void faceSelectStartWritesThePartPhotosAndOpensThePhotoFaceEditor() throws Exception {
        FaceSelectActivity_ select = openSelect(true);
        // Choosing frame 3 decides the item keys of the face's first two items.
        select.findViewById(R.id.faceSelectImageView3).performClick();
        // frameSelections is keyed by frame number; frame 3's entry holds the two item keys the
        // face gets.
        Integer[] frame3 = ((android.util.SparseArray<Integer[]>) ReflectionHelpers.getField(select, "frameSelections")).get(3);
        select.findViewById(R.id.faceSelectStart).performClick();
        Screens.settle();
        Intent editor = shadowOf(select).getNextStartedActivity();
        assertEquals(ShakeFaceEditorActivity_.class.getName(), editor.getComponent().getClassName());
        assertTrue(select.isFinishing());
        com.jalnenex.uface.face.model.Face face = (com.jalnenex.uface.face.model.Face) editor.getSerializableExtra("selectedFace");
        int key = select.faceIndex;
        assertEquals(key, face.faceKey);
        // gender 0 for the face saved as male.
        assertEquals(0, face.gender);
        // Six items: hair, then a second item chosen by the frame, then the four photo parts.
        assertEquals(6, face.items.size());
        assertEquals(FaceFeature.HAIR.getKey(), face.items.get(0).itemType);
        assertEquals((int) frame3[0], face.items.get(0).itemKey);
        assertEquals((int) frame3[1], face.items.get(1).itemKey);
        FaceFeature[] parts = {FaceFeature.EYEBROW, FaceFeature.EYE, FaceFeature.NOSE, FaceFeature.MOUTH};
        for (int i = 0; i < 4; i++) {
            com.jalnenex.uface.face.model.FaceItem item = face.items.get(2 + i);
            assertEquals(parts[i].getKey(), item.itemType);
            // Photo parts have item key -1 and an image path built from the face key.
            assertEquals(-1, item.itemKey);
            assertEquals(parts[i].getImagePath(key), item.itemUrl);
            Bitmap part = BitmapFactory.decodeFile(item.itemUrl);
            // Indices 2 and 3 of the crop area hold the width and height the part is cut to.
            int[] area = parts[i].getCropArea(true);
            assertEquals(area[2], part.getWidth());
            assertEquals(area[3], part.getHeight());
            // Each part holds the photo inside its guide shape; only the eye part holds the dark eyes.
            int opaque = 0, dark = 0;
            for (int px = 0; px < part.getWidth(); px++) {
                for (int py = 0; py < part.getHeight(); py++) {
                    int pixel = part.getPixel(px, py);
                    opaque += Color.alpha(pixel) == 255 ? 1 : 0;
                    dark += Color.alpha(pixel) == 255 && Color.red(pixel) < 128 ? 1 : 0;
                }
            }
            // More than a fifth of the part must be opaque, so an empty part can't pass.
            assertTrue(opaque > part.getWidth() * part.getHeight() / 5);
            // The photo's only dark band covers rows 100 to 114, so only the eye crop may contain
            // dark pixels.
            assertEquals(parts[i] == FaceFeature.EYE, dark > 0);
        }
    }

    @Test
    public void faceSelectBackReturnsToTheFaceGuideWithTheBoxesAsTheyWere() throws Exception {
        FaceGuideActivity_ guide = openGuide(null);
        Rect nose = bounds(guide.guideView.getChildAt(2));
        // Drags the nose by -20,+30 before saving.
        touch(guide.guideView, MotionEvent.ACTION_DOWN, nose.centerX(), nose.centerY());
        touch(guide.guideView, MotionEvent.ACTION_MOVE, nose.centerX() - 20, nose.centerY() + 30);
        touch(guide.guideView, MotionEvent.ACTION_UP, nose.centerX() - 20, nose.centerY() + 30);
        nose.offset(-20, 30);
        HashMap<FaceFeature, Rect> boxes = new HashMap<>();
        // The rects are copied, so later changes to the guide's own rects can't alter the expected
        // values.
        for (java.util.Map.Entry<FaceFeature, Rect> box : guide.guideView.getRectInfo().entrySet()) {
            boxes.put(box.getKey(), new Rect(box.getValue()));
        }
        guide.findViewById(R.id.saveFemaleFace).performClick();
        Screens.settle();
        FaceSelectActivity_ select = (FaceSelectActivity_) Screens.next(guide);
        select.findViewById(R.id.faceSelectBack).performClick();
        // Back from face select starts a new face guide with the same photo and the boxes as they
        // were.
        guide = (FaceGuideActivity_) Screens.next(select);
        assertTrue(select.isFinishing());
        assertEquals(select.photoPath, guide.imagePath);
        assertEquals(nose, bounds(guide.guideView.getChildAt(2)));
        assertEquals(boxes, guide.guideView.getRectInfo());

        // The Back key first closes an open eraser, then goes back too.
        select = openSelect(true);
        select.findViewById(R.id.faceSelectSpotRemove).performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back only hides the erase layer and starts nothing.
        select.dispatchKeyEvent(back);
        assertEquals(View.INVISIBLE, select.eraseLayer.getVisibility());
        assertNull(shadowOf(select).getNextStartedActivity());
        // The second Back returns to the guide, which shows the select screen's featureRects.
        select.dispatchKeyEvent(back);
        guide = (FaceGuideActivity_) Screens.next(select);
        assertEquals(select.featureRects, guide.guideView.getRectInfo());
    }
}
