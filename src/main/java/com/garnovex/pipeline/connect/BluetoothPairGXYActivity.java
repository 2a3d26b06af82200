/*
 * Lets the user pick a Bluetooth device and connect to it or disconnect from it through the shared
 * BluetoothController. Paired devices fill the list shown by the RecyclerView. The headless
 * BlueSearchFragment runs discovery and feeds results back through onDeviceFound, which adds each
 * new address once. Connecting takes the focused row, passes its address and name to the
 * controller in an Intent, and registers this activity as listener. The onConnected,
 * onDisconnected and onReconnect callbacks then switch the connect and disconnect buttons, and
 * BlueEquiSelection keeps the chosen name so a reopened screen can show a live connection.
 */
package com.garnovex.pipeline.connect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.pipeline.R;
import com.garnovex.pipeline.bluetooth.BluetoothConstants;
import com.garnovex.pipeline.bluetooth.BluetoothController;
import com.garnovex.pipeline.bluetooth.BluetoothSingleton;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.fragment.BlueSearchFragment;

import app.binding2.BluetoothActivityBinding;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = "/pipeline/PipeLineConnectActivity")
@SuppressLint("MissingPermission")
public class BluetoothPairGXYActivity extends BaseViewBindingActivity<BluetoothActivityBinding> implements View.OnClickListener, BlueSearchFragment.BlueSearchListener, BluetoothController.ConnectionListener {

    /**
     * Paired devices, read once in initData and copied into the displayed list by each
     * refreshDeviceList call.
     */
    private final List<BluetoothDevice> bondedDevices = new ArrayList<BluetoothDevice>();
    /**
     * Backing list shared with deviceAdapter; positions from getSelectedPosition index into it, so
     * each change must be followed by an adapter notification.
     */
    private final List<BluetoothDevice> discoveredDevices = new ArrayList<BluetoothDevice>();
    private BlueSearchFragment searchFragment;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice selectedDevice;
    /**
     * Built with the same list instance, so later additions show up after a notify call without
     * rebinding the adapter.
     */
    private final DeviceListAdapter deviceAdapter = new DeviceListAdapter(discoveredDevices);

    private Button searchButton;
    private Button stopSearchButton;
    private Button connectButton;
    private Button disconnectButton;
    private ImageView loadingImage;
    private Animation loadingAnimation;
    private SettingItemSelectDialogBar deviceSelectBar;
    private TextView searchStatusText;
    private TextView connectedText;

    private TopDeviceManage deviceManage;
    /**
     * Stays null until initBluetoothService runs in onCreate; onStart and the click handlers use
     * it without a null check.
     */
    private BluetoothController bluetoothService = null;

    private void initBluetoothService() {
        // singleton mode
        bluetoothService = BluetoothSingleton.getInstance(getApplicationContext()).getConnection();
    }

    private void initData() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevicesSet = bluetoothAdapter.getBondedDevices();
        bondedDevices.addAll(pairedDevicesSet);

        // Reuses a fragment already attached under this tag, for example after the activity is
        // recreated, so only one search fragment exists.
        searchFragment = (BlueSearchFragment) getSupportFragmentManager().findFragmentByTag("BlueSearchFrag");
        if (searchFragment == null) {
            searchFragment = new BlueSearchFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(searchFragment, "BlueSearchFrag")
                    .commit();
        }

        binding.recyclerView.setAdapter(deviceAdapter);
        // Shows the paired devices at once, so they can be chosen before any search is run.
        refreshDeviceList();
    }

    private void initUI() {
        searchStatusText = (TextView) findViewById(R.id.blueSearchStatus);
        connectedText = (TextView) findViewById(R.id.blueConnected);

        searchButton = (Button) findViewById(R.id.buttonBlueSearch);
        stopSearchButton = (Button) findViewById(R.id.buttonBlueStopSearch);
        connectButton = (Button) findViewById(R.id.buttonBlueConnect);
        disconnectButton = (Button) findViewById(R.id.buttonBlueDisconnect);
        deviceSelectBar = (SettingItemSelectDialogBar) findViewById(R.id.textViewBlueSelect);

        loadingImage = findViewById(R.id.imageViewLoading);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);

        // The connected state is restored only when the controller reports a live connection and
        // an earlier connect stored a non-empty name; otherwise the connect button is shown.
        String selectedBlueName = BlueEquiSelection.getSelectedName();
        if (bluetoothService != null
                && bluetoothService.isConnected()
                && !selectedBlueName.isEmpty()) {
            deviceSelectBar.setValue(selectedBlueName);
            connectedText.setText(selectedBlueName);
            postConnectionState(true);
        } else {
            postConnectionState(false);
        }

        if (null != searchButton) {
            searchButton.setOnClickListener(this);
        }

        if (null != stopSearchButton) {
            stopSearchButton.setOnClickListener(this);
        }

        if (null != connectButton) {
            connectButton.setOnClickListener(this);
        }

        if (null != disconnectButton) {
            disconnectButton.setOnClickListener(this);
        }
    }

    /**
     * 如果正在搜索。就开，没有，就关闭
     */
    private void updateLoadingAnimation(boolean isActive) {
        // Passing null removes the animation, which stops the spinner when no search is running.
        loadingImage.setAnimation(isActive ? loadingAnimation : null);
    }

    /**
     * Posted 200 ms after a search starts, so the buttons follow whether the adapter actually
     * reports discovery at that moment.
     */
    Runnable searchRunnable = this::updateSearchState;

    private void updateSearchState() {
        boolean isDiscovering = BluetoothAdapter.getDefaultAdapter().isDiscovering();
        setSearchRunning(isDiscovering);
    }

    private void updateConnectButtons(boolean isConnected) {
        if (connectButton != null) {
            connectButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        }
        if (disconnectButton != null) {
            disconnectButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        }
    }

    private void postConnectionState(boolean isConnected) {
        // runOnUiThread runs the update at once on the UI thread and posts it from any other
        // thread, so connection callbacks can call this method.
        runOnUiThread(() -> updateConnectButtons(isConnected));
    }

    private void connectSelectedDevice() {
        int pos = getSelectedPosition();
        // A negative position means no row is focused, so a tip is shown and nothing is connected.
        if (pos < 0) {
            showTipsInfo(this.getString(R.string.blue_connect_no_address));
            return;
        }
        showLoadingDialog(R.string.BluetoothConnectingTips);
        selectedDevice = discoveredDevices.get(pos);

        // The same Intent is set as this activity's result with code 126 and handed to
        // connectFromIntent, with the address under EXTRA_DEVICE_ADDRESS.
        Intent result = new Intent();
        result.putExtra(BluetoothConstants.EXTRA_DEVICE_ADDRESS, selectedDevice.getAddress());
        result.putExtra("device_name", selectedDevice.getName());
        setResult(126, result);

        bluetoothService.connectFromIntent(result);

        // The name is stored before any connection result arrives, so it is set even when the
        // attempt later ends in onReconnect.
        BlueEquiSelection.setSelectedName(selectedDevice.getName());

        // From here the callbacks onConnected and onReconnect close the loading dialog shown
        // above.
        bluetoothService.setConnectionListener(this);
    }

    /**
     * 断开连接
     */
    private void disconnectDevice() {
        // Delegates to the controller's reconnect; the click handler updates the buttons itself
        // right after this call.
        bluetoothService.reconnect();
    }

    private void refreshDeviceList() {
        if (bluetoothAdapter == null) {
            return;
        }
        // When Bluetooth is off, this asks the system to enable it but does not wait, and the
        // paired devices are still loaded below.
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            startActivity(intent);
        }

        // (re)load paired devices
        discoveredDevices.addAll(bondedDevices);
        // Nothing is cleared here; the search click clears the list first, so after a search the
        // paired devices stand at the top.
        deviceAdapter.notifyDataSetChanged();
    }

    private int getSelectedPosition() {
        return CommonExtensionsKt.getFocusedIndex(binding.recyclerView);
    }

    /**
     * 更新蓝牙的搜索状态
     */
    private void setSearchRunning(final boolean isRunning) {
        // Nothing changes unless both buttons exist, and the spinner and status text change only
        // when those views exist too.
        if (this.searchButton != null && this.stopSearchButton != null) {
            this.searchButton.setEnabled(!isRunning);
            this.stopSearchButton.setEnabled(isRunning);
            if (this.loadingImage != null && this.searchStatusText != null) {
                if (isRunning) {
                    this.loadingImage.setVisibility(View.VISIBLE);
                    this.searchStatusText.setText(R.string.blue_search_running);
                } else {
                    loadingImage.setVisibility(View.GONE);
                    this.searchStatusText.setText(R.string.blue_search_success);
                }
                runOnUiThread(() -> updateLoadingAnimation(isRunning));
            }
        }
    }

    @Override
    public void onSearchFinished() {
        setSearchRunning(false);
    }

    /**
     * 获取搜索结果
     */
    @Override
    public void onDeviceFound(BluetoothDevice device) {
        // A device is accepted if it has an address or a name. Duplicates are matched by address
        // against the paired and found entries, so a second result with an already listed address
        // is dropped.
        if (!TextUtils.isEmpty(device.getAddress()) ||
                !TextUtils.isEmpty(device.getName())) {
            boolean newDeviceFound = true;
            for (BluetoothDevice blueToothDevice : discoveredDevices) {
                if (device.getAddress().equals(blueToothDevice.getAddress())) {
                    newDeviceFound = false;
                    break;
                }
            }
            if (newDeviceFound) {
                discoveredDevices.add(device);
                // Only the appended last row is announced, so rows already shown keep their
                // positions and any focus.
                deviceAdapter.notifyItemInserted(discoveredDevices.size() - 1);
            }
        }
    }

    /**
     * The controller falling back to reconnect counts as a failed attempt here: the loading dialog
     * closes and connect_fail is shown.
     */
    @Override
    public void onReconnect() {
        hideLoadingDialog();
        showTipsInfo(R.string.connect_fail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsageLogger.logFunction(SoftwareStatisticEnum.PipeLineConnect.getName());
        deviceManage = TopDeviceManage.getInstance();
        StringManage.GetInstance(this).clear();
        // The controller must exist before initData and initUI, because initUI reads its
        // connection state.
        initBluetoothService();
        initData();

        this.initUI();
    }

    @Override
    protected void onDestroy() {
        if (null != loadingAnimation) {
            loadingAnimation.cancel();
        }
        if (bluetoothService != null) {
            // Detaches this activity from the shared controller, which is built from the
            // application context, so later connection events do not reach a destroyed screen.
            bluetoothService.setConnectionListener(null);
        }
        super.onDestroy();
    }

    @Override
    @NonNull
    protected BluetoothActivityBinding initViewBinding() {
        return BluetoothActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStart() {
        // check Bluetooth availability and request emable if necessary
        super.onStart();

        // If the adapter is off, the controller enables it. Otherwise a connection thread is
        // created and applyAndroidMode(false) is applied, but only when the socket is not ready
        // yet.
        if (!bluetoothService.isBluetoothEnabled()) {
            bluetoothService.enableAdapter();
        } else if (!bluetoothService.isSocketReady()) {
            bluetoothService.createConnectionThread();
            bluetoothService.applyAndroidMode(false);
        }
    }

    @Override
    public void onDisconnected() {
        postConnectionState(false);
    }

    @Override
    public void onConnected(String connectedDeviceName, String connectedDeviceInfo) {
        hideLoadingDialog();
        showTipsInfo(R.string.connect_success);
        deviceSelectBar.setValue(connectedDeviceName);
        connectedText.setText(connectedDeviceName);
        postConnectionState(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 384 with RESULT_OK, the returned Intent is passed to connectFromIntent. For 385,
        // RESULT_OK creates the connection thread, and any other result shows a toast.
        if (requestCode == 384) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothService.connectFromIntent(data);
            }
        } else if (requestCode == 385) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothService.createConnectionThread();
            } else {
                Toast.makeText(getApplicationContext(), "Bluetooth was not enabled.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.buttonBlueSearch) {
            // The scan flag is cleared both when a search starts and when the device is
            // disconnected.
            BlueEquiSelection.scanAllowed = false;
            // Search results are dropped and the paired devices reloaded, so each search starts
            // from the paired list.
            discoveredDevices.clear();
            refreshDeviceList();
            deviceAdapter.notifyDataSetChanged();
            if (null != searchFragment) {
                searchFragment.startSearch();
            }
            connectButton.postDelayed(searchRunnable, 200);
        } else if (viewId == R.id.buttonBlueConnect) {
            connectSelectedDevice();
        } else if (viewId == R.id.buttonBlueStopSearch) {
            boolean isDiscovering = BluetoothAdapter.getDefaultAdapter().isDiscovering();
            // Pressing stop while no discovery runs only shows a tip and leaves the buttons as
            // they are.
            if (!isDiscovering) {
                showTipsInfo(R.string.blue_search_no_info);
                return;
            }
            if (null != searchFragment) {
                searchFragment.stopSearch();
            }
            setSearchRunning(false);
        } else if (viewId == R.id.buttonBlueDisconnect) {
            // Resets device-parameter state, disconnects the RTK device and then calls the
            // controller. The buttons switch to the disconnected layout right away instead of
            // waiting for onDisconnected.
            DeviceParManage.GetInstance().disconnectInit();
            deviceManage.disconnectRtkDevice();
            BlueEquiSelection.scanAllowed = false;
            disconnectDevice();
            postConnectionState(false);
        }
    }

}
