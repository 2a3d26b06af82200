/*
 * Edits the base-station part of a configuration template. When the shared view model emits a
 * TemplateBean, applyTemplate takes its BaseBean, creating one if it is absent, and
 * loadFormFromConfig copies its values into the bound widgets. Widget callbacks and input dialogs
 * then write each edit straight into baseBean and its nested data-link, CORS and start-coordinate
 * objects. The chosen data link decides which of the UHF, CORS and WiFi sections are visible. On
 * save, collectFormValues checks the visible fields and copies the remaining text values before
 * saveTemplateBean stores the template. onCreate builds the start-mode lists, and onViewCreated
 * binds views and listeners before it starts observing the template.
 */
package com.renvalor.daldelin_general.device.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.dialog.SelectTemplateDialog;
import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.NetworkConfigInfo;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.BaseBean;
import com.garnovex.library.device.gnss.BaseStartCoordinates;
import com.garnovex.library.device.gnss.DataLinkSettingBean;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TemplateBean;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.RtkConfigBaseStationBinding;
import com.renvalor.daldelin_general.device.setting.SettingPageNetConfigAPNDialog;
import com.renvalor.daldelin_general.device.setting.SettingPageRtkManagerNetConfigINRS;
import com.renvalor.daldelin_general.device.setting.SettingPageRtkManagerNetDataListManager;
import com.renvalor.daldelin_general.device.setting.SmoothCollectorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 基站配置页面
 */
public class BaseStationSettingFragment extends BaseConfigFragment<RtkConfigBaseStationBinding> implements View.OnClickListener,
        SelectTemplateDialog.onCustomDialogSelectedListener,
        SettingPageNetConfigAPNDialog.ConfigConfirmListener,
        SettingItemSelectDialogBar.OnSelectListener {

    /** 当前编辑的模板 */
    private TemplateBean template;

    /** 模板中的基站配置 */
    private BaseBean baseBean;

    /** 点库选点的结果启动器 */
    private ActivityResultLauncher<PointLibraryParam> resultLauncher;

    /** 北坐标输入框（按 NorthEast 显示设置绑定） */
    private SettingItemEditTextBar northBar;

    /** 东坐标输入框（按 NorthEast 显示设置绑定） */
    private SettingItemEditTextBar eastBar;

    /**
     * Set from getBinding() in onViewCreated and set to null in onDestroyView. OnSelect returns
     * early when it is null; the other handlers use it directly, so they must only run while the
     * view exists.
     */
    private RtkConfigBaseStationBinding binding3;

    /** 天线高设置后的命令等待标记 */
    private final int[] antennaHeightWait = new int[2];
    /** APN 设置后的命令等待标记 */
    private final int[] appServerWait = new int[3];

    // 基站启动模式枚举
    private final List<RTKCMDParamsEnum> startModes = new ArrayList<>();
    /** 基站启动模式名称列表，并行于 startModes */
    private final List<String> startModeNames = new ArrayList<>();

    /**
     * CORS 模式 key 列表，并行于 corsModeNames。
     * key 用于 baseBean.corsConfigBean.setMode()；name 是 UI 显示。
     * 蓝牙数据链下没有 SOUTH 模式。
     */
    private final List<String> corsModeKeys = new ArrayList<>();
    /** CORS 模式显示名，与 corsModeKeys 索引对齐 */
    private final List<String> corsModeNames = new ArrayList<>();

    // SIM 卡类型枚举
    private final List<RTKCMDParamsEnum> simCards = Arrays.asList(
            RTKCMDParamsEnum.SIM_INNER,
            RTKCMDParamsEnum.SIM_EXTERNAL
    );

    /** 坐标输入方式：0-平面坐标(NEH)，1-大地坐标(BLH) */
    private int coordInputType = 1;

    /** 基站启动模式（RTKCMDParamsEnum：BaseStartModeManual/Repeat/Single/Smart/Slink） */
    private RTKCMDParamsEnum startMode = RTKCMDParamsEnum.BaseStartModeManual;

    // -------------------------------------------------------------------------
    // Template setup
    // -------------------------------------------------------------------------

    private void applyTemplate(TemplateBean templateBean) {
        // The type is forced to 1 on every emission. A missing BaseBean is created and attached to
        // the template, so later handlers that write into baseBean change the object that
        // saveTemplateBean will store, not a detached copy.
        template = templateBean;
        template.setType(1);
        baseBean = template.getBaseBean();
        if (baseBean == null) {
            baseBean = new BaseBean();
            template.setBaseBean(baseBean);
        }
        // Runs on each LiveData emission, so the form is refilled whenever a new template arrives.
        // This step is only reached after baseBean is non-null.
        loadFormFromConfig();
    }

    /**
     * Takes no arguments. The template reaches the fragment through the view model once the view
     * is created.
     */
    public static BaseStationSettingFragment newInstance() {
        return new BaseStationSettingFragment();
    }

    private void checkWiseLink() {
        String curDataNetString = DeviceParManage.GetInstance().getCurDataLink();
        if (curDataNetString.equalsIgnoreCase("CELLULAR_NET") || DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("WIFI")) {
            DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("wiselink");
        }
    }

    // ------------------------------------------------------------------
    // Save & exit
    // ------------------------------------------------------------------

    private boolean collectFormValues() {
        // 读取页面值写入配置
        if (!applyTemplateName(template)) return false;
        // applyTemplateName must succeed before any field is read. The type is set to 1 again so
        // the saved template is marked as a base-station template even if it was changed after
        // applyTemplate.
        template.setType(1);
        // The CORS fields are checked only while corsLayout is visible. applyDataLinkLayout makes
        // it visible for the cellular, WiFi and dual links. An empty IP, port or mode shows a tip,
        // and the false result stops both save paths before saveTemplateBean runs.
        if (binding3.corsLayout.getVisibility() == View.VISIBLE) {
            String ip = binding3.ipBar.getValue();
            String port = binding3.portBar.getValue();
            String account = binding3.userNameBar.getValue();
            String pwd = binding3.passwordEdit.getText().toString();
            String mode = binding3.corsModeBar.getValue();
            String appserver = binding3.acceptPointBar.getValue();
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

            // The bars are copied over the config object. Values picked in the server list still
            // reach here, because onCorsAddressSelected refreshes the IP and port bars through
            // loadCorsFields. The mode key is not set here; onCorsModeSelected stores it when it
            // is picked.
            NetworkConfigInfo.NetworkItem corsConfigBean = baseBean.getCorsConfigBean();
            corsConfigBean.setName(binding3.corsNameBar.getValue());
            corsConfigBean.setIp(binding3.ipBar.getValue());
            corsConfigBean.setPort(binding3.portBar.getValue());
            corsConfigBean.setUserName(binding3.userNameBar.getValue());
            corsConfigBean.setUserPasswd(binding3.passwordEdit.getText().toString());

        }

        // The mode comes from the startMode field, which onStartModeSelected keeps current. Only
        // the manual mode carries coordinates. Every other mode stores latitude, longitude and
        // altitude as 0.0.
        BaseStartCoordinates startCoordinates = baseBean.getStartCoordinates();
        startCoordinates.setMode(startMode);
        if (startMode == RTKCMDParamsEnum.BaseStartModeManual) {
            // coordInputType 0 means plane input. North and east come from northBar and eastBar,
            // which initUI maps to the first and second plane bars according to the NorthEast
            // display setting, and CoordinateUtils.fromNeh turns them into geodetic values before
            // they are stored.
            if (coordInputType == 0) {
                if (TextUtils.isEmpty(binding3.altitudeBar.getValue()) ||
                        TextUtils.isEmpty(binding3.longitudeBar.getValue()))
                    return false;
                Coordinate c = CoordinateUtils.fromNeh(northBar.getDoubleValue(), eastBar.getDoubleValue(), binding3.heightBar.getDoubleValue());
                startCoordinates.setLatitude(c.getLatitude());
                startCoordinates.setLongitude(c.getLongitude());
                startCoordinates.setAltitude(c.getAltitude());
            } else {
                if (TextUtils.isEmpty(binding3.altitudeBar.getValue()) ||
                        TextUtils.isEmpty(binding3.longitudeBar.getValue()))
                    return false;
                // In geodetic mode the three bars are stored without conversion.
                startCoordinates.setLatitude(binding3.latitudeBar.getDoubleValue());
                startCoordinates.setLongitude(binding3.longitudeBar.getDoubleValue());
                startCoordinates.setAltitude(binding3.altitudeBar.getDoubleValue());
            }
        } else {
            startCoordinates.setLatitude(0.0);
            startCoordinates.setAltitude(0.0);
            startCoordinates.setLongitude(0.0);
        }

        // For a WiFi link both the SSID and the password bar must be non-empty before they are
        // copied into baseBean. Other link types leave the stored WiFi values as they were.
        if (baseBean.getDataLinkType() == RTKCMDParamsEnum.WIFI) {
            String ssidValue = binding3.wifiSsidBar.getValue();
            String pwdValue = binding3.wifiPasswordBar.getValue();
            if (ssidValue.isEmpty()) {
                showTipsInfo(R.string.wifi_ssid_not_be_empty);
                return false;
            }
            if (pwdValue.isEmpty()) {
                showTipsInfo(R.string.wifi_ssid_not_be_empty);
                return false;
            }

            baseBean.setWifiSSID(ssidValue);
            baseBean.setWifiPassword(pwdValue);
        }
        return true;
    }

    // 显示新的 BLH 坐标，并按 blh → neh 转换同步写入北/东/高输入框。用于从点库/手动输入后的回填。
    private void updateCoordinateViews(Double latitude, Double longitude, Double altitude) {
        // Fills both the geodetic bars and the plane bars at once, so switching the coordinate
        // type shows matching values. In the returned array, index 0 is north, 1 is east and 2 is
        // height. baseBean is not touched here: onPointLibrarySelected stores its point itself,
        // while other callers rely on collectFormValues to read the bars.
        double[] neh = CoordTransformManager.getInstance().blh2nehArray(latitude, longitude, altitude);
        binding3.latitudeBar.setDoubleValue(latitude);
        binding3.longitudeBar.setDoubleValue(longitude);
        binding3.altitudeBar.setDoubleValue(altitude);
        northBar.setDoubleValue(neh[0]);
        eastBar.setDoubleValue(neh[1]);
        binding3.heightBar.setDoubleValue(neh[2]);
    }

    // 写入卫星截止角并刷新显示，范围校验在调用方完成。
    private void setSatelliteAngle(int value) {
        // Updates the view and the bean together. onSatelliteAngleEntered has already limited the
        // value to 0..90.
        binding3.satelliteAngleBar.setValue(String.valueOf(value));
        baseBean.setSatelliteEnableAngle(value);
    }

    // 按列表位置写入差分格式
    private void setDiffFormatByIndex(int position, String fallbackText) {
        // The list is fetched again from DeviceParManage, so the position lines up with the
        // diffFormatBar list only while the device reports the same list that initUI loaded. A
        // position outside the list stores nothing; for example, position 2 on a two-entry list is
        // ignored.
        ArrayList<String> diffList = DeviceParManage.GetInstance().getAvailableDiffType();
        if (position >= 0 && position < diffList.size()) {
            baseBean.setDifferentialFormat(diffList.get(position));
        }
    }

    // pdop 写入 + view 同步刷新
    private void setPdop(double value) {
        // Stores the value in the bean and shows its String.valueOf form, for example 2.5 becomes
        // "2.5". onPdopEntered has already checked the range.
        binding3.pdopBar.setValue(String.valueOf(value));
        baseBean.setPdop(value);
    }

    // 发射间隔写入
    private void setFiringInterval(int seconds) {
        // Only the bean changes. The interval bar already shows the picked entry.
        baseBean.setFiringInterval(seconds);
    }

    // 数据链切换核心逻辑，OnSelect 与 onCustomDialog 回调共用
    private void changeDataLink(String dataLinkName) {
        // findRTKCMDParamsEnum maps the raw link name back to its enum. A name with no match
        // leaves the link, the layout and the bean unchanged.
        RTKCMDParamsEnum newDataLink = findRTKCMDParamsEnum(dataLinkName);
        if (null == newDataLink) {
            return; // not likely to occur
        }
        baseBean.setDataLinkType(newDataLink);

        // dataLinkType 同步进 dataLinkSettingBean
        baseBean.getDataLinkSettingBean().setDataLinkType(newDataLink);

        // Rebuilds the CORS mode list for the new link, changes which sections are visible, and
        // reloads the UHF and CORS widgets from the bean.
        applyDataLinkLayout(newDataLink);
    }

    private void saveConfigAndExit() {
        // The true flag is what sets this apart from toSave, which passes false. A failed check
        // returns before anything is stored.
        if (!collectFormValues()) return;

        saveTemplateBean(template, true);

    }

    // -------------------------------------------------------------------------
    // Load form from config
    // -------------------------------------------------------------------------

    /** 把模板中的基站配置显示到页面上 */
    private void loadFormFromConfig() {
        // 差分格式
        String format = baseBean.getDifferentialFormat();
        // A stored format is displayed even when it is not in the bar's list. indexOf then gives
        // -1 and Math.max falls back to 0, so the text and the selected index can differ. For
        // example, a format missing from a three-entry list shows its own text with entry 0
        // selected.
        if (!TextUtils.isEmpty(format)) {
            binding3.diffFormatBar.setValue(format);
            int fIdx = binding3.diffFormatBar.getListData().indexOf(format);
            binding3.diffFormatBar.setSelectedIndex(Math.max(fIdx, 0));
        } else {
            binding3.diffFormatBar.setSelectedIndex(0);
            binding3.diffFormatBar.setValue("");
        }
        // 发射间隔
        int interval = baseBean.getFiringInterval();
        // The int is turned into text for display and lookup. A stored 1 becomes "1" and matches
        // the first option. A stored 5 is not among the options "1" and "2", so the text reads "5"
        // while index 0 is selected.
        binding3.intervalBar.setValue(String.valueOf(interval));
        int iIdx = binding3.intervalBar.getListData().indexOf(String.valueOf(interval));
        binding3.intervalBar.setSelectedIndex(Math.max(iIdx, 0));


        // startModes and startModeNames run in parallel, so one index serves both. A mode missing
        // from startModes gives indexOf -1, which becomes 0 (manual). This happens, for example,
        // with a saved Slink mode on a device without SLINK. In that case the startMode field
        // still holds the saved enum while the bar shows manual.
        binding3.startModeBar.setListData(startModeNames);
        BaseStartCoordinates startCoordinates = baseBean.getStartCoordinates();
        this.startMode = startCoordinates.getMode();
        int modeIdx = Math.max(startModes.indexOf(startCoordinates.getMode()), 0);
        binding3.startModeBar.setIndex(modeIdx);

        binding3.startModeBar.setValue(startModeNames.get(modeIdx));
        // The coordinate inputs are shown only for the manual mode, matching onStartModeSelected.
        if (startCoordinates.getMode() == RTKCMDParamsEnum.BaseStartModeManual) {
            binding3.manualCoordinateLayout.setVisibility(View.VISIBLE);
        } else {
            binding3.manualCoordinateLayout.setVisibility(View.GONE);
        }
        // The stored coordinates are shown whatever the mode is, so switching to manual later
        // shows the last saved position, or zeros from a non-manual save.
        updateCoordinateViews(
                startCoordinates.getLatitude(),
                startCoordinates.getLongitude(),
                startCoordinates.getAltitude()
        );

        // The point-name bar is visible only while raw recording is on, the same rule
        // onRecordRawChanged applies.
        boolean recordRawData = baseBean.getRecordRawData();
        binding3.recordRawSwitch.setChecked(recordRawData);
        binding3.pointNameBar.setVisibility(recordRawData ? View.VISIBLE : View.GONE);
        String pointName = baseBean.getPointName();
        if (TextUtils.isEmpty(pointName)) {
            binding3.pointNameBar.setValue("");
        } else {
            binding3.pointNameBar.setValue(pointName);
        }

        // The stored method is used directly as a position in the bar's list. An empty list clears
        // both bars. A position outside the list leaves both text values unchanged, even though
        // setSelectedIndex has already been called with it.
        int antennaHight = baseBean.getAntennaHighMeasurementMethod();
        binding3.antennaMethodBar.setSelectedIndex(antennaHight);
        List<String> listData3 = binding3.antennaMethodBar.getListData();
        if (listData3.isEmpty()) {
            binding3.antennaMethodBar.setValue("");
            binding3.antennaHeightBar.setValue("");
        } else if (antennaHight >= 0 && antennaHight < listData3.size()) {
            binding3.antennaMethodBar.setValue(listData3.get(antennaHight));
            binding3.antennaHeightBar.setValue(String.valueOf(baseBean.getAntennaHighValue()));
        }

        // A null angle shows as empty text instead of "null".
        Integer satelliteEnableAngle = baseBean.getSatelliteEnableAngle();
        if (satelliteEnableAngle != null) {
            binding3.satelliteAngleBar.setValue(String.valueOf(satelliteEnableAngle));
        } else {
            binding3.satelliteAngleBar.setValue("");
        }

        // PDOP
        Double pdop = baseBean.getPdop();
        // A null PDOP is displayed as "0.0", but the bean keeps null until a value is entered.
        if (pdop != null) {
            binding3.pdopBar.setValue(String.valueOf(pdop));
        } else {
            binding3.pdopBar.setValue("0.0");
        }

        // applyDataLinkLayout already rebuilds the CORS modes and reloads the UHF and CORS fields.
        // The three calls after it run the same steps again with the same baseBean.
        RTKCMDParamsEnum dataLinkType3 = baseBean.getDataLinkType();
        applyDataLinkLayout(dataLinkType3);
        rebuildCorsModes(); // 重新建立CORS模式列表
        loadUhfFields();
        loadCorsFields();
    }

    /**
     * Populate the CORS / WiFi widgets from {@link #baseBean} once it has
     * been set.
     */
    private void loadCorsFields() {
        // The mode bar's list is set again because rebuildCorsModes may have changed its length
        // from three entries to two, or back, since the last load.
        if (baseBean == null) {
            return;
        }
        binding3.corsModeBar.setListData(corsModeNames);

        NetworkConfigInfo.NetworkItem cfg = baseBean.getCorsConfigBean();
        binding3.corsNameBar.setValue(cfg.getName());
        binding3.ipBar.setValue(cfg.getIp());
        binding3.portBar.setValue(cfg.getPort());
        binding3.userNameBar.setValue(cfg.getUserName());
        binding3.passwordEdit.setText(cfg.getUserPasswd());
        binding3.apnBar.setValue(cfg.getAppServer());
        binding3.acceptPointBar.setValue(cfg.getAcceptPoint());

        String mode = cfg.getMode();
        // The stored key is looked up in corsModeKeys, and the same index gives the display name.
        // For example, "TCPIP" is index 1 on a Bluetooth link and index 2 on other links. An
        // unknown or null key clears the bar.
        int modeIndex = corsModeKeys.indexOf(mode);
        if (modeIndex >= 0 && modeIndex <= corsModeNames.size()) {
            binding3.corsModeBar.setValue(corsModeNames.get(modeIndex));
        } else {
            binding3.corsModeBar.setValue(""); // default
        }
        // The SIM enum's position in simCards is used as a position in simCardBar's list, so that
        // list must be in the same inner-then-external order. A null SIM leaves the bar as it was.
        RTKCMDParamsEnum simCard = baseBean.getSimCard();
        if (simCard != null) {
            int idx = simCards.indexOf(simCard);
            if (idx >= 0) {
                String name = binding3.simCardBar.getListData().get(idx);
                binding3.simCardBar.setValue(name);
            } else {
                binding3.simCardBar.setValue("");
            }
        }

        // 加载 WiFi SSID/密码
        String ssid = baseBean.getWifiSSID();
        String password = baseBean.getWifiPassword();
        // Empty or null WiFi values show as empty text.
        if (TextUtils.isEmpty(ssid)) {
            binding3.wifiSsidBar.setValue("");
        } else {
            binding3.wifiSsidBar.setValue(ssid);
        }
        if (TextUtils.isEmpty(password)) {
            binding3.wifiPasswordBar.setValue("");
        } else {
            binding3.wifiPasswordBar.setValue(password);
        }

        return;
    }

    private void loadUhfFields() {
        if (baseBean == null) {
            // 这种应该不会发生的吧。。。
            return;
        }

        // Only a UHF link loads the radio widgets. For other links they keep whatever was shown
        // before.
        if (baseBean.getDataLinkType() == RTKCMDParamsEnum.UHF) {
            DataLinkSettingBean data = baseBean.getDataLinkSettingBean();

            // The channel list is "1" to "60", and channels start at 1, so index = channel - 1.
            // For example, channel 5 selects index 4.
            binding3.channelBar.setListData(getChannelOptions());
            binding3.channelBar.setIndex(data.getChannelID() - 1);
            binding3.channelBar.setValue(String.valueOf(data.getChannelID()));

            // A missing frequency is set to 457.0 in the bean as well as in the view, so the
            // default is also saved.
            Double frequency = data.getFrequency();
            if (frequency != null) {
                binding3.frequencyBar.setValue(String.valueOf(frequency));
            } else {
                data.setFrequency(457.0);
                binding3.frequencyBar.setValue("457.0");
            }

            int powerIdx;
            // Maps the power enum to the bar position, the reverse of toRadioPower: low 0, mid 1,
            // high 2. Any other value is shown as 0.
            switch (data.getPowerLevel()) {
                case RADIO_POWER_LOW:
                    powerIdx = 0;
                    break;
                case RADIO_POWER_MID:
                    powerIdx = 1;
                    break;
                case RADIO_POWER_HEIGHT:
                    powerIdx = 2;
                    break;
                default:
                    powerIdx = 0;
                    break;
            }
            binding3.powerBar.setIndex(powerIdx);

            // 空中波特率 - 从ListData中找到匹配的索引
            List<String> baudRateList = binding3.airBaudRateBar.getListData();
            String savedBaudRate = data.getAirBaudRate();

            // An unknown saved baud rate falls back to the first entry. That entry is both shown
            // and selected, but it is written to the bean only when the user picks a rate.
            int baudRateIndex = baudRateList.indexOf(savedBaudRate);
            if (baudRateIndex == -1) {
                baudRateIndex = 0;
            }
            binding3.airBaudRateBar.setIndex(baudRateIndex);
            binding3.airBaudRateBar.setValue(baudRateList.get(baudRateIndex));

            // 协议 - 从ListData中找到匹配的索引
            List<String> protocolList = binding3.protocolBar.getListData();
            String savedProtocol = data.getProtocolString();
            // A non-empty protocol string takes precedence, because OnSelect stores a string only
            // for protocols that have no enum and clears it when an enum is chosen. Otherwise the
            // enum's value is used as the display text.
            if (TextUtils.isEmpty(savedProtocol)) {
                // 没有协议字符串时用协议枚举值
                savedProtocol = data.getProtocol().getValue();

                int protocolIndex = protocolList.indexOf(savedProtocol);
                binding3.protocolBar.setIndex(protocolIndex);
                binding3.protocolBar.setValue(savedProtocol);
            } else {
                int protocolIndex = protocolList.indexOf(savedProtocol);
                binding3.protocolBar.setIndex(protocolIndex);
                binding3.protocolBar.setValue(savedProtocol);
            }
            // Must run after protocolBar's value is set, because the visibility check reads that
            // value.
            updateProtocolVisibility();

            binding3.highPerformanceSwitch.setChecked(data.getHighPerformanceMode());
            binding3.radioRelaySwitch.setChecked(data.getRadioRelay());
            // The radio smart-lock item stays hidden whatever the protocol. bindListeners hides it
            // too.
            binding3.radioSmartLockItem.setVisibility(View.GONE);
            binding3.baseSmartLockSwitch.setChecked(data.getBaseStationSmartLock());

            // A base-station ID of -1 means none is set and shows as empty text.
            int id = data.getBaseStationID();
            if (id != -1) {
                binding3.baseStationIdBar.setValue(String.valueOf(id));
            } else {
                binding3.baseStationIdBar.setValue("");
            }
        }


    }

    /**
     * Called from initData before any template arrives. It fills the widgets from the device's
     * current parameters, and loadFormFromConfig overwrites them once the view model emits.
     */
    private void loadDeviceDefaults() {
        binding3.diffFormatBar.setValue(DeviceParManage.GetInstance().getBaseDiffFormat());
        binding3.intervalBar.setValue(String.valueOf(DeviceParManage.GetInstance().getBaseSendInterval()));

        binding3.startModeBar.setValue(getBaseStartModeLocalName());
        int entAntennaType = DeviceParManage.GetInstance().getAntennaMethod();
        // A device antenna method outside the bar's list range falls back to position 0.
        if (entAntennaType < 0 || entAntennaType >= binding3.antennaMethodBar.getListData().size()) {
            binding3.antennaMethodBar.setSelectedIndex(0);
        } else {
            binding3.antennaMethodBar.setSelectedIndex(entAntennaType);
        }

        binding3.antennaHeightBar.setValue(String.valueOf(DeviceParManage.GetInstance().getAntennaHeight()));
        binding3.satelliteAngleBar.setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));

        binding3.pointNameBar.setValue(DeviceParManage.GetInstance().getStaticCollectPointName());
        binding3.pdopBar.setValue(String.valueOf(DeviceParManage.GetInstance().getBaseStationPDOP()));
    }

    /**
     * Turns the device's current start-mode string into its localized name.
     */
    private String getBaseStartModeLocalName() {
        return StringManage.GetInstance(requireActivity()).getBaseStationLocalLanguage(requireActivity(), DeviceParManage.GetInstance().getBaseStartMode());
    }

    /**
     * The smart lock and base ID controls are shown only when the view model's isProtocolSupported
     * accepts the protocol display value (the Farlink radio protocols).
     */
    private void updateProtocolVisibility() {
        // 获取当前选中的协议显示值
        String selectedProtocolDisplayValue = binding3.protocolBar.getValue();

        // 判断是否需要显示基站智能锁定和基站ID
        boolean isModem = mTemplateViewModel.isProtocolSupported(selectedProtocolDisplayValue);

        // Both the smart-lock switch and the base-station ID bar are shown or hidden together,
        // based on the view model's answer for the current protocol text.
        if (isModem) {
            binding3.baseSmartLockSwitch.setVisibility(View.VISIBLE);
            binding3.baseStationIdBar.setVisibility(View.VISIBLE);
        } else {
            binding3.baseSmartLockSwitch.setVisibility(View.GONE);
            binding3.baseStationIdBar.setVisibility(View.GONE);
        }
    }

    /**
     * Both lists are cleared and refilled in the same order, so an index into corsModeKeys always
     * matches the name at that index in corsModeNames. Bluetooth gives two entries (NTRIP, TCPIP)
     * and any other link gives three (NTRIP, SOUTH, TCPIP).
     */
    private void rebuildCorsModes() {

        corsModeKeys.clear();
        corsModeNames.clear();

        if (baseBean.getDataLinkType() == RTKCMDParamsEnum.BLUETOOTH) {
            corsModeKeys.add("NTRIP");
            corsModeKeys.add("TCPIP");
            corsModeNames.add(getString(R.string.setting_rtk_ntrip));
            corsModeNames.add(getString(R.string.setting_rtk_tcpip));
        } else {
            corsModeKeys.add("NTRIP");
            corsModeKeys.add("SOUTH");
            corsModeKeys.add("TCPIP");

            corsModeNames.add(getString(R.string.setting_rtk_ntrip));
            corsModeNames.add(getString(R.string.setting_rtk_south));
            corsModeNames.add(getString(R.string.setting_rtk_tcpip));
        }
    }

    /**
     * 按数据链刷新数据链选择框的显示值。
     */
    private void updateDataLinkUi(RTKCMDParamsEnum dataLinkType) {
        if (null == dataLinkType) {
            return;
        }
        binding3.apnBar.setVisibility(View.GONE);
        if (dataLinkType != RTKCMDParamsEnum.BLUETOOTH) {
            binding3.dataLinkBar.setValue(StringManage.GetInstance(requireContext()).getLocalLanguageByDeviceStr(requireActivity(), dataLinkType.getValue()));
        }
        binding3.dataLinkBar.setVisibility(View.VISIBLE);

        switch (dataLinkType) {
            case CELLULAR_NET: {
                boolean enableCORS = DeviceParManage.GetInstance().getAvailableFunction().contains("WIS");
                checkWiseLink();
                break;
            }
            case WIFI: {
                boolean enableCORS = DeviceParManage.GetInstance().getAvailableFunction().contains("WIS");
                checkWiseLink();
                break;
            }
            default:
                break;
        }

    }

    // 按数据链名称刷新数据链选择框显示值和 WiFi 输入框的显隐
    private void applyDataLinkVisibility(String selectedDataLinkName) {
        // Used once by initUI with the device's current link name, before a template arrives. The
        // WiFi fields are hidden first and shown again only when the name equals "WIFI".
        if (null == selectedDataLinkName) return;

        binding3.wifiSsidBar.setVisibility(View.GONE);
        binding3.wifiPasswordBar.setVisibility(View.GONE);
        if (!selectedDataLinkName.equalsIgnoreCase("BLUETOOTH")) {
            binding3.dataLinkBar.setValue(StringManage.GetInstance(requireContext()).getLocalLanguageByDeviceStr(requireActivity(), selectedDataLinkName));
        }
        binding3.dataLinkBar.setVisibility(View.VISIBLE);

        if (selectedDataLinkName.equals("WIFI")) {
            binding3.wifiSsidBar.setVisibility(View.VISIBLE);
            binding3.wifiPasswordBar.setVisibility(View.VISIBLE);
            boolean enableCORS = DeviceParManage.GetInstance().getAvailableFunction().contains("WIS");
            checkWiseLink();

        } else  if(selectedDataLinkName.equals("CELLULAR_NET")){
            boolean enableCORS = DeviceParManage.GetInstance().getAvailableFunction().contains("WIS");
            checkWiseLink();
        }
    }

    // -------------------------------------------------------------------------
    // Helper Functions
    // -------------------------------------------------------------------------

    /**
     * 绑定电台相关控件：信道 / 频率 / 协议 / 基站ID / 高性能模式 /
     * 中继 / 智能锁定 / 功率 / 空中波特率 等事件。
     */
    private void bindListeners() {

        // Channel, power and baud-rate picks go to dedicated handlers. The protocol bar shares the
        // fragment-wide OnSelect.
        binding3.channelBar
                .setOnSelectListener(this::onChannelSelected);

        // 频率手动输入
        binding3.frequencyBar.setEnabled(true);
        // Frequency is not picked from a list. Tapping the bar opens a numeric input dialog
        // handled by onFrequencyEntered.
        binding3.frequencyBar.setOnClickListener(this::showFrequencyDialog);

        // 电台协议
        ArrayList<String> dataLinkList = mTemplateViewModel.getRadioProtocols();
        // The protocol list comes from the view model. Its entries are looked up by display text
        // in OnSelect and in loadUhfFields.
        binding3.protocolBar.setListData(dataLinkList);
        binding3.protocolBar.setOnSelectListener(this);
        binding3.radioSmartLockItem.setVisibility(View.GONE);


        // 可以手动修改电台基站id
        binding3.baseStationIdBar.setOnClickListener(this::showBaseIdDialog);

        // The three radio switches each write a single boolean into the DataLinkSettingBean as
        // soon as they change.
        binding3.highPerformanceSwitch.setOnCheckedListener(this::onHighPerfChanged);

        binding3.radioRelaySwitch.setOnCheckedListener(this::onRadioRelayChanged);

        binding3
                .baseSmartLockSwitch
                .setOnCheckedListener(this::onSmartLockChanged);

        binding3.powerBar
                .setOnSelectListener(this::onPowerSelected);

        binding3.airBaudRateBar
                .setOnSelectListener(this::onAirBaudSelected);

        // 根据当前配置初始化显示
        loadUhfFields();
    }

    // =========================================================================
    // Utility Functions
    // =========================================================================


    /**
     * 按数据链切换各配置区域的显隐，并重新加载电台和 CORS 配置
     */
    private void applyDataLinkLayout(@NonNull RTKCMDParamsEnum dataLinkType) {
        // The CORS modes must be rebuilt first, so loadCorsFields at the end sees a mode list that
        // matches the new link.
        rebuildCorsModes();

        // 获取当前选择的数据链显示值
        String selectedDataLinkDisplayValue = StringManage.GetInstance(null).getPrimalString(dataLinkType.getValue());
        // The enum value is first turned into its raw string with getPrimalString, then localized,
        // so dataLinkBar shows the same text initUI put in its list.
        String localizedValue = StringManage.GetInstance(requireContext()).getLocalLanguageByDeviceStr(requireActivity(), selectedDataLinkDisplayValue);

        // 更新UI显示
        binding3.dataLinkBar.setValue(localizedValue);
        int itemListIndex = binding3.dataLinkBar.getListData().indexOf(localizedValue);

        // The WiFi fields are hidden before the switch, and only the WIFI case shows them again.
        binding3.wifiSsidBar.setVisibility(View.GONE);
        binding3.wifiPasswordBar.setVisibility(View.GONE);

        // UHF shows only the radio section. Cellular and dual show CORS with the APN and SIM bars.
        // WiFi shows CORS plus the WiFi section. Bluetooth, EXT, no data link and any other value
        // hide all three sections.
        switch (dataLinkType) {
            case BLUETOOTH:
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.GONE);
                binding3.wifiLayout.setVisibility(View.GONE);
                break;
            case CELLULAR_NET:
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.VISIBLE);
                binding3.apnBar.setVisibility(View.VISIBLE);
                binding3.simCardBar.setVisibility(View.VISIBLE);

                binding3.wifiLayout.setVisibility(View.GONE);
                break;
            case WIFI:
                binding3.wifiSsidBar.setVisibility(View.VISIBLE);
                binding3.wifiPasswordBar.setVisibility(View.VISIBLE);
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.VISIBLE);
                binding3.wifiLayout.setVisibility(View.VISIBLE);
                binding3.apnBar.setVisibility(View.VISIBLE);
                binding3.simCardBar.setVisibility(View.VISIBLE);
                break;

            case UHF:
                binding3.uhfLayout.setVisibility(View.VISIBLE);
                binding3.corsLayout.setVisibility(View.GONE);
                binding3.wifiLayout.setVisibility(View.GONE);
                break;

            case EXT:
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.GONE);
                binding3.wifiLayout.setVisibility(View.GONE);
                break;
            case DUAL:
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.VISIBLE);
                binding3.apnBar.setVisibility(View.VISIBLE);
                binding3.simCardBar.setVisibility(View.VISIBLE);
                binding3.wifiLayout.setVisibility(View.GONE);
                break;
            case NO_DATALINK:
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.GONE);
                binding3.wifiLayout.setVisibility(View.GONE);
                break;
            default:
                binding3.uhfLayout.setVisibility(View.GONE);
                binding3.corsLayout.setVisibility(View.GONE);
                binding3.wifiLayout.setVisibility(View.GONE);
                binding3.wifiLayout.setVisibility(View.GONE);
                break;
        }

        // Load values into the relevant views AFTER setting the layout visibility
        loadUhfFields();
        // The values are reloaded after the visibility changes, so sections that were just shown
        // display the bean's current data.
        loadCorsFields();
    }

    private String getAntennaHeightText() {
        if (baseBean != null) {
            return String.valueOf(baseBean.getAntennaHighValue());
        } else {
            return "1.80";
        }
    }

    /**
     * The order of this list sets both the display order of dataLinkBar and how a picked index
     * maps back to an enum in onProtocolSelected. Bluetooth is not offered.
     */
    @NonNull
    private static List<RTKCMDParamsEnum> defaultDataLinks() {
        List<RTKCMDParamsEnum> defaultDataLinks = new ArrayList<>();
        defaultDataLinks.add(RTKCMDParamsEnum.NO_DATALINK);
        defaultDataLinks.add(RTKCMDParamsEnum.CELLULAR_NET);
        defaultDataLinks.add(RTKCMDParamsEnum.UHF);

        defaultDataLinks.add(RTKCMDParamsEnum.EXT);
        defaultDataLinks.add(RTKCMDParamsEnum.DUAL);

        defaultDataLinks.add(RTKCMDParamsEnum.WIFI);
        defaultDataLinks.remove(RTKCMDParamsEnum.BLUETOOTH);

        return defaultDataLinks;
    }

    /**
     * These strings must match the text used for lookups: String.valueOf of the stored int in
     * loadFormFromConfig, and the formatted device rate in initUI. For example, a rate of 1.0 is
     * formatted as "1" and found at index 0.
     */
    private ArrayList<String> getSendIntervalOptions() {
        ArrayList<String> options = new ArrayList<String>();
        options.add("1");
        options.add("2");
        return options;
    }

    /**
     * Produces "1" to "60", matching the 1-based channel IDs that onChannelSelected stores.
     */
    private ArrayList<String> getChannelOptions() {
        ArrayList<String> options = new ArrayList<String>();
        for (int i = 1; i <= 60; i++) {
            options.add(i + "");
        }
        return options;
    }

    /**
     * Index 0, 1 and 2 map to low, mid and high power. Any other index keeps the low default.
     */
    private RTKCMDParamsEnum toRadioPower(int index) {
        RTKCMDParamsEnum powerLevel = RTKCMDParamsEnum.RADIO_POWER_LOW;
        switch (index) {
            case 0: {
                powerLevel = RTKCMDParamsEnum.RADIO_POWER_LOW;
                break;
            }
            case 1: {
                powerLevel = RTKCMDParamsEnum.RADIO_POWER_MID;
                break;
            }
            case 2: {
                powerLevel = RTKCMDParamsEnum.RADIO_POWER_HEIGHT;
                break;
            }
            default:
                break;
        }

        return powerLevel;
    }

    /**
     * A null result or item ID -1 stands for no choice, and a point that can no longer be loaded
     * from the database is ignored too. Its stored latitude, longitude and altitude are converted
     * to doubles with ConverterUtils and shown in both coordinate panels.
     */
    private void onPointLibrarySelected(@Nullable PointLibraryResult result) {
        if (result == null) return;
        long itemId = result.getItemId();
        if (itemId == -1L) return;

        SurveyBaseItem point =
                GreenDaoManager.getInstance().getSurveyBaseItemDao().load(itemId);
        if (point == null) return;

        double lat = ConverterUtils.toDouble(SurveyBaseItemExtensionsKt.getItemLatitude(point));
        double lng = ConverterUtils.toDouble(SurveyBaseItemExtensionsKt.getItemLongitude(point));
        double altitude = ConverterUtils.toDouble(SurveyBaseItemExtensionsKt.getItemAltitude(point));
        updateCoordinateViews(lat, lng, altitude);

        // A new manual-mode BaseStartCoordinates replaces the bean's object instead of changing
        // it. collectFormValues then sets its mode from the startMode field and overwrites it from
        // the bars again when saving in manual mode.
        BaseStartCoordinates startCoordinates = new BaseStartCoordinates();
        startCoordinates.setMode(RTKCMDParamsEnum.BaseStartModeManual);
        startCoordinates.setLongitude(lng);
        startCoordinates.setLatitude(lat);
        startCoordinates.setAltitude(altitude);
        baseBean.setStartCoordinates(startCoordinates);
    }

    /**
     * The server list only acts as a picker; its choice is written to the IP and port fields. The
     * APN bar and SIM bar use the fragment's shared onClick and OnSelect.
     */
    private void bindCorsListeners() {
        binding3.serverListBar
                .setListData(DeviceUtil.getServerList());
        binding3.serverListBar
                .setOnSelectListener(this::onCorsAddressSelected);

        binding3.acceptPointBar.setOnClickListener(this::showAcceptPointDialog);

        binding3.corsModeBar.setListData(corsModeNames);
        binding3.corsModeBar.setOnSelectListener(this::onCorsModeSelected);

        binding3.apnBar.setOnClickListener(this);

        binding3.simCardBar.setOnSelectListener(this);
    }

    /**
     * 选择电台信道，信道号从 1 开始。
     */
    private void onChannelSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        // Bar positions start at 0 and channel IDs at 1, so position 0 stores channel 1.
        baseBean.getDataLinkSettingBean().setChannelID(index + 1);
    }


    // 频率输入确定后回调，超出 410~470 提示
    private void onFrequencyEntered(int type, String value) {
        // Only values strictly between 410 and 470 are accepted. For example, 455.5 is stored,
        // while 410 and 470 show a tip. The bar and the bean are updated only on success.
        if (TextUtils.isEmpty(value)) return;
        double dvalue = parseDoubleOrZero(value);
        if (parseDoubleOrZero(value) <= 410 || dvalue >= 470) {
            showTipsInfo(getString(R.string.UtfFrequencyDefaultTip));
            return;
        }
        binding3.frequencyBar.setValue(value);
        if (baseBean != null) {
            baseBean.getDataLinkSettingBean().setFrequency(dvalue);
        }
    }


    private void showFrequencyDialog(View v) {
        // The dialog opens empty and accepts decimal numbers. The value entered comes back through
        // onFrequencyEntered.
        SelectInputTemplateDialog input = SelectInputTemplateDialog.newInstance(getString(R.string.UtfFrequency), 100, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
        input.setOnListener(this::onFrequencyEntered);
        input.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }


    // 基站ID输入确定后回调，只接受正整数
    private void onBaseIdEntered(int type, String value) {
        // A parse failure leaves id at -1, so text that is not a number, zero and negative numbers
        // all return without changing the bean or the bar.
        if (TextUtils.isEmpty(value)) return;
        int id = -1;
        try {
            id = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // ignore
        }
        if (id <= 0) {
            return;
        }
        this.baseBean.getDataLinkSettingBean().setBaseStationID(id);
        binding3.baseStationIdBar.setValue(value);
    }

    private void showBaseIdDialog(View v) {
        // A non-negative ID is filled into the dialog. The -1 "unset" marker becomes empty text.
        int currentId = baseBean.getDataLinkSettingBean().getBaseStationID();
        String currentValue = currentId >= 0 ? String.valueOf(currentId) : "";
        SelectInputTemplateDialog input = SelectInputTemplateDialog.newInstance(getString(R.string.base_id), 200, InputType.TYPE_CLASS_TEXT, currentValue);
        input.setOnListener(this::onBaseIdEntered);
        input.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    /**
     * 处理"高性能模式"开关的变化回调。
     */
    private void onHighPerfChanged(CompoundButton buttonView, boolean isChecked) {

        // Written to the bean as soon as the switch changes; nothing is checked at save time.
        baseBean.getDataLinkSettingBean().setHighPerformanceMode(isChecked);
    }

    /**
     * 处理"电台中继"开关的变化回调。
     */
    private void onRadioRelayChanged(CompoundButton buttonView, boolean isChecked) {
        baseBean.getDataLinkSettingBean().setRadioRelay(isChecked);
    }

    /**
     * 处理"基站智能锁定"开关的变化回调。
     */
    private void onSmartLockChanged(CompoundButton buttonView, boolean isChecked) {
        baseBean.getDataLinkSettingBean().setBaseStationSmartLock(isChecked);
    }

    /**
     * Device defaults are shown first; the template observer registered later in onViewCreated
     * replaces them.
     */
    private void initData() {
        // 用设备当前参数填充默认显示
        loadDeviceDefaults();

    }

    // NorthEast 显示设置决定 northBar/eastBar 绑定哪个输入框
    private void initUI() {
        // The left button saves through saveConfigAndExit and the right through toSave. Both run
        // the same checks and differ only in the flag passed to saveTemplateBean.
        binding3.bottomBar.leftButton.setOnClickListener(this::onSaveAndCloseClicked);

        binding3.bottomBar.rightButton.setOnClickListener(this::onSaveClicked);

        // The NorthEast display setting decides which physical bar holds north. All later reads go
        // through northBar and eastBar, so the conversion code does not depend on layout order.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northBar = binding3.firstPlaneBar;
            eastBar = binding3.secondPlaneBar;
        } else {
            northBar = binding3.secondPlaneBar;
            eastBar = binding3.firstPlaneBar;
        }
        northBar.setKey(getString(R.string.GeoInfoNorth));
        eastBar.setKey(getString(R.string.GeoInfoEast));

        // 基站启动模式
        binding3.startModeBar.setOnSelectListener(this::onStartModeSelected);

        // 监听器：BLH / 平面坐标显隐切换
        binding3.coordinateTypeGroup.setOnCheckedChangeListener(this::onCoordModeChanged);

        // 选择坐标：平滑采集 / 点库 / 地图
        binding3.selectCoordinateView.setSelectListener(new SelectCoordinateView.SelectListener() {
            // The smoothed position from the collector dialog only fills the coordinate views. It
            // reaches the bean when collectFormValues runs in manual mode.
            @Override
            public void toGPS(SelectCoordinateView v) {
                SmoothCollectorDialog smoothCollectorDialog = SmoothCollectorDialog.newInstance();
                smoothCollectorDialog.setListener(data -> applyCoordinate(data));
                smoothCollectorDialog.show(requireActivity().getSupportFragmentManager(), "SettingBaseCoordinateSmoothCollectorDialog");
            }

            private void applyCoordinate(Coordinate data) {
                if (data == null) {
                    return;
                }
                updateCoordinateViews(data.getLatitude(), data.getLongitude(), data.getAltitude());
            }

            // The launcher was registered in onCreate. Its result goes to onPointLibrarySelected.
            @Override
            public void toSelect(SelectCoordinateView v) {
                // 点库选择，结果回到 onPointLibrarySelected
                resultLauncher.launch(new PointLibraryParam(true));
            }

            @Override
            public void toMapSelect(SelectCoordinateView v) {
            }

        });

        // 差分格式
        ArrayList<String> diffList = DeviceParManage.GetInstance().getAvailableDiffType();
        // The selected index is looked up from the device's current format. It is -1 when the
        // format is not in the list, and loadFormFromConfig corrects it later.
        binding3.diffFormatBar.setOnSelectListener(this);
        binding3.diffFormatBar.setListData(diffList);
        binding3.diffFormatBar.setSelectedIndex(diffList.indexOf(DeviceParManage.GetInstance().getBaseDiffFormat()));

        // 发射间隔
        binding3.intervalBar.setOnSelectListener(this);

        // The first format is always replaced by one of the branches. A rate of 1 or more gets no
        // decimals (2.0 gives "2"), 0.1 or more gets one (0.5 gives "0.5"), and below that two
        // (0.05 gives "0.05"). Only "1" and "2" are options, so any fractional rate finds index
        // -1.
        double iRate = DeviceParManage.GetInstance().getBaseSendInterval();
        String rate = String.format(Locale.ENGLISH, "%.2f", iRate);
        if (iRate >= 1) {
            rate = String.format(Locale.ENGLISH, "%.0f", iRate);
        } else if (iRate >= 0.1) {
            rate = String.format(Locale.ENGLISH, "%.1f", iRate);
        } else {
            rate = String.format(Locale.ENGLISH, "%.2f", iRate);
        }

        ArrayList<String> sendInterVals = getSendIntervalOptions();
        binding3.intervalBar.setListData(sendInterVals);
        binding3.intervalBar.setSelectedIndex(sendInterVals.indexOf(rate));

        // 天线高测量方式
        binding3.antennaMethodBar.setOnSelectListener(this::onAntennaMeasureSelected);

        // These bars open input dialogs through the fragment's onClick instead of selecting from a
        // list.
        binding3.antennaHeightBar.setOnClickListener(this);
        binding3.satelliteAngleBar.setOnClickListener(this);
        binding3.pdopBar.setOnClickListener(this);

        // 点名输入框，勾选记录原始数据后显示
        binding3.pointNameBar.setOnClickListener(this);
        // Hidden at first. loadFormFromConfig and onRecordRawChanged show it when raw recording is
        // on.
        binding3.pointNameBar.setVisibility(View.GONE);
        binding3.recordRawSwitch.setOnCheckedListener(this::onRecordRawChanged);

        // 数据链
        List<RTKCMDParamsEnum> baseDataLinks = defaultDataLinks();
        // Each enum value is localized, and displayList stays parallel to baseDataLinks. The
        // lambda captures baseDataLinks, so a picked index maps back to its enum in
        // onProtocolSelected.
        ArrayList<String> displayList = new ArrayList<>();
        for (int i = 0; i < baseDataLinks.size(); i++) {
            String dataLinkString = baseDataLinks.get(i).getValue();
            String displayStr = StringManage.GetInstance(null).getLocalLanguageByDeviceStr(requireActivity(), dataLinkString);
            displayList.add(displayStr);
        }
        binding3.dataLinkBar.setListData(displayList);
        binding3.dataLinkBar.setOnSelectListener((bar, index) -> onProtocolSelected(baseDataLinks, bar, index));

        // Sets the starting data-link text and WiFi visibility from the device's current link.
        // applyDataLinkLayout replaces this once a template loads.
        applyDataLinkVisibility(DeviceParManage.GetInstance().getCurDataLink());

        // 绑定电台相关监听器
        bindListeners();

        // 绑定CORS相关监听器
        bindCorsListeners();
    }

    /**
     * The bar position is mapped to a power enum through toRadioPower.
     */
    private void onPowerSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        baseBean.getDataLinkSettingBean().setPowerLevel(toRadioPower(index));
    }

    /**
     * The bar position is used to read the baud text from the bar's own list, so the stored value
     * is the exact string shown.
     */
    private void onAirBaudSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        baseBean.getDataLinkSettingBean().setAirBaudRate(binding3.airBaudRateBar.getListData().get(index));
    }

    /**
     * 把服务器列表中选中的 ip:port 写入 CORS 配置。
     */
    private void onCorsAddressSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        String value = selectWidgetBar.getValue();
        selectWidgetBar.setValue("");

        NetworkConfigInfo.NetworkItem networkConfigParam = baseBean.getCorsConfigBean();
        String[] info = value.split(":");
        if (info.length < 2) {
            return;
        }

        networkConfigParam.setIp(info[0]);
        networkConfigParam.setPort(info[1]);
        // Refreshing the CORS bars matters because collectFormValues reads the IP and port back
        // from the bars, not from the config.
        loadCorsFields();

    }

    private void onAcceptPointEntered(int type, String value) {
        // Empty input is ignored and the previous accept point is kept.
        if (TextUtils.isEmpty(value)) return;
        baseBean.getCorsConfigBean().setAcceptPoint(value);
        binding3.acceptPointBar.setValue(value);
    }

    private void showAcceptPointDialog(View v) {
        // The dialog opens empty, so the current accept point is not pre-filled.
        SelectInputTemplateDialog input = SelectInputTemplateDialog.newInstance(getString(R.string.setting_rtk_net_config_accept_point), 5, InputType.TYPE_CLASS_TEXT, "");
        input.setOnListener(this::onAcceptPointEntered);
        input.show(requireActivity().getSupportFragmentManager(), "AcceptDialog");
    }

    // CORS服务模式
    private void onCorsModeSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        // The display name is mapped back to its key at the same index. An unmatched name falls
        // back to the first key, which is "NTRIP" in both list layouts.
        String value = selectWidgetBar.getValue();
        int modeIndex = corsModeNames.indexOf(value);
        NetworkConfigInfo.NetworkItem networkConfigParam = baseBean.getCorsConfigBean();
        if (modeIndex >= 0 && modeIndex < corsModeKeys.size()) {
            networkConfigParam.setMode(corsModeKeys.get(modeIndex));
        } else {
            networkConfigParam.setMode(corsModeKeys.get(0));
        }

        // Only on Bluetooth does the mode hide the login fields: index 0 (NTRIP) shows the user
        // name, password and accept point, and TCPIP hides them. Other links leave those fields as
        // they are.
        if (baseBean.getDataLinkType() == RTKCMDParamsEnum.BLUETOOTH) {
            int visibility = index == 0 ? View.VISIBLE : View.GONE;
            binding3.userNameBar.setVisibility(visibility);
            binding3.passwordLayout.setVisibility(visibility);
            binding3.acceptPointBar.setVisibility(visibility);
        }
    }

    private void onRecordRawChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is stored at once, and the point-name bar follows it.
        baseBean.setRecordRawData(isChecked);
        // 勾选后显示点名输入框
        binding3.pointNameBar.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onProtocolSelected(List<RTKCMDParamsEnum> dataLinks, SettingItemSelectDialogBar selectWidgetBar, int index) {
        // The index is taken from the captured baseDataLinks list, not from the bar text. The enum
        // value is turned into its raw name with getPrimalString and passed to changeDataLink.
        String InnerDataLinkString = dataLinks.get(index).getValue();
        String nowDataLinkString = StringManage.GetInstance(null).getPrimalString(InnerDataLinkString);
        changeDataLink(nowDataLinkString);
    }

    // 保存后退出
    private void onSaveAndCloseClicked(View v) {
        saveConfigAndExit();
    }

    // 只保存不退出
    private void onSaveClicked(View v) {
        toSave();
    }

    private void onStartModeSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        // The index follows startModes, which is parallel to the bar's startModeNames. The bean's
        // mode is set now and set again from startMode in collectFormValues.
        RTKCMDParamsEnum mode = startModes.get(index);
        startMode = mode;
        binding3.startModeBar.setValue(StringManage.GetInstance(requireContext()).getBaseStationLocalLanguage(requireActivity(), startMode.getValue()));
        // 手动启动时才显示坐标输入
        if (mode == RTKCMDParamsEnum.BaseStartModeManual) {
            binding3.manualCoordinateLayout.setVisibility(View.VISIBLE);
        } else {
            binding3.manualCoordinateLayout.setVisibility(View.GONE);
        }
        baseBean.getStartCoordinates().setMode(mode);
    }

    private void toSave() {
        // Same checks as saveConfigAndExit, but passes false to saveTemplateBean.
        if (!collectFormValues()) return;

        saveTemplateBean(template, false);
    }

    private void onCoordModeChanged(RadioGroup group, int checkedId) {
        // Switching panels converts whatever the user has already entered, so the newly shown
        // panel starts with matching values. The conversion is skipped when a needed input is
        // empty.
        if (checkedId == binding3.blhRadioButton.getId()) {
            // BLH 模式：由平面坐标换算经纬度
            binding3.blhLayout.setVisibility(View.VISIBLE);
            binding3.planeLayout.setVisibility(View.GONE);
            coordInputType = 1;
            if (!TextUtils.isEmpty(northBar.getValue()) && !TextUtils.isEmpty(eastBar.getValue())) {
                Coordinate c = CoordinateUtils.fromNeh(northBar.getDoubleValue(), eastBar.getDoubleValue(), binding3.heightBar.getDoubleValue());
                binding3.latitudeBar.setDoubleValue(c.getLatitude());
                binding3.longitudeBar.setDoubleValue(c.getLongitude());
                binding3.altitudeBar.setDoubleValue(c.getAltitude());
            }
        } else {
            // 平面坐标模式：由经纬度换算平面坐标
            binding3.blhLayout.setVisibility(View.GONE);
            binding3.planeLayout.setVisibility(View.VISIBLE);
            coordInputType = 0;
            if (!TextUtils.isEmpty(binding3.latitudeBar.getValue()) && !TextUtils.isEmpty(binding3.longitudeBar.getValue())) {
                // updateCoordinateViews rewrites the geodetic bars as well as the plane bars,
                // using the same values it has just read.
                updateCoordinateViews(binding3.latitudeBar.getDoubleValue(), binding3.longitudeBar.getDoubleValue(), binding3.altitudeBar.getDoubleValue());
            }
        }
    }

    // 天线高测量方式
    private void onAntennaMeasureSelected(SettingItemSelectDialogBar selectWidgetBar, int index) {
        // The bar position itself is stored as the measurement method, and loadFormFromConfig
        // reads it back the same way.
        baseBean.setAntennaHighMeasurementMethod(index);

    }

    // 天线高输入确定后回调
    private void onAntennaHeightEntered(int type, String value) {
        // The text is read in the user's configured length unit. The bean gets meters through
        // getMeterFromSysUnitByConfig, while the bar shows the value reformatted with its unit.
        // Both wait slots are set to command_wait together.
        if (value.isEmpty()) {
            showTipsInfo(getString(R.string.CorrectTips));
            return;
        }
        antennaHeightWait[1] = antennaHeightWait[0] = DeviceConstant.command_wait;
        String heightText = ConverterUtils.getLengthFromMeterWithUnit(ConverterUtils.toDouble(value));
        binding3.antennaHeightBar.setValue(heightText);
        baseBean.setAntennaHighValue(ConverterUtils.getMeterFromSysUnitByConfig(value));
    }

    // 卫星截止角输入确定后回调，范围 0~90
    private void onSatelliteAngleEntered(int type, String value) {
        // Whole numbers from 0 to 90 inclusive are accepted. Out-of-range values and text that is
        // not a number show different tips.
        int angle;
        try {
            angle = Integer.parseInt(value);
            if (angle > 90 || angle < 0) {
                showTipsInfo(R.string.setting_rtk_base_station_closing_angle_range_tips);
                return;
            }
        } catch (NumberFormatException e) {
            showTipsInfo(R.string.Input_tips2);
            return;
        }
        setSatelliteAngle(angle);
    }

    // PDOP 输入确定后回调，范围 (0, 99]
    private void onPdopEntered(int type, String value) {
        // Text that is not a number returns without a tip. Otherwise a value in (0, 99] is stored,
        // and for example 0 and 99.5 show the range tip.
        double pdop;
        try {
            pdop = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return;
        }
        if (pdop <= 99.0 && pdop > 0.0) {
            setPdop(pdop);
        } else {
            showTipsInfo(getString(R.string.ValueOverRange));
        }
    }

    // 点名输入确定后回调，没有输入时用注册 SN
    private void onPointNameEntered(int type, String value) {
        // Only null is replaced by the device SN. An empty string is stored as entered.
        if (value == null) {
            value = RegisterManager.getInstance(null).getSnOrHandSn();
        }
        baseBean.setPointName(value);
        binding3.pointNameBar.setValue(value);
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int dialogType, int coorNum, ArrayList<String> data) {
        // dialogType picks the action: 0 is differential format, 1 is send interval, 3 and 15
        // switch the data link, and 11 opens one of two network pages. Any other type is ignored.
        if (dialogType == 0) {
            // 差分格式
            setDiffFormatByIndex(coorNum, data.get(coorNum));
        } else if (dialogType == 1) {
            int interval;
            try {
                interval = Integer.parseInt(data.get(coorNum));
            } catch (NumberFormatException e) {
                return;
            }
            setFiringInterval(interval);
        } else if (dialogType == 3) {
            // 数据链
            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(data.get(coorNum)) == 0) {
                return;
            }

            changeDataLink(StringManage.GetInstance(null).getPrimalString(data.get(coorNum)));

        } else if (dialogType == 15) {
            // 基站数据链
            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(data.get(coorNum)) == 0) {
                return;
            }

            changeDataLink(StringManage.GetInstance(null).getPrimalString(data.get(coorNum)));

        } else if (dialogType == 11) {
            // Position 0 opens the network data list page and position 1 the server configuration
            // page. Other positions do nothing.
            if (0 == coorNum) {
                // 网络传输数据情况
                Intent intent = SettingPageRtkManagerNetDataListManager.createIntent(requireContext(), 1);
                startActivity(intent);
            } else if (1 == coorNum) {
                // 服务器配置
                Intent intent = new Intent(requireActivity(), SettingPageRtkManagerNetConfigINRS.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String value) {
        SettingItemSelectDialogBar.OnSelectListener.super.onInputValueChanged(bar, value);
    }

    @NonNull
    @Override
    public RtkConfigBaseStationBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToParent is false, as usual for fragments, where the fragment manager adds the
        // view.
        return RtkConfigBaseStationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onConfigConfirmed(int type, String appServer, String name, String password) {
        // Type 6 matches the last argument passed when the APN dialog is opened in onClick. The
        // APN server, name and password go into the CORS config, and all three wait slots are set
        // to command_wait.
        if (type == 6) {
            binding3.apnBar.setValue(appServer);

            NetworkConfigInfo.NetworkItem networkConfigParam = baseBean.getCorsConfigBean();
            networkConfigParam.setAppServer(appServer);
            networkConfigParam.setAppUserPasswd(password);
            networkConfigParam.setAppUserName(name);
            appServerWait[2] = appServerWait[1] = appServerWait[0] = DeviceConstant.command_wait;
        }
    }

    @Override
    public void onClick(View view) {
        // Each bar opens an input dialog with empty starting text. The result goes to the matching
        // on...Entered method, which checks the value before storing it.
        if (view == binding3.antennaHeightBar) {
            // 天线高
            SelectInputTemplateDialog input = SelectInputTemplateDialog.newInstance(getString(R.string.GeoInfoAntennaHeight), 6, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            input.setOnListener((type, value) -> onAntennaHeightEntered(type, value));
            input.show(requireActivity().getSupportFragmentManager(), "InputDialog");
        } else if (view == binding3.satelliteAngleBar) {
            // 卫星截止角
            SelectInputTemplateDialog input = SelectInputTemplateDialog.newInstance(getString(R.string.satellite_angle), 4, InputType.TYPE_CLASS_NUMBER, "");
            input.setOnListener((type, value) -> onSatelliteAngleEntered(type, value));
            input.show(requireActivity().getSupportFragmentManager(), "InputDialog");
        } else if (view == binding3.pdopBar) {
            // PDOP
            SelectInputTemplateDialog input = SelectInputTemplateDialog.newInstance(getString(R.string.GeoInfoPDOP), 5, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            input.setOnListener((type, value) -> onPdopEntered(type, value));
            input.show(requireActivity().getSupportFragmentManager(), "InputDialog");
        } else if (view == binding3.pointNameBar) {
            // 点名
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newPointNameDialog(requireActivity());
            dialog.setOnListener((type, value) -> onPointNameEntered(type, value));
            dialog.show(getSupportFragmentManager(), "pointNameDialog");
        } else if (view == binding3.apnBar) {
            // APN设置
            NetworkConfigInfo.NetworkItem networkConfigParam = baseBean.getCorsConfigBean();
            // The APN dialog is filled with the current APN server, user name and password, and
            // returns through onConfigConfirmed with type 6.
            SettingPageNetConfigAPNDialog dialog = SettingPageNetConfigAPNDialog.newInstance(getString(R.string.setting_rtk_net_config_apn), networkConfigParam.getAppServer(), networkConfigParam.getAppUserName(), networkConfigParam.getAppUserPasswd(), 6);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "ApnDialog");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // registerForActivityResult is called in onCreate because AndroidX requires launchers to
        // be registered before the fragment is started. It has to be done here, not when the point
        // library is opened.
        super.onCreate(savedInstanceState);

        // 点库 Activity 结果回调
        resultLauncher = registerForActivityResult(
                new PointLibrarySelectContract(),
                result -> onPointLibrarySelected(result)
        );

        // 基站启动模式；设备支持 SLINK 时追加 SLINK 模式
        startModes.clear();
        // Both lists are built from the same condition, so the SLINK mode and its name are added
        // or left out together and the indexes stay aligned.
        startModes.add(RTKCMDParamsEnum.BaseStartModeManual);
        startModes.add(RTKCMDParamsEnum.BaseStartModeRepeat);
        startModes.add(RTKCMDParamsEnum.BaseStartModeSingle);
        startModes.add(RTKCMDParamsEnum.BaseStartModeSmart);

        if (DeviceParManage.GetInstance().getAvailableDataLink().contains("SLINK")) {
            startModes.add(RTKCMDParamsEnum.BaseStartModeSlink);
        }
        startModeNames.clear();
        startModeNames.add(getString(R.string.setting_rtk_base_station_mode_manual));
        startModeNames.add(getString(R.string.setting_rtk_base_station_mode_repeat));
        startModeNames.add(getString(R.string.setting_rtk_base_station_mode_single));
        startModeNames.add(getString(R.string.setting_rtk_base_station_mode_smart));
        if (DeviceParManage.GetInstance().getAvailableDataLink().contains("SLINK")) {
            startModeNames.add(getString(R.string.setting_rtk_base_station_mode_slink));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkWiseLink();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Prevents the fragment from holding the old view hierarchy after the view is destroyed.
        binding3 = null;
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar selectWidgetBar, int index) {
        // Guards against a callback arriving after onDestroyView has cleared the binding.
        if (binding3 == null) {
            // not likely to occur
            return;
        }

        // A protocol with a matching enum is stored as the enum and the protocol string is
        // cleared. A protocol without one is stored as text only. loadUhfFields reads the string
        // first for this reason.
        if (selectWidgetBar == binding3.protocolBar) {
            // 电台协议
            String selectedDataLinkDisplayValue = selectWidgetBar.getListData().get(index);
            RTKCMDParamsEnum selectedDataLink = findRTKCMDParamsEnum(selectedDataLinkDisplayValue);
            if (null != selectedDataLink) {
                baseBean.getDataLinkSettingBean().setProtocol(selectedDataLink);
                baseBean.getDataLinkSettingBean().setProtocolString("");
            } else {
                // 没有对应枚举时保存协议文本
                baseBean.getDataLinkSettingBean().setProtocolString(selectedDataLinkDisplayValue);
            }
            // 协议变化后，刷新配置面板可见性
            updateProtocolVisibility();

        } else if (selectWidgetBar == binding3.diffFormatBar) {
            // 差分格式
            String format = selectWidgetBar.getValue();
            setDiffFormatByIndex(index, format);
        } else if (selectWidgetBar == binding3.intervalBar) {
            // 发射间隔
            int interval;
            try {
                // The bar text is parsed as an int. Text that is not a whole number changes
                // nothing.
                interval = Integer.parseInt(selectWidgetBar.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            setFiringInterval(interval);
        } else if (selectWidgetBar == binding3.dataLinkBar) {
            // A pick equal, ignoring case, to the device's current link name changes nothing.
            if (DeviceParManage.GetInstance().getCurDataLink().compareToIgnoreCase(selectWidgetBar.getValue()) == 0) {
                return;
            }

            changeDataLink(StringManage.GetInstance(null).getPrimalString(selectWidgetBar.getValue()));

        } else if (selectWidgetBar == binding3.simCardBar) {
            // SIM卡选择
            if (index >= simCards.size()) return;

            RTKCMDParamsEnum simCard = simCards.get(index);
            baseBean.setSimCard(simCard);

            // 更新UI显示
            String displayValue = binding3.simCardBar.getListData().get(index);
            binding3.simCardBar.setValue(displayValue);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be cached before initUI uses it. The observer is added last, and
        // LiveData sends it the latest template right away, so the template values replace the
        // device defaults.
        binding3 = getBinding();
        initUI();
        initData();

        mTemplateViewModel.getTemplateBeanLiveData().observe(getViewLifecycleOwner(), this::applyTemplate);
    }

    /**
     * Static forwarders that pass their arguments unchanged to the private selection handlers of
     * the given fragment, so code outside the instance can invoke them.
     */
    public static void forwardChannelSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onChannelSelected(bar, index); }
    public static void forwardCorsAddressSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onCorsAddressSelected(bar, index); }
    public static void forwardAntennaMeasureSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onAntennaMeasureSelected(bar, index); }
    public static void forwardCorsModeSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onCorsModeSelected(bar, index); }
    public static void forwardProtocolSelect(BaseStationSettingFragment owner, List list, SettingItemSelectDialogBar bar, int index) { owner.onProtocolSelected(list, bar, index); }
    public static void forwardStartModeSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onStartModeSelected(bar, index); }
    public static void forwardPowerSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onPowerSelected(bar, index); }
    public static void forwardAirBaudSelect(BaseStationSettingFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onAirBaudSelected(bar, index); }
}
