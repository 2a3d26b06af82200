/*
 * Lets the user add a new known point for coordinate conversion, or edit a stored one, and writes
 * it to ControlCoordParStorage. The name and the known north/east/height come from
 * sourcePointView. The source position is typed or picked into coordinateTypeView as either
 * latitude/longitude/height or north/east/height. On save the input is checked for numbers and
 * duplicates, then buildItem turns plane input into latitude/longitude/height with neh2blh, so an
 * item built here always holds geodetic source values. showItem reverses that with blh2neh for
 * items entered as plane, and the type and index extras read in onCreate decide whether save
 * appends or replaces.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 坐标转换已知点添加界面
 */
public class ComputeConversionAddActivity extends BaseActivity {

    /**
     * Operation types carried in the KEY_TYPE extra; onCreate treats any value other than TYPE_NEW
     * as an edit and loads the item at KEY_INDEX.
     */
    public final static int TYPE_NEW = 0;
    public final static int TYPE_EDIT = 1;
    public final static String KEY_INDEX = "index";
    public final static String KEY_TYPE = "type";

    private SettingItemSelectDialogBar typeSelectBar;
    private CoordinateView sourcePointView;
    private CustomSwitch planeCorrectionSwitch;
    private CustomSwitch elevationCorrectionSwitch;
    /**
     * Holds the source position; its current type (geographic or plane) steers picking,
     * validation, duplicate checks, buildItem and showItem.
     */
    private CoordinateTypeView coordinateTypeView;

    /**
     * Stays -1 for a new point; in edit mode it is the position passed to updateItem and
     * containsCoordinate.
     */
    private int index = -1; // 操作点索引
    private int type = 0; // 当前操作类型

    /**
     * Opens an empty form; index stays -1 and a successful save appends a new item.
     */
    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, ComputeConversionAddActivity.class);
        intent.putExtra(KEY_TYPE, TYPE_NEW);
        return intent;
    }

    /**
     * The index must be a valid position in ControlCoordParStorage.loadItems(). loadItem reads that
     * position directly, with no range check.
     */
    public static Intent createEditIntent(@NonNull Context context, int index) {
        Intent intent = new Intent(context, ComputeConversionAddActivity.class);
        intent.putExtra(KEY_TYPE, TYPE_EDIT);
        intent.putExtra(KEY_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compute_conversion_add);
        // Views must be bound before loadItem, because showItem writes straight into them.
        initView();
        // A missing type extra falls back to TYPE_NEW, so an intent without extras opens an empty
        // form.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_NEW);
        if (type != TYPE_NEW) {
            index = getIntent().getIntExtra(KEY_INDEX, -1);
            loadItem(index);
        }
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
    }

    private void initView() {
        sourcePointView = findViewById(R.id.sourcePoint0);
        // Kept local: the target view only serves as a picking source, and its picks are copied
        // into coordinateTypeView by the callback below.
        CoordinateView targetPointView = findViewById(R.id.targetPoint0);
        addViewClickListener(findViewById(R.id.btn_ok));
        planeCorrectionSwitch = findViewById(R.id.switch_plane_correction);
        elevationCorrectionSwitch = findViewById(R.id.switch_elevation_correction);
        typeSelectBar = findViewById(R.id.layout_type_select);
        coordinateTypeView = findViewById(R.id.layout_coordinate_type);
        // Type choices from this bar go to CoordinateSelectListener, which receives this activity
        // and the target view.
        typeSelectBar.setOnSelectListener(new CoordinateSelectListener(this, targetPointView));
        targetPointView.setCallback(new CoordinateView.Callback2() {

            // Only single picks fill the fields; the view offers no multiple pick here.
            @Override
            public void onPointsPicked(@NonNull CoordinateView coordinateView, @NonNull ArrayList<Coordinate> coordinates) {
            }

            @Override
            public void onPointsAssigned(@NonNull CoordinateView coordinateView, @NonNull ArrayList<Coordinate> coordinates) {
            }

            @Override
            public void onCoordinatePicked(@NonNull CoordinateView coordinateView, @NonNull Coordinate coordinate) {
                // Picked values go into whichever trio is shown: geographic fills latitude and
                // longitude through formatWithPrecision with precision 10 and the altitude in the
                // configured length unit; plane fills north, east and the coordinate's high value,
                // each in the configured length unit.
                if (coordinateTypeView.getType() == CoordinateTypeView.TYPE_GEOGRAPHIC) {
                    final String lat = GeoUtils.formatWithPrecision(coordinate.getLatitude(), 10);
                    final String lon = GeoUtils.formatWithPrecision(coordinate.getLongitude(), 10);
                    final String heightLabel = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getAltitude());
                    coordinateTypeView.setValue(0, lat);
                    coordinateTypeView.setValue(1, lon);
                    coordinateTypeView.setValue(2, heightLabel);
                } else {
                    final String northLabel = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getNorth());
                    final String eastLabel = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getEast());
                    final String heightLabel = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getHigh());
                    coordinateTypeView.setValue(0, northLabel);
                    coordinateTypeView.setValue(1, eastLabel);
                    coordinateTypeView.setValue(2, heightLabel);
                }
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView coordinateView, @NonNull SurveyBaseItem surveyBaseItem) {
                // Survey items use nine decimals for latitude and longitude, and Locale.ENGLISH
                // keeps a dot separator on any device locale, e.g. 30.123456789 rather than
                // 30,123456789.
                if (coordinateTypeView.getType() == CoordinateTypeView.TYPE_GEOGRAPHIC) {
                    final String lat = String.format(Locale.ENGLISH, "%.9f", surveyBaseItem.getLatitude());
                    final String lon = String.format(Locale.ENGLISH, "%.9f", surveyBaseItem.getLongitude());
                    final String heightLabel = ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.getAltitude());
                    coordinateTypeView.setValue(0, lat);
                    coordinateTypeView.setValue(1, lon);
                    coordinateTypeView.setValue(2, heightLabel);
                } else {
                    final String northLabel = ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.getNorth());
                    final String eastLabel = ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.getEast());
                    final String heightLabel = ConverterUtils.getLengthFromMeterByConfigValue(surveyBaseItem.getHigh());
                    coordinateTypeView.setValue(0, northLabel);
                    coordinateTypeView.setValue(1, eastLabel);
                    coordinateTypeView.setValue(2, heightLabel);
                }
            }
        });
        // The bottom bar is optional in the layout; when present its first button takes the same
        // save path as btn_ok.
        final BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    saveAndFinish();
                }
            });
        }
    }

    /**
     * Fills the source view from a stored item using String.valueOf, so doubles appear as full
     * Java double text, e.g. 3456789.1234.
     */
    private void fillSourcePoint(@NonNull ControlCoordParItem item) {
        sourcePointView.setNorth(String.valueOf(item.getKnownNorth()));
        sourcePointView.setEast(String.valueOf(item.getKnownEast()));
        sourcePointView.setHigh(String.valueOf(item.getKnownHeight()));
        sourcePointView.setPointName(item.getName());
        sourcePointView.setLatitude(String.valueOf(item.getSourceLatitude()));
        sourcePointView.setLongitude(String.valueOf(item.getSourceLongitude()));
        sourcePointView.setEarthHigh(String.valueOf(item.getSourceHeight()));
    }

    /**
     * Reads the item by list position and hands it to showItem to fill every field and switch.
     */
    private void loadItem(int index) {
        ControlCoordParItem curItem = ControlCoordParStorage.loadItems().get(index);
        showItem(curItem);
    }

    private boolean save() {
        // Validity is checked first, so isRepeat only parses fields already known to be numeric.
        if (!isInputValid()) {
            showTipsInfo(R.string.input_error);
            return false;
        } else if (isRepeat()) {
            showTipsInfo(R.string.compute_conversion_add_repeat_tip);
            return false;
        }
        // The operation type decides between appending and replacing the item in place.
        final int type = getOperationType();
        final ControlCoordParItem curItem = buildItem();
        if (type == TYPE_NEW) {
            ControlCoordParStorage.appendItem(curItem); // 新增点
        } else {
            // Replaces the item at the index the form was opened with.
            ControlCoordParStorage.updateItem(getIndex(), curItem); // 保存点
        }
        return true;
    }

    /**
     * Static entry point that lets other classes switch the point mode through this activity's
     * private setPointMode.
     */
    public static void updatePointMode(ComputeConversionAddActivity activity, CoordinateView pointView, SettingItemSelectDialogBar selectBar, int mode) {
        activity.setPointMode(pointView, selectBar, mode);
    }

    private void setPointMode(CoordinateView pointView, SettingItemSelectDialogBar selectBar, int mode) {
        // Mode 0 makes the given point view a survey-point picker and shows
        // latitude/longitude/height; any other mode allows typed input and shows
        // north/east/height.
        if (mode == 0) {
            pointView.setInputPoint(Boolean.FALSE);
            pointView.setSurveyPoint(Boolean.TRUE);
            coordinateTypeView.setType(CoordinateTypeView.TYPE_GEOGRAPHIC);
        } else {
            pointView.setInputPoint(Boolean.TRUE);
            pointView.setSurveyPoint(Boolean.FALSE);
            coordinateTypeView.setType(CoordinateTypeView.TYPE_PLANE);
        }
    }

    /**
     * RESULT_OK is set only when save succeeds; on failure the tip from save is shown and the
     * screen stays open.
     */
    private void saveAndFinish() {
        if (save()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // btn_ok and the bottom bar's first button both end here in saveAndFinish.
        if (v.getId() == R.id.btn_ok) {
            saveAndFinish();
        }
    }

    /**
     * Plane input is first converted with neh2blh, so both modes reach containsCoordinate as
     * latitude, longitude and height strings: plane values as String.valueOf text of the converted
     * doubles, geographic values as the trimmed typed text. The operation type and index are
     * passed along with them.
     */
    public boolean isRepeat() {
        if (coordinateTypeView.getType() == CoordinateTypeView.TYPE_PLANE) {
            final String north = coordinateTypeView.getText(0);
            final String east = coordinateTypeView.getText(1);
            final String high = coordinateTypeView.getText(2);
            // The x, y and z of the result are used as latitude, longitude and height, the same
            // mapping buildItem uses.
            final org.locationtech.jts.geom.Coordinate coordinate = CoordTransformManager.getInstance().neh2blh(ValueUtils.StringToDouble(north), ValueUtils.StringToDouble(east), ValueUtils.StringToDouble(high));
            final String lat = String.valueOf(coordinate.x);
            final String lon = String.valueOf(coordinate.y);
            final String height = String.valueOf(coordinate.z);
            return ControlCoordParStorage.containsCoordinate(lat, lon, height, type, index);
        }
        return ControlCoordParStorage.containsCoordinate(coordinateTypeView.getText(0), coordinateTypeView.getText(1), coordinateTypeView.getText(2), type, index);
    }

    /**
     * Only the trio now shown is checked, because getFieldBar picks bars by the current type;
     * hidden fields never affect the result.
     */
    public boolean isInputValid() {
        return sourcePointView.isValid()
                && GeoUtils.isNumeric(coordinateTypeView.getText(0))
                && GeoUtils.isNumeric(coordinateTypeView.getText(1))
                && GeoUtils.isNumeric(coordinateTypeView.getText(2));
    }

    /**
     * Builds a fresh item from the form; the geographic flag records the input mode so showItem
     * can later choose whether to convert the stored latitude/longitude/height back to
     * north/east/height.
     */
    public ControlCoordParItem buildItem() {
        final ControlCoordParItem item = new ControlCoordParItem();
        item.setName(sourcePointView.getPointName().trim());
        item.setKnownNorth(sourcePointView.getNorthValue());
        item.setKnownEast(sourcePointView.getEastValue());
        item.setKnownHeight(sourcePointView.getHighValue());
        item.setGeographic(getCoordinateTypeView().getType() == CoordinateTypeView.TYPE_GEOGRAPHIC);
        // 自动转换坐标
        if (coordinateTypeView.getType() == CoordinateTypeView.TYPE_GEOGRAPHIC) {
            item.setSourceLatitude(coordinateTypeView.getNumber(0));
            item.setSourceLongitude(coordinateTypeView.getNumber(1));
            item.setSourceHeight(coordinateTypeView.getNumber(2));
        } else {
            final org.locationtech.jts.geom.Coordinate coordinate = CoordTransformManager.getInstance().neh2blh(coordinateTypeView.getNumber(0), coordinateTypeView.getNumber(1), coordinateTypeView.getNumber(2));
            item.setSourceLatitude(coordinate.x);
            item.setSourceLongitude(coordinate.y);
            item.setSourceHeight(coordinate.z);
        }
        // Every item built here gets zero for both of these values.
        item.setHrms(0.0);
        item.setVrms(0.0);
        item.setUsePlane(getPlaneCorrectionSwitch().isChecked());
        item.setUseHeight(getElevationCorrectionSwitch().isChecked());
        return item;
    }

    public CoordinateTypeView getCoordinateTypeView() {
        return coordinateTypeView;
    }

    public CustomSwitch getElevationCorrectionSwitch() {
        return elevationCorrectionSwitch;
    }

    public int getIndex() {
        return index;
    }

    public SettingItemSelectDialogBar getTypeSelectBar() {
        return typeSelectBar;
    }

    public CustomSwitch getPlaneCorrectionSwitch() {
        return planeCorrectionSwitch;
    }

    public int getOperationType() {
        return type;
    }

    public void showItem(@NonNull ControlCoordParItem item) {
        fillSourcePoint(item);
        // The select bar index and the type constants share values (0 geographic, 1 plane), so the
        // same expression drives both.
        getTypeSelectBar().setSelectedIndex(!item.isGeographic() ? CoordinateTypeView.TYPE_PLANE : CoordinateTypeView.TYPE_GEOGRAPHIC);
        getCoordinateTypeView().setType(!item.isGeographic() ? CoordinateTypeView.TYPE_PLANE : CoordinateTypeView.TYPE_GEOGRAPHIC);
        // Geographic items show stored values as raw double text; plane items are converted back
        // with blh2neh and shown in the configured length unit.
        if (getCoordinateTypeView().getType() == CoordinateTypeView.TYPE_GEOGRAPHIC) {
            coordinateTypeView.setValue(0, String.valueOf(item.getSourceLatitude()));
            coordinateTypeView.setValue(1, String.valueOf(item.getSourceLongitude()));
            coordinateTypeView.setValue(2, String.valueOf(item.getSourceHeight()));
        } else {
            final org.locationtech.jts.geom.Coordinate coordinate = CoordTransformManager.getInstance().blh2neh(item.getSourceLatitude(), item.getSourceLongitude(), item.getSourceHeight());
            coordinateTypeView.setValue(0, ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x));
            coordinateTypeView.setValue(1, ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y));
            coordinateTypeView.setValue(2, ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z));
        }
        // The correction switches are restored from the item's two flags.
        planeCorrectionSwitch.setChecked(item.isUsePlane());
        elevationCorrectionSwitch.setChecked(item.isUseHeight());
    }
}
