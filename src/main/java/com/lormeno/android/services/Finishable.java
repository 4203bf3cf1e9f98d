/*
 * Contract that lets a caller skip an action, close the current screen, or close it and move to
 * the next one.
 */
package com.lormeno.android.services;

public interface Finishable {
    void skipAction(Object action);

    void finishActivity();

    void finishAndProceedToNextScreen();
}
