/*
 * Forwards title bar clicks for a TwoPointLineAngleActivity. A back press calls the static
 * TwoPointLineAngleActivity.onTitleBack with the stored activity. The help and options buttons are
 * delegated to TitleBarClickHelper, which receives this listener itself rather than the activity.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.TitleBarClickHelper;

public final class TwoPointLineAngleTitleListener implements CustomTitleBar.OnTitleBarClickListener {
    /**
     * Stored so that onBack can reach the activity through its static handler.
     */
    public final TwoPointLineAngleActivity activity;

    @Override // com.garnovex.ui.widget.CustomTitleBar.OnTitleBarClickListener
    public void onHelpButton() {
        TitleBarClickHelper.onHelpButton(this);
    }

    @Override // com.garnovex.ui.widget.CustomTitleBar.OnTitleBarClickListener
    public void onOptionsButtonClick() {
        TitleBarClickHelper.onOptionsButtonClick(this);
    }

    public TwoPointLineAngleTitleListener(TwoPointLineAngleActivity twoPointLineAngleActivity) {
        this.activity = twoPointLineAngleActivity;
    }

    @Override // com.garnovex.ui.widget.CustomTitleBar.OnTitleBarClickListener
    public final void onBack() {
        TwoPointLineAngleActivity.onTitleBack(this.activity);
    }
}
