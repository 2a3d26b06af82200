package com.github.mikephil.charting.wchart;

import java.util.ArrayList;

import dataprovider.ChartDataProvider;

public interface i_2 extends ChartDataProvider {
    /**
     * Text entries, as f_2 items, exposed alongside the usual chart data.
     */
    ArrayList<f_2> getTextData();
}
