package com.garnovex.daldelin.bradeLio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.commonview.StakeSidePanel;

/**
 * The stake panel of the total-station stake screen: the common stake side panel (target name,
 * angle to turn, left/right, forward/back and fill/dig) with the calls the TS stake info view
 * makes.
 */
public class TsStakeSidePanelView extends StakeSidePanel {

    public TsStakeSidePanelView(Context context) {
        super(context);
    }

    public TsStakeSidePanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TsStakeSidePanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the panel with the current stake values. */
    public void showDetailView() {
        setPanelVisible(true);
        refresh();
    }

    /** Clears every value, as while the prism lock is lost. */
    public void resetDisplay() {
        clearFragmentInfo();
    }

    public void refreshStakeName() {
        refreshTargetName();
    }

    /** Cut-and-fill staking: the pages already carry the fill/dig value, so they are redrawn. */
    public void setCutAndFillingInfo() {
        resetInfo();
    }
}
