/*
 * Shows the saved network server entries as a list and lets the user add, edit, remove, connect to
 * or disconnect from them. The integer dataType from the launching intent picks the path. Types 1
 * and 2 push the chosen entry to the receiver as work parameters through DeviceParManage. Type 3
 * copies it into the NetworkManager config, then either tests the base uploader or logs in through
 * CorsClientManage. Replies come back as EventBus events on the main thread, or through the test
 * callback, and drive the tips and setConnectedState. The handlers share networkItems,
 * selectedIndex (the highlighted row), selectedItem (the entry in use), pendingItem and
 * connectRequested.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.StaticCollectProgressView;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.NetworkConfigInfo;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.uploader.RtkBaseUploadDataManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.NetConfigApnEvent;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.LayoutSettingNetDataListManagerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPageRtkManagerNetDataListManager extends BaseActivity implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, View.OnClickListener, SettingItemSelectDialogBar.OnSelectListener {

    /**
     * Stays -1 only until onCreate reads the "DataType" extra, which defaults to 1 when absent.
     * Values 1, 2 and 3 select a connection path in connect and disconnect; 4 only changes the
     * title.
     */
    private int dataType = -1;
    private LayoutSettingNetDataListManagerBinding binding;
    /**
     * Made visible only when the data link is BLUETOOTH, and stepped forward by NetWorkStateEvent.
     */
    private StaticCollectProgressView signalProgress;

    /**
     * Request codes for the add and edit screens; onResume reloads the list when either screen
     * returns.
     */
    private static final int ADD_CODE = 100;
    private static final int EDIT_CODE = 200;

    /**
     * Reassigned to the config's item list in onCreate and onResume; the adapter reads this field
     * on every getView.
     */
    private List<NetworkConfigInfo.NetworkItem> networkItems = new ArrayList<>();

    private NetDataAdapter adapter;
    /**
     * Highlighted row, or -1 for none. Set by a row click, by initUI when an entry matches the
     * active settings, and reset after a delete.
     */
    protected int selectedIndex = -1;
    /**
     * Entry treated as in use: onRemove refuses to delete it, and setConnectedState(false) clears
     * it.
     */
    private NetworkConfigInfo.NetworkItem selectedItem;
    /**
     * Entry from the last connect attempt; it becomes selectedItem only when
     * DeviceNTRIPWorkParaEvent reports success.
     */
    private NetworkConfigInfo.NetworkItem pendingItem;
    /**
     * Set by connect and cleared by add and edit, so work-parameter events that connect did not
     * cause raise no success tip and open no screen.
     */
    private boolean connectRequested = false;

    private SettingItemSelectDialogBar connectTypeBar;
    /**
     * connectTypeLabels and connectTypeValues are parallel: label i is shown for device code i,
     * and both OnSelect and the connect-type event translate through the shared index.
     */
    private final ArrayList<String> connectTypeLabels = new ArrayList<>();
    private final ArrayList<String> connectTypeValues = new ArrayList<>();
    private int connectTypeIndex = -1;

    private int previousIndex = -1;

    /**
     * Returns the row that matches the settings currently in use, or -1. Fields are compared
     * case-insensitively and the port as an int. For example, an item with port "2101" matches a
     * config port of 2101. Integer.parseInt throws if a stored port is not numeric.
     */
    private int findCurrentItemIndex() {
        int index = 0;
        if (dataType == 3) {
            // Stores PhoneNtrip as the network type before the match below.
            if (ProgramConfigWrapper.GetInstance(this).getNetWorkType() != NetWorkType.PhoneNtrip) {
                ProgramConfigWrapper.GetInstance(this).setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
            }

            if (ProgramConfigWrapper.GetInstance(this).getNetWorkType() == NetWorkType.PhoneNtrip) {
                for (int i = 0; i < networkItems.size(); i++) {
                    NetworkConfigInfo.NetworkItem item = networkItems.get(i);
                    // Type 3 needs host, user name, port and mount point all to match the shared
                    // NetworkManager config.
                    if (item.getIp().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getIp()) &&
                            item.getUserName().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getUserName()) &&
                            Integer.parseInt(item.getPort()) == NetworkManager.getInstance().getConfig().getPort() &&
                            item.getAcceptPoint().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getAcceptPoint())) {
                        return i;
                    }
                }
                return -1;
            } else {
                for (int i = 0; i < networkItems.size(); i++) {
                    NetworkConfigInfo.NetworkItem item = networkItems.get(i);
                    if (item.getIp().equalsIgnoreCase(NetworkManager.getInstance().getConfig().getIp()) &&
                            Integer.parseInt(item.getPort()) == NetworkManager.getInstance().getConfig().getPort()) {
                        return i;
                    }
                }
                return -1;
            }
        }

        // Other types compare against the work parameters last held by DeviceParManage.
        for (int i = 0; i < networkItems.size(); i++) {
            NetworkConfigInfo.NetworkItem item = networkItems.get(i);
            if (item.getIp().equalsIgnoreCase(DeviceParManage.GetInstance().getWorkParaIP()) &&
                    item.getUserName().equalsIgnoreCase(DeviceParManage.GetInstance().getWorkParaUserName()) &&
                    Integer.parseInt(item.getPort()) == DeviceParManage.GetInstance().getWorkParaPort() &&
                    item.getAcceptPoint().equalsIgnoreCase(DeviceParManage.GetInstance().getWorkParaMountPoint())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Reads the reply text from the base uploader test. The "200" substring is checked first, so
     * any reply containing it counts as success and closes the page. "Already Connected" also
     * closes it, but with no tip. A null or empty reply does nothing.
     */
    private void handleConnectResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.contains("200") || result.contains("ICY 200 OK")) {
                showTipsInfo(R.string.ParamSetSuccess);
                finish();
            } else if (result.contains("ERROR - Bad User")) {
                showTipsInfo(R.string.setting_rtk_net_login_failed);
            } else if (result.contains("ERROR - Bad User")) {
                showTipsInfo(R.string.setting_rtk_net_login_failed);
            } else if (result.contains("Already Connected")) {
                finish();
            } else {
                showTipsInfo(R.string.ParamSetFail);
            }
        }
    }

    /**
     * Callback passed to testParSetting. It moves onto the UI thread before showing tips or
     * calling finish, and returns null to satisfy the Kotlin Unit type.
     */
    private Unit onTestResult(String result) {
        runOnUiThread(() -> handleConnectResult(result));
        return null;
    }

    /**
     * Runs when the delete dialog is confirmed. It removes the row at selectedIndex from the
     * config list and saves, so selectedIndex must still point at the row shown when the dialog
     * opened. It then clears the selection and redraws.
     */
    private Unit deleteItemAndSave(ArrayList items) {
        items.remove(selectedIndex);
        NetworkManager.getInstance().saveConfig();
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
        refreshViewState();
        return null;
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, int DataType) {
        Intent intent = new Intent(context, SettingPageRtkManagerNetDataListManager.class);
        intent.putExtra("DataType", DataType);
        return intent;
    }

    private void connect() {
        // With no row selected, connect does nothing. Past this check connectRequested is already
        // true, even if the port or mount point check below stops the attempt.
        if (selectedIndex < 0) return;
        connectRequested = true;
        NetworkConfigInfo.NetworkItem item = networkItems.get(selectedIndex);

        // An empty port is rejected before parseInt; a non-numeric port would throw further down.
        if (item.getPort().isEmpty()) {
            showTipsInfo(R.string.PortCanNotIsNull);
            return;
        }

        pendingItem = item;

        // Types 1 and 2 hand the entry to the receiver; DeviceNTRIPWorkParaEvent completes the
        // flow and hides the loading dialog.
        if (dataType == 1 || dataType == 2) {
            if (hasMountPointError(item)) return;

            // With a Bluetooth or WiFi device link, a loading dialog waits for the reply;
            // otherwise the demo-mode manager gets the same parameters.
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1L, getString(R.string.setting_rtk_net_data_setting_para));
            } else {
                DemoModeManage.GetInstance().setWorkPara(
                        item.getMode(),
                        item.getIp(),
                        Integer.parseInt(item.getPort()),
                        item.getUserName(),
                        item.getUserPasswd(),
                        item.getAcceptPoint());
            }
            DeviceParManage.GetInstance().setWorkPara(
                    item.getMode(),
                    item.getIp(),
                    Integer.parseInt(item.getPort()),
                    item.getUserName(),
                    item.getUserPasswd(),
                    item.getAcceptPoint());
        } else if (dataType == 3) {
            // Any mode containing "TCP" maps to 1, and anything else to 0. For example, "NTRIP"
            // gives 0, which requires a mount point. The same value is stored as the network type
            // at the end of this branch.
            int connectType = item.getMode().contains("TCP") ? 1 : 0;

            if (connectType == 0 && hasMountPointError(item)) return;

            // Set here and cleared in disconnect.
            DeviceConstant.autoMobileNetConnect = true;

            // Copies the entry into the shared config and saves it; findCurrentItemIndex matches
            // rows against these same fields.
            NetworkConfigInfo config = NetworkManager.getInstance().getConfig();
            config.setUserName(item.getUserName());
            config.setUserPasswd(item.getUserPasswd());
            config.setIp(item.getIp());
            config.setPort(Integer.parseInt(item.getPort()));
            config.setAcceptPoint(item.getAcceptPoint());

            NetworkManager.getInstance().saveConfig();

            // In BASE mode the uploader re-reads the config and its test reply arrives through
            // onTestResult. Otherwise the CORS client logs in, and the result arrives as
            // DeviceNTRIPLogInEvent or DeviceNTRIPConnectEvent.
            if (DeviceParManage.GetInstance().getCurSysMode().equalsIgnoreCase("BASE")) {
                RtkBaseUploadDataManage.INSTANCE.updateNtripConfig();
                RtkBaseUploadDataManage.INSTANCE.testParSetting(this, this::onTestResult);
            } else {
                CorsClientManage.getInstance().setConnectType(connectType);
                CorsClientManage.getInstance().setNetworkParameter(
                        item.getIp(),
                        Integer.parseInt(item.getPort()),
                        item.getUserName(),
                        item.getUserPasswd(),
                        item.getAcceptPoint());
                // Marked in use before the login result arrives; a failed login event clears it
                // again through setConnectedState(false).
                selectedItem = item;
                CorsClientManage.getInstance().onCorsLogin();
            }
            ProgramConfigWrapper.GetInstance(this).setNetWorkType(connectType);
        }
    }

    /**
     * The buttons flip to disconnected at once, without waiting for a reply. For types 1 and 2 the
     * loading dialog (up to 5000 ms) is hidden by DeviceNTRIPDisConnectEvent; type 3 closes the
     * CORS client directly.
     */
    private void disconnect() {
        if (dataType == 1 || dataType == 2) {
            showLoadingDialog(-1, 5000L, getString(R.string.setting_rtk_net_disconnect_doing));
            DeviceParManage.GetInstance().setNTPIPConnectStart(false);
        } else if (dataType == 3) {
            DeviceConstant.autoMobileNetConnect = false;
            CorsClientManage.getInstance().close();
        }
        setConnectedState(false);
        selectedItem = null;
    }

    /**
     * Labels come from a string array resource and the six device codes are fixed here, so the
     * array must list its labels in the same order as these codes.
     */
    private void initData() {
        String[] connectTypeArray = getResources().getStringArray(R.array.rtk_network_connect_type);
        connectTypeLabels.addAll(Arrays.asList(connectTypeArray));
        connectTypeValues.add("AUTO");
        connectTypeValues.add("GSM");
        connectTypeValues.add("WCDMA");
        connectTypeValues.add("LTE");
        connectTypeValues.add("TD-SCDMA");
        connectTypeValues.add("CDMA/EVDO");
    }

    private void initUI() {
        ListView listView = binding.listViewBasicNetData;
        // The adapter is created first because refreshViewState and the preselection below use it.
        listView.setAdapter(adapter = new NetDataAdapter());
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);

        signalProgress = binding.connectProgress;
        signalProgress.setForegroundColor(ContextCompat.getColor(this, R.color.main_bottom_text_color_focused_select2));

        refreshViewState();

        binding.buttonAdd.setOnClickListener(this);
        binding.buttonEdit.setOnClickListener(this);
        binding.buttonRemove.setOnClickListener(this);
        binding.buttonConnect.setOnClickListener(this);
        binding.buttonDisConnect.setOnClickListener(this);
        binding.buttonSure.setOnClickListener(this);

        connectTypeBar = binding.networkConnectTypeBar;
        connectTypeBar.setOnSelectListener(this);
        // Shown only for type 1, and hidden again in non-Chinese locales.
        connectTypeBar.setVisibility(dataType == 1 ? View.VISIBLE : View.GONE);
        if (!AppContextHelper.isChinese()) connectTypeBar.setVisibility(View.GONE);
        connectTypeBar.setListData(connectTypeLabels);
        connectTypeBar.setSelectedIndex(connectTypeIndex);
        // For type 1, shows the label of the connect type the device currently reports. If indexOf
        // returns -1 for an unknown code, the bar keeps its value.
        if (dataType == 1) {
            String connectionType = DeviceParManage.GetInstance().getNetworkConnectType();
            if (!TextUtils.isEmpty(connectionType)) {
                connectTypeIndex = connectTypeValues.indexOf(connectionType);
                if (connectTypeIndex >= 0 && connectTypeIndex < connectTypeLabels.size()) {
                    connectTypeBar.setValue(connectTypeLabels.get(connectTypeIndex));
                }
            }
        }

        // && binds tighter than ||, so this reads: started NTRIP for types 1 or 2, or a connected
        // CORS client for type 3. For types 1 and 2 that have not started, the buttons are left as
        // they are.
        if (DeviceParManage.GetInstance().isNTPIPConnectStart() && dataType == 1 ||
                DeviceParManage.GetInstance().isNTPIPConnectStart() && dataType == 2 ||
                CorsClientManage.getInstance().isConnected() && dataType == 3) {
            setConnectedState(true);
        } else if (!CorsClientManage.getInstance().isConnected() && dataType == 3) {
            setConnectedState(false);
        }

        // Reached only when the caller passed -1 explicitly.
        if (dataType == -1) {
            binding.buttonDisConnect.setEnabled(false);
            binding.buttonConnect.setEnabled(false);
        }

        // Preselects and highlights the row matching the active settings, so that entry counts as
        // in use for onRemove.
        int currentIndex = findCurrentItemIndex();
        if (currentIndex >= 0 && currentIndex < networkItems.size()) {
            selectedItem = networkItems.get(currentIndex);
            selectedIndex = currentIndex;
            adapter.notifyDataSetChanged();
        } else {
            selectedItem = null;
        }

        // A base station on a Bluetooth link keeps only the connect button, relabelled as the
        // settings action.
        if (DeviceParManage.GetInstance().getCurSysMode().equalsIgnoreCase("BASE") && DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("BLUETOOTH")) {
            binding.buttonDisConnect.setVisibility(View.GONE);
            binding.buttonSure.setVisibility(View.GONE);
            binding.buttonConnect.setText(getString(R.string.menu_setting));
        }
    }

    /**
     * Returns true and shows a tip when a mode that needs a mount point has an empty one. Modes
     * containing "TCPIP" skip the check.
     */
    private boolean hasMountPointError(NetworkConfigInfo.NetworkItem item) {
        if (item.getMode().contains("TCPIP")) return false;
        if (TextUtils.isEmpty(item.getAcceptPoint())) {
            showTipsInfo(R.string.MOUNTPOINT_INEXISTENT);
            return true;
        }
        return false;
    }

    /**
     * The empty-list image and text show only when there are no entries. On a Bluetooth link the
     * progress view is shown and reset to 0.
     */
    private void refreshViewState() {
        int state = networkItems.isEmpty() ? View.VISIBLE : View.GONE;
        binding.imageViewBasicNetData.setVisibility(state);
        binding.textViewBasicNetData.setVisibility(state);
        if ("BLUETOOTH".equalsIgnoreCase(DeviceParManage.GetInstance().getCurDataLink())) {
            signalProgress.setVisibility(View.VISIBLE);
            signalProgress.setValue(0, "");
        } else {
            signalProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps exactly one of connect and disconnect enabled. Going disconnected also clears
     * selectedItem, which allows removing that entry again.
     */
    private void setConnectedState(boolean connected) {
        if (connected) {
            binding.buttonDisConnect.setEnabled(true);
            binding.buttonConnect.setEnabled(false);
        } else {
            binding.buttonDisConnect.setEnabled(false);
            binding.buttonConnect.setEnabled(true);
            selectedItem = null;
        }
    }

    /**
     * Opens the config screen in add mode with the same dataType.
     */
    private void onAdd() {
        connectRequested = false;
        Intent intent = new Intent(this, SettingPageRtkManagerNetConfigApn.class);
        intent.putExtra("isAdd", true);
        intent.putExtra("DataType", dataType);
        startActivityForResult(intent, ADD_CODE);
    }

    /**
     * Does nothing without a selection; otherwise passes the row index as "ID" so the config
     * screen edits that entry.
     */
    private void onEdit() {
        if (selectedIndex > -1) {
            connectRequested = false;
            Intent intent = new Intent(this, SettingPageRtkManagerNetConfigApn.class);
            intent.putExtra("ID", selectedIndex);
            intent.putExtra("DataType", dataType);
            startActivityForResult(intent, EDIT_CODE);
        }
    }

    /**
     * Deletion is refused when the row is the very object held in selectedItem, compared by
     * reference. Otherwise a confirm dialog runs deleteItemAndSave, and cancelling has no action.
     */
    private void onRemove() {
        if (selectedIndex < 0) return;

        NetworkConfigInfo networkConfigInfo = NetworkManager.getInstance().getConfig();
        ArrayList<NetworkConfigInfo.NetworkItem> items = networkConfigInfo.getNetworkItems();

        NetworkConfigInfo.NetworkItem targetItem = items.get(selectedIndex);
        if (selectedItem != null && targetItem == selectedItem) {
            showTipsInfo(R.string.network_item_using_cannot_delete);
            return;
        }

        new CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.AreYouDeleteThe),
                () -> deleteItemAndSave(items),
                null
        ).show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    /**
     * Stores the picked index and sends the matching device code, for example index 3 gives "LTE".
     * The device confirms with DeviceNetWorkConnectTypeEvent.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar dialogBar, int index) {
        if (dialogBar.getId() == R.id.networkConnectTypeBar) {
            connectTypeIndex = index;
            if (index >= 0 && index < connectTypeValues.size()) {
                String connectType = connectTypeValues.get(index);
                DeviceParManage.GetInstance().setNetworkConnectType(connectType);
            }
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    /**
     * Dispatches the six buttons by view id; "Sure" just closes the page.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonAdd) {
            onAdd();
        } else if (v.getId() == R.id.buttonEdit) {
            onEdit();
        } else if (v.getId() == R.id.buttonRemove) {
            onRemove();
        } else if (v.getId() == R.id.buttonConnect) {
            connect();
        } else if (v.getId() == R.id.buttonDisConnect) {
            disconnect();
        } else if (v.getId() == R.id.buttonSure) {
            finish();
        }
    }

    /**
     * initUI reads binding, which onSetContentView assigns, so the content view is set first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_net_data_list_manager);

        // Defaults to type 1 when the extra is missing.
        dataType = getIntent().getIntExtra("DataType", 1);

        String title = getString(R.string.setting_item_net_data_manager);
        // Type 4 gets the cellular title, but connect and disconnect have no branch for it.
        switch (dataType) {
            case 1:
                title = title + " - " + getString(R.string.data_link_cellularnet);
                break;
            case 2:
                title = title + " - " + getString(R.string.data_link_wifi);
                break;
            case 3:
                title = title + " - " + getString(R.string.data_link_bluetooth);
                break;
            case 4:
                title = title + " - " + getString(R.string.data_link_cellularnet);
        }

        CustomTitleBar customTitleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        customTitleBar.setTitleBarClickListener(this);
        customTitleBar.setTitle(title);

        // Loads the saved config before taking its item list, so the list reflects what is stored.
        NetworkManager.getInstance().loadConfig();
        networkItems = NetworkManager.getInstance().getConfig().getNetworkItems();

        initData();
        initUI();
    }

    /**
     * Reply to a connect-type change from OnSelect. On success the bar is moved to the label of
     * the code the device reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetWorkConnectTypeEvent event) {
        if (event == null) return;
        hideLoadingDialog();
        if (event.getStatus()) {
            showTipsInfo(R.string.ParamSetSuccess);
            String connectType = event.getType();
            if (!TextUtils.isEmpty(connectType)) {
                int index = connectTypeValues.indexOf(connectType);
                if (index >= 0 && index < connectTypeLabels.size()) {
                    connectTypeBar.setSelectedIndex(index);
                }
            }
        } else {
            showTipsInfo(R.string.ParamSetFail);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads the list and empty-state view when returning from the add or edit screen.
     */
    @Override
    protected void onResume() {
        if (adapter != null) {
            networkItems = NetworkManager.getInstance().getConfig().getNetworkItems();
            adapter.notifyDataSetChanged();
            refreshViewState();
        }
        super.onResume();
    }

    /**
     * Binds the generated view binding to the content view that was set.
     */
    @Override
    public void onSetContentView(@NonNull View contentView) {
        super.onSetContentView(contentView);
        binding = LayoutSettingNetDataListManagerBinding.bind(contentView);
    }

    /**
     * Completes disconnect for types 1 and 2: hides its loading dialog, tips the outcome and
     * resets the buttons either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPDisConnectEvent event) {
        if (event == null) return;
        hideLoadingDialog();
        if (event.getStatus())
            showTipsInfo(R.string.setting_rtk_net_disconnect_success);
        else
            showTipsInfo(R.string.setting_rtk_net_disconnect_failed);
        setConnectedState(false);
    }

    /**
     * Ignored for type 3. Any other event hides the loading dialog, but tips and navigation happen
     * only after connect. Success opens the APN connect screen with the same type and marks
     * pendingItem as in use; failure forgets pendingItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPWorkParaEvent event) {
        if (event == null || dataType == 3) return;
        hideLoadingDialog();
        if (event.getStatus() && connectRequested) {
            showTipsInfo(R.string.ParamSetSuccess);
            Intent intent = new Intent(this, SettingPageNetApnConnectActivity.class);
            intent.putExtra("type", dataType);
            startActivity(intent);
            if (pendingItem != null) {
                selectedItem = pendingItem;
            }
        } else if (connectRequested) {
            showTipsInfo(R.string.ParamSetFail);
            pendingItem = null;
        }
    }

    /**
     * The status array holds numeric strings: index 2 is read for type 1 and index 1 for type 2.
     * parseInt throws on a non-numeric entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetAPNConnectStatusEvent event) {
        if (event == null || dataType == 3) return;
        boolean isConnected;
        // status code 4 means connected
        if (dataType == 1) {
            isConnected = Integer.parseInt(event.status[2]) == 4;
            setConnectedState(isConnected);
        } else if (dataType == 2) {
            isConnected = Integer.parseInt(event.status[1]) == 4;
            setConnectedState(isConnected);
        }
    }

    /**
     * Time of the last progress step, used to limit steps to one per 300 ms.
     */
    private long lastSignalTime = 0;

    /**
     * Only type 3 reacts: it tips the CORS connect outcome and sets the buttons to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPConnectEvent event) {
        if (event == null || dataType != 3) return;
        boolean isConnected = event.getStatus();
        if (isConnected)
            showTipsInfo(R.string.connect_success);
        else
            showTipsInfo(R.string.connect_fail);
        setConnectedState(isConnected);
    }

    /**
     * Handled for every type. Success shows a short tip, failure goes through CustomTipDialog, and
     * the buttons follow the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPLogInEvent event) {
        if (event == null) return;
        boolean isConnected = event.getStatus();
        if (isConnected)
            showTipsInfo(R.string.setting_rtk_net_login_success);
        else
            CustomTipDialog.showTip(this, R.string.setting_rtk_net_login_failed);

        setConnectedState(isConnected);
    }

    /**
     * Steps the progress by 20 and wraps past 100, so the view reads 0, 20, 40, 60, 80, 100, 0.
     * Events within 300 ms of the last step are dropped. The event's state text is shown
     * alongside.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.NetWorkStateEvent event) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastSignalTime < 300) return;
        int value = signalProgress.getValue();
        value += 20;
        signalProgress.setValue(value > 100 ? 0 : value, event.getState());
        lastSignalTime = System.currentTimeMillis();
    }

    /**
     * Typed input from a select bar is passed to the shared helper.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar dialogBar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, dialogBar, value);
    }

    /**
     * Row count and content come from networkItems; getItem and getItemId are not used by the
     * selection logic, which works by position.
     */
    class NetDataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return networkItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when the ListView supplies one.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.layout_item_net_data, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.textView);
            NetworkConfigInfo.NetworkItem item = networkItems.get(position);
            // A row reads name<host:port>, for example "Base1<host:2101>".
            textView.setText(String.format("%s<%s:%s>", item.getName(), item.getIp(), item.getPort()));

            // Only the row at selectedIndex gets the brand colour; recycled views are reset to
            // white.
            if (selectedIndex == position) {
                convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.color_brand1_6));
            } else {
                convertView.setBackgroundColor(Color.WHITE);
            }
            return convertView;
        }
    }
}
