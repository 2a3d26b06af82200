package com.github.mikephil.charting.wchart;

import java.util.ArrayList;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public interface TextDataProvider extends LineDataProvider {
    /**
     * Text entries, as TextEntry items, exposed alongside the usual chart data.
     */
    ArrayList<TextEntry> getTextData();
}
