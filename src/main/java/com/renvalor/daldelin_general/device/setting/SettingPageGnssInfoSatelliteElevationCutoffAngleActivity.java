/*
 * Edits the satellite elevation cut-off angle, starting from the device's current mask angle.
 * applyAngle truncates the typed value to whole degrees. With a receiver linked, it sends the
 * angle, shows a loading dialog and waits for the reply event. Without one, it stores the angle in
 * the demo state and closes at once.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.event.BaseStationEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.SatelliteElevationCutoffBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The satellite elevation cut-off angle, opened from the GNSS info satellite map. The angle goes
 * to the receiver (GNSS.CUTANGLE) when one is linked, else to the demo state; the receiver's reply
 * (DeviceMaskAngleEvent) closes the page.
 */
public class SettingPageGnssInfoSatelliteElevationCutoffAngleActivity extends BaseActivity {

    private SatelliteElevationCutoffBinding binding;

    @Override
    protected void initSubData() {
        super.initSubData();
        // Registers the page on EventBus so that onEventMainThread can receive the receiver's
        // reply.
        isRegisterToEventBus = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SatelliteElevationCutoffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle(getString(R.string.satellite_angle));
        binding.titleBar.setOnClickListener((com.garnovex.ui.widget.CustomTitleBar.OnClickListener) this);
        binding.antennaHeightBar.setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        binding.btnSure.setOnClickListener(v -> applyAngle());
    }

    private void applyAngle() {
        // The cast truncates toward zero, so a typed 12.9 is sent as 12.
        int angle = (int) binding.antennaHeightBar.getDoubleValue();
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1L);
            // No result is set here; the page waits behind the loading dialog until
            // DeviceMaskAngleEvent arrives.
            DeviceParManage.GetInstance().setMaskAngle(angle);
        } else {
            DemoModeManage.GetInstance().setMaskAngle(angle);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceMaskAngleEvent event) {
        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        // On failure the page stays open so the user can try again. On success the saved value is
        // the angle the event reports, not the typed one.
        if (event.getStatus()) {
            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSatelliteAngle(event.getMaskAngle());
            setResult(RESULT_OK);
            finish();
        }
    }
}
