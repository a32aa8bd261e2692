/*
 * Stores the AppTurbo event flag as true through PrefsRepository once the device clock reaches a
 * fixed start instant. Before that instant, check leaves the stored value alone and never sets it
 * to false. Instances come only from create.
 */
package com.jalnenex.uface.event;

import android.content.Context;

import com.jalnenex.uface.face.prefs.PrefsRepository;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Turns the AppTurbo event on from its start day, 2014-01-28.
 */
public class DefaultEventChecker implements EventChecker {
    /**
     * The three-argument GregorianCalendar uses the default time zone, so the start is local
     * midnight of the start day.
     */
    private static final long APPTURBO_START = new GregorianCalendar(2014, Calendar.JANUARY, 28).getTimeInMillis();
    private final Context context;

    private DefaultEventChecker(Context context) {
        this.context = context;
    }

    public static EventChecker create(Context context) {
        return new DefaultEventChecker(context);
    }

    @Override
    public void check() {
        if (System.currentTimeMillis() >= APPTURBO_START) {
            new PrefsRepository(context).setAppTurboEvent(true);
        }
    }
}
