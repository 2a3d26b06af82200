/*
 * Deprecated screen that connects the phone to the device's open Wi-Fi network and then to the
 * GNSS device over TCP. onCreateView wires the list and buttons, turns Wi-Fi on, shows the current
 * SSID, registers a Wi-Fi broadcast receiver and starts a scan. Scan, connect and state callbacks
 * from WiFiManager reach this fragment only between onResume and onPause. Tapping an open network
 * starts a Wi-Fi connect that onConnectRetry repeats up to a limit, while the connect button
 * builds a host/port configuration and opens the GNSS link. Device events arrive through
 * deviceListener, which posts them to the main thread, where they drive the button state.
 */
package com.garnovex.app.component.device.connect;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppBootstrap;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.connect.wifi.SecurityModeEnum;
import com.garnovex.app.component.device.connect.wifi.WiFiManager;
import com.garnovex.app.component.device.connect.wifi.WifiConnectListener;
import com.garnovex.app.component.device.connect.wifi.WifiScanAdapter;
import com.garnovex.app.component.device.connect.wifi.WifiScanListener;
import com.garnovex.app.component.device.connect.wifi.WifiStateListener;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.GlobalSettings;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.lang.ref.WeakReference;
import java.util.List;

@Deprecated
public class WifiConnectFragment extends BaseDeviceConnectFragment implements View.OnClickListener, WifiScanListener, WifiConnectListener, WifiStateListener, AdapterView.OnItemClickListener {

    private List<ScanResult> scanResults;
    private WifiScanAdapter scanAdapter;
    private TextView ssidText;
    private WiFiManager wifiManager;
    private View rootView;
    private Button connectButton;
    private View searchButton;
    private View debugButton;
    private ScanResult selectedResult;
    /**
     * True during the 3-second window after a scan starts; only while it is set does
     * showScanResults accept an empty list.
     */
    private boolean scanning = false;
    private ProgressDialog loadingDialog;
    private WiFiManager.NetworkBroadcastReceiver networkReceiver = null;
    /**
     * Counts onConnectRetry callbacks since the last network tap; reaching 10 stops the retries.
     */
    private int attemptCount = 0;
    private SettingItemEditTextBarPlus ipInput;

    private WeakReference<DeviceConnectActivity> activityRef;

    // 等待连接的 ip 地址
    private String tcpHost = "";
    /**
     * tcpHost and tcpPort are set only in onClick when a connect starts, so until then they hold
     * the empty string and 0.
     */
    private int tcpPort = 0;

    // 保存目标连接的 wifi ssid
    private String targetSsid = "";

    /**
     * The activity is held weakly and reached through get() to show and hide the loading dialog.
     */
    public WifiConnectFragment(WeakReference<DeviceConnectActivity> activity) {
        activityRef = activity;
    }

    /**
     * Called on a match and when retries run out; it closes the loading dialog and clears the SSID
     * label, which onConnected fills again.
     */
    private void onConnectFinished(String ssid) {
        activityRef.get().HideLoadingDialog();
        ssidText.setText("");
    }

    /**
     * A Handler on the current thread's looper closes the dialog after 3000 ms and clears
     * scanning; dialog errors are ignored so that the scan still runs.
     */
    private void showScanDialog() {
        scanning = true;
        wifiManager.startScan();

        try {
            loadingDialog = ProgressDialog.show(getActivity(), "", "wlan 扫描", false, true);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setMax(1);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanning = false;
                    loadingDialog.dismiss();
                }
            }, 3000);
        } catch (Exception e) {}

    }

    private void updateConnectButton() {
        // isConnected() true means connected: the button offers disconnect and debug is
        // shown.
        connectButton.setText(getString((DeviceManager.gnss.isConnected()) ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));
        debugButton.setVisibility((DeviceManager.gnss.isConnected()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public DeviceListener getDeviceListener() {
        return deviceListener;
    }

    @Override
    public void saveLastDeviceConfig() {
        super.saveLastDeviceConfig();
        if (getContext() == null || selectedDevice == null)
            return;

        // 保存设备的连接配置
        SettingStore.getInstance().putValue("strLastDeviceTcpHost", tcpHost);
        SettingStore.getInstance().putValue("intLastDeviceTcpPort", tcpPort);
    }

    /**
     * For example, an empty list that arrives after the window keeps the previous entries on
     * screen, while one that arrives during the window clears them.
     */
    public void showScanResults(List<ScanResult> scanResults) {
        // 扫描期间或有结果时才更新列表
        if (scanResults.size() > 0 || scanning)
            scanAdapter.setScanResults(scanResults);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonSearch) {
            if (Build.VERSION.SDK_INT > 28)
                if (!DeviceConnectHelper2.isGpsEnabled(getActivity())) {
                    // 提示跳转到需要手动开启
                    showToast(getString(R.string.sthlib_app_setting_open_gps));

                    // 延迟跳转到界面
                    SystemClock.sleep(500);;
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    // Returns without scanning; the user has to press search again after turning
                    // location on.
                    return;
                }

            if (!wifiManager.isWifiEnabled()) {
                wifiManager.enableWifi();
            }

            showScanDialog();
            // The results the system already holds are shown at once; fresh ones arrive later
            // through onScanResults.
            scanResults = wifiManager.getScanResults();
            showScanResults(scanResults);
        } else if (v.getId() == R.id.buttonDebug) {
            // 调试功能
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        }  else if (v.getId() == R.id.buttonConnect) {
            // 连接功能

            if (DeviceManager.gnss.isConnected()) {
                DeviceManager.gnss.disconnect();
                updateConnectButton();
                return;
            }

            MemoryKeyValueStore store = new MemoryKeyValueStore();
            String ip =  (ipInput.isEmpty()) ? "10.1.1.1" : ipInput.getDisplayText();
            store.putString("host", ip);
            store.putInt("port", 65432);

            // Both waiting times are set to 30000 before the settings store is built and the
            // connect starts.
            GlobalSettings.setDeviceConnectionWaitingTime(30000L);
            GlobalSettings.setSocketConnectionWaitingTime(30000L);
            DeviceSettingsStore deviceSettingsStore = new DeviceSettingsStore(store);

            // Decoder settings go into the same store the device is built from, so this must run
            // before the builder call.
            DeviceConnectHelper2.fillDecoderConfig(deviceSettingsStore);

            // This call configures the device from the builder; the argument-less connect() below
            // opens the link.
            DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                    .withContent(deviceSettingsStore)
                    .withKey(selectedDevice) // 设备标识符
                    .withName("Northwind") // 名称
                    .withCategory(DeviceType.Gnss) // 主类型
                    .withSubType(DeviceType.WLAN)); // 子类型
            DeviceManager.selectedKey = selectedDevice;

            // From here on, device events reach deviceListener; onDestroy removes it.
            DeviceManager.gnss.addListener(deviceListener);
            DeviceManager.gnss.connect();

            // Recorded only after the connect call, so saveLastDeviceConfig stores the values that
            // were actually used.
            tcpHost = ip;
            tcpPort = 65432;

            saveLastDeviceConfig();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 设置界面
        rootView = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi, container, false);
        ListView listView = rootView.findViewById(R.id.wifi_list);
        ssidText = rootView.findViewById(R.id.wifiConnected);
        scanAdapter = new WifiScanAdapter(getActivity());
        connectButton = rootView.findViewById(R.id.buttonConnect);

        listView.setAdapter(scanAdapter);
        listView.setOnItemClickListener(this);

        rootView.findViewById(R.id.buttonSearch).setOnClickListener(this);
        rootView.findViewById(R.id.buttonDebug).setOnClickListener(this);
        rootView.findViewById(R.id.buttonConnect).setOnClickListener(this);

        searchButton = rootView.findViewById(R.id.buttonSearch);
        debugButton = rootView.findViewById(R.id.buttonDebug);

        // init wifi manager
        wifiManager = WiFiManager.getInstance(getActivity());

        if (!wifiManager.isWifiEnabled())
            wifiManager.enableWifi();

        // getSSID returns an "<unknown ssid>" placeholder when no SSID is available; otherwise the
        // quotes around the SSID are stripped for display.
        if (!wifiManager.getConnectionInfo().getSSID().contains("unknown")) {
            ssidText.setText(wifiManager.getConnectionInfo().getSSID().replace("\"", ""));
        }

        // 更新连接按钮文字
        updateConnectButton();

        // 注册 wifi 广播
        if (networkReceiver != null)
            getActivity().unregisterReceiver(networkReceiver);
        // A receiver left from an earlier view is unregistered first, so that only one stays
        // registered.
        networkReceiver = new WiFiManager.NetworkBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        // Registered on the activity, so it outlives this view; onDestroy unregisters it.
        getActivity().registerReceiver(networkReceiver, mFilter);

        // 开始扫描更新界面
        showScanDialog();

        return rootView;
    }

    @Override
    public void onDestroy() {
        DeviceManager.gnss.removeListener(deviceListener);

        if (networkReceiver != null)
            getActivity().unregisterReceiver(networkReceiver);

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While the connect button is disabled, Wi-Fi selection is blocked with a tip.
        if (!connectButton.isEnabled()) {
            showToast(getString(R.string.sthlib_app_wifi_disconnect_tip));
            return;
        }

        selectedResult = (ScanResult) scanAdapter.getItem(position);
        SecurityModeEnum security = wifiManager.getSecurityMode(selectedResult);

        // Only open networks are joined; a secured network just gets a tip.
        if (security == SecurityModeEnum.OPEN) {
            wifiManager.connectOpenWifi(selectedResult.SSID);
            targetSsid = selectedResult.SSID;
            // attemptCount starts over for each tap, so the retry limit applies to each chosen
            // network.
            attemptCount = 0;

            activityRef.get().ShowLoadingDialog(6000, "正在连接WiFi");
        } else {
            showToast(getString(R.string.sthlib_app_wifi_connect_device_tip));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Listeners are dropped here and added again in onResume, so WiFiManager callbacks are
        // taken only while the screen is resumed.
        wifiManager.unregisterScanListener();
        wifiManager.unregisterConnectListener();
        wifiManager.unregisterStateListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // listen to wlan connection status change events
        wifiManager.registerScanListener(this);
        wifiManager.registerConnectListener(this);
        wifiManager.registerStateListener(this);
    }

    @Override
    public void onScanResults(List<ScanResult> scanResults) {
        showScanResults(scanResults);
    }

    @Override
    public void onConnectRetry(String newSsid) {
        // After a tap attemptCount is 0. The first non-matching callback makes it 1 and
        // reconnects, and the tenth makes it 10 and gives up, so at most nine reconnects follow
        // the first attempt. The SSID match ignores case and rejects an empty SSID.
        attemptCount++;

        if (selectedResult != null) {
            String log = newSsid + " ," + selectedResult.SSID + "  " + attemptCount;

            if (!TextUtils.isEmpty(newSsid) && newSsid.equalsIgnoreCase(selectedResult.SSID)) {
                onConnectFinished(newSsid);
            } else {
                if (attemptCount < 10) {
                    SecurityModeEnum security = wifiManager.getSecurityMode(selectedResult);
                    if (security == SecurityModeEnum.OPEN) {
                        wifiManager.connectOpenWifi(selectedResult.SSID);
                    }
                } else {
                    onConnectFinished(newSsid);
                }
            }
        }
    }

    @Override
    public void onConnected(String ssid) {
        // System SSIDs may be quoted; the stripped form is compared with targetSsid and shown,
        // while the toast uses the raw value.
        String stripped = ssid.replace("\"", "");
        if (targetSsid.equals(stripped)) {
            showToast(ssid + getString(R.string.sthlib_app_connect_success));
        }

        ssidText.setText(stripped);
        activityRef.get().HideLoadingDialog();
    }

    @Override
    public void onWifiEnabledChanged(boolean enabled) {

    }

    @Override
    public void onWifiSsidChanged(String newSsid) {

    }

    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        // ipInput is looked up in the activity's layout, not in this fragment's, and is made
        // visible only when forceConnect is set.
        ipInput = (SettingItemEditTextBarPlus)requireActivity().findViewById(R.id.ipAddress);
        if (DeviceConnectActivity.forceConnect) {
            ipInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Device events may arrive off the main thread, so each one is reposted through AppBootstrap
     * before it touches views.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(com.garnovex.device.DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {
            AppBootstrap.postToMainThread(new Runnable() {
                @Override
                public void run() {
                   if (deviceEvent == com.garnovex.device.DeviceEvent.DEVICE_CONNECTED) {
                       // 连接成功
                       com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);
                       DeviceManager.gnss.getSource().sendInitCommand();

                       Handler handler = new Handler(Looper.getMainLooper());
                       handler.post(new Runnable() {
                           @Override
                           public void run() {
                               updateConnectButton();
                           }
                       });
                   } else if (deviceEvent == com.garnovex.device.DeviceEvent.DEVICE_CONNECT_FAILED) {
                       // 连接失败
                       showToast(getString(R.string.sthlib_app_connect_fail));
                   } else if (deviceEvent == com.garnovex.device.DeviceEvent.DEVICE_DISCONNECTED) {
                       // 设备断开连接
                       updateConnectButton();
                   } else if (deviceEvent == com.garnovex.device.DeviceEvent.DEVICE_EXCEPTION) {
                       // 设备异常
                       if (DeviceManager.gnss.isConnected()) {
                           DeviceManager.gnss.disconnect();
                           showToast(getString(R.string.sthlib_app_device_distance_connect));
                       }
                   }
                }
            });
        }
    };
}
