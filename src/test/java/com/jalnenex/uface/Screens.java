package com.jalnenex.uface;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.androidannotations.api.BackgroundExecutor;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helpers: start a screen as the app does, run its posted and background work to the end,
 * and open the screen it starts next.
 */
public class Screens {
    private static final AtomicInteger running = new AtomicInteger();

    static {
        // Background tasks keep their own threads; they are only counted, so settle knows when
        // they are done.
        BackgroundExecutor.setExecutor(task -> {
            running.incrementAndGet();
            new Thread(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            }).start();
        });
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the activity through to resumed; settle then runs what it posted and started
        // in the background.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen that the activity started last; null when it started none. */
    public static Activity next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Expects an explicit intent; getComponent returns null otherwise.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs the main looper's due work and waits for background tasks until neither has any left. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // 3000 rounds with a 5 ms sleep each is about 15 s of waiting before the test fails.
        for (int i = 0; i < 3000; i++) {
            // Runs first on every round, so work posted by background tasks that just finished is
            // run too.
            main.idle();
            // Both must hold together: background tasks can post to the main looper, and main work
            // can start new background tasks.
            if (running.get() == 0 && main.isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("background work still running");
    }

    /** Lets the given time pass on the main looper (animations, delayed posts), then settles. */
    public static void pass(long millis) {
        // idleFor moves the looper clock forward and runs the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }
}
