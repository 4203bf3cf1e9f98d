package com.lormeno.android.events;

/**
 * A screen that loads its data once the task it started has finished.
 */
public interface Initiable {
    void init();
}
