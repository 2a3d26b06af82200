/*
 * Binds a rover template's data-link settings to a form. When the view model emits a template,
 * setTemplate keeps it and its RoverBean, creating a UHF rover if there is none, and refreshAll
 * pushes every stored value onto the bars and switches. Choosing a data link runs
 * applyDataLinkType, which shows or hides groups of fields for that link type and then refills the
 * radio and CORS fields. Most listeners write each edit straight into the shared roverBean, its
 * DataLinkSettingBean or its CORS item; validateInput checks and copies the remaining typed CORS
 * and Wi-Fi text before saveTemplateBean runs. initUI must finish before the template observer
 * fires, since the index lookups done later read list data that initUI sets.
 */
package com.renvalor.daldelin_general.device.config;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.NetworkConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DataLinkSettingBean;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.RoverBean;
import com.garnovex.library.device.gnss.TemplateBean;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum;
import com.garnovex.library.device.gnss.event.NetConfigNtripEvent;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.device.util.StringManage;
import com.garnovex.library.register.RegisterManager;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.FragmentRtkConfigRoverBinding;
import com.renvalor.daldelin_general.device.setting.SelectTemplateWithAcceptPointRefreshDialog3;
import com.renvalor.daldelin_general.device.setting.SettingPageNetConfigAPNDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据链路 / 流动站配置页面。
 */
public class RtkDataLinkConfigFragment extends BaseConfigFragment<FragmentRtkConfigRoverBinding> implements View.OnClickListener,
        SettingPageNetConfigAPNDialog.ConfigConfirmListener, SettingItemSelectDialogBar.OnSelectListener {

    /**
     * 选择一个接入点列表
     */
    private ArrayList<AccessPoint> acceptPoints;
    /**
     * Package-visible so AcceptPointCallback can update the accept-point bar; assigned in
     * onViewCreated and set to null in onDestroyView, which is why onClick checks it first.
     */
    FragmentRtkConfigRoverBinding binding4;

    /**
     * Template being edited; set by setTemplate from the view model's live data and handed to
     * saveTemplateBean on either save button.
     */
    private TemplateBean template;
    /**
     * Rover settings of the template, also reached by AcceptPointCallback through package access;
     * after setTemplate it is non-null because a rover-less template gets a new UHF rover.
     */
    RoverBean roverBean;

    /**
     * Order matches simLabels (inner, then external), so a picker position maps straight to an
     * enum and indexOf maps back.
     */
    private final List<RTKCMDParamsEnum> simCards = Arrays.asList(RTKCMDParamsEnum.SIM_INNER, RTKCMDParamsEnum.SIM_EXTERNAL);

    /**
     * Last radio-route position, -1 until OnSelect or updateNetworkUi sets it; updateNetworkUi
     * uses it to pick the displayed route name.
     */
    private int radioRouteIndex = -1;
    /**
     * All three entries are set to DeviceConstant.command_wait when the APN dialog confirms.
     */
    private int[] commandWaitTimes = new int[3];


    /**
     * Save-type index, loaded from the software config when the device lists PPP and persisted at
     * once by OnSelect.
     */
    private int saveType = 0;

    /**
     * Same order as getRadioRouteNames, so indexOf on the rover's routing gives the bar position:
     * INNER 0, EXTERNAL 1, OFF 2.
     */
    private final List<RTKCMDParamsEnum> radioRoutingEnums = Arrays.asList(
            RTKCMDParamsEnum.Radio_Router_INNER,
            RTKCMDParamsEnum.Radio_Router_EXTERNAL,
            RTKCMDParamsEnum.Radio_Router_OFF);

    /**
     * Localized names in the key order of initDataLinkNames; onDataLinkSelected indexes it by
     * picker position.
     */
    private ArrayList<String> dataLinkNames;
    private final ArrayList<String> simLabels = new ArrayList<>();


    /**
     * Each device key is translated through StringManage; onDataLinkSelected reverses this with
     * getPrimalString, so the order of the keys here defines the picker positions.
     */
    private void initDataLinkNames() {
        ArrayList<String> primal = new ArrayList<>();
        primal.add("NO_DATALINK");
        primal.add("CELLULAR_NET");
        primal.add("UHF");
        primal.add("EXT");
        primal.add("BLUETOOTH");
        primal.add("WIFI");
        dataLinkNames = new ArrayList<>();
        for (int i = 0; i < primal.size(); i++) {
            String temp = StringManage.GetInstance(requireContext()).getLocalLanguageByDeviceStr(requireActivity(), primal.get(i));
            dataLinkNames.add(temp);
        }
        binding4.dataLinkBar.setListData(dataLinkNames);
    }

    private void initSimCardNames() {
        simLabels.add(getString(R.string.SimWithin));
        simLabels.add(getString(R.string.SimExternal));
        binding4.simCardBar.setListData(simLabels);
    }

    /**
     * Shows a tip and returns false at the first failed check, in this order: template name, CORS
     * fields while the network group is visible, then Wi-Fi fields for the WIFI link. Each section
     * is copied into the rover right after its checks pass, so a later failure leaves earlier
     * sections already written.
     */
    private boolean validateInput() {
        if (!applyTemplateName(template)) return false;
        template.setType(0);

        // 如果是网络 RTK，检查 CORS 配置
        if (binding4.netConfigGroup.getVisibility() == View.VISIBLE) {
            String ip = binding4.ipBar.getValue();
            String port = binding4.portBar.getValue();
            String userName = binding4.userNameBar.getValue();
            String password = binding4.passwordEdit.getText().toString();
            String mode = binding4.modeBar.getValue();
            String mountPoint = binding4.acceptPointBar.getValue();

            // Within this block only IP, port and mode must be non-empty; user name, password and
            // mount point may stay empty.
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

            // Mode and mount point are not copied here because onCorsModeSelected and
            // AcceptPointCallback already wrote them when they were picked.
            NetworkConfigInfo.NetworkItem item = roverBean.getCorsConfigBean();
            item.setName(binding4.nameBar.getValue());
            item.setIp(binding4.ipBar.getValue());
            item.setPort(binding4.portBar.getValue());
            item.setUserName(binding4.userNameBar.getValue());
            item.setUserPasswd(binding4.passwordEdit.getText().toString());
        }

        // 如果是 Wi‑Fi 模式，检查 SSID 和密码
        if (roverBean.getDataLinkType() == RTKCMDParamsEnum.WIFI) {
            String wifiName = binding4.wifiSsidBar.getValue();
            String wifiPassword = binding4.wifiPasswordBar.getValue();
            if (wifiName.isEmpty()) {
                showTipsInfo(R.string.wifi_ssid_not_be_empty);
                return false;
            }
            if (wifiPassword.isEmpty()) {
                showTipsInfo(R.string.wifi_ssid_not_be_empty);
                return false;
            }
            roverBean.setWifiSSID(wifiName);
            roverBean.setWifiPassword(wifiPassword);
        }
        return true;
    }


    /**
     * 显示卫星角弹窗，用于设置卫星角。
     */
    private void showSatelliteAngleDialog() {
        // Numeric-only input; the entered text goes to onSatelliteAngleInput.
        SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(
                getString(R.string.satellite_angle), 4, InputType.TYPE_CLASS_NUMBER, "");
        dialog.setOnListener(this::onSatelliteAngleInput);
        dialog.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    /**
     * 校验输入的卫星角度（0~90），通过后更新界面和流动站对象。
     */
    private void onSatelliteAngleInput(int which, String input) {
        int angle;
        try {
            // Example: "95" parses but fails the 0 to 90 range and shows the range tip; "abc" or
            // empty text throws and shows the generic input tip; neither case changes the bar or
            // the rover.
            angle = Integer.parseInt(input);
            if (angle > 90 || angle < 0) {
                showTipsInfo(R.string.setting_rtk_base_station_closing_angle_range_tips);
                return;
            }
        } catch (NumberFormatException e) {
            showTipsInfo(R.string.Input_tips2);
            return;
        }
        // The bar keeps the text as typed, e.g. "05", while the rover gets the parsed 5.
        binding4.angleBar.setValue(input);
        setSatelliteAngle(angle);
    }

    /**
     * 更新流动站对象中的卫星角度。
     *
     * @param angle 卫星角度值。
     */
    private void setSatelliteAngle(int angle) {
        // Guards a dialog answered before setTemplate has supplied a rover.
        if (roverBean == null) return;
        roverBean.setSatelliteEnableAngle(angle);

    }

    /**
     * Confirm path: validate, then save with the flag true; toSave is the same except it passes
     * false.
     */
    private void saveWithCheck() {
        if (!validateInput()) return;
        saveTemplateBean(template, true);
    }


    /**
     * Pushes the rover's CORS item, SIM card and Wi-Fi credentials onto the form without writing
     * back to the rover. The mode bar gets protocolLabels first, so updateProtocolLists must
     * already have run for the current link type.
     */
    private void fillCorsFields() {
        if (roverBean == null) return;
        binding4.modeBar.setListData(protocolLabels);
        NetworkConfigInfo.NetworkItem item = roverBean.getCorsConfigBean();
        binding4.nameBar.setValue(item.getName());
        binding4.ipBar.setValue(item.getIp());
        binding4.portBar.setValue(item.getPort());
        binding4.userNameBar.setValue(item.getUserName());
        binding4.passwordEdit.setText(item.getUserPasswd());
        binding4.apnBar.setValue(item.getAppServer());
        binding4.acceptPointBar.setValue(item.getAcceptPoint());

        String modeKey = item.getMode();
        // The stored mode is a key such as "SOUTH" and its index in protocolKeys picks the label;
        // with Bluetooth the keys are NTRIP and TCPIP, so "SOUTH" gives -1 and the bar is cleared.
        int modeIndex = protocolKeys.indexOf(modeKey);
        if (modeIndex >= 0 && modeIndex <= protocolLabels.size()) {
            binding4.modeBar.setValue(protocolLabels.get(modeIndex));
        } else {
            binding4.modeBar.setValue("");
        }

        // A null SIM card leaves the bar's current text as is; a card not in simCards clears it.
        RTKCMDParamsEnum simCard = roverBean.getSimCard();
        if (simCard != null) {
            int simIndex = simCards.indexOf(simCard);
            if (simIndex >= 0) {
                String simCardName = binding4.simCardBar.getListData().get(simIndex);
                binding4.simCardBar.setValue(simCardName);
            } else {
                binding4.simCardBar.setValue("");
            }
        }

        String wifiName = roverBean.getWifiSSID();
        String wifiPassword = roverBean.getWifiPassword();

        if (TextUtils.isEmpty(wifiName)) {
            binding4.wifiSsidBar.setValue("");
        } else {
            binding4.wifiSsidBar.setValue(wifiName);
        }

        if (TextUtils.isEmpty(wifiPassword)) {
            binding4.wifiPasswordBar.setValue("");
        } else {
            binding4.wifiPasswordBar.setValue(wifiPassword);
        }
    }

    /***********************************
     *         CORS 接收点相关
     *
     ************************************/
    private final List<String> protocolKeys = new ArrayList<>();

    /**
     * Localized labels in the same order as protocolKeys; both lists are rebuilt together and must
     * stay index-aligned.
     */
    private final List<String> protocolLabels = new ArrayList<>();

    /**
     * Bluetooth links offer two modes, NTRIP and TCPIP; every other type also offers SOUTH between
     * them, shifting TCPIP to index 2.
     */
    private void updateProtocolLists() {
        protocolKeys.clear();
        protocolLabels.clear();
        if (roverBean.getDataLinkType() == RTKCMDParamsEnum.BLUETOOTH) {
            protocolKeys.add("NTRIP");
            protocolKeys.add("TCPIP");
            protocolLabels.add(getString(R.string.setting_rtk_ntrip));
            protocolLabels.add(getString(R.string.setting_rtk_tcpip));
        } else {
            protocolKeys.add("NTRIP");
            protocolKeys.add("SOUTH");
            protocolKeys.add("TCPIP");
            protocolLabels.add(getString(R.string.setting_rtk_ntrip));
            protocolLabels.add(getString(R.string.setting_rtk_south));
            protocolLabels.add(getString(R.string.setting_rtk_tcpip));
        }
    }


    /**
     * Maps the chosen label back to its key through protocolLabels; an unmatched label falls back
     * to the first key, NTRIP. For Bluetooth, position 0 (NTRIP) shows user name, password and
     * accept point, and any other position (TCPIP) hides them.
     */
    private void onCorsModeSelected(SettingItemSelectDialogBar bar, int position) {
        String label = bar.getValue();
        int keyIndex = protocolLabels.indexOf(label);
        NetworkConfigInfo.NetworkItem item = roverBean.getCorsConfigBean();
        if (keyIndex >= 0 && keyIndex < protocolKeys.size()) {
            item.setMode(protocolKeys.get(keyIndex));
        } else {
            item.setMode(protocolKeys.get(0));
        }

        if (roverBean.getDataLinkType() == RTKCMDParamsEnum.BLUETOOTH) {
            binding4.userNameBar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding4.passwordLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding4.acceptPointBar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // -------------------------------------------------------------------------
    // 数据链路相关
    private void onChannelSelected(SettingItemSelectDialogBar bar, int position) {
        // Picker positions are 0-based and channels 1-based: position 0 stores channel 1, matching
        // the labels "1" to "60" from getChannelIds.
        roverBean.getDataLinkSettingBean().setChannelID(position + 1);
    }

    /**
     * Accepts only values strictly between 410 and 470: "457.5" is stored, while "410" or "470"
     * shows the default-frequency tip and changes nothing.
     */
    private void onFrequencyInput(int which, String input) {
        if (TextUtils.isEmpty(input)) return;
        double freq = parseDoubleOrZero(input);
        if (parseDoubleOrZero(input) <= 410 || freq >= 470) {
            showTipsInfo(getString(R.string.UtfFrequencyDefaultTip));
            return;
        }
        // The bar takes the text even when roverBean is null; only the rover update is guarded.
        binding4.frequencyBar.setValue(input);
        if (roverBean != null) {
            roverBean.getDataLinkSettingBean().setFrequency(freq);
        }
    }

    /**
     * 显示频率弹窗，用于输入电台频率。
     *
     * @param v 当前点击的视图。
     */
    private void showFrequencyDialog(View v) {
        // The decimal flag lets fractional values such as 457.5 be typed.
        SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(
                getString(R.string.UtfFrequency), 100, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
        dialog.setOnListener(this::onFrequencyInput);
        dialog.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    /**
     * Empty handler; the hidden switch is also kept GONE by initDataLinkListeners and
     * refreshDataLinkSettings.
     */
    private static void onHiddenSwitchChecked(CompoundButton compoundButton, boolean isChecked) {
    }

    /**
     * Writes straight into the rover's data-link bean; nothing is saved until one of the bottom
     * buttons is pressed.
     */
    private void onHighPerformanceChecked(CompoundButton compoundButton, boolean isChecked) {
        roverBean.getDataLinkSettingBean().setHighPerformanceMode(isChecked);
    }

    /**
     * Only positive integers are stored: "12" sets ID 12 and updates the bar, while "0", "-3" or
     * "abc" return early with no tip. With a null rover the bar still takes the text unchecked.
     */
    private void onBaseStationIdInput(int which, String input) {
        if (TextUtils.isEmpty(input)) return;
        if (roverBean != null) {
            int id;
            try {
                id = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                id = -1;
            }
            if (id <= 0) return;
            roverBean.getDataLinkSettingBean().setBaseStationID(id);
        }
        binding4.baseIdBar.setValue(input);
    }

    /**
     * 显示基站ID弹窗，用于输入基站ID。
     *
     * @param v 当前点击的视图。
     */
    private void showBaseStationIdDialog(View v) {
        // A stored -1 leaves the dialog empty; any non-negative ID pre-fills it.
        String init = "";
        if (roverBean != null) {
            int id = roverBean.getDataLinkSettingBean().getBaseStationID();
            if (id >= 0) {
                init = String.valueOf(id);
            }
        }
        // Text input type, so non-digits can be typed; onBaseStationIdInput drops anything that is
        // not a positive integer.
        SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(
                getString(R.string.base_id), 200, InputType.TYPE_CLASS_TEXT, init);
        dialog.setOnListener(this::onBaseStationIdInput);
        dialog.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    private void updateBaseStationVisibility() {
        // Reads the bar's displayed value, so the protocol bar must already show the current
        // protocol, as it does in refreshDataLinkSettings and OnSelect.
        String protocol = binding4.protocolBar.getValue();
        // Smart lock and base station ID are shown only for protocols that the view model
        // supports (the Farlink radio protocols).
        if (mTemplateViewModel.isProtocolSupported(protocol)) {
            binding4.smartLockSwitch.setVisibility(View.VISIBLE);
            binding4.baseIdBar.setVisibility(View.VISIBLE);
        } else {
            binding4.smartLockSwitch.setVisibility(View.GONE);
            binding4.baseIdBar.setVisibility(View.GONE);
        }
    }

    /**
     * Once the access-point event has supplied a list, that list is returned on every later call
     * regardless of link type; before that, cellular links ask DeviceParManage and every other
     * type asks the CORS client's mount-point list.
     */
    private ArrayList<AccessPoint> getAcceptPointList() {
        if (acceptPoints != null) {
            return acceptPoints;
        }
        RTKCMDParamsEnum dataLinkType = roverBean.getDataLinkType();

        return switch (dataLinkType) {
            case CELLULAR_NET -> DeviceParManage.GetInstance().getAccessPointList();
            case BLUETOOTH -> CorsClientManage.getInstance().getMountPointList();
            default -> CorsClientManage.getInstance().getMountPointList();
        };
    }

    /**
     * Needs both template and rover. Converts the rover's device value to its key and then to a
     * localized label for the data-link bar, then rebuilds the per-type layout and refills the
     * radio and CORS fields.
     */
    private void refreshAll() {
        if (template == null) return;
        if (roverBean == null) return;
        String fromDevice = roverBean.getDataLinkType().getValue();
        String primal = StringManage.GetInstance(null).getPrimalString(fromDevice);
        String localLang = StringManage.GetInstance(requireContext()).getLocalLanguageByDeviceStr(requireActivity(), primal);
        binding4.dataLinkBar.setValue(localLang);
        applyDataLinkType(roverBean.getDataLinkType());
        refreshDataLinkSettings();
        fillCorsFields();
    }

    /**
     * Linear search by exact name; null entries are skipped, TextUtils.equals lets a null name
     * match a null mName, and -1 means not found.
     */
    private int findAcceptPointIndex(@NonNull ArrayList<AccessPoint> acceptPoints, String item) {
        for (int i = 0; i < acceptPoints.size(); i++) {
            AccessPoint accessPoint = acceptPoints.get(i);
            if (accessPoint != null && TextUtils.equals(item, accessPoint.mName)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Order must match radioRoutingEnums and the index branches in OnSelect and updateNetworkUi:
     * inner, external, off.
     */
    private ArrayList<String> getRadioRouteNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.uhf_radio_route));
        names.add(getString(R.string.exit_radio_repeater));
        names.add(getString(R.string.uhf_radio_route_close));
        return names;
    }

    /**
     * These static handlers write to the bean captured when refreshDataLinkSettings registered
     * them, until the next refresh registers them again with the current bean.
     */
    private static void onRadioRelayChecked(DataLinkSettingBean bean, CompoundButton compoundButton, boolean isChecked) {
        bean.setRadioRelay(isChecked);
    }

    private static void onSmartLockChecked(DataLinkSettingBean bean, CompoundButton compoundButton, boolean isChecked) {
        bean.setBaseStationSmartLock(isChecked);
    }

    private void onIonosphereSuppressChecked(CompoundButton compoundButton, boolean isChecked) {
        roverBean.setIonosphereSuppress(isChecked);
    }

    /**
     * Does nothing when the key does not resolve to an enum or no rover exists; the type is
     * written to both the rover and its data-link bean before the layout is rebuilt.
     */
    private void setDataLinkByName(String primalName) {
        RTKCMDParamsEnum targetEnum = findRTKCMDParamsEnum(primalName);
        if (targetEnum == null) return;
        if (roverBean == null) {
            return;
        }
        roverBean.setDataLinkType(targetEnum);
        roverBean.getDataLinkSettingBean().setDataLinkType(targetEnum);
        applyDataLinkType(targetEnum);
    }

    /**
     * Hides the Wi-Fi fields, then per link type shows the radio group (UHF), the network group
     * (BLUETOOTH, CELLULAR_NET, WIFI) or neither; the radio-route bar and differential-routing
     * switch appear only when the device lists RADIO_ROUTE or WIS. Afterwards restores the route,
     * angle and switch states from the rover and refills the radio and CORS fields.
     */
    private void applyDataLinkType(@NonNull RTKCMDParamsEnum dataLinkEnum) {
        // Rebuilt first so the mode bar and fillCorsFields below use the keys of the new link
        // type.
        updateProtocolLists();
        binding4.wifiSsidBar.setVisibility(View.GONE);
        binding4.wifiPasswordBar.setVisibility(View.GONE);
        binding4.dataLinkBar.setVisibility(View.VISIBLE);
        // The label comes from the rover's stored type, not the argument; setDataLinkByName stores
        // the argument first, so the two agree on that path.
        String fromDevice = roverBean.getDataLinkType().getValue();
        String primal = StringManage.GetInstance(null).getPrimalString(fromDevice);
        binding4.dataLinkBar.setValue(StringManage.GetInstance(requireContext()).getLocalLanguageByDeviceStr(requireActivity(), primal));

        switch (dataLinkEnum) {
            case NO_DATALINK -> {
                binding4.radioConfigGroup.setVisibility(View.GONE);
                binding4.netConfigGroup.setVisibility(View.GONE);
            }
            case BLUETOOTH -> {
                binding4.radioConfigGroup.setVisibility(View.GONE);
                binding4.netConfigGroup.setVisibility(View.VISIBLE);
                binding4.networkOptionsGroup.setVisibility(View.VISIBLE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    binding4.radioRouteBar.setVisibility(View.VISIBLE);
                }
                // Only with CORS registration data: an RTKCMCC network type is switched to
                // PhoneNtrip, and the CMCC switch is on only when the type is PhoneCMCC.
                if (RegisterManager.getInstance(null).getCorsData() != null) {
                    if (ProgramConfigWrapper.GetInstance(requireContext()).getNetWorkType() == NetWorkType.RTKCMCC) {
                        // 设备内部使用的移动网络类型
                        ProgramConfigWrapper.GetInstance(requireContext()).setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
                    }
                    binding4.cmccSwitch.setChecked(ProgramConfigWrapper.GetInstance(requireContext()).getNetWorkType() == NetWorkType.PhoneCMCC);
                }
            }
            case UHF -> {
                binding4.radioConfigGroup.setVisibility(View.VISIBLE);
                binding4.netConfigGroup.setVisibility(View.GONE);
                binding4.networkOptionsGroup.setVisibility(View.GONE);
                binding4.radioRouteBar.setVisibility(View.GONE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
            }
            case EXT -> {
                binding4.radioConfigGroup.setVisibility(View.GONE);
                binding4.netConfigGroup.setVisibility(View.GONE);
                binding4.radioRouteBar.setVisibility(View.GONE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
            }
            case CELLULAR_NET -> {
                binding4.radioConfigGroup.setVisibility(View.GONE);
                binding4.netConfigGroup.setVisibility(View.VISIBLE);
                binding4.networkOptionsGroup.setVisibility(View.VISIBLE);
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                    binding4.diffRoutingSwitch.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    binding4.radioRouteBar.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().isCMCC(requireContext())) {

                }
                updateNetworkUi();
            }
            case WIFI -> {
                binding4.wifiSsidBar.setVisibility(View.VISIBLE);
                binding4.wifiPasswordBar.setVisibility(View.VISIBLE);
                binding4.radioConfigGroup.setVisibility(View.GONE);
                binding4.netConfigGroup.setVisibility(View.VISIBLE);
                binding4.networkOptionsGroup.setVisibility(View.VISIBLE);

                if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                    binding4.diffRoutingSwitch.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    binding4.radioRouteBar.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().isCMCC(requireContext())) {

                }
                updateNetworkUi();
            }
            default -> {
                binding4.radioConfigGroup.setVisibility(View.GONE);
                binding4.netConfigGroup.setVisibility(View.GONE);
                binding4.radioRouteBar.setVisibility(View.GONE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
            }
        }
        RTKCMDParamsEnum radioRouting = roverBean.getRadioRouting();
        // Position follows radioRoutingEnums: INNER 0, EXTERNAL 1, OFF 2.
        int radiopPosition = radioRoutingEnums.indexOf(radioRouting);
        binding4.radioRouteBar.setIndex(radiopPosition);
        String radiopName = binding4.radioRouteBar.getListData().get(radiopPosition);
        binding4.radioRouteBar.setValue(radiopName);
        // A null angle leaves the bar showing the device mask angle set by showStaticParams.
        Integer satelliteAngle = roverBean.getSatelliteEnableAngle();
        if (satelliteAngle != null) {
            binding4.angleBar.setValue(String.valueOf(satelliteAngle));
        }
        binding4.diffRoutingSwitch.setChecked(roverBean.getNetworkDifferentialRouting());
        binding4.xFillSwitch.setChecked(roverBean.getXFillEnable());
        refreshDataLinkSettings();
        fillCorsFields();
    }


    /**
     * Copies every radio setting from the rover's data-link bean onto the form and registers
     * listeners that capture that bean. A missing frequency is written back as 457.0, so this
     * method can change the bean.
     */
    private void refreshDataLinkSettings() {
      if (roverBean == null) return;
        updateProtocolLists();
        RTKCMDParamsEnum type = roverBean.getDataLinkType();
        DataLinkSettingBean bean = roverBean.getDataLinkSettingBean();
        binding4.channelBar.setListData(getChannelIds());
        // Channel n sits at index n-1, e.g. channel 5 at index 4.
        binding4.channelBar.setIndex(bean.getChannelID() - 1);
        binding4.channelBar.setValue(String.valueOf(bean.getChannelID()));
        Double freq = bean.getFrequency();
        if (freq != null) {
            binding4.frequencyBar.setValue(String.valueOf(freq));
        } else {
            bean.setFrequency(457.0);
            binding4.frequencyBar.setValue("457.0");
        }
        RTKCMDParamsEnum power = bean.getPowerLevel();
        int powerIndex = 0;
        // MID maps to 1, HIGH to 2 and LOW or any other level to 0, the inverse of
        // onPowerLevelSelected.
        switch (power) {
            case RADIO_POWER_MID -> powerIndex = 1;
            case RADIO_POWER_HEIGHT -> powerIndex = 2;
            default -> {
            }
        }
        binding4.powerLevelBar.setIndex(powerIndex);
        binding4.powerLevelBar.setOnSelectListener(this::onPowerLevelSelected);
        List<String> bauds = binding4.baudRateBar.getListData();
        // A stored rate not in the list, including null, falls back to the first entry, "9600".
        int idx = bauds.indexOf(bean.getAirBaudRate());
        if (idx == -1) idx = 0;
        binding4.baudRateBar.setIndex(idx);
        binding4.baudRateBar.setValue(bauds.get(idx));
        // The lambda captures this call's list, so the selected position is looked up in the same
        // list the bar shows.
        binding4.baudRateBar.setOnSelectListener((bar, position) -> onBaudRateSelected(bauds, bar, position));
        List<String> protocols = binding4.protocolBar.getListData();
        // A non-empty custom protocol string takes precedence over the enum; OnSelect clears the
        // string whenever an enum protocol is chosen.
        String custom = bean.getProtocolString();
        if (TextUtils.isEmpty(custom)) {
            String value = bean.getProtocol().getValue();
            int i = protocols.indexOf(value);
            binding4.protocolBar.setIndex(i);
            binding4.protocolBar.setValue(value);
        } else {
            int i = protocols.indexOf(custom);
            binding4.protocolBar.setIndex(i);
            binding4.protocolBar.setValue(custom);
        }
        updateBaseStationVisibility();

        binding4.highPerformanceSwitch.setChecked(bean.getHighPerformanceMode());
        binding4.radioRelaySwitch.setChecked(bean.getRadioRelay());
        binding4.hiddenSwitch.setVisibility(View.GONE);
        binding4.smartLockSwitch.setChecked(bean.getBaseStationSmartLock());
        binding4.radioRelaySwitch.setOnCheckedListener((compoundButton, isChecked) -> onRadioRelayChecked(bean, compoundButton, isChecked));
        binding4.smartLockSwitch.setOnCheckedListener((compoundButton, isChecked) -> onSmartLockChecked(bean, compoundButton, isChecked));
        binding4.ionosphereSwitch.setOnCheckedListener(this::onIonosphereSuppressChecked);
        // The raw-data switch also decides point-name visibility, matching onRecordRawDataChecked.
        boolean isRecordRawData = roverBean.getRecordRawData();
        binding4.recordRawSwitch.setChecked(isRecordRawData);
        binding4.pointNameBar.setVisibility(isRecordRawData ? View.VISIBLE : View.GONE);
        String pointName = roverBean.getPointName();
        if (TextUtils.isEmpty(pointName)) {
            binding4.pointNameBar.setValue("");
        } else {
            binding4.pointNameBar.setValue(pointName);
        }

        binding4.ionosphereSwitch.setChecked(roverBean.getIonosphereSuppress());

        // -1 means unset and shows an empty bar.
        int baseId = bean.getBaseStationID();
        if (baseId != -1) {
            binding4.baseIdBar.setValue(String.valueOf(baseId));
        } else {
            binding4.baseIdBar.setValue("");
        }

        // APN and SIM card apply only to cellular links.
        if (type == RTKCMDParamsEnum.CELLULAR_NET) {
            binding4.apnBar.setVisibility(View.VISIBLE);
            binding4.simCardBar.setVisibility(View.VISIBLE);
        } else {
            binding4.apnBar.setVisibility(View.GONE);
            binding4.simCardBar.setVisibility(View.GONE);
        }

        if (type == RTKCMDParamsEnum.UHF) {

        } else if (type == RTKCMDParamsEnum.BLUETOOTH) {

        } else if (type == RTKCMDParamsEnum.CELLULAR_NET) {

        } else if (type == RTKCMDParamsEnum.EXT) {

        } else if (type == RTKCMDParamsEnum.WIFI) {

        }

    }

    /**
     * Labels "1" to "60"; a label's position plus one is its channel.
     */
    private ArrayList<String> getChannelIds() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 60; i++) list.add(i + "");
        return list;
    }

    /**
     * Only these two rates are offered; refreshDataLinkSettings shows the first for any other
     * stored value.
     */
    private ArrayList<String> getBaudRates() {
        ArrayList<String> list = new ArrayList<>();
        list.add("9600");
        list.add("19200");
        return list;
    }

    /**
     * The chosen server entry is read back as host and port separated by a colon.
     */
    private void initCorsListeners() {
        binding4.serverBar.setListData(DeviceUtil.getServerList());
        binding4.serverBar.setOnSelectListener(this::onCorsIpPortSelected);

        binding4.acceptPointBar.setOnClickListener(this::showAcceptPointDialog);

        binding4.modeBar.setListData(protocolLabels);
        binding4.modeBar.setOnSelectListener(this::onCorsModeSelected);
        binding4.apnBar.setOnClickListener(this);
        binding4.simCardBar.setOnSelectListener(this);
    }

    /**
     * Sets the baud and protocol list data first; refreshDataLinkSettings runs last because it
     * looks up indexes in those lists.
     */
    private void initDataLinkListeners() {
        binding4.channelBar.setOnSelectListener(this::onChannelSelected);
        binding4.frequencyBar.setEnabled(true);
        binding4.frequencyBar.setOnClickListener(this::showFrequencyDialog);

        ArrayList<String> names = getBaudRates();
        binding4.baudRateBar.setListData(names);

        // Protocol names come from the view model; OnSelect resolves each name to an enum or keeps
        // it as a custom string.
        ArrayList<String> proto = mTemplateViewModel.getRadioProtocols();
        binding4.protocolBar.setListData(proto);
        binding4.protocolBar.setOnSelectListener(this);

        binding4.hiddenSwitch.setVisibility(View.GONE);
        binding4.hiddenSwitch.setOnCheckedListener(RtkDataLinkConfigFragment::onHiddenSwitchChecked);
        binding4.highPerformanceSwitch.setOnCheckedListener(this::onHighPerformanceChecked);
        binding4.baseIdBar.setOnClickListener(this::showBaseStationIdDialog);
        refreshDataLinkSettings();
    }

    /**
     * The save-type selector appears only for devices that list PPP; otherwise it is hidden and
     * saveType stays 0.
     */
    private void initSaveTypeSelector() {
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("PPP")) {
            saveType = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getSaveType();
            binding4.saveTypeBar.setSelectedIndex(saveType);
        } else {
            binding4.saveTypeBar.setVisibility(View.GONE);
        }
    }

    /**
     * Text before the first colon becomes the IP and the part after it the port, and anything
     * after a second colon is dropped; entries without a colon are ignored. The bar is cleared
     * each time, and fillCorsFields shows the result in the IP and port bars.
     */
    private void onCorsIpPortSelected(SettingItemSelectDialogBar bar, int pos) {
        String selected = bar.getValue();
        bar.setValue("");
        NetworkConfigInfo.NetworkItem item = roverBean.getCorsConfigBean();
        String[] parts = selected.split(":");
        if (parts.length < 2) return;
        item.setIp(parts[0]);
        item.setPort(parts[1]);
        fillCorsFields();
    }

    /**
     * Pre-selects by the current name: the tag is the matching entry's name, or the stored name
     * when that name is not in the list.
     */
    private void showAcceptPointDialog(View v) {
        ArrayList<AccessPoint> data = getAcceptPointList();
        String tag = "";
        if (roverBean != null) {
            NetworkConfigInfo.NetworkItem item = roverBean.getCorsConfigBean();
            int idx = findAcceptPointIndex(data, item.getAcceptPoint());
            if (idx >= 0) tag = data.get(idx).mName;
            else tag = item.getAcceptPoint();
        }
        SelectTemplateWithAcceptPointRefreshDialog3 dialog = SelectTemplateWithAcceptPointRefreshDialog3.newInstance(
                getString(R.string.setting_rtk_net_config_accept_point), data, -1, 5, tag);
        dialog.setListener(new AcceptPointCallback(this));
        dialog.show(getSupportFragmentManager(), "AcceptDialog");
    }

    /**
     * Wires every control and fills list data before any template arrives; applyDataLinkType and
     * fillCorsFields later read the radio-route and SIM list data set here. Local and serial-port
     * connections hide the angle, raw-data and point-name controls.
     */
    private void initUI() {
        binding4.bottomButtonBar.leftButton.setOnClickListener(this::onConfirmClick);
        binding4.bottomButtonBar.rightButton.setOnClickListener(this::onSaveClick);

        binding4.angleBar.setOnClickListener(this::onSatelliteAngleClick);
        binding4.saveTypeBar.setOnSelectListener(this);

        DeviceParManage.GetInstance().getAvailableFunction().contains("SENSOR");
        boolean aatEnabled = DeviceParManage.useAAT;
        onAatChanged(aatEnabled);
        binding4.aatSwitch.setChecked(aatEnabled);
        binding4.aatSwitch.setOnCheckedListener(this::onUseAatChecked);

        showStaticParams();

        initDataLinkNames();

        initSimCardNames();
        binding4.dataLinkBar.setOnSelectListener(this::onDataLinkSelected);
        binding4.radioRouteBar.setListData(getRadioRouteNames());
        binding4.radioRouteBar.setOnSelectListener(this);

        binding4.pointNameBar.setVisibility(View.GONE);
        binding4.recordRawSwitch.setOnCheckedListener(this::onRecordRawDataChecked);

        // Initial visibility follows the device's current data-link string; applyDataLinkType
        // later overrides it from the rover's type.
        applyDataLinkVisibility(DeviceParManage.GetInstance().getCurDataLink());
        TopDataIOFactory.DataLinkerType currentType = TopDeviceManage.getInstance().getSelectedDataLinker();
        if (currentType == TopDataIOFactory.DataLinkerType.LOCAL || currentType == TopDataIOFactory.DataLinkerType.SERIALPORT) {
            binding4.angleBar.setVisibility(View.GONE);
            binding4.recordRawSwitch.setVisibility(View.GONE);
            binding4.pointNameBar.setVisibility(View.GONE);
        }


        if (!DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
            binding4.radioRouteBar.setVisibility(View.GONE);
        }

        binding4.pointNameBar.setOnClickListener(this);

        if (DeviceParManage.GetInstance().getAvailableDataLink().contains("SLINK")) {
            binding4.xFillSwitch.setVisibility(View.VISIBLE);
        }
        binding4.xFillSwitch.setOnCheckedListener(this::onXFillChecked);
        if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
            binding4.diffRoutingSwitch.setChecked(DeviceParManage.GetInstance().isWiseLink());
            binding4.diffRoutingSwitch.setOnCheckedListener(this::onNetworkDiffRoutingChecked);
        }

        if (DeviceParManage.GetInstance().getAvailableFunction().contains("SRTK")) {
            binding4.ionosphereSwitch.setVisibility(View.VISIBLE);
        }

        initDataLinkListeners();
        initCorsListeners();
    }

    private void onNetworkDiffRoutingChecked(CompoundButton compoundButton, boolean b) {
        roverBean.setNetworkDifferentialRouting(b);
    }

    private void onXFillChecked(CompoundButton compoundButton, boolean b) {
        roverBean.setXFillEnable(b);
    }

    /**
     * The point-name field is shown only while raw-data recording is on.
     */
    private void onRecordRawDataChecked(CompoundButton compoundButton, boolean b) {
        roverBean.setRecordRawData(b);
        if (b) {
            binding4.pointNameBar.setVisibility(View.VISIBLE);
        } else {
            binding4.pointNameBar.setVisibility(View.GONE);
        }
    }

    private void onAatChanged(boolean isChecked) {
        // 空实现
    }

    /**
     * Device mask angle and static point name are shown until a template's values replace them.
     */
    private void showStaticParams() {
        binding4.angleBar.setValue(String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        binding4.pointNameBar.setValue(DeviceParManage.GetInstance().getStaticCollectPointName());
    }

    /**
     * Keyed by the device's data-link string rather than the enum; unlike applyDataLinkType it
     * leaves the radio and network groups untouched and only adjusts the optional network controls
     * and Wi-Fi fields.
     */
    private void applyDataLinkVisibility(String dataLinkKey) {
        binding4.wifiSsidBar.setVisibility(View.GONE);
        binding4.wifiPasswordBar.setVisibility(View.GONE);
        binding4.dataLinkBar.setVisibility(View.VISIBLE);
        switch (dataLinkKey) {
            case "CELLULAR_NET" -> {
                binding4.networkOptionsGroup.setVisibility(View.VISIBLE);
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                    binding4.diffRoutingSwitch.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    binding4.radioRouteBar.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().isCMCC(requireContext())) {

                }
                updateNetworkUi();
            }
            case "UHF" -> {
                binding4.networkOptionsGroup.setVisibility(View.GONE);
                binding4.radioRouteBar.setVisibility(View.GONE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
            }
            case "BLUETOOTH" -> {
                binding4.networkOptionsGroup.setVisibility(View.VISIBLE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    binding4.radioRouteBar.setVisibility(View.VISIBLE);
                }
                if (RegisterManager.getInstance(null).getCorsData() != null) {
                    if (ProgramConfigWrapper.GetInstance(requireContext()).getNetWorkType() == NetWorkType.RTKCMCC) {
                        // 设备内部使用的移动网络类型
                        ProgramConfigWrapper.GetInstance(requireContext()).setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
                    }
                    binding4.cmccSwitch.setChecked(ProgramConfigWrapper.GetInstance(requireContext()).getNetWorkType() == NetWorkType.PhoneCMCC);
                }
            }
            case "EXT" -> {
                binding4.radioRouteBar.setVisibility(View.GONE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
            }
            case "WIFI" -> {
                binding4.wifiSsidBar.setVisibility(View.VISIBLE);
                binding4.wifiPasswordBar.setVisibility(View.VISIBLE);
                binding4.networkOptionsGroup.setVisibility(View.VISIBLE);

                if (DeviceParManage.GetInstance().getAvailableFunction().contains("WIS")) {
                    binding4.diffRoutingSwitch.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().getAvailableFunction().contains("RADIO_ROUTE")) {
                    binding4.radioRouteBar.setVisibility(View.VISIBLE);
                }
                if (DeviceParManage.GetInstance().isCMCC(requireContext())) {

                }
                updateNetworkUi();
            }
            default -> {
                binding4.radioRouteBar.setVisibility(View.GONE);
                binding4.diffRoutingSwitch.setVisibility(View.GONE);
            }
        }
    }

    private void onConfirmClick(View view) {
        saveWithCheck();
    }

    private void onSaveClick(View view) {
        toSave();
    }

    private void onSatelliteAngleClick(View view) {
        showSatelliteAngleDialog();
    }

    /**
     * The device, the static useAAT flag and the rover each receive the same value in this order.
     */
    private void onUseAatChecked(CompoundButton compoundButton, boolean isChecked) {
        DeviceParManage.GetInstance().intDeviceAAT(isChecked);
        onAatChanged(isChecked);
        DeviceParManage.useAAT = isChecked;
        roverBean.setUseAttitudeCompensation(isChecked);
    }

    /**
     * 选择数据链路后，按其设备原始名称切换数据链路。
     *
     * @param bar      数据链路选择栏
     * @param position 选中的位置
     */
    private void onDataLinkSelected(SettingItemSelectDialogBar bar, int position) {
        // The position indexes the localized list, and getPrimalString turns the label back into
        // its device key for setDataLinkByName.
        String selectedName = dataLinkNames.get(position);
        String primal = StringManage.GetInstance(null).getPrimalString(selectedName);
        setDataLinkByName(primal);
    }

    private void onPowerLevelSelected(SettingItemSelectDialogBar bar, int position) {
        // Any position other than 1 or 2 stores LOW.
        RTKCMDParamsEnum powerLevel = RTKCMDParamsEnum.RADIO_POWER_LOW;
        if (position == 1) {
            powerLevel = RTKCMDParamsEnum.RADIO_POWER_MID;
        } else if (position == 2) {
            powerLevel = RTKCMDParamsEnum.RADIO_POWER_HEIGHT;
        }
        roverBean.getDataLinkSettingBean().setPowerLevel(powerLevel);
    }

    private void toSave() {
        if (!validateInput()) return;
        saveTemplateBean(template, false);
    }

    /**
     * With no text, the value from RegisterManager.getSnOrHandSn is used for both the bar and the
     * rover.
     */
    private void onPointNameInput(int which, String input) {
        if (null == input) {
            input = RegisterManager.getInstance(null).getSnOrHandSn();
        }

        binding4.pointNameBar.setValue(input);
        roverBean.setPointName(input);
    }

    /**
     * Runs for each template emitted by the live data; forces type 0 and gives a rover-less
     * template a new UHF rover before the whole form is refreshed.
     */
    private void setTemplate(TemplateBean template) {
        this.template = template;
        this.template.setType(0);
        roverBean = this.template.getRoverBean();
        if (roverBean == null) {
            roverBean = new RoverBean(RTKCMDParamsEnum.UHF);
            this.template.setRoverBean(roverBean);
        }
        refreshAll();
    }

    /**
     * Raw List whose elements are cast to String; the position indexes the list captured when
     * refreshDataLinkSettings registered the listener.
     */
    private void onBaudRateSelected(List list, SettingItemSelectDialogBar bar, int position) {
        String baud = (String) list.get(position);
        roverBean.getDataLinkSettingBean().setAirBaudRate(baud);

    }

    /**
     * Shared handler for bars registered with this fragment, matched by reference. Radio route
     * maps 0 to inner, 1 to external and any other index to off. Save type is persisted to the
     * software config at once, while the other edits wait for a template save.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar bar, int index) {
        FragmentRtkConfigRoverBinding binding = binding4;
        if (bar == binding.radioRouteBar) {
            radioRouteIndex = index;
            if (index == 0) {
                roverBean.setRadioRouting(RTKCMDParamsEnum.Radio_Router_INNER);
            } else if (index == 1) {
                roverBean.setRadioRouting(RTKCMDParamsEnum.Radio_Router_EXTERNAL);
            } else {
                roverBean.setRadioRouting(RTKCMDParamsEnum.Radio_Router_OFF);
            }
        } else if (bar == binding.saveTypeBar) {
            saveType = index;
            SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setSaveType(saveType);
            SoftwareConfigManager.getInstance().saveConfig();
        } else if (bar == binding.protocolBar) {
            String protocolName = binding.protocolBar.getListData().get(index);
            // A name that is not an enum constant is kept as a custom protocol string; choosing an
            // enum clears any earlier custom string so refreshDataLinkSettings shows the enum.
            RTKCMDParamsEnum protocol = findRTKCMDParamsEnum(protocolName);
            if (protocol != null) {
                roverBean.getDataLinkSettingBean().setProtocol(protocol);
                roverBean.getDataLinkSettingBean().setProtocolString("");
            } else {
                roverBean.getDataLinkSettingBean().setProtocolString(protocolName);
            }
            updateBaseStationVisibility();
        } else if (bar == binding.simCardBar) {
            // Ignores positions beyond the two SIM kinds.
            if (index >= simCards.size()) return;
            RTKCMDParamsEnum simCard = simCards.get(index);
            roverBean.setSimCard(simCard);
            String simCardName = binding4.simCardBar.getListData().get(index);
            binding4.simCardBar.setValue(simCardName);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String input) {
        SettingItemSelectHelper.notifyItemSelected(this, bar, input);
    }

    @NonNull
    @Override
    public FragmentRtkConfigRoverBinding createBinding(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup container) {
        return FragmentRtkConfigRoverBinding.inflate(inflater, container, false);
    }

    public static RtkDataLinkConfigFragment newInstance() {
        return new RtkDataLinkConfigFragment();
    }

    @Override
    public void onConfigConfirmed(int type, String name, String user, String passwd) {
        // 6 is the type onClick passes when opening the APN dialog, so only that dialog's
        // confirmations are applied.
        if (type == 6) {
            commandWaitTimes[0] = commandWaitTimes[1] = commandWaitTimes[2] = DeviceConstant.command_wait;
            NetworkConfigInfo.NetworkItem item = roverBean.getCorsConfigBean();
            item.setAppServer(name);
            item.setAppUserName(user);
            item.setAppUserPasswd(passwd);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive after onDestroyView find no binding and are ignored.
        if (binding4 == null) return;
        else if (view == binding4.pointNameBar) {
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newPointNameDialog(requireActivity());
            dialog.setOnListener(this::onPointNameInput);
            dialog.show(getSupportFragmentManager(), "pointNameDialog");
        } else if (view == binding4.apnBar) {
            NetworkConfigInfo.NetworkItem corsItem = roverBean.getCorsConfigBean();
            SettingPageNetConfigAPNDialog dialog = SettingPageNetConfigAPNDialog.newInstance(getString(R.string.setting_rtk_net_config_apn), corsItem.getAppServer(), corsItem.getAppUserName(), corsItem.getAppUserPasswd(), 6);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "ApnDialog");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Methods that read binding4 must run only while a view exists.
        binding4 = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetConfigNtripEvent.DeviceNTRIPAcceptPointEvent event) {
        if (event == null) return;
        acceptPoints = event.getListData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is taken before initUI, and the observer is attached last so setTemplate
        // runs only after all list data exists.
        binding4 = getBinding();
        initUI();
        initSaveTypeSelector();
        mTemplateViewModel.getTemplateBeanLiveData().observe(getViewLifecycleOwner(), this::setTemplate);
    }



    /**
     * Reads device state from DeviceParManage rather than the rover. For cellular or Wi-Fi links
     * the CMCC switch is on only in work mode "cmcc"; for Bluetooth it follows the registered
     * network type. When a route type is reported, an open INNER route maps to 0, EXTERNAL to 1
     * and a closed route to 2, and that name is shown.
     */
    private void updateNetworkUi() {

        if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("CELLULAR_NET") ||
                DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("WIFI")) {
            // 蜂窝网络 / WiFi
            if (DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("wiselink")) {
                binding4.cmccSwitch.setChecked(false);
            } else if (DeviceParManage.GetInstance().getWorkParaMode().equalsIgnoreCase("cmcc")) {
                binding4.cmccSwitch.setChecked(true);
            } else {
                binding4.cmccSwitch.setChecked(false);
            }
        } else {
            if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("BLUETOOTH")) {
                if (RegisterManager.getInstance(null).getCorsData() != null) {
                    binding4.cmccSwitch.setChecked(ProgramConfigWrapper.GetInstance(requireContext()).getNetWorkType() == NetWorkType.PhoneCMCC);
                }
            }
        }
        if (!TextUtils.isEmpty(DeviceParManage.GetInstance().getRadioRouteType())) {
            if (DeviceParManage.GetInstance().getRadioRouteOpen()) {
                if (DeviceParManage.GetInstance().getRadioRouteType().equalsIgnoreCase("INNER")) {
                    radioRouteIndex = 0;
                } else if (DeviceParManage.GetInstance().getRadioRouteType().equalsIgnoreCase("EXTERNAL")) {
                    radioRouteIndex = 1;
                }
            } else {
                radioRouteIndex = 2;
            }
            ArrayList<String> names = getRadioRouteNames();
            if (radioRouteIndex < names.size())
                binding4.radioRouteBar.setValue(names.get(radioRouteIndex));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the CMCC switch and route name match device state at that
        // moment.
        updateNetworkUi();
    }

    /**
     * Static entry points that forward to the private handlers, so code outside the class can
     * trigger them with an owner instance.
     */
    public static void dispatchBaudRateSelected(RtkDataLinkConfigFragment owner, List list, SettingItemSelectDialogBar bar, int index) { owner.onBaudRateSelected(list, bar, index); }
    public static void dispatchCorsModeSelected(RtkDataLinkConfigFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onCorsModeSelected(bar, index); }
    public static void dispatchChannelSelected(RtkDataLinkConfigFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onChannelSelected(bar, index); }
    public static void dispatchPowerLevelSelected(RtkDataLinkConfigFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onPowerLevelSelected(bar, index); }
    public static void dispatchDataLinkSelected(RtkDataLinkConfigFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onDataLinkSelected(bar, index); }
    public static void dispatchCorsIpPortSelected(RtkDataLinkConfigFragment owner, SettingItemSelectDialogBar bar, int index) { owner.onCorsIpPortSelected(bar, index); }
}
