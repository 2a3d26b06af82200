/*
 * Shows the GNSS base station data read from the SouthLocation singleton: its ID, its distance
 * from the current position, its latitude, longitude and height, and its projected north, east and
 * height coordinates. onCreateView inflates the layout, looks up the text views through initUI and
 * then sets the drawing flag. onRefresh, called through WifiRefreshListener, fills the eight text
 * views once that flag is set and the location time is valid. Clicks open the base station history
 * screen or, when a base position is known, a point-save screen carrying the base coordinate.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.BaseStationHistoryActivity;

import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

public class BaseStationInfoFragment extends CustomFragment implements WifiRefreshListener, View.OnClickListener {
    /**
     * Eight value views. Indices 0, 2 and 4 hold latitude, longitude and height; 1 and 3 hold the
     * projected north and east values, in an order set by the display config; 5 holds projected
     * height, 6 distance and 7 the base ID.
     */
    private TextView[] textViewData;
    /**
     * Set in onCreateView only after initUI has filled textViewData, so onRefresh never reaches
     * the text views before they are looked up.
     */
    private boolean bIsDrawing;
    private View rootView;
    private TextView textViewData10;

    private void initUI() {
        textViewData10 = (TextView) rootView.findViewById(R.id.textInfoBasicStation);
        textViewData10.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textViewData10.getPaint().setAntiAlias(true);//抗锯齿
        textViewData10.setOnClickListener(this);
        // The array size matches the eight views textInfo21 to textInfo28.
        textViewData = new TextView[8];
        textViewData[0] = (TextView) rootView.findViewById(R.id.textInfo21);
        textViewData[1] = (TextView) rootView.findViewById(R.id.textInfo22);
        textViewData[2] = (TextView) rootView.findViewById(R.id.textInfo23);
        textViewData[3] = (TextView) rootView.findViewById(R.id.textInfo24);
        textViewData[4] = (TextView) rootView.findViewById(R.id.textInfo25);
        textViewData[5] = (TextView) rootView.findViewById(R.id.textInfo26);
        textViewData[6] = (TextView) rootView.findViewById(R.id.textInfo27);
        textViewData[7] = (TextView) rootView.findViewById(R.id.textInfo28);
        rootView.findViewById(R.id.btn_historical_base_station).setOnClickListener(this);
        rootView.findViewById(R.id.btn_save_base_station).setOnClickListener(this);
    }

    /**
     * Rebuilds every value from SouthLocation on each call. Any exception from the conversions or
     * projection is caught and printed, which can leave the views partly updated.
     */
    @Override
    public void onRefresh() {
        if (!bIsDrawing) {
            return; //未显示 Fragment
        }
        if (!SouthLocation.GetInstance().isTimeVaild()) {
            return;
        }
        try {
            AngleData latitudeData = new AngleData(SouthLocation.GetInstance().getLatitude(), AngleData.AngleType.LAT);
            // A base at exactly latitude 0 and longitude 0 counts as no base. Only the labels are
            // reset and values 1, 3 and 5 are cleared; rows 6 and 7 keep whatever they last
            // showed.
            if (SouthLocation.GetInstance().getBaseLatitude() == 0 && SouthLocation.GetInstance().getBaseLongitude() == 0) {
                textViewData[0].setText(getString(R.string.latitude) + ":");
                textViewData[2].setText(getString(R.string.longitude) + ":");
                textViewData[4].setText(getString(R.string.earth_high) + ":");
                textViewData[1].setText("");
                textViewData[3].setText("");
                textViewData[5].setText("");
                return;
            }

            String id = String.format(Locale.ENGLISH, "ID:%s", SouthLocation.GetInstance().getBaseId());
            textViewData[7].setText(id);

            // 距离
            String distance = getString(R.string.setting_rtk_gnss_info_distance) + ConverterUtils.getLengthFromMeterByConfigValue(GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), 0, SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), 0));
            textViewData[6].setText(distance);

            //直接使用Blh 和 longitude计算对应的值
            AngleData blData = new AngleData(SouthLocation.GetInstance().getBaseLatitude(), AngleData.AngleType.LAT);
            String latitudeStr = getString(R.string.latitude) + ":" + blData.toSysFormatStr(false);
            textViewData[0].setText(latitudeStr);
            AngleData lonData = new
                    AngleData(SouthLocation.GetInstance().getBaseLongitude(), AngleData.AngleType.LON);
            String longitudeStr = getString(R.string.longitude) + ":" + lonData.toSysFormatStr(false);
            textViewData[2].setText(longitudeStr);
            // Height is written as a raw number with four decimals, for example 35.12345 gives
            // "35.1235". The projected values are instead converted to the configured length unit.
            String heightStr = getString(R.string.earth_high) + ":" + String.format(Locale.ENGLISH, "%.4f", SouthLocation.GetInstance().getBaseAltitude());
            textViewData[4].setText(heightStr);

            // 进行投影计算
            Coordinate coordinate = CoordTransformManager.getInstance().blh2neh(SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), SouthLocation.GetInstance().getBaseAltitude());
            String northCoordStr = getString(R.string.north_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x);
            String eastCoordStr = getString(R.string.earth_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y);
            // When isNorthEast is false the rows swap, so east goes in row 1 and north in row 3.
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                textViewData[1].setText(northCoordStr);
                textViewData[3].setText(eastCoordStr);
            } else {
                textViewData[3].setText(northCoordStr);
                textViewData[1].setText(eastCoordStr);
            }
            String altStr = getString(R.string.high_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z);
            textViewData[5].setText(altStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_historical_base_station) {
            Intent intent = new Intent(getActivity(), BaseStationHistoryActivity.class);
            // The history activity is started with the extra "from" set to 1.
            intent.putExtra("from", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_save_base_station) {
            // Saving needs both base latitude and longitude to be non-zero; otherwise the click
            // does nothing.
            if (SouthLocation.GetInstance().getBaseLatitude() != 0 && SouthLocation.GetInstance().getBaseLongitude() != 0) {
                Intent intent = new Intent(getActivity(), SettingPageGnssInfoToPointSaveActivity.class);
                // The base latitude, longitude and height are packed by CoordinateUtils.fromBlh
                // into one "coordinate" extra, and the flag come_from_satellite is set to true.
                intent.putExtra("coordinate", CoordinateUtils.fromBlh(SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), SouthLocation.GetInstance().getBaseAltitude()));
                intent.putExtra("come_from_satellite", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes of the host activity.
        // onCreateView still runs again, rebuilding the views and setting bIsDrawing.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.layout_setting_gnss_info_base_info, container, false);
        initUI();
        bIsDrawing = true;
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
}
