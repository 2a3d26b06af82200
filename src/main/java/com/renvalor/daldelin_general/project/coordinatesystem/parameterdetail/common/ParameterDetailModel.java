/*
 * Abstract holder of a parameter set: an ordered list of ParameterItem rows plus a loaded flag.
 * Subclasses load, build, save and convert the values.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common;

import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ParameterDetailModel {
    protected List<ParameterItem> items = new ArrayList<>();
    protected WeakReference<CommonDetailActivity> activityRef;
    protected boolean loaded;

    public ParameterDetailModel(WeakReference<CommonDetailActivity> activityRef) {
        this.activityRef = activityRef;
        // Both hooks run from this constructor, before any subclass field initializers, so they
        // can use only state set by this class or by the hooks themselves.
        loadParameters();
        buildItems();
    }

    public List<ParameterItem> getItems() {
        return items;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean value) {
        loaded = value;
    }

    protected abstract void loadParameters();

    protected abstract void buildItems();

    public abstract void saveParameters();

    protected abstract double readValue(int index);

    protected abstract void writeValue(double value, int index);

    protected abstract void refreshItems();
}
