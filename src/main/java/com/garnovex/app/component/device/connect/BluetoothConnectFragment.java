/*
 * Shows a list of Bluetooth devices for picking and connecting a GNSS receiver, with buttons to
 * search, to connect or disconnect, and to open a serial debug screen. onCreateView builds the
 * views, creates the BluetoothViewModel and subscribes to its LiveData. From then on, clicks call
 * the view model, and the observers redraw the list, the search indicator and the buttons from the
 * values it emits. The inner adapter reads the view model's found and bonded lists and its
 * selected index, and each row click comes back to onClick with the row position as the view tag.
 * A progress dialog covers connecting and is closed by connection events or in onDestroy.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.BluetoothViewModel;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;

import java.util.List;

public class BluetoothConnectFragment extends BaseDeviceConnectFragment implements
        View.OnClickListener {

    /**
     * Static, so it is shared by every instance in the process: once showing a dialog throws, the
     * connect click stops trying to show one until the process restarts.
     */
    private static boolean progressDialogEnabled = true;

    private Button connectButton;

    private Button searchButton;

    private Button debugButton;

    /**
     * Dialog for manual or automatic connecting; connection events close it, and onDestroy closes
     * it and sets it to null.
     */
    private ProgressDialog progressDialog;

    /**
     * Main-thread handler used only for the delayed step after a connect; onDestroy removes all
     * its pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageView searchLoadingView;

    private LinearLayout searchLoadingLayout;

    private Animation loadingAnimation;

    private RecyclerView deviceRecyclerView;
    private DeviceListAdapter deviceAdapter;

    private CheckBox showCheckBox;
    /**
     * Assigned in onCreateView, and every click handler and observer goes through it, so none of
     * them may run before onCreateView.
     */
    private BluetoothViewModel viewModel;

    @Override
    public void saveLastDeviceConfig() {
        // After the base class saves its part, this stores the view model's selected address under
        // a shared key; it is skipped when detached or when selectedDevice is null.
        super.saveLastDeviceConfig();

        if ((getContext() == null) || (selectedDevice == null))
            return;

        // 共用的最后连接设备
        SettingStore.getInstance().putValue(
                "strLastDeviceBluetoothAddress",
                viewModel.getSelectedAddress());
    }

    @Override
    public void onClick(View view) {
        // All clicks land here: three buttons matched by id, and any other view is treated as a
        // device row whose tag holds its adapter position.
        if (view.getId() == R.id.buttonDebug) {
            Intent i_debug = new Intent(getContext(), SerialDebuggingActivity.class);
            startActivity(i_debug);
        } else if (view.getId() == R.id.buttonSearch) {
            // Scanning needs BLUETOOTH_SCAN plus fine location on API 31 and later, and fine
            // location alone on API 23 to 30; if one is missing, permissions are requested and the
            // click ends, so the user must tap search again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN)
                        != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                    requestScanPermissions();
                    return;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestScanPermissions();
                    return;
                }
            }

            // A true value is the state where the button reads search and connect is enabled (see
            // observeSearchState), so a tap starts a scan; otherwise the tap stops a running
            // adapter discovery, or shows a toast when the adapter is not discovering.
            if (Boolean.TRUE.equals(viewModel.getDiscovering().getValue())) {

                // On API 29 and later the scan is refused while location mode is off: a toast is
                // shown, the main thread blocks for 500 ms, and location settings are opened.
                if (Build.VERSION.SDK_INT > 28) {
                    if (!DeviceConnectHelper2.isLocationModeOn(getActivity())) {
                        showToast(getString(R.string.sthlib_app_setting_open_gps));
                        SystemClock.sleep(500);
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        return;
                    }
                }

                viewModel.startScan();
            } else {
                if (viewModel.getBluetoothAdapter().isDiscovering()) {
                    viewModel.stopScan();
                } else {
                    showToast(getString(R.string.sthlib_app_blue_search_no_info));
                }
            }
        } else if (view.getId() == R.id.buttonConnect) {
            // The connect button doubles as disconnect: when connected it resets the selection
            // through the view model and starts no new connection.
            if (viewModel.isConnected()) {
                viewModel.initSelectionAndReset();
                return;
            }

            int index = viewModel.getSelectedIndex();
            // -1 means no row is selected, and a toast asks the user to choose a device first.
            if (index == -1) {
                showToast("请先选择蓝牙设备");
                return;
            }

            // The result arrives later as a DeviceEvent in observeDeviceEvents, which closes the
            // dialog shown below.
            viewModel.connectSelected(selectedDevice);

            // The device is saved as last used before the outcome is known, so a failed attempt is
            // still stored.
            saveLastDeviceConfig();

            if (progressDialogEnabled) {
                try {
                    // The dialog is not indeterminate, has a max of 20, and can be cancelled with
                    // back but not by an outside touch; if show throws, the static flag turns
                    // dialogs off.
                    progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothConnectingTips), false, true);
                    progressDialog.setMax(20);
                    progressDialog.setCanceledOnTouchOutside(false);
                } catch (Exception e) {
                    progressDialogEnabled = false;
                }
            }
        } else {
            if (view.getTag() != null) {
                // A row tap changes the selection only while the GNSS device is neither connected
                // nor connecting; the new index then refreshes the adapter through
                // observeAdapterRefresh.
                if (!DeviceManager.gnss.isConnected() && !DeviceManager.gnss.isConnecting()) {
                    viewModel.setSelectedIndex((Integer) view.getTag());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Check ble permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Requests the Bluetooth runtime permissions for this API level; both callbacks are
            // empty, so the view is built whether or not they are granted.
            PermissionUtils.permission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                        }
                    })
                    .request();
        } else {
            // Before API 31, BLUETOOTH and BLUETOOTH_ADMIN are requested instead, with the same
            // empty callbacks.
            PermissionUtils.permission(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                        }
                    })
                    .request();
        }

        View deviceConfigView = inflater.inflate(R.layout.sthlib_app_layout_device_connect_bluetooth,
                container, false);

        deviceConfigView.findViewById(R.id.buttonSearch).setOnClickListener(this);
        deviceConfigView.findViewById(R.id.buttonConnect).setOnClickListener(this);
        deviceConfigView.findViewById(R.id.buttonDebug).setOnClickListener(this);
        connectButton = deviceConfigView.findViewById(R.id.buttonConnect);
        debugButton = deviceConfigView.findViewById(R.id.buttonDebug);
        searchButton = deviceConfigView.findViewById(R.id.buttonSearch);

        searchLoadingView = (ImageView) deviceConfigView.findViewById(R.id.blueSearchLoading);
        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.sthlib_ui_loading_animation);
        searchLoadingLayout = (LinearLayout) deviceConfigView.findViewById(R.id.blueLoadingLayout);

        // 创建 ViewModel
        viewModel = new ViewModelProvider(this).get(BluetoothViewModel.class);
        // adapter
        deviceAdapter = new DeviceListAdapter(viewModel.getFoundDevices(), viewModel.getBondedDevices());

        // The adapter keeps the two list objects it took from the view model once, above; later
        // observers only call notifyDataSetChanged, so the list shows whatever those same objects
        // hold.
        deviceRecyclerView = (RecyclerView) deviceConfigView.findViewById(R.id.blueSearch);
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        deviceRecyclerView.setAdapter(deviceAdapter);

        showCheckBox = deviceConfigView.findViewById(R.id.showCheckBox);
        // The checkbox starts from the stored filter flag and writes every change back to the view
        // model, which decides what the filter hides.
        showCheckBox.setChecked(viewModel.loadFilterEnabled());
        showCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.setFilterEnabled(isChecked)
        );

        /****************************************************************************************** 订阅值的改变 */

        observeDeviceLists();
        // 设备事件（自动连接成功）
        observeDeviceEvents();
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on the next onCreateView.
        observeScrollToPosition();
        observeSearchState();
        observeAdapterRefresh();

        // If an automatic connection is already in progress when the screen opens, the view
        // model's connecting flag is cleared and a dialog with a max of 10 is shown that an
        // outside touch can cancel; this path does not check progressDialogEnabled but still
        // clears it if show throws.
        if (DeviceManager.gnss.getStatus() == Device.ConnectionStatus.CONNECTING) {
            viewModel.setConnecting(false);
            try {
                progressDialog = ProgressDialog
                        .show(getActivity(), "", getString(R.string.sthlib_app_BluetoothAutoConnectingTips),
                                false, true);
                progressDialog.setCanceledOnTouchOutside(true);
                progressDialog.setMax(10);
            } catch (Exception e) {
                progressDialogEnabled = false;
            }
        }

        return deviceConfigView;
    }

    @Override
    public void onDestroy() {
        // Drops the pending post-connect runnable so it cannot touch the dialog or finish the
        // activity after destroy, then closes any dialog still showing.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has set viewModel and the buttons that updateConnectButton
        // reads.
        updateConnectButton();
    }

    /**
     * Rows come from devices, and pairedDevices only chooses the paired icon; the selection
     * highlight and the active-device status are read at bind time.
     */
    private class DeviceListAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
        List<BluetoothDevice> devices;
        List<BluetoothDevice> pairedDevices;

        public DeviceListAdapter(List<BluetoothDevice> devices,
                                 List<BluetoothDevice> pairedDevices) {
            this.devices = devices;
            this.pairedDevices = pairedDevices;
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder,
                                     int position) {
            BluetoothDevice currdev = devices.get(position);
            // Without scan permission on API 31 and later, or before API 31 when both BLUETOOTH
            // and fine location are missing, the row is left unbound: no text, icon, tag or
            // listener is set, so a recycled row keeps its old content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // A null or empty name shows a placeholder string, and a null address shows empty
            // text.
            String devName = (currdev.getName() == null || currdev.getName().length() == 0) ?
                    getActivity().getString(R.string.sthlib_app_blue_search_null_name) : currdev.getName();

            holder.nameView.setText(devName);

            String address = currdev.getAddress() == null ? "" : currdev.getAddress();
            holder.addressView.setText(address);


            /**************************************** 显示 设备是否已经配对 *************************************************************************/
            if (pairedDevices == null || pairedDevices.size() <= 0) { // 无已配对的设备
                holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_no);
            } else {
                // contains uses BluetoothDevice.equals, which compares hardware addresses, so a
                // found device matches its bonded entry.
                if (pairedDevices.contains(currdev)) { // 已配对的设备
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                } else { // 未配对的设备
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_no);
                }
            }

            /**************************************** 被选中的 item 改变背景颜色 *************************************************************************/
            if (viewModel.getSelectedIndex() == position) {
                // The selected row gets a fixed tinted background and every other row gets opaque
                // white, which also clears the tint on recycled views.
                holder.rootView.setBackgroundColor(0xffe6ebf5);
            } else {
                holder.rootView.setBackgroundColor(0xffffffff);
            }

            new StringBuilder().append("当前的连接GNSS是否不为null......").append(String.valueOf(DeviceConnectHelper2.getActiveDevice() != null));

            if (DeviceConnectHelper2.getActiveDevice() != null) {
                new StringBuilder().append("当前的连接GNSS的SN").append(DeviceConnectHelper2.getActiveDevice().getContent().getDeviceInfoSn());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                    new StringBuilder().append("当前item的名称").append(currdev.getName());
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    new StringBuilder().append("当前item的名称").append(currdev.getName());
                }
            } else {
                new StringBuilder().append("当前item的名称").append(currdev.getName());
            }

            // A row whose name equals the active device's serial number, ignoring case, overrides
            // the paired icon: the success icon when connected, otherwise the paired icon. For
            // example, serial abc123 matches a row named ABC123.
            if (DeviceConnectHelper2.getActiveDevice() != null && DeviceConnectHelper2.getActiveDevice()
                    .getContent().getDeviceInfoSn().equalsIgnoreCase(currdev.getName())) {

                if (DeviceManager.gnss.isConnected()) {
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                } else {
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                }
            }

            // The tag is the position at bind time; onClick casts it back to Integer and stores it
            // as the selected index.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(BluetoothConnectFragment.this);
        }

        @Override
        public int getItemCount() {
            // The count follows the found list only, so bonded devices appear only if they are
            // also in that list.
            return devices.size();
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                   int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_layout_blue_manager_item, parent, false);
            return new DeviceViewHolder(view);
        }
    }

    /**
     * Caches the row's views so binding does no lookups; rootView is the item view itself.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        ImageView statusIcon;
        View rootView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.textViewBlueName);
            addressView = (TextView) itemView.findViewById(R.id.textViewBlueAddress);
            statusIcon = (ImageView) itemView.findViewById(R.id.imageViewBlue);
            rootView = itemView;
        }
    }

    /**
     * On API 31 and later this asks for both location permissions plus scan and connect, and
     * before that only the two location ones; the callbacks are empty, so search must be tapped
     * again after granting.
     */
    private void requestScanPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) { }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) { }
                })
                .request();
    }

    private void showSearchLoading() {
        // The animation runs only while the loading layout is visible; hideSearchLoading clears it
        // before hiding the layout.
        searchLoadingLayout.setVisibility(View.VISIBLE);
        searchLoadingView.startAnimation(loadingAnimation);
    }

    private void hideSearchLoading() {
        searchLoadingView.clearAnimation();
        searchLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * The connected state picks the button label and swaps visibility: debug shows only while
     * connected, search only while not.
     */
    private void updateConnectButton() {
        setButtonText(R.id.buttonConnect, getString(
                viewModel.isConnected() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));


        debugButton.setVisibility(viewModel.isConnected() ? View.VISIBLE : View.GONE);

        searchButton.setVisibility(viewModel.isConnected() ? View.GONE : View.VISIBLE);
    }

    /**************** 观察数据变化*************************************/
    private void observeDeviceLists() {
        // A change to either list triggers a full rebind of all rows.
        viewModel.getBondedDevicesLive().observe(getViewLifecycleOwner(), bonded -> {
            deviceAdapter.notifyDataSetChanged();
        });
        viewModel.getFoundDevicesLive().observe(getViewLifecycleOwner(), found -> {
            deviceAdapter.notifyDataSetChanged();
        });
    }

    // 观察事件
    private void observeDeviceEvents() {
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), event -> {
            // On connect the button updates at once, while closing the dialog and the activity
            // waits 1000 ms; the dialog closes only if still connected then, and the activity
            // finishes only if the fragment is still added and auto-select is set.
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            if (viewModel.isConnected()) {
                                progressDialog.dismiss();
                            }
                        }

                        if (isAdded() && viewModel.getAutoSelect()) {
                            requireActivity().finish();
                        }
                    }
                }, 1000);

                updateConnectButton();
            } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // A failed connect closes the dialog and shows a failure toast; the button is not
                // updated here.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showToast(getString(R.string.sthlib_app_connect_fail));
            } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                updateConnectButton();
            } else if (event == DeviceEvent.DEVICE_EXCEPTION) {
                showToast(getString(R.string.sthlib_app_device_distance_connect));
            }

        });
    }

    private void observeScrollToPosition() {
        // 观察列表位置变化，自动滚动到该位置
        viewModel.getListPosition().observe(getViewLifecycleOwner(), integer -> {
            // The scroll target comes from the view model; for example, 3 brings the fourth row
            // into view.
            deviceRecyclerView.scrollToPosition(integer);
        });
    }

    private void observeSearchState() {
        viewModel.getDiscovering().observe(getViewLifecycleOwner(), isDiscovering -> {
            // True gives the idle search state: loading hidden, button labelled search, connect
            // enabled. False shows the loading animation, labels the button stop and disables
            // connect.
            if (isDiscovering) {
                hideSearchLoading();
                setButtonText(R.id.buttonSearch, getString(R.string.sthlib_app_search));
                connectButton.setEnabled(true);
            } else {
                showSearchLoading();
                setButtonText(R.id.buttonSearch, getString(R.string.sthlib_app_stop));
                connectButton.setEnabled(false);
            }
        });
    }

    private void observeAdapterRefresh() {
        // Selection changes from row taps or resets rebind every row, so the old and new rows swap
        // highlight.
        viewModel.getSelectedIndexLive().observe(getViewLifecycleOwner(), integer -> {
            deviceAdapter.notifyDataSetChanged();
        });
    }

}
