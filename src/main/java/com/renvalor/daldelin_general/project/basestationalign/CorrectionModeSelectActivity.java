/*
 * Lets the user pick one of two correction modes and opens the matching parameter calculation
 * screen. initUI checks the second mode by default. It disables the first mode when no base
 * position is set, or when a Bluetooth link is selected but not connected. Confirming starts the
 * chosen screen and closes this one; cancelling only closes it.
 */
package com.renvalor.daldelin_general.project.basestationalign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;
import app.ui.function.UsageLogger;

/**
 * 功能简述:修正模式选择
 */
public class CorrectionModeSelectActivity extends BaseActivity implements CustomTitleBar.OnClickListener {

    private RadioButton firstModeRadio, secondModeRadio;

    private void initUI() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        this.firstModeRadio = findViewById(R.id.radioBtn1);
        this.secondModeRadio = findViewById(R.id.radioBtn2);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnSure).setOnClickListener(this);
        // The second mode stays the default even when the first is disabled, so confirming always
        // has an enabled choice.
        this.secondModeRadio.setChecked(true);
        // Either coordinate being exactly zero counts as no base position. A base lying exactly on
        // the equator or the zero meridian therefore also disables the first mode.
        if (SouthLocation.GetInstance().getBaseLongitude() == 0 || SouthLocation.GetInstance().getBaseLatitude() == 0) {
            this.firstModeRadio.setEnabled(false);
        }

        // Only the Bluetooth link is checked. With any other data link, the first mode stays
        // enabled even when the device is not connected.
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH ) {
            this.firstModeRadio.setEnabled(false);
        }
    }


    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.btnSure) {
            Intent intent;
            // Only secondModeRadio is tested; any other state, meaning the first mode, opens the
            // known-parameter screen.
            if (this.secondModeRadio.isChecked()) {
                intent = new Intent(this, ToolCalculateCorrectParameterCalculateActivity.class);
            } else {
                intent = new Intent(this, ToolCalculateCorrectParameterCalculateKnowActivity.class);
            }
            startActivity(intent);
            // Closing this screen means going back from the calculation screen skips the mode
            // selection.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correction_mode_select);
        UsageLogger.logFunction(SoftwareStatisticEnum.CorrectionMode.getName());
        initUI();
    }
}
