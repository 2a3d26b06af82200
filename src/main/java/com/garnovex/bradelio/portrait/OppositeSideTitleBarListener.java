/*
 * Forwards the title bar's back click to a static handler on the activity, passing along the
 * activity instance given at construction.
 */
package com.garnovex.bradelio.portrait;

import com.garnovex.ui.widget.CustomTitleBar;

public final class OppositeSideTitleBarListener implements CustomTitleBar.OnTitleBarClickListener {
    public final TSPortraitOppositeSideActivity activity;

    public OppositeSideTitleBarListener(TSPortraitOppositeSideActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onBack() {
        TSPortraitOppositeSideActivity.handleBack(activity);
    }
}
