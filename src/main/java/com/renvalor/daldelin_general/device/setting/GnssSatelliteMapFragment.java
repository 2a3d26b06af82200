/*
 * Shows a sky plot of the satellites with per-constellation visibility checkboxes,
 * per-constellation counts, a status line, and a grouped bar chart of SNR on three bands for each
 * satellite. It also has buttons that open the elevation-cutoff and satellite-control screens.
 * onCreateView inflates the layout, and initUI wires the widgets and fixes the chart axes before
 * the two DeviceParManage apply calls. onRefresh fetches the satellite list and updates the text
 * and sky plot inside a try block. It then rebuilds the chart from the same satelliteInfos list
 * outside that block.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.app.component.device.view.BarChartInViewPage;
import com.garnovex.customwidget.widget.GnssSatelliteInfoView;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.function.UsageLogger;

public class GnssSatelliteMapFragment extends CustomFragment implements WifiRefreshListener, View.OnClickListener {

    private View rootView = null;
    private GnssSatelliteInfoView satelliteInfoView;

    /**
     * Holds the latest list from TopDeviceManage. onRefresh uses it both for the sky plot and for
     * the chart entries.
     */
    private List<Nmea0183Data.GnssSatInfo> satelliteInfos = null;

    private TextView gpsDesc = null;
    private TextView bdDesc = null;
    private TextView qzssDesc = null;
    private TextView glonassDesc = null;
    private TextView galileoDesc = null;
    private TextView loadingTips = null;

    private BarChart barChart;
    private XAxis xAxis;

    private Button elevationCutoffButton = null;
    private Button satelliteControlButton = null;

    /**
     * These request codes are passed to startActivityForResult in onClick. onActivityResult only
     * hands the result on to super.
     */
    private int elevationRequestCode = 1001;
    private int satelliteControlRequestCode = 1002;

    private void initUI() {

        loadingTips = rootView.findViewById(R.id.textViewLoadingTips);

        satelliteInfoView = rootView.findViewById(R.id.GnssSatelliteInfoView);

        gpsDesc = rootView.findViewById(R.id.txtGpsDesc);
        bdDesc = rootView.findViewById(R.id.txtBdDesc);
        qzssDesc = rootView.findViewById(R.id.txtQZSSDesc);
        glonassDesc = rootView.findViewById(R.id.txtGlonassDesc);
        galileoDesc = rootView.findViewById(R.id.txtGalileoDesc);

        // Each box is checked before its listener is attached, so the initial check does not call
        // the view. Afterwards each toggle shows or hides one constellation in the sky plot.
        CheckBox checkBox = rootView.findViewById(R.id.checkBoxGps);
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                satelliteInfoView.setSateDisplayGps(b);
            }
        });

        checkBox = rootView.findViewById(R.id.checkBoxBd);
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                satelliteInfoView.setSateDisplayBd(b);
            }
        });

        checkBox = rootView.findViewById(R.id.checkBoxGlanass);
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                satelliteInfoView.setSateDisplayGlonass(b);
            }
        });

        checkBox = rootView.findViewById(R.id.checkBoxGalileo);
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                satelliteInfoView.setSateDisplayGalileo(b);
            }
        });


        checkBox = rootView.findViewById(R.id.checkBoxQZSS);
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                satelliteInfoView.setSateDisplayQZSS(b);
            }
        });

        // The layout must supply a BarChartInViewPage here, or the cast fails while the view is
        // being created.
        barChart = (BarChartInViewPage) rootView.findViewById(R.id.barChart);
        barChart.setNoDataText(requireContext().getString(R.string.no_chart_data));

        // Asks the parent not to intercept touches, so drags on the chart are not taken by the
        // enclosing container. The request is repeated whenever the chart gains focus.
        barChart.getParent().requestDisallowInterceptTouchEvent(true);
        barChart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    barChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });

        barChart.setDrawGridBackground(false);


        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setEnabled(false);

        Description des = barChart.getDescription();
        des.setEnabled(false);

        barChart.setScaleYEnabled(false);

        // The left axis has a fixed range of 0 to 60 in steps of 1, so the SNR scale does not
        // change between refreshes.
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(60f);
        leftAxis.setGranularity(1f);

        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With granularity 1, labels fall only on whole x positions, which match the one-unit-wide
        // groups set in onRefresh.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);

        elevationCutoffButton = rootView.findViewById(R.id.btn_satellit_elevation_cutoff_angle);

        satelliteControlButton = rootView.findViewById(R.id.btn_satellite_control);

        elevationCutoffButton.setOnClickListener(this);
        satelliteControlButton.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Nothing is redrawn, including the chart, while the fix time is invalid.
        if (!SouthLocation.GetInstance().isTimeVaild()) {
            return;
        }

        try {
            if (satelliteInfos == null) {
                satelliteInfos = new ArrayList<>();
            }

            TopDeviceManage manage = TopDeviceManage.getInstance();
            satelliteInfos = manage.getGnssSateInfoList();
            // This return leaves the whole method, so a size mismatch also leaves the chart
            // showing its previous data.
            if (SouthLocation.GetInstance().getVisibleGnssCount() != satelliteInfos.size())
                return;

            // Shows the solution status followed by the satellite count in parentheses.
            String textLoading = SouthLocation.GetInstance().getStatus() + String.format("(%s)", SouthLocation.GetInstance().getSatellites());
            loadingTips.setText(textLoading);
            satelliteInfoView.setGpsSatellitesList(satelliteInfos);

            gpsDesc.setText(String.format("GPS: %s", SouthLocation.GetInstance().getLockGpsCount()));
            bdDesc.setText(String.format("BD: %s", SouthLocation.GetInstance().getLockBdCount()));
            qzssDesc.setText(String.format("QZSS: %s", SouthLocation.GetInstance().getLockQzssCount()));
            glonassDesc.setText(String.format("GLONASS: %s", SouthLocation.GetInstance().getLockGlonassCount()));
            // The Galileo figure comes from getGaileoGnssCount, while the other four
            // constellations use the lock-count getters.
            galileoDesc.setText(String.format("GALILEO: %s", SouthLocation.GetInstance().getGaileoGnssCount()));
        } catch (Exception e) {

        }

        // The chart is rebuilt from satelliteInfos even if the block above threw, as long as
        // satelliteInfos was assigned earlier.
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        ArrayList<BarEntry> yValues1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yValues2 = new ArrayList<BarEntry>();

        ArrayList<BarEntry> yValues3 = new ArrayList<BarEntry>();

        List<String> vals = new ArrayList<>();
        // Each bar's x value is its index in satelliteInfos. vals receives one label per kept
        // entry, in the same order.
        for (int i = 0; i < satelliteInfos.size(); i++) {
            Nmea0183Data.GnssSatInfo info = satelliteInfos.get(i);
            if (!info.systemSv.contains("XXX")) {
                // As in the list view, a -1 SNR is drawn as a zero-height bar.
                yValues1.add(new BarEntry(i, (float) ((info.snrL1 == -1) ? 0.0 : info.snrL1)));
                yValues2.add(new BarEntry(i, (float) ((info.snrL2 == -1) ? 0.0 : info.snrL2)));
                yValues3.add(new BarEntry(i, (float) ((info.snrL5 == -1) ? 0.0 : info.snrL5)));
                vals.add(info.systemSv);
            }
        }

        BarDataSet bds1 = new BarDataSet(yValues1, "L1/B1");
        bds1.setColor(Color.GREEN);
        bds1.setDrawValues(false);

        dataSets.add(bds1);

        BarDataSet bds2 = new BarDataSet(yValues2, "L2/B2");
        bds2.setColor(Color.BLUE);
        bds2.setDrawValues(false);

        dataSets.add(bds2);

        BarDataSet bds3 = new BarDataSet(yValues3, "L5/B3");
        bds3.setColor(Color.YELLOW);
        bds3.setDrawValues(false);

        dataSets.add(bds3);

        BarData data = new BarData(bds1, bds2, bds3);
        barChart.setData(data);
        // The bar width must be set before groupBars. With three sets, a group takes 3 × (0.2 +
        // 0.05) + 0.25 = 1.0 x units, so each satellite fills one unit starting at 0.
        data.setBarWidth(0.2f);
        barChart.groupBars(0, 0.25f, 0.05f);
        barChart.invalidate();

        // Labels are looked up by index in vals and centred under each group. The axis range is
        // padded by -0.5 at the start and +1.5 past the largest x.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(vals));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(data.getXMax() + 1.5f);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Both buttons open a settings activity for a result, using the request codes held in the
        // fields.
        if (v.getId() == R.id.btn_satellit_elevation_cutoff_angle) {
            Intent intent = new Intent(getActivity(), SettingPageGnssInfoSatelliteElevationCutoffAngleActivity.class);
            startActivityForResult(intent, elevationRequestCode);
        } else if (v.getId() == R.id.btn_satellite_control) {
            // Use of satellite control is logged before its screen opens.
            UsageLogger.logFunction(SoftwareStatisticEnum.SatelliteControl.getName());
            Intent intent = new Intent(getActivity(), SettingPageSatelliteControlActivity.class);
            startActivityForResult(intent, satelliteControlRequestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance, including the chart references and request codes, across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_setting_gnss_info_satellite_map2, container, false);
        initUI();

        // Called on every view creation, after the widgets and listeners have been set up.
        DeviceParManage.GetInstance().applySateEnableInfo();
        DeviceParManage.GetInstance().applyOtherInfo();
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
