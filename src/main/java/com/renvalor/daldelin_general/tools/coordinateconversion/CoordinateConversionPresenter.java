/*
 * Converts a point between latitude/longitude/height (BLH) and north/east/height (NEH) and can
 * hand the result to the point-creation screen. Two panels are inflated from the same layout:
 * blhView takes BLH input in its etb_key_* fields and shows NEH output in its etb_value_* fields,
 * and nehView works the other way round. The field type decides which panel sits in the activity's
 * content layout and which one the read and write helpers touch. onCheckedChanged drives
 * setConversionType and the field modes; convert reads the shown panel's keys, calls
 * CoordinateTransformHelper and writes its values; createPoint packs those values into a
 * CreatePoint and starts CreatePointActivity.
 */
package com.renvalor.daldelin_general.tools.coordinateconversion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePoint;
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class CoordinateConversionPresenter extends ActivityEventHandler implements RadioGroup.OnCheckedChangeListener {

    /**
     * TYPE_1 converts BLH input to NEH using blhView; TYPE_2 converts NEH input to BLH using
     * nehView.
     */
    public enum CoordinateConversionType {
        TYPE_1,
        TYPE_2
    }

    /**
     * Held weakly, yet each use dereferences get() directly, so the presenter's methods are only
     * valid while the activity is alive.
     */
    private WeakReference<CoordinateConversionActivity> activityRef;
    private CoordinateConversionType type = CoordinateConversionType.TYPE_1;
    private View blhView;
    private View nehView;

    /**
     * Request code passed with the CreatePointActivity launch in createPoint.
     */
    private final int requestCode = 100;

    /**
     * Output fields on blhView that hold the converted north and east. Which of etb_value_1 and
     * etb_value_2 each one is depends on the north-east display order, matching where convert
     * writes them.
     */
    private SettingItemEditTextBar northBar;
    private SettingItemEditTextBar eastBar;
    private CoordinateTransformHelper transformer;

    public CoordinateConversionPresenter(WeakReference<CoordinateConversionActivity> activityRef) {
        this.activityRef = activityRef;

        transformer = new CoordinateTransformHelper(activityRef);

        // Both panels come from the same layout and so share ids; each lookup has to go to the
        // right panel, which the helpers choose by type.
        blhView = View.inflate(activityRef.get(), R.layout.layout_coordinate_conversion, null);
        nehView = View.inflate(activityRef.get(), R.layout.layout_coordinate_conversion, null);

        // With north-east order north is the first value field; otherwise the two swap, e.g. north
        // is then read from etb_value_2.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northBar = blhView.findViewById(R.id.etb_value_1);
            eastBar = blhView.findViewById(R.id.etb_value_2);
        } else {
            northBar = blhView.findViewById(R.id.etb_value_2);
            eastBar = blhView.findViewById(R.id.etb_value_1);
        }

        // Labels the blhView output bars N and E; the setBarKey calls below label only nehView.
        northBar.setKey(activityRef.get().getString(R.string.compute_conversion_n));
        eastBar.setKey(activityRef.get().getString(R.string.compute_conversion_e));

        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            // setBarKey only touches nehView: its key fields are labelled N, E and H in display
            // order, and its value fields B, L and height.
            setBarKey(R.id.etb_key_1, activityRef.get().getString(R.string.compute_conversion_n));
            setBarKey(R.id.etb_key_2, activityRef.get().getString(R.string.compute_conversion_e));
        } else {
            setBarKey(R.id.etb_key_2, activityRef.get().getString(R.string.compute_conversion_n));
            setBarKey(R.id.etb_key_1, activityRef.get().getString(R.string.compute_conversion_e));
        }
        setBarKey(R.id.etb_key_3, activityRef.get().getString(R.string.compute_conversion_h));
        setBarKey(R.id.etb_value_1, activityRef.get().getString(R.string.compute_conversion_b));
        setBarKey(R.id.etb_value_2, activityRef.get().getString(R.string.compute_conversion_l));
        setBarKey(R.id.etb_value_3, activityRef.get().getString(R.string.compute_conversion_high_ground));

        // Puts blhView into the content layout to match the initial TYPE_1.
        setConversionType(type);

        // BLH is checked before the listener is attached, so this initial check does not run
        // onCheckedChanged.
        activityRef.get().getRadioGroup().check(R.id.radioResourceBLH);
        activityRef.get().getRadioGroup().setOnCheckedChangeListener(this);

    }

    /**
     * Looks in the panel matching type, so the same id refers to a different field after a switch.
     */
    public boolean isInputEmpty(int resId) {
        View tempView;
        if (type == CoordinateConversionType.TYPE_1) {
            tempView = blhView;
        } else {
            tempView = nehView;
        }

        SettingItemEditTextBar barView = ((SettingItemEditTextBar) tempView.findViewById(resId));
        return barView.isEmpty();
    }


    public double getInputDouble(int resId) {
        View tempView;
        if (type == CoordinateConversionType.TYPE_1) {
            tempView = blhView;
        } else {
            tempView = nehView;
        }

        SettingItemEditTextBar barView = ((SettingItemEditTextBar) tempView.findViewById(resId));
        // Whitespace is trimmed before parsing with ValueUtils.StringToDouble.
        String value = barView.getValue().trim();
        return ValueUtils.StringToDouble(value);
    }

    /**
     * Always acts on nehView whatever the type: value fields 1 and 2 get NUMERAL mode, every other
     * id gets NORMAL, and then the label is set.
     */
    public void setBarKey(int resId, String value) {
        if (resId == R.id.etb_value_1 || resId == R.id.etb_value_2) {
            ((SettingItemEditTextBar) nehView.findViewById(resId)).setMode(SettingItemEditTextBar.Mode.NUMERAL);
        } else {
            ((SettingItemEditTextBar) nehView.findViewById(resId)).setMode(SettingItemEditTextBar.Mode.NORMAL);
        }
        ((SettingItemEditTextBar) nehView.findViewById(resId)).setKey(value);
    }

    /**
     * Acts only on the panel for the current type; true gives LENGTH mode, false gives NUMERAL.
     */
    public void setBarLengthMode(int resId, boolean isLengthMode) {
        if (type == CoordinateConversionType.TYPE_1) {
            ((SettingItemEditTextBar) blhView.findViewById(resId)).setMode(isLengthMode ? SettingItemEditTextBar.Mode.LENGTH : SettingItemEditTextBar.Mode.NUMERAL);
        } else {
            ((SettingItemEditTextBar) nehView.findViewById(resId)).setMode(isLengthMode ? SettingItemEditTextBar.Mode.LENGTH : SettingItemEditTextBar.Mode.NUMERAL);
        }
    }

    /**
     * Clears the content layout before adding the chosen panel, so only one panel is shown at a
     * time.
     */
    public void setConversionType(CoordinateConversionType type) {
        this.type = type;
        activityRef.get().getContentLayout().removeAllViews();
        switch (this.type) {
            case TYPE_1:
                activityRef.get().getContentLayout().addView(blhView);
                break;
            case TYPE_2:
                activityRef.get().getContentLayout().addView(nehView);
                break;
        }
    }

    public void setBarValue(int resId, String value) {
        if (type == CoordinateConversionType.TYPE_1) {
            ((SettingItemEditTextBar) blhView.findViewById(resId)).setValue(value);
        } else {
            ((SettingItemEditTextBar) nehView.findViewById(resId)).setValue(value);
        }
    }

    public void convert() {
        switch (type) {
            case TYPE_1:
                // BLH input is read in a fixed order, with key 1 as latitude, key 2 as longitude
                // and key 3 as height, and no north-east reordering.
                double lat = getInputDouble(R.id.etb_key_1);
                double lon = getInputDouble(R.id.etb_key_2);
                double altitude = getInputDouble(R.id.etb_key_3);

                // Element 0 is treated as north and element 1 as east. With north-east order north
                // goes to etb_value_1; otherwise north goes to etb_value_2 and east to
                // etb_value_1.
                double[] xyh = transformer.blhToNeh(lat, lon, altitude);

                String xStr = ValueUtils.DoubleToString(xyh[0]);
                String yStr = ValueUtils.DoubleToString(xyh[1]);
                String hStr = ValueUtils.DoubleToString(xyh[2]);


                if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                    setBarValue(R.id.etb_value_1, xStr);
                    setBarValue(R.id.etb_value_2, yStr);
                } else {
                    setBarValue(R.id.etb_value_2, xStr);
                    setBarValue(R.id.etb_value_1, yStr);
                }
                setBarValue(R.id.etb_value_3, hStr);
                break;
            case TYPE_2:
                // Only the first two key fields are checked for empty; the height field is not.
                if (isInputEmpty(R.id.etb_key_1) || isInputEmpty(R.id.etb_key_2)) {
                    activityRef.get().showTipsInfo(R.string.input_tips);
                    return;
                }

                // lat and lon are reused here to hold north and east, picked from key 1 or key 2
                // by display order, e.g. without north-east order north is read from etb_key_2.
                if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                    lat = getInputDouble(R.id.etb_key_1);
                    lon = getInputDouble(R.id.etb_key_2);
                } else {
                    lat = getInputDouble(R.id.etb_key_2);
                    lon = getInputDouble(R.id.etb_key_1);
                }
                altitude = getInputDouble(R.id.etb_key_3);

                double[] blh = transformer.nehToBlh(lat, lon, altitude);

                // Latitude and longitude are shown as decimal degrees with 10 digits through
                // AngleData; height uses ValueUtils number formatting.
                xStr = new AngleData(blh[0], AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree,
                        false, 10);
                yStr = new AngleData(blh[1], AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree,
                        false, 10);
                hStr = ValueUtils.DoubleToString(blh[2]);

                setBarValue(R.id.etb_value_1, xStr);
                setBarValue(R.id.etb_value_2, yStr);
                setBarValue(R.id.etb_value_3, hStr);
                break;
        }
    }

    public void createPoint() {
        SettingItemEditTextBar xBar, yBar, hBar;
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        Coordinate point = null;

        // Reads the output fields of the shown panel; saving stops with the fail_save tip if any
        // of them is empty.
        if (type == CoordinateConversionType.TYPE_1) {
            xBar = ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_value_1));
            yBar = ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_value_2));
            hBar = ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_value_3));
        } else {
            xBar = ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_value_1));
            yBar = ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_value_2));
            hBar = ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_value_3));
        }

        if (xBar.getValue().trim().equals("") || yBar.getValue().equals("") || hBar.getValue().trim().equals("")) {
            activityRef.get().showTipsInfo(R.string.fail_save);
            return;
        }

        switch (type) {
            case TYPE_1:
                // For NEH results, north and east come through northBar and eastBar, which are the
                // blhView value fields in display order, and height comes from etb_value_3.
                point = new CreatePoint(CreatePoint.CreatePointType.coordinates_conversion_type1);
                point.setNorth(ValueUtils.StringToDouble(northBar.getValue().trim()));
                point.setEast(ValueUtils.StringToDouble(eastBar.getValue().trim()));
                point.setHigh(getInputDouble(R.id.etb_value_3));
                point.setModeOfCoor(7);
                point.setTypeOfCoor(0);
                point.setSolutionType(0);
                break;
            case TYPE_2:
                // For BLH results value 1 is latitude and value 2 is longitude, matching how
                // convert writes them.
                point = new CreatePoint(CreatePoint.CreatePointType.coordinates_conversion_type2);
                point.setLatitude(getInputDouble(R.id.etb_value_1));
                point.setLongitude(getInputDouble(R.id.etb_value_2));
                point.setAltitude(getInputDouble(R.id.etb_value_3));
                point.setModeOfCoor(7);
                point.setTypeOfCoor(1);
                point.setSolutionType(0);
                break;
        }

        // The point travels as a Serializable extra under the key "CreatePoint".
        intent.setClass(activityRef.get(), CreatePointActivity.class);
        bundle.putSerializable("CreatePoint", point);
        intent.putExtras(bundle);
        activityRef.get().startActivityForResult(intent, requestCode);
    }

    /**
     * Fills the input fields of the shown panel from a picked coordinate. For BLH, GeoUtils
     * formats the angles with 10 digits. For NEH, the configured number format is used and north
     * and east are placed in display order.
     */
    public void showCoordinate(@NonNull Coordinate coordinate) {
        if (type == CoordinateConversionType.TYPE_1) {
            String lat = GeoUtils.formatWithPrecision(coordinate.getLatitude(), 10);
            String lon = GeoUtils.formatWithPrecision(coordinate.getLongitude(), 10);
            String h = ConverterUtils.getValueStringByConfig(coordinate.getAltitude());

            ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_key_1)).setValue(lat);
            ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_key_2)).setValue(lon);
            ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_key_3)).setValue(h);
        } else {
            String x = ConverterUtils.getValueStringByConfig(coordinate.getNorth());
            String y = ConverterUtils.getValueStringByConfig(coordinate.getEast());
            String h = ConverterUtils.getValueStringByConfig(coordinate.getHigh());

            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_1)).setValue(x);
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_2)).setValue(y);
            } else {
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_2)).setValue(x);
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_1)).setValue(y);
            }
            ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_3)).setValue(h);
        }
    }

    /**
     * Works like showCoordinate but for a survey item. Latitude and longitude go through
     * String.format with Locale.ENGLISH so the decimal separator is a dot on any device locale,
     * e.g. 31.5 becomes 31.5000000000.
     */
    public void showSurveyItem(@NonNull SurveyBaseItem item) {
        if (type == CoordinateConversionType.TYPE_1) {
            String lat = String.format(Locale.ENGLISH, "%.10f", item.getLatitude());
            String lon = String.format(Locale.ENGLISH, "%.10f", item.getLongitude());
            String h = ConverterUtils.getValueStringByConfig(item.getAltitude());

            ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_key_1)).setValue(lat);
            ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_key_2)).setValue(lon);
            ((SettingItemEditTextBar) blhView.findViewById(R.id.etb_key_3)).setValue(h);
        } else {
            String x = ConverterUtils.getValueStringByConfig(item.getNorth());
            String y = ConverterUtils.getValueStringByConfig(item.getEast());
            String h = ConverterUtils.getValueStringByConfig(item.getHigh());

            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_1)).setValue(x);
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_2)).setValue(y);
            } else {
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_2)).setValue(x);
                ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_1)).setValue(y);
            }
            ((SettingItemEditTextBar) nehView.findViewById(R.id.etb_key_3)).setValue(h);
        }

    }

    /**
     * Left empty, as is onOptionButtonPressed, so these events have no effect in this presenter.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onOptionButtonPressed() {

    }

    /**
     * Selecting BLH gives TYPE_1 and anything else TYPE_2. The type is set first because
     * setBarLengthMode only affects the panel of the current type.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        setConversionType(i == R.id.radioResourceBLH ? CoordinateConversionType.TYPE_1 : CoordinateConversionType.TYPE_2);

        // Inputs are lengths when NEH is selected, and outputs are lengths when BLH is selected,
        // since then the outputs are north and east; both height fields are always lengths.
        setBarLengthMode(R.id.etb_key_1, i == R.id.radioResourceNEH);
        setBarLengthMode(R.id.etb_key_2, i == R.id.radioResourceNEH);
        setBarLengthMode(R.id.etb_key_3, true);

        setBarLengthMode(R.id.etb_value_1, i == R.id.radioResourceBLH);
        setBarLengthMode(R.id.etb_value_2, i == R.id.radioResourceBLH);
        setBarLengthMode(R.id.etb_value_3, true);

    }
}
