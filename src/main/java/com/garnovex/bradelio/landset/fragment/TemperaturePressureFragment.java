/*
 * Lets the user set air temperature, pressure and the ppm correction, either by typing or from
 * measured weather data. The text fields are bound to an activity-scoped AtmosphereViewModel, and
 * watchers added in initUI check typed values and call applyToDevice. An EnvironmentModel observes
 * the device and passes each weather reading through showMeasuredValues into applyTempAndPressure,
 * which range-checks, formats, computes the correction and applies it. The standard-values menu
 * item takes the same path with 20 degrees and 1013 hPa. The presenter is replaced each time the
 * view is created and is stopped in onDestroy.
 */
package com.garnovex.bradelio.landset.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.customwidget.SimpleTexChangeListener;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.TemperatureAirPressureSettingBinding;
import com.garnovex.bradelio.viewmodel.AtmosphereViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import config.AppConfig;
import app.device2.DeviceManager;
import app.common.EnvironmentModel;

public class TemperaturePressureFragment extends BottomLayoutFragment<TemperatureAirPressureSettingBinding> {

    /**
     * Created in onViewCreated and replaced if the view is created again; the old one is stopped
     * first, so only one observes the device.
     */
    private EnvironmentModel presenter = null;
    private boolean enableFlag = false;
	/**
	 * nextPageVisible, toMainMode and mainClickListener are set by the with... builders and read
	 * in onViewCreated, so the builders must be called before the view is created. They are kept
	 * only in fields, not in the arguments.
	 */
	private boolean nextPageVisible = false;
    private boolean toMainMode = false;
    /**
     * Last temperature and pressure text accepted by applyTempAndPressure; initUI puts them back
     * into the fields when the view is rebuilt.
     */
    private String savedTemperature;
    private String savedPressure;
    private TemperatureAirPressureSettingBinding binding;
    private AtmosphereViewModel viewModel;
	private View.OnClickListener mainClickListener;

    public static TemperaturePressureFragment newInstance() {
        TemperaturePressureFragment fragment = new TemperaturePressureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


	public TemperaturePressureFragment withNextPage(){
        nextPageVisible = true;
        return this;
    }

    public TemperaturePressureFragment withToMainListener(View.OnClickListener onToMainListener){
        toMainMode = true;
        mainClickListener = onToMainListener;
        return this;
    }

    @Override
    @NonNull
    protected TemperatureAirPressureSettingBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return TemperatureAirPressureSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if(this.presenter != null) {
            this.presenter.stopObserving();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // Scoped to the activity, so the view model and the text it holds outlive this fragment's
        // view.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(AtmosphereViewModel.class);
        binding.setViewModel(viewModel);
        // The stored values reach the fields now, before initUI's watchers: the binding's own
        // watchers then hand a typed value to the view model ahead of them.
        binding.executePendingBindings();
        if (presenter != null) {
            presenter.stopObserving();
        }
        presenter = new EnvironmentModel(DeviceManager.device);
        // The weather item (2) shows only when weather is enabled in AppConfig, and it is enabled
        // when a reading arrives.
        binding.bottomLinearlayout.setItemVisible(2, AppConfig.INSTANCE.isWeatherEnabled());
        // Tied to the view lifecycle, so readings are delivered only while the view exists.
        presenter.weatherData.observe(getViewLifecycleOwner(), this::showMeasuredValues);

        presenter.startObserving();
        initData();
        initUI();
        binding.bottomLinearlayout.setOnItemClickListener(this::onItemClicked);
        if (toMainMode){
            binding.bottomLinearlayout.setItemText(0, getString(R.string.menu_main));
        }
		// Next page (item 4) appears only when withNextPage was called.
		binding.bottomLinearlayout.setItemVisible(4, nextPageVisible);
    }

    private void onItemClicked(View v, int index) {
        switch (index) {
            case 0:
                // In main mode, item 0 runs the supplied listener instead of finishing; with a
                // null listener it does nothing.
                if (toMainMode){
                    if(mainClickListener != null){
                        mainClickListener.onClick(v);
                    }
                }
                else{
                  finishWithResults();
                }
                break;
            case 1:
              setStandardValues();
                break;
            case 2:
               showUnsupportedToast();
                break;
            case 3:
                break;
            case 4:
                toNextPage();
                break;
            case 5:
                requireActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Gathers temperature, pressure, ppm and the current time as name/value lists, then finishes
     * the activity.
     */
    private void finishWithResults() {
        List<String> settingName = new ArrayList<String>();
        List<String> settingValue = new ArrayList<String>();

        settingName.add("temperature");
        settingValue.add(String.valueOf(StationSettings.unitConfig.temperature));

        settingName.add("airPress");
        settingValue.add(String.valueOf(StationSettings.unitConfig.airPressure));

        settingName.add("ppm");
        settingValue.add(String.valueOf(StationSettings.unitConfig.ppm));

		settingName.add("setTime");
		settingValue.add(StringUtil.getCurrentDataTime("yyyy-MM-dd HH:mm:ss"));

        requireActivity().finish();
    }

    private void setStandardValues() {
        applyTempAndPressure(1013, 20);
    }

    private void showUnsupportedToast() {
        // A false result shows the not-supported toast; a thrown exception shows nothing.
        if (this.presenter != null) {
            try {
                if (!this.presenter.updateWeather()) {
                    com.hjq.toast.Toaster.show(R.string.not_support_temperature_and_pressure);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Pressure comes before temperature. A value outside its range falls back to the text on
     * screen, or to 20 degrees and 1013 hPa when that text is empty or not a number.
     */
    private void applyTempAndPressure(float atmosPressDefault, double temperDefault){
        float refCoef = 0;
        double temperature = temperDefault;
        float pressure = atmosPressDefault;

        // Accepted ranges are -30 to 60 for temperature and 560 to 1066 for pressure, with the
        // bounds included.
        if(temperature<-30||temperature>60){
            String displayTemp = viewModel.temperatureText.get();
            if(isNumeric(displayTemp)){
                temperature = Double.parseDouble(displayTemp);
            }
            else{
                temperature = 20;
            }
        }

        if(pressure<560||pressure>1066){
            String displayPressure = viewModel.pressureText.get();
            if(isNumeric(displayPressure)){
                pressure = Float.parseFloat(displayPressure);
            }
            else{
                pressure = 1013;
            }
        }

        viewModel.temperatureText.set(viewModel.formatTemperature(temperature));
        viewModel.pressureText.set(viewModel.formatPressure(pressure));

        // The view model checks the formatted text again. A fallback taken from the screen can
        // still be out of range, and then only the toast is shown: nothing is saved or applied.
        if(viewModel.isTemperatureOutOfRange() || viewModel.isPressureOutOfRange()) {
            Toast.makeText(requireActivity(), getString(R.string.ppm_getillegal), Toast.LENGTH_SHORT).show();
            return;
        }

        // 标准大气（20℃、1013hPa）时改正为 0
        if(temperature != 20  || pressure != 1013){
            refCoef = (float)(278.44-0.294922*pressure/((double)1+0.003661*temperature));
        }
		viewModel.correctionText.set(String.format(Locale.ENGLISH, "%.01f",refCoef));

        // Saved only after the range check passes, so initUI never restores a rejected value.
        this.savedTemperature = viewModel.temperatureText.get();
        this.savedPressure = viewModel.pressureText.get();

		viewModel.applyToDevice();
    }

    /**
     * true locks both fields against typing and focus; false makes them editable again.
     */
    private void updateTpInputState(boolean isTpAutoEnable) {
        if (isTpAutoEnable) {
            binding.etTemperature.setEnabled(false);
            binding.etTemperature.setFocusable(false);
            binding.etTemperature.setFocusableInTouchMode(false);
            binding.etAirPress.setEnabled(false);
            binding.etAirPress.setFocusable(false);
            binding.etAirPress.setFocusableInTouchMode(false);
        } else {
            binding.etTemperature.setEnabled(true);
            binding.etTemperature.setFocusable(true);
            binding.etTemperature.setFocusableInTouchMode(true);
            binding.etAirPress.setEnabled(true);
            binding.etAirPress.setFocusable(true);
            binding.etAirPress.setFocusableInTouchMode(true);
        }
    }

    /**
     * x is passed as the temperature and y as the pressure; item 2 is enabled on every reading.
     */
    private void showMeasuredValues(EnvironmentModel.Location weight) {
        String temp = "温度：" + weight.x + ", 气压：" + weight.y;
        binding.bottomLinearlayout.setItemEnable(2, true);
        applyTempAndPressure((float) weight.y, weight.x);
    }

    /**
     * Parses both strings, so callers must check them with isNumeric first. On exactly 20 and 1013
     * it also resets the view model's defaults before returning true.
     */
    private boolean isStandardAtmosphere(String temperature, String airPress){
        if(Double.parseDouble(temperature) != 20 || Double.parseDouble(airPress) != 1013){
            return false;
        }
        viewModel.resetDefaults();
        return true;
    }

    private boolean isNumeric(String text) {
        // Null and empty text count as not numeric; otherwise any string Double.parseDouble
        // accepts counts as numeric.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void initData() {

    }

    private void initUI() {

        // The saved text is set before the watcher is added, so restoring it does not trigger the
        // check below.
        if(!TextUtils.isEmpty(savedTemperature)){
            binding.etTemperature.setText(savedTemperature);
        }

        binding.etTemperature.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL |InputType.TYPE_NUMBER_FLAG_SIGNED);

        binding.etTemperature.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must hold numbers. Standard atmosphere resets the defaults and
                // stops; an out-of-range temperature only shows a toast; otherwise refraction is
                // updated and the value applied.
                if(isNumeric(viewModel.temperatureText.get()) && isNumeric(viewModel.pressureText.get())){
                    if(isStandardAtmosphere(viewModel.temperatureText.get(), viewModel.pressureText.get())){
                        return;
                    }
                    if(viewModel.isTemperatureOutOfRange()) {
                        Toast.makeText(requireActivity(), getResources().getString(R.string.temper_error_1), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        viewModel.updateRefraction();

                        String formattedTemp = viewModel.formatTemperature(StationSettings.unitConfig.temperature);
                        // applyToDevice runs only when the text differs from the stored
                        // temperature after formatting, so text that already matches unitConfig is
                        // not sent again.
                        if(!formattedTemp.equals(editable.toString())) {
                            viewModel.applyToDevice();
                        }
                    }
                }
            }
        });

        if(!TextUtils.isEmpty(savedPressure)){
            binding.etAirPress.setText(savedPressure);
        }
        binding.etAirPress.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL |InputType.TYPE_NUMBER_FLAG_SIGNED);
        binding.etAirPress.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if(isNumeric(viewModel.pressureText.get()) && isNumeric(viewModel.temperatureText.get())) {
                    if(isStandardAtmosphere(viewModel.temperatureText.get(), viewModel.pressureText.get())){
                        return;
                    }
                    // Unlike temperature, an out-of-range pressure is ignored silently, with no
                    // toast.
                    if(viewModel.isPressureOutOfRange()){
                        return;
                    }
                    viewModel.updateRefraction();
                    String formattedPressure = viewModel.formatPressure((float) StationSettings.unitConfig.airPressure);
                    if(!formattedPressure.equals(editable.toString())) {
                        viewModel.applyToDevice();
                    }
                }
            }
        });

        binding.etPPM.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL |InputType.TYPE_NUMBER_FLAG_SIGNED);

        binding.etPPM.addTextChangedListener(new SimpleTexChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the view model is refreshing is not applied; other edits go to
                // setCorrection and then applyToDevice.
                if(viewModel.refreshing){
                    return;
                }
                viewModel.setCorrection(s.toString());
                viewModel.applyToDevice();
            }
        });

    }

    public void onItemSelected(int itemIndex) {

    }
}
