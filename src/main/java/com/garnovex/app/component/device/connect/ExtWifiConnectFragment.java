/*
 * Shows the external Wi-Fi connect screen for the GNSS device, with a Wi-Fi item that opens the
 * system Wi-Fi settings and displays the current IP address, a connect/disconnect button and a
 * debug button. The WlanViewModel is created in onViewCreated and does the connecting. This
 * fragment only observes the view model's event and IP address streams, and redraws the buttons
 * from DeviceManager.gnss.isConnected(). onResume asks the view model to refresh the IP address
 * and, on API 29 and above, sends the user to location settings if GPS is off. After a successful
 * connect the phone is forced onto mobile data, and onClick releases that binding before the next
 * connect.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.MobileNetworkUtils;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.WlanViewModel;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public class ExtWifiConnectFragment extends BaseDeviceConnectFragment implements View.OnClickListener {

    private Button debugButton;
    private Button connectButton;

    private SettingItemSelectDialogBar ssidItem;
    private WlanViewModel viewModel;

    private String tcpHost = "10.1.1.1";
    private int tcpPort = 65432;

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are added again if it is recreated; call this only after viewModel is set.
     */
    private void observeViewModel() {
        viewModel.getEvents().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent event) {
                // forceMobileNetwork here is paired with releaseForcedNetwork in onClick, which
                // undoes it before the next connect attempt.
                if (event == DeviceEvent.DEVICE_CONNECTED) {

                    // 强制走手机移动网络
                    MobileNetworkUtils.forceMobileNetwork(requireContext());

                    updateButtons();
                } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    // 连接失败
                    showToast(getString(R.string.sthlib_app_connect_fail));
                } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    // 设备断开连接
                    updateButtons();
                } else if (event == DeviceEvent.DEVICE_EXCEPTION) {
                    // 设备异常
                    if (DeviceManager.gnss.isConnected()) {
                        // On a device exception while still connected, the link is closed and a
                        // tip is shown; nothing happens if the link had already dropped.
                        DeviceManager.gnss.disconnect();
                        showToast(getString(R.string.sthlib_app_device_distance_connect));
                    }
                }
            }
        });

        // The IP address stream fills the Wi-Fi item's value, and each onResume triggers a refresh
        // through refreshIpAddress.
        viewModel.getIpAddress().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String ipAddress) {
                ssidItem.setValue(ipAddress);
            }
        });
    }

    private void updateButtons() {
        // isConnected() serves as the connected state here: true shows the disconnect
        // label and the debug button.
        connectButton.setText(getString(DeviceManager.gnss.isConnected() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));
        debugButton.setVisibility(DeviceManager.gnss.isConnected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void saveLastDeviceConfig() {
        super.saveLastDeviceConfig();
        // The base class saves its part first; this fragment's host and port are skipped when it
        // is detached or no device was chosen.
        if (getContext() == null || selectedDevice == null) {
            return;
        }

        SettingStore.getInstance().putValue("strLastDeviceTcpHost", tcpHost);
        SettingStore.getInstance().putValue("intLastDeviceTcpPort", tcpPort);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonDebug) {
            // 调试功能
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        } else if (v.getId() == R.id.buttonConnect) {
            // A press while connected only disconnects; the button text is then updated by the
            // DEVICE_DISCONNECTED event, not here.
            if (DeviceManager.gnss.isConnected()) {
                DeviceManager.gnss.disconnect();
                return;
            }
            // 释放强制走手机移动网络
            MobileNetworkUtils.releaseForcedNetwork(requireContext());
            // 连接功能
            viewModel.connect(selectedDevice);
            // Saved right after the connect request and before any outcome is known, so a failed
            // attempt still stores the host and port.
            saveLastDeviceConfig();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; view lookups and listeners are set in onViewCreated, which
        // runs after this returns.
        View contentView = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi_ext, container, false);

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // viewModel is ready here because onViewCreated runs before onResume.
        viewModel.refreshIpAddress();

        updateButtons();

        // Android 10 以上需要开启定位
        if (Build.VERSION.SDK_INT > 28) {
            // With GPS off, the user gets a toast and, after a 500 ms pause, the location settings
            // screen; returning from it calls onResume again, which repeats the check.
            if (!DeviceConnectHelper2.isGpsEnabled(getActivity())) {
                // 提示开启 gps
                showToast(getString(R.string.sthlib_app_setting_open_gps));

                // 延迟跳转到界面
                SystemClock.sleep(500);;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        debugButton = contentView.findViewById(R.id.buttonDebug);
        connectButton = contentView.findViewById(R.id.buttonConnect);
        ssidItem = contentView.findViewById(R.id.item_connect_ssid);

        connectButton.setOnClickListener(this);
        debugButton.setOnClickListener(this);

        ssidItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Opens the system Wi-Fi picker and passes button-bar extras with the labels to
                // show; the chosen network appears through the IP address refresh in the next
                // onResume.
                intent.putExtra("extra_prefs_show_button_bar",true);
                intent.putExtra("extra_prefs_set_next_text","完成");
                intent.putExtra("extra_prefs_set_back_text","返回");
                startActivity(intent);
            }
        });

        // The view model is scoped to this fragment, so it survives view recreation but not
        // removal of the fragment.
        viewModel = new ViewModelProvider(this).get(WlanViewModel.class);

        observeViewModel();
    }
}
