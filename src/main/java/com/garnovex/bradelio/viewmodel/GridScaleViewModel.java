/*
 * Edits elevation, scale factor, grid scale and the ppm form of the grid scale, and pushes them to
 * the device. Grid scale and ppm are two views of one number. applyGridScale and applyPpm each
 * read one of them, store the grid scale and refill the other, while computeGridScale derives it
 * from elevation and scale factor. Each apply path ends with the full coordinate parameter call,
 * which also resends unitConfig's temperature, pressure and correction unchanged. loadParams fills
 * the fields back from unitConfig and treats the sentinels written by resetParams as empty.
 */
package com.garnovex.bradelio.viewmodel;

import android.os.Handler;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

/**
 * unitConfig refers to the same object as StationSettings.unitConfig, so writes through it
 * are what the device calls below read.
 */
public class GridScaleViewModel extends ViewModel {

    public ObservableField<String> elevationText = new ObservableField<>();

    public ObservableField<String> scaleFactorText = new ObservableField<>();
    public ObservableField<String> ppmText = new ObservableField<>();
    public ObservableField<String> gridScaleText = new ObservableField<>();

    /**
     * Both flags are held true for one second after a conversion or save, then cleared by a posted
     * timer.
     */
    public boolean isCalculating = false;
    public boolean isLoading = false;

    /**
     * Set in the constructor, so it is non-null for every method below.
     */
    public UnitSettings unitConfig = null;

    public GridScaleViewModel() {
        unitConfig = StationSettings.unitConfig;
    }

    public double ppmToScale(double ppm) {
        isCalculating = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                isCalculating = false;
            }
        }, 1000);
        // Scale is 1 plus ppm divided by one million: 25 ppm gives 1.000025, and -100 ppm gives
        // 0.9999.
        return ppm / (100 * 100.0 * 100.0) + 1.0;
    }

    public float scaleToPpm(double scale) {
        isCalculating = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                isCalculating = false;
            }
        }, 1000);
        // Inverse of ppmToScale, narrowed to float: a scale of 1.000025 gives about 25.0.
        return (float) ((scale - 1.0) * (100 * 100.0 * 100.0));
    }


    public void resetParams() {
        elevationText.set("");
        scaleFactorText.set("");
        // 0.0 and -99999 are the "not set" markers that loadParams turns back into empty fields.
        StationSettings.unitConfig.scaleFactor = 0.0f;
        StationSettings.unitConfig.elevation = -99999.0f;
    }

    public void saveAndApply() {
        isLoading = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                isLoading = false;
            }
        }, 1000);
        // Only empty fields are filled with their defaults before the reads below, so the values
        // entered are the ones stored and sent.
        if (scaleFactorText.get().isEmpty())
            resetScaleFactor();
        if (elevationText.get().isEmpty())
            resetElevation();
        if (gridScaleText.get().isEmpty())
            resetGridScale();
        if (ppmText.get().isEmpty())
            resetPpm();
        // Here elevation is parsed as a plain number, while computeGridScale reads it through
        // StationSettings.parseLength. ppmText is only filled, never read.
        unitConfig.elevation = (float) ValueUtils.StringToDouble(elevationText.get());
        unitConfig.scaleFactor = (float) ValueUtils.StringToDouble(scaleFactorText.get());
        unitConfig.gridScale = (float) ValueUtils.StringToDouble(gridScaleText.get());

        BradeLioDeviceHelper.getInstance().setCoordinateParameters(
                StationSettings.unitConfig.scaleFactor,
                StationSettings.unitConfig.elevation,
                StationSettings.unitConfig.gridScale,
                StationSettings.unitConfig.temperature,
                StationSettings.unitConfig.pressure,
                StationSettings.unitConfig.correction,
                StationSettings.unitConfig.mode);
    }

    public void resetElevation() {
        elevationText.set("0.0000");
    }

    public void resetGridScale() {
        gridScaleText.set("1.00000000");
    }

    public void resetPpm() {
        ppmText.set("0.0");
    }

    public void resetScaleFactor() {
        scaleFactorText.set("1.0");
    }

    public void applyGridScale() {
        unitConfig.gridScale = ValueUtils.StringToFloat(gridScaleText.get());
        // gridType and gridMode are kept only in unitConfig; the device call below does not take
        // them.
        unitConfig.gridType = "fGrid";
        unitConfig.gridMode = 1;
        BradeLioDeviceHelper.getInstance().setCoordinateParameters(
                StationSettings.unitConfig.scaleFactor,
                StationSettings.unitConfig.elevation,
                StationSettings.unitConfig.gridScale,
                StationSettings.unitConfig.temperature,
                StationSettings.unitConfig.pressure,
                StationSettings.unitConfig.correction,
                StationSettings.unitConfig.mode);
        // ppm is refilled from the stored float, so a grid scale of 1.00001 shows about 10.0.
        ppmText.set(String.format("%.1f", scaleToPpm(unitConfig.gridScale)));
    }

    public void applyPpm() {
        unitConfig.gridScale = (float) ppmToScale(ValueUtils.StringToDouble(ppmText.get()));
        unitConfig.gridType = "fGrid";
        unitConfig.gridMode = 1;
        BradeLioDeviceHelper.getInstance().setCoordinateParameters(
                StationSettings.unitConfig.scaleFactor,
                StationSettings.unitConfig.elevation,
                StationSettings.unitConfig.gridScale,
                StationSettings.unitConfig.temperature,
                StationSettings.unitConfig.pressure,
                StationSettings.unitConfig.correction,
                StationSettings.unitConfig.mode);
        // The text is the float's own string form; 10 ppm stores and shows 1.00001.
        gridScaleText.set(String.valueOf(unitConfig.gridScale));
    }


    public void computeGridScale() {
        if (scaleFactorText.get().isEmpty())
            resetScaleFactor();
        if (elevationText.get().isEmpty())
            resetElevation();

        // Mean earth radius in metres, used to reduce the scale factor for elevation.
        float ballRadius = 6372000;

        // 按高程归算后的格网比例
        float gridScale = (float) ((ballRadius / (ballRadius + StationSettings.parseLength(elevationText.get()))) * ValueUtils.StringToDouble(scaleFactorText.get()));
        // If parsing the scale factor throws, the field is reset to 1.0, and that is the value
        // stored below.
        try {
            ValueUtils.StringToDouble(scaleFactorText.get());
        } catch (Exception e) {
            resetScaleFactor();
        }
        ppmText.set(String.format("%.1f", scaleToPpm(gridScale)));
        gridScaleText.set(String.valueOf(gridScale));

        unitConfig.scaleFactor = (float) ValueUtils.StringToDouble(scaleFactorText.get());
        unitConfig.elevation = (float) ValueUtils.StringToDouble(elevationText.get());
        unitConfig.gridScale = gridScale;

        unitConfig.gridType = "fGrid";
        unitConfig.gridMode = 1;

        BradeLioDeviceHelper.getInstance().setCoordinateParameters(
                StationSettings.unitConfig.scaleFactor,
                StationSettings.unitConfig.elevation,
                StationSettings.unitConfig.gridScale,
                StationSettings.unitConfig.temperature,
                StationSettings.unitConfig.pressure,
                StationSettings.unitConfig.correction,
                StationSettings.unitConfig.mode);
    }

    public void loadParams() {
        gridScaleText.set(String.valueOf(unitConfig.gridScale));
        ppmText.set(String.format("%.1f", scaleToPpm(unitConfig.gridScale)));
        // -99999 is the "not set" marker from resetParams, shown as an empty field.
        if (unitConfig.elevation == -99999.0)
            elevationText.set("");
        else
            elevationText.set(StationSettings.formatValue(unitConfig.elevation));

        // A scale factor of 0.0 is likewise the "not set" marker from resetParams.
        if (unitConfig.scaleFactor == 0.0)
            scaleFactorText.set("");
        else
            scaleFactorText.set(String.valueOf(unitConfig.scaleFactor));
    }
}
