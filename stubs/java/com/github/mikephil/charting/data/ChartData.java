// Stand-in for MPAndroidChart 3.1 (not served by any registry): the data sets one chart shows, with their
// common x/y range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    /**
     * Unlike MPAndroidChart, these constructors don't compute the sets' minimum and maximum; that
     * happens only once notifyDataChanged runs, as Chart.setData does.
     */
    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>();
        for (T d : dataSets) mDataSets.add(d);
    }

    public ChartData(List<T> sets) {
        mDataSets = sets;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }
    /**
     * The set is only appended here, while MPAndroidChart also updates the data's cached ranges
     * from the new set.
     */
    public void addDataSet(T d) { mDataSets.add(d); }
    public boolean removeDataSet(T d) { return mDataSets.remove(d); }
    public void clearValues() { mDataSets.clear(); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void notifyDataChanged() {
        for (T set : mDataSets) set.calcMinMax();
    }

    public float getYMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.min(v, s.getYMin()); return v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.max(v, s.getYMax()); return v; }
    public float getXMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.min(v, s.getXMin()); return v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.max(v, s.getXMax()); return v; }

    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) s.setValueFormatter(f); }
    public void setValueTextColor(int color) { for (T s : mDataSets) s.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T s : mDataSets) s.setValueTextSize(size); }
    public void setDrawValues(boolean enabled) { for (T s : mDataSets) s.setDrawValues(enabled); }
}
