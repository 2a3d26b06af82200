/*
 * Forwards title bar clicks for a ThreePointCircleActivity. The back button goes to the static
 * ThreePointCircleActivity.onTitleBack with the stored activity. The help and options buttons go
 * to TitleBarClickHelper, which receives this listener rather than the activity.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.TitleBarClickHelper;

public final class ThreePointCircleTitleListener implements CustomTitleBar.OnTitleBarClickListener {
    /**
     * Stored so that onBack can pass it to the activity's static handler.
     */
    public final ThreePointCircleActivity activity;

    @Override // com.garnovex.ui.widget.CustomTitleBar.OnTitleBarClickListener
    public void onHelpButton() {
        TitleBarClickHelper.onHelpButton(this);
    }

    @Override // com.garnovex.ui.widget.CustomTitleBar.OnTitleBarClickListener
    public void onOptionsButtonClick() {
        TitleBarClickHelper.onOptionsButtonClick(this);
    }

    public ThreePointCircleTitleListener(ThreePointCircleActivity threePointCircleActivity) {
        this.activity = threePointCircleActivity;
    }

    @Override // com.garnovex.ui.widget.CustomTitleBar.OnTitleBarClickListener
    public final void onBack() {
        ThreePointCircleActivity.onTitleBack(this.activity);
    }
}
