/*
 * Drives a settings screen for a static-collection template. The fields are first filled from the
 * DeviceParManage device parameters, then overwritten from the StaticBean taken from the template
 * view model's live data. User edits, made through input dialogs, select bars and a switch, are
 * written into that StaticBean, which sits inside the shared TemplateBean. Save and start both
 * mark the template with type 2 and hand it to saveTemplateBean, with false and true respectively.
 * Select-bar callbacks reach the private handlers through small listener classes that call the
 * static dispatch methods at the end of the class. The staticBean field stays null until the first
 * live-data emission, so handlers that write to it depend on that emission having arrived.
 */
package com.renvalor.daldelin_general.device.config;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.StaticBean;
import com.garnovex.library.device.gnss.TemplateBean;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.ConverterUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.FragmentRtkConfigStaticBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 静态采集界面
 */
public class StaticCollectFragment extends BaseConfigFragment<FragmentRtkConfigStaticBinding> {

    /**
     * Cached view binding, set in onViewCreated and cleared in onDestroyView; methods that use it
     * must only run while the view exists.
     */
    private FragmentRtkConfigStaticBinding binding5;
    /**
     * Both entries are set to DeviceConstant.command_wait whenever a non-empty antenna height is
     * accepted.
     */
    private final int[] waitState = new int[2];
    /**
     * Set by bindTemplate on each live-data emission; this is the object passed to
     * saveTemplateBean.
     */
    private TemplateBean templateBean;
    /**
     * The same object stored inside templateBean, so edits made here travel with the template when
     * it is saved.
     */
    private StaticBean staticBean;

    public static StaticCollectFragment newInstance() {
        return new StaticCollectFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding5 = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding5 must be set before initUI, because loadSettingsToView reads from it.
        binding5 = getBinding();
        initUI();
        // Observing only after initUI means the template's values overwrite the device-parameter
        // defaults that initUI has just shown.
        mTemplateViewModel.getTemplateBeanLiveData().observe(getViewLifecycleOwner(), this::bindTemplate);
    }

    @Override
    @NonNull
    public FragmentRtkConfigStaticBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return FragmentRtkConfigStaticBinding.inflate(inflater, container, false);
    }

    private void initUI() {
        FragmentRtkConfigStaticBinding binding = getBinding();

        binding.includedLayout.leftButton.setOnClickListener(this::onStartClick);
        binding.includedLayout.rightButton.setOnClickListener(this::onSaveClick);

        // The listener keeps this binding and hands it back on every selection, so
        // onIntervalSelected reads the list from the same view.
        binding.selectDialogBarSix.setOnSelectListener(new StaticIntervalSelectListener(this, binding));
        // 设置选择列表数据
        String value = formatStaticCollectInterval();

        // formatStaticCollectInterval formats the value so that it can be matched by string
        // against these entries; for example, 2.0 becomes "2" and 0.5 becomes "0.5".
        ArrayList<String> intervals = getRecordIntervals();

        binding.selectDialogBarSix.setListData(intervals);
        int valueIndex = intervals.indexOf(value);
        binding.selectDialogBarSix.setSelectedIndex(valueIndex);

        binding.selectDialogBarThree.setOnSelectListener(new StaticAntennaMethodListener(this));

        binding.selectDialogBarOne.setOnClickListener(this::showAntennaHeightDialog);

        binding.selectDialogBarFour.setOnClickListener(v -> showClosingAngleDialog(binding, v));

        binding.selectDialogBarFive.setOnClickListener(v -> showPdopDialog(binding, v));

        binding.selectDialogBarTwo.setOnClickListener(this::onPointNameClick);
        binding.switchBar.setOnCheckedListener((settingItemSwitchBar, checked)
                -> onAutoRecordChanged(binding, settingItemSwitchBar, checked));

        // Runs last, after the interval list has been set, so the interval bar shows the device
        // value alongside the loaded list.
        loadSettingsToView();
    }



    /**
     * Mirrors the device-wide parameters from the DeviceParManage singleton into the bars, without
     * touching staticBean.
     */
    private void loadSettingsToView() {
        FragmentRtkConfigStaticBinding binding = getBinding();
        // 存量设置：采集间隔
        binding.selectDialogBarSix.setValue(formatStaticCollectInterval());
        // 当前天线量高方式
        int antennaMethod = DeviceParManage.GetInstance().getAntennaMethod();
        // Out-of-range methods fall back to the first entry; for example, -1, or a value equal to
        // the list size, selects index 0.
        if (antennaMethod >= 0
                && antennaMethod < binding5.selectDialogBarThree.getListData().size()) {
            binding5.selectDialogBarThree.setSelectedIndex(antennaMethod);
        } else {
            binding5.selectDialogBarThree.setSelectedIndex(0);
        }
        // 当前天线杆高
        binding5.selectDialogBarOne.setValue(
                String.valueOf(DeviceParManage.GetInstance().getAntennaHeight()));
        // 卫星截止角
        setBarValue(binding.selectDialogBarFour,
                String.valueOf(DeviceParManage.GetInstance().getMaskAngle()));
        // PDOP
        setBarValue(binding.selectDialogBarFive,
                String.valueOf(DeviceParManage.GetInstance().getStaticCollectPDOP()));
        // 静态采集点名
        setBarValue(binding.selectDialogBarTwo,
                DeviceParManage.GetInstance().getStaticCollectPointName());
        // 自动记录
        binding.switchBar.setChecked(
                DeviceParManage.GetInstance().getStaticCollectAutoRec(), false);
    }

    private void onStartClick(View view) {
        startStaticCollect();
    }

    private void onSaveClick(View view) {
        toSave();
    }

    /**
     * The new angle must be a whole number from 0 to 90 inclusive; "95" shows the range tip and
     * "abc" shows Input_tips2.
     */
    private void showClosingAngleDialog(FragmentRtkConfigStaticBinding binding, View view) {
        SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog.newInstance(getString(R.string.satellite_angle),
                2, InputType.TYPE_CLASS_NUMBER, "");
        inputDialog.setOnListener((index, value) -> applyClosingAngle(binding, index, value));
        inputDialog.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    private void applyClosingAngle(FragmentRtkConfigStaticBinding binding, int index, String value) {
        try {
            int closingAngle = Integer.parseInt(value);
            if (closingAngle > 90 || closingAngle < 0) {
                showTipsInfo(R.string.setting_rtk_base_station_closing_angle_range_tips);
            } else {
                // The bar is updated before the bean, so both end up holding the same accepted
                // value.
                binding.selectDialogBarFour.setValue(String.valueOf(closingAngle));
                applySatelliteAngle(closingAngle);
            }
        } catch (NumberFormatException e) {
            showTipsInfo(R.string.Input_tips2);
        }
    }

    private void applySatelliteAngle(int closingAngle) {
        staticBean.setSatelliteEnableAngle(closingAngle);
    }

    private void showPdopDialog(FragmentRtkConfigStaticBinding binding, View view) {
        SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog.newInstance("PDOP", 3,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
        inputDialog.setOnListener((index, value) -> applyPdopInput(binding, index, value));
        inputDialog.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    /**
     * A value is accepted only when 0 < pdop <= 99; for example, 0 is rejected and 99 is accepted.
     * Non-numeric text is ignored with no tip, unlike the angle dialog.
     */
    private void applyPdopInput(FragmentRtkConfigStaticBinding binding, int index, String value) {
        try {
            double pdop = Double.parseDouble(value);
            if (pdop <= 99 && pdop > 0) {
                applyPdop(pdop);
                binding.selectDialogBarFive.setValue(String.valueOf(pdop));
            } else {
                showTipsInfo(getString(R.string.ValueOverRange));
            }
        } catch (NumberFormatException e) {
            // 输入不是数字时忽略
        }
    }

    private void applyPdop(double pdop) {
        staticBean.setPdop(pdop);
    }

    /**
     * Falls back to "1.80" when no template has been bound yet.
     */
    private String getAntennaHeightText() {
        if (staticBean != null)
            return String.valueOf(staticBean.getAntennaHighValue());
        else
            return "1.80";
    }

    private void showAntennaHeightDialog(View view) {
        SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog.newInstance(
                getString(R.string.GeoInfoAntennaHeight),
                6,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                "");
        inputDialog.setOnListener(this::applyAntennaHeight);
        inputDialog.show(requireActivity().getSupportFragmentManager(), "InputDialog");
    }

    /**
     * An empty entry shows a tip and changes nothing. Otherwise the bar shows the text converted
     * to a length with its unit, while the bean stores the text converted from the configured
     * system unit to meters.
     */
    private void applyAntennaHeight(int index, String antennaHeight) {
        if (antennaHeight.isEmpty()) {
            showTipsInfo(getString(R.string.CorrectTips));
        } else {
            waitState[1] = waitState[0] = DeviceConstant.command_wait;
            String lengthWithUnit = ConverterUtils.getLengthFromMeterWithUnit(ConverterUtils.toDouble(antennaHeight));
            binding5.selectDialogBarOne.setValue(lengthWithUnit);
            // 写入相关参数
            double inputAntennaHeight;
            inputAntennaHeight = ConverterUtils.getMeterFromSysUnitByConfig(antennaHeight);
            staticBean.setAntennaHighValue(inputAntennaHeight);
        }
    }

    /**
     * Builds "type,length" from the device's antenna method and height, using the English locale;
     * returns "" when the method lies outside the AntennaHeightType array.
     */
    private String getAntennaMethodSummary() {
        int antennaMethod = DeviceParManage.GetInstance().getAntennaMethod();
        String[] antennaHeightTypes = getResources().getStringArray(R.array.AntennaHeightType);
        if (antennaMethod >= 0 && antennaMethod < antennaHeightTypes.length) {
            return String.format(Locale.ENGLISH, "%s,%s", antennaHeightTypes[antennaMethod],
                    ConverterUtils.getLengthFromMeterWithUnit(
                            DeviceParManage.GetInstance().getAntennaHeight()));
        }
        return "";
    }

    /**
     * The list index itself is stored as the measurement method code.
     */
    private void onAntennaMethodSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        staticBean.setAntennaHighMeasurementMethod(index);
    }

    /**
     * Index 0 always stores 0.0, whatever its text. Any other item's text is parsed; for example,
     * selecting "5" stores 5.0, and unparseable text stores 0.0.
     */
    private void onIntervalSelected(FragmentRtkConfigStaticBinding binding, SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        double intervalValue = 0.0;
        // 第 0 项对应间隔 0
        if (index == 0) {
            applyInterval(0.0);
        } else {
            String value = binding.selectDialogBarSix.getListData().get(index);
            try {
                intervalValue = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // 解析失败时使用 0
            }
            applyInterval(intervalValue);
        }
    }

    /**
     * Stops without saving when ensureStaticType fails; otherwise saves with false, where
     * startStaticCollect passes true.
     */
    private void toSave() {
        if (!ensureStaticType()) return;
        saveTemplateBean(templateBean, false);
    }

    // 点击选择采集点
    private void onPointNameClick(View view) {
        showPointNameDialog();
    }

    private void showPointNameDialog() {
        FragmentRtkConfigStaticBinding binding = getBinding();
        SelectInputTemplateDialog inputDialog = SelectInputTemplateDialog.newPointNameDialog(requireActivity());
        inputDialog.setOnListener((index, value) -> onPointNameEntered(binding, index, value));
        inputDialog.show(getSupportFragmentManager(), "pointNameDialog");
    }

    /**
     * A null name is replaced by the serial number from RegisterManager; an empty string is kept
     * as it is.
     */
    private void onPointNameEntered(FragmentRtkConfigStaticBinding binding, int index, String name) {
        if (name == null) {
            name = RegisterManager.getInstance(null).getSnOrHandSn();
        }
        binding.selectDialogBarTwo.setValue(name);
        applyStaticPointName(name);
    }

    // 静态采集点命名
    private void applyStaticPointName(String staticPointName) {
        staticBean.setStaticPointName(staticPointName);
    }

    /**
     * Reads the state from the switch in the binding rather than from the checked argument.
     */
    private void onAutoRecordChanged(FragmentRtkConfigStaticBinding binding, SettingItemSwitchBar settingItemSwitchBar, boolean checked) {
        staticBean.setAutomaticRecord(binding.switchBar.isChecked());
    }

    /**
     * When the template has no StaticBean, an empty one is created and attached, so later edits
     * have a target and are saved with the template.
     */
    private void bindTemplate(TemplateBean bean) {
        this.templateBean = bean;
        StaticBean sb = bean.getStaticBean();
        if (sb == null) {
            sb = new StaticBean();
            bean.setStaticBean(sb);
        }
        this.staticBean = sb;
        bindStaticBean(staticBean);
    }

    /**
     * Pushes every bean field into the bars. The interval is formatted like
     * formatStaticCollectInterval, so 0.05 gives "0.05", 0.5 gives "0.5" and 3.0 gives "3".
     */
    private void bindStaticBean(@androidx.annotation.NonNull StaticBean staticBean) {
        // 点名
        String pn = staticBean.getStaticPointName();
        // An empty name leaves whatever text the bar already shows.
        if (!TextUtils.isEmpty(pn)) binding5.selectDialogBarTwo.setValue(pn);
        // 间隔
        double val = staticBean.getAcquisitionInterval();
        String value = String.format(Locale.ENGLISH, "%.2f", val);
        if (val >= 1.0) value = String.format(Locale.ENGLISH, "%.0f", val);
        else if (val >= 0.1) value = String.format(Locale.ENGLISH, "%.1f", val);
        ArrayList<String> intervals = getRecordIntervals();
        binding5.selectDialogBarSix.setListData(intervals);
        binding5.selectDialogBarSix.setValue(value);
        int idx = intervals.indexOf(value);
        // When the formatted interval is not in the list, the first entry is shown and selected,
        // but the bean keeps its own value until the user picks one.
        if (idx < 0 || idx >= intervals.size()) { // 若未找到，选择默认第一项
            idx = 0;
            binding5.selectDialogBarSix.setValue(intervals.get(idx));
        }
        binding5.selectDialogBarSix.setSelectedIndex(idx);
        binding5.selectDialogBarSix.setIndex(idx);
        // 天线测量方式
        int method = staticBean.getAntennaHighMeasurementMethod();
        if (method >= 0
                && method < binding5.selectDialogBarThree.getListData().size()) {
            binding5.selectDialogBarThree.setSelectedIndex(method);
        } else {
            binding5.selectDialogBarThree.setSelectedIndex(0);
        }
        // 天线高
        binding5.selectDialogBarOne.setValue(String.valueOf(staticBean.getAntennaHighValue()));
        // 卫星截止角
        Integer angle = staticBean.getSatelliteEnableAngle();
        // A null angle clears the bar, and a null PDOP below shows "0.0".
        if (angle != null) setBarValue(binding5.selectDialogBarFour, String.valueOf(angle));
        else setBarValue(binding5.selectDialogBarFour, "");
        // PDOP
        Double pdop = staticBean.getPdop();
        if (pdop != null) {
            setBarValue(binding5.selectDialogBarFive, String.valueOf(pdop));
        } else {
            setBarValue(binding5.selectDialogBarFive, "0.0");
        }
        // 自动记录
        binding5.switchBar.setChecked(staticBean.getAutomaticRecord(), false);
    }

    /**
     * applyTemplateName must succeed before the template is marked with type 2; on failure the
     * template is left unchanged.
     */
    private boolean ensureStaticType() {
        if (!applyTemplateName(templateBean)) {
            return false;
        }
        templateBean.setType(2);
        return true;
    }

    /**
     * Same "type,length" format as getAntennaMethodSummary, but reads the method and height from
     * the given bean.
     */
    private String getAntennaHighSummary(@androidx.annotation.NonNull StaticBean staticBean) {
        int method = staticBean.getAntennaHighMeasurementMethod();
        String[] antennaHeightTypes = getResources().getStringArray(R.array.AntennaHeightType);
        if (method >= 0 && method < antennaHeightTypes.length) {
            return String.format(Locale.ENGLISH, "%s,%s",
                    antennaHeightTypes[method],
                    ConverterUtils.getLengthFromMeterWithUnit(staticBean.getAntennaHighValue()));
        }
        return "";
    }


    /**
     * Chooses the decimals by size: 10.0 gives "10", 0.2 gives "0.2", and 0.05 gives "0.05".
     */
    private String formatStaticCollectInterval() {
        double interval = DeviceParManage.GetInstance().getStaticCollectInterval();
        if (interval >= 1.0) return String.format(Locale.ENGLISH, "%.0f", interval);
        if (interval >= 0.1) return String.format(Locale.ENGLISH, "%.1f", interval);
        return String.format(Locale.ENGLISH, "%.2f", interval);
    }

    /**
     * Shares ensureStaticType with toSave; only the flag passed to saveTemplateBean differs.
     */
    private void startStaticCollect() {
        if (!ensureStaticType()) return;
        saveTemplateBean(templateBean, true);
    }


    /**
     * The returned list is used both as the interval bar's items and for string lookup of the
     * current value.
     */
    private ArrayList<String> getRecordIntervals() {
        return DeviceParManage.GetInstance().getRecordAvailableInterval();
    }

    private void applyInterval(double intervalValue) {
        staticBean.setAcquisitionInterval(intervalValue);
    }

    /**
     * Static entry point that lets the listener classes in this package reach the private handler.
     */
    public static void dispatchAntennaMethod(StaticCollectFragment owner,
                                             com.garnovex.customwidget.widget.SettingItemSelectDialogBar bar,
                                             int index) {
        owner.onAntennaMethodSelected(bar, index);
    }

    public static void dispatchIntervalSelected(StaticCollectFragment owner,
                                                FragmentRtkConfigStaticBinding binding,
                                                com.garnovex.customwidget.widget.SettingItemSelectDialogBar bar,
                                                int index) {
        owner.onIntervalSelected(binding, bar, index);
    }
}
