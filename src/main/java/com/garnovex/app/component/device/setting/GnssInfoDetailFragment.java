/*
 * Shows a live breakdown of the current GNSS solution: rover position, base station position with
 * distances to it, and precision values. onCreateView inflates the layout and calls initUI, which
 * caches the text views in three index-addressed arrays and grabs the device handle. Only after
 * that is viewCreated set. onRefresh is called from outside through SettingRefreshListener. Each
 * call reads the latest Nmea0183Data from the handle and rewrites every view inside one try block.
 * The instance is retained across configuration changes, so the views are re-bound on each
 * onCreateView.
 */
package com.garnovex.app.component.device.setting;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.ui.fragment.BaseFragment;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

import com.garnovex.device.DeviceHandle;

public class GnssInfoDetailFragment extends BaseFragment implements SettingRefreshListener, View.OnClickListener {

    private View rootView;

    /**
     * Set only after initUI has filled the arrays; onRefresh returns early until then, avoiding
     * null views.
     */
    private boolean viewCreated;
    /**
     * Latches to true the first refresh that sees a non-zero heightMsl and is never reset.
     */
    private boolean hasHeightData = false;
    /**
     * Index layout is 0 latitude, 1 bearing, 2 longitude, 3 speed, 4 ellipsoid height, 5 fix time,
     * 6 north, 7 elevation, 8 east.
     */
    private TextView[] infoViews;
    /**
     * Index layout is 0 base latitude, 1 spatial distance, 2 base longitude, 3 horizontal
     * distance, 4 base height, 5 base ID, 6 north, 7 elevation, 8 east.
     */
    private TextView[] distanceViews;
    /**
     * Index layout is 0 PDOP, 1 HRMS, 2 VDOP, 3 VRMS, 4 HDOP, 5 blank.
     */
    private TextView[] precisionViews;

    private TextView fixTypeView;
    private TextView basicStationView;
    private DeviceHandle rtkDevice = null;

    /**
     * Solution levels 15 and 16 both map to the second entry of the position-engine array; every
     * other level uses the shared status text.
     */
    private String fixTypeName(int solution) {
        if (solution == 15 || solution == 16) {
            return getResources().getStringArray(R.array.sthlib_app_position_engine)[1];
        } else {
            return DeviceConnectHelper2.getStatusLimitText(solution);
        }
    }

    private void initUI() {
        // Underlined so the base station label reads as clickable; its clicks are routed to this
        // fragment's onClick.
        basicStationView = rootView.findViewById(R.id.textInfoBasicStation);
        basicStationView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        basicStationView.getPaint().setAntiAlias(true);//抗锯齿
        basicStationView.setOnClickListener(this);
        // Array sizes must match the highest indices written in onRefresh.
        infoViews = new TextView[9];
        distanceViews = new TextView[9];
        precisionViews = new TextView[6];
        infoViews[0] = rootView.findViewById(R.id.textInfo11);
        infoViews[1] = rootView.findViewById(R.id.textInfo12);
        infoViews[2] = rootView.findViewById(R.id.textInfo13);
        infoViews[3] = rootView.findViewById(R.id.textInfo14);
        infoViews[4] = rootView.findViewById(R.id.textInfo15);
        infoViews[5] = rootView.findViewById(R.id.textInfo16);
        infoViews[6] = rootView.findViewById(R.id.textInfo17);//北坐标
        infoViews[7] = rootView.findViewById(R.id.textInfo18);
        infoViews[8] = rootView.findViewById(R.id.textInfo19);

        distanceViews[0] = rootView.findViewById(R.id.textInfo21);
        distanceViews[1] = rootView.findViewById(R.id.textInfo22);
        distanceViews[2] = rootView.findViewById(R.id.textInfo23);
        distanceViews[3] = rootView.findViewById(R.id.textInfo24);
        distanceViews[4] = rootView.findViewById(R.id.textInfo25);
        distanceViews[5] = rootView.findViewById(R.id.textInfo26);
        distanceViews[6] = rootView.findViewById(R.id.textInfo27);//北坐标
        distanceViews[7] = rootView.findViewById(R.id.textInfo28);
        distanceViews[8] = rootView.findViewById(R.id.textInfo29);

        precisionViews[0] = rootView.findViewById(R.id.textInfo31);
        precisionViews[1] = rootView.findViewById(R.id.textInfo32);
        precisionViews[2] = rootView.findViewById(R.id.textInfo33);
        precisionViews[3] = rootView.findViewById(R.id.textInfo34);
        precisionViews[4] = rootView.findViewById(R.id.textInfo35);
        precisionViews[5] = rootView.findViewById(R.id.textInfo36);
        fixTypeView = rootView.findViewById(R.id.textInfoFixType);
        // The handle is read once per view creation and reused by every refresh.
        rtkDevice = DeviceManager.gnss.getDeviceHandle();
    }

    @Override
    public void onRefresh() {
        if (!viewCreated) {
            return;
        }

        if (!DeviceManager.gnss.isConnected()) {
            return;
        }
        // Only NMEA-0183 solution data is displayed; any other data type skips the refresh.
        if ((rtkDevice == null) || (rtkDevice.getGnssData() == null) ||
                !(rtkDevice.getGnssData() instanceof Nmea0183Data)) {
            return;
        }
        //init current gnss data from gnss device

        Nmea0183Data info = (Nmea0183Data) rtkDevice.getGnssData();
        if (!hasHeightData) {
            hasHeightData = (info.heightMsl != 0d);
        }

        // Only when the connected device's name contains "GNSSIOAdapter" do levels 15 and 16 get
        // the position-engine label; otherwise all levels use the generic status text.
        boolean adapterRTCMRef = DeviceManager.gnss.getCurrentDeviceInfo().name.contains("GNSSIOAdapter");
        try {
            // The colour depends only on the solution level: blue for 15, red for 16, grey for the
            // rest, whatever the adapter flag.
            if (info.solutionLevel == 15) {
                fixTypeView.setTextColor(Color.BLUE);
            } else if (info.solutionLevel == 16) {
                fixTypeView.setTextColor(Color.RED);
            } else {
                fixTypeView.setTextColor(Color.parseColor("#8E8E8E"));
            }
            String newText = adapterRTCMRef ? fixTypeName(info.solutionLevel) : DeviceConnectHelper2.getStatusLimitText(info.solutionLevel);
            fixTypeView.setText(newText);
            int angleMode = UnitPreferences.getInstance().getAngleStyleIndex();

            //更新第一列
            String infoText1;
            infoText1 = getString(R.string.sthlib_app_latitude) + ":" + GeoUtils.formatCoordinateDefault(info.latitude, angleMode, 10);
            infoViews[0].setText(infoText1);

            String infoText3;
            infoText3 = getString(R.string.sthlib_app_longitude) + ":" + GeoUtils.formatCoordinateDefault(info.longitude, angleMode, 10);
            infoViews[2].setText(infoText3);

            //高程信息
            String infoText5 = getString(R.string.sthlib_app_earth_high) + ":" + String.format(Locale.ENGLISH, "%.4f", info.altitude);
            infoViews[4].setText(infoText5);

            String infoText2;
            infoText2 = getString(R.string.sthlib_app_direction) + ": " + info.bearing;
            infoViews[1].setText(infoText2);

            String infoText4;
            infoText4 = getString(R.string.sthlib_app_speed) + ": " + String.format(Locale.ENGLISH, "%.3f", info.speed);
            infoViews[3].setText(infoText4);

            // SimpleDateFormat without a zone formats the fix time in the device's default time
            // zone.
            String infoText6 = getString(R.string.sthlib_app_SpecifyPointGetTime) + ":" + (new SimpleDateFormat("HH:mm:ss").format(new Date(info.timeMillis)));
            infoViews[5].setText(infoText6);


            // The JTS coordinate takes longitude as x, latitude as y and altitude as z; after
            // projection y is shown as north and x as east, each converted to the user's length
            // unit.
            Coordinate coordinate = CoordinateTransformHelper.transformCoordinate(new Coordinate(info.longitude, info.latitude, info.altitude));
            String infoTextNorth = getString(R.string.sthlib_app_north_coordinate) + ": " + GeoUtils.formatMeters(GeoUtils.metersToUnit(coordinate.y, UnitPreferences.getInstance().getLengthUnitIndex()));
            infoViews[6].setText(infoTextNorth);

            String infoTextEast = getString(R.string.sthlib_app_earth_coordinate) + ": " + GeoUtils.formatMeters(GeoUtils.metersToUnit(coordinate.x, UnitPreferences.getInstance().getLengthUnitIndex()));
            infoViews[8].setText(infoTextEast);

            String infoTextElevation = getString(R.string.sthlib_app_high_coordinate) + ": " + GeoUtils.formatMeters(GeoUtils.metersToUnit(coordinate.z, UnitPreferences.getInstance().getLengthUnitIndex()));
            infoViews[7].setText(infoTextElevation);

            // A base is treated as known when either base coordinate is non-zero and corrections
            // come over CORS or the UHF datalink; a base at 0,0 counts as none.
            if (((info.baseLatitude != 0.0 || info.baseLongitude != 0.0) && (DeviceManager.cors.isConnected() || DeviceManager.gnss.getContent().getDeviceCurDatalink().equalsIgnoreCase("UHF")))) {
                String infoDetailText = getString(R.string.sthlib_app_space_distance) + GeoUtils.formatMeters(GeoUtils.metersToUnit(GeoUtils.distance3DGeodetic(info.latitude, info.longitude, info.altitude, info.baseLatitude, info.baseLongitude, info.baseHeight), UnitPreferences.getInstance().getLengthUnitIndex()));
                distanceViews[1].setText(infoDetailText);

                // Passing 0 for both heights gives the horizontal distance, while the line above
                // includes heights for the spatial distance.
                String infoDetailText1 = getString(R.string.sthlib_app_distance) + GeoUtils.formatMeters(GeoUtils.metersToUnit(GeoUtils.distance3DGeodetic(info.latitude, info.longitude, 0, info.baseLatitude, info.baseLongitude, 0), UnitPreferences.getInstance().getLengthUnitIndex()));
                distanceViews[3].setText(infoDetailText1);

                String infoDetailText5 = String.format(Locale.ENGLISH, "ID:%s", info.baseId);
                distanceViews[5].setText(infoDetailText5);

                String infoDetailText2 = getString(R.string.sthlib_app_latitude) + ":" + GeoUtils.formatCoordinateDefault(info.baseLatitude, angleMode, 10);
                distanceViews[0].setText(infoDetailText2);

                String infoDetailText3 = getString(R.string.sthlib_app_longitude) + ":" + GeoUtils.formatCoordinateDefault(info.baseLongitude, angleMode, 10);
                distanceViews[2].setText(infoDetailText3);

                String infoDetailText4 = getString(R.string.sthlib_app_earth_high) + ":" + String.format(Locale.ENGLISH, "%.4f", info.baseHeight);
                distanceViews[4].setText(infoDetailText4);

                Coordinate coordinateRef = CoordinateTransformHelper.transformCoordinate(new Coordinate(info.baseLongitude, info.baseLatitude, info.baseHeight));
                String infoDetailText6 = getString(R.string.sthlib_app_north_coordinate) + ": " + GeoUtils.formatMeters(GeoUtils.metersToUnit(coordinateRef.y, UnitPreferences.getInstance().getLengthUnitIndex()));
                distanceViews[6].setText(infoDetailText6);

                String infoDetailText7 = getString(R.string.sthlib_app_earth_coordinate) + ": " + GeoUtils.formatMeters(GeoUtils.metersToUnit(coordinateRef.x, UnitPreferences.getInstance().getLengthUnitIndex()));
                distanceViews[8].setText(infoDetailText7);

                String infoDetailText8 = getString(R.string.sthlib_app_high_coordinate) + ": " + GeoUtils.formatMeters(GeoUtils.metersToUnit(coordinateRef.z, UnitPreferences.getInstance().getLengthUnitIndex()));
                distanceViews[7].setText(infoDetailText8);
            } else {
                // Resets every base row to its bare label so values from an earlier refresh with a
                // base do not linger.
                distanceViews[0].setText(String.format("%s:", getString(R.string.sthlib_app_latitude)));
                distanceViews[2].setText(String.format("%s:", getString(R.string.sthlib_app_longitude)));
                distanceViews[4].setText(String.format("%s:", getString(R.string.sthlib_app_earth_high)));
                distanceViews[1].setText(String.format("%s:", getString(R.string.sthlib_app_space_distance)));
                distanceViews[3].setText(String.format("%s:", getString(R.string.sthlib_app_distance)));
                distanceViews[5].setText(String.format("%s: ", "ID"));
                distanceViews[6].setText(String.format("%s: ", getString(R.string.sthlib_app_north_coordinate)));
                distanceViews[8].setText(String.format("%s: ", getString(R.string.sthlib_app_earth_coordinate)));
                distanceViews[7].setText(String.format("%s: ", getString(R.string.sthlib_app_high_coordinate)));
            }

            //更新PDOP等信息
            String infoPrecisionText1 = "PDOP:" + String.format(Locale.ENGLISH, "%.3f", info.pdop);

            precisionViews[0].setText(infoPrecisionText1);

            String infoPrecisionText4 = "VRMS:" + String.format(Locale.ENGLISH, "%.3f", info.verticalStd);

            precisionViews[3].setText(infoPrecisionText4);

            String infoPrecisionText5 = "HDOP:" + String.format(Locale.ENGLISH, "%.3f", info.hdop);

            precisionViews[4].setText(infoPrecisionText5);

            String infoPrecisionText2 = "HRMS:" + String.format(Locale.ENGLISH, "%.3f", info.horizontalStd);

            precisionViews[1].setText(infoPrecisionText2);
            String infoPrecisionText3 = "VDOP:" + String.format(Locale.ENGLISH, "%.3f", info.vdop);

            precisionViews[2].setText(infoPrecisionText3);

            String infoPrecisionText6 = "";

            precisionViews[5].setText(infoPrecisionText6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as hasHeightData across configuration changes;
        // the views are re-inflated and re-bound in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_detail, container, false);
        initUI();
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
