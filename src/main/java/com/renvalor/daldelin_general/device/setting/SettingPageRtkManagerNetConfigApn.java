/*
 * Lets the user create or edit one saved network connection entry (host, port, user, password,
 * mode, accept point and APN fields) and, depending on the DataType intent extra, send those
 * values to the device or to the CORS client. onCreate reads the intent extras. loadData then
 * fills the mode lists and the ConfigData buffer, either from defaults or from the NetworkManager
 * item at the ID index. InitUI binds the views and calls fillUi to copy the buffer into them.
 * Dialog callbacks, select bars and EventBus events update configData and the views as the user
 * edits or the device replies. onSure reads the views back, validates them, and adds or replaces
 * the item in NetworkManager's list before saving and finishing.
 */
package com.renvalor.daldelin_general.device.setting;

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

import androidx.annotation.NonNull;

import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.NetworkConfigInfo;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.event.NetConfigApnEvent;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements each dialog and widget callback interface for the dialogs and bars it opens, so each
 * one gets this activity as its listener. Where a dialog is given a requestCode, that code comes
 * back in the callback to tell the sources apart.
 */
public class SettingPageRtkManagerNetConfigApn extends BaseActivity implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener, SettingPageNetConfigAPNDialog.ConfigConfirmListener, SelectInputTemplateDialog.CustomDialogInputListener, SelectTemplateWithAcceptPointRefreshDialog3.AcceptPointDialogListener, CompoundButton.OnCheckedChangeListener, SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Read from the DataType intent extra, default 1. It chooses which controls are shown and
     * where settings are sent. Types 1 and 2 go to DeviceParManage and type 3 goes to
     * CorsClientManage. Type 4 sends nothing from applyDeviceSettings and keeps APN edits only in
     * configData. Only types 1, 2 and 3 get a title suffix.
     */
    private int dataType;
    /**
     * True when a new item is being created. loadData then fills defaults, and onSure appends
     * instead of replacing the item at networkItemIndex.
     */
    private boolean isAdd;
    private EditText passwordText;
    private TextView acceptPointText;
    /**
     * Parallel lists: modeKeys holds the stored mode keys and modeLabels the localized text shown
     * in modeBar at the same index. Both are filled once in loadData, before InitUI hands
     * modeLabels to the bar, and the index is how fillUi, OnSelect and onSure convert between key
     * and label.
     */
    ArrayList<String> modeKeys = new ArrayList<>();
    ArrayList<String> modeLabels = new ArrayList<>();
    private SettingItemEditTextBar nameBar;
    private SettingItemEditTextBar ipBar;
    private SettingItemEditTextBar portBar;
    private SettingItemEditTextBar userBar;
    private SettingItemSelectDialogBar modeBar;
    private SettingItemSelectDialogBar apnBar;

    private SettingItemSwitchBar autoConnectBar;
    private SettingItemSelectDialogBar simBar;
    private SettingItemSelectDialogBar serverBar;
    /**
     * Position of the edited item in NetworkManager's list, taken from the ID extra. It stays -1
     * when adding.
     */
    private int networkItemIndex = -1;
    /**
     * Working copy of the form. fillUi copies it into the views and onSure reads the views back
     * into it, so a field changed here is not shown until fillUi or setControlText runs.
     */
    private ConfigData configData = new ConfigData();
    /**
     * Set by onRefreshRequested so the accept point list success tip is shown once for a refresh
     * the user asked for. The accept point handler clears it after that tip.
     */
    private boolean acceptPointRequested = false;
    /**
     * Follow-up step to run when the device echoes its NTRIP work parameters after
     * applyDeviceSettings: fetch the mount point list, start the connection, or nothing.
     */
    private enum do_type {
        do_none,
        do_refresh_accept_point,
        do_connect_device
    }

    private do_type pendingAction = do_type.do_none;
    /**
     * Reply state for the three APN commands, with one slot each for the APN, user name and
     * password events. Each handler checks the other two slots before recording its own result.
     * onConfigConfirmed resets all three to command_wait before sending.
     */
    private int[] commandStatus = new int[3];


    /**
     * Parcelable holder for the ten form fields. writeToParcel and the Parcel constructor must
     * keep the same field order, or values land in the wrong fields.
     */
    private static class ConfigData implements Parcelable {
        public String name;
        public String ip;
        public String port;
        public String userName;
        public String userPasswd;
        public String mode;
        public String acceptPoint;
        public String appServer;
        public String appUserName;
        public String appUserPasswd;

        /**
         * Starts every field as an empty string so fillUi and the isEmpty checks do not meet null
         * on a fresh instance.
         */
        public ConfigData() {
            name = new String();
            ip = new String();
            port = new String();
            userName = new String();
            userPasswd = new String();
            mode = new String();
            acceptPoint = new String();
            appServer = new String();
            appUserName = new String();
            appUserPasswd = new String();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(ip);
            dest.writeString(port);
            dest.writeString(userName);
            dest.writeString(userPasswd);
            dest.writeString(mode);
            dest.writeString(acceptPoint);
            dest.writeString(appServer);
            dest.writeString(this.appUserName);
            dest.writeString(appUserPasswd);
        }

        /**
         * Required by Parcelable to rebuild instances. It delegates to the Parcel constructor
         * below.
         */
        public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
            @Override
            public ConfigData createFromParcel(Parcel in) {
                return new ConfigData(in);
            }

            @Override
            public ConfigData[] newArray(int size) {
                return new ConfigData[size];
            }
        };


        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        public ConfigData(Parcel in) {
            name = in.readString();
            ip = in.readString();
            port = in.readString();
            userName = in.readString();
            userPasswd = in.readString();
            mode = in.readString();
            acceptPoint = in.readString();
            appServer = in.readString();
            appUserName = in.readString();
            appUserPasswd = in.readString();
        }


    }


    /**
     * Binds the views and sets their visibility by dataType. It must run after loadData because it
     * hands modeLabels and simLabels to their bars and calls fillUi. For type 3 edits it also
     * reads configData.mode.
     */
    private void InitUI() {
        View v = this.findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint);
        if (null != v) {
            v.setOnClickListener(this);
        }
        serverBar = (SettingItemSelectDialogBar) this.findViewById(R.id.serverSelectBar);
        serverBar.setOnSelectListener(this);
        // The server bar lists host:port strings. OnSelect splits the chosen entry at the colon
        // into ip and port.
        serverBar.setListData(DeviceUtil.getServerList());
        nameBar = (SettingItemEditTextBar) findViewById(R.id.netConfigNameBar);
        ipBar = (SettingItemEditTextBar) this.findViewById(R.id.netConfigIPBar);
        portBar = (SettingItemEditTextBar) this.findViewById(R.id.netConfigPortBar);
        userBar = (SettingItemEditTextBar) this.findViewById(R.id.netConfigUserBar);
        modeBar = (SettingItemSelectDialogBar) this.findViewById(R.id.netConfigModeBar);
        modeBar.setOnSelectListener(this);
        modeBar.setListData(modeLabels);

        apnBar = (SettingItemSelectDialogBar) this.findViewById(R.id.netConfigApnBar);
        apnBar.setOnClickListener(this);
        // Only types 1 and 4 force the APN bar visible. Other types keep whatever visibility the
        // layout gives it.
        if (dataType == 1 || dataType == 4) {
            apnBar.setVisibility(View.VISIBLE);
        }

        passwordText = (EditText) this.findViewById(R.id.editTextSettingRtkNetConfigPasswordContent);
        acceptPointText = (TextView) this.findViewById(R.id.textViewSettingRtkNetConfigAcceptPointContent);
        simBar = (SettingItemSelectDialogBar) this.findViewById(R.id.simSelectBar);
        simBar.setOnSelectListener(this);
        // The device's current SIM string maps to an index: INNER is 0 and EXTERNAL is 1. Any
        // other value leaves simIndex at -1 and the bar as the layout has it. For example,
        // EXTERNAL selects index 1 and, unless the type is 3, shows the bar with its localized
        // text.
        String simType = DeviceParManage.GetInstance().getStrSim();
        if (!TextUtils.isEmpty(simType)) {
            if (simType.equalsIgnoreCase("INNER")) {
                simIndex = 0;
            } else if (simType.equalsIgnoreCase("EXTERNAL")) {
                simIndex = 1;
            }
            if (simIndex != -1) {
                if (dataType != 3) {
                    simBar.setVisibility(View.VISIBLE);
                    simBar.setValue(StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, DeviceParManage.GetInstance().getStrSim()));
                } else {
                    simBar.setVisibility(View.GONE);
                }
            }
        }

        // simLabels is filled in INNER then EXTERNAL order to match those indexes, because the
        // position picked in this bar is passed straight to setCellularSimChose.
        simBar.setListData(simLabels);
        simBar.setSelectedIndex(simIndex);
        fillUi();

        View view;
        view = this.findViewById(R.id.buttonGetFormRTK);
        view.setOnClickListener(this);
        view = this.findViewById(R.id.buttonSure);
        view.setOnClickListener(this);
        view = this.findViewById(R.id.buttonCancel);
        view.setOnClickListener(this);
        autoConnectBar = (SettingItemSwitchBar) this.findViewById(R.id.netConfigAutoConnectBar);
        // The switch starts from the saved auto-connect flag. onAutoConnectChanged writes it back
        // only for type 3, and the flag reaches storage only when onSure calls saveConfig.
        autoConnectBar.setChecked(NetworkManager.getInstance().getConfig().isAutoConnect());
        autoConnectBar.setOnCheckedListener(this::onAutoConnectChanged);

        // Types 1, 2 and 4 hide the auto-connect switch and the spacer. Type 3 hides the
        // read-from-device button and, when editing a TCP item, hides the user, password and
        // accept point rows. Any other type locks the mode to the first label and hides the read
        // button.
        if (dataType == 1 || dataType == 2 || dataType == 4) {
            this.autoConnectBar.setVisibility(View.GONE);
            setSpaceVisible(false);

        } else if (dataType == 3) {

            view = this.findViewById(R.id.buttonGetFormRTK);
            view.setVisibility(View.GONE);
            setSpaceVisible(true);
            if (!isAdd) {
                // Tests the stored key with contains("TCP"), so TCPIP counts as TCP mode and NTRIP
                // does not.
                boolean isTCPIPMode = configData.mode.contains("TCP");
                userBar.setVisibility(isTCPIPMode ? View.GONE : View.VISIBLE);
                this.findViewById(R.id.layoutSettingRtkNetConfigPassword).setVisibility(isTCPIPMode ? View.GONE : View.VISIBLE);
                this.findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint).setVisibility(isTCPIPMode ? View.GONE : View.VISIBLE);
            }
        } else {
            modeBar.setEnabled(false);
            modeBar.setValue(this.modeLabels.get(0));

            view = this.findViewById(R.id.buttonGetFormRTK);
            view.setVisibility(View.GONE);

            setSpaceVisible(true);

        }

        // Type 4 also locks the mode bar, after the branches above have run.
        if (dataType == 4)
            modeBar.setEnabled(false);

        CheckBox showPasssword = (CheckBox) findViewById(R.id.checkboxPSW);
        showPasssword.setOnCheckedChangeListener(this);
        showPasssword.setVisibility(View.VISIBLE);


        // In base mode over a Bluetooth data link, the accept point row is relabelled and the mode
        // bar is hidden. onClick uses the same base-mode test to offer free text entry instead of
        // a list.
        if (DeviceParManage.GetInstance().getCurSysMode().equalsIgnoreCase("BASE")) {
          String strDataLink = DeviceParManage.GetInstance().getCurDataLink();
          if(strDataLink.equalsIgnoreCase("BLUETOOTH")){
              ((TextView)findViewById(R.id.tvAcPointSelect)).setText(getString(R.string.access_point_settings));
              modeBar.setVisibility(View.GONE);
          }
        }

    }

    /**
     * Types 1 and 2 take the list from DeviceParManage. Every other type, type 3 included, takes
     * the CORS client's mount point list.
     */
    private ArrayList<AccessPoint> getAccessPoints() {
        ArrayList<AccessPoint> accessPoints;
        if (dataType == 1 || dataType == 2) {
            accessPoints = DeviceParManage.GetInstance().getAccessPointList();
        } else if (dataType == 3) {
            accessPoints = CorsClientManage.getInstance().getMountPointList();
        } else {
            accessPoints = CorsClientManage.getInstance().getMountPointList();
        }
        return accessPoints;
    }

    /**
     * Request codes passed to dialogs and compared in the callbacks to tell which dialog answered.
     */
    private static final int REQUEST_CODE_SETTING_ACCEPT_POINT = 5;
    private static final int REQUEST_CODE_SETTING_APN = 6;


    ArrayList<String> simLabels = new ArrayList<>();

    /**
     * Fills the mode lists: type 3 gets NTRIP and TCPIP, and other types also get SOUTH between
     * them. It then collects all saved names for the duplicate check and loads configData from
     * defaults when adding or from the saved item when editing. Last, it fills the SIM labels and
     * registers the SIM status listener, which onDestroy clears.
     */
    private void loadData() {
        if (dataType == 3) {
            modeKeys.add("NTRIP");
            modeKeys.add("TCPIP");
            modeLabels.add(getString(R.string.setting_rtk_ntrip));
            modeLabels.add(getString(R.string.setting_rtk_tcpip));
        } else {
            modeKeys.add("NTRIP");
            modeKeys.add("SOUTH");
            modeKeys.add("TCPIP");
            modeLabels.add(getString(R.string.setting_rtk_ntrip));
            modeLabels.add(getString(R.string.setting_rtk_south));
            modeLabels.add(getString(R.string.setting_rtk_tcpip));
        }
        if (configData == null) {
            configData = new ConfigData();
        }
        // existingNames gets every saved item name. When editing, the current item's own name is
        // removed below, so saving it under an unchanged name is not treated as a duplicate.
        for (int i = 0; i < NetworkManager.getInstance().getConfig().getNetworkItems().size(); i++) {
            existingNames.add(NetworkManager.getInstance().getConfig().getNetworkItems().get(i).getName());
        }

        // New items start from fixed defaults. The mount point and APN settings are copied from
        // the device's current values.
        if (isAdd) {
            configData.name = "Network";
            configData.ip = "ntrip.caster.example";
            configData.port = "2010";
            configData.userName = "User";
            configData.userPasswd = "";
            configData.mode = "NTRIP";
            configData.acceptPoint = DeviceParManage.GetInstance().getWorkParaMountPoint();
            configData.appServer = DeviceParManage.GetInstance().getAPN();
            configData.appUserName = DeviceParManage.GetInstance().getAPNUserName();
            configData.appUserPasswd = DeviceParManage.GetInstance().getAPNPassword();

        } else {
            // A missing or out-of-range ID leaves configData holding empty strings and keeps the
            // read value in networkItemIndex.
            networkItemIndex = getIntent().getIntExtra("ID", -1);
            if (networkItemIndex >= 0 && networkItemIndex < NetworkManager.getInstance().getConfig().getNetworkItems().size()) {
                NetworkConfigInfo.NetworkItem item = NetworkManager.getInstance().getConfig().getNetworkItems().get(networkItemIndex);
                if (item != null) {
                    configData.name = item.getName();
                    configData.ip = item.getIp();
                    configData.port = item.getPort();
                    configData.userName = item.getUserName();
                    configData.userPasswd = item.getUserPasswd();
                    configData.mode = item.getMode();
                    configData.acceptPoint = item.getAcceptPoint();
                    configData.appServer = item.getAppServer();
                    configData.appUserName = item.getAppUserName();
                    configData.appUserPasswd = item.getAppUserPasswd();
                    // List.remove(Object) drops only the first matching entry.
                    existingNames.remove(item.getName());
                }
            }
        }

        simLabels.add(getString(R.string.SimWithin));
        simLabels.add(getString(R.string.SimExternal));
        // Device status callbacks go through onSimStatus, which forwards them to the UI thread
        // before any view is touched.
        DeviceParManage.GetInstance().setStatueListener((key, result, value) -> onSimStatus(key, result, value));

    }

    /**
     * Copies configData into the views; the APN user and password fields are not shown here. The
     * stored mode key is mapped to its label by index: TCPIP with the type 3 lists gives index 1
     * and the TCPIP label, while an unknown or empty key falls back to the first label.
     */
    private void fillUi() {
        nameBar.setValue(configData.name);
        ipBar.setValue(configData.ip);
        portBar.setValue(configData.port);
        userBar.setValue(configData.userName);
        passwordText.setText(configData.userPasswd);
        acceptPointText.setText(configData.acceptPoint);
        apnBar.setValue(configData.appServer);

        int modeIndex = modeKeys.indexOf(configData.mode);
        if (modeIndex >= 0 && modeIndex < modeLabels.size()) {
            modeBar.setValue(modeLabels.get(modeIndex));
        } else {
            modeBar.setValue(modeLabels.get(0));
        }
    }

    /**
     * 构建一个网络项目,用于存储数据
     */
    @NonNull
    private NetworkConfigInfo.NetworkItem buildNetworkItem() {
        // Copies all ten ConfigData fields into a fresh item. onSure uses the result both to
        // append and to replace.
        NetworkConfigInfo.NetworkItem item = new NetworkConfigInfo.NetworkItem();
        item.setName(configData.name);
        item.setIp(configData.ip);
        item.setPort(configData.port);
        item.setUserName(configData.userName);
        item.setUserPasswd(configData.userPasswd);
        item.setMode(configData.mode);
        item.setAcceptPoint(configData.acceptPoint);
        item.setAppServer(configData.appServer);
        item.setAppUserName(configData.appUserName);
        item.setAppUserPasswd(configData.appUserPasswd);
        return item;
    }

    /**
     * Linear search by mName using TextUtils.equals, so a null acceptPoint matches only an entry
     * whose mName is null. Null entries are skipped, and -1 means no match.
     */
    private int indexOfAccessPoint(@NonNull ArrayList<AccessPoint> list, String acceptPoint) {
        for (int i = 0; i < list.size(); ++i) {
            AccessPoint item = list.get(i);
            if (item != null && TextUtils.equals(acceptPoint, item.mName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * -1 means the device's SIM value was neither INNER nor EXTERNAL. InitUI sets it and
     * onSimChanged updates it.
     */
    private int simIndex = -1;
    private List<String> existingNames = new ArrayList<>();

    /**
     * Reacts only to the SIM choose key. It updates simIndex from the string, shows a success tip
     * when result is 0 and a failure tip otherwise, and sets the bar to the localized text. Any
     * other key is ignored.
     */
    private void onSimChanged(String key, String simStr, int result) {
        String simKey = "NETWORK.CELLULAR_NET.SIM_CHOOSE";
        if (simKey.equals(key)) {
            if (simStr.equalsIgnoreCase("INNER")) {
                SettingPageRtkManagerNetConfigApn.this.simIndex = 0;
            } else if (simStr.equalsIgnoreCase("EXTERNAL")) {
                SettingPageRtkManagerNetConfigApn.this.simIndex = 1;
            }
            SettingPageRtkManagerNetConfigApn.this.showTipsInfo(getString(result == 0 ? R.string.ParamSetSuccess : R.string.ParamSetFail));
            simBar.setValue(StringManage.GetInstance(null).getLocalLanguageByDeviceStr(SettingPageRtkManagerNetConfigApn.this, simStr));
        }
    }

    /**
     * The listener's second argument arrives here as index and is passed on as result, so a 0
     * there produces the success tip.
     */
    private void onSimStatus(String key, int index, String simStr) {
        runOnUiThread(() -> onSimChanged(key, simStr, index));
    }

    /**
     * Only type 3 writes the switch state into the network config.
     */
    private void onAutoConnectChanged(SettingItemSwitchBar settingItemSwitchBar, boolean isAutoConnect) {
        if (dataType == 3)
            NetworkManager.getInstance().getConfig().setAutoConnect(isAutoConnect);
    }

    /**
     * Overwrites host, port, credentials, mode, mount point and APN fields with the device's
     * current work parameters and keeps the name. The port is an int turned into text, so 2010
     * becomes "2010". It then refreshes the views.
     */
    private void loadFromDevice() {
        configData.ip = DeviceParManage.GetInstance().getWorkParaIP();
        configData.port = String.valueOf(DeviceParManage.GetInstance().getWorkParaPort());
        configData.userName = DeviceParManage.GetInstance().getWorkParaUserName();
        String str = DeviceParManage.GetInstance().getWorkParaPassword();
        configData.userPasswd = str;
        configData.mode = DeviceParManage.GetInstance().getWorkParaMode();
        configData.acceptPoint = DeviceParManage.GetInstance().getWorkParaMountPoint();
        configData.appServer = DeviceParManage.GetInstance().getAPN();
        configData.appUserName = DeviceParManage.GetInstance().getAPNUserName();
        configData.appUserPasswd = DeviceParManage.GetInstance().getAPNPassword();
        fillUi();
    }

    /**
     * 校验参数并下发到设备
     *
     * @return 返回true代表参数已下发，false代表参数校验失败
     */
    private boolean applyDeviceSettings() {
        // Reads the live view values rather than configData, so unsaved edits are what gets sent.
        String ip = ipBar.getValue();
        String port = portBar.getValue();
        String user = userBar.getValue();
        String password = passwordText.getText().toString();
        String mode = modeBar.getValue();
        String acceptPoint = acceptPointText.getText().toString();

        if (ip.isEmpty()) {
            showTipsInfo(R.string.IpCanNotIsNull);
            return false;
        }
        if (port.isEmpty()) {
            showTipsInfo(R.string.PortCanNotIsNull);
            return false;
        }

        if (mode.isEmpty()) {
            showTipsInfo(R.string.ModeCanNotIsNull);
            return false;
        }

        // The loading dialog is shown before sending. For types other than 1, 2 and 3, nothing is
        // sent but true is still returned.
        showLoadingDialog(-1, 5000, this.getString(R.string.AcceptPointrefreshPlease));

        if (dataType == 1 || dataType == 2) {
            // mode here is modeBar's displayed label. Text from the first parenthesis on is cut,
            // so "NTRIP(x)" becomes "NTRIP". Port is only checked for emptiness above, so
            // non-numeric text makes Integer.valueOf throw NumberFormatException.
            if (mode.contains("("))
                mode = mode.substring(0, mode.indexOf("("));
            DeviceParManage.GetInstance().setWorkPara(mode, ip, (int) Integer.valueOf(port), user, password, acceptPoint);

        } else if (dataType == 3) {
            // Connect type is 1 for any label containing TCP and 0 otherwise.
            int nMode = 0;
            boolean isTCPIPMode = mode.contains("TCP");
            if (isTCPIPMode)
                nMode = 1;
            CorsClientManage.getInstance().setConnectType(nMode);
            CorsClientManage.getInstance().setNetworkParameter(ip, Integer.valueOf(port),
                    user, password, acceptPoint);
        }
        return true;
    }

    /**
     * INVISIBLE keeps the spacer's room in the layout, while GONE removes it. A missing spacer
     * view is ignored.
     */
    private void setSpaceVisible(boolean show) {
        View space2 = this.findViewById(R.id.space1);
        if (null != space2) {
            if (show) {
                space2.setVisibility(View.INVISIBLE);
            } else {
                space2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the views back into configData, mapping the shown label to its key; an unknown label
     * falls back to the first key. It then validates name, ip, port and mode in that order and
     * stops with a tip at the first empty one.
     */
    private void onSure() {
        configData.name = nameBar.getValue();
        configData.ip = ipBar.getValue().trim();
        configData.port = portBar.getValue().trim();
        configData.userName = userBar.getValue();
        configData.userPasswd = passwordText.getText().toString();
        String modeText = modeBar.getValue().trim();
        int modeIndex = modeLabels.indexOf(modeText);
        if (modeIndex >= 0 && modeIndex < modeKeys.size()) {
            configData.mode = modeKeys.get(modeIndex);
        } else {
            configData.mode = modeKeys.get(0);
        }
        configData.acceptPoint = acceptPointText.getText().toString();

        if (configData.name.isEmpty()) {
            showTipsInfo(R.string.FileNameCanNotIsNull);
            return;
        }

        if (TextUtils.isEmpty(configData.ip)) {
            showTipsInfo(R.string.IpCanNotIsNull);
            return;
        }
        // Port is checked again from the bar rather than from configData.port. Both hold the same
        // trimmed text.
        if (TextUtils.isEmpty(portBar.getValue().trim())) {
            showTipsInfo(R.string.PortCanNotIsNull);
            return;
        }
        if (configData.mode.isEmpty()) {
            showTipsInfo(R.string.ModeCanNotIsNull);
            return;
        }

        NetworkConfigInfo.NetworkItem item = buildNetworkItem();
        // Duplicate names are refused. existingNames is the list built in loadData, minus the
        // item's own name when editing.
        if (this.existingNames.contains(configData.name)) {
            showTipsInfo(R.string.name_already_exist);
            return;
        }
        if (isAdd) {
            NetworkManager.getInstance().getConfig().getNetworkItems().add(item);
        } else {
            // Replaces the item in place at networkItemIndex, which keeps the list order.
            NetworkManager.getInstance().getConfig().getNetworkItems().set(networkItemIndex, item);
        }
        // Persists the whole config, including any auto-connect change, and then closes the page.
        NetworkManager.getInstance().saveConfig();
        finish();
    }

    /**
     * An empty result is ignored, so the previous accept point stays.
     */
    @Override
    public void onTextConfirmed(int requestCode, String result) {
        if (result.length() == 0)
            return;
        this.configData.acceptPoint = result;
        this.setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, result);
    }

    /**
     * For the server bar, the value must look like host:port, since split(":")[1] throws
     * ArrayIndexOutOfBoundsException when there is no colon. The bar's value is cleared after
     * copying, and fillUi then shows the new ip and port.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItem, int position) {
        if (settingItem.getId() == R.id.serverSelectBar) {
            String ipPortStr = settingItem.getValue();
            this.configData.ip = ipPortStr.split(":")[0];
            this.configData.port = ipPortStr.split(":")[1];
            settingItem.setValue("");
            fillUi();
        } else if (settingItem.getId() == R.id.netConfigModeBar) {
            String modeText = settingItem.getValue();
            int modeIndex = modeLabels.indexOf(modeText);
            if (modeIndex >= 0 && modeIndex < modeKeys.size()) {
                this.configData.mode = modeKeys.get(modeIndex);
            } else {
                this.configData.mode = modeKeys.get(0);
            }
            if (dataType == 3) {
                // Position 0 is the first label, which is NTRIP in the type 3 lists, and shows the
                // user, password and accept point rows. Position 1, TCPIP, hides them.
                boolean isTCPIPMode = position == 0 ? true : false;
                userBar.setVisibility(isTCPIPMode ? View.VISIBLE : View.GONE);
                this.findViewById(R.id.layoutSettingRtkNetConfigPassword).setVisibility(isTCPIPMode ? View.VISIBLE : View.GONE);
                this.findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint).setVisibility(isTCPIPMode ? View.VISIBLE : View.GONE);

            }
        } else if (settingItem.getId() == R.id.simSelectBar) {
            // The SIM position goes straight to the device. Its result arrives later through the
            // status listener and onSimChanged.
            DeviceParManage.GetInstance().setCellularSimChose(position);
        }
    }


    /**
     * Takes the name of the chosen entry in the list the dialog hands back and shows it.
     */
    @Override
    public void onItemSelected(int requestCode, int selectedIndex, ArrayList<AccessPoint> accessPoints) {
        this.configData.acceptPoint = accessPoints.get(selectedIndex).mName;
        this.setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent, this.configData.acceptPoint);
    }

    /**
     * Sends the current form values first. For types 1 and 2, the mount point fetch runs after the
     * device echoes the work parameters, in the NTRIP work parameter handler. Type 3 asks the CORS
     * client right away, and only if validation passed. acceptPointRequested is set in both cases.
     */
    @Override
    public void onRefreshRequested() {
        pendingAction = do_type.do_refresh_accept_point;
        boolean result = applyDeviceSettings();
        if (result && dataType == 3) {
            CorsClientManage.getInstance().onUpdateMountPoint();
        }
        acceptPointRequested = true;
    }


    /*对话框*/
    @Override
    public void onConfigConfirmed(int requestCode, String server, String apnuser, String apnpassword) {
        // Data type 4 only keeps the APN in configData for saving.
        // Other types also send it to the device and wait for the three replies.
        if (requestCode == REQUEST_CODE_SETTING_APN) {
            if (dataType == 4) {
                apnBar.setValue(server);
                configData.appServer = server;
                configData.appUserName = apnuser;
                configData.appUserPasswd = apnpassword;
            } else {
                apnBar.setValue(server);
                configData.appServer = server;
                configData.appUserName = apnuser;
                configData.appUserPasswd = apnpassword;
                // The chained assignment sets all three slots to command_wait so the reply
                // handlers start clean. The loading dialog has no timeout; it is hidden by the
                // reply handler that finds the other two slots at success.
                commandStatus[2] = commandStatus[1] = commandStatus[0] = DeviceConstant.command_wait;
                showLoadingDialog(-1, -1);
                DeviceParManage.GetInstance().setAPN(server);
                DeviceParManage.GetInstance().setAPNUserAndPassword(apnuser, apnpassword);
            }
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        this.isRegisterToEventBus = true;
    }

    /**
     * Checked shows the password as plain text, and unchecked masks it again.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        passwordText.setTransformationMethod(isChecked ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());

    }

    @Override
    public void onClick(View v) {
        // The name is captured on every click, so a dialog that later calls fillUi does not wipe a
        // typed name.
        configData.name = nameBar.getValue();
        if (v.getId() == R.id.layoutSettingRtkNetConfigAcceptPoint) {
            // Base mode gets a free text entry dialog with an empty start value. Other modes get a
            // list in which the current mount point is preselected by name, or passed as plain
            // text when it is not in the list.
            if (DeviceParManage.GetInstance().getCurSysMode().equalsIgnoreCase("BASE")) {
                String title = getString(R.string.setting_rtk_net_config_accept_point);
                String strDataLink = DeviceParManage.GetInstance().getCurDataLink();
                if(strDataLink.equalsIgnoreCase("BLUETOOTH")){
                    title = getString(R.string.access_point_settings);
                }
                SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog
                        .newInstance(title, REQUEST_CODE_SETTING_ACCEPT_POINT,  1, "");
                inputDialog.setOnListener(this);
                inputDialog.show(getSupportFragmentManager(), "AcceptDialog");
            } else {
                ArrayList<AccessPoint> accessPoints = getAccessPoints();
                String current = "";
                if (configData != null) {
                    int currentIndex = indexOfAccessPoint(accessPoints, configData.acceptPoint);
                    if (currentIndex >= 0) {
                        current = accessPoints.get(currentIndex).mName;
                    } else {
                        current = configData.acceptPoint;
                    }
                }

                SelectTemplateWithAcceptPointRefreshDialog3 acceptDialog = SelectTemplateWithAcceptPointRefreshDialog3.newInstance(getString(R.string.setting_rtk_net_config_accept_point),
                        accessPoints, -1, REQUEST_CODE_SETTING_ACCEPT_POINT, current);
                acceptDialog.setListener(this);
                acceptDialog.show(getSupportFragmentManager(), "AcceptDialog");
            }
        } else if (v.getId() == R.id.netConfigApnBar) {
            // The APN user and password are refreshed from the device before the dialog opens,
            // while the server keeps configData's value.
            this.configData.appUserName=DeviceParManage.GetInstance().getAPNUserName();
            this.configData.appUserPasswd=DeviceParManage.GetInstance().getAPNPassword();
            SettingPageNetConfigAPNDialog apnDialog = SettingPageNetConfigAPNDialog.newInstance(getString(R.string.setting_rtk_net_config_apn),
                    configData.appServer, this.configData.appUserName, this.configData.appUserPasswd, REQUEST_CODE_SETTING_APN);
            apnDialog.setListener(this);
            apnDialog.show(getSupportFragmentManager(), "ApnDialog");
        } else if (v.getId() == R.id.buttonConnect) {
            // pendingAction tells the NTRIP work parameter handler to start the connection once
            // the device echoes the settings. It is set before validation, even if
            // applyDeviceSettings then returns false.
            pendingAction = do_type.do_connect_device;
            applyDeviceSettings();
        } else if (v.getId() == R.id.buttonGetFormRTK) {
            loadFromDevice();
        } else if (v.getId() == R.id.buttonSure) {
            this.onSure();
        } else if (v.getId() == R.id.buttonCancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_setting_net_config);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        dataType = getIntent().getIntExtra("DataType", 1);
        String dataType_name = getString(R.string.setting_rtk_data_net_setting);
        CustomTitleBar titleBar = (CustomTitleBar) this.findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        // Types 1, 2 and 3 append a data link name to the title, and any other type keeps the
        // plain title.
        switch (dataType) {
            case 1: {
                dataType_name = dataType_name + " - " + getString(R.string.data_link_cellularnet);
                break;
            }
            case 2: {
                dataType_name = dataType_name + " - " + getString(R.string.data_link_wifi);
                break;
            }
            case 3: {
                dataType_name = dataType_name + " - " + getString(R.string.data_link_bluetooth);
                break;
            }
        }
        titleBar.setTitle(dataType_name);

        // loadData must run before InitUI, because InitUI hands the filled lists to the bars and
        // calls fillUi on the loaded data.
        this.loadData();
        this.InitUI();
    }

    @Override
    public void onCustomDialogInputListener(int requestCode, String inputValue) {
        // Works like onTextConfirmed, but only for the accept point request code; empty input is
        // ignored.
        if (requestCode == REQUEST_CODE_SETTING_ACCEPT_POINT) {
            if (inputValue.length() == 0)
                return;
            this.configData.acceptPoint = inputValue;
            this.setControlText(R.id.textViewSettingRtkNetConfigAcceptPointContent,
                    inputValue);
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int selectedIndex, ArrayList<String> selectedValues) {
        // Code 10 sends the SIM choice and returns without touching the form. Code 7 replaces
        // configData with a fresh instance holding one of two fixed IPs: index 0 picks the first,
        // and any other index picks the second. Code 8 splits a host:port entry. Every code other
        // than 10 ends with fillUi.
        if (requestCode == 10) {
            DeviceParManage.GetInstance().setCellularSimChose(selectedIndex);
            return;
        }
        if (requestCode == 7) {
            // This local configData hides the field until it is assigned back, so every other form
            // field becomes an empty string.
            ConfigData configData = new ConfigData();
            if (selectedIndex == 0)
                configData.ip = "192.168.0.11";
            else
                configData.ip = "192.168.0.111";
            this.configData = configData;
        } else if (requestCode == 8) {
            String ipAndPort = selectedValues.get(selectedIndex);
            this.configData.ip = ipAndPort.split(":")[0];
            this.configData.port = ipAndPort.split(":")[1];
        }
        fillUi();
    }

    /**
     * Clears the SIM status listener registered in loadData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceParManage.GetInstance().clearStatueListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPWorkParaEvent event) {
        if (null == event) {
            return;
        }

        this.configData.ip = event.getIp();
        this.configData.port = String.valueOf(event.getPort());
        this.configData.userName = event.getUserName();
        this.configData.userPasswd = event.getPassWord().isEmpty() ? "" : event.getPassWord();
        this.configData.mode = event.getMode();
        this.configData.acceptPoint = event.getAcceptPoint();
        this.fillUi();
        event.getPassWord();


        if (pendingAction == do_type.do_refresh_accept_point) {
            // A 30 second loading dialog replaces the 5 second one from applyDeviceSettings while
            // the mount point list is fetched.
            super.showLoadingDialog(-1, 30000, getString(R.string.AcceptIsRefreshingGetData));
            DeviceParManage.GetInstance().setUpdateMountPoint();
        } else if (pendingAction == do_type.do_connect_device) {
            setLoadingMessage(getString(R.string.BluetoothConnectingTips));
            DeviceParManage.GetInstance().setNTPIPConnectStart(true);

        }
        pendingAction = do_type.do_none;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetAPNEvent event) {
        if (null == event) {
            return;
        }

        if (event.getStatus()) {
            if (commandStatus[1] == DeviceConstant.command_success && commandStatus[2] == DeviceConstant.command_success) {
                super.hideLoadingDialog();
                this.apnBar.setValue(DeviceParManage.GetInstance().getAPN());
                showTipsInfo(R.string.ParamSetSuccess);
            }
            if (commandStatus[1] == DeviceConstant.command_failed || commandStatus[2] == DeviceConstant.command_failed) {
            }
        } else {
            // On failure here, the tip appears only when slot 1 has not failed and slot 2 has
            // failed.
            if (commandStatus[1] != DeviceConstant.command_failed && commandStatus[2] == DeviceConstant.command_failed)
                showTipsInfo(R.string.ParamSetFail);
        }

        // Recorded after the checks, so this handler never reads its own result.
        commandStatus[0] = event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetAPNUserNameEvent event) {
        if (null == event) {
            return;
        }

        if (event.getStatus()) {
            if (commandStatus[0] == DeviceConstant.command_success && commandStatus[2] == DeviceConstant.command_success) {
                super.hideLoadingDialog();
                this.apnBar.setValue(DeviceParManage.GetInstance().getAPN());
                showTipsInfo(R.string.ParamSetSuccess);
            }
            if (commandStatus[0] == DeviceConstant.command_failed || commandStatus[2] == DeviceConstant.command_failed) {
            }
        } else {
            if (commandStatus[0] != DeviceConstant.command_failed && commandStatus[2] == DeviceConstant.command_failed)
                showTipsInfo(R.string.ParamSetFail);
        }

        commandStatus[1] = event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigApnEvent.DeviceNetAPNPassWordEvent event) {
        if (null == event) {
            return;
        }

        if (event.getStatus()) {
            if (commandStatus[1] == DeviceConstant.command_success && commandStatus[0] == DeviceConstant.command_success) {
                super.hideLoadingDialog();
                this.apnBar.setValue(DeviceParManage.GetInstance().getAPN());
                showTipsInfo(R.string.ParamSetSuccess);
            }
            if (commandStatus[1] == DeviceConstant.command_failed || commandStatus[0] == DeviceConstant.command_failed) {
            }
        } else {
            if (commandStatus[1] != DeviceConstant.command_failed && commandStatus[0] == DeviceConstant.command_failed)
                showTipsInfo(R.string.ParamSetFail);
        }

        commandStatus[2] = event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent event) {
        if (null == event) {
            return;
        }
        super.hideLoadingDialog();
        if (event.getStatus()) {
            if (acceptPointRequested) {
                showTipsInfo(R.string.AcceptPointListSuccess);
                acceptPointRequested = false;
            }
        }
        if (!event.getStatus()) {
            showTipsInfo(R.string.AcceptPointListFailed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPConnectEvent event) {
        if (null == event) {
            return;
        }

        super.hideLoadingDialog();
        if (event.getStatus()) {
            showTipsInfo(R.string.connect_success);
        } else {
            showTipsInfo(R.string.connect_fail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPDisConnectEvent event) {
        if (null == event) {
            return;
        }

        super.hideLoadingDialog();
        if (event.getStatus()) {
            showTipsInfo(R.string.connect_success);
        } else {
            showTipsInfo(R.string.connect_fail);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String item) {
        SettingItemSelectHelper.notifyItemSelected(this, settingItemSelectDialogBar, item);
    }
}
