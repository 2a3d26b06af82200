/*
 * Lets the user list paired and nearby Bluetooth devices, pick one, and connect or disconnect it
 * through a shared connector. onCreate fetches the connector, seeds the list with bonded devices
 * and wires the buttons. A headless search fragment reports discoveries back through onDeviceFound
 * and onSearchFinished, which fill foundDevices behind the list adapter. Connect reads the focused
 * row, hands its address and name to the connector in an intent, and registers this activity as
 * the connector's listener; its callbacks update the buttons and post the connection state on
 * EventBus.
 */
package com.garnovex.pnsurvey.connect;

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
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.bluetooth.BluetoothConnector;
import com.garnovex.pnsurvey.bluetooth.BluetoothHelper;
import com.garnovex.pipeline.bluetooth.BluetoothConstants;
import com.garnovex.pipeline.connect.DeviceListAdapter;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.fragment.BlueSearchFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityBluetoothGuanxianyiBinding;
import event.ConnectEvents;

@SuppressLint("MissingPermission")
@Route(path = "/pnsurvey/PipeLineConnectActivity")
public class BluetoothPairGXYActivity extends BaseViewBindingActivity<ActivityBluetoothGuanxianyiBinding>
        implements View.OnClickListener, BlueSearchFragment.BlueSearchListener, BluetoothConnector.KeywordSearchListener {
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice selectedDevice;

    private BlueSearchFragment searchFragment;
    private TopDeviceManage deviceManager;

    private Button searchButton;
    private Button stopSearchButton;
    private Button connectButton;
    private Button disconnectButton;
    private Animation loadingAnimation;
    private TextView searchStatusView;
    private TextView connectedView;
    private ImageView loadingImage;
    private SettingItemSelectDialogBar selectDialogBar;

    /**
     * Snapshot of paired devices taken once in initData; each refresh copies it into foundDevices.
     */
    private final List<BluetoothDevice> bondedDevices = new ArrayList();
    /**
     * Rows shown by the list; a row's position here is the index that connectSelectedDevice reads
     * back from the focused row.
     */
    private final List<BluetoothDevice> foundDevices = new ArrayList();
    /**
     * Built from foundDevices; every change to that list in this class is followed by a notify
     * call on this adapter.
     */
    private final DeviceListAdapter deviceAdapter = new DeviceListAdapter(this.foundDevices);

    /**
     * onStart dereferences this without a null check, so onCreate must run initConnector before
     * the activity starts.
     */
    private BluetoothConnector bluetoothConnector = null;

    private void initData() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.bondedDevices.addAll(this.bluetoothAdapter.getBondedDevices());
        // Looks up the fragment by tag first so that a recreated activity reuses the one the
        // fragment manager restored instead of adding a second.
        this.searchFragment = (BlueSearchFragment) this.getSupportFragmentManager().findFragmentByTag("BlueSearchFrag");
        if (this.searchFragment == null) {
            this.searchFragment = new BlueSearchFragment();
            this.getSupportFragmentManager().beginTransaction().add(this.searchFragment, "BlueSearchFrag").commit();
        }
        this.binding.recyclerView.setAdapter(deviceAdapter);
        this.refreshDeviceList();
    }

    private void initUI() {
        searchStatusView = findViewById(R.id.blueSearchStatus);
        connectedView = findViewById(R.id.blueConnected);
        searchButton = findViewById(R.id.buttonBlueSearch);
        stopSearchButton = findViewById(R.id.buttonBlueStopSearch);
        connectButton = findViewById(R.id.buttonBlueConnect);
        disconnectButton = findViewById(R.id.buttonBlueDisconnect);
        selectDialogBar = findViewById(R.id.textViewBlueSelect);
        loadingImage = findViewById(R.id.imageViewLoading);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);

        // Shows the connected state only when the connector reports a live link and an earlier
        // connect stored a name; otherwise the connect button shows.
        String selectedName = BlueSelectionState.getSelectedName();
        if ((bluetoothConnector != null) && bluetoothConnector.isDeviceConnected() && !TextUtils.isEmpty(selectedName)) {
            selectDialogBar.setValue(selectedName);
            connectedView.setText(selectedName);
            postConnectionState(true);
        } else {
            postConnectionState(false);
        }

        if (searchButton != null) {
            searchButton.setOnClickListener(this);
        }
        if (stopSearchButton != null) {
            stopSearchButton.setOnClickListener(this);
        }
        if (connectButton != null) {
            connectButton.setOnClickListener(this);
        }
        if (disconnectButton != null) {
            disconnectButton.setOnClickListener(this);
        }
    }

    private void initConnector() {
        bluetoothConnector = BluetoothHelper.getInstance(this.getApplicationContext()).getController();
    }

    /**
     * Posted 200 ms after a search starts, it syncs the buttons with whether the adapter is
     * discovering at that moment.
     */
    Runnable searchRunnable = this::updateSearchState;

    private void updateSearchState() {
        setSearchRunning(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    private void updateConnectButtons(boolean connected) {
        if (connectButton != null) {
            connectButton.setVisibility(connected ? View.GONE : View.VISIBLE);
        }
        if (disconnectButton != null) {
            disconnectButton.setVisibility(connected ? View.VISIBLE : View.GONE);
        }
    }

    private void updateLoadingAnimation(boolean searching) {
        // Null clears the animation, so the spinner stops when searching is false.
        loadingImage.setAnimation(searching ? loadingAnimation : null);
    }

    private void postConnectionState(boolean connected) {
        // Moves the work onto the UI thread, so connector callbacks can call this from any thread.
        runOnUiThread(() -> updateConnectButtons(connected));
    }

    private void setSearchRunning(final boolean searching) {
        // Does nothing unless both search buttons were found; the image and status text update
        // only if those views exist too. Example: true disables Search, enables Stop, shows the
        // spinner and sets the running text.
        if (searchButton != null && stopSearchButton != null) {
            searchButton.setEnabled(!searching);
            stopSearchButton.setEnabled(searching);
            if (loadingImage != null && searchStatusView != null) {
                loadingImage.setVisibility(searching ? View.VISIBLE : View.GONE);
                searchStatusView.setText(searching ? R.string.blue_search_running : R.string.blue_search_success);
                runOnUiThread(() -> updateLoadingAnimation(searching));
            }
        }
    }

    private void refreshDeviceList() {
        if (this.bluetoothAdapter == null) {
            return;
        }

        if (!this.bluetoothAdapter.isEnabled()) {
            // Asks the user to turn Bluetooth on; startActivity returns no result, so this request
            // never reaches onActivityResult.
            Intent discoverableIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            discoverableIntent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300);
            this.startActivity(discoverableIntent);
        }

        // Appends without clearing: the search click clears foundDevices first, and at creation
        // the list is still empty.
        this.foundDevices.addAll(this.bondedDevices);
        this.deviceAdapter.notifyDataSetChanged();
    }

    private int getFocusedDeviceIndex() {
        return CommonExtensionsKt
                .getFocusedIndex(binding.recyclerView);
    }

    private void connectSelectedDevice() {
        // A negative index means no row has focus, so nothing is connected and a tip is shown
        // instead.
        int selectedIndex = getFocusedDeviceIndex();
        if (selectedIndex < 0) {
            showTipsInfo(getString(R.string.blue_connect_no_address));
            return;
        }

        showLoadingDialog(R.string.BluetoothConnectingTips);
        // The focused position indexes foundDevices directly, so this relies on the adapter
        // listing that list in order.
        selectedDevice = foundDevices.get(selectedIndex);
        Intent connectIntent = new Intent();
        connectIntent.putExtra(BluetoothConstants.EXTRA_DEVICE_ADDRESS, selectedDevice.getAddress());
        connectIntent.putExtra("device_name", selectedDevice.getName());
        // Result code 126 carries the address and name back to the screen that started this one
        // once it finishes.
        setResult(126, connectIntent);
        bluetoothConnector.connectFromIntent(connectIntent);
        // Stored before the outcome is known, so initUI can show this name later if the connector
        // still reports a link.
        BlueSelectionState.setSelectedName(selectedDevice.getName());
        // Registers this activity as the connector's listener until onDestroy clears it.
        bluetoothConnector.setKeywordListener(this);
    }

    private void disconnectDevice() {
        bluetoothConnector.restartConnection();
    }

    @Override
    public void onDeviceFound(BluetoothDevice bluetoothDevice) {
        // Accepts a device that has an address or a name, then skips it if a row with the same
        // address exists. Example: with three rows and a new address, it lands at index 3 and only
        // that row is inserted.
        if (!TextUtils.isEmpty(bluetoothDevice.getAddress()) ||
                !TextUtils.isEmpty(bluetoothDevice.getName())) {
            boolean isAdd = true;
            for (BluetoothDevice addedDevice : foundDevices) {
                if (bluetoothDevice.getAddress().equals(addedDevice.getAddress())) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                foundDevices.add(bluetoothDevice);
                deviceAdapter.notifyItemInserted(foundDevices.size() - 1);
            }
        }
    }

    @Override
    public void onSearchFinished() {
        setSearchRunning(false);
    }

    @NonNull
    @Override
    protected ActivityBluetoothGuanxianyiBinding initViewBinding() {
        return ActivityBluetoothGuanxianyiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDisconnected() {
        postConnectionState(false);
        // Lets other EventBus subscribers know the link is down.
        EventBus.getDefault().post(new ConnectEvents.ConnectionStateEvent(false));
    }

    @Override
    public void onDeviceConnected(String name, String address) {
        hideLoadingDialog();
        showTipsInfo(R.string.connect_success);
        // Shows the connected name in both the selector bar and the status label, swaps the
        // buttons, then broadcasts the connected state.
        selectDialogBar.setValue(name);
        connectedView.setText(name);
        postConnectionState(true);
        EventBus.getDefault().post(new ConnectEvents.ConnectionStateEvent(true));
    }

    @Override
    public void onTryNextDevice() {
        // Closes the progress dialog opened in connectSelectedDevice and reports the failure.
        hideLoadingDialog();
        showTipsInfo(R.string.connect_fail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent connectIntent) {
        super.onActivityResult(requestCode, resultCode, connectIntent);
        // 384 hands the returned intent to the connector when the result is OK; 385 builds a
        // connection only if the user agreed, and otherwise shows a toast.
        if (requestCode == 384) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothConnector.connectFromIntent(connectIntent);
            }
        } else if (requestCode == 385) {
            if (resultCode == Activity.RESULT_OK) {
                bluetoothConnector.createConnection();
            } else {
                Toast.makeText(getApplicationContext(), "Bluetooth was not enabled.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buttonBlueSearch) {
            // A manual search turns automatic connection off in the shared state.
            BlueSelectionState.autoConnectEnabled = false;
            foundDevices.clear();
            refreshDeviceList();
            deviceAdapter.notifyDataSetChanged();
            if (searchFragment != null) {
                searchFragment.startSearch();
            }
            connectButton.postDelayed(searchRunnable, 200L);
        } else if (id == R.id.buttonBlueConnect) {
            connectSelectedDevice();
        } else if (id == R.id.buttonBlueStopSearch) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Stopping is attempted only while discovery is running; otherwise a tip says there is
            // no search to stop.
            if (!adapter.isDiscovering()) {
                showTipsInfo(R.string.blue_search_no_info);
            } else {
                if (searchFragment != null) {
                    searchFragment.stopSearch();
                }
                setSearchRunning(false);
            }
        } else if (id == R.id.buttonBlueDisconnect) {
            BlueSelectionState.autoConnectEnabled = false;
            // The buttons switch to the disconnected state at once rather than waiting for
            // onDisconnected.
            disconnectDevice();
            postConnectionState(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.deviceManager = TopDeviceManage.getInstance();
        StringManage.GetInstance(this).clear();
        // The connector must exist before initData and initUI run, because initUI reads its
        // connection state.
        initConnector();
        initData();
        initUI();
    }

    @Override
    protected void onDestroy() {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        if (bluetoothConnector != null) {
            // Detaches this activity so the connector no longer calls into a destroyed screen.
            bluetoothConnector.setKeywordListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // On each start: if the adapter is off, the connector is asked to enable it; otherwise, if
        // there is no connection, one is built and connect(false) is called.
        if (!bluetoothConnector.isBluetoothEnabled()) {
            bluetoothConnector.enableAdapter();
        } else if (!bluetoothConnector.hasConnection()) {
            bluetoothConnector.createConnection();
            bluetoothConnector.connect(false);
        }
    }
}
