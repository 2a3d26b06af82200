/*
 * Lets the user find Bluetooth receivers, pick one from a list, and connect or disconnect it, with
 * all state kept in a fragment-scoped DeviceViewModel. onCreateView inflates the layout, builds
 * the list adapter over the ViewModel's device lists and registers the LiveData observers that
 * redraw rows, swap button text and visibility, and show or hide the search animation. Clicks on
 * the three buttons and on list rows all go to onClick, so a row tap sets the selected index and,
 * through its observer, rebinds the list with that row highlighted. On a connect event the
 * fragment sends a batch of SicCommand queries, then after three seconds closes the progress
 * dialog, may finish the activity and refreshes the buttons.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.viewmodel.DeviceViewModel;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.SicCommand;

import java.util.List;

/**
 * 蓝牙连接的fragment
 */
public class BluetoothDeviceFragment extends BaseDeviceConnectFragment implements View.OnClickListener {

    private Button connectButton;
    private Button searchButton;
    private Button debugButton;
    private RecyclerView deviceList;
    /**
     * Built in onCreateView over the ViewModel's lists and never replaced, so it only reflects
     * changes made to those same list objects.
     */
    private DeviceListAdapter adapter;
    private ImageView searchLoadingImage;

    private LinearLayout loadingLayout;

    private Animation loadingAnimation;

    private DeviceViewModel viewModel; // 依托 viewModel 中的状态
    /**
     * Holds either the manual connect dialog from onClick or the auto-connect dialog from
     * onCreateView; it is dismissed on connect, on connect failure and in onDestroy.
     */
    private ProgressDialog progressDialog;
    private CheckBox showCheckBox;

    /**
     * Static, so it is shared by every instance of this fragment: once ProgressDialog.show throws,
     * no later instance tries to show a dialog until the process restarts.
     */
    private static boolean dialogEnabled = true;

    /**
     * 隐藏搜索蓝牙时的加载动画
     */
    private void hideSearchLoading() {
        // Stops the rotation before hiding the layout, undoing showSearchLoading in reverse order.
        searchLoadingImage.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * 监听已配对列表和可用蓝牙设备列表的变化，用以通知 RecycleView 刷新
     */
    private void observeDeviceLists() {
        // Both lists feed the same adapter, so either change triggers a full rebind, because the
        // bonded list decides each row's status icon.
        viewModel.getBondedDevicesLiveData().observe(getViewLifecycleOwner(), new Observer<List<BluetoothDevice>>() {
            @Override
            public void onChanged(List<BluetoothDevice> bluetoothDevices) {
                // 当已配对设备列表更新时，通知适配器数据已改变
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getDevicesLiveData().observe(getViewLifecycleOwner(), new Observer<List<BluetoothDevice>>() {
            @Override
            public void onChanged(List<BluetoothDevice> bluetoothDevices) {
                // 当可用设备列表更新时，通知适配器数据已改变
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 监听设备状态的变化，并根据连接状态更新 ProgressDialog 和连接按钮
     */
    private void observeDeviceEvents() {
        // 监听设备事件
        viewModel.getDeviceEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            // The four events are told apart by identity, and any other event value is ignored.
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                // 处理设备连接和断开连接事件
                if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                    // 设备连接成功
                    // 发送几条设置和数据请求命令
                    GnssSettingCommands.send(new SicCommand("DEVICE.INFO.SN"));
                    GnssSettingCommands.send(new SicCommand("DEVICE.CUR_LANGUAGE"));
                    GnssSettingCommands.send(new SicCommand("DEVICE.AVAILABLE_LANGUAGE"));
                    GnssSettingCommands.send(new SicCommand("DEVICE.VOICE_ENABLE"));
                    GnssSettingCommands.send(new SicCommand("GNSS.FIX_MODE"));
                    GnssSettingCommands.send(new SicCommand("ELECFENCE.ALARM_ENABLE"));
                    GnssSettingCommands.send(new SicCommand("ELECFENCE.AUTH_SCOPE"));
                    // 延迟关闭 ProgressDialog 和更新按钮状态
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        // Posted to the main looper rather than tied to the view lifecycle, so the
                        // body checks isAdded before it touches the activity or views.
                        @Override
                        public void run() {
                            // The dialog is closed only if the ViewModel still reports a
                            // connection after the 3000 ms delay, so a drop in that window leaves
                            // it showing.
                            if (progressDialog != null) {
                                if (viewModel.isConnected()) {
                                    progressDialog.dismiss();
                                }
                            }

                            // When the screen was opened only to pick a device, a successful
                            // connection closes the whole activity rather than staying on this
                            // list.
                            if (isAdded() && viewModel.isPendingSelect()) {
                                requireActivity().finish();
                            }
                            // After finish() or detachment, getString inside refreshConnectButton
                            // would need an attached context, so the update stops here.
                            if (!isAdded()) {
                                return;
                            }

                            // 更新按钮状态等操作
                            refreshConnectButton();
                            // Rebinding lets rows whose name matches the active device's serial
                            // number switch to the connected icon.
                            adapter.notifyDataSetChanged();
                        }
                    }, 3000);
                } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    // 设备连接失败
                    // 关闭 ProgressDialog 和显示错误信息
                    if (progressDialog != null) {
                        // Failure closes whichever dialog is held, manual or auto-connect, without
                        // checking the connection state.
                        progressDialog.dismiss();
                    }
                    // The distance-connect string is shown on a device exception, but the
                    // connection state and buttons are left as they are.
                    showToast(getString(R.string.sthlib_app_connect_fail));
                } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                    // 设备断开连接
                    // 更新按钮状态
                    refreshConnectButton();
                } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                    // 设备异常
                    // 显示异常信息
                    showToast(getString(R.string.sthlib_app_device_distance_connect));
                }
            }
        });
    }

    /**
     * 监听列表滚动位置的变化，并滚动 RecycleView 到该位置
     */
    private void observeScrollPosition() {
        // 监听 RecycleView 中的滚动位置
        viewModel.getListPositionLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 当滚动位置更新时，滚动 RecycleView 到该位置
                deviceList.scrollToPosition(integer);
            }
        });
    }

    /**
     * 监听蓝牙搜索状态的变化，并根据搜索状态更新按钮状态和加载动画
     */
    private void observeSearchState() {
        // 监听搜索状态
        viewModel.getScanStateLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isIdle) {
                // true means no scan is running; the connect button is disabled during a scan so a
                // connection cannot start mid-search.
                if (isIdle) {
                    // 当前搜索已完成
                    hideSearchLoading(); // 隐藏加载动画
                    setButtonText(R.id.buttonSearch, getString(R.string.sthlib_app_search)); // 恢复按钮文本为“搜索”
                    connectButton.setEnabled(true); // 启用“连接”按钮
                } else {
                    // 当前正在搜索
                    showSearchLoading(); // 显示加载动画
                    setButtonText(R.id.buttonSearch, getString(R.string.sthlib_app_stop)); // 设置按钮文本为“停止”
                    connectButton.setEnabled(false); // 禁用“连接”按钮
                }
            }
        });
    }

    /**
     * 监听选中的蓝牙设备的索引变化，并刷新 RecycleView 的适配器数据
     */
    private void observeAdapterRefresh() {
        // 监听已选择设备的索引变化
        viewModel.getSelectedIndexLive().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 当已选择设备的索引发生变化时，通知适配器数据已改变
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 请求权限
     */
    private void requestLocationPermissions() {
        // On Android 12 (S) and later the two runtime Bluetooth permissions are requested along
        // with location; earlier versions need location alone for scanning. Both callbacks are
        // empty, so the scan never resumes after a grant and the user has to tap search again.
        PermissionUtils.permission(
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                        ? new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                }
                        : new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }
        ).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {

            }

            @Override
            public void onDenied(@NonNull List<String> granted, @NonNull List<String> denied) {

            }
        }).request();
    }

    /**
     * 显示加载动画
     */
    private void showSearchLoading() {
        loadingLayout.setVisibility(View.VISIBLE); // 显示加载布局
        searchLoadingImage.startAnimation(loadingAnimation); // 启动加载动画
    }

    /**
     * 根据 isConnected 状态更新 connectButton 的文本和 debugButton 的显示状态
     */
    private void refreshConnectButton() {// 设置连接按钮的文本，如果设备已连接则显示断开连接，否则显示连接
        // Reads isConnected three times, so all three widgets follow the same flag: connected
        // shows the disconnect text and debug button and hides search, and the reverse when not
        // connected.
        setButtonText(R.id.buttonConnect, getString(viewModel.isConnected() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));
        // 设置调试按钮的可见性，如果设备已连接则可见，否则隐藏
        debugButton.setVisibility(viewModel.isConnected() ? View.VISIBLE : View.GONE);
        // 设置搜索按钮的可见性，如果设备已连接则隐藏，否则可见
        searchButton.setVisibility(viewModel.isConnected() ? View.GONE : View.VISIBLE);
    }

    /**
     * 调用super.saveLastDeviceConfig()方法保存设备配置，然后保存上次的蓝牙设备地址
     */
    @Override
    public void saveLastDeviceConfig() {
        super.saveLastDeviceConfig();
        // super runs first whatever the state; the address is stored only while attached and while
        // a device is selected.
        if (getContext() == null || selectedDevice == null)
            return;
        // The address comes from the ViewModel's selection rather than from selectedDevice, so the
        // two must agree for the stored value to match the connected device.
        SettingStore.getInstance().putValue("strLastDeviceBluetoothAddress", viewModel.getSelectedAddress());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the buttons, so the initial text and visibility match
        // whatever connection already exists.
        refreshConnectButton();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonDebug) {
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        } else if (v.getId() == R.id.buttonSearch) { // 检查按钮是否是搜索按钮
            // On S and later both BLUETOOTH_SCAN and fine location must be granted; on M through R
            // only fine location is checked; below M runtime checks are skipped.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestLocationPermissions();
                    return;
                }
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) { // 检查位置权限是否授予
                    requestLocationPermissions(); // 请求位置权限
                    return;
                }
            }
            // A true scan state starts a scan; false or a null value, as before the first
            // emission, falls to stopScan2.
            if (Boolean.TRUE.equals(viewModel.getScanStateLiveData().getValue())) { // 检查是否未在搜索
                // SDK above 28 means Android 10 and later, where scanning also needs system
                // location services turned on, not just the permission.
                if (android.os.Build.VERSION.SDK_INT > 28) {
                    if (!DeviceConnectHelper2.isLocationModeOn(getActivity())) { // 检查位置模式是否开启
                        showToast(getString(R.string.sthlib_app_setting_open_gps)); // 显示提示，需要打开GPS
                        // Blocks the UI thread for 500 ms before opening the settings screen,
                        // giving the toast a moment to appear first.
                        SystemClock.sleep(500); // 等待
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)); // 打开位置设置页面
                        return; // 提前返回
                    }
                }
                // The observer in observeSearchState reacts to the resulting state change, so the
                // button text and animation are not set here.
                viewModel.startScan2();
            } else if (Boolean.TRUE.equals(viewModel.getScanStateLiveData().getValue())) { // 再次检查搜索状态
                showToast(getString(R.string.sthlib_app_blue_search_no_info)); // 显示提示
            } else { // 停止搜索
                viewModel.stopScan2();
            }
        } else if (v.getId() == R.id.buttonConnect) { // 检查按钮是否是连接按钮
            if (viewModel.isConnected()) { // 检查设备是否已连接
                viewModel.disconnect(); // 断开连接
            } else {
                // -1 is the ViewModel's no-selection value; connect is refused until a row has
                // been tapped.
                if (viewModel.getSelectedIndex() == -1) {
                    showToast("请先选择蓝牙设备"); // 提示选择设备
                    return;
                }
                // Connects selectedDevice from the base class while the check above used the
                // ViewModel's index, so the two selections must be in step. The config is saved
                // right after the request, before the outcome is known.
                viewModel.connect(selectedDevice); // 连接设备
                saveLastDeviceConfig(); // 保存上次的设备配置

                // The dialog is not cancelable by touching outside, but it can be cancelled with
                // back because the last show() argument is true.
                if (dialogEnabled) {
                    try {
                        // 创建并显示一个进度对话框，指示正在连接
                        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothConnectingTips), false, true);
                        progressDialog.setMax(20); // 设置最大进度
                        progressDialog.setCanceledOnTouchOutside(false);
                    } catch (Exception e) {
                        // Any exception from show, for example with no activity attached, turns
                        // dialogs off for every later instance.
                        dialogEnabled = false;
                    }
                }
            }
        } else if (v.getTag() != null) {
            // Only list rows carry an Integer tag, set in onBindViewHolder; the buttons are
            // matched by id above, so they never reach this cast.
            viewModel.setSelectedIndex((int) v.getTag()); // 设置选中的设备索引
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested on every view creation with empty callbacks, so the result is not acted on
        // here; onBindViewHolder and onClick check the grants again themselves.
        PermissionUtils.permission(
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                        ? new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                }
                        : new String[]{
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN
                }
        ).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {

            }

            @Override
            public void onDenied(@NonNull List<String> granted, @NonNull List<String> denied) {

            }
        }).request();

        View view = inflater.inflate(R.layout.sthlib_app_layout_device_connect_bluetooth, container, false);

        view.findViewById(R.id.buttonSearch).setOnClickListener(this);
        view.findViewById(R.id.buttonConnect).setOnClickListener(this);
        view.findViewById(R.id.buttonDebug).setOnClickListener(this);

        connectButton = view.findViewById(R.id.buttonConnect);
        debugButton = view.findViewById(R.id.buttonDebug);
        searchButton = view.findViewById(R.id.buttonSearch);
        searchLoadingImage = view.findViewById(R.id.blueSearchLoading);
        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.sthlib_ui_loading_animation);
        loadingLayout = view.findViewById(R.id.blueLoadingLayout);

        // Scoped to this fragment, so the ViewModel and its scan, selection and list state survive
        // configuration changes but are not shared with other fragments.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        // The adapter's row count comes from the first list; the bonded list is used only to
        // choose icons.
        adapter = new DeviceListAdapter(viewModel.getDevices(), viewModel.getBondedDevices());

        deviceList = view.findViewById(R.id.blueSearch);
        deviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        deviceList.setAdapter(adapter);

        // If a connection is already in progress when the view is built, such as an automatic
        // reconnect, a separate dialog is shown that a tap outside can close.
        if (DeviceManager.gnss.getStatus() == Device.ConnectionStatus.CONNECTING) {
            try {
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothAutoConnectingTips), false, true);
                progressDialog.setCanceledOnTouchOutside(true);
                progressDialog.setMax(10);
            } catch (Exception e) {
                dialogEnabled = false;
            }
        }

        showCheckBox = view.findViewById(R.id.showCheckBox);
        // Restores the checkbox from the ViewModel so the filter survives recreation; the change
        // listener is attached afterwards so this call does not write the value back.
        showCheckBox.setChecked(viewModel.isAllDevices());
        showCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setAllDevices(isChecked);
            }
        });

        // All observers use the view lifecycle owner, so each is dropped with the view and
        // re-registered on the next onCreateView without stacking duplicates.
        observeDeviceLists();
        observeDeviceEvents();
        observeScrollPosition();
        observeSearchState();
        observeAdapterRefresh();
        return view;
    }

    @Override
    public void onDestroy() {
        // A dialog still showing at destruction would outlive its window, so it is closed before
        // super.onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Caches the three row views once per inflated item so binding does not repeat findViewById;
     * rootView is the item itself and takes the selection background.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView addressText;
        ImageView statusIcon;
        View rootView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.textViewBlueName);
            addressText = itemView.findViewById(R.id.textViewBlueAddress);
            statusIcon = itemView.findViewById(R.id.imageViewBlue);
            rootView = itemView;
        }
    }

    /**
     * An inner class so binding can read the fragment's viewModel and context and register the
     * fragment as the row click listener.
     */
    private class DeviceListAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
        List<BluetoothDevice> devices;
        List<BluetoothDevice> connectedDevices;

        public DeviceListAdapter(List<BluetoothDevice> devices, List<BluetoothDevice> connectedDevices) {
            this.devices = devices;
            this.connectedDevices = connectedDevices;
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            // The device is read before the permission gate, so the position must be in range even
            // when binding is then skipped.
            BluetoothDevice device = devices.get(position);
            // Without the needed grant the method returns before setting any view, so the row
            // keeps whatever it showed before.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED)
                    return;
            } else {
                // Before S the row is skipped only when both BLUETOOTH and fine location are
                // denied; either one granted allows binding.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            // A null or empty name falls back to the placeholder string, so rows are never blank;
            // a null address shows as an empty string.
            holder.nameText.setText(device.getName() == null || device.getName().length() == 0 ? getActivity().getString(R.string.sthlib_app_blue_search_null_name) : device.getName());
            holder.addressText.setText(device.getAddress() == null ? "" : device.getAddress());

            // The default icon comes from bonded-list membership: with an empty list every row
            // gets the "no" icon, otherwise only devices found by contains get "yes".
            if (connectedDevices == null || connectedDevices.size() <= 0) {
                holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_no);
            } else {
                if (connectedDevices.contains(device)) {
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                } else {
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_no);
                }
            }

            // Compares against the ViewModel's selected index, so after setSelectedIndex and the
            // rebind from observeAdapterRefresh exactly one row takes the highlight color.
            if (viewModel.getSelectedIndex() == position) {
                holder.rootView.setBackgroundColor(0xFFE6EBF5);
            } else {
                holder.rootView.setBackgroundColor(0xFFFFFFFF);
            }

            new StringBuilder().append("当前的连接GNSS是否不为null......").append(String.valueOf(DeviceConnectHelper2.getActiveDevice() != null));
            if (DeviceConnectHelper2.getActiveDevice() != null) {
                new StringBuilder().append("当前的连接GNSS的SN").append(DeviceConnectHelper2.getActiveDevice().getContent().getDeviceInfoSn());
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED)
                    new StringBuilder().append("当前item的名称").append(device.getName());
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
                    new StringBuilder().append("当前item的名称").append(device.getName());
                }
            } else {
                new StringBuilder().append("当前item的名称").append(device.getName());
            }

            // 当前连接的 GNSS 的 SN 与设备名一致时，按连接状态显示图标
            if (DeviceConnectHelper2.getActiveDevice() != null && DeviceConnectHelper2.getActiveDevice().getContent().getDeviceInfoSn().equalsIgnoreCase(device.getName())) {
                // Reached only when the active device's serial number equals this row's name,
                // ignoring case, for example an SN of ABC123 with a row named abc123. It overrides
                // the bonded icon: success while DeviceManager.gnss is connected, otherwise "yes".
                if (DeviceManager.gnss.isConnected()) {
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                } else {
                    holder.statusIcon.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                }
            }

            // The position is stored as an Integer tag, which onClick casts back to pick this row.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(BluetoothDeviceFragment.this);
        }

        @Override
        public int getItemCount() {
            // The bonded list does not add rows; a bonded device appears only if it is also in the
            // devices list.
            return devices.size();
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, so RecyclerView can add the row itself
            // and the item's layout params still apply.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sthlib_app_layout_blue_manager_item, parent, false);
            return new DeviceViewHolder(view);
        }
    }

}
