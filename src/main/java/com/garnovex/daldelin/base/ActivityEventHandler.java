package com.garnovex.daldelin.base;

/**
 * A screen's presenter: the screen hands it the title bar's back and option buttons. Both do
 * nothing unless the presenter overrides them.
 */
public abstract class ActivityEventHandler {

    /** The title bar's back button. */
    public void onBackPressed() {
    }

    /** The title bar's option (right) button. */
    public void onOptionButtonPressed() {
    }
}
