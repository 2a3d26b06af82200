/*
 * Makes the connected GNSS receiver restart positioning by briefly changing its mask angle.
 * restartPositioning checks the connection and the current angle on the UI thread. For a receiver
 * linked by Bluetooth or Wi-Fi, it runs doRestartPositioning on a pool thread behind a loading
 * dialog; otherwise it applies the angle in demo mode and reports at once. The worker posts its
 * result through runOnUiThread, where showRestartResult closes the dialog and shows a success or
 * failure tip.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.utils.ThreadPoolManager;
import com.renvalor.daldelin_general.R;

public class RestartPositioningActivity extends BaseActivity {

    private void showRestartResult(boolean restartPositionSuccess) {
        hideLoadingDialog();
        showTipsInfo(restartPositionSuccess ? R.string.restart_positioning_success_tip : R.string.restart_positioning_fail_tip);
    }

    private void doRestartPositioning(int maskAngle) {
        boolean isSuccess = false;
        try {
            //先将截止角临时设为89度，再恢复原值，以触发重新定位
            if (!DeviceParManage.GetInstance().setMaskAngleReturnSuccess(89)) {
                throw new RuntimeException("Failed to set temp mask angle");
            }
            // Waits 1.5 s after each angle change before the next command, so one run blocks this
            // worker thread for at least 3 s.
            SystemClock.sleep(1500);
            if (!DeviceParManage.GetInstance().setMaskAngleReturnSuccess(maskAngle)) {
                throw new RuntimeException("Failed to restore original mask angle");
            }
            SystemClock.sleep(1500);
            isSuccess = DeviceParManage.GetInstance().isRestartPositionSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Copied into a final local because the lambda cannot capture isSuccess, which is
            // reassigned above.
            boolean result = isSuccess;
            runOnUiThread(() -> showRestartResult(result));
        }
    }

    private void initView() {
        findViewById(R.id.btn_restart_positioning).setOnClickListener(this);
    }

    public void restartPositioning() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(R.string.connect_device_tips);
            return;
        }
        int maskAngle = DeviceParManage.GetInstance().getMaskAngle();
        // Angles of 89 or more are refused, since the restart works by switching to 89 and back.
        if (maskAngle >= 89) {
            showTipsInfo(R.string.restart_positioning_cutoff_angle_overrun_tip);
            return;
        }
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            long showTime = 30000L;
            showLoadingDialog(-1, showTime, getString(R.string.restart_positioning_tip));
            ThreadPoolManager.getInstance().execute(() -> doRestartPositioning(maskAngle));
        } else {
            DemoModeManage.GetInstance().setMaskAngle(maskAngle);
            showTipsInfo(DeviceParManage.GetInstance().isRestartPositionSuccess() ? R.string.restart_positioning_success_tip : R.string.restart_positioning_fail_tip);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_restart_positioning) {
            restartPositioning();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restart_positioning);
        initView();
    }
}
