/*
 * Shows the vertical parameter detail screen on top of the shared detail activity and hands data
 * and user actions to a VerticalParameterPresenter. setupData creates the presenter, onCreate
 * refreshes it once, and after that the enable switch and the unit selector both route into it.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.vertical;

import android.os.Bundle;
import android.view.View;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;

public class VerticalParameterActivity extends CommonDetailActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This relies on setupData having already assigned controller. The first refresh fills the
        // items, the fit-type row and its unit list.
        controller.refreshData();

        switchBar.setOnCheckedListener((items, ischeck) -> onSwitchCheckedChanged(items, ischeck));

    }

    @Override
    public void setupData() {
        parameterType = 3;
        controller = new VerticalParameterPresenter(this);
    }

    private void onSwitchCheckedChanged(SettingItemSwitchBar items, boolean ischeck) {
        controller.setLoadedAndShow(ischeck);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar items, int index) {
        super.OnSelect(items, index);
        VerticalParameterPresenter controller = (VerticalParameterPresenter) this.controller;
        controller.setUnitIndex(index);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
