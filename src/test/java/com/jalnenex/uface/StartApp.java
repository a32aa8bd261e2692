/*
 * Runs as a JUnit test so the app gets Robolectric's simulated Android runtime, and main makes it
 * runnable from the command line with an exit status. The test chains Screens.start, Screens.next
 * and Screens.pass, then walks the decor view tree for visible text.
 */
package com.jalnenex.uface;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command: launches the app as a user does, follows each screen it opens until one
 * settles, then prints that screen and its texts and writes its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        // runClasses uses the runner named in RunWith, so the test still runs inside Robolectric's
        // environment.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status 0 on success and 1 on any failure; System.exit ends the JVM even if stray
        // threads remain.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity from the manifest, and its class is then
        // loaded by name.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Screens.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // Each pass asks the screen shown last which activity it started; the loop ends on the
        // first screen that started none.
        for (Activity next = activity; next != null; next = Screens.next(activity)) {
            activity = next;
            System.out.println("opens " + activity.getClass().getSimpleName());
            // Five seconds pass on the test clock, so a screen that moves on after a delay or an
            // animation has already started its successor.
            Screens.pass(5000);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("shows " + activity.getClass().getSimpleName());
        printTexts(root);
        // After setup the decor view has the window's size, which the screenshot bitmap takes.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot target/start.png");
    }

    private static void printTexts(View view) {
        // Only texts that are shown and not empty are printed; isShown requires the view and all
        // its ancestors to be visible.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
