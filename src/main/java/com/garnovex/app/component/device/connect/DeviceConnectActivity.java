/*
 * Screen where the user picks a device maker and a connection type, with one connection fragment
 * per DeviceType shown below the selectors. An NFC tag can also supply a Bluetooth address here
 * and start auto-connect. onCreate loads the layout, obtains GnssDeviceViewModel, builds the bars
 * and the fragment map, and rebinds the fragment of an existing connection before subscribing to
 * the view model. Name and type lists from the view model fill the two bars, selected indices
 * drive the bars and the fragment swap, and bar choices flow back through onItemSelected. NFC
 * dispatch runs only between onResume and onPause, and tags arrive through onNewIntent.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.DeviceManager;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.setting.LocalizedTextHelper;
import com.garnovex.app.component.device.viewmodel.GnssDeviceViewModel;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceType;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Also receives bar clicks through onClick, which routes them by view id.
 */
public class DeviceConnectActivity extends StyledBaseActivity implements SettingItemSelectDialogBar.SelectListener {
    private SettingItemSelectDialogBar factoryBar;
    private SettingItemSelectDialogBar deviceTypeBar;
    private SettingItemSelectDialogBar communicationBar;

    private GnssDeviceViewModel viewModel;
    private BaseDeviceConnectFragment currentFragment;
    /**
     * Insertion-ordered map filled once by registerDevices; types with no entry, such as None or
     * Socket, map to null, which showFragment ignores.
     */
    private Map<DeviceType, BaseDeviceConnectFragment> fragmentsByType = new LinkedHashMap<>();
    public static boolean forceConnect = false;

    private void observeSelection() {
        this.viewModel.getSelectedDeviceIndex().observe(
                this,
                index -> {
                    // Same maker-bar rule as in initView: the bar is shown only while connected,
                    // selectable only when the provider reports no name, and it shows that name
                    // when there is one.
                    this.factoryBar.setSelectedIndex(index);
                    DeviceManager.ConnectionProvider connectionProvider = DeviceManager.getInstance().getConnectionProvider();
                    if (connectionProvider != null){
                        this.factoryBar.setVisibility(connectionProvider.isConnected() ? View.VISIBLE: View.GONE);
                        this.factoryBar.setEnabled(connectionProvider.getName() == null );
                        if (connectionProvider.getName() != null){
                            this.factoryBar.setValue(connectionProvider.getName());
                        }
                    }

                }
        );

        this.viewModel.getSelectedTypeIndex().observe(
                this,
                index -> {
                    this.communicationBar.setSelectedIndex(index);
                    // The index is mapped through the view model's type list to a DeviceType and
                    // then to its fragment, so it must fit the list that filled communicationBar.
                    showFragment(this.fragmentsByType.get(this.viewModel.getDeviceTypes().get(index)));
                }
        );
    }

    private void observeDeviceData() {
        this.viewModel.getDeviceNamesLive().observe(
                this,
                names -> {
                    factoryBar.setListData(names);

                    // The provider rule is applied after the list is set, so a connected
                    // provider's name is the value left on the bar.
                    DeviceManager.ConnectionProvider connectionProvider = DeviceManager.getInstance().getConnectionProvider();
                    if (connectionProvider != null){
                        this.factoryBar.setVisibility(connectionProvider.isConnected() ? View.VISIBLE: View.GONE);
                        this.factoryBar.setEnabled(connectionProvider.getName() == null );
                        if (connectionProvider.getName() != null){
                            this.factoryBar.setValue(connectionProvider.getName());
                        }
                    }
                }
        );

        this.viewModel.getDeviceTypesLive().observe(
                this,
                types -> {
                    // Names are built in the same order as the types, so a bar index is also an
                    // index into the view model's type list.
                    List<String> typeNames = new ArrayList<>();
                    for (DeviceType type: types){
                        typeNames.add(getDeviceTypeName(type));
                    }
                    //LocalGps名称更换
                    if (typeNames.contains(getDeviceTypeName(DeviceType.LocalGps))){
                        DeviceManager.ConnectionProvider connectionProvider = DeviceManager.getInstance().getConnectionProvider();
                        if (connectionProvider != null){
                            String deviceAddress = connectionProvider.getAddress();
                            if (!TextUtils.isEmpty(deviceAddress)){
                                // Only the first LocalGps label is replaced, and only when the
                                // provider reports a non-empty address.
                                typeNames.set(typeNames.indexOf(getDeviceTypeName(DeviceType.LocalGps)),deviceAddress);
                            }
                        }
                    }
                    this.communicationBar.setListData(typeNames);
                }
        );
    }

    /**
     * The shared device config is handed over before the swap so that the fragment edits the view
     * model's object; currentFragment is set at once, although commit runs later.
     */
    private void showFragment(BaseDeviceConnectFragment fragment) {
        if (fragment == null){
            return;
        }
        fragment.setSelectedDevice(viewModel.getDeviceConfig());
        currentFragment = fragment;

        getSupportFragmentManager().beginTransaction()
            .replace(R.id.frameLayout, fragment, "bottom").commit();
    }

    private boolean handleBluetoothTag(byte[] dataPacket, int payloadLen) {
        // Payloads shorter than 36 bytes return false and change nothing.
        if (payloadLen >= 36) {
            //负载第7到第2字节倒序组成蓝牙MAC地址
            StringBuilder sbResultMac = new StringBuilder();
            char[] chars = new char[2];
            // For example, bytes 2 to 7 holding 0x01,0x02,0x03,0x04,0x05,0x06 give
            // 06:05:04:03:02:01; masking with 0x0F after the shift keeps each negative byte to one
            // hex digit.
            for (int index = 7; index > 1; index--) {
                chars[0] = Character.toUpperCase(Character.forDigit(((dataPacket[index] >>> 4) & 0x0F), 16));
                chars[1] = Character.toUpperCase(Character.forDigit(((dataPacket[index]) & 0x0F), 16));
                sbResultMac.append(chars);
                if (index == 2) {
                    break;
                } else {
                    sbResultMac.append(":");
                }
            }

            // Hex of every byte from index 21 to the end of the array, built the same way but
            // without separators.
            StringBuilder sbResultDescription = new StringBuilder();
            for (int index = 21; index < dataPacket.length; index++) {
                chars[0] = Character.toUpperCase(Character.forDigit(((dataPacket[index] >>> 4) & 0x0F), 16));
                chars[1] = Character.toUpperCase(Character.forDigit(((dataPacket[index]) & 0x0F), 16));
                sbResultDescription.append(chars);
            }

            // Switches the shared config, the bar label and the shown fragment to Bluetooth before
            // anything is saved or connected.
            viewModel.getDeviceConfig().setSubType(DeviceType.Bluetooth);
            communicationBar.setValue(getDeviceTypeName(DeviceType.Bluetooth));
            showFragment(fragmentsByType.get(DeviceType.Bluetooth));
            //通过NFC保存蓝牙地址
            BaseDeviceConnectFragment fragment = fragmentsByType.get(DeviceType.Bluetooth);
            if (null != fragment){
                fragment.saveLastDeviceConfig();
                // Stored only when a Bluetooth fragment is registered; autoConnect below runs
                // either way.
                SettingStore.getInstance().putValue("strLastDeviceBluetoothAddress", sbResultMac.toString());
            }
            DeviceConnectHelper2.autoConnect(null, null);

            return true;
        }

        return false;
    }

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private NdefMessage ndefMessage;

    /**
     * elapsedRealtime in milliseconds of the last accepted tag, used for the 3-second debounce in
     * handleNfcIntent.
     */
    private long lastNfcTime = 0L;


    /**
     * One fragment instance per type, created once per activity and reused on every switch.
     */
    private void registerDevices() {
        fragmentsByType.put(DeviceType.Bluetooth, new BluetoothConnectFragment());
        fragmentsByType.put(DeviceType.BLE, new BluetoothDeviceFragment());
        fragmentsByType.put(DeviceType.Demo, new ConnectDemoFragment());
        fragmentsByType.put(DeviceType.LocalGps, new GpsConnectFragment());
        fragmentsByType.put(DeviceType.WLAN, new ExtWifiConnectFragment());
        fragmentsByType.put(DeviceType.SerialPort, new SerialPortConnectFragment());
        fragmentsByType.put(DeviceType.IOAdapter, new IoAdapterConnectFragment());
    }


    private void initView(){
        setTitleListener();

        registerDevices();

        this.factoryBar = findViewById(R.id.deviceFactoryBar);
        this.factoryBar.setOnSelectListener(this);
        this.factoryBar.setOnClickListener(this);

        DeviceManager.ConnectionProvider connectionProvider = DeviceManager.getInstance().getConnectionProvider();
        if (connectionProvider != null){
            this.factoryBar.setVisibility(connectionProvider.isConnected() ? View.VISIBLE: View.GONE);
            this.factoryBar.setEnabled(connectionProvider.getName() == null );
            if (connectionProvider.getName() != null){
                this.factoryBar.setValue(connectionProvider.getName());
            }
        }

        this.deviceTypeBar = findViewById(R.id.deviceTypeBar);
        this.deviceTypeBar.setOnSelectListener(this);
        // Disabled here and not re-enabled in this class; onItemSelected does nothing for it.
        this.deviceTypeBar.setEnabled(false);

        this.communicationBar = findViewById(R.id.communicationModeBar);
        this.communicationBar.setOnSelectListener(this);
        this.communicationBar.setOnClickListener(this);

    }

    public String getDeviceTypeName(DeviceType deviceConnType){
        // Types not listed in the switch keep this none label.
        String strName = getResources().getString(R.string.sthlib_app_device_type_none);

        switch (deviceConnType){
            case None:
                strName = getResources().getString(R.string.sthlib_app_device_type_none);
                break;

            case Demo:
                strName = getResources().getString(R.string.sthlib_app_device_type_demo);
                break;

            case Bluetooth:
                strName = getResources().getString(R.string.sthlib_app_device_type_bluetooth);
                break;

            case BLE:
                strName = getResources().getString(R.string.sthlib_app_device_type_ble);
                break;

            case SerialPort:
                strName = getResources().getString(R.string.sthlib_app_device_type_serialport);
                break;

            case Socket:
                strName = getResources().getString(R.string.sthlib_app_device_type_socket);
                break;

            case WLAN:
                strName = getResources().getString(R.string.sthlib_app_device_type_wlan);
                break;

            case LocalGps:
                strName = getResources().getString(R.string.sthlib_app_device_type_gnss);
                break;

            case IOAdapter:
                strName = getResources().getString(R.string.sthlib_app_device_type_adpter);
                break;

        }

        return strName;
    }


    /**
     * Only when connected: picks the fragment of the current connection type and adds its listener
     * to the gnss device so it keeps receiving events; showing the fragment is left to the type
     * observer.
     */
    private void restoreDevice(){
        //已连接时恢复当前连接方式的页面并绑定其设备监听
        if (viewModel.isConnected()){
            currentFragment = fragmentsByType.get(viewModel.getDeviceConfig().getSubType());
            com.garnovex.device.DeviceManager.gnss.addListener(currentFragment.getDeviceListener());
        }
    }

    private void initNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later a PendingIntent must state its mutability, so FLAG_IMMUTABLE
            // is set there and 0 before it. SINGLE_TOP makes tag intents come back to this
            // instance through onNewIntent.
            pendingIntent = PendingIntent
                    .getActivity(
                            this,
                            0,
                            new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent
                    .getActivity(
                            this,
                            0,
                            new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            0);
        }
        // One English text record with empty text, handed to enableForegroundNdefPush in onResume.
        ndefMessage = new NdefMessage(
                new NdefRecord[]{
                        LocalizedTextHelper.createTextRecord("", Locale.ENGLISH,
                                true)});


        // The tip shows only when the device has NFC, NFC is off and nothing is connected.
        if (null != nfcAdapter && !nfcAdapter.isEnabled() && !viewModel.isConnected()) {
            ShowTipsInfo("如需使用NFC功能，请在系统设置中先启用NFC功能！");
        }
    }

    private void handleNfcIntent(Intent intent) {
        // Tags are refused while a device is connected.
        if (viewModel.isConnected()){
            ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
            return;
        }

        long tempInterval = SystemClock.elapsedRealtime();
        // Debounce: after a tag accepted at 10000 ms, one at 12500 ms returns here without moving
        // lastNfcTime, while one at 13000 ms is accepted.
        if (tempInterval - lastNfcTime < 3000) {
            return;
        }
        lastNfcTime = SystemClock.elapsedRealtime();

        String action = intent.getAction();
        // Other intent actions are ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            NdefMessage[] parsedMessages;
            NdefRecord[] records;

            @SuppressWarnings("deprecation")
            Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (null != rawMessages) {
                parsedMessages = new NdefMessage[rawMessages.length];
                for (int i = 0; i < rawMessages.length; i++) {
                    parsedMessages[i] = (NdefMessage) rawMessages[i];
                }
                // Only the first NDEF message's records are processed; later messages are dropped.
                records = parsedMessages[0].getRecords();
                processNdefRecords(records);


            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Null filters and tech lists send every discovered tag to this activity while it is
            // in the foreground.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null,
                    null);
            nfcAdapter.enableForegroundNdefPush(this, ndefMessage);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Foreground dispatch must be disabled before the activity leaves the foreground, so
            // it is paired with the enable call in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest tag intent.
        setIntent(intent);
        handleNfcIntent(intent);
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar bar, int index) {
        int id = bar.getId();
        if (id == R.id.deviceFactoryBar){
            this.viewModel.onDeviceSelected(index);
        }
        else if (id == R.id.deviceTypeBar){
        }
        else if (id == R.id.communicationModeBar){
            // Indexes here follow the bar's list, which observeDeviceData builds in the view
            // model's type order.
            this.viewModel.onDeviceTypeSelected(index);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.communicationModeBar){
            // The connection type cannot be changed while a device is connected.
            if (viewModel.isConnected()){
                ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
                return;
            }

            // An empty list shows a tip instead of an empty dialog.
            if( communicationBar.isListEmpty() ) {
                ShowTipsInfo(R.string.sthlib_app_no_serial_port_available);
            }
            else {
                communicationBar.showDialog();
            }
        }
        else if (id == R.id.deviceFactoryBar){
            if (viewModel.isConnected()){
                ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
                return;
            }

            factoryBar.showDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sthlib_app_layout_device_connect);

        // Scoped to this activity, so the view model outlives configuration changes.
        this.viewModel = new ViewModelProvider(this).get(GnssDeviceViewModel.class);

        // Order matters: the views and the fragment map must exist before restoreDevice and the
        // observers use them.
        initView();
        restoreDevice();
        observeDeviceData();
        observeSelection();

        initNfc();
    }

    public void processNdefRecords(NdefRecord[] ndefRecords) {
        // Without a Bluetooth adapter, tags are ignored. If Bluetooth is off and, on Android 12 and
        // later, the BLUETOOTH_CONNECT result is not PERMISSION_GRANTED, the records are dropped. Otherwise
        // the enable request starts and the records are processed without waiting for the answer.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) return;

        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(enableIntent);
        }

        for (NdefRecord record : ndefRecords) {
            // Each record is tried; one with a payload under 36 bytes is skipped, and each
            // qualifying record triggers its own autoConnect.
            handleBluetoothTag(record.getPayload(), record.getPayload().length);
        }
    }

}
