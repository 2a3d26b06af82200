/*
 * Plots each satellite's signal-to-noise ratio on four bands as a grouped bar chart, with PRNs as
 * the x labels. initUI configures the chart once: touch handling, a fixed 0 to 60 left axis, x
 * labels at the bottom, and the cached device handle. Each onRefresh call reads the handle's
 * Nmea0183Data, builds one BarDataSet per band with satellite index i as the x value, replaces the
 * chart data, groups the bars and resets the x-axis formatter and range. The four data sets and
 * sateNumList are filled in the same loop, so bar group i and label i always refer to the same
 * satellite.
 */
package com.garnovex.app.component.device.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.view.BarChartInViewPage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class SatelliteSnrFragment extends BaseFragment implements SettingRefreshListener {

    private BarChart barChart;
    private XAxis xAxis;

    private View rootView;

    private List<Nmea0183Data.GnssSatInfo> satelliteInfoList = null;

    private DeviceHandle gnssDevice = null;

    private void initUI()
    {
        // The cast requires the layout's barChart view to be a BarChartInViewPage.
        barChart = (BarChartInViewPage) rootView.findViewById(R.id.barChart);
        // Stops the parent from intercepting touch events so drags and zooms go to the chart; the
        // focus listener repeats this whenever the chart gains focus.
        barChart.getParent().requestDisallowInterceptTouchEvent(true);
        barChart.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    barChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });

        barChart.setDrawGridBackground(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        // Only horizontal zoom is allowed, which keeps the fixed SNR scale on the y axis.
        barChart.setScaleYEnabled(false);

        YAxis leftAxis =barChart.getAxisLeft();
        // The y range is pinned to 0 to 60 in steps of 1, whatever values arrive; larger SNR
        // values fall outside the drawn range.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(60f);
        leftAxis.setGranularity(1f);

        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);

        // Cached once; each onRefresh reads data only through this handle.
        gnssDevice = DeviceManager.gnss.getDeviceHandle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_snr, container, false);
        initUI();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns without changing the chart when the device is disconnected or its data is not
     * Nmea0183Data.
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
            satelliteInfoList = gnssSate.getSatellites();

            List<BarDataSet> dataSets = new ArrayList<BarDataSet>();

            ArrayList<BarEntry> valuesL1 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> valuesL2 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> valuesL5 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> valuesB2A = new ArrayList<BarEntry>();
            List<String> sateNumList = new ArrayList<String>();
            // Every set uses the satellite's list index as x, and a band value of -1 becomes a
            // zero-height bar, so each satellite keeps a slot in all four sets.
            for (int i = 0; i < satelliteInfoList.size(); i++) {
                Nmea0183Data.GnssSatInfo sateInfoTemp = satelliteInfoList.get(i);
                // 柱状Y轴信息
                valuesL1.add(new BarEntry(i, (sateInfoTemp.snrL1 == -1) ? 0 : (float)sateInfoTemp.snrL1));
                valuesL2.add(new BarEntry(i, (sateInfoTemp.snrL2 == -1) ? 0 : (float)sateInfoTemp.snrL2));
                valuesL5.add(new BarEntry(i, (sateInfoTemp.snrL5 == -1) ? 0 : (float)sateInfoTemp.snrL5));
                valuesB2A.add(new BarEntry(i, (sateInfoTemp.snrL6 == -1) ? 0 : (float)sateInfoTemp.snrL6));

                // 柱状X轴信息
                sateNumList.add(String.valueOf(sateInfoTemp.prn));
            }

            BarDataSet L1SNRData = new BarDataSet(valuesL1, "L1/B1");
            L1SNRData.setColor(Color.GREEN);
            L1SNRData.setDrawValues(false);
            dataSets.add(L1SNRData);

            BarDataSet L2SNRData = new BarDataSet(valuesL2, "L2/B2");
            L2SNRData.setColor(Color.BLUE);
            L2SNRData.setDrawValues(false);
            dataSets.add(L2SNRData);

            BarDataSet L5SNRData = new BarDataSet(valuesL5, "L5/B3");
            L5SNRData.setColor(Color.YELLOW);
            L5SNRData.setDrawValues(false);
            dataSets.add(L5SNRData);

            // This set is filled from snrL6 values.
            BarDataSet b2aData = new BarDataSet(valuesB2A, "B2A/E5A");
            b2aData.setColor(Color.RED);
            b2aData.setDrawValues(false);
            dataSets.add(b2aData);

            BarData data = new BarData(L1SNRData, L2SNRData, L5SNRData, b2aData);

            barChart.setData(data);
            // The width is set before groupBars, which uses it: with 4 sets, (0.15 + 0.05) × 4 +
            // 0.2 = 1.0, so each group fills exactly one x unit and stays aligned with its PRN
            // label.
            float barWidth = 0.15f;
            data.setBarWidth(barWidth);
            barChart.groupBars(0, 0.2f, 0.05f);
            barChart.invalidate();

            // IndexAxisValueFormatter turns x value i into sateNumList[i], and centered labels sit
            // in the middle of each one-unit group.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(sateNumList));
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setCenterAxisLabels(true);

            // Adds half a unit of margin before x = 0 and 1.5 units after the data's largest x, so
            // the first and last groups are not clipped.
            xAxis.setAxisMinimum(0 - 0.5f);
            xAxis.setAxisMaximum(data.getXMax() + 1.5f);

        } catch (Exception e) {
            return;
        }
    }
}
