/*
 * Shows a grid of device-setting entries and routes each tap either straight to its activity or
 * through a mode switch on the connected receiver first. A tap on the rover, base or static entry
 * checks the receiver's current system mode; if it differs, switchDeviceMode sends the command and
 * stores the tapped index in pendingIndex. The reply comes back through deviceEventListener, which
 * hides the loading dialog, refreshes the icons, and opens the pending entry only when the result
 * code is 0. The listener is added in onResume and removed in onStop, so replies are handled only
 * while the screen is in the foreground.
 */
package com.garnovex.app.component.device;

import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.device.setting.RtkBaseStationActivity;
import com.garnovex.app.component.device.setting.RtkDeviceRegisterActivity;
import com.garnovex.app.component.device.setting.RtkRoverStationActivity;
import com.garnovex.app.component.device.setting.RtkStaticCollectActivity;
import com.garnovex.app.component.device.setting.template.activity.RtkDeviceTemplateActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.widget.GridViewOnRecyclerView;
import com.garnovex.device.DeviceHandle;

import java.util.LinkedList;
import java.util.List;

public class DeviceActivity extends StyledBaseActivity {
    GridViewOnRecyclerView gridView;

    private List<GridViewOnRecyclerView.ButtonData> buttonItems;

    /**
     * Index of the grid entry tapped last. The mode-change reply handler opens this entry after a
     * successful switch; -1 until the first tap.
     */
    int pendingIndex = -1;


    /**
     * Receives device command feedback. It reacts only to DEVICE_SIC_EVENT with index
     * "DEVICE.CUR_SYSMODE", the reply to the set-mode command sent by switchDeviceMode.
     */
    DeviceListener deviceEventListener = new DeviceListener() {

        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceHandle, String indexId, int iResultCode, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {  //SIC 事件
                // The work is posted to the UI thread because it touches dialogs, toasts and the
                // grid adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (indexId) {
                            case "DEVICE.CUR_SYSMODE": {
                                HideLoadingDialog();
                                refreshButtons();
                                // A result code of 0 means the mode was set. Only then is the
                                // entry that caused the switch opened; any other code shows a
                                // failure tip and stays on this screen.
                                if (iResultCode == 0) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    gridView.startItemActivity(pendingIndex);
                                } else
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                            }
                            break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    };

    //注册框架对象事件监听接口(相关指令执行反馈)
    private void registerDeviceListener() {
        DeviceManager.gnss.addListener(deviceEventListener);
    }

    /**
     * Marks which of the three mode entries matches the receiver's current system mode, compared
     * without case. Entries 1, 2 and 3 are the rover, base and static buttons built in onCreate.
     * For example, mode "base" gives entry 2 its selected icon, while entries 1 and 3 get their
     * unselected icons. Nothing changes when no device is connected or there is no source handle.
     */
    public void refreshButtons() {
        if (DeviceManager.gnss.isConnected()) {
            DeviceHandle deviceHandle = DeviceManager.gnss.getSource();
            if (deviceHandle != null) {
                buttonItems.get(1).setIconRes(deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("ROVER") ?
                        R.mipmap.sthlib_app_icon_main_btn_2_7 : R.mipmap.sthlib_app_icon_main_btn_2_2);
                buttonItems.get(2).setIconRes(deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("BASE") ?
                        R.mipmap.sthlib_app_icon_main_btn_2_8 : R.mipmap.sthlib_app_icon_main_btn_2_3);
                buttonItems.get(3).setIconRes(deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("STATIC") ?
                        R.mipmap.sthlib_app_icon_device_static_select : R.mipmap.sthlib_app_icon_device_static_unselect);
                gridView.getmAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the loading dialog and sends the set-mode command. The result arrives later through
     * deviceEventListener, which hides the dialog.
     */
    public void switchDeviceMode(String mode) {
        ShowLoadingDialog(-1, 5000L);
        GnssSettingCommands.setSysMode(mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_device);
        setTitleListener();


        // The order of adds fixes the indices 0 to 4 that refreshButtons and the click handler
        // use: template, rover, base, static, register.
        buttonItems = new LinkedList<>();
        GridViewOnRecyclerView.ButtonData buttonData0 = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_4,
                R.string.sthlib_app_device_template, RtkDeviceTemplateActivity.class);
        buttonItems.add(buttonData0);
        GridViewOnRecyclerView.ButtonData buttonData1 = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_2,
                R.string.sthlib_app_main_button_rover_mode, RtkRoverStationActivity.class);
        buttonItems.add(buttonData1);

        GridViewOnRecyclerView.ButtonData buttonData2 = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_3,
                R.string.sthlib_app_main_button_station_mode, RtkBaseStationActivity.class);
        buttonItems.add(buttonData2);

        GridViewOnRecyclerView.ButtonData buttonData3 = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_device_static_unselect,
                R.string.sthlib_app_main_button_static_mode, RtkStaticCollectActivity.class);
        buttonItems.add(buttonData3);

        GridViewOnRecyclerView.ButtonData buttonData4 = new GridViewOnRecyclerView.ButtonData(R.mipmap.sthlib_app_icon_main_btn_2_6,
                R.string.sthlib_app_main_button_instrument_register, RtkDeviceRegisterActivity.class);
        buttonItems.add(buttonData4);


        gridView = (GridViewOnRecyclerView) findViewById(R.id.recyclerView);
        gridView.setButtonDataList(buttonItems);
        gridView.setOnItemClickLinsener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag holds the entry index in the grid.
                int index = (int) v.getTag();
                if (isFastDoubleClick()) {
                    return;
                }

                // The index is stored before the checks, so the reply handler has the right entry
                // once a mode switch finishes.
                pendingIndex = index;
                if (!DeviceManager.gnss.isConnected()) {
                    ShowTipsInfo(getString(R.string.sthlib_app_please_connect_device));
                    return;
                }

                DeviceType deviceType = DeviceManager.gnss.getDeviceType();
                // Settings are allowed only over Bluetooth or socket connections; any other device
                // type shows a tip and stops.
                if (deviceType != DeviceType.Bluetooth && deviceType != DeviceType.Socket) {
                    ShowTipsInfo("当前模式不支持设置");
                    return;
                }
                DeviceHandle deviceHandle = DeviceManager.gnss.getSource();
                // A missing source handle blocks only entries 1 to 3, because only those read the
                // current mode; entries 0 and 4 open directly.
                if (deviceHandle == null && index >= 1 && index <= 3) {
                    ShowTipsInfo(getString(R.string.sthlib_app_please_connect_device));
                    return;
                }
                // If the receiver is already in rover mode, the entry opens at once. Otherwise the
                // mode is switched, and the entry opens from the reply handler if the switch
                // succeeds.
                if (index == 1) {
                    if (deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("ROVER"))
                        gridView.startItemActivity(index);
                    else
                        switchDeviceMode("ROVER");
                } else if (index == 2) {
                    if (deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("BASE"))
                        gridView.startItemActivity(index);
                    else
                        switchDeviceMode("BASE");
                } else if (index == 3) {
                    if (deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("STATIC"))
                        gridView.startItemActivity(index);
                    else
                        switchDeviceMode("STATIC");
                } else {
                    gridView.startItemActivity(index);
                }
            }
        });

        // Sets the initial icons from the current mode when the screen is first built.
        refreshButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume and removed in onStop, and the icons are refreshed
        // because the mode may have changed while the screen was hidden.
        registerDeviceListener();
        refreshButtons();
    }

    @Override
    protected void onStop() {
        DeviceManager.gnss.removeListener(deviceEventListener);
        super.onStop();
    }
}
