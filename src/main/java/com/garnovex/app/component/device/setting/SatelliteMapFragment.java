/*
 * Draws the connected GNSS device's satellites in a GnssSatelliteInfoView and shows a status line
 * with the fix-mode text and used/visible satellite counts. initUI finds the views, wires five
 * constellation checkboxes to the view's display toggles and caches the device handle. The
 * connection provider's isEnabled flag decides whether the checkboxes are shown. Each onRefresh
 * call reads the handle's Nmea0183Data, builds the status text and hands the satellite list to the
 * view, which applies whatever constellation filters the checkboxes last set.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.view.GnssSatelliteInfoView;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.ui.fragment.BaseFragment;

import java.util.LinkedList;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class SatelliteMapFragment extends BaseFragment implements SettingRefreshListener {

    private View rootView;

    private TextView loadingTips;
    private GnssSatelliteInfoView satelliteView;
    private List<Nmea0183Data.GnssSatInfo> satelliteInfoList = null;

    private DeviceHandle gnssDevice = null;

    /**
     * Fix modes 15 and 16 both map to entry 1 of the position_engine string array; any other
     * value, for example 4, uses DeviceConnectHelper2.getStatusLimitText. onRefresh calls this
     * only for GNSSIOAdapter devices.
     */
    private String getModeName(int fixMode)
    {
        String nameString;
        if (fixMode == 15 || fixMode == 16)
        {
            nameString = getResources().getStringArray(R.array.sthlib_app_position_engine)[1];
        }
        else
        {
            nameString = DeviceConnectHelper2.getStatusLimitText(fixMode);
        }
        return nameString;
    }
    private void initUI()
    {
        loadingTips = rootView.findViewById(R.id.textViewLoadingTips);
        satelliteView = rootView.findViewById(R.id.GnssSatelliteInfoView);

        // Each checkbox is checked before its listener is attached, so the initial
        // setChecked(true) does not reach the view; later toggles forward the new state to the
        // matching display setter.
        CheckBox checkBoxGps = rootView.findViewById(R.id.checkBoxGps);
        checkBoxGps.setChecked(true);
        checkBoxGps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                satelliteView.setSateDisplayGps(isChecked);
            }
        });
        CheckBox checkBoxBd = rootView.findViewById(R.id.checkBoxBd);
        checkBoxBd.setChecked(true);
        checkBoxBd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                satelliteView.setSateDisplayBd(isChecked);
            }
        });
        CheckBox checkBoxGlanass = rootView.findViewById(R.id.checkBoxGlanass);
        checkBoxGlanass.setChecked(true);
        checkBoxGlanass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                satelliteView.setSateDisplayGlonass(isChecked);
            }
        });
        CheckBox checkBoxGalileo = rootView.findViewById(R.id.checkBoxGalileo);
        checkBoxGalileo.setChecked(true);
        checkBoxGalileo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                satelliteView.setSateDisplayGalileo(isChecked);
            }
        });

        CheckBox checkBoxQZSS = rootView.findViewById(R.id.checkBoxQZSS);
        checkBoxQZSS.setChecked(true);
        checkBoxQZSS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                satelliteView.setSateDisplayQZSS(isChecked);
            }
        });

        // Cached once here; onRefresh reads data only through this handle.
        gnssDevice = DeviceManager.gnss.getDeviceHandle();

        //根据配置显示或隐藏卫星系统复选框
        com.garnovex.app.component.device.DeviceManager.ConnectionProvider connectionProvider = com.garnovex.app.component.device.DeviceManager.getInstance().getConnectionProvider();
        // With no provider the checkboxes keep their layout visibility; otherwise all five share
        // the one isEnabled flag, so they are shown or hidden together.
        if (null != connectionProvider) {
            checkBoxGps.setVisibility(connectionProvider.isEnabled() ? View.VISIBLE : View.GONE);
            checkBoxBd.setVisibility(connectionProvider.isEnabled() ? View.VISIBLE : View.GONE);
            checkBoxGlanass.setVisibility(connectionProvider.isEnabled() ? View.VISIBLE : View.GONE);
            checkBoxGalileo.setVisibility(connectionProvider.isEnabled() ? View.VISIBLE : View.GONE);
            checkBoxQZSS.setVisibility(connectionProvider.isEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, but onCreateView and initUI run
        // again and rebind every view field.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_map, container, false);
        initUI();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns without updating the text or the view when the device is disconnected or its data is
     * not Nmea0183Data.
     */
    @Override
    public void onRefresh() {
        if (!DeviceManager.gnss.isConnected()) {
            return;
        }
        if ((gnssDevice == null) || (gnssDevice.getData() == null)
                || !(gnssDevice.getData() instanceof Nmea0183Data)) {
            return;
        }
        Nmea0183Data gnssSate = (Nmea0183Data)gnssDevice.getData();
        // A device whose name contains "GNSSIOAdapter" takes the getModeName path, which adds the
        // 15/16 mapping; other devices go straight to the helper text.
        boolean isIsGnssIO =  DeviceManager.gnss.getCurrentDeviceInfo().name.contains("GNSSIOAdapter");
        try {
            if (null == satelliteInfoList)
                satelliteInfoList = new LinkedList<Nmea0183Data.GnssSatInfo>();

            satelliteInfoList = gnssSate.getSatellites();

            int fixMode = gnssSate.solutionLevel ;
            String mode = "";
            if (isIsGnssIO) {
                mode = getModeName(fixMode);
            }
            else {
                mode = DeviceConnectHelper2.getStatusLimitText(fixMode);
            }
            // With mode text M, usedSatelliteCount 12 and viewSatCount 18 the status reads
            // "M(12/18)".
            String satelliteinfo = String.format("%s(%s)", mode , gnssSate.usedSatelliteCount + "/" + gnssSate.viewSatCount);
            loadingTips.setText(satelliteinfo);
            // The view receives the same list instance that getSatellites returned.
            satelliteView.setGpsSatellitesList(satelliteInfoList);
        } catch (Exception e) {
            return;
        }
    }
}
