/*
 * Edits the automatic point-collection settings: limits on solution state, HRMS, VRMS, PDOP and
 * differential age, point naming and code defaults, the collect mode with its step length, and the
 * map location marker. onCreateView fetches the AutoPointSaveConfigInfo and MapConfigInfo objects
 * from SurveyConfigManager. onViewCreated binds the widgets and fills them from those objects.
 * onSave copies widget values back into them, into the SoftwareConfigManager convention config and
 * into the survey config, then calls saveConfig. The selected collect mode decides whether the
 * step-length bar holds an integer time value or a decimal distance, and switches its input type,
 * label and stored field to match.
 */
package com.garnovex.daldelin.survey.setting;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

public class AutoCollectSettingFragment extends CustomFragment
        implements View.OnClickListener, SettingSaveable, ResettableSetting {
    private SettingItemSelectDialogBar stateLimitBar;
    private SettingItemSelectDialogBar hrmsLimitBar;
    private SettingItemSelectDialogBar vrmsLimitBar;
    private SettingItemSelectDialogBar pdopLimitBar;
    private SettingItemSelectDialogBar diffAgeLimitBar;
    private SettingItemSwitchBar allowRepeatNameBar;
    private SettingItemSelectDialogBar defaultPtNameBar;
    private SettingItemSelectDialogBar ptNameIntervalBar;
    private SettingItemSelectDialogBar defaultCodeBar;
    private SettingItemSelectDialogBar collectModeBar;
    private SettingItemSelectDialogBar collectStepLengthBar;
    private SettingItemSelectDialogBar locationSizeBar;
    private SettingItemColorSelectDialogBar locationColorBar;

    /**
     * Live config objects set in onCreateView; onSave writes into them directly, so they must be
     * set before initData or onSave runs.
     */
    private SurveyConfigInfo.AutoPointSaveConfigInfo autoPointSaveConfig;
    private SurveyConfigInfo.MapConfigInfo mapConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes; onCreateView still re-reads
        // both config objects each time a view is created.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Config references are fetched here, before onViewCreated, because initData reads from
        // them as soon as the widgets are bound.
        autoPointSaveConfig = SurveyConfigManager.getInstance().getConfig().getAutoPointSaveConfigInfo();
        mapConfig = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        return inflater.inflate(R.layout.fragment_auto_collect_setting, container, false);
    }

    @Override
    public void onReset() {
        stateLimitBar.setIndex(3);
        hrmsLimitBar.setValue("0.03");
        vrmsLimitBar.setValue("0.06");
        pdopLimitBar.setValue("4.00");
        diffAgeLimitBar.setValue("2");
        allowRepeatNameBar.setChecked(false);
        defaultPtNameBar.setValue("Pt1");
        ptNameIntervalBar.setValue("1");
        defaultCodeBar.setSelectedIndex(0);

        collectModeBar.setSelectedIndex(0);
        collectStepLengthBar.setValue("1");
        collectStepLengthBar.setKey(getString(R.string.auto_collect_step_length_by_time));

        locationSizeBar.setSelectedIndex(1);
        locationColorBar.setColor(0xFF3878FF);
    }

    @Override
    public boolean onSave() {
        autoPointSaveConfig.setLimitState(stateLimitBar.getSelectedIndex());
        autoPointSaveConfig.setLimitHrms(ConverterUtils.doubleValueOf(hrmsLimitBar.getValue()));
        autoPointSaveConfig.setLimitVrms(ConverterUtils.doubleValueOf(vrmsLimitBar.getValue()));
        autoPointSaveConfig.setLimitPDOP(ConverterUtils.doubleValueOf(pdopLimitBar.getValue()));
        autoPointSaveConfig.setLimitAge(ConverterUtils.integerValueOf(diffAgeLimitBar.getValue()));

        SoftwareConfigManager.getInstance().getConfig().getConventionConfig().setAllowNameRepeat(allowRepeatNameBar.isChecked());
        SurveyConfigManager.getInstance().getConfig().setDefaultPointName(defaultPtNameBar.getValue());
        SurveyConfigManager.getInstance().getConfig().setPointNameStepLength(ConverterUtils.integerValueOf(ptNameIntervalBar.getValue(), 1));
        SurveyConfigManager.getInstance().getConfig().setDefaultCode(defaultCodeBar.getSelectedIndex());

        // Mode 0 parses the step length as an integer and stores it with setStepLength; any other
        // mode parses it as a double for setStepLengthDistance. Only the active mode's field is
        // updated, and the other keeps its previous value. Example: mode 1 with "0.5" stores 0.5,
        // while "0" fails in either mode.
        autoPointSaveConfig.setCollectMode(collectModeBar.getSelectedIndex());
        if (collectModeBar.getSelectedIndex() == 0) {
            int stepLength = ConverterUtils.integerValueOf(collectStepLengthBar.getValue());
            if (stepLength <= 0) {
                showTipsInfo(getString(R.string.stepLenError));
                return false;
            }
            autoPointSaveConfig.setStepLength(stepLength);
        } else {
            double height = ConverterUtils.doubleValueOf(collectStepLengthBar.getValue());
            if (height <= 0.0) {
                showTipsInfo(getString(R.string.stepLenError));
                return false;
            }
            autoPointSaveConfig.setStepLengthDistance(height);
        }
        mapConfig.setLocationColor(locationColorBar.getColorId());
        mapConfig.setLocationSize(locationSizeBar.getSelectedIndex());
        // Reached only after the step-length check passes, so a rejected step length leaves the
        // persisted config as it was.
        SurveyConfigManager.getInstance().saveConfig();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets must be bound before initData sets their values.
        bindViews(view);
        initListeners();
        initData();
    }

    private void initListeners() {
    }

    private void bindViews(@NonNull View rootView) {
        stateLimitBar = rootView.findViewById(R.id.barStateLimit);
        hrmsLimitBar = rootView.findViewById(R.id.barHrmsLimit);
        vrmsLimitBar = rootView.findViewById(R.id.barVrmsLimit);
        pdopLimitBar = rootView.findViewById(R.id.barPdopLimit);
        diffAgeLimitBar = rootView.findViewById(R.id.barDiffAgeLimit);
        allowRepeatNameBar = rootView.findViewById(R.id.barAllowRepeatName);
        defaultPtNameBar = rootView.findViewById(R.id.barDefaultPtName);
        ptNameIntervalBar = rootView.findViewById(R.id.barPtNameInterval);
        defaultCodeBar = rootView.findViewById(R.id.barDefaultCode);

        collectModeBar = rootView.findViewById(R.id.barCollectMode);
        collectStepLengthBar = rootView.findViewById(R.id.barCollectStepLength);
        // After a value is chosen, a step length that parses to zero or less, such as "0" or "-2",
        // shows stepLenError and is replaced by "1". The value is parsed as a double here, so
        // decimals pass this check in both modes.
        collectStepLengthBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar bar, int selItemIndex) {
                double stepLength = ConverterUtils.doubleValueOf(bar.getValue());
                if (stepLength <= 0.0) {
                    showTipsInfo(getString(R.string.stepLenError));
                    bar.setValue("1");
                }
            }

            @Override
            public void onInputValueChanged(SettingItemSelectDialogBar bar, String changedValue) {
                // Typed input is handed to SettingItemSelectHelper together with this listener and
                // the bar.
                SettingItemSelectHelper.notifyItemSelected(this, bar, changedValue);
            }
        });
        // Mode changes go through SettingSelectListener, which is given this fragment.
        collectModeBar.setOnSelectListener(new SettingSelectListener(this));

        locationSizeBar = rootView.findViewById(R.id.locationSizeBar);
        locationColorBar = rootView.findViewById(R.id.locationColorBar);
    }

    /**
     * Static entry point that takes the fragment explicitly and forwards to the private
     * onCollectModeChanged, so code outside the class can trigger the step-length update.
     */
    public static void onCollectModeSelected(AutoCollectSettingFragment fragment, SettingItemSelectDialogBar bar, int selItemIndex) {
        fragment.onCollectModeChanged(bar, selItemIndex);
    }

    /**
     * The input type is switched before the value is loaded, so the value from config is shown
     * under the restriction that applies to the new mode.
     */
    private void onCollectModeChanged(SettingItemSelectDialogBar bar, int selItemIndex) {
        updateStepLengthInputType(selItemIndex);
        updateStepLengthValue(selItemIndex);
    }

    /**
     * Mode 0 allows digits only, and a leftover decimal such as "2.5" from distance mode is
     * replaced with "1". Other modes also accept a decimal point.
     */
    private void updateStepLengthInputType(int selItemIndex) {
        if (selItemIndex == 0) {
            // 时间
            collectStepLengthBar.setInputType(InputType.TYPE_CLASS_NUMBER);
            String value = collectStepLengthBar.getValue();
            if (value.contains(".")) {
                collectStepLengthBar.setValue("1");
            }
        } else {
            // 距离
            collectStepLengthBar.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Reloads the stored value for the selected mode instead of keeping the typed text, and
     * relabels the bar. A distance of 1.0 appears as "1.0" because String.valueOf is applied to
     * the double.
     */
    private void updateStepLengthValue(int selItemIndex) {
        if (selItemIndex == 0) {
            // 时间
            collectStepLengthBar.setValue(String.valueOf(autoPointSaveConfig.getStepLength()));
            collectStepLengthBar.setKey(getString(R.string.auto_collect_step_length_by_time));
        } else {
            // 距离
            collectStepLengthBar.setValue(String.valueOf(autoPointSaveConfig.getStepLengthDistance()));
            collectStepLengthBar.setKey(getString(R.string.auto_collect_step_length_by_height));
        }
    }

    /**
     * Copies config values into the widgets. The collect mode is applied through the same two
     * helpers used on a mode change, so input type, value and label agree with the stored mode.
     */
    private void initData() {
        stateLimitBar.setSelectedIndex(autoPointSaveConfig.getLimitState());
        hrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(autoPointSaveConfig.getLimitHrms()));
        vrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(autoPointSaveConfig.getLimitVrms()));
        pdopLimitBar.setValue(ConverterUtils.getValueStringByConfig(autoPointSaveConfig.getLimitPDOP()));
        diffAgeLimitBar.setValue(String.valueOf(autoPointSaveConfig.getLimitAge()));

        allowRepeatNameBar.setChecked(SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat());
        defaultPtNameBar.setValue(SurveyConfigManager.getInstance().getConfig().getDefaultPointName());
        defaultCodeBar.setSelectedIndex(SurveyConfigManager.getInstance().getConfig().getDefaultCode());

        ptNameIntervalBar.setValue(String.valueOf(SurveyConfigManager.getInstance().getConfig().getPointNameStepLength()));

        int collectMode = autoPointSaveConfig.getCollectMode();
        collectModeBar.setSelectedIndex(collectMode);
        updateStepLengthInputType(collectMode);
        updateStepLengthValue(collectMode);

        // Layout type and the three icons are set before the index, so the stored location size
        // indexes this array: 0 small, 1 medium, 2 large.
        locationSizeBar.setImageLayoutType(1);
        locationSizeBar.setSelectResIds(new Integer[]{R.drawable.icon_current_location_small,
                R.drawable.icon_current_location_medium,
                R.drawable.icon_current_location_large});
        locationSizeBar.setSelectedIndex(mapConfig.getLocationSize());
        locationColorBar.setColor(mapConfig.getLocationColor());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onDefaultSetting() {
        return false;
    }
}
