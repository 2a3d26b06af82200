/*
 * Shows the road design stakes as a line chart of design height against mileage. onViewCreated
 * stores the view binding and then calls initData. initData reads each stake from the
 * RoadDesignManager singleton into a chart entry, labels the point with the stake name and hands
 * the data to the bound LineChart.
 */
package com.garnovex.daldelin_road;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.stake.RoadDesignManager;

import app.road.binding.RoadVtcGraphBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Road design graph preview(fragment).
 */
public class RoadDesignChartFragment extends BaseBindingFragment<RoadVtcGraphBinding> {

    private RoadVtcGraphBinding binding;
    private LineChart chart;

    @Override
    @NonNull
    protected RoadVtcGraphBinding initViewBinding(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup container,
                                                  boolean attachToParent) {
        return RoadVtcGraphBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding has to be stored before initData runs, because initData draws through
        // binding.lineChart.
        binding = getBinding();

        initData();
    }

    private void initData() {
        // A single StakeCoordinate is reused: getStakeCoordinate refills it for each index, and
        // the values are copied into the Entry before the next call.
        StakeCoordinate stakePoint = new StakeCoordinate();

        // load mileage height pairs.
        int nCnt = RoadDesignManager.getInstance().getStakeCount();
        List<Entry> actions = new ArrayList<>();
        for(int i=0; i<nCnt; ++i) {
            RoadDesignManager.getInstance().getStakeCoordinate(i,stakePoint);
            // Mileage and height are narrowed to float for the chart. The stake name is attached
            // as entry data so the value formatter can read it back.
            actions.add(new Entry((float) stakePoint.getMileage(), (float) stakePoint.getHeight(), stakePoint.getName()));
        }

        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        LineDataSet bookSet = new LineDataSet(actions,getString(R.string.ToolsPanelDesignHigh));
        bookSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                // Each point is labelled with the stake name stored in its entry rather than with
                // its height value.
                return (String) entry.getData();
            }

        });

        // create a data object with the data sets
        LineData data = new LineData(bookSet);

        // set data
        binding.lineChart.setData(data);
        // The chart description text is turned off, and invalidate then redraws the chart with the
        // new data.
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.invalidate();
    }

}
