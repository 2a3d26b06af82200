/*
 * Lets the user pick a device kind, a communication mode and a target, then starts or stops the
 * link and mirrors the outcome in the UI. onCreate builds the mode lists and the
 * DeviceConnectPresenter, then runs initData to fill the device lists and register observers, then
 * initView to bind views and apply the saved state; initView reads bondedDevices and the
 * presenter, so that order must hold. Clicks go through onClick into connectSelectedDevice or one
 * of the disconnect paths. Results come back as EventBus events on the main thread; these call
 * updateUiForConnectionState and may close the screen through finishIfDone. Much of the state
 * lives in static flags on ConnectDeviceByTsAndRtk and DeviceConstant, which other screens also
 * read.
 */
package com.renvalor.daldelin_general.device.connect;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.dialog.BaseBottomSheetDialog;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.dialog.GridBottomSheetDialog;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.ConnectConfigInfo;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.LongBluetoothListManager;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.bradelio.BradeLioInfoLiveData;
import com.garnovex.library.device.util.DeviceConnectProgressManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.fragment.BlueSearchFragment;
import com.garnovex.daldelin.PermissionHelper;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.voicecopilot.SpeechWakeManage;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.util.NfcHelper;
import com.garnovex.app.component.device.connect.wifi.WiFiManager;

import app.core.AppBootstrap;
import app.device2.AutoConnect;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.locationtech.jts.geom.Coordinate;

import protocol.DeviceConnection;

/**
 * Screen that drives device connection. It implements three listeners: the radio group that
 * toggles the demo coordinate entry between BLH and NEH, the Bluetooth search fragment's discovery
 * callbacks, and the select-dialog bars for device type, equipment model and communication mode.
 * The lint suppression covers the Bluetooth calls in this class, which are made without local
 * permission checks.
 */
@SuppressLint("MissingPermission")
@Route(path = "/general/device/connect/DeviceConnectActivity")
public class DeviceConnectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BlueSearchFragment.BlueSearchListener, SettingItemSelectDialogBar.OnSelectListener {

    private final static String LOG_TAG = "DeviceConnectActivity";

    /**
     * Request code passed with the Wi-Fi settings intent in openWifiSettings. onActivityResult
     * matches on it to refresh the shown SSID after the user comes back.
     */
    public static final int WIFI_SETTINGS_REQUEST_CODE = 1000;

    /**
     * The four option lists are filled once in onCreate from string arrays.
     * updateUiForConnectionState, OnSelect and initView swap one of them into communicationModeBar
     * according to the device kind. Their indices are the communication-mode numbers that
     * updateLayoutsForType and connectSelectedDevice switch on.
     */
    private ArrayList<String> tsCommunicationModes;
    private ArrayList<String> rtkCommunicationModes;
    private ArrayList<String> slamCommunicationModes;
    private ArrayList<String> equipmentModels;

    /**
     * Holds the chosen device type and linker index and maps mode indices to linker types. It is
     * created in onCreate before initView, which reads it straight away.
     */
    private DeviceConnectPresenter deviceModeController;

    // bluetooth data
    private BlueSearchFragment searchFragment;
    /**
     * bondedDevices is a snapshot of paired devices that refreshBondedDevices replaces.
     * discoveredDevices is the backing list for deviceAdapter: it is seeded with the paired
     * devices and grows as discovery reports devices. Positions in the list view are indices into
     * it.
     */
    private BluetoothAdapter bluetoothAdapter;
    ArrayList<BluetoothDevice> bondedDevices;
    ArrayList<BluetoothDevice> discoveredDevices;
    /**
     * True means the next press of the search button starts a search, and false means it stops
     * one. onClick flips it after each press. onSearchFinished, onResume and the long-range list
     * observer set it back to true.
     */
    private boolean searchReady = true;
    /**
     * Target for a classic Bluetooth connect. It is set by a list click, by a voice command, or by
     * the adapter when it redraws the connected row in TS plus RTK mode. Explicit disconnects
     * clear it.
     */
    private BluetoothDevice selectedDevice;
    private BluetoothPairingReceiver pairingReceiver;

    /**
     * Same singleton as TopDeviceManage.getInstance(). It is assigned at the start of initData, so
     * any code that runs before that must use getInstance() instead.
     */
    private TopDeviceManage deviceManager;

    // 蓝牙设备适配器
    BluetoothDeviceAdapter deviceAdapter;

    // progressDialog
    private ProgressDialog progressDialog;

    /**
     * Progress dialog manager that is shown after a Bluetooth, serial or Wi-Fi link succeeds. Its
     * status listener, onConnectProgress, hides it again.
     */
    private DeviceConnectProgressManager progressManager;
    /**
     * Static, so it outlives this activity. When one attempt to show a ProgressDialog throws, it
     * stays false for the rest of the process, and showConnectingProgress stops trying to show the
     * dialog.
     */
    private static boolean progressDialogAvailable = true;

    // view
    private Button searchButton;
    private Button beginButton;
    private Button debugButton;
    private Button connectButton;
    private ImageView searchLoadingImage;
    private ImageView searchLoadingImage2;
    private LinearLayout loadingLayout;
    private LinearLayout loadingLayout2;
    private Button disconnectTsButton;
    private SettingItemSelectDialogBar deviceTypeBar;
    private SettingItemSelectDialogBar equipmentModelBar;
    private SettingItemSelectDialogBar communicationModeBar;
    private SettingItemEditTextBar coordinateBar1;
    private SettingItemEditTextBar coordinateBar2;
    private SettingItemEditTextBar heightBar;
    private SettingItemEditTextBar azimuthBar;
    private SettingItemEditTextBar speedBar;
    private RadioGroup radioGroup;
    private CheckBox showAllCheckBox;
    private Animation loadingAnimation;
    ImageButton removeDeviceButton;

    /**
     * Target for the long-range Bluetooth mode, which is communication index 2 in TS mode. It is
     * set by a list click or by the long-range adapter when it draws the connected row, and
     * cleared on TS disconnect.
     */
    private DeviceConnection.DeviceInfo2 selectedLongBluetoothDevice;

    // NFC连接助手
    private NfcHelper nfcHelper;

    /**
     * Registered as a field initializer because AndroidX needs registerForActivityResult to be
     * called before the activity reaches STARTED. The picked point comes back through
     * onPointSelected.
     */
    private final ActivityResultLauncher<PointLibraryParam> pointLibraryLauncher =
        registerForActivityResult(new PointLibrarySelectContract(), result -> onPointSelected(result));

    private WiFiManager wifiManager;

    /**
     * Records that the user or an event asked for a disconnect. finish() reads it to decide
     * whether Bluetooth auto-reconnect is re-armed. It also lets the delayed disconnect thread in
     * disconnectDevice skip its call when something else has already disconnected.
     */
    private boolean disconnectRequested = false;

    /**
     * Closes the screen after a successful connect. In TS plus RTK mode it closes only once both
     * the getRtkConnect() and getZalreBex() flags are true, so the user can go on to link the
     * second device.
     */
    private void finishIfDone(){
        boolean isTsAndRtk = ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk();
        boolean rtkConnected = ConnectDeviceByTsAndRtk.Companion.getRtkConnect();
        boolean tsConnected = ConnectDeviceByTsAndRtk.Companion.getZalreBex();
        if(!isTsAndRtk || (rtkConnected && tsConnected)){
            finish();
        }
    }

    /**
     * Runs only when the given text is null or contains "unknown". A readable SSID returns at
     * once. It then checks every location provider and, if none is enabled, shows a tip whose
     * action opens the system location settings.
     */
    private void checkGpsEnabled(String message) {
        if (message != null && !message.contains("unknown")) {
            return;
        }
        LocationManager locationManager = this.getSystemService(LocationManager.class);
        List<String> providers = locationManager.getAllProviders();
        boolean available = false;
        for (String provider : providers) {
            try {
                // A provider that throws leaves available at its previous value. That value is
                // still false, because the loop breaks as soon as it turns true, so a throwing
                // provider counts as disabled.
                available = locationManager.isProviderEnabled(provider);
            } catch (Exception ignore) {
            }
            if (available) {
                break;
            }
        }
        if (!available) {
            CustomTipDialog.show(DeviceConnectActivity.this, R.string.tip_enable_gps, DeviceConnectActivity.this::openLocationSettings);
        }
    }

    /**
     * Starts a connection for the current selection. The BradeLio helper path handles zigbee,
     * long-range and classic Bluetooth on its own and returns early. The other path validates the
     * linker type, prepares per-linker settings, saves the config and calls connectRtkDevice. The
     * outcome arrives later as a connect-result event, not as a return value.
     */
    private void connectSelectedDevice() {
        if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
            // Clears both stored success flags before a new attempt, so a stale true from an
            // earlier session cannot make the TS disconnect handler think this attempt succeeded.
            SPUtils.getInstance("CommonSpManage").put("ts_ZigbeeConnectSuccess", false);
            SPUtils.getInstance("CommonSpManage").put("ts_BluetoothConnectSuccess", false);
            // Index 1 takes the zigbee route. The PAN ID must be exactly 4 characters, so "12A" is
            // rejected with a tip, and the channel must be non-zero; zigbeeChannel stays 0 until a
            // channel is read or picked. Both values are stored in preferences before connecting.
            if (communicationModeBar.getSelectedIndex() == 1) {
                String zigbeePanId = panIdBar.getValue();
                if (zigbeePanId.length() != 4) {
                    showTipsInfo(getString(R.string.device_zigbee_input_PANID_tip));
                    return;
                }
                if (zigbeeChannel == 0) {
                    showTipsInfo(getString(R.string.device_access_text));
                    return;
                }
                SPUtils.getInstance("CommonSpManage").put("ts_PanId", zigbeePanId);
                SPUtils.getInstance("CommonSpManage").put("ts_Channel", zigbeeChannel);
                showConnectingProgress();
                BradeLioDeviceHelper.getInstance().zigBeeConnect(zigbeePanId, zigbeeChannel, this, true);
            } else if (communicationModeBar.getSelectedIndex() == 2) {
                if (selectedLongBluetoothDevice == null) {
                    showTipsInfo(getString(R.string.blue_connect_no_address));
                    return;
                }
                showConnectingProgress();
                LogUtils.e("全站仪物理地址= " + selectedLongBluetoothDevice.mac);
                BradeLioDeviceHelper.getInstance().longBlueToothConnect(selectedLongBluetoothDevice.mac);
            } else {
                if (searchFragment != null) {
                    searchFragment.stopSearch();
                }
                if (selectedDevice == null) {
                    showTipsInfo(getString(R.string.blue_connect_no_address));
                    return;
                }
                String mac = selectedDevice.getAddress();
                LogUtils.e("全站仪物理地址= " + mac);
                // A device whose name is exactly 15 characters long is refused here with a tip,
                // and no connect is attempted.
                if (selectedDevice.getName().length() == 15) {
                    showTipsInfo(getString(R.string.blue_connect_no_ts_device));
                    return;
                }
                // MAC and name are kept in preferences, where later sessions can read them.
                SPUtils.getInstance("CommonSpManage").put("ts_BlueToothMacAddress", mac);
                SPUtils.getInstance("CommonSpManage").put("ts_BlueToothName", selectedDevice.getName());
                BradeLioDeviceHelper.getInstance().connectBluetoothDevice(mac, selectedDevice.getName(), this, true);
                showConnectingProgress();
            }
            // Returning here keeps BradeLio connects away from the config save and
            // connectRtkDevice below. Their result comes back as a TS connect-result event.
            return;
        }
        // With an UNKNOWN linker nothing is saved or connected.
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.UNKNOWN) {
            return;
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
            || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI
            || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALLINE) {
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
                if (searchFragment != null) {
                    searchFragment.stopSearch();
                }
                if (selectedDevice == null) {
                    showTipsInfo(getString(R.string.blue_connect_no_address));
                    return;
                }
                try {
                    // Looks for the position of BLUETOOTH among the available linkers and stores
                    // that index in the manager and the persistent config. If the array is null
                    // the method returns from inside the try block, so no connect happens.
                    TopDataIOFactory.DataLinkerType[] connectionTypes = deviceManager.getAvailableLinker();
                    if (connectionTypes == null) {
                        return;
                    }
                    for (int i = 0; i < connectionTypes.length; i++) {
                        if (connectionTypes[i] == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
                            deviceManager.setSelectedDataLinker(i);
                            ProgramConfigWrapper.GetInstance(this).setConnectionType(i);
                            break;
                        }
                    }
                    // The selection key is the device name, a pipe, then the MAC address. It is
                    // handed to both the manager and the config, so both hold the same key.
                    String deviceSelected = String.format("%s|%s", selectedDevice.getName(), selectedDevice.getAddress());
                    deviceManager.setSelectedDevice(deviceSelected);
                    ProgramConfigWrapper.GetInstance(this).setDevicesName(deviceSelected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ((TopDeviceManage.getInstance().getSelectedDevice() == null || TopDeviceManage.getInstance().getSelectedDevice().isEmpty())
                && TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.SERIALLINE && TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI) {
                showTipsInfo(R.string.no_select_device);
                return;
            }
            // Bluetooth, Wi-Fi and serial all show the connecting dialog and then fall through to
            // the save and connect at the end.
            showConnectingProgress();
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL) {
            // The permission callback runs later. The config save and connectRtkDevice below run
            // without waiting for it, and the callback only adds the GPS prompt when location
            // services are off.
            PermissionHelper.requestLocationPermission(DeviceConnectActivity.this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(Boolean granted) {
                    if (granted) {
                        if (!TopDeviceManage.getInstance().isGpsEnable(DeviceConnectActivity.this)) {
                            MainUINotify.eventOpenGpsSetting();
                            showTipsInfo(R.string.setting_open_gps);
                        }

                    }
                }
            });
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            // In demo mode, NEH input is turned into BLH through the coordinate transform before
            // use, while BLH input is taken as typed. The result, with azimuth and speed, goes
            // both to the demo data source and to the saved config, so initView can restore the
            // same start point next time.
            double[] coordinate = new double[3];
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioRourceNEH) {
                double m_lfLatScr = coordinateBar1.getDoubleValue();
                double m_lfLonScr = coordinateBar2.getDoubleValue();
                double m_lfMulOrRatio = heightBar.getDoubleValue();
                coordinate = CoordTransformManager.getInstance().neh2blhArray(m_lfLatScr, m_lfLonScr, m_lfMulOrRatio);
            } else {
                coordinate[0] = coordinateBar1.getDoubleValue();
                coordinate[1] = coordinateBar2.getDoubleValue();
                coordinate[2] = heightBar.getDoubleValue();
            }
            DemoTopIO.getInstance().setB(coordinate[0]);
            DemoTopIO.getInstance().setL(coordinate[1]);
            DemoTopIO.getInstance().setH(coordinate[2]);
            DemoTopIO.getInstance().setAzimuth(ValueUtils.StringToDouble(azimuthBar.getValue()));
            DemoTopIO.getInstance().setSpeed(ValueUtils.StringToDouble(speedBar.getValue()));

            ConnectConfigInfo.DeviceTypeConfig deviceTypeConfig = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig();
            deviceTypeConfig.setB(coordinate[0]);
            deviceTypeConfig.setL(coordinate[1]);
            deviceTypeConfig.setH(coordinate[2]);
            deviceTypeConfig.setAzimuth(ValueUtils.StringToDouble(azimuthBar.getValue()));
            deviceTypeConfig.setSpeed(ValueUtils.StringToDouble(speedBar.getValue()));
        }
        // 保存当前连接的类型和连接的设备信息
        ConnectConfigManager.getInstance().saveConfig();
        // The config is saved before this call, so the chosen linker and device persist whether or
        // not the connect succeeds.
        TopDeviceManage.getInstance().connectRtkDevice();
    }

    /**
     * Moves the device whose name matches the current equipment name, ignoring case, to the top of
     * the list and marks index 0 as the connected row. This happens only while the manager reports
     * SUCCESS. For example, with list [A, B, C], equipment "b" and a live link, the list becomes
     * [B, A, C] and selectedDeviceIndex becomes 0. The adapter is refreshed in every case.
     */
    private void highlightConnectedDevice() {
        if (discoveredDevices != null && !discoveredDevices.isEmpty()) {
            for (int i = 0; i < discoveredDevices.size(); i++) {
                BluetoothDevice device = discoveredDevices.get(i);
                String tag = DeviceParManage.GetInstance().getCurrentEquipment() + ": " + device.getName();
                if (DeviceParManage.GetInstance().getCurrentEquipment().equalsIgnoreCase(device.getName())
                    && deviceManager.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {
                    discoveredDevices.remove(i);
                    discoveredDevices.add(0, device);
                    selectedDeviceIndex = 0;
                    break;
                }
            }
        }
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Two routes. For a South device on Bluetooth where IsSicVersion20() is true, it first calls
     * disconnectInit and then disconnects on a worker thread 1.5 s later. Otherwise it disconnects
     * at once and clears the selection and the highlight. Both routes turn off Bluetooth
     * auto-reconnect.
     */
    private void disconnectDevice() {
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
            && TopDeviceManage.getInstance().getDeviceType() == DeviceType.South && DeviceParManage.GetInstance().IsSicVersion20()) {
            DeviceParManage.GetInstance().disconnectInit();
            DeviceConstant.autoBlueConnect = false;
            // Set to false just before the worker starts, so the delayed disconnect does go ahead
            // unless another path sets the flag to true during the 1.5 s wait.
            disconnectRequested = false;
            Thread t = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!disconnectRequested) {
                        disconnectRequested = true;
                        deviceManager.disconnectRtkDevice();
                    }
                }
            };
            t.start();
        } else {
            deviceManager.disconnectRtkDevice();
            selectedDevice = null;
            disconnectRequested = true;
            deviceAdapter.setSelectedPosition(-1);
            deviceAdapter.notifyDataSetChanged();
            DeviceConstant.autoBlueConnect = false;
        }
    }

    /**
     * Does nothing on a device without a Bluetooth adapter. When Bluetooth is off it fires the
     * system enable request and returns at once, without waiting for the user's answer.
     */
    private void enableBluetooth() {
        if (bluetoothAdapter == null) {
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            startActivity(discoverableIntent);
        }
    }

    /**
     * Stops the spinner of the classic Bluetooth list. hideSearchLoading2 does the same for the
     * long-range list.
     */
    private void hideSearchLoading() {
        searchLoadingImage.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    private void hideSearchLoading2() {
        searchLoadingImage2.clearAnimation();
        loadingLayout2.setVisibility(View.GONE);
    }

    private void openLocationSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * The position indexes discoveredDevices, the list the adapter draws, so the highlighted row
     * and selectedDevice stay in step.
     */
    private void onDeviceItemClick(AdapterView<?> parent, View view, int position, long id) {
        deviceAdapter.setSelectedPosition(position);
        deviceAdapter.notifyDataSetChanged();
        selectedDevice = discoveredDevices.get(position);
    }

    /**
     * Same as the classic list handler, but for the long-range list and its own adapter.
     */
    private void onLongDeviceItemClick(AdapterView<?> parent, View view, int position, long id) {
        longBluetoothAdapter.setSelectedPosition(position);
        longBluetoothAdapter.notifyDataSetChanged();
        selectedLongBluetoothDevice = longBluetoothDevices.get(position);
    }

    /**
     * Any exception from the manager is printed and swallowed, so a dialog that is already gone
     * does not crash the screen.
     */
    private void hideProgressDialog() {
        try {
            progressManager.hideDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status listener for the progress manager. Only a true flag does anything, and it then hides
     * the manager's dialog on the UI thread, because the callback may come from another thread.
     */
    private void onConnectProgress(boolean isShow) {
        if (!isShow) {
            return;
        }
        runOnUiThread(this::hideProgressDialog);
    }

    /**
     * LiveData observer for the zigbee target MAC. Empty values are ignored, and the null check
     * covers the field not yet being bound by initView.
     */
    private void showZigbeeAimMac(String macAddress) {
        if (!TextUtils.isEmpty(macAddress)) {
            if (macAddressEdit != null) {
                macAddressEdit.setText(macAddress);
            }
        }
    }

    /**
     * LiveData observer for the zigbee network address, with the same guards as the MAC observer.
     */
    private void showZigbeeWebAddress(String webAddress) {
        if (!TextUtils.isEmpty(webAddress)) {
            if (networkAddressText != null) {
                networkAddressText.setText(webAddress);
            }
        }
    }

    private void onRemoveDevice(View home) {
        confirmRemoveDevice();
    }

    /**
     * Stores the show-all flag. onDeviceFound reads the checkbox each time, so the change applies
     * to devices found after it; devices already listed stay.
     */
    private static void saveShowAllBluetooth(CompoundButton buttonView, boolean isChecked) {
        ProgramConfigWrapper.GetInstance(null).setShowAllBluetooth(isChecked);
    }

    /**
     * Handles the point library result. A null result, an id of -1 or an id with no stored row
     * leaves the fields unchanged. Otherwise it fills north, east and height or latitude,
     * longitude and altitude, whichever the radio group currently shows.
     */
    private void onPointSelected(PointLibraryResult result) {
        if (result == null) {
            return;
        }
        long itemId = result.getItemId();
        if (itemId == -1L) {
            return;
        }
        SurveyBaseItem surveyBaseItem = GreenDaoManager.getInstance().getSurveyBaseItemDao().load(itemId);
        if (surveyBaseItem == null) {
            return;
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioRourceNEH) {
            coordinateBar1.setDoubleValueStr(SurveyBaseItemExtensionsKt.getItemNorth(surveyBaseItem));
            coordinateBar2.setDoubleValueStr(SurveyBaseItemExtensionsKt.getItemEast(surveyBaseItem));
            heightBar.setDoubleValueStr(SurveyBaseItemExtensionsKt.getItemHigh(surveyBaseItem));
        } else {
            coordinateBar1.setValue(SurveyBaseItemExtensionsKt.getItemLatitude(surveyBaseItem));
            coordinateBar2.setValue(SurveyBaseItemExtensionsKt.getItemLongitude(surveyBaseItem));
            heightBar.setValue(SurveyBaseItemExtensionsKt.getItemAltitude(surveyBaseItem));
        }
    }

    /**
     * Posted 200 ms after discovery starts. The spinner is shown only when the adapter is enabled,
     * but the button label changes to stop in either case.
     */
    private void startSearching() {
        if (bluetoothAdapter.isEnabled()) {
            showLoading();
        }
        searchButton.setText(R.string.stop);
    }

    /**
     * Runs on a worker thread started from onClick. The 500 ms pause comes before the helper's
     * disconnect, so the RTK disconnect called in the same click goes first.
     */
    private static void disconnectBradeLioDelayed() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        BradeLioDeviceHelper.getInstance().disconnect();
    }

    private void startLongSearchAnimation() {
        showLongLoading();
        searchButton.setText(R.string.stop);
    }

    /**
     * Requests the network link only if the device manager still reports success by the time this
     * runs.
     */
    private static void networkConnectIfConnected() {
        if (TopDeviceManage.getInstance().isConnectSuccess()) {
            TopDeviceManage.getInstance().networkConnect();
        }
    }

    /**
     * Runs on a worker thread. It sleeps 2 s and then posts the check-and-connect step back to the
     * main thread.
     */
    private static void delayedNetworkConnect() {
        SystemClock.sleep(2000);
        AppBootstrap.postToMainThread(DeviceConnectActivity::networkConnectIfConnected);
    }

    /**
     * Confirm callback of the remove dialog. It returns Unit because the dialog takes a Kotlin
     * function; null stands in for Unit here. It removes every bond, disables the remove button,
     * and 200 ms later reloads the paired list so the removal is reflected.
     */
    private Unit resetRemovedDevice() {
        selectedDevice = null;
        BluetoothTools.removeAllBondedDevices();
        removeDeviceButton.setEnabled(false);
        // 移除配对后刷新已配对列表
        removeDeviceButton.postDelayed(() -> {
            refreshBondedDevices();
            deviceAdapter.notifyDataSetChanged();
        }, 200);
        return null;
    }

    /**
     * Sets up the data behind the lists: paired devices, the headless search fragment, both
     * adapters and their click handlers, the long-range list observer and the zigbee LiveData
     * observers. It also clears auto-reconnect and, while the manager reports STATE, shows the
     * auto-connecting dialog.
     */
    private void initData() {

        deviceManager = TopDeviceManage.getInstance();

        // bluetooth paired
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bondedDevices = new ArrayList<>();
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        bondedDevices.addAll(devices);

        // Looks the fragment up by tag first, so that after a recreation the existing fragment is
        // reused instead of a second one being added.
        searchFragment = (BlueSearchFragment) getSupportFragmentManager().findFragmentByTag("BlueSearchFrag");
        if (searchFragment == null) {
            searchFragment = new BlueSearchFragment();
            getSupportFragmentManager().beginTransaction().add(searchFragment, "BlueSearchFrag").commit();
        }

        // bluetooth device list
        discoveredDevices = new ArrayList<>();
        ListView deviceListView = findViewById(R.id.listViewBlueSearchEqui);
        deviceAdapter = new BluetoothDeviceAdapter(this);
        deviceListView.setOnItemClickListener((parent, view, position, id) -> onDeviceItemClick(parent, view, position, id));
        deviceListView.setAdapter(deviceAdapter);

        // long bluetooth list

        ListView longDeviceListView = findViewById(R.id.listLongBluetooth);
        longBluetoothAdapter = new LongBluetoothAdapter(this);
        longDeviceListView.setOnItemClickListener((parent, view, position, id) -> onLongDeviceItemClick(parent, view, position, id));
        longDeviceListView.setAdapter(longBluetoothAdapter);
        observeLongBluetoothList();

        enableBluetooth();
        // Paired devices are listed before any search runs. highlightConnectedDevice then lifts
        // the connected one to the top.
        discoveredDevices.addAll(bondedDevices);

        // 已连接的设备位于列表最上方
        highlightConnectedDevice();

        DeviceConstant.autoBlueConnect = false;
        // A failure to show this dialog sets the static flag to false, which also turns off the
        // connecting dialog for later attempts in this process.
        if (deviceManager.GetConnectedStatus() == ConnectListener.CommanderStatus.STATE) {
            try {
                progressDialog = ProgressDialog.show(this, "", getString(R.string.BluetoothAutoConnectingTips), false, true);
                progressDialog.setCanceledOnTouchOutside(true);
                progressDialog.setMax(10);
            } catch (Exception ex) {
                progressDialogAvailable = false;
            }
        }

        if (progressManager != null) {
            progressManager.setStatueListener(this::onConnectProgress);
        }
        BradeLioInfoLiveData.zigbeeAimMac.observe(this, this::showZigbeeAimMac);
        BradeLioInfoLiveData.zigbeeWebAddress.observe(this, this::showZigbeeWebAddress);
    }

    /**
     * Binds the buttons and bars, restores the demo inputs and zigbee settings, and applies the
     * layout for the current device type and connection state. It needs initData to have run,
     * because it reads bondedDevices and deviceManager.
     */
    private void initView() {

        // common
        setTitleListener();
        searchButton = findViewById(R.id.buttonSearch);
        beginButton = findViewById(R.id.buttonBegin);
        debugButton = findViewById(R.id.buttonDebug);
        connectButton = findViewById(R.id.buttonConnect);
        disconnectTsButton = findViewById(R.id.buttonDisConnectTS);

        searchButton.setOnClickListener(this);
        beginButton.setOnClickListener(this);
        debugButton.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        disconnectTsButton.setOnClickListener(this);

        ImageView _point = findViewById(R.id.imageViewSrc_point);
        _point.setOnClickListener(this);

        // layoutWifiDeviceList
        SettingItemSelectDialogBar deviceList = findViewById(R.id.deviceList);
        deviceList.setOnClickListener(this);

        // 固定参数设置
        findViewById(R.id.serialLineParamsSettingView).setOnClickListener(this);

        // layoutBlue 蓝牙搜索
        searchLoadingImage = findViewById(R.id.blueSearchLoading);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        loadingLayout = findViewById(R.id.blueLoadingLayout);

        removeDeviceButton = findViewById(R.id.imageButton_remove_device);
        removeDeviceButton.setEnabled(false);
        removeDeviceButton.setOnClickListener(this::onRemoveDevice);
        removeDeviceButton.jumpDrawablesToCurrentState();
        removeDeviceButton.setEnabled(!bondedDevices.isEmpty());

        // layoutLongBluetooth 长距离
        searchLoadingImage2 = findViewById(R.id.blueSearchLoading2);
        loadingLayout2 = findViewById(R.id.blueLoadingLayout2);

        // layoutTSDevice  全站仪
        deviceTypeBar = findViewById(R.id.deviceTypeBar);
        deviceTypeBar.setOnSelectListener(this);
        equipmentModelBar = findViewById(R.id.equipmentModelBar);
        equipmentModelBar.setOnSelectListener(this);
        communicationModeBar = findViewById(R.id.communicationModeBar);
        communicationModeBar.setOnSelectListener(this);

        // coordinateBar1 always holds the north or latitude value. The display setting only
        // decides which of the two on-screen bars plays that role, so the code elsewhere is
        // unaffected by the order.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            coordinateBar1 = findViewById(R.id.inputValueBar1);
            coordinateBar2 = findViewById(R.id.inputValueBar2);
        } else {
            coordinateBar1 = findViewById(R.id.inputValueBar2);
            coordinateBar2 = findViewById(R.id.inputValueBar1);
        }
        coordinateBar1.setKey(getString(R.string.north_coordinate));
        coordinateBar2.setKey(getString(R.string.earth_coordinate));
        heightBar = findViewById(R.id.inputHeightBar);
        azimuthBar = findViewById(R.id.inputAzimuthBar);
        speedBar = findViewById(R.id.inputSpeedBar);

        radioGroup = findViewById(R.id.radioGroupSelect);
        radioGroup.setOnCheckedChangeListener(this);
        // If this changes the checked button, onCheckedChanged runs at once, because the listener
        // is already attached. The demo values set further down then replace whatever that
        // conversion wrote.
        radioGroup.check(R.id.radioRourceBLH);

        showAllCheckBox = findViewById(R.id.showCheckBox);
        boolean isShowAll = ProgramConfigWrapper.GetInstance(this).isShowAllBluetooth();
        if (showAllCheckBox != null) {
            showAllCheckBox.setChecked(isShowAll);
            showAllCheckBox.setOnCheckedChangeListener(DeviceConnectActivity::saveShowAllBluetooth);
        }

        // Latitude and longitude use numeral mode and height uses length mode, matching the BLH
        // default selected above.
        coordinateBar1.setShowString("");
        coordinateBar2.setShowString("");
        coordinateBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        coordinateBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        coordinateBar1.setDoubleValue(DemoTopIO.getInstance().getB());
        coordinateBar2.setDoubleValue(DemoTopIO.getInstance().getL());
        heightBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
        heightBar.setDoubleValue(DemoTopIO.getInstance().getH());
        azimuthBar.setDoubleValue(DemoTopIO.getInstance().getAzimuth());
        speedBar.setDoubleValue(DemoTopIO.getInstance().getSpeed());

        boolean bConnected = deviceManager.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS;

        TopDataIOFactory.DataLinkerType type = TopDeviceManage.getInstance().getSelectedDataLinker();

        // For a linker type outside these six the connection-state UI is left as laid out. The
        // per-device-type setup below still runs.
        if (type != TopDataIOFactory.DataLinkerType.BLUETOOTH && type != TopDataIOFactory.DataLinkerType.WIFI &&
            type != TopDataIOFactory.DataLinkerType.SERIALLINE &&
            type != TopDataIOFactory.DataLinkerType.DEMO && type != TopDataIOFactory.DataLinkerType.LOCAL && type != TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT) {

        } else {
            updateUiForConnectionState(bConnected);
        }
        // Per device type it loads the matching mode list and restores the saved mode. TS also
        // restores the equipment model. TS plus RTK falls back to the TS settings only when
        // neither getZalreBex() nor getRtkConnect() is set. Radio locks the mode at 0.
        if (deviceModeController.getDeviceType() == DeviceConnectType.RTK.getValue()) {
            communicationModeBar.setListData(rtkCommunicationModes);
        } else if (deviceModeController.getDeviceType() == DeviceConnectType.TS.getValue()) {
            int tsCommunicationMode = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getCommunicationMode();
            LogUtils.e("Test=", tsCommunicationMode);
            deviceModeController.setLinkerIndex(tsCommunicationMode);
            communicationModeBar.setListData(tsCommunicationModes);
            equipmentModelBar.setListData(equipmentModels);
            equipmentModelBar.setVisibility(View.VISIBLE);
            deviceModeController.refreshLinkerView();
            updateUiForConnectionState(bConnected);
        } else if (deviceModeController.getDeviceType() == DeviceConnectType.TS_RTK.getValue()) {
            communicationModeBar.setListData(tsCommunicationModes);
            equipmentModelBar.setVisibility(View.GONE);
            if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex() && !ConnectDeviceByTsAndRtk.Companion.getRtkConnect()) {//两个都未连接的情况
                equipmentModelBar.setVisibility(View.VISIBLE);
                communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                deviceModeController.onCommunicationModeChanged(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                equipmentModelBar.setIndex(ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getTsEquipmentModel());
            }
            updateUiForConnectionState(bConnected);
        } else if (deviceModeController.getDeviceType() == DeviceConnectType.RADIO.getValue()) {
            equipmentModelBar.setVisibility(View.GONE);
            communicationModeBar.setEnabled(false);
            communicationModeBar.setIndex(0);
            deviceModeController.onCommunicationModeChanged(0);
        } else if (deviceModeController.getDeviceType() == DeviceConnectType.SLAM.getValue()) {
            communicationModeBar.setListData(slamCommunicationModes);
            equipmentModelBar.setVisibility(View.GONE);
            deviceModeController.setLinkerIndex(ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getCommunicationMode());
        }
        // Refreshes the presenter's device views once, after the type-specific setup above has
        // been applied.
        deviceModeController.refreshDeviceView();


        panIdBar = findViewById(R.id.etPanid);
        LinearLayout llChannel = findViewById(R.id.llAccess);
        llChannel.setOnClickListener(this);

        accessEditText = findViewById(R.id.etAccess);
        accessEditText.setOnClickListener(this);
        // The saved channel position, 0 by default, indexes the helper's channel table, and the
        // entry is parsed as an int. That makes zigbeeChannel non-zero as soon as a table entry is
        // non-zero, so the connect check passes without a new pick.
        channelPosition = SPUtils.getInstance("CommonSpManage").getInt("ts_Channel_pos", 0);
        zigbeeChannel = Integer.parseInt(BradeLioDeviceHelper.getChannels()[channelPosition]);
        panIdBar.setValue(SPUtils.getInstance("CommonSpManage").getString("ts_PanId", ""));
        accessEditText.setText(zigbeeChannel + "");
        findViewById(R.id.llMacAddress).setOnClickListener(this);

        macAddressEdit = findViewById(R.id.etMacAddress);
        networkAddressText = findViewById(R.id.etNetworkAddress);
    }

    /**
     * Sets the connect, search and debug buttons for the current linker. In TS plus RTK mode,
     * while the RTK unit is the work device, the linker type comes from the stored RTK
     * communication mode through the presenter instead of from the manager.
     */
    private void updateConnectButtons(boolean isConnected){
        TopDataIOFactory.DataLinkerType type = TopDeviceManage.getInstance().getSelectedDataLinker();
        if(ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.RTK){
            type = deviceModeController.mapToLinkerType(ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode());
        }
        switch (type) {
            case BLUETOOTH:
                debugButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
                searchButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                connectButton.setText(isConnected ? R.string.disconnect : R.string.connect);
                break;
            case WIFI:
            case SERIALLINE:
                connectButton.setText(isConnected ? R.string.disconnect : R.string.connect);
                debugButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
                searchButton.setVisibility(View.GONE);
                // For Wi-Fi and serial the device list and serial settings are locked while
                // connected, and the current SSID is shown.
                SettingItemSelectDialogBar deviceList = findViewById(R.id.deviceList);
                findViewById(R.id.serialLineParamsSettingView).setEnabled(!isConnected);
                deviceList.setEnabled(!isConnected);
                if (isConnected) {
                    String wifiName = NetworkUtils.getSSID();
                    deviceList.setValue(wifiName);
                }
                break;
            // In demo mode the start button turns into stop, and every coordinate input and the
            // point picker are locked while running.
            case DEMO:
                debugButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
                beginButton.setText(isConnected ? R.string.stop : R.string.start);
                findViewById(R.id.imageViewSrc_point).setEnabled(!isConnected);
                findViewById(R.id.layoutRadioGroup).setEnabled(!isConnected);
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setEnabled(!isConnected);
                }
                coordinateBar1.setEnabled(!isConnected);
                coordinateBar2.setEnabled(!isConnected);
                heightBar.setEnabled(!isConnected);
                azimuthBar.setEnabled(!isConnected);
                speedBar.setEnabled(!isConnected);
                searchButton.setVisibility(View.GONE);
                break;
            case LOCAL:
            case INTERNAL_SERIAL_PORT:
                debugButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
                searchButton.setVisibility(View.GONE);
                setControlButton(R.id.buttonConnect, getString(isConnected ? R.string.disconnect : R.string.connect));
                break;
            default:
                break;
        }
    }

    private void confirmRemoveDevice() {
        showRemoveDialog();
    }

    /**
     * Central UI refresh after any connect or disconnect. It locks the selectors while connected,
     * picks the visible layouts through updateLayoutsForType, then sets the buttons for the device
     * kind. For TS plus RTK it branches on the four combinations of getZalreBex() and
     * getRtkConnect(). Other kinds go to updateConnectButtons.
     */
    private void updateUiForConnectionState(boolean isConnected) {
        communicationModeBar.setEnabled(!isConnected);
        equipmentModelBar.setEnabled(!isConnected);
        int commIndex = deviceModeController.getLinkerIndex();
        updateLayoutsForType(commIndex);

        deviceTypeBar.setEnabled(!isConnected);

        if (deviceModeController.getDeviceType() == DeviceConnectType.RADIO.getValue()) {
            communicationModeBar.setEnabled(false);
        }
        // Hidden by default. Only the branch where getZalreBex() is true and getRtkConnect() is
        // false shows it again.
        disconnectTsButton.setVisibility(View.GONE);
        if (deviceModeController.getDeviceType() == DeviceConnectType.TS.getValue()) {
            // Index 1, the zigbee mode, has no search step, so the search button stays hidden
            // there.
            if (deviceModeController.getLinkerIndex() != 1) {
                debugButton.setVisibility(View.GONE);
                searchButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                connectButton.setText(isConnected ? R.string.disconnect : R.string.connect);
            } else {
                debugButton.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                connectButton.setText(isConnected ? R.string.disconnect : R.string.connect);
            }
        } else if (deviceModeController.getDeviceType() == DeviceConnectType.TS_RTK.getValue()) {
            if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex() && !ConnectDeviceByTsAndRtk.Companion.getRtkConnect()) {//两个都未连接的情况
                // With neither flag set, the TS unit becomes the work device, which makes the next
                // connect target it.
                ConnectDeviceByTsAndRtk.Companion.setWorkDevice(DeviceConnectType.TS);
                communicationModeBar.setListData(tsCommunicationModes);
                equipmentModelBar.setVisibility(View.VISIBLE);
                communicationModeBar.setEnabled(true);
                communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                deviceModeController.onCommunicationModeChanged(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                debugButton.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                connectButton.setText(R.string.connect);
            } else if (ConnectDeviceByTsAndRtk.Companion.getZalreBex() && !ConnectDeviceByTsAndRtk.Companion.getRtkConnect()) {//TS连接的情况
                // With only getZalreBex() set, the work device switches to RTK so the next connect
                // targets the RTK unit. The type bar is locked and the TS-only disconnect button
                // is shown. The tip appears only when this refresh follows a success.
                ConnectDeviceByTsAndRtk.Companion.setWorkDevice(DeviceConnectType.RTK);
                if(isConnected){
                    showTipsInfo(getString(R.string.single_work_second_connect_rtk_tips));
                }
                communicationModeBar.setListData(rtkCommunicationModes);
                equipmentModelBar.setVisibility(View.GONE);
                communicationModeBar.setEnabled(true);
                communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode());
                deviceModeController.onCommunicationModeChanged(ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode());
                deviceTypeBar.setEnabled(false);
                disconnectTsButton.setVisibility(View.VISIBLE);
                // Passing false forces the connect labels, because the second device is not linked
                // yet even though isConnected may be true.
                updateConnectButtons(false);
            } else if (ConnectDeviceByTsAndRtk.Companion.getZalreBex() && ConnectDeviceByTsAndRtk.Companion.getRtkConnect()) {//两个都连接的情况
                // With both flags set, the stored work device decides whether the TS or the RTK
                // mode list and labels are shown.
                if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                    communicationModeBar.setListData(tsCommunicationModes);
                    communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                    if (ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode() != 1) {
                        debugButton.setVisibility(View.GONE);
                        searchButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                        connectButton.setText(isConnected ? R.string.disconnect : R.string.connect);
                    } else {
                        debugButton.setVisibility(View.GONE);
                        searchButton.setVisibility(View.GONE);
                        connectButton.setText(isConnected ? R.string.disconnect : R.string.connect);
                    }
                } else {
                    communicationModeBar.setListData(rtkCommunicationModes);
                    communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode());
                    updateConnectButtons(isConnected);
                }
            }  else if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex() && ConnectDeviceByTsAndRtk.Companion.getRtkConnect()) {//RTK连接的情况
                // With only getRtkConnect() set, choosing TS as the work device re-enables the
                // selectors and shows the connect label for the second link.
                if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                    communicationModeBar.setListData(tsCommunicationModes);
                    equipmentModelBar.setVisibility(View.VISIBLE);
                    communicationModeBar.setEnabled(true);
                    communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                    deviceModeController.onCommunicationModeChanged(ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode());
                    debugButton.setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                    connectButton.setText(R.string.connect);
                } else {
                    communicationModeBar.setListData(rtkCommunicationModes);
                    communicationModeBar.setIndex(ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode());
                    updateConnectButtons(isConnected);
                }
            }
        } else {
            updateConnectButtons(isConnected);
        }
    }

    /**
     * Both spinners share one Animation instance. hideSearchLoading and hideSearchLoading2 clear
     * it from their own image only.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        searchLoadingImage.startAnimation(loadingAnimation);
    }

    private void showLongLoading() {
        loadingLayout2.setVisibility(View.VISIBLE);
        searchLoadingImage2.startAnimation(loadingAnimation);
    }

    /**
     * The confirm action resetRemovedDevice removes every paired device, not only the selected
     * one. Cancel has no action.
     */
    private void showRemoveDialog() {
        new CommonTipsDialog(
            getString(R.string.global_tip),
            getString(R.string.tip_remove_bound_device),
            getString(R.string.confirm),
            getString(R.string.cancel),
            this::resetRemovedDevice, null
        ).show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    /**
     * Reloads the paired list from BluetoothTools and enables the remove button only when at least
     * one pairing exists. The device adapter calls it for every row it draws.
     */
    private void refreshBondedDevices() {
        List<BluetoothDevice> devices = BluetoothTools.getPairedDevices();
        bondedDevices.clear();
        bondedDevices.addAll(devices);
        if (removeDeviceButton != null) {
            removeDeviceButton.setEnabled(!bondedDevices.isEmpty());
        }
    }

    /**
     * Called by the search fragment when discovery ends. It resets the button and the searchReady
     * flag and reloads pairings so that the bond icons are current.
     */
    @Override
    public void onSearchFinished() {
        hideSearchLoading();
        searchButton.setText(R.string.search);
        searchReady = true;
        refreshBondedDevices();
        deviceAdapter.notifyDataSetChanged();
    }


    // bluetooth search listener

    @Override
    public void onDeviceFound(BluetoothDevice device) {
        // Devices with an empty address or name, or already listed, are dropped. With show-all
        // off, only names that DeviceUtil.isSupportRTK accepts are kept.
        if (TextUtils.isEmpty(device.getAddress()) || TextUtils.isEmpty(device.getName()) || discoveredDevices.contains(device)) {
            return;
        }
        if (showAllCheckBox != null && showAllCheckBox.isChecked()) {
            discoveredDevices.add(device);
        } else if (DeviceUtil.isSupportRTK(device.getName())) {
            discoveredDevices.add(device);
        }
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the system Wi-Fi settings and asks for a button bar with custom labels. The result is
     * handled in onActivityResult under WIFI_SETTINGS_REQUEST_CODE.
     */
    public void openWifiSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        intent.putExtra("extra_prefs_show_button_bar", true);
        intent.putExtra("extra_prefs_set_next_text", getString(R.string.image_mark_complete));
        intent.putExtra("extra_prefs_set_back_text", getString(R.string.global_return));
        startActivityForResult(intent, WIFI_SETTINGS_REQUEST_CODE);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar Bar, int operator) {
        // Reacts to the three selector bars. A device-type change sets the mode list, the start
        // index and the equipment-model visibility for operator values 1 to 4, with any other
        // value taking the RTK list at index 0. It saves the config and then broadcasts a device
        // switch. Mode and model changes only update the presenter and the in-memory config; they
        // are saved later by connectSelectedDevice or onDestroy.
        ConnectConfigInfo.DeviceTypeConfig config = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig();
        int id = Bar.getId();
        if (id == R.id.deviceTypeBar) {
            config.setDeviceType(operator);
            deviceModeController.setWorkIndex(operator);
            if (operator == 1) {
                communicationModeBar.setListData(tsCommunicationModes);
                equipmentModelBar.setListData(equipmentModels);
                equipmentModelBar.setVisibility(View.VISIBLE);
                communicationModeBar.setEnabled(true);
                communicationModeBar.setIndex(0);
                deviceModeController.onCommunicationModeChanged(0);
                equipmentModelBar.setIndex(config.getTsEquipmentModel());
            } else if (operator == 2) {
                equipmentModelBar.setVisibility(View.GONE);
                communicationModeBar.setEnabled(false);
                communicationModeBar.setIndex(0);
                deviceModeController.onCommunicationModeChanged(0);
            } else if (operator == 3) {
                showTipsInfo(getString(R.string.single_work_first_connect_ts_tips));
                communicationModeBar.setListData(tsCommunicationModes);
                equipmentModelBar.setListData(equipmentModels);
                equipmentModelBar.setVisibility(View.VISIBLE);
                communicationModeBar.setEnabled(true);
                communicationModeBar.setIndex(1);
                deviceModeController.onCommunicationModeChanged(1);
                equipmentModelBar.setIndex(config.getTsEquipmentModel());
            } else if (operator == 4) {
                communicationModeBar.setListData(slamCommunicationModes);
                equipmentModelBar.setVisibility(View.GONE);
                communicationModeBar.setEnabled(true);
                communicationModeBar.setIndex(1);
                deviceModeController.onCommunicationModeChanged(1);
            } else {
                communicationModeBar.setListData(rtkCommunicationModes);
                equipmentModelBar.setVisibility(View.GONE);
                communicationModeBar.setEnabled(true);
                communicationModeBar.setIndex(0);
                deviceModeController.onCommunicationModeChanged(0);
            }
            // Saving first means listeners of the device-switch event read the new type from the
            // config.
            ConnectConfigManager.getInstance().saveConfig();
            MainUINotify.eventDeviceSwitch();
            MainUINotify.eventUINotifyForDeviceChange(true, "");
        } else if (id == R.id.communicationModeBar) {
            deviceModeController.onCommunicationModeChanged(operator);
            ConnectConfigInfo.DeviceTypeConfig communicationModeConfig = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig();
            // Only the in-memory config changes here. The next saveConfig writes it out.
            communicationModeConfig.setCommunicationMode(operator);
        } else if (id == R.id.equipmentModelBar) {
            deviceModeController.setCommIndex(operator);
            if (deviceModeController.getDeviceType() == DeviceConnectType.TS_RTK.getValue()
                ||
                deviceModeController.getDeviceType() == DeviceConnectType.TS.getValue()) {
                // The equipment model is stored only for the TS and TS plus RTK kinds.
                ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setTsEquipmentModel(equipmentModelBar.getSelectedIndex());
            }
            MainUINotify.eventUINotifyForDeviceChange(true, "");
        }
    }


    /**
     * Re-arms Bluetooth auto-reconnect on exit only when no disconnect was requested and the
     * current linker is BLUETOOTH. After an explicit disconnect the flag stays as the disconnect
     * path left it.
     */
    @Override
    public void finish() {
        if (!disconnectRequested) {
            DeviceConstant.autoBlueConnect = TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH;
        }
        super.finish();
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        isRegisterToEventBus = true;
        UsageLogger.logFunction(SoftwareStatisticEnum.DeviceConnect.getName());
    }


    /**
     * Shows one layout group for a communication index. For the TS kind, or TS plus RTK with TS as
     * the work device, index 1 shows zigbee, 2 shows long-range Bluetooth and anything else shows
     * classic Bluetooth. Otherwise index 1 shows Wi-Fi, 2 demo, 3 serial, 4 and 5 local, and
     * anything else classic Bluetooth. In TS plus RTK mode the stored per-device mode replaces the
     * argument.
     */
    public void updateLayoutsForType(int commIndex) {
        if (deviceModeController.getDeviceType() == DeviceConnectType.TS.getValue() ||
            (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS)) {//TS单机版
            if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                commIndex = ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode();
            }
            switch (commIndex) {
                default:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.VISIBLE);
                    searchButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    findViewById(R.id.layoutZigbeeList).setVisibility(View.GONE);
                    findViewById(R.id.layoutLongBluetooth).setVisibility(View.GONE);
                    break;
                case 1:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutZigbeeList).setVisibility(View.VISIBLE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    findViewById(R.id.layoutLongBluetooth).setVisibility(View.GONE);
                    break;
                case 2:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.GONE);
                    searchButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    findViewById(R.id.layoutZigbeeList).setVisibility(View.GONE);
                    findViewById(R.id.layoutLongBluetooth).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.layoutZigbeeList).setVisibility(View.GONE);
            findViewById(R.id.layoutLongBluetooth).setVisibility(View.GONE);
            if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                commIndex = ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode();
            }

            switch (commIndex) {
                case 1:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    findViewById(R.id.deviceList).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.VISIBLE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    break;
                case 4:
                case 5:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutLocal).setVisibility(View.VISIBLE);
                    break;
                default:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.VISIBLE);
                    // In this default case the search button is hidden while the manager reports
                    // SUCCESS, so a live link cannot start a search.
                    searchButton.setVisibility(TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS ? View.GONE : View.VISIBLE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    break;
                case 2:
                    findViewById(R.id.layoutDemo).setVisibility(View.VISIBLE);
                    beginButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                    connectButton.setVisibility(View.GONE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    break;
                case 3:
                    findViewById(R.id.layoutDemo).setVisibility(View.GONE);
                    beginButton.setVisibility(View.GONE);
                    findViewById(R.id.layoutBluetooth).setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                    findViewById(R.id.deviceList).setVisibility(View.GONE);
                    findViewById(R.id.layoutWLANDeviceList).setVisibility(View.GONE);
                    findViewById(R.id.lySerialLineView).setVisibility(View.VISIBLE);
                    connectButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutLocal).setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * In TS plus RTK mode the argument is ignored and the stored mode of the current work device
     * is selected.
     */
    public void selectCommunicationMode(int commIndex) {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                commIndex = ConnectDeviceByTsAndRtk.Companion.getTsCommunicationMode();
            } else {
                commIndex = ConnectDeviceByTsAndRtk.Companion.getRtkCommunicationMode();
            }
        }
        communicationModeBar.setIndex(commIndex);
    }

    public void selectDeviceType(int deviceIndex) {
        deviceTypeBar.setIndex(deviceIndex);
    }

    public void selectEquipmentModel(int equipmentIndex) {
        equipmentModelBar.setIndex(equipmentIndex);
    }

    /**
     * Only a RESULT_OK return refreshes the SSID. That name is then passed on so checkGpsEnabled
     * can prompt for location when the SSID reads as unknown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WIFI_SETTINGS_REQUEST_CODE && resultCode == RESULT_OK) {
            SettingItemSelectDialogBar deviceList = findViewById(R.id.deviceList);
            String wifiName = NetworkUtils.getSSID();
            deviceList.setValue(wifiName);
            checkGpsEnabled(wifiName);
        }
    }

    private LongBluetoothAdapter longBluetoothAdapter;
    /**
     * Backing list of the long-range adapter. The LiveData observer fills it, and it is cleared
     * only when a search starts or the observed list is null or empty.
     */
    private final ArrayList<DeviceConnection.DeviceInfo2> longBluetoothDevices = new ArrayList<>();
    private ShortcutKeyEventHandler musicKeyHandler;
    private BaseEditText accessEditText;
    private BaseEditText macAddressEdit;
    private TextView networkAddressText;
    /**
     * channelPosition indexes the helper's channel table and is persisted as ts_Channel_pos.
     * zigbeeChannel is the parsed table entry, and 0 means no usable channel.
     */
    private int channelPosition = 0;
    private int zigbeeChannel = 0;
    private SettingItemEditTextBar panIdBar;

    /**
     * Merges each non-empty list update into longBluetoothDevices, skipping entries without a MAC
     * and entries already present, so devices stay listed across updates. Any connected entry also
     * ends the search animation.
     */
    private void observeLongBluetoothList() {
        LongBluetoothListManager.getInstance().getBluetoothListLiveData().observe(this, new Observer<ArrayList<DeviceConnection>>() {
            @Override
            public void onChanged(ArrayList<DeviceConnection> deviceConnections) {
                if (deviceConnections == null || deviceConnections.isEmpty()) {
                    longBluetoothDevices.clear();
                    longBluetoothAdapter.notifyDataSetChanged();
                    return;
                }
                for (int i = 0; i < deviceConnections.size(); i++) {
                    DeviceConnection.DeviceInfo2 deviceInfo2 = deviceConnections.get(i).deviceInfo;
                    if (deviceInfo2 != null && !TextUtils.isEmpty(deviceInfo2.mac)) {
                        if (!longBluetoothDevices.contains(deviceInfo2)) {
                            longBluetoothDevices.add(deviceInfo2);
                        }
                    }
                    if (deviceConnections.get(i).connected) {//连接成功后将按钮变回来
                        searchReady = true;
                        hideSearchLoading2();
                        searchButton.setText(R.string.search);
                    }
                }
                longBluetoothAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Draws the long-range list. A selected row that is not the live link gets a light tint. The
     * row whose MAC equals the last connected one, while the manager reports SUCCESS, gets the
     * brand color. Other rows are white.
     */
    private class LongBluetoothAdapter extends BaseAdapter implements View.OnClickListener {
        private final String emptyName = getString(R.string.blue_search_null_name);
        private final LayoutInflater inflater;
        private int selectedPosition = -1;

        public LongBluetoothAdapter(Context ctx) {
            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setSelectedPosition(int pos) {
            selectedPosition = pos;
        }

        @Override
        public int getCount() {
            return longBluetoothDevices.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself. Callers read the device from longBluetoothDevices.
            return i;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            View v;
            if (convertView == null) {
                v = inflater.inflate(R.layout.layout_blue_manager_item, parent, false);
            } else {
                v = convertView;
            }
            v.setTag(i);
            DeviceConnection.DeviceInfo2 device = longBluetoothDevices.get(i);
            final TextView name = v.findViewById(R.id.textViewBlueName);
            final TextView address = v.findViewById(R.id.textViewBlueAddress);


            if (name != null) {
                name.setText(device.name == null || device.name.length() == 0 ? emptyName : device.name);
            }
            if (address != null) {
                address.setText(device.mac == null ? "" : device.mac);
            }
            if (selectedPosition == i &&
                (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS || !TextUtils.equals(device.mac, LongBluetoothListManager.getInstance().getLastConnectLongBluetoothMac()))) {
                v.setBackgroundColor(0xffe6ebf5);
            } else {
                if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS && TextUtils.equals(device.mac, LongBluetoothListManager.getInstance().getLastConnectLongBluetoothMac())) {
                    v.setBackgroundColor(getResources().getColor(R.color.color_brand1_6));
                    // In TS plus RTK mode, drawing the connected row also makes it the long-range
                    // target while getZalreBex() is false, so the connect button can reuse it.
                    if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS && ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && !ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                        selectedLongBluetoothDevice = longBluetoothDevices.get(i);
                    }
                } else {
                    v.setBackgroundColor(Color.WHITE);
                }
            }
            return v;
        }

        @Override
        public void onClick(View v) {
            v.setBackgroundColor(Color.BLUE);
        }
    }

    /**
     * Draws the classic list, with the bond icon and a highlight per row. The connected row is the
     * one at selectedDeviceIndex.
     */
    class BluetoothDeviceAdapter extends BaseAdapter implements View.OnClickListener {

        private final String emptyName = getString(R.string.blue_search_null_name);
        private final LayoutInflater inflater;
        private int selectedPosition = -1;

        public BluetoothDeviceAdapter(Context ctx) {
            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setSelectedPosition(int pos) {
            selectedPosition = pos;
        }

        @Override
        public int getCount() {
            return discoveredDevices.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {

            View v;
            if (convertView == null) {
                v = inflater.inflate(R.layout.layout_blue_manager_item, null);
            } else {
                v = convertView;
            }
            v.setTag(i);
            BluetoothDevice device = discoveredDevices.get(i);
            final TextView name = v.findViewById(R.id.textViewBlueName);
            final TextView address = v.findViewById(R.id.textViewBlueAddress);
            if (name != null) {
                name.setText(device.getName() == null || device.getName().length() == 0 ? emptyName : device.getName());
            }
            if (address != null) {
                address.setText(device.getAddress() == null ? "" : device.getAddress());
            }

            ImageView imageViewBlue = v.findViewById(R.id.imageViewBlue);
            // The paired list is reloaded for every drawn row, so the icon shows the current bond
            // state.
            refreshBondedDevices();
            if (bondedDevices != null && bondedDevices.size() > 0) {
                if (bondedDevices.contains(device) && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    imageViewBlue.setBackgroundResource(R.drawable.icon_communication_bluetooth_check);
                } else {
                    imageViewBlue.setBackgroundResource(R.drawable.icon_communication_bluetooth_uncheck);
                }
            } else {
                imageViewBlue.setBackgroundResource(R.drawable.icon_communication_bluetooth_uncheck);
            }
            // This is false only for row 0 when selectedDeviceIndex is 0. For example, with the
            // connected device at the top, clicking row 0 still shows the brand color, while
            // clicking row 2 gives row 2 the tint.
            if (selectedPosition == i && (selectedDeviceIndex != 0 || i != selectedDeviceIndex)) {
                v.setBackgroundColor(0xffe6ebf5);
            } else {
                if (selectedDeviceIndex != -1 && i == selectedDeviceIndex) {
                    v.setBackgroundColor(getResources().getColor(R.color.color_brand1_6));
                    // In TS plus RTK mode, drawing the connected row makes it the selected device
                    // while getZalreBex() is false, so the next connect press targets it.
                    if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS && ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && !ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                        selectedDevice = discoveredDevices.get(i);
                    }
                } else {
                    v.setBackgroundColor(0xffffffff);
                }
            }
            return v;
        }

        @Override
        public void onClick(View v) {
            v.setBackgroundColor(Color.BLUE);
        }

    }


    /**
     * Index of the connected row in discoveredDevices. -1 means none; highlightConnectedDevice
     * sets 0 and the disconnect events reset it.
     */
    private int selectedDeviceIndex = -1;


    @Override
    public void onBack() {
        // Back presses are handed to the presenter, which decides how the screen is left.
        deviceModeController.onBackPressed();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Converts the values already typed when the coordinate kind changes, so the same point is
        // kept. NEH values come from blh2neh, with the height formatted to 4 decimals. BLH values
        // come from neh2blh. Keys and input modes change to match.
        if (group.getId() == R.id.radioGroupSelect) {
            if (checkedId == R.id.radioRourceNEH) {
                coordinateBar1.setKey(getString(R.string.north_coordinate));
                coordinateBar2.setKey(getString(R.string.earth_coordinate));
                heightBar.setKey(getString(R.string.high_coordinate));
                double m_lfLatScr = coordinateBar1.getDoubleValue();
                double m_lfLonScr = coordinateBar2.getDoubleValue();
                double m_lfMulOrRatio = heightBar.getDoubleValue();
                coordinateBar1.setMode(SettingItemEditTextBar.Mode.NORMAL);
                coordinateBar2.setMode(SettingItemEditTextBar.Mode.NORMAL);
                Coordinate vec = CoordTransformManager.getInstance().blh2neh(m_lfLatScr, m_lfLonScr, m_lfMulOrRatio);
                coordinateBar1.setDoubleValue(vec.x);
                coordinateBar2.setDoubleValue(vec.y);
                heightBar.setDoubleValueStr(GeoUtils.formatWithPrecision(vec.z, 4));
            } else if (checkedId == R.id.radioRourceBLH) {
                coordinateBar1.setKey(getString(R.string.latitude));
                coordinateBar2.setKey(getString(R.string.longitude));
                heightBar.setKey(getString(R.string.earth_high));

                double m_lfLatScr = coordinateBar1.getDoubleValue();
                double m_lfLonScr = coordinateBar2.getDoubleValue();
                double m_lfMulOrRatio = heightBar.getDoubleValue();
                coordinateBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                coordinateBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                Coordinate vec = CoordTransformManager.getInstance().neh2blh(m_lfLatScr, m_lfLonScr, m_lfMulOrRatio);
                coordinateBar1.setDoubleValue(vec.x);
                coordinateBar2.setDoubleValue(vec.y);
                heightBar.setDoubleValue(vec.z);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes every click registered in initView. The cases are the point picker, demo start
        // and stop, search, connect and disconnect, the Wi-Fi list, serial settings, debug, zigbee
        // channel and MAC, and the TS-only disconnect.
        int id = v.getId();
        if (id == R.id.imageViewSrc_point) {
            pointLibraryLauncher.launch(new PointLibraryParam(true));
        } else if (id == R.id.buttonBegin) {
            // In demo mode the begin button works as a toggle: a live link is disconnected, and
            // otherwise the demo values are used to connect.
            if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {//连接状态
                TopDeviceManage.getInstance().disconnectRtkDevice();
                DeviceParManage.GetInstance().onDisconnect();
            } else {
                connectSelectedDevice();
            }
        } else if (id == R.id.buttonSearch) {
            // For TS work with mode index 2, search drives the long-range scan through the helper
            // instead of the classic fragment. The animation starts 200 ms later, and searchReady
            // is flipped before the early return.
            if (deviceModeController.getDeviceType() == DeviceConnectType.TS.getValue() ||
                (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS)) {//TS单机版
                if (communicationModeBar.getSelectedIndex() == 2) {
                    if (searchReady) {
                        longBluetoothDevices.clear();
                        longBluetoothAdapter.notifyDataSetChanged();
                        BradeLioDeviceHelper.getInstance().longBlueToothSerialPortConnect();
                        v.postDelayed(this::startLongSearchAnimation, 200);
                    } else {
                        BradeLioDeviceHelper.getInstance().stopInquiryBluetoothDevice();
                        hideSearchLoading2();
                        searchButton.setText(R.string.search);
                    }
                    searchReady = !searchReady;
                    return;
                }
            }


            // Blue
            if (searchReady) {
                // Starting a classic search clears the list and disables auto-reconnect. Paired
                // devices come back when the search ends, through refreshBondedDevices and the
                // adapter.
                DeviceConstant.autoBlueConnect = false;
                discoveredDevices.clear();
                enableBluetooth();
                deviceAdapter.notifyDataSetChanged();
                if (searchFragment != null) {
                    searchFragment.startSearch();
                }
                v.postDelayed(this::startSearching, 200);
            } else {
                hideSearchLoading();
                // If discovery is not running when stop is pressed, a tip is shown and the method
                // returns before searchReady is flipped, so the button keeps its stop meaning.
                if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                    if (searchFragment != null) {
                        searchFragment.stopSearch();
                    }
                    searchButton.setText(R.string.search);
                } else {
                    showTipsInfo(getString(R.string.blue_search_no_info));
                    return;
                }
            }
            searchReady = !searchReady;
        } else if (id == R.id.buttonConnect) {

            // Connect goes ahead when there is no link, and also in TS plus RTK mode when
            // getZalreBex() is false and a link already exists, which is how the second device is
            // added. Otherwise the press disconnects.
            if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && !ConnectDeviceByTsAndRtk.Companion.getZalreBex()
                && TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {//连接状态
                connectSelectedDevice();
            } else if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                connectSelectedDevice();
            } else {
                // In TS plus RTK mode it disconnects the RTK unit at once and the helper side 500
                // ms later on a worker thread, each only if its own flag is set.
                if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                    if (ConnectDeviceByTsAndRtk.Companion.getRtkConnect()) {
                        disconnectDevice();
                    }
                    if (ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                        new Thread(DeviceConnectActivity::disconnectBradeLioDelayed).start();
                    }
                    return;
                }
                if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
                    BradeLioDeviceHelper.getInstance().disconnect();
                } else {
                    disconnectDevice();
                }
            }
        } else if (id == R.id.deviceList) {
            // The first press only switches Wi-Fi on. Later presses open the Wi-Fi settings,
            // unless the connect button is disabled, in which case a tip is shown.
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.enableWifi();
            } else if(!connectButton.isEnabled()){
                showTipsInfo(getString(R.string.connect_tips_1));
                return;
            } else {
                openWifiSettings();
            }
        } else if (id == R.id.serialLineParamsSettingView) {
            // The four spinners start from the saved serial indices. Confirm writes the chosen
            // positions back and saves, and cancel discards the edits.
            View parentView = LayoutInflater.from(this).inflate(R.layout.ly_dialog_connect_params_setting, null, false);
            ConnectConfigInfo.SerialLineConfig serialLineConfig = ConnectConfigManager.getInstance().getConfig().getSerialLineConfig();
            final Spinner baudRate = parentView.findViewById(R.id.spBaudRate);
            baudRate.setSelection(serialLineConfig.getBaudRateIndex());
            final Spinner parityBit = parentView.findViewById(R.id.spParityBit);
            parityBit.setSelection(serialLineConfig.getParityBitIndex());
            final Spinner dataBit = parentView.findViewById(R.id.spDataBit);
            dataBit.setSelection(serialLineConfig.getDataBitIndex());
            final Spinner stopBit = parentView.findViewById(R.id.spStopBit);
            stopBit.setSelection(serialLineConfig.getStopBitIndex());
            CustomDialog alertDialog = new CustomDialog(this);
            alertDialog.setContent(parentView);
            // The dialog is sized to 75 percent of the screen width in pixels.
            alertDialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.75));
            alertDialog.setTitle(getString(R.string.communicationParamsSetting));
            alertDialog.setOnClickListener(new CustomDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    ConnectConfigInfo.SerialLineConfig config = ConnectConfigManager.getInstance().getConfig().getSerialLineConfig();
                    config.setBaudRateIndex(baudRate.getSelectedItemPosition());
                    config.setParityBitIndex(parityBit.getSelectedItemPosition());
                    config.setDataBitIndex(dataBit.getSelectedItemPosition());
                    config.setStopBitIndex(stopBit.getSelectedItemPosition());
                    ConnectConfigManager.getInstance().saveConfig();
                    showTipsInfo(R.string.global_save_success);
                }

                @Override
                public void onCancelClick() {

                }
            });
            alertDialog.show();
        } else if (id == R.id.buttonDebug) {
            startActivity(new Intent(this, SerialDebuggingActivity.class));
        } else if (id == R.id.etAccess || id == R.id.llAccess) {
            List<String> channels = Arrays.asList(BradeLioDeviceHelper.getChannels());
            // Picking a channel updates the field, the parsed channel and the stored position
            // together, so connectSelectedDevice and the next initView see the same choice.
            GridBottomSheetDialog dialog = new GridBottomSheetDialog(this, getString(R.string.device_access_text_choice), channels, channelPosition, 0, new BaseBottomSheetDialog.ItemListener() {
                @Override
                public boolean itemOnClick(int position, int position2) {
                    accessEditText.setText(BradeLioDeviceHelper.getChannels()[position]);
                    zigbeeChannel = Integer.parseInt(BradeLioDeviceHelper.getChannels()[position]);
                    channelPosition = position;
                    SPUtils.getInstance("CommonSpManage").put("ts_Channel_pos", position);
                    return true;
                }

                @Override
                public boolean operation(int position, BaseBottomSheetDialog.OperationType type) {
                    return true;
                }
            });
            dialog.show();
        } else if (id == R.id.llMacAddress) {
            // The MAC query is only sent while the helper is connected in zigbee mode. Its answer
            // comes back through the zigbeeAimMac LiveData to showZigbeeAimMac.
            if (BradeLioDeviceHelper.getInstance().isZigBeeMode() && BradeLioDeviceHelper.getInstance().isConnected()) {
                BradeLioDeviceHelper.getInstance().queryZigbeeAimMac();
            } else {
                showTipsInfo(getString(R.string.network_address_tip));
            }
        } else if (id == R.id.buttonDisConnectTS) {
            // Disconnects only the helper-side device, and only in TS plus RTK mode while
            // getZalreBex() is true.
            if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                BradeLioDeviceHelper.getInstance().disconnect();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, because initData and initView look up views in it.
        setContentView(R.layout.layout_device_connect
        );
        // The presenter, the progress manager, the Wi-Fi manager and the mode lists must exist
        // before initData and initView, which read all of them.
        deviceModeController = new DeviceConnectPresenter(this);
        progressManager = DeviceConnectProgressManager.GetInstance();
        wifiManager = WiFiManager.getInstance(getApplicationContext());
        tsCommunicationModes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.ts_communication_mode)));
        rtkCommunicationModes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.CommunicationMode)));
        slamCommunicationModes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.slam_rtk_communicationMode)));
        equipmentModels = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.equipmentModel)));

        initData();
        initView();

        /**
         *  nfc连接设备
         */
        nfcHelper = NfcHelper.getInstance(this);
        // The instance is released and fetched again, so the field holds the one obtained after
        // the release.
        nfcHelper.release();
        nfcHelper = NfcHelper.getInstance(this);

        /**
         * 按键连接
         */
        musicKeyHandler = new ShortcutKeyEventHandler();
        // Hardware shortcut keys reach this listener through onKeyDown. Inside the anonymous
        // class, this refers to the listener, not the activity.
        musicKeyHandler.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void voiceAction() {
                SpeechWakeManage.getInstance().startWaveAnim();
            }

            @Override
            public void pointTypeAction(MapCoverItemManager.BtnType type) {
                ShortcutKeyStubs.pointTypeStub(this, type);
            }

            @Override
            public void closestPoint() {
                ShortcutKeyStubs.closestPoint(this);
            }

            @Override
            public void previousPoint() {
                ShortcutKeyStubs.previousPoint(this);
            }

            @Override
            public void nextPoint() {
                ShortcutKeyStubs.nextPoint(this);
            }

            @Override
            public void compassAction() {
                ShortcutKeyStubs.compassAction(this);
            }

            @Override
            public void collectSave() {
                ShortcutKeyStubs.collectSave(this);
            }

            @Override
            public void onCollect() {
                ShortcutKeyStubs.collect(this);
            }

            @Override
            public void onOpenPointLib() {
                ShortcutKeyStubs.openPointLib(this);
            }

            @Override
            public void onSave() {
            }
        });
        SpeechWakeManage.getInstance().registerVoiceFloatingViewActivity(DeviceConnectActivity.class);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        pairingReceiver = new BluetoothPairingReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        registerReceiver(pairingReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Writes the current selector indices back to the config and saves it, so the next visit
        // restores them. The equipment-model index is stored as the TS or the SLAM model depending
        // on the device type.
        super.onDestroy();
        if (progressManager != null) {
            progressManager.onDestroy();
        }
        unregisterReceiver(pairingReceiver);

        // In TS plus RTK mode a device-switch event is sent on exit, so other screens can pick up
        // the final combination.
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            MainUINotify.eventDeviceSwitch();
        }

        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(deviceTypeBar.getSelectedIndex());
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setCommunicationMode(communicationModeBar.getSelectedIndex());
        if (deviceModeController.getDeviceType() == DeviceConnectType.TS_RTK.getValue() || deviceModeController.getDeviceType() == DeviceConnectType.TS.getValue()) {
            ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setTsEquipmentModel(equipmentModelBar.getSelectedIndex());
        } else if (deviceModeController.getDeviceType() == DeviceConnectType.SLAM.getValue()) {
            ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setSlamEquipmentModel(equipmentModelBar.getSelectedIndex());
        }
        // 保存当前连接的类型和连接的设备信息
        ConnectConfigManager.getInstance().saveConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus event) {
        // Handles the end of an RTK link. It clears getRtkConnect() in TS plus RTK mode, refreshes
        // the UI as disconnected and removes the list highlight. Inside the first branch the
        // status is true, so a demo run shows the start label.
        if (event == null) {
            return;
        }
        if (event.getDeviceDisConnectResultStatus()) {
            if (TopDeviceManage.isDemoMode()) {
                beginButton.setText(getString(event.getDeviceDisConnectResultStatus() ? R.string.start : R.string.stop));
                debugButton.setVisibility(View.GONE);
            }
        }

        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            ConnectDeviceByTsAndRtk.Companion.setRtkConnect(false);
        }
        updateUiForConnectionState(false);
        selectedDeviceIndex = -1;
        deviceAdapter.setSelectedPosition(-1);
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHelpButton() {
        // The help button is handed to the presenter.
        deviceModeController.onOptionButtonPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shortcut keys are offered to the handler first. Only keys it does not consume reach the
        // default handling.
        if (musicKeyHandler.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // NDEF tags are handled here without reaching the base class. The helper receives
        // showConnectingProgress as the callback for starting a connect.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            setIntent(intent);
            if (nfcHelper != null) {
                nfcHelper.handleIntent(intent, this::showConnectingProgress);
            }
            return;
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        // Foreground NFC dispatch is enabled in onResume and disabled here, and only when the
        // helper has an adapter.
        super.onPause();
        // 若当前没有连接NFC则不需要执行
        if (nfcHelper != null && nfcHelper.getAdapter() != null) {
            nfcHelper.disableForeground(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the search button when discovery stopped while the screen was hidden, so
        // searchReady matches the label.
        if (!BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            searchButton.setText(R.string.search);
            searchReady = true;
        }
        // 若当前没有连接NFC则不需要执行
        if (nfcHelper != null && nfcHelper.getAdapter() != null) {
            nfcHelper.enableForeground(this);
        }
        // Refreshes the shown SSID on every resume, which covers the return from system Wi-Fi
        // settings.
        SettingItemSelectDialogBar deviceList = findViewById(R.id.deviceList);
        String wifiName = NetworkUtils.getSSID();
        deviceList.setValue(wifiName);
    }

    /**
     * Shows a connecting dialog that touches outside cannot close. If it is dismissed while the
     * helper is not connected, auto-connect is paused and stopped. An exception while showing it
     * sets the static flag to false, so later calls skip the dialog.
     */
    public void showConnectingProgress() {
        if (progressDialogAvailable) {
            try {
                progressDialog = ProgressDialog.show(this, "", getString(R.string.BluetoothConnectingTips), false, true);
                progressDialog.setMax(20);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
                            AutoConnect.getInstance().setPaused(true);
                            AutoConnect.getInstance().stopAutoConnect();
                        }
                    }
                });
            } catch (Exception ex) {
                progressDialogAvailable = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MainUIEvent.DeviceCommontEvent notify) {
        // A notification named GNSS.NMEA.GST, compared without regard to case, triggers a full
        // disconnect and resets the selection, the highlight and the buttons.
        if (notify.getName().equalsIgnoreCase("GNSS.NMEA.GST")) {
            deviceManager.disconnectRtkDevice();
            selectedDevice = null;
            disconnectRequested = true;
            updateUiForConnectionState(false);
            deviceAdapter.setSelectedPosition(-1);
            selectedDeviceIndex = -1;
            deviceAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceConnectResultStatus event) {
        // On success it sets getRtkConnect() in TS plus RTK mode, queries the RTK information and
        // refreshes the UI. On failure it clears the flag and refreshes the UI as disconnected. In
        // both cases the connecting dialog is dismissed.
        if (event.getIsConnectSuccess()) {
            if(ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()){
                ConnectDeviceByTsAndRtk.Companion.setRtkConnect(true);
            }
            DeviceParManage.GetInstance().queryRTKEquipmentInformation();
            updateUiForConnectionState(true);

            if (progressDialog != null) {
                progressDialog.dismiss();
                // Bluetooth and serial show the progress manager with its count reset and lift the
                // connected row to the top. Wi-Fi does the same only after confirming the link,
                // and first stores the SSID.
                if (deviceManager.getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH || deviceManager.getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALLINE) {
                    progressManager.setTimes(0);
                    progressManager.showDialog(DeviceConnectActivity.this);
                    highlightConnectedDevice();
                } else if (deviceManager.getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                    //判断连接是否成功
                    if (deviceManager.isConnectedRTKByBluetoothOrWifi()) {
                        ProgramConfigWrapper.GetInstance(DeviceConnectActivity.this).setWifiName(wifiManager.getConnectionInfo().getSSID());
                        if (progressManager != null) {
                            progressManager.setTimes(0);
                            progressManager.showDialog(DeviceConnectActivity.this);
                        }
                    }
                }
            } else if (deviceManager.getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL) {
                new Thread(DeviceConnectActivity::delayedNetworkConnect).start();
                DeviceParManage.GetInstance().setCurDataLink("BLUETOOTH");
            }
            // Closes the screen unless TS plus RTK mode still waits for its second device.
            finishIfDone();
        } else {
            if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                ConnectDeviceByTsAndRtk.Companion.setRtkConnect(false);
            }
            updateUiForConnectionState(false);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDeviceConnectResultStatus event) {
        // Handles the result of a BradeLio (TS) connect. On success it dismisses the dialog,
        // records the equipment name for classic Bluetooth, re-highlights the list and may close
        // the screen. On failure it refreshes the UI as disconnected. The long-range list is
        // redrawn in both cases, so its highlight follows the new state.
        LogUtils.e("全站仪连接状态= " + event.getIsConnectSuccess() + ";" + event.getMessage());
        if (event.getIsConnectSuccess()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Index 0 is the classic route, and only there does selectedDevice hold the target.
            // Its name becomes the current equipment that highlightConnectedDevice matches.
            if (communicationModeBar.getSelectedIndex() == 0) {
                DeviceParManage.GetInstance().setCurrentEquipment(selectedDevice.getName());
            }
            highlightConnectedDevice();
            updateUiForConnectionState(true);
            finishIfDone();
        } else {
            updateUiForConnectionState(false);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        longBluetoothAdapter.notifyDataSetChanged();
    }


    /**
     * Listens for the system pairing request registered in onCreate and prints the device name and
     * pairing variant.
     */
    public class BluetoothPairingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, Integer.MIN_VALUE);

                if (device != null) {
                    System.out.println("蓝牙配对弹窗已弹出，设备: " + device.getName() + ", 配对类型: " + pairingVariant + "");
                }
            } else {
                selectedDevice.createBond();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDeviceDisConnectResultStatus event) {
        // Handles the end of a TS link. It shows the off tip when the event reports true,
        // dismisses the dialog, clears auto-reconnect and the current equipment, and removes every
        // highlight and selection in both lists.
        if (event == null) {
            return;
        }
        if (event.getDeviceDisConnectResultStatus()) {
            LogUtils.e("全站仪断开连接状态= " + event.getDeviceDisConnectResultStatus());
            showTipsInfo(getString(R.string.ConnnectIsOff));
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The classic selection is cleared, and a disconnect marked as requested, only when the
        // stored Bluetooth success flag is true.
        if (SPUtils.getInstance("CommonSpManage").getBoolean("ts_BluetoothConnectSuccess", false)) {
            selectedDevice = null;
            disconnectRequested = true;
        }
        DeviceConstant.autoBlueConnect = false;
        updateUiForConnectionState(false);
        DeviceParManage.GetInstance().setCurrentEquipment("");
        selectedDeviceIndex = -1;
        deviceAdapter.setSelectedPosition(-1);
        deviceAdapter.notifyDataSetChanged();
        selectedLongBluetoothDevice = null;

        //连接结束时 高亮
        selectedDeviceIndex = -1;
        longBluetoothAdapter.setSelectedPosition(-1);
        longBluetoothAdapter.notifyDataSetChanged();
    }

    /**
     * @param voiceOperationMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final VoiceEvent.VoiceCommonOperation voiceOperationMessage) {
        // Voice operations are handled by type number. 1008 and 1009 set communication mode 0 and
        // 1. 1010 selects the first listed device whose name ends with the spoken text and
        // connects if not already connected. 1011 disconnects a live link.
        if (voiceOperationMessage == null) {
            return;
        }
        if (1008 == voiceOperationMessage.getOperationType()) {
            communicationModeBar.setEnabled(true);
            communicationModeBar.setIndex(0);
            deviceModeController.onCommunicationModeChanged(0);
        } else if (1009 == voiceOperationMessage.getOperationType()) {
            communicationModeBar.setEnabled(true);
            communicationModeBar.setIndex(1);
            deviceModeController.onCommunicationModeChanged(1);
        } else if (1010 == voiceOperationMessage.getOperationType()) {
            int position = -1;
            for (int i = 0; i < discoveredDevices.size(); i++) {
                discoveredDevices.get(i).getName();
                // The first match in list order wins. For example, text "123" with names "RX-0123"
                // and "AB123" in that order picks "RX-0123". No match shows a toast and returns
                // without changing the selection.
                if (discoveredDevices.get(i).getName().endsWith(voiceOperationMessage.getParams())) {
                    position = i;
                    break;
                }
            }

            if (position == -1) {
                ToastUtils.showShort(String.format(Locale.ENGLISH, getString(R.string.voice_unrecognizable), voiceOperationMessage.getParams()));
                return;
            }

            deviceAdapter.setSelectedPosition(position);
            deviceAdapter.notifyDataSetChanged();
            selectedDevice = discoveredDevices.get(position);

            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                connectSelectedDevice();
            }
        } else if (1011 == voiceOperationMessage.getOperationType()) {
            if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {//连接状态
                TopDeviceManage.getInstance().disconnectRtkDevice();
            }
        }
    }

    /**
     * Value changes from any select bar are passed to the shared helper together with this
     * activity.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, bar, value);
    }
}
