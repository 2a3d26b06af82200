/*
 * Shows a list of stored NTRIP network entries for one link type, chosen by the "DataType" extra,
 * and lets the user add, edit, remove, connect and disconnect them. Entries come from
 * NetworkConfigStore and are drawn by the inner adapter, which highlights the row at
 * selectedIndex. For types 1 and 2 a connect sends work parameters to the GNSS receiver and waits
 * for its reply. Type 3 drives NtripCorsManager directly from the phone. Two DeviceListeners,
 * registered in onResume and removed in onDestroy, turn receiver and CORS events into tips and the
 * enabled state of the connect and disconnect buttons.
 */
package com.garnovex.app.component.device.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.NtripCorsManager;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.config.NetworkConfigInfo2.NetworkItem;
import com.garnovex.app.component.device.config.NetworkConfigStore;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.dialog.MessageDialogFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class RtkNetDataListActivity extends StyledBaseActivity implements
        AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, MessageDialogFragment.OnMessageSureListener,
        View.OnClickListener {

    /**
     * Renders dataEntries by position; getItem and getItemId return placeholders, so rows are read
     * straight from the list using the index.
     */
    class NetDataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataEntries.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Convert views are reused, so both the text and the background are set on every
                // call, not only on inflation.
                view = View.inflate(viewGroup.getContext(), R.layout.sthlib_ui_layout_item_net_data, null);
            }
            TextView textView = view.findViewById(R.id.textView);
            NetworkItem networkItem = dataEntries.get(i);
            textView.setText(String.format("%s<%s:%s>", networkItem.getName(), networkItem.getIp(), networkItem.getPort()));
            // The selected row is tinted and every other row is reset to white, otherwise a
            // recycled view would keep the tint of the row it last showed.
            if (selectedIndex == i) {
                view.setBackgroundColor(0xffe6ebf5);
            } else {
                view.setBackgroundColor(0xffffffff);
            }
            return view;
        }
    }

    private NetDataAdapter adapter;
    private SettingItemSelectDialogBar networkTypeBar;
    /**
     * Link type from the launching intent: 1 and 4 are titled as cellular, 2 as Wi-Fi and 3 as
     * Bluetooth; 3 uses the phone-side NTRIP client, while the connect and disconnect switches
     * handle 1 and 2 as receiver-side.
     */
    private int dataType = -1;
    private List<NetworkItem> dataEntries = new ArrayList<>();
    /**
     * Index into dataEntries of the highlighted row, or -1 when nothing is selected; connect, edit
     * and remove all do nothing while it is -1.
     */
    protected int selectedIndex = -1;
    /**
     * Set by connect and cleared by onAdd and onEdit, so a later WORKPARA reply only shows a
     * result or opens the connect screen when the last action here was a connect.
     */
    private boolean connectRequested = false;
    private ArrayList<String> typeNames = new ArrayList<>();
    /**
     * Kept parallel to typeNames: the code at position n is the one sent for the name at position
     * n.
     */
    private ArrayList<String> typeCodes = new ArrayList<>();
    private int typeIndex = -1;
    private int matchedIndex = -1;

    private DeviceHandle settingsHolder = null;

    /**
     * Shows the empty-list image and text only when dataEntries has no items; either view may be
     * absent from the layout, hence the null checks.
     */
    private void updateEmptyView() {
        ImageView imageView = findViewById(R.id.imageViewBasicNetData);
        TextView textView = findViewById(R.id.textViewBasicNetData);

        int visibility = dataEntries.size() == 0 ? View.VISIBLE : View.GONE;
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
        if (textView != null) {
            textView.setVisibility(visibility);
        }
    }

    /**
     * The flag describes the connection, not a single button: true enables only Disconnect, false
     * enables only Connect.
     */
    private void setConnectButtonsEnabled(boolean connected) {
        findViewById(R.id.buttonDisConnect).setEnabled(connected);
        findViewById(R.id.buttonConnect).setEnabled(!connected);
    }

    /**
     * Works on the selected entry; an empty port stops it with a tip before any command is sent.
     */
    private void connect() {
        if (selectedIndex < 0) {
            return;
        }
        // The flag is raised before the port check, so a rejected entry still counts as a
        // requested connect.
        connectRequested = true;
        NetworkItem item = dataEntries.get(selectedIndex);
        String port = item.getPort();

        if (port.isEmpty()) {
            ShowTipsInfo(R.string.sthlib_app_PortCanNotIsNull);
            return;
        }

        switch (dataType) {
            case 1:
            case 2:
                // validateEntry returns true only when it has reported a missing user name,
                // password or mount point, so the parameters are sent when it returns false,
                // including every mode containing "TCPIP".
                if (!validateEntry(item)) {
                    ShowLoadingDialog(-1, -1L, this.getString(R.string.sthlib_app_setting_rtk_net_data_setting_para));
                    // The reply arrives later as the "TRANSPORTATION.NTRIP.WORKPARA" event in
                    // sicListener, which hides this loading dialog.
                    GnssSettingCommands.setNtripWorkParaFull(item.getMode(), item.getIp(), Integer.valueOf(item.getPort()),
                            item.getUserName(), item.getUserPasswd(), item.getAcceptPoint());
                }
                break;
            case 3:
                boolean isTcp = item.getMode().contains("TCP");
                // Switches the saved connect type to the phone-side NTRIP mode before any check,
                // so this happens even when the entry is then rejected.
                DeviceSettings.getInstance().setNetConnectType(NetWorkType.PhoneNtrip.ordinal());
                // Any mode containing "TCP" skips validation; other modes stop here when a
                // required field is missing, otherwise the config is applied and the connection
                // started.
                if (!isTcp && validateEntry(item)) {
                    break;
                }
                NtripCorsManager.getInstance().applyNtripConfig(item.getIp(), item.getPort(), item.getUserName(), item.getUserPasswd(), item.getAcceptPoint(), false);
                NtripCorsManager.getInstance().connectNtrip();
                break;
        }
    }

    /**
     * Fills the two parallel lists; for example if the device reports "LTE", indexOf gives 3 and
     * the name at typeNames position 3 is shown.
     */
    private void initData() {
        // 工作模式列表
        String[] typeArray = getResources().getStringArray(R.array.sthlib_app_rtk_network_connect_type);
        typeNames.addAll(Arrays.asList(typeArray));

        // 工作模式代码与描述对照
        typeCodes.add("AUTO");
        typeCodes.add("GSM");
        typeCodes.add("WCDMA");
        typeCodes.add("LTE");
        typeCodes.add("TD-SCDMA");
        typeCodes.add("CDMA/EVDO");
    }

    /**
     * Runs from onCreate only after the GNSS device is connected, so settingsHolder is set when it
     * is read below.
     */
    @SuppressLint("NewApi")
    private void initUI() {
        ListView listView = findViewById(R.id.listViewBasicNetData);
        if (listView == null) {
            return;
        }
        adapter = new NetDataAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setDivider(getDrawable(R.drawable.sthlib_app_shape_list_divider));

        updateEmptyView();

        findViewById(R.id.buttonAdd).setOnClickListener(this);
        findViewById(R.id.buttonEdit).setOnClickListener(this);
        findViewById(R.id.buttonRemove).setOnClickListener(this);
        findViewById(R.id.buttonConnect).setOnClickListener(this);
        findViewById(R.id.buttonDisConnect).setOnClickListener(this);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);

        networkTypeBar = (SettingItemSelectDialogBar)findViewById(R.id.networkConnectTypeBar);
        // The cellular connect type selector only applies to link type 1 and is hidden for the
        // others.
        networkTypeBar.setVisibility(dataType == 1 ? View.VISIBLE : View.GONE);
        networkTypeBar.setListData(typeNames);
        networkTypeBar.setSelectedIndex(typeIndex);

        // Shows the receiver's current cellular connect type and, on a pick, sends the matching
        // code to the receiver; the result comes back as "NETWORK.CELLULAR_NET.CONNECT_TYPE".
        if(dataType == 1) {
            String phoneType = settingsHolder.getContent().getNetworkCellularNetConnectType();
            if (!TextUtils.isEmpty(phoneType)) {
                typeIndex = typeCodes.indexOf(phoneType);
                if (typeIndex >= 0 && typeIndex< typeNames.size()) {
                    networkTypeBar.setValue(typeNames.get(typeIndex));
                }
            }

            networkTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener(){

                @Override
                public void onItemSelected(SettingItemSelectDialogBar widget, int position) {
                    // The position is checked against typeCodes because the names come from a
                    // resource array that may differ in length.
                    if (position >= 0 && position < typeCodes.size()) {
                        typeIndex = position;
                        String phoneType = typeCodes.get(typeIndex);
                        GnssSettingCommands.setConnectType(phoneType);
                    }
                }
            });
        }

        // Types 1 and 2 read the receiver's NTRIP work status and type 3 reads the phone NTRIP
        // client; when either shows a connection, Disconnect is enabled. For types 1 and 2 with no
        // connection the buttons keep their layout state.
        if(settingsHolder.getContent().isNtripWorkParaStatus() && dataType == 1 ||
                settingsHolder.getContent().isNtripWorkParaStatus() && dataType == 2 ||
                NtripCorsManager.getInstance().isNtripConnected() && dataType == 3){
            setConnectButtonsEnabled(true);
        }else if(!NtripCorsManager.getInstance().isNtripConnected() && dataType == 3){
            setConnectButtonsEnabled(false);
        }

        // A DataType of -1 supplied by the caller has no connect path, so both buttons are
        // disabled.
        if(dataType==-1){
            findViewById(R.id.buttonDisConnect).setEnabled(false);
            findViewById(R.id.buttonConnect).setEnabled(false);
        }

        // Finds the entry that matches the current connection so it can be preselected; only the
        // first match is used and matchedIndex stays -1 when none fits.
        if (dataType == 3) {
            // With a retry count of 0 all four fields must match; otherwise only the address and
            // port are compared against the stored config.
            if (NetworkConfigStore.getInstance().getConfig().getRetryCount() == 0) {
                for (int i = 0; i < dataEntries.size(); i++) {
                    NetworkItem item = dataEntries.get(i);
                    if (item.getIp().equalsIgnoreCase(NetworkConfigStore.getInstance().getConfig().getDeviceName()) &&
                            item.getUserName().equalsIgnoreCase(NetworkConfigStore.getInstance().getConfig().getUserName()) &&
                            Integer.parseInt(item.getPort()) == NetworkConfigStore.getInstance().getConfig().getTimeout() &&
                            item.getAcceptPoint().equalsIgnoreCase(NetworkConfigStore.getInstance().getConfig().getProtocolType())) {
                        matchedIndex = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < dataEntries.size(); i++) {
                    NetworkItem item = dataEntries.get(i);
                    if (item.getIp().equalsIgnoreCase(NetworkConfigStore.getInstance().getConfig().getDeviceName()) &&
                            Integer.parseInt(item.getPort()) == NetworkConfigStore.getInstance().getConfig().getTimeout()) {
                        matchedIndex = i;
                        break;
                    }
                }
            }
        } else {
            // Types other than 3 compare address, user, port and mount point with the receiver's
            // NTRIP work parameters, ignoring case.
            for (int i = 0; i < dataEntries.size(); i++) {
                NetworkItem item = dataEntries.get(i);
                if (item.getIp().equalsIgnoreCase(settingsHolder.getContent().getNtripWorkParaIp()) &&
                        item.getUserName().equalsIgnoreCase(settingsHolder.getContent().getNtripWorkParaUserName()) &&
                        item.getPort().equalsIgnoreCase(settingsHolder.getContent().getNtripWorkParaPort()) &&
                        item.getAcceptPoint().equalsIgnoreCase(settingsHolder.getContent().getNtripWorkParaMountPoint())) {
                    matchedIndex = i;
                    break;
                }
            }
        }

        // The range check guards against a stale match once the list has changed.
        if (matchedIndex >= 0 && matchedIndex < dataEntries.size()) {
            selectedIndex = matchedIndex;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Types 1 and 2 ask the receiver to stop and wait for "TRANSPORTATION.NTRIP.STOP_CONNECT";
     * type 3 closes the phone-side client at once.
     */
    private void disconnect() {
        switch (dataType) {
            case 1:
            case 2:
                ShowLoadingDialog(-1, 5000L, this.getString(R.string.sthlib_app_setting_rtk_net_disconnect_doing));
                GnssSettingCommands.setNtripConnected(false);
                break;
            case 3:
                NtripCorsManager.getInstance().disconnectDevice();
                break;
        }
        // The buttons are switched to the disconnected state right away, before any reply, and for
        // every type.
        setConnectButtonsEnabled(false);
    }

    /**
     * Returns true when a required field is missing, after showing a tip for the first missing one
     * in the order user, password, mount point; returns false for TCPIP modes and for complete
     * entries.
     */
    private boolean validateEntry(NetworkItem item) {
        if (item.getMode().contains("TCPIP")) {
            return false;
        }

        if (TextUtils.isEmpty(item.getUserName())) {
            ShowTipsInfo(this.getString(R.string.sthlib_app_UserCanNotIsNull));
        } else if (TextUtils.isEmpty(item.getUserPasswd())) {
            ShowTipsInfo(this.getString(R.string.sthlib_app_PassWdCanNotIsNull));
        } else if (TextUtils.isEmpty(item.getAcceptPoint())) {
            ShowTipsInfo(this.getString(R.string.sthlib_app_MOUNTPOINT_INEXISTENT));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Opens the editor in add mode; the list is reloaded in onResume when the user returns.
     */
    private void onAdd() {
        connectRequested = false;
        Intent intent = new Intent(this, RtkNetConfigApnActivity.class);
        intent.putExtra("isAdd", true);
        intent.putExtra("DataType", dataType);
        startActivity(intent);
    }

    /**
     * The editor receives the list position as "ID", so it must refer to the same order as
     * NetworkConfigStore's items.
     */
    private void onEdit() {
        if (selectedIndex > -1) {
            connectRequested = false;
            Intent intent = new Intent(this, RtkNetConfigApnActivity.class);
            intent.putExtra("ID", selectedIndex);
            intent.putExtra("DataType", dataType);
            startActivity(intent);
        }
    }

    /**
     * Removal is confirmed through a dialog; 2 is the value passed here and the value
     * onClickMessageSure handles.
     */
    private void onRemove() {
        if (selectedIndex > -1) {
            MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(
                    this.getString(R.string.sthlib_app_global_tip), this.getString(R.string.sthlib_app_AreYouDeleteThe),
                    2, "");
            dialogFragment.show(this.getFragmentManager(), "DeleteItemDialog");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonAdd) {
            onAdd();
        } else if (view.getId() == R.id.buttonEdit) {
            onEdit();
        } else if (view.getId() == R.id.buttonRemove) {
            onRemove();
        } else if (view.getId() == R.id.buttonConnect) {
            connect();
        } else if (view.getId() == R.id.buttonDisConnect) {
            disconnect();
        } else if (view.getId() == R.id.buttonSure) {
            // Sure and Cancel both just close the screen; entries are saved when they are changed,
            // not here.
            this.finish();
        } else if (view.getId() == R.id.buttonCancel) {
            this.finish();
        }
    }

    @Override
    public void onClickMessageSure(int requestCode, String tag) {
        switch (requestCode) {
            case 2:
                // Removes by position from the stored items and saves at once, then clears the
                // selection so no row points past the shortened list.
                NetworkConfigStore.getInstance().getConfig().getNetworkItems().remove(selectedIndex);
                NetworkConfigStore.getInstance().save();

                selectedIndex = -1;
                adapter.notifyDataSetChanged();
                updateEmptyView();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_cors_data_list_manager);
        // Defaults to type 1 when the caller gives no extra.
        dataType = getIntent().getIntExtra("DataType", 1);
        String networkDataTitle = getString(R.string.sthlib_app_setting_item_net_data_manager);
        switch (dataType) {
            case 1:
                networkDataTitle += " - " + getString(R.string.sthlib_app_data_link_cellularnet);
                break;
            case 2:
                networkDataTitle += " - " + getString(R.string.sthlib_app_data_link_wifi);
                break;
            case 4:
                networkDataTitle += " - " + getString(R.string.sthlib_app_data_link_cellularnet);
                break;
            case 3:
                networkDataTitle += " - " + getString(R.string.sthlib_app_data_link_bluetooth);
                break;
        }

        CustomTitleBar titleBar = (CustomTitleBar) this.findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        titleBar.setTitle(networkDataTitle);

        // Without a connected GNSS device the screen keeps only its title: no list, adapter or
        // button handlers are set up, and settingsHolder stays null.
        if (!DeviceManager.gnss.isConnected()) {
            return;
        }
        settingsHolder = DeviceManager.gnss.getDeviceHandle();

        // The store is loaded before the list is taken from it, so the adapter starts with saved
        // entries.
        NetworkConfigStore.getInstance().load();
        dataEntries = NetworkConfigStore.getInstance().getConfig().getNetworkItems();

        initData();
        initUI();
    }

    /**
     * Pairs with the registrations in onResume; removal happens only here, so the listeners stay
     * active while the screen is paused.
     */
    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(sicListener);
        DeviceManager.cors.removeListener(eventListener);
        super.onDestroy();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Selecting a row only records the position and redraws, which moves the highlight.
        selectedIndex = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // adapter is null when onCreate stopped early, so the reload after returning from the
        // editor only runs for a set-up screen.
        if (adapter != null) {
            dataEntries = NetworkConfigStore.getInstance().getConfig().getNetworkItems();
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
        // Registered on each resume and removed only once in onDestroy.
        DeviceManager.gnss.addListener(sicListener);
        DeviceManager.cors.addListener(eventListener);
        super.onResume();
    }

    /**
     * Listens to the CORS device and posts each event to the UI thread, since it updates views.
     */
    DeviceListener eventListener = new DeviceListener() {
        @Override
        public void onEvent(final DeviceEvent event, DeviceInfo info, String message, int code, Object... args) {
            RtkNetDataListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                	if (event == DeviceEvent.DEVICE_CONNECTED) {
                        setConnectButtonsEnabled(true);
                    } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                        // Only a disconnect carrying "STREAM IO ERROR" is reported; other
                        // disconnects leave the buttons as they are.
                        String errorString = message;
                        if (errorString != null && errorString.equals("STREAM IO ERROR")) {
                            ShowTipsInfo(String.format("CORS%s", getString(R.string.sthlib_app_disconnect)));
                            setConnectButtonsEnabled(false);
                        }
                    } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED ||
                            event == DeviceEvent.DEVICE_EXCEPTION ||
                            event == DeviceEvent.DATA_WRITE_FAILED) {
                        ShowTipsInfo(String.format("CORS%s", getString(R.string.sthlib_app_connect_fail)));
                        setConnectButtonsEnabled(false);
                    } else if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                        String errorString = message;
                        // A login success with code 1 enables Disconnect. A failure shows a tip
                        // chosen by code: -1 login failed, -3 mount point missing, anything else a
                        // generic connect failure.
                        switch (errorString) {
                            case "NTRIP MOUNTPOINT LOGIN SUCCESS":
                                if (code == 1) {
                                    ShowTipsInfo(String.format("CORS%s",
                                            getString(R.string.sthlib_app_setting_rtk_net_login_success)));
                                }
                                setConnectButtonsEnabled(code==1);
                                break;
                            case "NTRIP MOUNTPOINT LOGIN FAILED":
                                if (code == -1) {
                                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_login_failed);
                                }
                                else if (code == -3) {
                                    ShowTipsInfo(R.string.sthlib_app_MOUNTPOINT_INEXISTENT);
                                }
                                else {
                                    ShowTipsInfo(R.string.sthlib_app_connect_fail);
                                }
                                setConnectButtonsEnabled(code==1);
                                break;
                        }
                    }
                }
            });
        }
    };

    /**
     * Listens to the GNSS receiver and reacts only to DEVICE_SIC_EVENT, keyed by the message text,
     * on the UI thread.
     */
    DeviceListener sicListener = new DeviceListener() {
    	public void onEvent(final DeviceEvent event, final DeviceInfo info, final String message, final int code, final Object... args) {
    		if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                RtkNetDataListActivity.this.runOnUiThread(new Runnable() {
                	public void run() {
                		switch (message) {
		                	case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
		                		HideLoadingDialog();
		                		// On success the selector is resynced from the receiver's reported
		                		// type, not from the pick made in the dialog.
		                		if (code == 0) {
	                                ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);

		                            String phoneType = settingsHolder.getContent().getNetworkCellularNetConnectType();
		            		    	if (!TextUtils.isEmpty(phoneType)) {
		            		    		int index = typeCodes.indexOf(phoneType);
		            		    		if (index >= 0 && index < typeNames.size()) {
		            		    			networkTypeBar.setSelectedIndex(index);
		            		    		}
		            		    	}
		                		}
		                		else {
		                			ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
		                		}
		                		break;
                			case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                				HideLoadingDialog();
                                if (code == 0) {
                                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_disconnect_success);
                                }
                                else {
                                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_disconnect_failed);
                                }
                                // The buttons go to the disconnected state whatever the code, so a
                                // failed stop still enables Connect.
                                setConnectButtonsEnabled(false);
                				break;
                			case "TRANSPORTATION.NTRIP.START_CONNECT":
                                // Start replies only matter for type 3 here; types 1 and 2 finish
                                // their connect through WORKPARA.
                                if (dataType != 3) {
                                    break;
                                }
                                if (code == 0) {
                                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_net_login_success);
                                }
                                else {
                                    ShowTipsInfo(R.string.sthlib_app_connect_fail);
                                }
                                setConnectButtonsEnabled(code == 0);
                				break;
                            case "TRANSPORTATION.NTRIP.WORKPARA":
                                // Work parameter replies are ignored for type 3, which never sends
                                // them.
                                if (dataType == 3) {
                                    break;
                                }
            					HideLoadingDialog();
            					// Code 0 after a connect opens the connect screen with the link
            					// type; a failure is only reported when a connect was requested
            					// here.
            					if ((code == 0) && connectRequested) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);

                                    Intent intent = new Intent(RtkNetDataListActivity.this, RtkNetApnConnectActivity.class);
                                    intent.putExtra("type", dataType);
                                    startActivity(intent);
                                }
                                else {
									if(connectRequested){
										ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
									}
                                }
            					break;
                			case "DAL_CELLULAR_NET":
                			case "DAL_WIFI":
                				// Status reports update the buttons for types 1 and 2 only; type 1
                				// reads the state from args[2] and type 2 from args[1].
                				if(dataType == 3){
                					 break;
                				}
                                if (dataType == 1) {
                					if( args.length > 2) {
										// A state of 4 counts as connected; for example args {"a",
										// "b", "4"} for type 1 gives 4, so Disconnect is enabled,
										// while "2" would enable Connect.
										setConnectButtonsEnabled(Integer.parseInt((String) args[2]) == 4);
									}
                				}else if (dataType == 2) {
                					if( args.length > 1) {
										setConnectButtonsEnabled(Integer.parseInt((String) args[1]) == 4);
									}
                				}
                				break;
                		}
                	}
                });
    		}
    	}
    };
}
