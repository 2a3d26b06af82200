/*
 * Edits the atmospheric correction. The constructor fills the three text fields from
 * StationSettings.unitConfig, and updateRefraction derives a ppm correction from the pressure and
 * temperature typed in. applyToDevice writes all three back into unitConfig and sends the full
 * coordinate parameter set to the device. The range checks read the same text fields, so they
 * judge whatever is currently typed, converted to hPa and °C.
 */
package com.garnovex.bradelio.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import java.util.Locale;

/**
 * Pressure and temperature text are shown in the user's units. Readings are converted back through
 * BradeLioCalculator before any check or calculation.
 */
public class AtmosphereViewModel extends ViewModel {

    public ObservableField<String> correctionText = new ObservableField<>();

    public ObservableField<String> temperatureText = new ObservableField<>();
    public ObservableField<String> pressureText = new ObservableField<>();

    /**
     * Limits in hPa and °C, set in the constructor and compared with the converted readings.
     */
    public double minPressure, maxPressure, minTemperature, maxTemperature;

    public String temperatureUnit = StationSettings.getTemperatureUnitName();
    public String pressureUnit = StationSettings.getPressureUnitName();

    /**
     * Set true by updateRefraction and cleared by a timer one second later.
     */
    public boolean refreshing = false;


    public AtmosphereViewModel() {
        correctionText.set(String.format(Locale.ENGLISH, "%.01f", StationSettings.unitConfig.correction));

        //°C
        temperatureText.set(formatTemperature(StationSettings.unitConfig.temperature));
        pressureText.set(formatPressure((float) StationSettings.unitConfig.pressure));

        minPressure = 560;
        maxPressure = 1066;
        minTemperature = -30;
        maxTemperature = 60;
    }


    public void updateRefraction() {
        double pressure = readPressure();
        double temperature = readTemperature();

        refreshing = true;
        // Exactly 1013 hPa and 20 °C is forced to 0.0; the formula would give 278.44 - 298.756 /
        // 1.07322 ≈ 0.07, shown as "0.1".
        if (pressure == 1013 && temperature == 20) {
            correctionText.set("0.0");
        } else {
            // 由气压和温度计算大气改正值(ppm)
            float result = (float) (278.44 - (0.294922 * readPressure()) / (1 + 0.003661 * readTemperature()));
            // For example, 900 hPa at 20 °C gives 278.44 - 265.430 / 1.07322 ≈ 31.12, shown as
            // "31.1".
            correctionText.set(String.format(Locale.ENGLISH, "%.01f", result));
        }

        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, 1000);
    }

    public boolean isPressureOutOfRange() {
        return readPressure() < minPressure || readPressure() > maxPressure;
    }

    public boolean isTemperatureOutOfRange() {
        return readTemperature() < minTemperature ||readTemperature() > maxTemperature;
    }

    public String formatPressure(float hpa) {
        String text = String.format(Locale.ENGLISH, "%.01f", BradeLioCalculator.getInstance().fromPressureUnit(hpa, StationSettings.unitConfig.pressureUnitIndex));
        // A value that formats as "0.0" is shown as an empty field rather than zero.
        return TextUtils.equals("0.0", text) ? "" : text;
    }

    public void resetCorrection() {
        correctionText.set(String.format(Locale.ENGLISH, "%.01f", StationSettings.unitConfig.correction));
    }

    public void resetDefaults() {
        // The defaults pass through the unit converters, so the fields show 20 °C and 1013 hPa in
        // the user's units. updateRefraction then takes its special case and sets "0.0" before the
        // values are sent.
        temperatureText.set(formatTemperature(20));
        pressureText.set(formatPressure(1013));
        updateRefraction();
        applyToDevice();
    }

    public void setCorrection(String text) {
        correctionText.set(text);
        // A correction entered directly replaces the one derived from the weather, so both weather
        // fields are cleared.
        temperatureText.set("");
        pressureText.set("");
    }

    public void applyToDevice() {

        StationSettings.unitConfig.temperature = (float) readTemperature();
        StationSettings.unitConfig.pressure = (float) readPressure();
        // The correction is stored as parsed from its display text, one decimal as formatted.
        StationSettings.unitConfig.correction = ValueUtils.StringToFloat(correctionText.get());

        // Sends all seven parameters. Scale factor, elevation, grid scale and mode go out
        // unchanged from unitConfig.
        BradeLioDeviceHelper.getInstance().setCoordinateParameters(
                StationSettings.unitConfig.scaleFactor,
                StationSettings.unitConfig.elevation,
                StationSettings.unitConfig.gridScale,
                StationSettings.unitConfig.temperature,
                StationSettings.unitConfig.pressure,
                StationSettings.unitConfig.correction,
                StationSettings.unitConfig.mode);
    }




    public String formatTemperature(double c) {
        String text = String.format(Locale.ENGLISH,"%.01f", BradeLioCalculator.getInstance().convertTemperature(c, StationSettings.unitConfig.temperatureUnitIndex));
        return TextUtils.equals("0.0", text) ? "" : text;
    }

    public double readPressure() {
        // The inverse of formatPressure: converts the typed value from the user's unit back to
        // hPa.
        return  BradeLioCalculator.getInstance().toPressureUnit(ValueUtils.StringToDouble(pressureText.get()), StationSettings.unitConfig.pressureUnitIndex);
    }

    public double readTemperature() {

        // Converts the typed value from the user's temperature unit back to °C.
        return BradeLioCalculator.getInstance().convertTemperatureToCelsius(ValueUtils.StringToDouble(temperatureText.get()), StationSettings.unitConfig.temperatureUnitIndex);
    }


}
