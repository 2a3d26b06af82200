/*
 * Edits the current coordinate system's vertical parameters on the common detail screen, with a
 * VerticalParameterPresenter as controller. The fit-type selection, the enable switch and the
 * first refresh all go through that presenter.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public class VerticalParameterActivity extends CommonDetailActivity {
    @Override
    public void onItemSelected(SettingItemSelectDialogBar item, int index) {
        // selectType stores the index in the model and refreshes. The parameter object itself
        // changes only on save.
        super.onItemSelected(item, index);
        ((VerticalParameterPresenter)controller).selectType(index);
    }

    @Override
    public void initContent() {
        mode = 3;
        controller = new VerticalParameterPresenter(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // switchBar is used right after super.onCreate, so the base must have set it up by then.
        // Toggling it goes through setChecked, which also shows or hides the fit-type bar.
        super.onCreate(savedInstanceState);
        ((VerticalParameterPresenter)controller).refresh();

        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar bar, boolean isChecked) {
                ((VerticalParameterPresenter)controller).setChecked(isChecked);
            }
        });
    }

}
