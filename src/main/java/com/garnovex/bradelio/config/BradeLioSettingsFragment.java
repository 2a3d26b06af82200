/*
 * Edits the total-station settings kept in StationSettings.unitConfig and pushes changes to a
 * connected device. onCreate builds the unit converter, onViewCreated loads the stored config,
 * fills the option lists and then wires every control in initView, and onDestroy saves the config
 * again. Two groups of fields work as pairs: scale factor with elevation against combined factor
 * or ppm, and temperature with pressure against refraction. Entering a value on one side of a pair
 * resets the other side to its "no value" marker. On a robotic station the screen also restarts
 * survey mode and mirrors the device's positioning tolerance and timeout values.
 */
package com.garnovex.bradelio.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.FragmentTsSoftwareConfigBinding;
import com.garnovex.bradelio.utils.StationPollScheduler;
import com.garnovex.bradelio.view.NumberInputBar;
import com.garnovex.bradelio.viewmodel.GridScaleViewModel;
import com.garnovex.utils.object.NumberParser;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Settings screen for a connected total station. Each control writes its value into the shared
 * StationSettings.unitConfig first. Where a device is connected, and of the right kind for that
 * command, the change is also sent at once as a CRLF-terminated "TS,SET,..." text command. Command
 * strings are built with Locale.ENGLISH so decimals always use a dot, whatever the device locale.
 */
public class BradeLioSettingsFragment extends CustomFragment implements View.OnClickListener {

    /**
     * Created in onCreate, so it exists before onViewCreated runs; used to convert temperature and
     * pressure between stored and shown form and to compute the combined factor and default
     * refraction.
     */
    private UnitConverter unitConverter;

    private View rootView;

    /**
     * Valid only between onCreateView and onDestroyView; every listener that touches the views
     * reads this field, so callbacks that fire after onDestroyView would find it null.
     */
    private FragmentTsSoftwareConfigBinding binding;

    /**
     * Option texts loaded from string-array resources in initData; they must be filled before
     * initView, which hands operationOptions or singleWorkOptions to a select bar and whose
     * correction listener parses twoCorrectionOptions.
     */
    public List<String> minimumDistanceOptions;
    public List<String> twoCorrectionOptions;
    public List<String> waitTimeOptions;
    public List<String> operationOptions;
    public List<String> singleWorkOptions;
    // Suppresses the refraction callback while temperature or pressure updates it
    private boolean updatingFactor = false;

    /**
     * Converts between the combined factor and its ppm form in both directions for the grid factor
     * fields.
     */
    private GridScaleViewModel viewModel = new GridScaleViewModel();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onViewCreated so the text helpers and validators always find a
        // converter when the view is set up.
        unitConverter = new UnitConverter();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentTsSoftwareConfigBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Persists StationSettings.unitConfig with all edits made on this screen before the
        // fragment goes away; it runs in onDestroy, so edits survive even when only the view was
        // destroyed and recreated earlier.
        BradeLioConfigStore.saveConfigWithPermission(getActivity());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        // Must run before initData and initView, because initView reads StationSettings.unitConfig
        // to set every control's starting value.
        BradeLioConfigStore.initConfig(getActivity());
        // Fills the option lists first; initView passes one of them to the operation bar and the
        // correction listener depends on twoCorrectionOptions.
        initData();
        initView();
    }

    private void initView() {
        binding.waitTime.setValue(NumberParser.formatNumber(StationSettings.unitConfig.lostTargetWaitTime));
        binding.waitTime.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
                // Maps the preset list position to seconds: index 0 gives 1, index 1 gives 3, and
                // any other index gives 5, so index 2 sends "TS,SET,SEARCH,LOST_T,WAIT_TIME,5".
                StationSettings.unitConfig.lostTargetWaitTime = (index == 0 ? 1 : (index == 1 ? 3 : 5));
                // The wait-time command only matters for a robotic station, so it is sent only
                // when the device is both connected and reports isRobotTs; otherwise the value is
                // just stored.
                if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,SEARCH,LOST_T,WAIT_TIME,%d\r\n", StationSettings.unitConfig.lostTargetWaitTime));
                }
            }

            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {
                // Typed values above 30 are clamped: entering 45 stores 30, rewrites the field to
                // "30", shows the maximum-wait tip and then sends 30 to the device.
                if(NumberParser.parseInteger(s) > 30){
                    StationSettings.unitConfig.lostTargetWaitTime = 30;
                    binding.waitTime.setValue(String.valueOf(30));
                    showTipsInfo(getString(R.string.maximum_waiting_time_tip));
                }else {
                    StationSettings.unitConfig.lostTargetWaitTime = NumberParser.parseInteger(s);
                }
                if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,SEARCH,LOST_T,WAIT_TIME,%d\r\n", StationSettings.unitConfig.lostTargetWaitTime));
                }
            }
        });

        // The option list is picked once, when the view is built: a combined total-station-and-RTK
        // connection gets the single-work list, any other setup gets the operation list.
        binding.operation.setListData(ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() ? singleWorkOptions : operationOptions);
        binding.operation.setIndex(StationSettings.unitConfig.lostTargetOperation);
        // The listener is static and only touches the shared config and the device helper, so it
        // holds no reference to this fragment.
        binding.operation.setOnSelectListener(BradeLioSettingsFragment::onLostTimeOperateSelected);

        binding.settingAtrH.setValue(String.valueOf(StationSettings.unitConfig.atrHorizontalRange));
        // Horizontal ATR search range, accepted as a whole number from 0 to 180 inclusive.
        binding.settingAtrH.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                int i;
                try {
                    i = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return false;
                }
                // Re-entering the current value is accepted without resending, so confirming "120"
                // again when 120 is stored sends nothing.
                if (StationSettings.unitConfig.atrHorizontalRange == i) {
                    return true;
                }
                // Out-of-range input such as 200 shows a toast and returns false, leaving the
                // stored range unchanged.
                if (i < 0 || i > 180) {
                    Toast.makeText(requireContext(), R.string.AtrHErrorTip, Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    StationSettings.unitConfig.atrHorizontalRange = i;
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                        // The device command always carries both ranges, so changing only the
                        // horizontal value to 120 with a stored vertical 45 sends
                        // "TS,SET,SEARCH,ATR_RANGE,120,45".
                        BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,SEARCH,ATR_RANGE,%s,%s\r\n",
                                StationSettings.unitConfig.atrHorizontalRange, StationSettings.unitConfig.atrVerticalRange));
                    }
                    return true;
                }
            }
        });
        binding.settingAtrV.setValue(String.valueOf(StationSettings.unitConfig.atrVerticalRange));
        // Vertical ATR search range, accepted as a whole number from 0 to 90 inclusive; like the
        // horizontal field it sends both ranges together and skips the send when the value is
        // unchanged.
        binding.settingAtrV.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                int i;
                try {
                    i = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (StationSettings.unitConfig.atrVerticalRange == i) {
                    return true;
                }
                if (i < 0 || i > 90) {
                    Toast.makeText(requireContext(), R.string.AtrVErrorTip, Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    StationSettings.unitConfig.atrVerticalRange = i;
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                        BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,SEARCH,ATR_RANGE,%s,%s\r\n",
                                StationSettings.unitConfig.atrHorizontalRange, StationSettings.unitConfig.atrVerticalRange));
                    }
                    return true;
                }
            }
        });

        // The next four select bars only store their index in the config; of their listeners, only
        // the poll-mode one acts on the device, by restarting polling.
        binding.viewTSParameterSetting.setIndex(StationSettings.unitConfig.operationIndex);
        binding.viewTSParameterSetting.setOnSelectListener(BradeLioSettingsFragment::onOperationSelected);

        binding.temUnit.setIndex(StationSettings.unitConfig.singleWorkIndex);
        binding.temUnit.setOnSelectListener(BradeLioSettingsFragment::onSingleWorkSelected);

        binding.viewTSAngleFrequency.setIndex(StationSettings.unitConfig.pollMode);
        binding.viewTSAngleFrequency.setOnSelectListener(BradeLioSettingsFragment::onPollModeSelected);

        binding.viewTSAngleVZero.setIndex(StationSettings.unitConfig.extraOptionIndex);
        binding.viewTSAngleVZero.setOnSelectListener(BradeLioSettingsFragment::onExtraOptionSelected);

        binding.distanceMinimum.setIndex(StationSettings.unitConfig.leastDistance);
        binding.distanceMinimum.setOnSelectListener(BradeLioSettingsFragment::onLeastDistanceSelected);

        // A stored correction of 0 is shown by selecting the third option, matching
        // onCorrectionSelected, which maps index 2 back to 0; any other value is shown as its
        // number.
        if (StationSettings.unitConfig.distanceCorrection == 0) {
            binding.twoCorrection.setIndex(2);
        }else {
            binding.twoCorrection.setValue(NumberParser.formatNumber(StationSettings.unitConfig.distanceCorrection));
        }
        // Bound as an instance method because it reads twoCorrectionOptions, unlike the static
        // select listeners above.
        binding.twoCorrection.setOnSelectListener(this::onCorrectionSelected);

        // A scale factor of 0 and an elevation of -99999 are the markers for "not set" and show as
        // empty fields, as written by the grid factor and ppm editors below.
        binding.scaleFactor.setValue(getScaleFactorText());
        binding.avgAltitude.setValue(getElevationText());

        binding.gridFactor.setValue(String.valueOf(StationSettings.unitConfig.combinedFactor));

        // The ppm field is derived from the combined factor through the view model, shown with one
        // decimal.
        binding.gridFactorPPM.setValue(String.format("%.1f", viewModel.scaleToPpm(StationSettings.unitConfig.combinedFactor)));

        binding.scaleFactor.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                // Returns false when the text matches the stored value, so an unchanged entry
                // neither recomputes nor sends anything.
                if (TextUtils.equals(value, String.valueOf(StationSettings.unitConfig.scaleFactor))) {
                    return false;
                }

                double newFactor;
                try {
                    newFactor = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return false;
                }

                // Accepted scale factors lie between 0.99 and 1.01 inclusive; 1.02 is rejected
                // with a tip and nothing is stored.
                if (newFactor < 0.99 || newFactor > 1.01) {
                    showTipsInfo(getString(R.string.ts_scale_factory_error_tip));
                    return false;
                }

                // The new scale factor is stored before the combined factor is recomputed, and
                // both displays of the combined factor, plain and ppm, are refreshed from the new
                // result.
                StationSettings.unitConfig.scaleFactor = (float)newFactor;
                StationSettings.unitConfig.combinedFactor = unitConverter.getGravityAtAltitude();
                binding.gridFactor.setValue(String.valueOf(StationSettings.unitConfig.combinedFactor));
                binding.gridFactorPPM.setValue(String.format("%.1f", viewModel.scaleToPpm(StationSettings.unitConfig.combinedFactor)));

                // Unlike the ATR commands, the grid factor command goes to any connected device,
                // robotic or not, with all three values printed by %f to six decimals, e.g.
                // "1.000000".
                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_GRI,%f,%f,%f\r\n",
                            StationSettings.unitConfig.scaleFactor, StationSettings.unitConfig.elevation, StationSettings.unitConfig.combinedFactor));
                    // refresh runs only after a command has been sent, so a disconnected device
                    // leaves the change in the config alone.
                    BradeLioUtils.INSTANCE.refresh();
                }
                return true;
            }
        });

        binding.avgAltitude.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                // Same pattern as the scale factor: an unchanged entry returns false, unparsable
                // text returns false, and a valid one recomputes the combined factor.
                if (TextUtils.equals(value, String.valueOf(StationSettings.unitConfig.elevation))) {
                    return false;
                }

                double newElevation;
                try {
                    newElevation = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return false;
                }

                // Elevation is limited to -9999 through 9999 inclusive; this also keeps real
                // entries clear of the -99999 marker that means "not set".
                if (newElevation < -9999.0 || newElevation > 9999.0) {
                    showTipsInfo(getString(R.string.ts_elevation_error_tip));
                    return false;
                }

                StationSettings.unitConfig.elevation = (float)newElevation;
                StationSettings.unitConfig.combinedFactor = unitConverter.getGravityAtAltitude();
                binding.gridFactor.setValue(String.valueOf(StationSettings.unitConfig.combinedFactor));
                binding.gridFactorPPM.setValue(String.format("%.1f", viewModel.scaleToPpm(StationSettings.unitConfig.combinedFactor)));

                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_GRI,%f,%f,%f\r\n",
                            StationSettings.unitConfig.scaleFactor, StationSettings.unitConfig.elevation, StationSettings.unitConfig.combinedFactor));
                    BradeLioUtils.INSTANCE.refresh();
                }
                return true;
            }
        });

        binding.gridFactor.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                if (TextUtils.equals(value, String.valueOf(StationSettings.unitConfig.combinedFactor))) {
                    return false;
                }

                double newCombinedFactor;
                try {
                    newCombinedFactor = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return false;
                }

                // Combined factors from 0.5 to 1.9999999 are accepted; a value outside shows a
                // toast and is not stored.
                if (newCombinedFactor < 0.5 || newCombinedFactor > 1.9999999) {
                    Toast.makeText(requireActivity(), R.string.ts_combined_factor_error_tip, Toast.LENGTH_SHORT).show();
                    return false;
                }

                // A directly entered combined factor replaces the scale-factor-and-elevation pair,
                // so both fields are emptied to match the markers stored below.
                binding.scaleFactor.setValue("");
                binding.avgAltitude.setValue("");

                // With these markers, entering 1.0002 sends
                // "TS,SET,INST,FACTOR_GRI,0.000000,-99999.000000,1.000200" to a connected device.
                StationSettings.unitConfig.scaleFactor = 0;
                StationSettings.unitConfig.elevation = -99999;
                StationSettings.unitConfig.combinedFactor = (float)newCombinedFactor;
                // Only the ppm view is refreshed here; the grid factor field already holds the
                // text being validated.
                binding.gridFactorPPM.setValue(String.format("%.1f", viewModel.scaleToPpm(StationSettings.unitConfig.combinedFactor)));

                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_GRI,%f,%f,%f\r\n",
                            StationSettings.unitConfig.scaleFactor, StationSettings.unitConfig.elevation, StationSettings.unitConfig.combinedFactor));
                    BradeLioUtils.INSTANCE.refresh();
                }
                return true;
            }
        });

        binding.gridFactorPPM.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                // Compares against the field's current text rather than a stored value, because
                // ppm is never stored, only derived from the combined factor.
                if (TextUtils.equals(value, binding.gridFactorPPM.getValue())) {
                    return false;
                }

                double newPpm;
                try {
                    newPpm = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return false;
                }

                // The ppm range check runs before conversion; values within plus or minus 99999.9
                // are converted to a combined factor without further limits.
                if (newPpm < -99999.9 || newPpm > 99999.9) {
                    Toast.makeText(requireActivity(), R.string.ts_combined_factor_ppm_error_tip, Toast.LENGTH_SHORT).show();
                    return false;
                }

                // As with a direct combined factor, a ppm entry clears scale factor and elevation
                // and stores their "not set" markers.
                binding.scaleFactor.setValue("");
                binding.avgAltitude.setValue("");

                StationSettings.unitConfig.scaleFactor = 0;
                StationSettings.unitConfig.elevation = -99999;
                // The ppm value is turned back into a combined factor by the view model and
                // narrowed to float, then the grid factor field is refreshed from the stored
                // float.
                StationSettings.unitConfig.combinedFactor = (float)viewModel.ppmToScale(newPpm);
                binding.gridFactor.setValue(String.valueOf(StationSettings.unitConfig.combinedFactor));

                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_GRI,%f,%f,%f\r\n",
                            StationSettings.unitConfig.scaleFactor, StationSettings.unitConfig.elevation, StationSettings.unitConfig.combinedFactor));
                    BradeLioUtils.INSTANCE.refresh();
                }
                return true;
            }
        });

        binding.tem.setValue(getTemperatureText());
        binding.pressure.setValue(getPressureText());

        // The refraction field starts from the converter's default refraction, computed from the
        // current temperature and pressure settings.
        binding.ppm.setValue(String.valueOf(unitConverter.getDefaultRefraction()));

        binding.tem.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                if (TextUtils.equals(value, String.valueOf(StationSettings.unitConfig.temperature))) {
                    return false;
                }

                try {
                    Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return false;
                }

                // The parse above only rejects text that is not a number; the actual value is then
                // read through the converter, and that result is what gets range-checked and
                // stored.
                double celsius = unitConverter.parseTemperatureInput(false, value);
                if (celsius < -30.0 || celsius > 60.0) {
                    // The error message shows the limits -30 and 60 run back through the converter
                    // with the true flag, followed by the configured temperature unit name.
                    String range = String.format(getString(R.string.TemperTip),
                            String.valueOf(unitConverter.parseTemperatureInput(true, String.valueOf(-30.0))),
                            String.valueOf(unitConverter.parseTemperatureInput(true, String.valueOf(60.0))));
                    showTipsInfo(String.format(getString(R.string.TemperError), range, String.valueOf(StationSettings.getTemperatureUnitName())));
                    return false;
                }

                // Set before the refraction field is rewritten so the refraction validator ignores
                // that rewrite, and cleared again before the device command is sent.
                updatingFactor = true;
                StationSettings.unitConfig.temperature = (float)celsius;
                StationSettings.unitConfig.refraction = unitConverter.getDefaultRefraction();
                binding.ppm.setValue(String.valueOf(StationSettings.unitConfig.refraction));

                // Rewrites the field with the formatted value and unit from getTemperatureText
                // instead of the raw input.
                binding.tem.setValue(getTemperatureText());

                updatingFactor = false;
                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_TP,%f,%f,%f\r\n",
                            StationSettings.unitConfig.temperature, StationSettings.unitConfig.pressure, StationSettings.unitConfig.refraction));
                    BradeLioUtils.INSTANCE.refresh();
                }
                // Returns false on every path, including after a valid temperature has been stored
                // and sent.
                return false;
            }
        });

        binding.pressure.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                if (TextUtils.equals(value, String.valueOf(StationSettings.unitConfig.pressure))) {
                    return false;
                }

                try {
                    Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return false;
                }

                // Same flow as temperature: the converted pressure must lie between 560 and 1066
                // inclusive, and the error shows both limits converted back with the configured
                // pressure unit name.
                double pressureHpa = unitConverter.parsePressureInput(false, value);
                if (pressureHpa < 560 || pressureHpa > 1066) {
                    String range = String.format(getString(R.string.PressureTip),
                            String.valueOf(unitConverter.parsePressureInput(true, String.valueOf(560))),
                            String.valueOf(unitConverter.parsePressureInput(true, String.valueOf(1066))));
                    showTipsInfo(String.format(getString(R.string.PressureError), range, String.valueOf(StationSettings.getPressureUnitName())));
                    return false;
                }

                updatingFactor = true;
                StationSettings.unitConfig.pressure = (float)pressureHpa;
                // Refraction is recomputed from the converter after the new pressure is stored,
                // and the pressure field is rewritten in its formatted form.
                StationSettings.unitConfig.refraction = unitConverter.getDefaultRefraction();
                binding.ppm.setValue(String.valueOf(StationSettings.unitConfig.refraction));

                binding.pressure.setValue(getPressureText());

                updatingFactor = false;
                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_TP,%f,%f,%f\r\n",
                            StationSettings.unitConfig.temperature, StationSettings.unitConfig.pressure, StationSettings.unitConfig.refraction));
                    BradeLioUtils.INSTANCE.refresh();
                }
                return false;
            }
        });

        binding.ppm.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                // Ignores rewrites made by the temperature and pressure validators, which would
                // otherwise wipe the values they just stored.
                if (updatingFactor) {
                    return false;
                }
                // A refraction typed by hand replaces temperature and pressure, so both fields are
                // emptied; their stored value 0 is the marker that getTemperatureText and
                // getPressureText show as empty.
                binding.tem.setValue("");
                binding.pressure.setValue("");

                StationSettings.unitConfig.temperature = 0;
                StationSettings.unitConfig.pressure = 0;
                // The input is not range-checked here; whatever ValueUtils.StringToFloat yields is
                // stored and written back to the field.
                StationSettings.unitConfig.refraction = ValueUtils.StringToFloat(value);
                binding.ppm.setValue(String.valueOf(StationSettings.unitConfig.refraction));
                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    // Sends temperature and pressure as 0.000000 next to the typed refraction, so
                    // a refraction of 12.5 sends
                    // "TS,SET,INST,FACTOR_TP,0.000000,0.000000,12.500000".
                    BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH,"TS,SET,INST,FACTOR_TP,%f,%f,%f\r\n",
                            StationSettings.unitConfig.temperature, StationSettings.unitConfig.pressure, StationSettings.unitConfig.refraction));
                    BradeLioUtils.INSTANCE.refresh();
                }
                return false;
            }
        });

        // Each switch starts checked when its stored flag is nonzero; the handlers write back only
        // 1 or 0.
        binding.apfWithResetVA.setChecked(StationSettings.unitConfig.leveling != 0);
        binding.apfWithResetVA.setOnCheckedListener((view, checked) -> BradeLioSettingsFragment.setLevelingSwitch(view, checked));

        binding.laserPointStatue.setChecked(StationSettings.unitConfig.laserDownPoint != 0);
        binding.laserPointStatue.setOnCheckedListener((view, checked) -> BradeLioSettingsFragment.setLaserDownPointSwitch(view, checked));

        binding.surveyBeep.setChecked(StationSettings.unitConfig.optionFlag != 0);
        binding.surveyBeep.setOnCheckedListener((view, checked) -> BradeLioSettingsFragment.setOptionSwitch(view, checked));

        // Only a connected robotic station is switched from tracking to survey mode and observed
        // for ATR tolerance and timeout values; on other devices the four positioning fields are
        // not filled from the device.
        if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().stopTracking();
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().startSurvey();

            // The observers are tied to this fragment's lifecycle and copy each reported pair into
            // the horizontal and vertical fields.
            BradeLioDeviceHelper.getInstance().getFacadeData().atrTolerance.observe(BradeLioSettingsFragment.this,
                    new Observer<StationDataBeans.AnglePair>() {
                        @Override
                        public void onChanged(StationDataBeans.AnglePair bradeLioRobotAtrTolerance) {
                            binding.positioningToleranceH.setValue(ValueUtils.DoubleToString(bradeLioRobotAtrTolerance.first));
                            binding.positioningToleranceV.setValue(ValueUtils.DoubleToString(bradeLioRobotAtrTolerance.second));
                        }
                    });

            BradeLioDeviceHelper.getInstance().getFacadeData().atrOutTime.observe(BradeLioSettingsFragment.this,
                    new Observer<StationDataBeans.OffsetPair>() {
                        @Override
                        public void onChanged(StationDataBeans.OffsetPair bradeLioRobotAtrOutTime) {
                            binding.positioningOuttimeH.setValue(ValueUtils.DoubleToString(bradeLioRobotAtrOutTime.first));
                            binding.positioningOuttimeV.setValue(ValueUtils.DoubleToString(bradeLioRobotAtrOutTime.second));
                        }
                    });
        }

        // The positioning tolerance fields accept any whole number of 0 or more; negative input
        // shows the invalid-value tip and returns false.
        binding.positioningToleranceH.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                int i;
                try {
                    i = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (i >= 0) {
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                        // The device takes both tolerances in one call, so the new horizontal
                        // value is sent with the vertical field's current text, e.g. typing 5 with
                        // "3" shown calls setAngles(5, 3.0).
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setAngles(i, ValueUtils.StringToDouble(binding.positioningToleranceV.getValue()));
                    }
                    return true;
                } else {
                    showTipsInfo(getString(R.string.InputValueIsUnvalid));
                    return false;
                }
            }
        });

        binding.positioningToleranceV.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                int i;
                try {
                    i = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (i >= 0) {
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setAngles(ValueUtils.StringToDouble(binding.positioningToleranceH.getValue()), i);
                    }
                    return true;
                } else {
                    showTipsInfo(getString(R.string.InputValueIsUnvalid));
                    return false;
                }
            }
        });

        // The positioning timeout fields follow the same rules as the tolerance fields but go
        // through setOrigin, again pairing the new value with the other field's current text.
        binding.positioningOuttimeH.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                int i;
                try {
                    i = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (i >= 0) {
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setOrigin(i, ValueUtils.StringToDouble(binding.positioningOuttimeV.getValue()));
                    }
                    return true;
                } else {
                    showTipsInfo(getString(R.string.InputValueIsUnvalid));
                    return false;
                }
            }
        });

        binding.positioningOuttimeV.setCallback(new NumberInputBar.InputCallback() {
            @Override
            public boolean validate(@NonNull String value) {
                int i;
                try {
                    i = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (i >= 0) {
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setOrigin(ValueUtils.StringToDouble(binding.positioningOuttimeH.getValue()), i);
                    }
                    return true;
                } else {
                    showTipsInfo(getString(R.string.InputValueIsUnvalid));
                    return false;
                }
            }
        });

    }

    /**
     * Only stores the leveling flag; no command is sent to the device when it changes.
     */
    private static void setLevelingSwitch(SettingItemSwitchBar settingItemSwitchBar, boolean checked) {
        if (checked) {
            StationSettings.unitConfig.leveling = 1;
        }else {
            StationSettings.unitConfig.leveling = 0;
        }
    }

    /**
     * The flag is stored whether or not a device is connected; the laser command is then sent to
     * any connected device, not just robotic ones.
     */
    private static void setLaserDownPointSwitch(SettingItemSwitchBar settingItemSwitchBar, boolean checked) {
        if (checked) {
            StationSettings.unitConfig.laserDownPoint = 1;
        }else {
            StationSettings.unitConfig.laserDownPoint = 0;
        }

        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            // Starts from open and switches to close when the stored flag is 0.
            BradeLioEnum.laserDownPointEnum ldpe = BradeLioEnum.laserDownPointEnum.open;
            ldpe = (StationSettings.unitConfig.laserDownPoint == 0 ? BradeLioEnum.laserDownPointEnum.close : ldpe);
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setLaserDownPoint(ldpe);
        }
    }

    /**
     * Selecting the index already stored does nothing, so reopening the dialog and picking the
     * same entry sends no command.
     */
    static void onLostTimeOperateSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        if (index == StationSettings.unitConfig.lostTargetOperation) {
            return;
        }
        StationSettings.unitConfig.lostTargetOperation = index;
        if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isRobotTs()) {
            // The stored index is sent as is, e.g. index 1 sends "TS,SET,SEARCH,LOST_T,OPERATE,1".
            BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH, "TS,SET,SEARCH,LOST_T,OPERATE,%d\r\n", StationSettings.unitConfig.lostTargetOperation));
        }
    }

    /**
     * Stores the index only; nothing is sent to the device from this screen.
     */
    static void onOperationSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        if (index == StationSettings.unitConfig.operationIndex) {
            return;
        }
        StationSettings.unitConfig.operationIndex = index;
    }

    static void onSingleWorkSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        if (index == StationSettings.unitConfig.singleWorkIndex) {
            return;
        }
        StationSettings.unitConfig.singleWorkIndex = index;
    }

    /**
     * A changed poll mode restarts polling with the interval from StationPollScheduler, but only
     * on a connected device that reports isDosTs; otherwise the new mode is just stored.
     */
    static void onPollModeSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        if (index == StationSettings.unitConfig.pollMode) {
            return;
        }
        StationSettings.unitConfig.pollMode = index;
        if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isDosTs()) {
            BradeLioPoller.getInstance().restartPolling(StationPollScheduler.getInstance().getPollInterval());
        }
    }

    /**
     * Stores the index only; nothing is sent to the device.
     */
    static void onExtraOptionSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        if (index == StationSettings.unitConfig.extraOptionIndex) {
            return;
        }
        StationSettings.unitConfig.extraOptionIndex = index;
    }

    /**
     * The least-distance index is sent to any connected device, without the robotic check used for
     * search commands.
     */
    static void onLeastDistanceSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        if (index == StationSettings.unitConfig.leastDistance) {
            return;
        }
        StationSettings.unitConfig.leastDistance = index;
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            BradeLioDeviceHelper.getInstance().sendCommand(String.format(Locale.ENGLISH, "TS,SET,INST,LEAST,DISTANCE,%d\r\n", StationSettings.unitConfig.leastDistance));
        }
    }

    /**
     * Only stores the option flag; no command is sent to the device when it changes.
     */
    private static void setOptionSwitch(SettingItemSwitchBar settingItemSwitchBar, boolean checked) {
        if (checked) {
            StationSettings.unitConfig.optionFlag = 1;
        }else {
            StationSettings.unitConfig.optionFlag = 0;
        }
    }

    /**
     * Reads each option list from its string-array resource; it needs an attached context, which
     * holds when called from onViewCreated.
     */
    private void initData() {
        minimumDistanceOptions = Arrays.asList(getResources().getStringArray(R.array.distance_minimum));
        twoCorrectionOptions = Arrays.asList(getResources().getStringArray(R.array.distance_two_correction));
        waitTimeOptions = Arrays.asList(getResources().getStringArray(R.array.ts_wait_time));
        operationOptions = Arrays.asList(getResources().getStringArray(R.array.ts_operation));
        singleWorkOptions = Arrays.asList(getResources().getStringArray(R.array.ts_operation_single_work));
    }

    /**
     * Unlike the other select listeners there is no same-index check, so choosing the current
     * entry again resends the correction.
     */
    void onCorrectionSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        // Index 2 stands for a correction of 0; any other index parses that option's text as a
        // float, so option text must be numeric for every index except 2.
        StationSettings.unitConfig.distanceCorrection = (index == 2 ? 0 : Float.parseFloat(twoCorrectionOptions.get(index)));
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            BradeLioDeviceHelper.getInstance().sendCommand(
                    String.format(Locale.ENGLISH,"TS,SET,INST,CORRECTION,%.3f\r\n", StationSettings.unitConfig.distanceCorrection));
            BradeLioUtils.INSTANCE.refresh();
        }
    }

    @NonNull
    private String getScaleFactorText() {
        // 0 is the "not set" marker written by the grid factor and ppm editors and shows as an
        // empty field.
        if (StationSettings.unitConfig.scaleFactor == 0) {
            return "";
        } else {
            return String.valueOf(StationSettings.unitConfig.scaleFactor);
        }
    }

    @NonNull
    private String getElevationText() {
        // -99999 is the "not set" marker for elevation and shows as an empty field; it lies
        // outside the accepted input range of -9999 to 9999.
        if (StationSettings.unitConfig.elevation == -99999) {
            return "";
        } else {
            return String.valueOf(StationSettings.unitConfig.elevation);
        }
    }

    @NonNull
    private String getTemperatureText() {
        // A stored temperature of exactly 0 shows as empty, because 0 is also the marker the
        // refraction editor writes.
        if (StationSettings.unitConfig.temperature == 0) {
            return "";
        }
        // Shows the stored value after conversion with the true flag, to one decimal, then two
        // spaces and the converter's unit text.
        return String.format(Locale.ENGLISH,"%.01f  %s", unitConverter.parseTemperatureInput(true, String.valueOf(StationSettings.unitConfig.temperature)),
                unitConverter.getTemperatureUnit());
    }

    @NonNull
    private String getPressureText() {
        // Same rule as temperature: a stored pressure of 0 is the marker for "not set" and shows
        // as empty.
        if (StationSettings.unitConfig.pressure == 0) {
            return "";
        }
        return String.format(Locale.ENGLISH,"%.01f  %s", unitConverter.parsePressureInput(true, String.valueOf(StationSettings.unitConfig.pressure)),
                unitConverter.getPressureUnit());
    }

}
