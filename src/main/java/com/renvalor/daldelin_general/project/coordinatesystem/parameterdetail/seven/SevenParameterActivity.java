/*
 * Shows and edits the seven-parameter transformation: a model picker, a use-input switch, ten
 * numeric fields, and an RTCM switch made visible when the project's coordinate parameter type is
 * 2. It reads the config flags first, then builds the presenter, binds the views, attaches
 * listeners and lets the presenter fill the fields. The presenter owns the data and calls back
 * through the public setters and getParamValues. Confirm, through the button or bottom item 0,
 * hands both flags to the presenter to save and close; bottom item 5 and back close without
 * saving.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.seven;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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

public class SevenParameterActivity extends BaseActivity implements CustomTitleBar.OnClickListener {
    private SevenParameterPresenter presenter;
    private View scrollView;
    private SettingItemSelectDialogBar modelBar;
    private LinearLayout extraInputLayout;
    private SettingItemSwitchBar useInputSwitch;

    private SettingItemEditTextBar xBar;
    private SettingItemEditTextBar yBar;
    private SettingItemEditTextBar zBar;
    private SettingItemEditTextBar alphaBar;
    private SettingItemEditTextBar betaBar;
    private SettingItemEditTextBar gammaBar;
    private SettingItemEditTextBar ppmBar;
    private SettingItemEditTextBar x0Bar;
    private SettingItemEditTextBar y0Bar;
    private SettingItemEditTextBar z0Bar;

    /**
     * True when the project's coordinate parameter type is 2; it turns on the RTCM switch and
     * picks the use-input switch label.
     */
    private boolean inputParamEnabled = false;
    /**
     * Starts from the saved RTCM-seven setting, but only when inputParamEnabled; the holder reads
     * it through isUseRtcm to pick its source.
     */
    private boolean rtcmSevenEnabled = false;
    private SettingItemSwitchBar rtcmSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_parameter);
        // Order matters: readConfig sets the flag the holder reads in the presenter's constructor,
        // and the presenter must exist before initView asks it for isUseInput. refreshData also
        // needs the views bound.
        readConfig();
        presenter = new SevenParameterPresenter(this);
        initView();
        initEvent();
        presenter.refreshData();
    }

    private void readConfig() {
        // When opened from project creation, both flags stay false, so initView skips all RTCM
        // switch setup.
        if (getIntent().getBooleanExtra("from_project_create", false)) {
            return;
        }
        inputParamEnabled = ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2;
        rtcmSevenEnabled = inputParamEnabled && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMSeven();
        TopDeviceManage.getInstance().useRtcm1021();
    }

    private void updateParamVisibility(boolean useRtcm) {
        // With RTCM as the source but no seven parameters available, the field container is hidden
        // and the no-RTCM-parameters notice is shown; every other case shows the fields.
        if (useRtcm) {
            if (!RTCMCoordinateSystemManager.getInstance().getIsHaveSevenParam()) {
                findViewById(R.id.sevenParamsContainer).setVisibility(View.GONE);
                findViewById(R.id.noRTCMParams).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.sevenParamsContainer).setVisibility(View.VISIBLE);
                findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
            }
        }else{
            findViewById(R.id.sevenParamsContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        // Lambdas forward to private handlers; the model picker goes through ModelSelectListener
        // instead.
        useInputSwitch.setOnCheckedListener((item, isChecked) -> onInputSwitchChanged(item, isChecked));
        modelBar.setOnSelectListener(new ModelSelectListener(this));
        rtcmSwitch.setOnCheckedListener((item, isChecked) -> onRtcmSwitchChanged(item, isChecked));
    }

    private void onRtcmSwitchChanged(SettingItemSwitchBar item, boolean isChecked) {
        // The presenter first reloads the holder from the new source and rewrites all fields; then
        // editing is locked while RTCM is on.
        presenter.onRtcmSourceChanged(isChecked);
        setInputEnabled(!isChecked);
        updateParamVisibility(isChecked);
    }

    private void onInputSwitchChanged(SettingItemSwitchBar item, boolean isChecked) {
        presenter.onUseInputChanged(isChecked);
    }

    private void onModelSelected(SettingItemSelectDialogBar item, int index) {
        presenter.onModelChanged(index);
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollView);
        modelBar = findViewById(R.id.modelBar);
        extraInputLayout = findViewById(R.id.layoutExtraInput);
        useInputSwitch = findViewById(R.id.itemSwitch);
        // This class's switch handler is not attached until initEvent, so setting the state here
        // does not call onInputSwitchChanged.
        useInputSwitch.setChecked(presenter.isUseInput());
        if (inputParamEnabled) {
            useInputSwitch.setText(getString(R.string.use_input_parameter));
        } else {
            useInputSwitch.setText(getString(R.string.enable_or_not));
        }
        xBar = findViewById(R.id.etX);
        yBar = findViewById(R.id.etY);
        zBar = findViewById(R.id.etZ);
        alphaBar = findViewById(R.id.etAlpha);
        betaBar = findViewById(R.id.etBeta);
        gammaBar = findViewById(R.id.etGama);
        ppmBar = findViewById(R.id.etPPM);
        x0Bar = findViewById(R.id.etX0);
        y0Bar = findViewById(R.id.etY0);
        z0Bar = findViewById(R.id.etZ0);

        Button buttonConfirm = findViewById(R.id.buttonConfirm);
        // Null-checked, so the layout may leave it out; both confirm paths lead to the same
        // presenter call.
        if (buttonConfirm != null) {
            buttonConfirm.setOnClickListener(view -> onConfirmClicked(view));
        }
        BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener((view, index) -> onBottomItemClicked(view, index));
        }
        rtcmSwitch = findViewById(R.id.itemRTCMSwitch);
        // Only with inputParamEnabled is the RTCM switch shown and allowed to lock the inputs;
        // with the saved RTCM setting on, the fields start read-only.
        if (inputParamEnabled) {
            rtcmSwitch.setVisibility(View.VISIBLE);
            rtcmSwitch.setChecked(rtcmSevenEnabled);
            setInputEnabled(!rtcmSevenEnabled);
            updateParamVisibility(rtcmSevenEnabled);
        }
    }

    private void onConfirmClicked(View v) {
        // Passes the switch's current state, not rtcmSevenEnabled, so a toggle made on this screen
        // is what gets stored.
        presenter.onConfirm(inputParamEnabled, rtcmSwitch.isChecked());
    }

    private void onBottomItemClicked(View view, int index) {
        // Index 0 confirms like the button, 5 closes without saving, and other indices are
        // ignored.
        switch (index) {
            case 0:
                presenter.onConfirm(inputParamEnabled, rtcmSwitch.isChecked());
                break;
            case 5:
                finish();
                break;
        }
    }

    private void setInputEnabled(boolean enable) {
        modelBar.setActivity(this);
        modelBar.setIsShowSelectArrows(enable, true);
        modelBar.setEnabled(enable);
        xBar.setEnabled(enable);
        yBar.setEnabled(enable);
        zBar.setEnabled(enable);
        alphaBar.setEnabled(enable);
        betaBar.setEnabled(enable);
        gammaBar.setEnabled(enable);
        ppmBar.setEnabled(enable);
        x0Bar.setEnabled(enable);
        y0Bar.setEnabled(enable);
        z0Bar.setEnabled(enable);
        // When inputs are locked, the use-input switch is removed from the layout as well.
        if (enable) {
            useInputSwitch.setVisibility(View.VISIBLE);
        }else{
            useInputSwitch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        presenter.onBackPressed();
    }

    @Override
    public void onHelpButton() {
        presenter.onOptionButtonPressed();
    }

    /**
     * Returns raw text in the holder's order, dx through z0, with ppm at index 6; the presenter
     * parses it and handles empty text separately.
     */
    public String[] getParamValues() {
        String[] paramValues = new String[10];
        paramValues[0] = xBar.getValue();
        paramValues[1] = yBar.getValue();
        paramValues[2] = zBar.getValue();
        paramValues[3] = alphaBar.getValue();
        paramValues[4] = betaBar.getValue();
        paramValues[5] = gammaBar.getValue();
        paramValues[6] = ppmBar.getValue();
        paramValues[7] = x0Bar.getValue();
        paramValues[8] = y0Bar.getValue();
        paramValues[9] = z0Bar.getValue();
        return paramValues;
    }

    /**
     * Reports the flag read at start-up, not the live switch; only the holder's constructor calls
     * it.
     */
    public boolean isUseRtcm() {
        return rtcmSevenEnabled;
    }

    /**
     * Arguments follow the same ten-field order as getParamValues.
     */
    public void setParamValues(String x, String y, String z, String a, String b, String g, String ppm, String x0, String y0, String z0) {
        xBar.setValue(x);
        yBar.setValue(y);
        zBar.setValue(z);
        alphaBar.setValue(a);
        betaBar.setValue(b);
        gammaBar.setValue(g);
        ppmBar.setValue(ppm);
        x0Bar.setValue(x0);
        y0Bar.setValue(y0);
        z0Bar.setValue(z0);
    }

    public void setExtraInputVisible(boolean visible) {
        extraInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUseInputChecked(boolean checked) {
        useInputSwitch.setChecked(checked);
    }

    public void setModelList(ArrayList<String> names, int index) {
        modelBar.setListData(names);
        modelBar.setSelectedIndex(index);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden fields keep their space in the layout.
     */
    public void setScrollViewVisible(boolean visible) {
        scrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Static entry point that lets ModelSelectListener reach the private onModelSelected.
     */
    public static void dispatchModelSelect(SevenParameterActivity activity, SettingItemSelectDialogBar item, int index) {
        activity.onModelSelected(item, index);
    }
}
