/*
 * Lists the satellites in a ListView, one row each, showing the id, the SNR on three bands, the
 * elevation, the azimuth and a lock or enable status. Each row's background colour comes from the
 * first letter of the satellite id. onCreateView inflates the layout, and initUI attaches
 * SatelliteListAdapter, which reads straight from the satelliteItems list. onRefresh pulls the
 * satellite list from TopDeviceManage, drops the update if its size differs from SouthLocation's
 * visible count, rebuilds satelliteItems in place and notifies the adapter.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

public class GnssSatelliteListFragment extends CustomFragment implements WifiRefreshListener {
    private View rootView = null;
    /**
     * This list is shared by onRefresh and the adapter. It is cleared and refilled rather than
     * replaced, so the adapter keeps reading the same object.
     */
    private ArrayList<SatelliteInfoItem> satelliteItems = new ArrayList<SatelliteInfoItem>();
    /**
     * Holds the raw list last returned by TopDeviceManage.
     */
    private List<Nmea0183Data.GnssSatInfo> satelliteInfos = null;
    private SatelliteListAdapter satelliteAdapter = null;

    /**
     * Holds the preformatted strings for one row, plus the constellation type copied from the
     * source record.
     */
    public class SatelliteInfoItem {
        public String prn = "";
        public String snrText = "";
        public String elevationText = "";
        public String azimuthText = "";
        public String statusText = "";

        private Nmea0183Data.GnssSatType satType = Nmea0183Data.GnssSatType.NONE;
    }

    /**
     * Sizes and fills rows from the enclosing fragment's satelliteItems.
     */
    private class SatelliteListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;

        public SatelliteListAdapter(Context ctx) {
            context = ctx;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return satelliteItems.size();
        }

        /**
         * Returns the position rather than the item; getView reads satelliteItems by index itself.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused. A new one is inflated without a parent only when none
            // is passed in.
            if (view == null) {
                view = inflater.inflate(R.layout.layout_setting_gnss_info_satellite_list_item, null);
            }

            SatelliteInfoItem item = satelliteItems.get(i);
            TextView textView = view.findViewById(R.id.TextViewSateNum);
            // Each lookup is null-checked, so a row layout without one of these ids still shows
            // the rest.
            if (textView != null) {
                textView.setText(item.prn);
            }

            textView = view.findViewById(R.id.textViewSnrl);
            if (textView != null) {
                textView.setText(item.snrText);
            }

            textView = view.findViewById(R.id.textViewElevatingAngle);
            if (textView != null) {
                textView.setText(item.elevationText);
            }

            textView = view.findViewById(R.id.textViewAzimuthalAngle);
            if (textView != null) {
                textView.setText(item.azimuthText);
            }

            textView = view.findViewById(R.id.textViewStatus);
            if (textView != null) {
                textView.setText(item.statusText);
            }

            // The first letter of the id picks the colour resource: G for GPS, R for GLONASS, C
            // for BeiDou, E for Galileo, J for QZSS. Any other id gets white, e.g. "C12" gets
            // satellite_bg_bd.
            if (item.prn.startsWith("G")) {
                view.setBackgroundColor(getResources().getColor(R.color.satellite_bg_gps));
            } else if (item.prn.startsWith("R")) {
                view.setBackgroundColor(getResources().getColor(R.color.satellite_bg_glonass));
            } else if (item.prn.startsWith("C")) {
                view.setBackgroundColor(getResources().getColor(R.color.satellite_bg_bd));
            } else if (item.prn.startsWith("E")) {
                view.setBackgroundColor(getResources().getColor(R.color.satellite_bg_galileo));
            } else if (item.prn.startsWith("J")) {
                view.setBackgroundColor(getResources().getColor(R.color.satellite_bg_qzss));
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }

            return view;
        }
    }

    /**
     * The adapter is created only when the list view exists in the layout. Otherwise
     * satelliteAdapter stays null, and the notify call at the end of onRefresh throws into its
     * catch.
     */
    private void initUI() {
        ListView listView = rootView.findViewById(R.id.listViewSatelliteList);
        if (listView != null) {
            satelliteAdapter = new SatelliteListAdapter(listView.getContext());
            listView.setAdapter(satelliteAdapter);
        }
    }

    @Override
    public void onRefresh() {
        // No rows change while the fix time is invalid.
        if (!SouthLocation.GetInstance().isTimeVaild()) {
            return;
        }

        try {
            if (satelliteInfos == null) {
                satelliteInfos = new ArrayList<>();
            }

            TopDeviceManage manage = TopDeviceManage.getInstance();
            // If the manager's list length does not match the visible-satellite count, the two
            // sources are taken as out of step and the old rows stay on screen.
            satelliteInfos = manage.getGnssSateInfoList();
            if (SouthLocation.GetInstance().getVisibleGnssCount() != satelliteInfos.size())
                return;

            satelliteItems.clear();
            for (int i = 0; i < satelliteInfos.size(); i++) {
                Nmea0183Data.GnssSatInfo satellite = satelliteInfos.get(i);

                SatelliteInfoItem item = new SatelliteInfoItem();
                // Entries whose id contains "XXX" get no row, so the list can be shorter than
                // satelliteInfos.
                if (!satellite.systemSv.contains("XXX")) {
                    StringBuffer buffer = new StringBuffer();
                    item.prn = satellite.systemSv;

                    // An SNR of -1 marks a missing band and is shown as "0.0". For example, a
                    // satellite with only L2 missing reads "<L1>/0.0/<L5>".
                    buffer.append((satellite.snrL1 == -1) ? "0.0" : satellite.snrL1).append("/")
                            .append((satellite.snrL2 == -1) ? "0.0" : satellite.snrL2).append("/")
                            .append((satellite.snrL5 == -1) ? "0.0" : satellite.snrL5);

                    item.snrText = buffer.toString();
                    item.elevationText = String.valueOf(satellite.elevation);
                    item.azimuthText = String.valueOf(satellite.azimuth);
                    item.satType = satellite.satType;

                    // Only a usedL1 value of 2 shows the lock text; any other value shows the
                    // enable text.
                    if (2 == satellite.usedL1) {
                        item.statusText = getResources().getString(R.string.setting_rtk_gnss_info_lock);
                    } else {
                        item.statusText = getResources().getString(R.string.setting_rtk_gnss_info_enable);
                    }

                    satelliteItems.add(item);
                }
            }

            // Called once after the whole list is rebuilt, so the ListView redraws from the new
            // items.
            satelliteAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its item list and adapter, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_setting_gnss_info_satellite_list, container, false);
        // Runs after inflation, because initUI looks up the list view inside rootView.
        initUI();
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
