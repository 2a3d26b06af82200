/*
 * Ellipsoid parameter screen, showing a selectable ellipsoid name, editable A and flattening
 * fields and, in RTCM mode, a switch for using the RTCM ellipsoid. onCreate works out the RTCM
 * flags from the intent and project config, builds the presenter, finds the views, wires the
 * listeners and then asks the presenter to fill the fields. Name picks arrive through
 * EllipsoidSelectListener and the static dispatchNameSelected, and switch changes arrive through
 * onRtcmSwitchChanged. The confirm button and bottom bar item 0 both call presenter.confirm, and
 * the public getters and setters are how the presenter reads and writes the view.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;

/**
 * 椭球参数设置页面。
 */
public class EllipsoidParameterActivity extends BaseActivity {

    private SettingItemEditTextBar tvEllipsoidAxis;
    private SettingItemEditTextBar tvEllipsoidFlattering;
    private SettingItemSelectDialogBar nameBar;
    private SettingItemSwitchBar rtcmSwitchBar;

    /**
     * True only when the screen was not opened from project creation and the project coordinate
     * parameter type is 2.
     */
    private boolean rtcmMode;
    /**
     * Set once in onCreate, so it keeps the value the screen opened with; the live state comes
     * from rtcmSwitchBar instead.
     */
    private boolean useRtcmEllipsoid;
    private EllipsoidParamPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ellipsoid_parameter);
        rtcmMode = false;
        useRtcmEllipsoid = false;
        Intent intent = getIntent();
        // When from_project_create is true, both flags stay false and useRtcm1021 is not called.
        if (!intent.getBooleanExtra("from_project_create", false)) {
            rtcmMode = ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2;
            TopDeviceManage.getInstance().useRtcm1021();
            useRtcmEllipsoid = rtcmMode && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMEllipsoid();
        }
        // The presenter's model calls isUseRtcmEllipsoid in its constructor, so the flags above
        // must be set first. initView must then run before refreshData, which writes to the views
        // it finds.
        presenter = new EllipsoidParamPresenter(this);
        initView();
        initEvent();
        presenter.refreshData();
    }

    private void initView() {
        tvEllipsoidAxis = (SettingItemEditTextBar) findViewById(R.id.tvEllipsoidAxis);
        tvEllipsoidFlattering = (SettingItemEditTextBar) findViewById(R.id.tvEllipsoidFlattering);
        nameBar = (SettingItemSelectDialogBar) findViewById(R.id.nameBar);
        rtcmSwitchBar = (SettingItemSwitchBar) findViewById(R.id.itemRTCMSwitch);
        // Outside RTCM mode the switch, name bar and parameter container keep the state the layout
        // gives them.
        if (rtcmMode) {
            rtcmSwitchBar.setVisibility(View.VISIBLE);
            rtcmSwitchBar.setChecked(useRtcmEllipsoid);
            updateNameBar(!useRtcmEllipsoid);
            updateEllipsoidVisibility(useRtcmEllipsoid);
        }
        // Fields start read-only; refreshData unlocks them afterwards for User Define or for a
        // name missing from the list.
        setInputEnabled(false);
        Button buttonConfirm = findViewById(R.id.buttonConfirm);
        if (buttonConfirm != null) {
            buttonConfirm.setOnClickListener(this);
        }
        BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearlayout != null) {
            // Item 0 confirms and item 5 closes without saving; any other index does nothing.
            bottomLinearlayout.setOnItemClickListener((bottomLayout, index) -> {
                if (index == 0) {
                    presenter.confirm(rtcmMode, rtcmSwitchBar.isChecked());
                } else if (index == 5) {
                    finish();
                }
            });
        }
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        // rtcmSwitchBar is assigned in initView, so initEvent must run after it.
        rtcmSwitchBar.setOnCheckedListener(this::onRtcmSwitchChanged);
        nameBar.setOnSelectListener(new EllipsoidSelectListener(this));
    }

    private void onRtcmSwitchChanged(SettingItemSwitchBar item, boolean checked) {
        // The presenter reloads and refreshes first, and the calls after it then override the
        // input state refreshData set. Checking the switch locks the name and the fields, and
        // unchecking unlocks both.
        presenter.onRtcmToggled(checked);
        updateNameBar(!checked);
        setInputEnabled(!checked);
        updateEllipsoidVisibility(checked);
    }

    private void updateNameBar(boolean selectionEnabled) {
        nameBar.setActivity(this);
        nameBar.setIsShowSelectArrows(selectionEnabled, true);
        nameBar.setEnabled(selectionEnabled);
    }

    private void updateEllipsoidVisibility(boolean rtcmChecked) {
        if (rtcmChecked) {
            // With the RTCM ellipsoid on but none available from the RTCM manager, the parameter
            // container is hidden and the noRTCMParams view is shown in its place.
            if (!RTCMCoordinateSystemManager.getInstance().getIsHaveEllipsoid()) {
                findViewById(R.id.ellipsoidParamsContainer).setVisibility(View.GONE);
                findViewById(R.id.noRTCMParams).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ellipsoidParamsContainer).setVisibility(View.VISIBLE);
                findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ellipsoidParamsContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
        }
    }

    // ---- View 接口 ----

    public String getAxisValue() {
        return tvEllipsoidAxis.getValue();
    }

    public String getFlatteningValue() {
        return tvEllipsoidFlattering.getValue();
    }

    public boolean isUseRtcmEllipsoid() {
        return useRtcmEllipsoid;
    }

    public void setAxisValue(String value) {
        tvEllipsoidAxis.setValue(value);
    }

    public void setFlatteningValue(String value) {
        tvEllipsoidFlattering.setValue(value);
    }

    /**
     * Enabled and both focus flags are switched together, so a locked field cannot take focus by
     * touch either.
     */
    public void setInputEnabled(boolean enabled) {
        tvEllipsoidAxis.setEnabled(enabled);
        tvEllipsoidAxis.setFocusableInTouchMode(enabled);
        tvEllipsoidAxis.setFocusable(enabled);
        tvEllipsoidFlattering.setEnabled(enabled);
        tvEllipsoidFlattering.setFocusableInTouchMode(enabled);
        tvEllipsoidFlattering.setFocusable(enabled);
    }

    public void setEllipsoidList(ArrayList<String> names, int selectedIndex) {
        nameBar.setListData(names);
        // An index outside the list, such as -1, or 3 for three names, means the current ellipsoid
        // is not one of the entries. The fields are then unlocked and the bar shows the
        // ellipsoid's own name as text.
        if (selectedIndex < 0 || selectedIndex > names.size() - 1) {
            setInputEnabled(true);
            nameBar.setValue(presenter.getEllipsoidName());
        } else {
            nameBar.setSelectedIndex(selectedIndex);
        }
    }

    @Override
    public void onHelpButton() {
    }

    @Override
    public void onBack() {
        presenter.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonConfirm) {
            // Passes the live switch state rather than the useRtcmEllipsoid field, so a toggle
            // made on this screen is what gets saved.
            presenter.confirm(rtcmMode, rtcmSwitchBar.isChecked());
        }
    }

    /**
     * Private; reached only through dispatchNameSelected.
     */
    private void onNameSelected(SettingItemSelectDialogBar item, int position) {
        presenter.onNameSelected(position);
    }

    /**
     * 供椭球名称选择监听调用。
     */
    public static void dispatchNameSelected(EllipsoidParameterActivity activity, SettingItemSelectDialogBar item, int position) {
        // Static bridge that lets EllipsoidSelectListener, a separate class, reach the private
        // onNameSelected.
        activity.onNameSelected(item, position);
    }
}
