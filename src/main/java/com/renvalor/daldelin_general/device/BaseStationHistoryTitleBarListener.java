/*
 * Routes title bar clicks for BaseStationHistoryActivity: back goes to the activity's static
 * handleBack, while help and options clicks are passed, with this listener, to
 * TitleBarClickHelper.
 */
package com.renvalor.daldelin_general.device;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.TitleBarClickHelper;

public final class BaseStationHistoryTitleBarListener implements CustomTitleBar.OnTitleBarClickListener {
    public final BaseStationHistoryActivity activity;

    public BaseStationHistoryTitleBarListener(BaseStationHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        BaseStationHistoryActivity.handleBack(activity);
    }

    @Override
    public void onHelpButton() {
        TitleBarClickHelper.notifyTitleBarClick(this);
    }

    @Override
    public void onOptionsButtonClick() {
        TitleBarClickHelper.notifyTitleBarBack(this);
    }
}
