/*
 * Derives an offset as the difference between a target point and a source point, and returns it to
 * the caller so AddOffsetAfterSurvey can fill its fields. The target is entered as latitude,
 * longitude and height in typeView; the source is given as north, east and height in
 * sourcePointView. The target is projected with the current coordinate system configuration before
 * subtracting. The result is returned only when the two points are less than 100 units apart
 * horizontally. targetPointView serves only as a picker: its callback copies a picked coordinate
 * or survey record into typeView, whose text calculateOffset later parses.
 */
package com.renvalor.daldelin_general.tools.addoffsetaftersurvey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.CoordinateTypeView;

import java.util.ArrayList;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

public class CalculateOffsetAfterSurvey extends BaseActivity {

    private CoordinateTypeView typeView;
    private CoordinateView sourcePointView;
    private CoordinateView targetPointView;

    private void calculateOffset() {
        // The required source fields and the three typeView texts must all be non-empty; otherwise
        // a tip is shown and nothing is returned.
        if (
                sourcePointView.hasEmptyRequiredField()
                        || typeView.getText(0).isEmpty()
                        || typeView.getText(1).isEmpty()
                        || typeView.getText(2).isEmpty()
        ) {
            showTipsInfo(R.string.input_tips);
            return;
        }

        final double sourcePointNorth = sourcePointView.getNorthValue();
        final double sourcePointEast = sourcePointView.getEastValue();
        final double sourcePointHeight = sourcePointView.getHighValue();

        double targetPointLatitude = Double.parseDouble(typeView.getText(0));
        double targetPointLongitude = Double.parseDouble(typeView.getText(1));
        // A height of only spaces passes the emptiness check above but trims to empty here, so it
        // is treated as 0.0.
        String textHeight = typeView.getText(2).trim().isEmpty() ? "0.0" : typeView.getText(2);
        double targetPointHeight = Double.parseDouble(textHeight);

        CoordTransformManager coordTransform = CoordTransformManager.getInstance();
        // The transform is reloaded with the current system configuration before each conversion,
        // so the latest configuration is always used.
        coordTransform.loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
        Coordinate coordinate = coordTransform.blh2neh(targetPointLatitude, targetPointLongitude, targetPointHeight);
        // JTS ordinates 0, 1 and 2 are x, y and z, so the distance and dx, dy use the same
        // projected north and east values.
        double distance = GeoUtils.distance2D(coordinate.x, coordinate.y, sourcePointNorth, sourcePointEast);
        // Each offset is target minus source: a source at N 1000, E 500, H 50 and a target
        // projecting to N 1003, E 504, H 51 give dx 3, dy 4, dh 1 at a distance of 5, which is
        // under the limit.
        double dx = coordinate.getOrdinate(0) - sourcePointNorth;
        double dy = coordinate.getOrdinate(1) - sourcePointEast;
        double dh = coordinate.getOrdinate(2) - sourcePointHeight;

        // Points 100 or more apart show the distOverflow tip and the activity stays open;
        // otherwise the offsets go back under the keys AddOffsetAfterSurvey reads.
        if (distance < 100.0) {
            Intent intent = new Intent();
            intent.putExtra("adjust_x", dx);
            intent.putExtra("adjust_y", dy);
            intent.putExtra("adjust_h", dh);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showTipsInfo(R.string.distOverflow);
        }
    }

    private void onOkClicked(View view) {
        calculateOffset();
    }

    /**
     * Gives a length as text in the configured unit; used for the heights and plane coordinates
     * placed into typeView.
     */
    private String formatLength(double val) {
        return ConverterUtils.getLengthFromMeterByConfigValue(val);
    }

    private void initView() {
        typeView = findViewById(R.id.layout_coordinate_type);
        sourcePointView = findViewById(R.id.sourcePoint);
        targetPointView = findViewById(R.id.targetPoint);
        targetPointView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onCoordinatePicked(@NonNull CoordinateView coordinateView, @NonNull com.garnovex.library.data.Coordinate coordinate) {
                // Picked coordinates go into typeView's three fields as latitude and longitude
                // with 10 decimals, then the formatted height.
                String latitude = GeoUtils.formatWithPrecision(coordinate.getLatitude(), 10);
                String longitude = GeoUtils.formatWithPrecision(coordinate.getLongitude(), 10);
                String height = formatLength(coordinate.getAltitude());

                typeView.setValue(0, latitude);
                typeView.setValue(1, longitude);
                typeView.setValue(2, height);
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView coordinateView, @NonNull com.garnovex.library.database.greendao.SurveyBaseItem item) {
                // typeView type 0 receives latitude, longitude and altitude; any other type
                // receives the record's north, east and high.
                boolean isCoordLatLon = typeView.getType() == 0;
                if (isCoordLatLon) {
                    // Locale.ENGLISH keeps a dot as the decimal separator, so Double.parseDouble
                    // can read the text later.
                    String latitude = String.format(Locale.ENGLISH, "%.10f", item.getLatitude());
                    String longitude = String.format(Locale.ENGLISH, "%.10f", item.getLongitude());
                    String height = formatLength(item.getAltitude());

                    typeView.setValue(0, latitude);
                    typeView.setValue(1, longitude);
                    typeView.setValue(2, height);
                } else {
                    String north = formatLength(item.getNorth());
                    String east = formatLength(item.getEast());
                    String high = formatLength(item.getHigh());

                    typeView.setValue(0, north);
                    typeView.setValue(1, east);
                    typeView.setValue(2, high);
                }
            }

            @Override
            public void onPointsPicked(CoordinateView coordinateView, ArrayList<com.garnovex.library.data.Coordinate> arrayList) {
                // Here this is the anonymous callback, not the activity, when list changes are
                // handed to CoordinateViewActions.
                CoordinateViewActions.onListChange(this, coordinateView, arrayList);
            }

            @Override
            public void onPointsAssigned(CoordinateView coordinateView, ArrayList<com.garnovex.library.data.Coordinate> arrayList) {
                CoordinateViewActions.onListUpdate(this, coordinateView, arrayList);
            }
        });

        // The method reference sends OK clicks straight to calculateOffset.
        findViewById(R.id.btn_ok).setOnClickListener(this::onOkClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calculate_offset_after_survey);
        // initView must follow setContentView, since it looks up views in that layout.
        initView();
    }
}
