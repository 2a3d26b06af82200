/*
 * Edits air temperature and pressure in display units and keeps a PPM field in sync with them.
 * UnitConverter is called with true to turn stored values into display units and with false to
 * turn typed text into stored units. A TextWatcher on each field cleans up the input and
 * recomputes PPM whenever temperature or pressure changes. Typing into PPM directly clears both of
 * the other fields. OK range-checks the values in stored units, writes them to
 * StationSettings.unitConfig and sends them to the instrument if it is connected. The relabelled
 * cancel button loads the values from the device or from the atmosphere sensor instead. onCreate
 * must create the converter before initDialogView uses it, and every dismissal saves the config
 * and notifies the listener.
 */
package com.garnovex.bradelio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.toast.Toaster;
import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.config.UnitConverter;
import com.garnovex.bradelio.databinding.DialogTempPressureSettingBinding;

import app.device2.DeviceManager;
import app.common.EnvironmentModel;
import protocol.DataModels;
import config.AppConfig;

import java.util.Locale;

/**
 * Dialog for air temperature and pressure, shown in the user's display units, plus the resulting
 * PPM. OK stores the values into StationSettings.unitConfig and sends them to the instrument when
 * it is connected.
 */
public class TemperaturePressureDialog extends BaseCommonDialogFragment {

    private OnSettingDismissListener dismissListener;
    private DialogTempPressureSettingBinding binding;
    /**
     * Set to true as soon as OK is pressed, even if validation then fails. It is reset in
     * initDialogView and reported to the listener from onDismiss.
     */
    private boolean confirmed = false;
    /**
     * Created only on airborne devices and null otherwise, which is why onDismiss checks it for
     * null.
     */
    private EnvironmentModel atmosphereSensor = null;
    /**
     * Created in onCreate. initDialogView and every formatter depend on it being non-null.
     */
    private UnitConverter converter;
    // 由温度/气压联动更新PPM时置位，避免清空输入框
    private boolean updatingFromLinkage = false;

    public interface OnSettingDismissListener {
        void onSettingDismissed(DialogInterface dialog, boolean confirmed);
    }

    public static TemperaturePressureDialog newInstance() {
        return new TemperaturePressureDialog();
    }

    @Override
    public void setCustomStyle() {
        setStyle(STYLE_NO_TITLE, R.style.DialogBlackBgStyle2);
    }

    @Override
    public boolean getUseDefaultStyle() {
        return false;
    }

    @Override
    public int getWindowWidth() {
        boolean isRobot = DeviceFlags.Companion.isAirborneOrNoScreensMode();
        // Uses 80% of the screen width for airborne or no-screen mode and 75% otherwise.
        return (int) (ScreenUtils.getScreenWidth() * (isRobot ? 0.8 : 0.75));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_temp_pressure_setting;
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.setting_distance_atmosphere);
    }


    /**
     * Each field gets its own instance, and editText identifies which field the edit came from.
     */
    private class InputTextWatcher implements TextWatcher {
        private final EditText editText;

        public InputTextWatcher(EditText view) {
            editText = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 不需要处理
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 不需要处理
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }

            String inputData=s.toString();
            // Blank text changes nothing, so clearing temperature or pressure leaves PPM as it
            // was.
            if (inputData.trim().isEmpty()) {
                return;
            }
            // A manual PPM edit empties both of the other fields. The flag check stops the
            // watcher's own PPM updates below from doing the same.
            if(editText == binding.etPPM) {
                if (updatingFromLinkage){
                    return;
                }
                binding.etPressure.setText("");
                binding.etTemp.setText("");
                return;
            }
            // 验证小数点后只能有一位
            if (inputData.startsWith(".")) {
                // A leading dot becomes "0". The replace re-enters this watcher with "0", which
                // then parses normally.
                s.replace(0, s.length(), "0");
                return;
            } else if (inputData.contains(".")) {
                int pos = inputData.indexOf('.');
                // split drops trailing empty strings, so "12." yields one item and is allowed
                // while typing, whereas "1.2.3" yields three items and is reset to "0".
                String[] items = inputData.split("\\.");
                if (items.length > 2) {
                    s.replace(0, s.length(), "0");
                    editText.setSelection(0, s.length());
                    return;
                } else if (items.length == 1) {
                    return;
                }
                String sub = items[1];
                // Keeps a single decimal digit. For example, "12.34" is cut to "12.3"; the replace
                // re-enters the watcher, and inputData is refreshed from the edited text.
                if (sub.length() > 1) {
                    sub = sub.substring(0, 1);
                    s.replace(pos + 1, s.length(), sub);
                    inputData = s.toString();
                }
            } else if (inputData.length()==1 && inputData.startsWith("-")) {
                return;
            }

            //限制TextView中只有一个特殊字符'-'
            try {
                // Any other text that is not a float, such as "5-", is replaced by a selected "0".
                Float.parseFloat(inputData);
            }
            catch (NumberFormatException e) {
                s.replace(0, s.length(), "0");
                editText.setSelection(0, s.length());
                return;
            }

            if(editText == binding.etTemp) {
                // Text equal to String.valueOf of the stored temperature skips the recalculation.
                if (TextUtils.equals(inputData, String.valueOf(StationSettings.unitConfig.temperature))) {
                    return;
                }

                // Converts the typed display-unit text into stored units for the refraction
                // calculation.
                double nCurrentTem  = converter.parseTemperatureInput(false, inputData);

                // While this flag is set, the PPM watcher ignores the setText below and does not
                // clear the fields.
                updatingFromLinkage = true;

                try{

                    // If the pressure field is empty or not numeric, Float.parseFloat throws and
                    // PPM falls back to the converter's default refraction.
                    binding.etPPM.setText(formatPpm(converter.calcRefraction((float)nCurrentTem, (float) converter.parsePressureInput(false, String.valueOf(Float.parseFloat(binding.etPressure.getText().toString()))))));
                } catch (NumberFormatException e) {

                    binding.etPPM.setText(formatPpm(converter.getDefaultRefraction()));
                }

                updatingFromLinkage = false;

            } else if(editText == binding.etPressure) {

                if (TextUtils.equals(inputData, String.valueOf(StationSettings.unitConfig.pressure))) {
                    return;
                }

                double nCurrentPre  = converter.parsePressureInput(false, inputData);

                updatingFromLinkage = true;
                try{

                    // This mirrors the temperature branch, taking the temperature from the other
                    // field, and also falls back to the default when that field cannot be parsed.
                    binding.etPPM.setText(formatPpm(converter.calcRefraction((float) converter.parseTemperatureInput(false, String.valueOf(Float.parseFloat(binding.etTemp.getText().toString()))), (float)nCurrentPre)));

                }catch (NumberFormatException e){
                    binding.etPPM.setText(formatPpm(converter.getDefaultRefraction()));
                }

                updatingFromLinkage = false;

            }
        }
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        binding = DialogTempPressureSettingBinding.bind(view);

        boolean isAngle = DeviceFlags.Companion.isAirborne();

        binding.tvPressureUnit.setText(converter.getPressureUnit());
        binding.tvTempUnit.setText(converter.getTemperatureUnit());

        // A stored value of zero is shown as an empty field, as formatTemperature and
        // formatPressure explain.
        binding.etTemp.setText(formatTemperature());
        binding.etPressure.setText(formatPressure());
        binding.etPPM.setText(formatPpm(converter.getDefaultRefraction()));

        // Watchers are added after the initial setText calls, so filling the fields does not
        // trigger linkage or clear anything.
        binding.etTemp.addTextChangedListener(new InputTextWatcher(binding.etTemp));
        binding.etPressure.addTextChangedListener(new InputTextWatcher(binding.etPressure));
        binding.etPPM.addTextChangedListener(new InputTextWatcher(binding.etPPM));

        // The cancel button is repurposed to load values from the device and does not close the
        // dialog.
        binding.bottomButtonBar.setCancelButtonText(getString(R.string.menu_auto_load));

        binding.bottomButtonBar.getButtonOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                confirmed = true;
                boolean bExist = false;
                // Both fields are checked before returning, so either one holding bad text is
                // restored from the stored value and a single toast is shown.
                if (!TextUtils.isEmpty(binding.etTemp.getText().toString())){

                    try{
                        String inputTemp = binding.etTemp.getText().toString();
                        Float.parseFloat(inputTemp);
                    }catch (Exception e){
                        binding.etTemp.setText(formatTemperature());
                        bExist = true;
                    }
                }

                if (!TextUtils.isEmpty(binding.etPressure.getText().toString())){
                    try{

                        String inputPressure = binding.etPressure.getText().toString();
                        Float.parseFloat(inputPressure);

                    }catch (Exception e){
                        binding.etPressure.setText("" + formatPressure());
                        bExist = true;
                    }
                }

                if (bExist){
                    Toaster.show(getString(R.string.Input_tips2));
                    return;
                }

                // With both fields empty, temperature and pressure are stored as 0 and PPM is
                // taken from the PPM field as typed.
                if (TextUtils.isEmpty(binding.etTemp.getText().toString()) && TextUtils.isEmpty(binding.etPressure.getText().toString())){
                    StationSettings.unitConfig.temperature = 0.0f;
                    StationSettings.unitConfig.pressure = 0.0f;
                    StationSettings.unitConfig.ppm = ValueUtils.StringToFloat(binding.etPPM.getText().toString());

                    binding.etTemp.setText("");
                    binding.etPressure.setText("");
                }else {
                    double nCurrentTem  = converter.parseTemperatureInput(false, binding.etTemp.getText().toString());

                    // Temperature must lie within -30 to 60 in stored units. The tip converts both
                    // limits back to display units for the message.
                    if (nCurrentTem<-30 || nCurrentTem >60){
                        String tem = String.format(getString(R.string.TemperTip), String.valueOf(converter.parseTemperatureInput(true, String.valueOf(-30.0f))), String.valueOf(converter.parseTemperatureInput(true, String.valueOf(60.0f))));
                        Toaster.show(String.format(getString(R.string.TemperError),tem , String.valueOf(StationSettings.getTemperatureUnitName())));
                        return;
                    }

                    double nCurrentPre  = converter.parsePressureInput(false, binding.etPressure.getText().toString());

                    // Pressure must lie within 560 to 1066 in stored units, and its limits are
                    // converted for display the same way.
                    if (nCurrentPre <560 || nCurrentPre >1066){

                        String tem = String.format(getString(R.string.PressureTip), String.valueOf(converter.parsePressureInput(true, String.valueOf(560))), String.valueOf(converter.parsePressureInput(true, String.valueOf(1066))));
                        Toaster.show(String.format(getString(R.string.PressureError),tem ,String.valueOf(StationSettings.getPressureUnitName())));
                        return;
                    }

                    StationSettings.unitConfig.temperature = (float) nCurrentTem;
                    StationSettings.unitConfig.pressure = (float) nCurrentPre;
                    // Even when temperature and pressure are set, PPM is stored as the converter's
                    // default refraction rather than the text in the field.
                    StationSettings.unitConfig.ppm = converter.getDefaultRefraction();

                    binding.etTemp.setText(formatTemperature());
                    binding.etPressure.setText(formatPressure());
                    binding.etPPM.setText(formatPpm((float) StationSettings.unitConfig.ppm));
                }

                if(BradeLioDeviceHelper.getInstance().isConnected()) {
                    // Locale.ENGLISH keeps '.' as the decimal separator, and %f prints six
                    // decimals, so 20 becomes "20.000000". The command is terminated with CRLF.
                    BradeLioDeviceHelper.getInstance()
                            .sendCommand(String.format(Locale.ENGLISH, "TS,SET,INST,FACTOR_TP,%f,%f,%f\r\n", StationSettings.unitConfig.temperature, StationSettings.unitConfig.pressure, StationSettings.unitConfig.ppm));
                    BradeLioUtils.INSTANCE.refresh();
                }

                // This triggers onDismiss, which saves the config and reports confirmed as true.
                dismiss();
            }
        });

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> {
            loadFromDevice();
        });

        confirmed = false;
        if (isAngle){
            atmosphereSensor = new EnvironmentModel(DeviceManager.device);
            // Observing with the view lifecycle owner detaches the observer when the view is
            // destroyed, and onDismiss stops the sensor.
            atmosphereSensor.weatherData.observe(getViewLifecycleOwner(), data -> {
                onAtmosphereChanged(data);
            });
            atmosphereSensor.startObserving();
        }
    }

    /**
     * Airborne devices read from the atmosphere sensor; all other devices query the connected
     * instrument.
     */
    private void loadFromDevice(){
        if (DeviceFlags.Companion.isAirborne()) {
            boolean isSupport = DeviceFlags.Companion.isSpecialDevice(getContext()) || AppConfig.INSTANCE.getRobotSupported();
            if (!isSupport) {
                Toaster.show(getString(R.string.not_support_temperature_and_pressure));

                return;
            }
            try {
                // A false result means the sensor is unsupported. Otherwise the values arrive
                // later through weatherData and onAtmosphereChanged, and any exception here is
                // ignored.
                boolean isSupportAtmosphereSensor = atmosphereSensor.updateWeather();

                if (!isSupportAtmosphereSensor){
                    Toaster.show(getString(R.string.not_support_temperature_and_pressure));
                }
            } catch (Exception e) {
                // 忽略异常
            }
        } else {
            if (BradeLioDeviceHelper.getInstance().isConnected()) {
                boolean isSupport = BradeLioDeviceHelper.getInstance().isRobotTs() || AppConfig.INSTANCE.getRobotSupported();
                if (!isSupport) {
                    Toaster.show(getString(R.string.not_support_temperature_and_pressure));

                    return;
                }
                // 请求温度和气压
                BradeLioDeviceHelper.getInstance().sendCommand("TS,GET,INST,FACTOR_TP\r\n");
                BradeLioDeviceHelper.getInstance().getFacadeData().tpFactor.observe(getViewLifecycleOwner(), f -> {

                    onFactorUpdated(f);
                });
            } else {
                Toaster.show(getString(R.string.ConnectDeviceTips));
                // Without a connection, the dialog closes 100 ms after the toast.
                dismissDelayed();
            }
        }
    }

    private void dismissDelayed() {
        binding.etPPM.postDelayed(this::dismiss, 100);
    }

    private void onFactorUpdated(DataModels.Point3 values) {
        // The point's z value is treated as pressure and its y value as temperature.
        updateFields(values.z, values.y);
    }

    private void onAtmosphereChanged(EnvironmentModel.Location data) {
        new StringBuilder().append("温度：").append(data.x).append(", 气压：").append(data.y);

        // data.x is temperature and data.y is pressure, and they are stored immediately without
        // the OK-button range check.
        updateFields(data.y, data.x);

        StationSettings.unitConfig.temperature = (float) data.x;
        StationSettings.unitConfig.pressure = (float) data.y;
        StationSettings.unitConfig.ppm = converter.getDefaultRefraction();

    }

    private void updateFields(double p, double t){
        // Stored values are converted to display units but written without rounding to one
        // decimal. These setText calls fire the watchers, which recompute PPM.
        binding.etTemp.setText(""+ converter.parseTemperatureInput(true, String.valueOf(t)));
        binding.etPressure.setText(""+ converter.parsePressureInput(true, String.valueOf(p)));
    }

    public void setDismissListener(OnSettingDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        converter = new UnitConverter();
        BradeLioConfigStore.initConfig(getActivity());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The config is saved on every dismissal, not only after OK. The confirmed flag tells the
        // listener which case occurred.
        BradeLioConfigStore.saveConfigWithPermission(getActivity());
        if (dismissListener != null) {
            dismissListener.onSettingDismissed(dialog, confirmed);
        }
        if(atmosphereSensor != null){
            atmosphereSensor.stopObserving();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvTempUnit.requestFocus();
    }

    @NonNull
    private String formatTemperature(){
        // Formats to one decimal place and shows "0.0" as empty, so a stored zero, as written when
        // both fields are cleared, appears blank. A value that rounds to "-0.0" is still shown.
        String text = String.format(Locale.ENGLISH, "%.01f", converter.parseTemperatureInput(true, String.valueOf(StationSettings.unitConfig.temperature)));
        if (TextUtils.equals("0.0", text)){
            text = "";
        }

        return text;
    }

    @NonNull
    private String formatPressure(){
        String text = String.format(Locale.ENGLISH, "%.01f", converter.parsePressureInput(true, String.valueOf(StationSettings.unitConfig.pressure)));
        if (TextUtils.equals("0.0", text)){
            text = "";
        }
        return text;
    }

    private String formatPpm(Float values){
        if (DeviceFlags.Companion.isAirborne()){
            // Airborne devices show one decimal, so 12.34 becomes "12.3". Other devices use
            // Float.toString, giving "12.34".
            return String.format(Locale.ENGLISH, "%.01f", values);
        }
        return String.valueOf(values);
    }
}
