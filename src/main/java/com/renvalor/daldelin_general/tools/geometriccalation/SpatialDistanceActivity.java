/*
 * Computes the spatial distance between two points, each given as latitude, longitude and altitude
 * in three text bars. A bar triple is filled by typing, by picking a coordinate, or by picking a
 * survey item. Both CoordinateViews share one callback, which fills the triple that belongs to the
 * reporting view. onCalculate runs calculateDistance. That method checks that all six bars hold
 * text, passes the values to CalculateUtil.getSpatialDistanceByLatLon and writes the formatted
 * result into the spatialDistance bar. initView must assign the bars and views before any callback
 * fires.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.renvalor.daldelin_general.R;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 工具 - 几何计算 - 空间距离
 */
@Route(path = "/general/tools/geometriccalculation/SpatialDistanceActivity")
public class SpatialDistanceActivity extends BaseCalculationActivity {

    private SettingItemEditTextBar latitudeBar1;
    private SettingItemEditTextBar longitudeBar1;
    private SettingItemEditTextBar altitudeBar1;

    private SettingItemEditTextBar latitudeBar2;
    private SettingItemEditTextBar longitudeBar2;
    private SettingItemEditTextBar altitudeBar2;

    private CoordinateView startPointView;
    private CoordinateView endPointView;

    /**
     * A single callback serves both point views. Comparing identity with startPointView or
     * endPointView picks which triple of bars to fill, and a report from any other view is
     * ignored.
     */
    private final CoordinateView.Callback2 coordinateListener = new CoordinateView.Callback2() {
        @Override
        public void onCoordinatePicked(@NonNull CoordinateView coordinateView, @NonNull Coordinate coordinate) {
            if (coordinateView == startPointView){
                // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is,
                // and %.6f rounds to six decimals, so a latitude of 31.2345678 is shown as
                // 31.234568.
                latitudeBar1.setValue(String.format(Locale.ENGLISH, "%.6f", coordinate.getLatitude()));
                longitudeBar1.setValue(String.format(Locale.ENGLISH, "%.6f", coordinate.getLongitude()));
                altitudeBar1.setValue(String.format(Locale.ENGLISH, "%.6f", coordinate.getAltitude()));
            }else if (coordinateView == endPointView){
                latitudeBar2.setValue(String.format(Locale.ENGLISH, "%.6f", coordinate.getLatitude()));
                longitudeBar2.setValue(String.format(Locale.ENGLISH, "%.6f", coordinate.getLongitude()));
                altitudeBar2.setValue(String.format(Locale.ENGLISH, "%.6f", coordinate.getAltitude()));
            }
        }

        @Override
        public void onSurveyItemPicked(@NonNull CoordinateView coordinateView, @NonNull SurveyBaseItem surveyBaseItem) {

            if (coordinateView == startPointView){
                // Survey item values are set exactly as the extension functions return them,
                // without the six-decimal formatting used for picked coordinates.
                latitudeBar1.setValue(SurveyBaseItemExtensionsKt.getItemLatitude(surveyBaseItem));
                longitudeBar1.setValue(SurveyBaseItemExtensionsKt.getItemLongitude(surveyBaseItem));
                altitudeBar1.setValue(SurveyBaseItemExtensionsKt.getItemAltitude(surveyBaseItem));
            }else if (coordinateView == endPointView){
                latitudeBar2.setValue(SurveyBaseItemExtensionsKt.getItemLatitude(surveyBaseItem));
                longitudeBar2.setValue(SurveyBaseItemExtensionsKt.getItemLongitude(surveyBaseItem));
                altitudeBar2.setValue(SurveyBaseItemExtensionsKt.getItemAltitude(surveyBaseItem));
            }
        }

        @Override
        public void onPointsPicked(CoordinateView coordinateView, ArrayList arrayList) {
            // Multi-point picks are handed to CoordinateViewActions together with this callback;
            // the six bars are left unchanged here.
            CoordinateViewActions.onListChange(this, coordinateView, arrayList);
        }

        @Override
        public void onPointsAssigned(CoordinateView coordinateView, ArrayList arrayList) {
            CoordinateViewActions.onListUpdate(this, coordinateView, arrayList);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, because findViewById searches this content view.
        setContentView(R.layout.activity_spatial_distance);
        // Logs use of the spatial distance sub-function under the geometric calculation category.
        UsageLogger.logSubFunction(SoftwareStatisticEnum.GeometricCalculation.getName(), "SpatialDistance");
        initView();
    }

    private void initView(){
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        // The activity itself is registered as the title bar click listener.
        titleBar.setTitleBarClickListener(this);

        latitudeBar1 = (SettingItemEditTextBar)findViewById(R.id.lat1);
        longitudeBar1 = (SettingItemEditTextBar)findViewById(R.id.lon1);
        altitudeBar1 = (SettingItemEditTextBar)findViewById(R.id.altitude1);
        latitudeBar2 = (SettingItemEditTextBar)findViewById(R.id.lat2);
        longitudeBar2 = (SettingItemEditTextBar)findViewById(R.id.lon2);
        altitudeBar2 = (SettingItemEditTextBar)findViewById(R.id.altitude2);

        startPointView = (CoordinateView)findViewById(R.id.startPoint);
        endPointView = (CoordinateView)findViewById(R.id.endPoint);

        // Registering the callback comes after every bar field is assigned, because the callback
        // writes to those fields.
        startPointView.setCallback(coordinateListener);
        endPointView.setCallback(coordinateListener);
    }

    private void calculateDistance(){
        // Only emptiness is checked here, so all six bars must hold text before any value is read.
        if(isInputComplete()) {
            double lat1 = latitudeBar1.getDoubleValue();
            double lon1 = longitudeBar1.getDoubleValue();
            double alt1 = altitudeBar1.getDoubleValue();
            double lat2 = latitudeBar2.getDoubleValue();
            double lon2 = longitudeBar2.getDoubleValue();
            double alt2 = altitudeBar2.getDoubleValue();
            // Arguments go in the order latitude, longitude, altitude of the start point, then the
            // same three of the end point.
            double result = CalculateUtil.getSpatialDistanceByLatLon(lat1, lon1, alt1, lat2, lon2, alt2);
            // The distance is formatted through ConverterUtils.getValueStringByConfig rather than
            // a fixed pattern.
            setTextBarValue(R.id.spatialDistance,  ConverterUtils.getValueStringByConfig(result));
        } else {
            // If any bar is empty, a tip is shown and the previously displayed result stays.
            showTipsInfo(R.string.geometric_calculation_not_complete_tips);
        }
    }

    private boolean isInputComplete(){
        // The && chain stops at the first empty bar. It relies on getValue never returning null.
        return !latitudeBar1.getValue().isEmpty()
                && !longitudeBar1.getValue().isEmpty()
                && !altitudeBar1.getValue().isEmpty()
                && !latitudeBar2.getValue().isEmpty()
                && !longitudeBar2.getValue().isEmpty()
                && !altitudeBar2.getValue().isEmpty();
    }

    @Override
    public void onCalculate() {
        calculateDistance();
    }
}
