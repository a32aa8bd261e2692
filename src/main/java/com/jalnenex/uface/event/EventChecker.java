package com.jalnenex.uface.event;

/**
 * Checks which promotion events are on and stores them for the main screen.
 */
public interface EventChecker {
    /**
     * Called for its effect on the stored flags; it returns nothing.
     */
    void check();
}
