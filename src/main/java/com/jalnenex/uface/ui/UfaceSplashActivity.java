/*
 * Splash screen. It records a start time, runs the event check, calls TimeUtils.sleepRemaining
 * with that time and 500 ms, then opens the main screen with a slide-up transition and finishes.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;

import com.jalnenex.uface.event.EventChecker;
import com.jalnenex.uface.util.TimeUtils;
import com.uface.xtwapp.R;

public class UfaceSplashActivity extends Activity
{
    EventChecker eventManager;

    private long startTime;

    void startSplash()
    {
        // Must be set before waitAndProceed, which passes it to sleepRemaining as the point to
        // measure from.
        startTime = System.currentTimeMillis();

        waitAndProceed();
    }

    void waitAndProceed()
    {
        eventManager.check();

        TimeUtils.sleepRemaining(startTime, 500);

        openMain();
    }

    void openMain()
    {
        UfaceMainActivity_.intentBuilder(this).start();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }
}
