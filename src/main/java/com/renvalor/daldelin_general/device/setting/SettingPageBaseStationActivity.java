/*
 * Lets the user set up the connected GNSS receiver as a base station and start or stop it. The
 * settings are differential format, send interval, start coordinates, antenna type and height,
 * mask angle, PDOP, raw-data recording and its interval, the data link and its network setup. Each
 * apply or start/stop helper checks isConnectedRTKByBluetoothOrWifi: when connected it usually
 * shows a loading dialog and sends the command through DeviceParManage, otherwise it writes the
 * value to DemoModeManage. Device replies arrive as EventBus events on the main thread; their
 * handlers hide the loading dialog, show a success or failure tip and refresh the matching row.
 * onCreate must load the antenna config and demo data before InitUI finds the views, and InitUI
 * must run before refreshValues fills them.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.cors.uploader.RtkBaseUploadDataManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.event.BaseStationEvent;
import com.garnovex.library.device.gnss.event.NetConfigINRSEvent;
import com.garnovex.library.device.gnss.event.NetConfigWifiEvent;
import com.garnovex.library.device.gnss.event.RtkManagerEvent;
import com.garnovex.library.device.gnss.event.RtkManagerNotify;
import com.garnovex.library.device.gnss.event.StaticCollectEvent;
import com.garnovex.library.device.gnss.state.DemoModeManage;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.BaseAntennaHeightSketchMapActivity;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.function.UsageLogger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/general/device/setting/SettingPageBaseStationActivity")
public class SettingPageBaseStationActivity extends BaseActivity
        implements
        View.OnClickListener,
        SelectTemplateDialog.onCustomDialogSelectedListener,
        SelectInputTemplateDialog.CustomDialogInputListener,
        WifiListDialog.OnWifiSelectListener,
        SettingPageNetConfigAPNDialog.ConfigConfirmListener,
        SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Kept as a field so onPause can dismiss it; it is created only when the Wi-Fi config row is
     * clicked, so it stays null until then.
     */
    WifiListDialog wifiListDialog;
    /**
     * The optional rows are looked up with null checks in InitUI, yet updateConnectedState enables
     * and disables them directly, so the layout is expected to contain them.
     */
    View coordinateView;
    SettingItemDoubleSelectDialogBar antennaHeightBar;
    View closingAngleView;
    View rtkNetConfigView;
    View pdopView;
    private Button connectButton;
    private Button disconnectButton;
    private SettingItemSelectDialogBar diffFormatBar;
    private SettingItemSelectDialogBar sendIntervalBar;
    private SettingItemSelectDialogBar rtkDataLinkBar;
    /**
     * The two radios are set as an exclusive pair by updateDataLinkRadios, and only shown for
     * Wi-Fi or cellular links on devices whose function list has "WIS".
     */
    private RadioButton crossettingRadio;
    private RadioButton intelligentRadio;
    private SettingItemSelectDialogBar netConfigApnBar;
    private SettingItemSwitchBar keepOriginalDataBar;
    private SettingItemSelectDialogBar edtAntennaHeightBar;
    /**
     * App-side antenna settings from SoftwareConfigManager; the connected paths of
     * applyAntennaHeight and applyAntennaType write into it and then call saveConfig, and the
     * antenna dialog's dismiss handler reads the type back from it.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    private SettingItemSelectDialogBar staticCollectIntervalBar;
    /**
     * Slot 0 holds the outcome of the last antenna method event and slot 1 that of the last
     * antenna height event; each of the two handlers checks the other slot to decide whether the
     * loading dialog can close.
     */
    private int[] antennaCommandStatus = new int[2];
    /**
     * All three slots are set to command_wait when an APN configuration is confirmed, just before
     * the APN and its user and password are sent.
     */
    private int[] apnCommandStatus = new int[3];
    /**
     * Becomes true only after the antenna dialog is confirmed and never returns to false here, so
     * method events that arrive before any such confirmation close the dialog without a success
     * tip.
     */
    private boolean antennaHeightChanged = false;

    /**
     * Only when the selected data linker is DEMO is the demo manager seeded with base station
     * values and its function list, before InitUI reads them back.
     */
    private void initDemoModeData() {
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            DemoModeManage.GetInstance().initBaseStationData();
            DemoModeManage.GetInstance().initAvaiilablFunctio();
        }
    }

    /**
     * The requestCode is not used; a null name falls back to the serial number from
     * RegisterManager, and on the connected path the loading dialog stays up until
     * DevicePointNameEvent arrives.
     */
    private void setStaticPointName(final int requestCode, String data) {
        if (data == null) {
            data = RegisterManager.getInstance(null).getSnOrHandSn();
        }
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setStaticCollectStaticPointName(data);
        } else {
            DemoModeManage.GetInstance().setPointName(data);
        }
    }

    /**
     * 更新无线导航按钮状态（带自动连接和直接配置的情况
     */
    private void updateDataLinkRadios() {
        // Only cellular and Wi-Fi links carry the work-mode choice; for any other link the radios
        // keep whatever state they already had.
        if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("CELLULAR_NET") ||
                (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("WIFI"))) {
            // A work mode of "wiselink" (any case) checks the intelligent radio, and every other
            // mode checks the crossetting radio, so exactly one is checked.
            if (DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("wiselink")) {
                crossettingRadio.setChecked(false);
                intelligentRadio.setChecked(true);
            } else {
                crossettingRadio.setChecked(true);
                intelligentRadio.setChecked(false);
            }
        }
    }

    /**
     * The dialog is created without an input field; a dismiss with true reads the antenna type
     * from the shared antennaHeightConfig rather than from the dialog, applies it, and marks the
     * change so the method event shows a tip.
     */
    private void showAntennaHeightDialog() {
        AntennaHeightSettingDialog dialog = AntennaHeightSettingDialog.newInstanceWithInput(false);
        dialog.setDismissListener(new AntennaHeightSettingDialog.AntennaHeightDismissListener() {
            @Override
            public void onDismissed(DialogInterface dialog, boolean bm) {
                if (bm) {
                    int type = antennaHeightConfig.getAntennaType();
                    // On the connected path this also saves the type into the app config before
                    // the device answers.
                    applyAntennaType(type);
                    antennaHeightChanged = true;
                }
            }
        });

        dialog.show(getSupportFragmentManager(), "AntennaHighDialog");
    }

    /**
     * indexOf returns -1 when the device's current format is not in its list of available formats,
     * and that -1 is passed straight to setSelectedIndex.
     */
    private void refreshDiffFormatList() {
        ArrayList<String> dataList = DeviceParManage.GetInstance().getAvailableDiffType();
        diffFormatBar.setListData(dataList);
        diffFormatBar.setSelectedIndex(dataList.indexOf(DeviceParManage.GetInstance().getBaseDiffFormat()));
    }

    private void InitUI() {
        connectButton = (Button) findViewById(R.id.buttonBasicStationConnect);
        disconnectButton = (Button) findViewById(R.id.buttonBasicStationDisConnect);
        connectButton.setOnClickListener(this);
        disconnectButton.setOnClickListener(this);

        diffFormatBar = (SettingItemSelectDialogBar) findViewById(R.id.differentialFormatBar);
        diffFormatBar.setOnSelectListener(this);
        {
            // 初始化时若差分格式为空，延时2秒后重读
            if (TextUtils.isEmpty(DeviceParManage.GetInstance().getBaseDiffFormat())) {
                // The bar stays disabled for the 2000 ms before one retry; after the retry it is
                // re-enabled only if the base station is not running, matching what
                // updateConnectedState would set.
                diffFormatBar.setEnabled(false);
                diffFormatBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDiffFormatList();
                        diffFormatBar.setValue(DeviceParManage.GetInstance().getBaseDiffFormat());
                        if (!DeviceParManage.GetInstance().getBaseStationStart()) {
                            diffFormatBar.setEnabled(true);
                        }
                    }
                }, 2000);
            } else {
                refreshDiffFormatList();
            }
        }

        sendIntervalBar = (SettingItemSelectDialogBar) findViewById(R.id.sendIntervalBar);
        sendIntervalBar.setOnSelectListener(this);
        {
            // The interval text must match an option string exactly for indexOf to find it: 1.0
            // gives "1", 0.5 gives "0.5", 0.05 gives "0.05"; a value like 5.0 gives "5", which is
            // not among the "1" and "2" options, so the index is -1.
            double interval = DeviceParManage.GetInstance().getBaseSendInterval();
            String intervalText = String.format(Locale.ENGLISH, "%.2f", interval);
            if (interval >= 1.0) {
                intervalText = String.format(Locale.ENGLISH, "%.0f", interval);
            } else if (interval >= 0.1) {
                intervalText = String.format(Locale.ENGLISH, "%.1f", interval);
            }
            ArrayList<String> dataList = getSendIntervalOptions();
            sendIntervalBar.setListData(dataList);
            sendIntervalBar.setSelectedIndex(dataList.indexOf(intervalText));
        }

        coordinateView = findViewById(R.id.layoutBaseStationCoordinate);
        if (coordinateView != null) {
            coordinateView.setOnClickListener(this);
        }

        // The left key opens the antenna sketch screen and the right key opens the antenna type
        // dialog; the separate edtAntennaHeight row handles typing a height.
        antennaHeightBar = (SettingItemDoubleSelectDialogBar) findViewById(R.id.layoutBaseStationAntennaHigh);
        if (antennaHeightBar != null) {
            antennaHeightBar.setSelfOnClickListener(new SettingItemDoubleSelectDialogBar.onClickListener() {
                @Override
                public void onLeftKeyClick(View view) {
                    Intent intent = new Intent(SettingPageBaseStationActivity.this, BaseAntennaHeightSketchMapActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onRightKeyClick(View view) {
                    showAntennaHeightDialog();
                }
            });
        }
        // 输入框手动输入数据
        edtAntennaHeightBar = (SettingItemSelectDialogBar) findViewById(R.id.edtAntennaHeight);
        // Clicking opens a decimal input dialog with request code 6, which
        // onCustomDialogInputListener treats as an antenna height.
        edtAntennaHeightBar.setOnClickListener(this);

        closingAngleView = findViewById(R.id.layoutBaseStationClosingAngle);
        if (closingAngleView != null) {
            closingAngleView.setOnClickListener(this);
        }

        pdopView = findViewById(R.id.layoutBaseStationPdop);
        if (pdopView != null) {
            pdopView.setOnClickListener(this);
        }

        findViewById(R.id.lyPointName).setOnClickListener(this);
        keepOriginalDataBar = (SettingItemSwitchBar) findViewById(R.id.keepOriginalDataBar);
        // The switch, the point name row and the collect interval row all follow the recording
        // flag, so the two rows show only while raw data is kept.
        keepOriginalDataBar.setChecked(DeviceParManage.GetInstance().getRTKRecord());

        findViewById(R.id.lyPointName).setVisibility(DeviceParManage.GetInstance().getRTKRecord()
                ? View.VISIBLE : View.GONE);
        keepOriginalDataBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean bIsChecked) {
                // Toggling writes the flag straight to DeviceParManage, with no loading dialog and
                // no demo-mode branch.
                DeviceParManage.GetInstance().setRTKRecord(bIsChecked);
                findViewById(R.id.lyPointName).setVisibility(bIsChecked ? View.VISIBLE : View.GONE);
                findViewById(R.id.staticCollectIntervalBar).setVisibility(bIsChecked ? View.VISIBLE : View.GONE);
            }
        });

        staticCollectIntervalBar = (SettingItemSelectDialogBar) findViewById(R.id.staticCollectIntervalBar);
        staticCollectIntervalBar.setOnSelectListener(this);
        {
            // Same three-way formatting as the send interval, matched against the device's list of
            // allowed record intervals.
            double interval = DeviceParManage.GetInstance().getStaticCollectInterval();
            String intervalText = String.format(Locale.ENGLISH, "%.2f", interval);
            if (interval >= 1.0) {
                intervalText = String.format(Locale.ENGLISH, "%.0f", interval);
            } else if (interval >= 0.1) {
                intervalText = String.format(Locale.ENGLISH, "%.1f", interval);
            }
            ArrayList<String> dataList = getStaticIntervalOptions();
            staticCollectIntervalBar.setListData(dataList);
            staticCollectIntervalBar.setSelectedIndex(dataList.indexOf(intervalText));
            staticCollectIntervalBar.setVisibility(DeviceParManage.GetInstance().getRTKRecord()
                    ? View.VISIBLE : View.GONE);
        }

        rtkDataLinkBar = (SettingItemSelectDialogBar) findViewById(R.id.rtkDataLinkBar);
        rtkDataLinkBar.setOnSelectListener(this);
        {
            // Device link names are translated for display; selection handlers turn the shown text
            // back into the device name with getPrimalString before applying it.
            ArrayList<String> dataList = DeviceParManage.GetInstance().getAvailableDataLink();
            ArrayList<String> translatedDataList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                translatedDataList.add(StringManage.GetInstance(null).getLocalLanguageByDeviceStr(this, dataList.get(i)));
            }
            rtkDataLinkBar.setListData(translatedDataList);
        }

        rtkNetConfigView = findViewById(R.id.layoutSettingRtkNetConfig);
        if (rtkNetConfigView != null) {
            rtkNetConfigView.setOnClickListener(this);
        }
        // The radios must be assigned before updateDataLinkViews runs, because that call can reach
        // updateDataLinkRadios.
        crossettingRadio = (RadioButton) findViewById(R.id.radioCrossetting);
        intelligentRadio = (RadioButton) findViewById(R.id.radioRoIntelligentConnect);
        updateDataLinkViews(DeviceParManage.GetInstance().getCurDataLink());

        // This needs every bar it enables or disables to be assigned already, so it has to stay
        // after the lookups above.
        updateConnectedState(DeviceParManage.GetInstance().getBaseStationStart());


        View v = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        if (v != null) {
            v.setOnClickListener(this);
        }

        // Clicks open the APN dialog; the APN value itself is written into this bar only after the
        // dialog is confirmed.
        netConfigApnBar = (SettingItemSelectDialogBar) findViewById(R.id.netConfigApnBar);
        netConfigApnBar.setOnClickListener(this);
        findViewById(R.id.layoutIntelligentConnect).setOnClickListener(this);
    }

    /**
     * Returns empty when the antenna method index falls outside the AntennaHeightType array;
     * otherwise it shows the height, which is kept in metres, converted to the configured unit
     * with its suffix.
     */
    private String getAntennaHeightText() {
        int nType = DeviceParManage.GetInstance().getAntennaMethod();
        String[] strTypes = getResources().getStringArray(R.array.AntennaHeightType);
        if (nType < 0 || nType >= strTypes.length) {
            return "";
        }
        return ConverterUtils.getLengthFromMeterWithUnit(DeviceParManage.GetInstance().getAntennaHeight());
    }

    /**
     * Maps the antenna method index to its label, for example index 1 to the second
     * AntennaHeightType entry, and gives empty text for an index outside the array.
     */
    private String getAntennaTypeText() {
        int nType = DeviceParManage.GetInstance().getAntennaMethod();
        String[] strTypes = getResources().getStringArray(R.array.AntennaHeightType);
        if (nType < 0 || nType >= strTypes.length) {
            return "";
        }
        return String.format("%s", strTypes[nType]);
    }

    private String getCoordinateText() {
        return StringManage.GetInstance(this).
                getBaseStationLocalLanguage(this, DeviceParManage.GetInstance().getBaseStartMode());
    }

    /**
     * The send interval offers only these two fixed options, and OnSelect parses the chosen one as
     * an integer.
     */
    private ArrayList<String> getSendIntervalOptions() {
        ArrayList<String> intervals = new ArrayList<>();
        intervals.add("1");
        intervals.add("2");
        return intervals;
    }

    private ArrayList<String> getStaticIntervalOptions() {
        return DeviceParManage.GetInstance().getRecordAvailableInterval();
    }

    /**
     * Used by refreshValues and the collect interval event so the shown text matches the option
     * strings built in InitUI.
     */
    private String getStaticIntervalText() {
        double interval = DeviceParManage.GetInstance().getStaticCollectInterval();
        String intervalText = String.format(Locale.ENGLISH, "%.2f", interval);
        if (interval >= 1.0) {
            intervalText = String.format(Locale.ENGLISH, "%.0f", interval);
        } else if (interval >= 0.1) {
            intervalText = String.format(Locale.ENGLISH, "%.1f", interval);
        }
        return intervalText;
    }

    private void loadInitialValues() {
        refreshValues();
    }

    /**
     * The connected path sends method and height together and saves both to the app config; the
     * demo path leaves the app config untouched.
     */
    private void applyAntennaHeight(int nType, Double dHeight) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(nType, dHeight);
            antennaHeightConfig.setAntennaHigh(dHeight);
            antennaHeightConfig.setAntennaType(nType);
            SoftwareConfigManager.getInstance().saveConfig();
        } else {
            DemoModeManage.GetInstance().setAntennaMethodAndHeight(nType, dHeight);
        }
    }

    /**
     * Changes only the method; on the connected path the height already on the device is kept and
     * only the type is saved to the app config.
     */
    private void applyAntennaType(int nType) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setAntennaMethodAndHeightType(nType);
            antennaHeightConfig.setAntennaType(nType);
            SoftwareConfigManager.getInstance().saveConfig();
        } else {
            DemoModeManage.GetInstance().setAntennaMethodAndHeightType(nType);
        }
    }

    /**
     * The value has already been range-checked by onCustomDialogInputListener (0 to 90).
     */
    private void applyMaskAngle(int nAngle) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setMaskAngle(nAngle);
        } else {
            DemoModeManage.GetInstance().setMaskAngle(nAngle);
        }
    }

    /**
     * No loading dialog is shown here, but the start mode and start position handlers still call
     * hideLoadingDialog when the device answers.
     */
    private void applyBaseStartInfo(String sMode, double dLatitude, double dLongitude, double dAltitude) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().setBaseStartInfo(sMode, dLatitude, dLongitude, dAltitude);
        } else {
            DemoModeManage.GetInstance().setBaseStartInfo(sMode, dLatitude, dLongitude, dAltitude);
        }
    }

    /**
     * The index is checked against a freshly fetched list, and an out-of-range index is ignored;
     * the connected path uses an auto-timeout loading dialog, so it closes even if no format event
     * arrives.
     */
    private void applyDiffFormat(int nIndex, String currentSelection) {
        ArrayList<String> list = DeviceParManage.GetInstance().getAvailableDiffType();
        if (nIndex >= 0 && nIndex < list.size()) {
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialogAutoTimeout(-1);
                DeviceParManage.GetInstance().setBaseDiffFormat(list.get(nIndex));
            } else {
                DemoModeManage.GetInstance().setBaseDiffFormat(list.get(nIndex));
            }
        }
    }

    private void applyPdop(double dPdop) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setBaseStationPDOP(dPdop);
        } else {
            DemoModeManage.GetInstance().setBaseStationPDOP(dPdop);
        }
    }

    private void applySendInterval(int nInterval) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setBaseSendInterval(nInterval);
        } else {
            DemoModeManage.GetInstance().setBaseSendInterval(nInterval);
        }
    }

    /**
     * A false result from setCurDataLink means the device must confirm, so the dialog waits for
     * DeviceDataLinkChangedEvent; true means the link was set at once, and the same result event
     * is posted locally so the views update on one path.
     */
    private void applyDataLink(String sDataLink) {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            if (!DeviceParManage.GetInstance().setCurDataLink(sDataLink)) {
                showLoadingDialog(-1, 5000);  // 5000ms 内没响应则取消
            } else {
                RtkManagerNotify.eventDataLinkChangedResult(true, sDataLink);
            }
        } else {
            DemoModeManage.GetInstance().setBaseCurDataLink(sDataLink);
        }
    }

    /**
     * There is no connection check here; OnSelect decides between this and the demo manager.
     */
    private void applyStaticCollectInterval(double dInterval) {
        DeviceParManage.GetInstance().setStaticCollectInterval(dInterval);
    }

    /**
     * The loading timer is extended to accept_point_wait_time, and DeviceConnectEvent closes it
     * and reports the result.
     */
    private void startBaseStation() {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setBaseStationStart(true);
            resetLoadingDialogTimer(DeviceConstant.accept_point_wait_time);
        } else {
            DemoModeManage.GetInstance().setBaseStationStart(true);
        }
    }

    /**
     * Like startBaseStation, the result comes back through DeviceDisconnectEvent, which re-enables
     * the controls on success.
     */
    private void stopBaseStation() {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showLoadingDialog(-1, -1);
            DeviceParManage.GetInstance().setBaseStationStart(false);
            resetLoadingDialogTimer(DeviceConstant.accept_point_wait_time);
        } else {
            DemoModeManage.GetInstance().setBaseStationStart(false);
        }
    }

    /**
     * Refreshes every row from DeviceParManage, except the mask angle, which comes from the saved
     * satellite angle limit when no receiver is connected.
     */
    private void refreshValues() {
        // 刷新显示
        diffFormatBar.setValue(DeviceParManage.GetInstance().getBaseDiffFormat());
        sendIntervalBar.setValue(String.valueOf(DeviceParManage.GetInstance().getBaseSendInterval()));
        SettingItemSelectDialogBar sBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationCoordinate);
        sBar.setValue(getCoordinateText());

        SettingItemDoubleSelectDialogBar dBar = (SettingItemDoubleSelectDialogBar) findViewById(R.id.layoutBaseStationAntennaHigh);
        dBar.setValue(getAntennaTypeText());
        edtAntennaHeightBar.setValue(getAntennaHeightText());

        // When connected, the mask angle shown is the device value, and the device event later
        // copies it into the saved limit config.
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            sBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationClosingAngle);
            sBar.setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        } else {
            sBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationClosingAngle);
            sBar.setValue(
                    String.valueOf(
                            SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSatelliteAngle()
                    )
            );
        }
        // setSelectDialogBarValue is looked up by id, so the point name row needs no field.
        setSelectDialogBarValue(R.id.lyPointName, DeviceParManage.GetInstance().getStaticCollectPointName());

        sBar = (SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationPdop);
        sBar.setValue(String.valueOf(DeviceParManage.GetInstance().getBaseStationPDOP()));

        staticCollectIntervalBar.setValue(getStaticIntervalText());
    }

    /**
     * 更新数传方式
     *
     */
    private void updateDataLinkViews(String sDataLink) {
        if (sDataLink == null) {
            return;
        }
        View apnView = findViewById(R.id.layoutSettingRtkNetConfig);
        View apnSetView = findViewById(R.id.netConfigApnBar);
        View apnConfigView = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        View wisView = findViewById(R.id.layoutIntelligentConnect);

        apnSetView.setVisibility(View.GONE);
        apnConfigView.setVisibility(View.GONE);
        String sTemp = StringManage.GetInstance(this).getLocalLanguageByDeviceStr(this, sDataLink);
        rtkDataLinkBar.setValue(sTemp);
        if (rtkDataLinkBar != null && rtkNetConfigView != null) {
            rtkDataLinkBar.setVisibility(View.VISIBLE);
            // The title switches to cros_connect, and the crossetting radio is shown, only in the
            // Wi-Fi and cellular cases and only when the device function list has "WIS".
            setControlText(R.id.textView2, getString(R.string.setting_rtk_data_net_setting));
            crossettingRadio.setVisibility(View.GONE);
            // 切换到CDMA后不管有没有apn都要显示配置
            switch (sDataLink) {
                case "UHF":
                    apnView.setVisibility(View.VISIBLE);
                    wisView.setVisibility(View.GONE);
                    setControlText(R.id.textViewSettingRtkNetConfigContent, "");
                    // Choosing UHF clears the net config summary text and asks DeviceParManage to
                    // apply its UHF model setting.
                    DeviceParManage.GetInstance().applyUhfModel();
                    break;
                case "WIFI":
                    apnView.setVisibility(View.VISIBLE);
                    apnConfigView.setVisibility(View.VISIBLE);
                    wisView.setVisibility(View.GONE);
                    if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                        //设备具有无线导航功能才显示！
                        wisView.setVisibility(View.VISIBLE);
                        setControlText(R.id.textView2, getString(R.string.cros_connect));
                        crossettingRadio.setVisibility(View.VISIBLE);
                    }
                    updateDataLinkRadios();
                    break;
                case "DUAL":
                    apnView.setVisibility(View.VISIBLE);
                    wisView.setVisibility(View.GONE);
                    break;
                case "CELLULAR_NET":
                    apnView.setVisibility(View.VISIBLE);
                    if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                        //设备具有无线导航功能才显示！
                        wisView.setVisibility(View.VISIBLE);
                        setControlText(R.id.textView2, getString(R.string.cros_connect));
                        crossettingRadio.setVisibility(View.VISIBLE);
                    }
                    updateDataLinkRadios();
                    break;
                case "BLUETOOTH":
                    apnView.setVisibility(View.VISIBLE);
                    crossettingRadio.setVisibility(View.GONE);
                    wisView.setVisibility(View.GONE);
                    break;
                // Any unlisted link hides both the net config row and the intelligent connect row.
                default:
                    apnView.setVisibility(View.GONE);
                    wisView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * true means the base station is running: only the disconnect button shows, and every setting
     * row is disabled so nothing can change while it broadcasts.
     */
    private void updateConnectedState(boolean bOn) {
        if (connectButton != null) {
            connectButton.setVisibility(bOn ? View.GONE : View.VISIBLE);
        }
        if (disconnectButton != null) {
            disconnectButton.setVisibility(bOn ? View.VISIBLE : View.GONE);
        }

        diffFormatBar.setEnabled(!bOn);
        coordinateView.setEnabled(!bOn);
        antennaHeightBar.setEnabled(!bOn);
        edtAntennaHeightBar.setEnabled(!bOn);
        closingAngleView.setEnabled(!bOn);
        pdopView.setEnabled(!bOn);
        sendIntervalBar.setEnabled(!bOn);
        rtkDataLinkBar.setEnabled(!bOn);
        rtkNetConfigView.setEnabled(!bOn);
        // The intelligent connect row is touched only on WIS devices with a cellular or Wi-Fi
        // link, which are the cases where updateDataLinkViews shows it.
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
            if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("CELLULAR_NET") ||
                    (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("WIFI"))) {
                //设备具有无线导航功能才显示！
                findViewById(R.id.layoutIntelligentConnect).setEnabled(!bOn);
            }
        }
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int nSelectIndex) {
        int id = view.getId();
        if (id == R.id.differentialFormatBar) {
            applyDiffFormat(nSelectIndex, view.getValue());
        } else if (id == R.id.sendIntervalBar) {
            int nTemp;
            try {
                // The send interval option text is parsed as an integer, so "2" becomes 2;
                // unparsable text ends the call without a tip.
                nTemp = Integer.parseInt(view.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            applySendInterval(nTemp);
        } else if (id == R.id.rtkDataLinkBar) {
            // The device link name is compared with the displayed, possibly translated, text, and
            // the shown text is converted back to the device name only when a change is applied.
            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(view.getValue()) == 0) {
                return;   // 跟之前一致不需要重新设置
            }
            applyDataLink(StringManage.GetInstance(null).getPrimalString(view.getValue()));
        } else if (id == R.id.staticCollectIntervalBar) {
            double interval = 0.0;
            try {
                // Parsed as a double, for example "0.5" gives 0.5; a parse failure returns
                // silently, and the connected path waits for DeviceCollectIntervalEvent to close
                // the loading dialog.
                interval = Double.parseDouble(view.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                showLoadingDialog(-1, -1);
                applyStaticCollectInterval(interval);
            } else {
                DemoModeManage.GetInstance().setStaticCollectInterval(interval);
            }
        }
    }

    @Override
    public void onRefresh() {
        showLoadingDialog(-1, DeviceConstant.wifi_list_wait_time, getString(R.string.WifiListRefreshing));
        DeviceParManage.GetInstance().scanWIFI();
    }

    @Override
    public void onConfirm(int nButton, int nSelectedIndex, ArrayList<SignalInfo> wifiList, String sExtra) {

        // The selected index is used directly on the list handed back by the dialog, and the
        // entry's label goes to connectWifi along with the extra text the dialog supplies.
        SignalInfo info = wifiList.get(nSelectedIndex);
        showLoadingDialog(-1, -1, getString(R.string.WifiConnecting));
        DeviceParManage.GetInstance().connectWifi(info.label, sExtra);
    }

    @Override
    public void onConfigConfirmed(int nIndex, String strAPN, String strAPNUser, String strAPNPassword) {
        // 6 is the index passed to the APN dialog in onClick, so only that dialog's confirmation
        // is acted on; the APN and the user/password pair go to the device as two separate calls.
        if (nIndex == 6) {
            netConfigApnBar.setValue(strAPN);
            apnCommandStatus[0] = apnCommandStatus[1] = apnCommandStatus[2] = DeviceConstant.command_wait;
            showLoadingDialogAutoTimeout(-1);
            DeviceParManage.GetInstance().setAPN(strAPN);
            DeviceParManage.GetInstance().setAPNUserAndPassword(strAPNUser, strAPNPassword);
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        isRegisterToEventBus = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();

        switch (requestCode) {
            // Request 1000 comes from the coordinate start screen; missing coordinate extras
            // default to 0.0.
            case 1000: {
                String strMode = bundle.getString("ItemMode");
                double dLatitude = bundle.getDouble("ItemLatitude", 0.0);
                double dLongitude = bundle.getDouble("ItemLongitude", 0.0);
                double dAltitude = bundle.getDouble("ItemAltitude", 0.0);
                applyBaseStartInfo(strMode, dLatitude, dLongitude, dAltitude);
            }
            break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutBaseStationCoordinate) {
            Intent intent = new Intent(this, SettingPageBaseCoordinateStartActivityKt.class);
            startActivityForResult(intent, 1000);
        }

        // 输入框手动输入数据
        else if (view.getId() == R.id.edtAntennaHeight) {
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(
                    getString(R.string.GeoInfoAntennaHeight), 6,
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            dialog.setOnListener(this);
            dialog.show(getSupportFragmentManager(), "InputDialog");
        }
        // 输入框手动输入数据
        else if (view.getId() == R.id.layoutBaseStationClosingAngle) {
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(
                    getString(R.string.satellite_angle), 4, InputType.TYPE_CLASS_NUMBER, "");
            dialog.setOnListener(this);
            dialog.show(getSupportFragmentManager(), "InputDialog");
        }
        // 输入框手动输入数据
        else if (view.getId() == R.id.layoutBaseStationPdop) {
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(
                    getString(R.string.GeoInfoPDOP), 5,
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            dialog.setOnListener(this);
            dialog.show(getSupportFragmentManager(), "InputDialog");
        } else if (view.getId() == R.id.buttonBasicStationConnect) {
            startBaseStation();
        } else if (view.getId() == R.id.buttonBasicStationDisConnect) {
            stopBaseStation();
            // Uploading stops right away, before the device confirms the disconnect; it is started
            // again only after a successful DeviceConnectEvent.
            RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
        } else if (view.getId() == R.id.layoutSettingRtkNetConfig) {
            // Exact string comparison picks the net config screen: UHF opens the INRS screen, and
            // the data list manager gets mode 1 for cellular or dual, 2 for Wi-Fi and 3 for
            // Bluetooth; other links open nothing.
            String sDataLink = DeviceParManage.GetInstance().getCurDataLink();
            if (sDataLink.compareTo("UHF") == 0) {
                Intent intent = new Intent(this, SettingPageRtkManagerNetConfigINRS.class);
                startActivity(intent);
            } else if (sDataLink.compareTo("CELLULAR_NET") == 0 ||
                    sDataLink.compareTo("DUAL") == 0) {
                Intent intent = SettingPageRtkManagerNetDataListManager.
                        createIntent(this, 1);
                startActivity(intent);
            } else if (sDataLink.compareTo("WIFI") == 0) {
                Intent intent = SettingPageRtkManagerNetDataListManager.
                        createIntent(this, 2);
                startActivity(intent);
            } else if (sDataLink.compareTo("BLUETOOTH") == 0) {
                Intent intent = SettingPageRtkManagerNetDataListManager.
                        createIntent(this, 3);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.layoutSettingRtkNetConfigWifiConfig) {
            // The list is built from the device's saved access points with request code 6; Refresh
            // and Confirm come back to onRefresh and onConfirm.
            wifiListDialog = WifiListDialog.newInstance(
                    getString(R.string.setting_rtk_net_config_wifi),
                    DeviceParManage.GetInstance().getVectorApPara(), -1, 6);
            wifiListDialog.show(getSupportFragmentManager(), "SelectDialog");
        } else if (view.getId() == R.id.netConfigApnBar) {
            SettingPageNetConfigAPNDialog dialog = SettingPageNetConfigAPNDialog.newInstance(
                    getString(R.string.setting_rtk_net_config_apn),
                    DeviceParManage.GetInstance().getAPN(),
                    DeviceParManage.GetInstance().getAPNUserName(),
                    DeviceParManage.GetInstance().getAPNPassword(), 6
            );
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "ApnDialog");
        } else if (view.getId() == R.id.layoutIntelligentConnect) {
            Intent intent = new Intent(this, SettingPageNetApnConnectActivity2.class);
            // Mode 0 is passed as the "mode" extra to the intelligent connect screen.
            intent.putExtra("mode", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.lyPointName) {
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newPointNameDialog(this);
            // The lambda forwards the dialog's request code and text to setStaticPointName, where
            // a null text falls back to the serial number.
            dialog.setOnListener((data1, data2) -> setStaticPointName(data1, data2));
            dialog.show(getSupportFragmentManager(), "pointNameDialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_base_station);

        UsageLogger.logFunction(SoftwareStatisticEnum.BaseStation.getName());

        // Must be loaded before any apply method runs, because the connected antenna paths write
        // into it.
        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();

        initDemoModeData();

        // InitUI has to come before loadInitialValues, because refreshValues writes into the bars
        // InitUI assigns.
        InitUI();
        loadInitialValues();
        setTitleListener();
    }

    @Override
    public void onCustomDialogInputListener(int requestCode, String data) {
        if (requestCode == 4) {
            int nAngle;
            try {
                nAngle = Integer.parseInt(data);
                // The mask angle must be a whole number from 0 to 90 inclusive: "91" shows the
                // range tip and "abc" shows the input tip.
                if (nAngle > 90 || nAngle < 0) {
                    showTipsInfo(R.string.setting_rtk_base_station_closing_angle_range_tips);
                    return;
                }
            } catch (NumberFormatException e) {
                showTipsInfo(R.string.Input_tips2);
                return;
            }
            applyMaskAngle(nAngle);
        } else if (requestCode == 5) {
            double dPdop = 0.0;
            try {
                dPdop = Double.parseDouble(data);
            } catch (NumberFormatException e) {
                return;
            }
            // The PDOP must be above 0 and at most 99, so "0" is rejected and "99" accepted;
            // unparsable text returns silently.
            if (dPdop <= 99.0 && dPdop > 0.0) {
                applyPdop(dPdop);
            } else {
                showTipsInfo(getString(R.string.ValueOverRange));
            }
        } else if (requestCode == 6) {
            if (data.isEmpty()) {
                showTipsInfo(getString(R.string.CorrectTips));
                return;
            }
            // Both slots are set to waiting so the method and height replies can hold the loading
            // dialog until both have arrived.
            antennaCommandStatus[0] = antennaCommandStatus[1] = DeviceConstant.command_wait;
            // The method stays as it is, and the text is converted from the configured unit to
            // metres, so with a metre setting "1.5" becomes 1.5.
            applyAntennaHeight(DeviceParManage.GetInstance().getAntennaMethod(),
                    ConverterUtils.getMeterFromSysUnitByConfig(data));
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int requestCode, int nSelectedIndex, ArrayList<String> dataList) {
        if (requestCode == 0) {
            applyDiffFormat(nSelectedIndex, dataList.get(nSelectedIndex));
        } else if (requestCode == 1) {
            int nTemp;
            try {
                nTemp = Integer.parseInt(dataList.get(nSelectedIndex));
            } catch (NumberFormatException e) {
                return;
            }
            applySendInterval(nTemp);
        } else if (requestCode == 3) {
            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(dataList.get(nSelectedIndex)) == 0) {
                return;   // 跟之前一致不需要重新设置
            }
            applyDataLink(StringManage.GetInstance(null).getPrimalString(dataList.get(nSelectedIndex)));
        } else if (requestCode == 15) {
            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(dataList.get(nSelectedIndex)) == 0) {
                return;   // 跟之前一致不需要重新设置
            }
            applyDataLink(StringManage.GetInstance(null).getPrimalString(dataList.get(nSelectedIndex)));
        } else if (requestCode == 11) {
            // Index 0 opens the net data list in mode 1 and index 1 the INRS screen; other indexes
            // do nothing.
            if (0 == nSelectedIndex) {
                Intent intent = SettingPageRtkManagerNetDataListManager.
                        createIntent(this, 1);
                startActivity(intent);
            } else if (1 == nSelectedIndex) {
                Intent intent = new Intent(this, SettingPageRtkManagerNetConfigINRS.class);
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DevicePointNameEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            setSelectDialogBarValue(R.id.lyPointName, event.getPointName());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Override
    public void onPause() {
        // Dismissed before super.onPause so the dialog does not stay attached while the screen is
        // hidden.
        if (null != wifiListDialog) {
            wifiListDialog.dismiss();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The work mode is read again on each resume, so the radios follow changes made while this
        // screen was hidden.
        updateDataLinkRadios();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceDiffFormatEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            diffFormatBar.setValue(event.getDiffFormat());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceSendIntervalEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            // Formatted with the same rules as in InitUI, so 2.0 shows as "2".
            double interval = event.getSendInterval();
            String intervalText = String.format(Locale.ENGLISH, "%.2f", interval);
            if (interval >= 1.0) {
                intervalText = String.format(Locale.ENGLISH, "%.0f", interval);
            } else if (interval >= 0.1) {
                intervalText = String.format(Locale.ENGLISH, "%.1f", interval);
            }

            sendIntervalBar.setValue(intervalText);
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceStartModeEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        ((SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationCoordinate)).setValue(getCoordinateText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceStartPositionEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceAntennaMethodEvent event) {
        if (event == null) {
            return;
        }

        if (event.getStatus()) {
            if (antennaCommandStatus[1] == DeviceConstant.command_success || antennaCommandStatus[1] == DeviceConstant.command_none) {
                hideLoadingDialog();
                // 用户操作造成的变更应该提示
                if (antennaHeightChanged) {
                    showTipsInfo(R.string.ParamSetSuccess);
                }
            } else if (antennaCommandStatus[1] == DeviceConstant.command_failed) {
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        } else {
            // A failure closes the dialog and shows a tip unless the height reply is still
            // pending, in which case the height handler reports.
            if (antennaCommandStatus[1] != DeviceConstant.command_wait) {
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        }
        // Recorded after the checks so the height handler can read it if its reply comes later.
        antennaCommandStatus[0] = event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
        ((SettingItemDoubleSelectDialogBar) findViewById(R.id.layoutBaseStationAntennaHigh)).setValue(getAntennaTypeText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceAntennaHeightEvent event) {
        if (event == null) {
            return;
        }

        if (event.getStatus()) {
            if (antennaCommandStatus[0] == DeviceConstant.command_success || antennaCommandStatus[0] == DeviceConstant.command_none) {
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetSuccess);
            } else if (antennaCommandStatus[0] == DeviceConstant.command_failed) {
                hideLoadingDialog();
                showTipsInfo(R.string.ParamSetFail);
            }
        } else {
            if (antennaCommandStatus[0] != DeviceConstant.command_wait) {
                hideLoadingDialog();
            }
            showTipsInfo(R.string.ParamSetFail);
        }

        // Recorded for the method handler, then both the type and height rows are refreshed from
        // DeviceParManage.
        antennaCommandStatus[1] = event.getStatus() ? DeviceConstant.command_success : DeviceConstant.command_failed;
        ((SettingItemDoubleSelectDialogBar) findViewById(R.id.layoutBaseStationAntennaHigh)).setValue(getAntennaTypeText());
        edtAntennaHeightBar.setValue(getAntennaHeightText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceMaskAngleEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            ((SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationClosingAngle))
                    .setValue(String.valueOf(event.getMaskAngle()));
            SoftwareConfigManager.getInstance().getConfig()
                    .getSaveLimitConfig().setSatelliteAngle(event.getMaskAngle());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DevicePDOPEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            ((SettingItemSelectDialogBar) findViewById(R.id.layoutBaseStationPdop))
                    .setValue(String.valueOf(event.getPDOP()));
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaticCollectEvent.DeviceCollectIntervalEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            setSelectDialogBarValue(R.id.staticCollectIntervalBar, getStaticIntervalText());
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceConnectEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
        updateConnectedState(event.getStatus());

        if (event.getStatus()) {
            RtkBaseUploadDataManage.INSTANCE.startReceiverAndUpload();
        }

        // 这里要关了
        if (event.getStatus()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseStationEvent.DeviceDisconnectEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        showTipsInfo(event.getStatus() ? R.string.setting_rtk_static_station_disconnect_success
                : R.string.setting_rtk_static_station_disconnect_failed);
        if (event.getStatus()) {
            updateConnectedState(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RtkManagerEvent.DeviceDataLinkChangedEvent event) {
        hideLoadingDialog();
        if (event.getIsSuccess()) {
            updateDataLinkViews(event.getName());
        }
        showTipsInfo(getString(event.getIsSuccess() ? R.string.ParamSetSuccess : R.string.ParamSetFail));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigWifiEvent.DeviceNetScanWIFIEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        if (event.getStatus()) {
            showTipsInfo(R.string.WifiListSuccess);
        } else {
            showTipsInfo(R.string.WifiListFailed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigWifiEvent.DeviceNetConnectWIFIEvent event) {
        if (event == null) {
            return;
        }

        hideLoadingDialog();
        ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig)).setValue(event.getWifiName());
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigINRSEvent.DeviceModelEvent event) {
        if (event == null) {
            return;
        }
        findViewById(R.id.layoutSettingRtkNetConfig).setVisibility(DeviceParManage.GetInstance().isP900UHFModel() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, String inputString) {
        SettingItemSelectHelper.notifyItemSelected(this, view, inputString);
    }
}
