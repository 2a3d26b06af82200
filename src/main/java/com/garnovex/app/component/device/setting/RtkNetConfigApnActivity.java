/*
 * Edits one saved NTRIP/TCP connection entry for an RTK receiver: a new one when the isAdd extra
 * is true, otherwise the entry at the ID extra's index in NetworkConfigStore. onCreate resolves
 * dataType and deviceHandle. loadConfig then fills the shared ConfigData and the mode and SIM
 * lists, and InitUI binds the widgets and shows or hides them per dataType. onSure writes the form
 * back into the store, while the refresh, connect, APN and SIM actions send commands through
 * GnssSettingCommands. Receiver replies arrive on sicListener, which updates config and the form
 * on the UI thread. For dataType 3, submitNtripConfig instead builds a local CorsDevice, and its
 * deviceListener reports when the mount-point list is ready.
 */
package com.garnovex.app.component.device.setting;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.config.NetworkConfigInfo2;
import com.garnovex.app.component.device.config.NetworkConfigStore;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.cors.base.CorsDevice;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.dialog.AcceptPointDialogFragment;
import com.garnovex.ui.dialog.ApnConfigDialog;
import com.garnovex.ui.dialog.InputDialogFragment;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.content.MemoryKeyValueStore;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class RtkNetConfigApnActivity extends StyledBaseActivity
        implements View.OnClickListener, SingleChoiceDialogFragment.OnSingleSelectedListener,
        ApnConfigDialog.ApnConfigListener,
        InputDialogFragment.OnInputListener, AcceptPointDialogFragment.OnAcceptPointListener,
        CompoundButton.OnCheckedChangeListener,
        SettingItemSelectDialogBar.SelectListener {
    /**
     * Per-parameter states kept in apnStatus while the three APN values are written.
     * onApnConfirmed marks all of them PENDING, and each reply sets its own slot to SUCCESS on
     * code 0 or back to UNSET otherwise. STATE_IDLE is not assigned anywhere in this class.
     */
    public static int STATE_UNSET = -1, STATE_IDLE = 0, STATE_PENDING = 1, STATE_SUCCESS = 2;
    /**
     * Local NTRIP device built by submitNtripConfig for dataType 3. It is destroyed and rebuilt on
     * every submit and destroyed again in onDestroy.
     */
    private CorsDevice device = null;
    /**
     * Set from the isAdd intent extra. It decides whether loadConfig starts from blank fields,
     * whether the show-password checkbox is wired, and whether onSure appends or replaces.
     */
    private boolean isAdd;
    private SettingItemEditTextBar netConfigNameBar;
    private SettingItemEditTextBar netConfigIpBar;
    private SettingItemEditTextBar netConfigPortBar;
    private SettingItemEditTextBar netConfigUserBar;
    private SettingItemSelectDialogBar netConfigModeBar;
    private SettingItemSelectDialogBar serverSelectBar;
    private SettingItemSelectDialogBar netConfigApnBar;
    private SettingItemSwitchBar netConfigAutoConnectBar;
    private EditText passwordEdit;
    private TextView acceptPointText;

    /**
     * Parallel lists: modeKeys holds the stored mode codes and modeLabels the display strings at
     * the same index, so index lookups convert between what is saved and what the mode bar shows.
     * loadConfig fills both once, with two entries for dataType 3 and three otherwise.
     */
    ArrayList<String> modeKeys = new ArrayList<>();
    ArrayList<String> modeLabels = new ArrayList<>();
    /**
     * Index of the edited entry in the store's item list, read from the ID extra by loadConfig. It
     * stays -1 when adding.
     */
    private int editIndex = -1;
    /**
     * Records which follow-up step the next TRANSPORTATION.NTRIP.WORKPARA reply should start.
     * sicListener resets it to do_none after handling that reply.
     */
    private do_type pendingAction = do_type.do_none;
    /**
     * Slots 0, 1 and 2 track the APN user, APN password and APN replies, each holding one of the
     * STATE_ constants.
     */
    private int[] apnStatus = new int[3];
    /**
     * Working copy of the form. refreshFields copies it into the widgets, and onSure reads the
     * widgets back into it before saving.
     */
    private ConfigData config = new ConfigData();
    /**
     * Set by onRefresh and cleared by whichever listener first delivers a mount-point list, so the
     * success tip and the dialog refresh happen once per request.
     */
    private boolean waitingAcceptPoints = false;
    /**
     * Derived in onCreate from the DataType extra or DeviceSettings. With 1 and 2 the NTRIP
     * parameters go to the receiver, 3 drives the local CorsDevice, and with 4 APN changes are
     * only kept in config; other values take the default branches.
     */
    private int dataType;
    /**
     * Kept so that a later mount-point reply can refresh the items of the open list dialog.
     */
    AcceptPointDialogFragment acceptPointDialog;
    private SettingItemSelectDialogBar simSelectBar;
    private ArrayList<String> simOptions = new ArrayList<String>();
    /**
     * 0 for the inner SIM and 1 for the external SIM, matching the order of simOptions. It stays
     * -1 while the receiver reports neither.
     */
    private int simIndex = -1;
    /**
     * Receiver handle taken from DeviceManager.gnss in onCreate before loadConfig runs, because
     * loadConfig already reads its content.
     */
    private DeviceHandle deviceHandle = null;

    /**
     * Binds widgets and listeners, then adjusts visibility per dataType and isAdd. It must run
     * after loadConfig, because it reads modeKeys, modeLabels, simOptions and config.
     */
    private void InitUI() {
        View acceptPointLayout = findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint);
        if (acceptPointLayout != null) {
            acceptPointLayout.setOnClickListener(this);
        }

        serverSelectBar = findViewById(R.id.serverSelectBar);
        serverSelectBar.setOnSelectListener(this);
        serverSelectBar.setListData(defaultServerList());

        netConfigNameBar = findViewById(R.id.netConfigNameBar);
        netConfigIpBar = findViewById(R.id.netConfigIPBar);
        netConfigPortBar = findViewById(R.id.netConfigPortBar);
        netConfigUserBar = findViewById(R.id.netConfigUserBar);
        netConfigModeBar = findViewById(R.id.netConfigModeBar);
        netConfigModeBar.setOnSelectListener(this);
        netConfigModeBar.setListData(modeLabels);
        // indexOf gives -1 when config.mode is not one of modeKeys, for example a stored SOUTH
        // entry opened with dataType 3's two-entry list.
        netConfigModeBar.setSelectedIndex(modeKeys.indexOf(config.mode));
        netConfigApnBar = findViewById(R.id.netConfigApnBar);
        netConfigApnBar.setOnClickListener(this);
        // The APN bar is made visible only for dataType 1 and 4; for other types it keeps the
        // layout's visibility.
        if (dataType == 1 || dataType == 4) {
            netConfigApnBar.setVisibility(View.VISIBLE);
        }

        passwordEdit = findViewById(R.id.editTextSettingRtkNetConfigPasswordContent);
        acceptPointText = findViewById(R.id.textViewSettingRtkNetConfigAcceptPointContent);
        simSelectBar = findViewById(R.id.simSelectBar);
        simSelectBar.setOnSelectListener(this);
        // The SIM bar is shown only when the receiver reports INNER or EXTERNAL, ignoring case.
        // Any other non-empty value leaves simIndex at -1 and the bar as the layout sets it.
        String simChoose = deviceHandle.getContent().getNetworkCellularNetSimChoose();
        if (!TextUtils.isEmpty(simChoose)) {
            if (simChoose.equalsIgnoreCase("INNER"))
                simIndex = 0;
            else if (simChoose.equalsIgnoreCase("EXTERNAL"))
                simIndex = 1;
            if (simIndex != -1) {
                simSelectBar.setVisibility(View.VISIBLE);
                simSelectBar.setValue(
                        LocalizedTextHelper.getInstance().getStatusText(this, simChoose));
            }
        }
        simSelectBar.setListData(simOptions);
        simSelectBar.setSelectedIndex(simIndex);
        netConfigAutoConnectBar = findViewById(R.id.netConfigAutoConnectBar);
        // Copies config into the fields once every bar and text view above has been found.
        refreshFields();

        View getFormRtkButton = findViewById(R.id.buttonGetFormRTK);
        getFormRtkButton.setOnClickListener(this);

        View sureButton = findViewById(R.id.buttonSure);
        sureButton.setOnClickListener(this);

        View cancelButton = findViewById(R.id.buttonCancel);
        cancelButton.setOnClickListener(this);

        // The switch starts from the stored auto-connect flag whatever the dataType, though the
        // listener below writes it back only for dataType 3.
        netConfigAutoConnectBar.setChecked(
                NetworkConfigStore.getInstance().getConfig().isAutoConnect());
        netConfigAutoConnectBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar bar, boolean isChecked) {
                // only the phone (bluetooth) data link stores the auto-connect flag
                if (dataType == 3) {
                    NetworkConfigStore.getInstance().getConfig().setAutoConnect(isChecked);
                }
            }
        });

        // Visibility per dataType: 1, 2 and 4 hide the auto-connect switch. 3 hides the
        // read-from-receiver button and, when editing, shows credentials and mount point only for
        // non-TCP modes. Any other value locks the mode bar to the first label and hides that
        // button.
        if (dataType == 1 || dataType == 2 || dataType == 4) {
            netConfigAutoConnectBar.setVisibility(View.GONE);
        } else if (dataType == 3) {
            getFormRtkButton.setVisibility(View.GONE);
            if (!isAdd) {
                // For example, a saved mode TCPIP hides the user, password and mount-point rows,
                // while NTRIP shows them.
                boolean isTcpIp = config.mode.contains("TCP");
                netConfigUserBar.setVisibility(!isTcpIp ? View.VISIBLE : View.GONE);
                findViewById(R.id.layoutSettingRtkNetConfigPassword)
                        .setVisibility(!isTcpIp ? View.VISIBLE : View.GONE);
                findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint)
                        .setVisibility(!isTcpIp ? View.VISIBLE : View.GONE);
            }
        } else {
            netConfigModeBar.setEnabled(false);
            netConfigModeBar.setValue(modeLabels.get(0));
            getFormRtkButton.setVisibility(View.GONE);
        }

        // dataType 4 also locks the mode bar, in addition to hiding the auto-connect switch in the
        // branch above.
        if (dataType == 4) {
            netConfigModeBar.setEnabled(false);
        }

        // The show-password checkbox is wired and made visible only when adding. onCheckedChanged
        // then switches the password field's transformation.
        if (isAdd) {
            CheckBox checkBox = findViewById(R.id.checkboxPSW);
            checkBox.setOnCheckedChangeListener(this);
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For dataType 1 and 2 the names come from the receiver's decoded source table, each passed
     * through LocalizedTextHelper. All other types copy the names from the local CorsDevice and
     * get an empty list when no device has been built yet.
     */
    private ArrayList<String> buildAcceptPointList() {
        ArrayList<String> list = new ArrayList<>();
        if (dataType == 1 || dataType == 2) {
            for (String mp : deviceHandle.getContent().getNtripSourcetableEncode())
                list.add(LocalizedTextHelper.getInstance().getStatusText(this, mp));
        } else if (dataType == 3) {
            if (device != null) {
                return new ArrayList<>(device.getMountPoints().getMountPointNames());
            }
        } else {
            if (device != null) {
                return new ArrayList<>(device.getMountPoints().getMountPointNames());
            }
        }
        return list;
    }

    /**
     * Fills the mode and SIM lists, then seeds config. When adding, fields are blank with NTRIP
     * mode plus the receiver's current mount point and APN values; when editing, they are a copy
     * of the stored item at the ID index. An ID outside the list leaves config at its empty
     * defaults.
     */
    private void loadConfig() {
        if (dataType == 3) {
            modeKeys.add("NTRIP");
            modeKeys.add("TCPIP");
            modeLabels.add(getString(R.string.sthlib_app_setting_rtk_ntrip));
            modeLabels.add(getString(R.string.sthlib_app_setting_rtk_tcpip));
        } else {
            modeKeys.add("NTRIP");
            modeKeys.add("SOUTH");
            modeKeys.add("TCPIP");
            modeLabels.add(getString(R.string.sthlib_app_setting_rtk_ntrip));
            modeLabels.add(getString(R.string.sthlib_app_setting_rtk_south));
            modeLabels.add(getString(R.string.sthlib_app_setting_rtk_tcpip));
        }
        if (config == null) {
            config = new ConfigData();
        }
        if (isAdd) {
            config.name = "";
            config.host = "";
            config.port = "";
            config.user = "";
            config.password = "";
            // New entries default to NTRIP, which is index 0 in both mode lists.
            config.mode = "NTRIP";
            config.acceptPoint = deviceHandle.getContent().getNtripWorkParaMountPoint();
            config.apn = deviceHandle.getContent().getNetworkCellularNetApn();
            config.apnUser = deviceHandle.getContent().getNetworkCellularNetApnUser();
            config.apnPassword = deviceHandle.getContent().getNetworkCellularNetApnPassword();
        } else {
            editIndex = getIntent().getIntExtra("ID", -1);
            // Bounds check against the live store list, so a missing ID extra (-1) or a stale
            // index loads nothing.
            if (editIndex >= 0 && editIndex < NetworkConfigStore.getInstance().getConfig()
                    .getNetworkItems().size()) {
                NetworkConfigInfo2.NetworkItem item = NetworkConfigStore
                        .getInstance().getConfig().getNetworkItems().get(editIndex);
                if (item != null) {
                    config.name = item.getName();
                    config.host = item.getIp();
                    config.port = item.getPort();
                    config.user = item.getUserName();
                    config.password = item.getUserPasswd();
                    config.mode = item.getMode();
                    config.acceptPoint = item.getAcceptPoint();
                    config.apn = item.getAppServer();
                    config.apnUser = item.getAppUserName();
                    config.apnPassword = item.getAppUserPasswd();
                }
            }
        }

        // Order matters: index 0 is the inner SIM and 1 the external one, matching simIndex and
        // the position passed to setSimChoice.
        simOptions.add(getString(R.string.sthlib_app_SimWithin));
        simOptions.add(getString(R.string.sthlib_app_SimExternal));
    }

    /**
     * Pushes config into the widgets, and an unknown mode falls back to the first label. apnUser
     * and apnPassword have no field here and reach the user only through the APN dialog.
     */
    private void refreshFields() {
        netConfigNameBar.setValue(config.name);
        netConfigIpBar.setValue(config.host);
        netConfigPortBar.setValue(config.port);
        netConfigUserBar.setValue(config.user);
        passwordEdit.setText(config.password);
        acceptPointText.setText(config.acceptPoint);
        netConfigApnBar.setValue(config.apn);
        int idx = modeKeys.indexOf(config.mode);
        if (idx >= 0 && idx < modeLabels.size()) {
            netConfigModeBar.setValue(modeLabels.get(idx));
        } else {
            netConfigModeBar.setValue(modeLabels.get(0));
        }
    }

    /**
     * Overwrites config with the receiver's cached NTRIP work parameters and APN values, keeping
     * the entry name, then redraws the form.
     */
    private void reloadFromDevice() {
        config.host = deviceHandle.getContent().getNtripWorkParaIp();
        config.port = deviceHandle.getContent().getNtripWorkParaPort();
        config.user = deviceHandle.getContent().getNtripWorkParaUserName();
        config.password = deviceHandle.getContent().getNtripWorkParaPassword();
        config.mode = deviceHandle.getContent().getNtripWorkParaMode();
        config.acceptPoint = deviceHandle.getContent().getNtripWorkParaMountPoint();
        config.apn = deviceHandle.getContent().getNetworkCellularNetApn();
        config.apnUser = deviceHandle.getContent().getNetworkCellularNetApnUser();
        config.apnPassword = deviceHandle.getContent().getNetworkCellularNetApnPassword();
        refreshFields();
    }

    /**
     * Validates host, port and mode straight from the widgets, not from config, then applies them:
     * dataType 1 and 2 send them to the receiver and dataType 3 rebuilds the local CorsDevice. On
     * a validation failure it returns false before any loading dialog is shown; otherwise it
     * returns true.
     */
    private boolean submitNtripConfig() {
        String ntripIp = netConfigIpBar.getValue();
        String ntripPort = netConfigPortBar.getValue();
        String ntripUserName = netConfigUserBar.getValue();
        String ntripPassword = passwordEdit.getText().toString();
        String ntripSelectMode = netConfigModeBar.getValue();
        String ntripAcceptPoint = acceptPointText.getText().toString();
        if (ntripIp.length() == 0) {
            ShowTipsInfo(R.string.sthlib_app_IpCanNotIsNull);
            return false;
        } else if (ntripPort.length() == 0) {
            ShowTipsInfo(R.string.sthlib_app_PortCanNotIsNull);
            return false;
        } else if (ntripSelectMode.length() == 0) {
            ShowTipsInfo(R.string.sthlib_app_ModeCanNotIsNull);
            return false;
        }

        // The dialog opened here is closed by the list or connect replies. The WORKPARA case
        // resets its timer to 62000L when a source-table request follows.
        ShowLoadingDialog(-1, 5000L, this.getString(R.string.sthlib_app_AcceptPointrefreshPlease));

        if (dataType == 1 || dataType == 2) {
            // Drops everything from the first parenthesis on, for example a label "ABC(1)" is sent
            // as "ABC".
            if (ntripSelectMode.contains("(")) {
                ntripSelectMode = ntripSelectMode.substring(0, ntripSelectMode.indexOf("("));
            }

            // sicListener continues pendingAction when a TRANSPORTATION.NTRIP.WORKPARA event
            // arrives.
            GnssSettingCommands.setNtripWorkParaFull(ntripSelectMode, ntripIp,
                    NumberParser.parseInt(ntripPort), ntripUserName,
                    ntripPassword, ntripAcceptPoint);
        } else if (dataType == 3) {
            boolean isTcpIp = ntripSelectMode.contains("TCP");
            // The earlier device is destroyed before the field is replaced, so repeated refreshes
            // do not leave the previous instance running.
            if (device != null) {
                device.destroy();
            }

            // The device reads its settings from this content store; unlike the receiver path, the
            // port is stored here as a parsed number.
            DefaultContentStore contentStore = new DefaultContentStore(new MemoryKeyValueStore());
            contentStore.put("NTRIP_SERVER_HOST", ntripIp);
            contentStore.put("NTRIP_SERVER_PORT", NumberParser.parseInt(ntripPort));
            contentStore.put("NTRIP_USERNAME", ntripUserName);
            contentStore.put("NTRIP_PASSWORD", ntripPassword);
            contentStore.put("NTRIP_MOUNTPOINT", ntripAcceptPoint);
            contentStore.put("NTRIP_IS_CMCC", Boolean.FALSE);
            contentStore.put("HEART_BEAT_MILLI", -1L);

            // The listener is attached right after build. Connecting is left to onRefresh.
            device = (CorsDevice) new DeviceManager.DeviceBuilder().withName("South")
                    .withCategory(DeviceType.Cors).withSubType(DeviceType.Ntrip)
                    .withContent(contentStore).build();
            device.addListener(deviceListener);
        }
        return true;
    }

    /**
     * Reads the form into config and validates name, host, port and mode. It rejects a name that
     * matches another entry ignoring case, then appends when adding or replaces at editIndex when
     * editing, saves the store and closes. A failed check shows a tip and keeps the activity open,
     * with config already updated from the form.
     */
    private void onSure() {
        config.name = netConfigNameBar.getValue();
        config.host = netConfigIpBar.getValue().trim();
        config.port = netConfigPortBar.getValue().trim();
        config.user = netConfigUserBar.getValue();
        config.password = passwordEdit.getText().toString();
        String ntripSelectMode = netConfigModeBar.getValue().trim();
        // Maps the shown label back to its key. For example, with three modes the label at index 2
        // is saved as TCPIP, and an unmatched label is saved as the first key, NTRIP.
        int idx = modeLabels.indexOf(ntripSelectMode);
        if (idx >= 0 && idx < modeKeys.size())
            config.mode = modeKeys.get(idx);
        else
            config.mode = modeKeys.get(0);
        config.acceptPoint = acceptPointText.getText().toString();

        if (config.name.isEmpty()) {
            ShowTipsInfo(R.string.sthlib_app_FileNameCanNotIsNull);
            return;
        }
        if (TextUtils.isEmpty(config.host)) {
            ShowTipsInfo(R.string.sthlib_app_IpCanNotIsNull);
            return;
        }
        if (TextUtils.isEmpty(netConfigPortBar.getValue().trim())) {
            ShowTipsInfo(R.string.sthlib_app_PortCanNotIsNull);
            return;
        }

        if (config.mode.isEmpty()) {
            ShowTipsInfo(R.string.sthlib_app_ModeCanNotIsNull);
            return;
        }

        // The APN fields come from config, filled by loadConfig, reloadFromDevice or the APN
        // dialog, because no widget holds them.
        NetworkConfigInfo2.NetworkItem newItem = new NetworkConfigInfo2.NetworkItem();
        newItem.setName(config.name);
        newItem.setIp(config.host);
        newItem.setPort(config.port);
        newItem.setUserName(config.user);
        newItem.setUserPasswd(config.password);
        newItem.setMode(config.mode);
        newItem.setAcceptPoint(config.acceptPoint);
        newItem.setAppServer(config.apn);
        newItem.setAppUserName(config.apnUser);
        newItem.setAppUserPasswd(config.apnPassword);
        List<NetworkConfigInfo2.NetworkItem> samName = new ArrayList<>();
        for (int i = 0; i < NetworkConfigStore.getInstance().getConfig().getNetworkItems()
                .size(); i++) {
            NetworkConfigInfo2.NetworkItem temp = NetworkConfigStore
                    .getInstance().getConfig().getNetworkItems().get(i);
            // Example: editing entry 2 named "Base" while entry 0 is "base" counts entry 0 and
            // blocks the save, while entry 2 itself is skipped through editIndex.
            if (temp.getName().equalsIgnoreCase(config.name) && (isAdd || i != editIndex))
                samName.add(NetworkConfigStore.getInstance().getConfig()
                        .getNetworkItems().get(i));
        }
        // Any other entry with the name blocks the save (in edit mode the edited entry itself is
        // not counted above).
        if (samName.size() > 0) {
            ShowTipsInfo(R.string.sthlib_app_name_already_exist);
            return;
        }
        if (isAdd) {
            NetworkConfigStore.getInstance().getConfig().getNetworkItems().add(newItem);
        } else {
            // Replaces the entry at editIndex, which loadConfig read from the ID extra.
            NetworkConfigStore.getInstance().getConfig().getNetworkItems().set(editIndex, newItem);
        }

        // The whole store is persisted before finish, so the list screen sees the change on
        // return.
        NetworkConfigStore.getInstance().save();
        finish();
    }

    /**
     * Handles the three select bars. A server entry is split at the colon into host and port, for
     * example "host:2010" gives port "2010", and the bar is then cleared so it acts as a one-shot
     * picker.
     */
    @Override
    public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
        if (bar.getId() == R.id.serverSelectBar) {
            String value = bar.getValue();
            config.host = value.split(":")[0];
            config.port = value.split(":")[1];
            bar.setValue("");
            refreshFields();
        } else if (bar.getId() == R.id.netConfigModeBar) {
            String ntripSelectMode = bar.getValue();
            int idx = modeLabels.indexOf(ntripSelectMode);
            if (idx >= 0 && idx < modeKeys.size())
                config.mode = modeKeys.get(idx);
            else
                config.mode = modeKeys.get(0);
            // For dataType 3, position 0 (NTRIP) shows credentials and mount point and position 1
            // (TCPIP) hides them, matching the two-entry list from loadConfig.
            if (dataType == 3) {
                netConfigUserBar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                findViewById(R.id.layoutSettingRtkNetConfigPassword)
                        .setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint)
                        .setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        } else if (bar.getId() == R.id.simSelectBar) {
            // Only sends the choice. sicListener updates the bar's text when a SIM_CHOOSE event
            // arrives.
            GnssSettingCommands.setSimChoice(position);
        }
    }

    /**
     * Takes the chosen mount point from the dialog's own list and shows it. selectedIndex must lie
     * within acceptPoints.
     */
    @Override
    public void onAcceptPointSelected(int requestCode, int selectedIndex,
            ArrayList<String> acceptPoints) {
        config.acceptPoint = acceptPoints.get(selectedIndex);
        setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, config.acceptPoint);
    }

    /**
     * Requests a fresh mount-point list. For dataType 1 and 2 the receiver gets the form's
     * parameters and the WORKPARA reply then asks for the source table; for dataType 3 the rebuilt
     * device is connected and deviceListener reports the list.
     */
    @Override
    public void onRefresh() {
        pendingAction = do_type.do_refresh_accept_point;
        if (submitNtripConfig() && dataType == 3) {
            if (device != null)
                device.connect();
        }
        // Set after submitting, so whichever listener delivers the list next shows the success tip
        // and refreshes the dialog.
        waitingAcceptPoints = true;
    }

    /**
     * Request code 6 matches the ApnConfigDialog opened in onClick. dataType 4 only keeps the
     * values in config for onSure to store. Other types also mark all three APN slots pending and
     * send them to the receiver, and the per-field replies in sicListener close the loading
     * dialog.
     */
    @Override
    public void onApnConfirmed(int requestCode, String apnServer, String apnUser,
            String apnPassword) {
        if (requestCode == 6) {
            if (dataType == 4) {
                netConfigApnBar.setValue(apnServer);
                config.apn = apnServer;
                config.apnUser = apnUser;
                config.apnPassword = apnPassword;
            } else {
                netConfigApnBar.setValue(apnServer);
                config.apn = apnServer;
                config.apnUser = apnUser;
                config.apnPassword = apnPassword;
                apnStatus[0] = apnStatus[1] = apnStatus[2] = STATE_PENDING;
                ShowLoadingDialog(-1, -1L);
                GnssSettingCommands.setApnAll(apnServer, apnUser, apnPassword);
            }
        }
    }

    /**
     * Empty input is ignored and keeps the current mount point.
     */
    @Override
    public void onAcceptPointInput(int requestCode, String value) {
        if (value.length() == 0)
            return;
        config.acceptPoint = value;
        setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, config.acceptPoint);
    }

    /**
     * Preset entries for serverSelectBar in host:port form, since onItemSelected and request code
     * 8 split them at the colon.
     */
    public ArrayList<String> defaultServerList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("net.rtk-caster.example:2010");
        list.add("net1.rtk-caster.example:2010");
        list.add("net2.rtk-caster.example:2010");
        list.add("sdk.pnt.10086.cn:8001");
        return list;
    }

    /**
     * Shows the password in clear text while checked and masks it otherwise.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        passwordEdit.setTransformationMethod(
                isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
    }

    /**
     * Follow-up step stored in pendingAction and run by the WORKPARA case of sicListener.
     */
    private enum do_type {
        do_none, // nothing
        do_refresh_accept_point, // 刷新挂载点
        do_connect_device
    }

    /**
     * The name is captured first so that a refreshFields call triggered below, for example by
     * reloadFromDevice, does not overwrite a name the user has just typed.
     */
    @Override
    public void onClick(View v) {
        config.name = netConfigNameBar.getValue();
        if (v.getId() == R.id.layoutSettingRtkNetConfigAcceptPoint) {
            // In BASE system mode the mount point is typed into a free-text dialog with request
            // code 5, handled by onCustomDialogInputListener. Otherwise a list dialog offers the
            // known mount points.
            if (deviceHandle.getContent().getDeviceCurSysmode().equalsIgnoreCase("BASE")) {
                InputDialogFragment.newInstance(
                        getString(R.string.sthlib_app_setting_rtk_net_config_accept_point), 5, 1, "")
                        .show(getFragmentManager(),
                                "AcceptDialog");
            } else {
                ArrayList<String> list = buildAcceptPointList();
                String currentSelect = "";
                if (config != null) {
                    // Both branches yield the text of config.acceptPoint, and the dialog receives
                    // it as the initial selection.
                    int idx = list.indexOf(config.acceptPoint);
                    if (idx >= 0)
                        currentSelect = list.get(idx);
                    else
                        currentSelect = config.acceptPoint;
                }
                acceptPointDialog = AcceptPointDialogFragment.newInstance(
                        getString(R.string.sthlib_app_setting_rtk_net_config_accept_point),
                        list, -1, 5, currentSelect);
                acceptPointDialog.show(getSupportFragmentManager(), "AcceptDialog");
            }
        } else if (v.getId() == R.id.netConfigApnBar) {
            // APN user and password are refreshed from the receiver before the dialog opens, but
            // the APN server shown is config.apn.
            config.apnUser = deviceHandle.getContent().getNetworkCellularNetApnUser();
            config.apnPassword = deviceHandle.getContent().getNetworkCellularNetApnPassword();
            ApnConfigDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_apn), config.apn,
                    config.apnUser, config.apnPassword, 6)
                    .show(getSupportFragmentManager(), "ApnDialog");
        } else if (v.getId() == R.id.buttonConnect) {
            // With this action, the WORKPARA reply starts the NTRIP connection through
            // setNtripConnected(true).
            pendingAction = do_type.do_connect_device;
            submitNtripConfig();
        } else if (v.getId() == R.id.buttonGetFormRTK) {
            reloadFromDevice();
        } else if (v.getId() == R.id.buttonSure) {
            onSure();
        } else if (v.getId() == R.id.buttonCancel) {
            finish();
        }
    }

    /**
     * Attached to the local CorsDevice. A DEVICE_DEFINED_EVENT with code 2 is handled as the
     * mount-point list being ready, and the handler moves to the UI thread before it touches the
     * dialogs.
     */
    DeviceListener deviceListener = new DeviceListener() {

        @Override
        public void onEvent(final DeviceEvent event, DeviceInfo device, final String name,
                final int code, Object... arg0) {
            if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                if (code == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (waitingAcceptPoints) {
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.sthlib_app_AcceptPointListSuccess);
                                if (acceptPointDialog != null)
                                    acceptPointDialog.refreshItems(buildAcceptPointList());
                                waitingAcceptPoints = false;
                            }
                        }
                    });
                }
            }
        }
    };
    /**
     * Handles the receiver's parameter replies; it is registered in onResume and removed in
     * onDestroy. Each reply runs on the UI thread and is dispatched by parameter name, and every
     * branch that checks the code treats 0 as success.
     */
    DeviceListener sicListener = new DeviceListener() {

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, final String name, final int code,
                Object... args) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (name) {
                            case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
                                // Unlike InitUI, there is no empty check here, and simIndex keeps
                                // its previous value for anything other than INNER or EXTERNAL.
                                String simChoose = deviceHandle.getContent().getNetworkCellularNetSimChoose();
                                if (simChoose.equalsIgnoreCase("INNER"))
                                    simIndex = 0;
                                else if (simChoose.equalsIgnoreCase("EXTERNAL"))
                                    simIndex = 1;
                                ShowTipsInfo(getString(code == 0 ? R.string.sthlib_app_ParamSetSuccess
                                        : R.string.sthlib_app_ParamSetFail));
                                simSelectBar.setValue(LocalizedTextHelper.getInstance().getStatusText(
                                        RtkNetConfigApnActivity.this, simChoose));
                                break;
                            case "TRANSPORTATION.NTRIP.WORKPARA":
                                // Replaces the form with the parameters the receiver now holds,
                                // then runs the step recorded in pendingAction.
                                config.host = deviceHandle.getContent().getNtripWorkParaIp();
                                config.port = deviceHandle.getContent().getNtripWorkParaPort();
                                config.user = deviceHandle.getContent().getNtripWorkParaUserName();
                                config.password = deviceHandle.getContent().getNtripWorkParaPassword();
                                config.mode = deviceHandle.getContent().getNtripWorkParaMode();
                                config.acceptPoint = deviceHandle.getContent().getNtripWorkParaMountPoint();
                                refreshFields();
                                if (pendingAction == do_type.do_refresh_accept_point) {
                                    SetLoadingMessage(RtkNetConfigApnActivity.this
                                            .getString(R.string.sthlib_app_AcceptIsRefreshingGetData));
                                    // The timer is reset to 62000L before the source table is
                                    // requested, and the SOURCETABLE_ENCODE case hides the dialog.
                                    ResetLoadingDialogTimer(62000L);
                                    GnssSettingCommands.requestNtripSourceTable();
                                } else if (pendingAction == do_type.do_connect_device) {
                                    SetLoadingMessage(RtkNetConfigApnActivity.this
                                            .getString(R.string.sthlib_app_BluetoothConnectingTips));
                                    GnssSettingCommands.setNtripConnected(true);
                                }
                                // Cleared so a later WORKPARA event does not repeat the step.
                                pendingAction = do_type.do_none;
                                break;
                            case "TRANSPORTATION.NTRIP.START_CONNECT":
                                // Connect results are reported only for dataType 3.
                                if (dataType != 3)
                                    break;
                                if (code == 0)
                                    ShowTipsInfo(R.string.sthlib_app_connect_success);
                                else
                                    ShowTipsInfo(R.string.sthlib_app_connect_fail);
                                break;
                            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                                HideLoadingDialog();
                                if (code == 0)
                                    ShowTipsInfo(R.string.sthlib_app_connect_success);
                                else
                                    ShowTipsInfo(R.string.sthlib_app_connect_fail);
                                break;
                            // Completes the dataType 1 and 2 mount-point refresh started from the
                            // WORKPARA case. The dialog is hidden whatever the code, and code 1
                            // adds a failure tip.
                            case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE":
                                HideLoadingDialog();
                                if (code == 0) {
                                    if (waitingAcceptPoints) {
                                        ShowTipsInfo(R.string.sthlib_app_AcceptPointListSuccess);
                                        if (acceptPointDialog != null)
                                            acceptPointDialog.refreshItems(buildAcceptPointList());
                                        waitingAcceptPoints = false;
                                    }
                                }
                                if (code == 1) {
                                    ShowTipsInfo(R.string.sthlib_app_AcceptPointListFailed);
                                }
                                break;
                            // The three APN cases share one pattern. On success, if the other two
                            // slots are already SUCCESS, the dialog closes and the bar shows the
                            // receiver's APN; on failure the dialog closes at once. The slot is
                            // written last, so with replies APN, APN_PASSWORD, APN_USER all at
                            // code 0, the third sees slots 2 and 1 as SUCCESS and finishes.
                            case "NETWORK.CELLULAR_NET.APN_USER":
                                if (code == 0) {
                                    if (apnStatus[1] == STATE_SUCCESS
                                            && apnStatus[2] == STATE_SUCCESS) {
                                        HideLoadingDialog();
                                        netConfigApnBar
                                                .setValue(deviceHandle.getContent().getNetworkCellularNetApn());
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    }
                                    if (apnStatus[2] != STATE_UNSET && apnStatus[1] == STATE_UNSET) {

                                    }
                                } else {
                                    HideLoadingDialog();
                                    // The failure tip appears only when the APN slot is not UNSET
                                    // and the password slot is UNSET. In every other failure case
                                    // the dialog just closes.
                                    if (apnStatus[2] != STATE_UNSET && apnStatus[1] == STATE_UNSET) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                // A failure resets the slot to UNSET instead of storing a separate
                                // failed state.
                                apnStatus[0] = (code == 0) ? STATE_SUCCESS : STATE_UNSET;
                                break;
                            // Same pattern as APN_USER for slot 1, checking slots 0 and 2.
                            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                                if (code == 0) {
                                    if (apnStatus[0] == STATE_SUCCESS
                                            && apnStatus[2] == STATE_SUCCESS) {
                                        HideLoadingDialog();
                                        netConfigApnBar
                                                .setValue(deviceHandle.getContent().getNetworkCellularNetApn());
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    }
                                    if (apnStatus[0] != STATE_UNSET && apnStatus[2] == STATE_UNSET) {

                                    }
                                } else {
                                    HideLoadingDialog();
                                    if (apnStatus[0] != STATE_UNSET && apnStatus[2] == STATE_UNSET) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                apnStatus[1] = (code == 0) ? STATE_SUCCESS : STATE_UNSET;
                                break;
                            // Same pattern for slot 2, checking slots 0 and 1.
                            case "NETWORK.CELLULAR_NET.APN":
                                if (code == 0) {
                                    if (apnStatus[0] == STATE_SUCCESS
                                            && apnStatus[1] == STATE_SUCCESS) {
                                        HideLoadingDialog();
                                        netConfigApnBar
                                                .setValue(deviceHandle.getContent().getNetworkCellularNetApn());
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    }
                                    if (apnStatus[0] != STATE_UNSET && apnStatus[1] == STATE_UNSET) {

                                    }
                                } else {
                                    HideLoadingDialog();
                                    if (apnStatus[0] != STATE_UNSET && apnStatus[1] == STATE_UNSET) {
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                apnStatus[2] = (code == 0) ? STATE_SUCCESS : STATE_UNSET;
                                break;
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters: dataType and deviceHandle must be set before loadConfig, which reads both,
     * and loadConfig must run before InitUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_cors_config);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        dataType = getIntent().getIntExtra("DataType", 0);
        // When the DataType extra is missing, the value is derived from DeviceSettings: RTKCMCC
        // maps to 1, and PhoneNtrip or PhoneCMCC map to 3. Anything else stays 0 and takes
        // InitUI's default branch.
        if (dataType == 0) {
            if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.RTKCMCC
                    .ordinal()) {
                dataType = 1;
            } else if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip
                    .ordinal()
                    || DeviceSettings
                            .getInstance()
                            .getNetConnectType() == NetWorkType.PhoneCMCC
                                    .ordinal()) {
                dataType = 3;
            }
        }
        String title = this
                .getString(R.string.sthlib_app_setting_rtk_data_net_setting);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // Types 1 to 3 append their data-link name to the title, while 0 and 4 keep the plain
        // title.
        switch (dataType) {
            case 1:
                title = title + " - "
                        + getString(R.string.sthlib_app_data_link_cellularnet);
                break;
            case 2:
                title = title + " - "
                        + getString(R.string.sthlib_app_data_link_wifi);
                break;
            case 3:
                title = title + " - "
                        + getString(R.string.sthlib_app_data_link_bluetooth);
                break;
            default:
                break;
        }
        titleBar.setTitle(title);

        // Fetched before loadConfig because both loadConfig and InitUI read the receiver's content
        // through this handle.
        deviceHandle = DeviceManager.gnss.getSource();
        loadConfig();
        InitUI();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Plain holder for the form's ten strings. The Parcel constructor must read them in the same
     * order writeToParcel writes them, so adding a field needs both changed together. Fields start
     * as empty strings, but loadConfig and reloadFromDevice replace them with whatever the store
     * or receiver returns.
     */
    private static class ConfigData implements Parcelable {
        public String name = new String();
        public String host = new String();
        public String port = new String();
        public String user = new String();
        public String password = new String();
        public String mode = new String();
        public String acceptPoint = new String();
        public String apn = new String();
        public String apnUser = new String();
        public String apnPassword = new String();

        public ConfigData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(host);
            dest.writeString(port);
            dest.writeString(user);
            dest.writeString(password);
            dest.writeString(mode);
            dest.writeString(acceptPoint);
            dest.writeString(apn);
            dest.writeString(apnUser);
            dest.writeString(apnPassword);
        }

        /**
         * Standard Parcelable factory that delegates to the Parcel constructor below.
         */
        public static final Parcelable.Creator<ConfigData> CREATOR = new Creator<ConfigData>() {

            @Override
            public ConfigData[] newArray(int size) {
                return new ConfigData[size];
            }

            @Override
            public ConfigData createFromParcel(Parcel source) {
                return new ConfigData(source);
            }
        };

        public ConfigData(Parcel in) {
            name = in.readString();
            host = in.readString();
            port = in.readString();
            user = in.readString();
            password = in.readString();
            mode = in.readString();
            acceptPoint = in.readString();
            apn = in.readString();
            apnUser = in.readString();
            apnPassword = in.readString();
        }
    }

    /**
     * Request code 10 sends the SIM choice and returns without redrawing. Code 7 replaces config
     * with a fresh ConfigData that holds only a host. Code 8 splits a host:port entry at the
     * colon, as onItemSelected does.
     */
    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int selectedIndex,
            ArrayList<String> result) {
        if (requestCode == 10) {
            GnssSettingCommands.setSimChoice(selectedIndex);
            return;
        } else if (requestCode == 7) {
            ConfigData configData = new ConfigData();
            if (selectedIndex == 0)
                configData.host = "192.168.0.11";
            else
                configData.host = "192.168.0.111";
            // Replacing the object also drops the name, credentials, mount point and APN values,
            // so the refresh below blanks those fields.
            config = configData;
        } else if (requestCode == 8) {
            String value = result.get(selectedIndex);
            config.host = value.split(":")[0];
            config.port = value.split(":")[1];
        }
        refreshFields();
    }

    /**
     * Unregisters the receiver listener and destroys the local device before calling super.
     */
    @Override
    protected void onDestroy() {
        DeviceManager.gnss.removeListener(sicListener);
        if (device != null)
            device.destroy();
        super.onDestroy();
    }

    /**
     * Registers sicListener; onDestroy removes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DeviceManager.gnss.addListener(sicListener);
    }

    /**
     * Request code 5 matches the free-text mount-point dialog opened from onClick in BASE mode,
     * and empty input is ignored.
     */
    @Override
    public void onCustomDialogInputListener(int requestCode, String value) {
        if (requestCode == 5) {
            if (value.length() == 0)
                return;
            config.acceptPoint = value;
            setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent,
                    config.acceptPoint);
        }
    }
}
