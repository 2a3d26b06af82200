/*
 * Shows one table row per satellite reported by the connected GNSS device, with PRN, SNR per band,
 * elevation, azimuth and a status text. onCreateView inflates the layout and runs initUI, which
 * attaches a SatelliteAdapter to the list view and caches the device handle. Each onRefresh call
 * reads the handle's Nmea0183Data, rebuilds the shared satelliteItems list as preformatted strings
 * and notifies the adapter. getView then binds rows straight from that list, so satelliteItems is
 * the single source the adapter and the refresh share.
 */
package com.garnovex.app.component.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.app.component.device.R;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class SatelliteListFragment extends BaseFragment implements SettingRefreshListener {

    private View rootView;

    /**
     * Rows shown by the list; onRefresh clears and refills it, and the adapter reads it by
     * position, so its size is the row count.
     */
    private ArrayList<SatelliteItem> satelliteItems = new ArrayList<SatelliteItem>();
    /**
     * Holds whatever getSatellites returned on the most recent successful refresh.
     */
    private List<Nmea0183Data.GnssSatInfo> satelliteInfoList = null;
    private SatelliteAdapter adapter = null;

    /**
     * Captured once in initUI; every later refresh reads data through this handle rather than
     * asking DeviceManager again.
     */
    private DeviceHandle gnssDevice = null;

    /**
     * Reads the outer satelliteItems directly instead of keeping its own copy, so a refill shows
     * up only after notifyDataSetChanged.
     */
    private class SatelliteAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;

        public SatelliteAdapter(Context baseContext) {
            this.context = baseContext;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return satelliteItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a SatelliteItem; getView does not use this
            // and indexes satelliteItems directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new row only when the ListView has no recycled view to reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list_item, null);
            }

            // Each text view is looked up and filled only if it exists in the row layout, so a
            // layout missing one of these ids still binds the others.
            TextView sateNumberView = convertView.findViewById(R.id.TextViewSateNum);
            if (sateNumberView != null) {
                sateNumberView.setText(satelliteItems.get(position).prn);
            }

            TextView sateSnrView = convertView.findViewById(R.id.textViewSnrl);
            if (sateSnrView != null) {
                sateSnrView.setText(satelliteItems.get(position).snr);
            }

            TextView sateElevatingAngleView = convertView.findViewById(R.id.textViewElevatingAngle);
            if (sateElevatingAngleView != null) {
                sateElevatingAngleView.setText(satelliteItems.get(position).elevation);
            }

            TextView sateAzimuthalAngleView = convertView.findViewById(R.id.textViewAzimuthalAngle);
            if (sateAzimuthalAngleView != null) {
                sateAzimuthalAngleView.setText(satelliteItems.get(position).azimuth);
            }

            TextView sateStatusView = convertView.findViewById(R.id.textViewStatus);
            if (sateStatusView != null) {
                sateStatusView.setText(satelliteItems.get(position).status);
            }

            return convertView;
        }
    }

    private void initUI() {

        // The adapter is created only when the layout contains the list view.
        ListView satelliteListView = rootView.findViewById(R.id.listViewSatelliteList);
        if (satelliteListView != null) {
            adapter = new SatelliteAdapter(satelliteListView.getContext());
            satelliteListView.setAdapter(adapter);
        }

        gnssDevice = DeviceManager.gnss.getDeviceHandle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes preserves satelliteItems; onCreateView
        // and initUI still run again and build a fresh adapter over the same list.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list, container, false);
        initUI();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns without touching the rows when the device is disconnected or its data is not
     * Nmea0183Data, so the list keeps showing the previous refresh.
     */
    @Override
    public void onRefresh() {
        if (!DeviceManager.gnss.isConnected())
        {
            return;
        }

        if ((gnssDevice == null) || (gnssDevice.getData() == null)
                || !(gnssDevice.getData() instanceof Nmea0183Data)) {
            return;
        }
        Nmea0183Data gnssSate = (Nmea0183Data)gnssDevice.getData();
        try {
            if (null == satelliteInfoList)
                satelliteInfoList = new LinkedList<Nmea0183Data.GnssSatInfo>();

            satelliteInfoList = gnssSate.getSatellites();

            // Cleared before the loop so repeated refreshes replace the rows instead of appending
            // to them.
            satelliteItems.clear();

            for (int i = 0; i < satelliteInfoList.size(); i++) {
                Nmea0183Data.GnssSatInfo sateInfoTemp = satelliteInfoList.get(i);
                SatelliteItem sateItem = new SatelliteItem();
                StringBuffer stringBufferSnr = new StringBuffer();
                sateItem.prn = String.valueOf(sateInfoTemp.prn);
                // SNR text is L1/L2/L5/L6 joined by slashes, with -1.0 shown as 0.0; for example
                // L1 42.0, L2 -1.0, L5 35.5, L6 -1.0 gives "42.0/0.0/35.5/0.0".
                sateItem.snr = stringBufferSnr
                        .append((sateInfoTemp.snrL1 == -1.0) ? 0.0 : sateInfoTemp.snrL1).append("/")
                        .append((sateInfoTemp.snrL2 == -1.0) ? 0.0 : sateInfoTemp.snrL2).append("/")
                        .append((sateInfoTemp.snrL5 == -1.0) ? 0.0 : sateInfoTemp.snrL5).append("/")
                        .append((sateInfoTemp.snrL6 == -1.0) ? 0.0 : sateInfoTemp.snrL6).toString();
                sateItem.elevation = String.valueOf(sateInfoTemp.elevation);
                sateItem.azimuth = String.valueOf(sateInfoTemp.azimuth);
                // Only a usedL1 value of exactly 2 shows the lock text; every other value shows
                // the enable text.
                if (2 == sateInfoTemp.usedL1) {
                    sateItem.status = getString(R.string.sthlib_app_lock);
                } else {
                    sateItem.status = getString(R.string.sthlib_app_enable);
                }
                satelliteItems.add(sateItem);
            }

            // Makes the ListView re-read getCount and rebind visible rows from the refilled list.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * One display row; every field holds display-ready text and starts as an empty string.
     */
    public class SatelliteItem {
        public String prn = new String();
        public String snr = new String();
        public String elevation = new String();
        public String azimuth = new String();
        public String status = new String();
    }
}
