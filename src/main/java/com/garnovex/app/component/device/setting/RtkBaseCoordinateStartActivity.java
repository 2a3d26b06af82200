/*
 * Lets the user pick an RTK base-station start mode and enter the base start coordinate, either as
 * latitude/longitude/height (sourceMode 1) or as north/east/height (sourceMode 0). The radio group
 * switches between the two forms, and CoordinateTransformHelper converts the three input bars in
 * place. Values can come from the connected GNSS receiver, from a point chosen through the app
 * DeviceManager's pending action (delivered back to pointSelectListener), or from typing. On
 * confirm, saveResult returns ItemMode plus geographic latitude, longitude and altitude in the
 * result Intent. onCreate must fill device, modeKeys, modeLabels and selectedMode before initView,
 * because initView reads all of them.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

import com.garnovex.device.DeviceHandle;

public class RtkBaseCoordinateStartActivity extends StyledBaseActivity implements View.OnClickListener, SingleChoiceDialogFragment.OnSingleSelectedListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, SettingItemSelectDialogBar.SelectListener {
    private SettingItemSelectDialogBar baseStationModeBar;
    private SettingItemEditTextBar firstInputBar;
    private SettingItemEditTextBar secondInputBar;
    private SettingItemEditTextBar thirdInputBar;
    private LinearLayout modeEnterPointLayout;
    /**
     * Stays -1 only until initView forces the latitude/longitude form; after that it is 0 for
     * north/east/height or 1 for latitude/longitude/height, and it decides how every fill and save
     * path maps the three bars.
     */
    private int sourceMode = -1;
    RadioGroup sourceGroup;
    int coordinateMode;
    double startLongitude = 0.0;
    double startLatitude = 0.0;
    double startAltitude = 0.0;
    /**
     * Order matters: index 0 is read from the receiver and index 1 runs the pending point action
     * in onCustomDialogSingleSelectedListener.
     */
    ArrayList<String> externalOptions = new ArrayList<>();
    /**
     * Parallel to modeLabels: a position picked in the select bar indexes modeKeys, so both lists
     * must be filled in the same order and with the same SLINK condition.
     */
    ArrayList<String> modeKeys = new ArrayList<>();
    String selectedMode = "";
    ArrayList<String> modeLabels = new ArrayList<>();
    private DeviceHandle device = null;

    /**
     * Accepts only a non-null point whose fixed flag is set, then clears that flag, so a later
     * callback with the same object is rejected by the check above. A valid point carries
     * longitude, latitude and altitude; an invalid one is read as a planar triple, with speed as
     * x, heading as y and hdop as z.
     */
    private void applySelectedPoint(com.garnovex.app.component.device.DeviceManager.PositionInfo point) {
        if (point == null || !point.isFixed()) {
            ShowTipsInfo(getString(R.string.sthlib_app_point_select_fail));
            return;
        }
        point.setFixed(false);
        ShowTipsInfo(getString(R.string.sthlib_app_point_select_OK));
        if (point.isValid()) {
            // Latitude/longitude form: geographic values go in unchanged; the north/east form
            // below needs the forward transform first.
            if (sourceMode == 1) {
                firstInputBar.setDoubleValue(point.getLatitude());
                secondInputBar.setDoubleValue(point.getLongitude());
                thirdInputBar.setDoubleValue(point.getAltitude());
                return;
            }
            org.locationtech.jts.geom.Coordinate coordinate = CoordinateTransformHelper.transformCoordinate(
                    new org.locationtech.jts.geom.Coordinate(
                            point.getLongitude(),
                            point.getLatitude(),
                            point.getAltitude()));
            // Coordinate keeps x as longitude or easting and y as latitude or northing, so the
            // first bar always takes y and the second takes x.
            firstInputBar.setDoubleValue(coordinate.y);
            secondInputBar.setDoubleValue(coordinate.x);
            thirdInputBar.setDoubleValue(coordinate.z);
            return;
        }
        // A planar triple shown in latitude/longitude form must be inverse-transformed; in
        // north/east form it is copied directly below.
        if (sourceMode == 1) {
            org.locationtech.jts.geom.Coordinate coordinate = CoordinateTransformHelper.inverseTransformCopy(
                    new org.locationtech.jts.geom.Coordinate(
                            point.getSpeed(),
                            point.getHeading(),
                            point.getHdop()));
            firstInputBar.setDoubleValue(coordinate.y);
            secondInputBar.setDoubleValue(coordinate.x);
            thirdInputBar.setDoubleValue(coordinate.z);
            return;
        }
        firstInputBar.setDoubleValue(point.getHeading());
        secondInputBar.setDoubleValue(point.getSpeed());
        thirdInputBar.setDoubleValue(point.getHdop());
    }

    /**
     * Returns false and keeps the screen open only when north/east mode has an empty first or
     * second bar; the latitude/longitude path has no emptiness check. Either way, the values put
     * in the bundle are geographic.
     */
    private boolean saveResult() {
        double latitude;
        double longitude;
        double altitude;
        if( sourceMode == 0 ) {
            if (firstInputBar.getValue().trim().isEmpty()) return false;
            if (secondInputBar.getValue().trim().isEmpty()) return false;

            // Easting (second bar) becomes x and northing (first bar) becomes y, so the inverse
            // transform yields longitude in x and latitude in y.
            Coordinate coordinate = new Coordinate(secondInputBar.getDoubleValue(),firstInputBar.getDoubleValue(),thirdInputBar.getDoubleValue());
            Coordinate coord = CoordinateTransformHelper.inverseTransformCopy(coordinate);
            latitude = coord.y;
            longitude = coord.x;
            altitude = coord.z;
        }
        else {
            latitude = firstInputBar.getDoubleValue();
            longitude = secondInputBar.getDoubleValue();
            // Height is parsed from the raw bar text with StringToDouble, unlike latitude and
            // longitude.
            altitude = StringToDouble(thirdInputBar.getValue());
        }
        {
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ItemMode", selectedMode);

            bundle.putDouble("ItemLatitude", latitude);
            bundle.putDouble("ItemLongitude", longitude);
            bundle.putDouble("ItemAltitude", altitude);
            result.putExtras(bundle);
            setResult(RESULT_OK, result);
            finish();
        }
        return true;
    }

    /**
     * Runs the action registered with the app DeviceManager; the selected point comes back later
     * through pointSelectListener into applySelectedPoint.
     */
    private void runPointAction() {
        if (com.garnovex.app.component.device.DeviceManager.getInstance().getPendingAction() != null) {
            com.garnovex.app.component.device.DeviceManager.getInstance().getPendingAction().execute();
        }
    }

    /**
     * The input bars must be looked up before onCheckedChanged is called, because that method
     * reads and writes them. The device start position loaded afterwards overwrites whatever the
     * forced switch to latitude/longitude put in the bars.
     */
    private void initView() {
        //set listeners
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.textViewTitleExt).setOnClickListener(this);

        baseStationModeBar = (SettingItemSelectDialogBar) findViewById(R.id.baseStationModeBar);
        baseStationModeBar.setOnSelectListener(this);
        //set default data
        int selectIndex = modeKeys.indexOf(selectedMode);
        if( selectIndex < 0 && selectIndex > 3 ) selectIndex = -1;
        baseStationModeBar.setSelectedIndex(selectIndex);
        baseStationModeBar.setListData(modeLabels);
        baseStationModeBar.setValue(LocalizedTextHelper.getInstance().getRtkBaseModeText(this, selectedMode));

        firstInputBar = (SettingItemEditTextBar) findViewById(R.id.inputValueBar1);
        secondInputBar = (SettingItemEditTextBar) findViewById(R.id.inputValueBar2);
        thirdInputBar = (SettingItemEditTextBar) findViewById(R.id.inputValueBar3);

        sourceGroup = (RadioGroup) findViewById(R.id.radioGroupSelect);
        sourceGroup.setOnCheckedChangeListener(this);
        // Calls the handler directly so that sourceMode, the bar keys and the numeral mode are set
        // for latitude/longitude before any user input.
        onCheckedChanged(sourceGroup, R.id.radioRourceBLH);

        coordinateMode = UnitPreferences.getInstance().getAngleStyleIndex();

        startLatitude = device.getContent().getGnssBaseStartPositionLa();
        startLongitude = device.getContent().getGnssBaseStartPositionLo();
        startAltitude =device.getContent().getGnssBaseStartPositionAl();

        firstInputBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        firstInputBar.setDoubleValue(startLatitude);
        secondInputBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        secondInputBar.setDoubleValue(startLongitude);
        thirdInputBar.setDoubleValue(startAltitude);
    }

    @Override
    public void onItemSelected(SettingItemSelectDialogBar bar, int position) {
        // position indexes modeKeys, which relies on modeLabels having been built in the same
        // order.
        if( bar.getId() == R.id.baseStationModeBar ) {
            selectedMode = modeKeys.get(position);
            bar.setValue(LocalizedTextHelper.getInstance().getRtkBaseModeText(this, selectedMode));
        }
    }

    /**
     * Each switch converts whatever the bars currently show. For example, in latitude/longitude
     * form bars holding 30, 120 and 50 become Coordinate(120, 30, 50), which is
     * forward-transformed, and the result's y, x and z fill the bars as north, east and height.
     * The reverse switch inverse-transforms the bars back.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps the radio buttons in step when this is invoked directly rather than by a user tap,
        // as initView does.
        group.check(checkedId);
        if (checkedId == R.id.radioRourceNEH) {
            sourceMode = 0;
            startLatitude = firstInputBar.getDoubleValue();
            startLongitude = secondInputBar.getDoubleValue();
            startAltitude = thirdInputBar.getDoubleValue();
            Coordinate coordinate = new Coordinate(startLongitude,startLatitude,startAltitude);
            Coordinate coord = CoordinateTransformHelper.transformCoordinate(coordinate);

            firstInputBar.setMode(SettingItemEditTextBar.Mode.NORMAL);
            secondInputBar.setMode(SettingItemEditTextBar.Mode.NORMAL);
            firstInputBar.setKey(getString(R.string.sthlib_app_north_coordinate));
            secondInputBar.setKey(getString(R.string.sthlib_app_earth_coordinate));
            firstInputBar.setDoubleValue(coord.y);
            secondInputBar.setDoubleValue(coord.x);
            thirdInputBar.setDoubleValue(coord.z);

        } else if (checkedId == R.id.radioRourceBLH) {
            sourceMode = 1;
            double northing = firstInputBar.getDoubleValue();
            double easting = secondInputBar.getDoubleValue();
            double height = thirdInputBar.getDoubleValue();
            Coordinate coordinate = new Coordinate(easting,northing,height);
            Coordinate coord = CoordinateTransformHelper.inverseTransformCopy(coordinate);

            firstInputBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
            secondInputBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
            firstInputBar.setKey(getString(R.string.sthlib_app_latitude));
            secondInputBar.setKey(getString(R.string.sthlib_app_longitude));
            firstInputBar.setDoubleValue(coord.y);
            secondInputBar.setDoubleValue(coord.x);
            thirdInputBar.setDoubleValue(coord.z);
        }
    }

    /**
     * Confirm saves and closes, cancel closes without a result, and the title extension opens the
     * source chooser.
     */
    @Override
    public void onClick(View view) {
        // saveResult finishes on success. When it returns false, the screen stays open.
        if (view.getId() == R.id.buttonSure) {
            if (saveResult()) {
                finish();
            }
        } else if (view.getId() == R.id.buttonCancel) {
            finish();
        } else if (view.getId() == R.id.textViewTitleExt) {
            // Dialog id 5 is the id that onCustomDialogSingleSelectedListener checks for.
            SingleChoiceDialogFragment.newInstance(getString(R.string.sthlib_app_ExternalTitle), externalOptions, -1, 5).show(getFragmentManager(), "SingleDialg");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_base_station_coordinate_start);

        // Must be set before the datalink checks below and before initView reads the base start
        // position.
        device = DeviceManager.gnss.getDeviceHandle();
        setTitleListener();

        externalOptions.clear();
        externalOptions.add(getString(R.string.sthlib_app_ExternalLocatal));
        externalOptions.add(getString(R.string.sthlib_app_ExternalPoint));

        modeKeys.clear();
        modeKeys.add("MANUAL");
        modeKeys.add("REPEAT");
        modeKeys.add("SINGLE");
        modeKeys.add("SMART");
        // SLINK is offered only when the receiver lists it among its available datalinks; the same
        // test guards the matching label below.
        if(device.getContent().getDeviceAvailableDatalink().contains("SLINK")) {
            modeKeys.add("SLINK");
        }
        modeLabels.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_manual));
        modeLabels.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_repeat));
        modeLabels.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_single));
        modeLabels.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_smart));
        if(device.getContent().getDeviceAvailableDatalink().contains("SLINK")) {
            modeLabels.add(getString(R.string.sthlib_app_setting_rtk_base_station_mode_slink));
        }
        selectedMode = device.getContent().getGnssBaseStartMode();

        modeEnterPointLayout = (LinearLayout) findViewById(R.id.layout_mode_enter_point);

        initView();
        // Registered here and removed in onDestroy, so selected points reach this screen for its
        // whole lifetime.
        com.garnovex.app.component.device.DeviceManager.getInstance().addSettingsListener(pointSelectListener);
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int dialogId, int which, ArrayList<String> data) {
        // Option 0 reads the live receiver position in the form the bars currently use: a planar
        // coordinate in north/east mode, and NMEA latitude, longitude and altitude otherwise.
        // Option 1 defers to the pending point action.
        if(dialogId == 5){
            if( which == 0 ){
                if (DeviceManager.gnss.isConnected())
                {
                    if (sourceMode == 0)
                    {
                        org.locationtech.jts.geom.Coordinate gnssCoord = DeviceConnectHelper2.getGnssCoordinate();
                        if (gnssCoord != null) {
                            // Northing (y) goes in the first bar and easting (x) in the second,
                            // matching the north/east layout.
                            firstInputBar.setDoubleValue(gnssCoord.getY());
                            secondInputBar.setDoubleValue(gnssCoord.getX());
                            thirdInputBar.setDoubleValue(gnssCoord.getZ());
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal)+ "成功");
                        } else {
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal)+ "失败");
                        }
                    } else {
                        GnssData gnssData = DeviceConnectHelper2.getNmeaData();
                        if (gnssData != null)
                        {
                            firstInputBar.setDoubleValue(gnssData.latitude);
                            secondInputBar.setDoubleValue(gnssData.longitude);
                            thirdInputBar.setDoubleValue(gnssData.altitude);
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal)+ "成功");
                        }
                        else {
                            ShowTipsInfo(getString(R.string.sthlib_app_ExternalLocatal)+ "失败");
                        }
                    }
                }
                else {
                    // Nothing is read when the GNSS receiver is not connected.
                    ShowTipsInfo(getString(R.string.sthlib_app_LocationInfoInvalid));
                }
            }
            else if( which == 1 ){
                if(com.garnovex.app.component.device.DeviceManager.getInstance().getPendingAction() != null) {
                    runPointAction();
                }
                else {
                    ShowTipsInfo("功能未实现");
                }
            }
        }
    }

    /**
     * Routes points picked elsewhere into applySelectedPoint, which validates the point and
     * consumes it.
     */
    private com.garnovex.app.component.device.DeviceManager.SettingsListener pointSelectListener = new com.garnovex.app.component.device.DeviceManager.SettingsListener() {
        @Override
        public void onPositionSelected(com.garnovex.app.component.device.DeviceManager.PositionInfo point) {
            applySelectedPoint(point);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.garnovex.app.component.device.DeviceManager.getInstance().removeSettingsListener(pointSelectListener);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch( compoundButton.getId() ){

        }
    }
}
