/*
 * Backing data for CommonDetailActivity: a list of ParameterItem rows edited as strings, an on/off
 * flag, and abstract hooks for loading, reading, writing and persisting values, which subclasses
 * implement.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class CommonDetailModel {

    protected WeakReference<CommonDetailActivity> activity;
    protected boolean checked;
    protected List<ParameterItem> items = new ArrayList<>();

    /**
     * initItems runs before initData, both inside this constructor and therefore before subclass
     * field initializers.
     */
    public CommonDetailModel(WeakReference<CommonDetailActivity> activity) {
        this.activity = activity;
        initItems();
        initData();
    }

    protected abstract void initData();

    protected abstract double getValue(int position);

    protected abstract void setValue(double value, int position);

    protected abstract  void updateItems();

    protected abstract void initItems();

    public List<ParameterItem> getItems() {
        return items;
    }

    public abstract void save();

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
