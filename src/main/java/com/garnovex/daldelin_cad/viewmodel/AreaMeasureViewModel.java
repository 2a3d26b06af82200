/*
 * Backs an area-measurement screen with observable fields for four check options, a select-all
 * flag and the result texts. The toggle methods keep select-all equal to the AND of the four
 * options, and toggleSelectAll pushes its new value to all four. calculate feeds transformed
 * coordinates of the fixed points to a SurfaceAreaCalculator and sums planar and slope lengths
 * along the point sequence. It then writes the formatted lengths, area, surface area and point
 * count into the text fields for binding.
 */
package com.garnovex.daldelin_cad.viewmodel;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.SurfaceAreaCalculator;
import com.garnovex.daldelin.oda.utils.CadCalculateUtil;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

public class AreaMeasureViewModel extends ViewModel {

    /**
     * Starts unset, so get() returns null until reset or toggleSelectAll assigns it. The toggles
     * unbox these Booleans, so reset must run before any toggle.
     */
    public ObservableField<Boolean> selectAllOptions = new ObservableField<>();
    public ObservableField<Boolean> option1Checked = new ObservableField<>();
    public ObservableField<Boolean> option2Checked = new ObservableField<>();
    public ObservableField<Boolean> option3Checked = new ObservableField<>();
    public ObservableField<Boolean> option4Checked = new ObservableField<>();
    public ObservableField<String> areaText = new ObservableField<>();
    public ObservableField<String> surfaceAreaText = new ObservableField<>();
    public ObservableField<String> lengthText = new ObservableField<>();
    public ObservableField<String> slopeLengthText = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<String> pointCountText = new ObservableField<>();

    /**
     * Flips option 1, then recomputes select-all so it is true only when all four options are
     * checked. toggleOption2 to toggleOption4 do the same for their own option.
     */
    public void toggleOption1() {
        option1Checked.set(!this.option1Checked.get());
        selectAllOptions.set(
            option1Checked.get() && option2Checked.get() && option3Checked.get() && option4Checked.get());
    }

    public void toggleOption2() {
        option2Checked.set(!this.option2Checked.get());
        selectAllOptions.set(
            option1Checked.get() && option2Checked.get() && option3Checked.get() && option4Checked.get());
    }

    public void toggleOption3() {
        option3Checked.set(!this.option3Checked.get());
        selectAllOptions.set(
            option1Checked.get() && option2Checked.get() && option3Checked.get() && option4Checked.get());
    }

    public void toggleOption4() {
        option4Checked.set(!this.option4Checked.get());
        selectAllOptions.set(
            option1Checked.get() && option2Checked.get() && option3Checked.get() && option4Checked.get());
    }

    /**
     * Flips select-all first and then copies its new value into every option, so here the options
     * follow select-all and not the other way round.
     */
    public void toggleSelectAll() {
        selectAllOptions.set(!this.selectAllOptions.get());
        option1Checked.set(this.selectAllOptions.get());
        option2Checked.set(this.selectAllOptions.get());
        option3Checked.set(this.selectAllOptions.get());
        option4Checked.set(this.selectAllOptions.get());
    }

    public void reset() {
        selectAllOptions.set(false);
        option1Checked.set(false);
        option2Checked.set(false);
        option3Checked.set(false);
        option4Checked.set(false);
        // Only the hint is cleared here; the result texts keep their last values until the next
        // calculate.
        hintText.set("");
    }

    @SuppressLint("DefaultLocale")
    public void calculate(ArrayList<Parcelable> fixPoints) {

        SurfaceAreaCalculator calculator = new SurfaceAreaCalculator();
        double totalLength = 0.0;
        double totalSlopeLength = 0.0;

        Coordinate c = null;

        for (int i = 0; i < fixPoints.size(); i++) {
            c = (Coordinate) fixPoints.get(i);

            // Passes y, x, z in that order to the transform, then hands the calculator ret[1],
            // ret[0], ret[2], so the first two slots are swapped back before use.
            double[] ret =
                    CoordTransformManager.getInstance().blh2nehArray(c.y, c.x, c.z);
            calculator.addPointLegacy(ret[1], ret[0], ret[2]);

            // 同时累加平面周长与坡面周长
            if (i < fixPoints.size() - 1) {
                // Segments join only consecutive points, so no closing edge is added unless the
                // last point repeats the first; a ring A, B, C, A gives the three segments AB, BC
                // and CA. Distances are taken between the input Coordinates as given.
                totalLength += CadCalculateUtil.distance2d((Coordinate) fixPoints.get(i),
                        (Coordinate) fixPoints.get(i + 1));
                totalSlopeLength += CadCalculateUtil.distance3d((Coordinate) fixPoints.get(i),
                        (Coordinate) fixPoints.get(i + 1));
            }
        }

        // The fields of this BoundingBox2 are read below: minY feeds the area text and maxX the
        // surface-area text.
        AreaShape.BoundingBox2 result = calculator.buildResult();

        lengthText.set(ConverterUtils.getLengthFromMeterByConfigValue(totalLength)
                        + ConverterUtils.getUnitLengthStringByConfig());

        slopeLengthText.set(ConverterUtils.getLengthFromMeterByConfigValue(totalSlopeLength)
                        + ConverterUtils.getUnitLengthStringByConfig());

        // The area unit is the configured length unit with "²" appended, so a length unit u is
        // shown as u².
        areaText.set(ConverterUtils.getValueStringByConfig(
                ConverterUtils.getAreaFromSqMeterByConfig(result.minY))
                + ConverterUtils.getUnitLengthStringByConfig() + "²");

        surfaceAreaText.set(ConverterUtils.getValueStringByConfig(
                ConverterUtils.getAreaFromSqMeterByConfig(result.maxX))
                + ConverterUtils.getUnitLengthStringByConfig() + "²");

        // 固定点数（首尾同一点不重复计入）
        int pointCount = fixPoints.size();
        // Only x and y are compared, so a last point that repeats the first in plan is not counted
        // even if its z differs. For A, B, C, A the count is 3, and a single point keeps a count
        // of 1.
        if (fixPoints.size() > 1) {
            Coordinate firstPoint = (Coordinate) fixPoints.get(0);
            Coordinate lastPoint = (Coordinate) fixPoints.get(fixPoints.size() - 1);
            if (firstPoint.x == lastPoint.x && firstPoint.y == lastPoint.y) {
                pointCount--;
            }
        }
        pointCountText.set(String.valueOf(pointCount));
    }
}
