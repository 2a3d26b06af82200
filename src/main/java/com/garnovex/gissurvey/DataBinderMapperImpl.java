/*
 * Resolves data binding lookups for this module and passes other modules' lookups to the mappers
 * that collectDependencies returns. The layout table and the tag table are both empty, so this
 * module resolves no layout and no binding itself. Only the variable-name table has entries.
 */
package com.garnovex.gissurvey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get(id) gives the SparseIntArray default of 0 for every id, and neither
     * getDataBinder overload ever throws.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
        result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all" and id 1 gives "toolViewModel". SparseArray.get returns null for any
        // other id.
        return BrIdMap.brIdNames.get(localId);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int id) {
        // tagRequiredIds is empty, so this test is always false and the method returns null.
        if (tagRequiredIds.get(id) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        // layoutIds is empty, so every non-null tag also falls through to 0.
        final Integer localId = LayoutIdMap.layoutIds.get(tag);
        if (localId != null) {
            return localId;
        }
        return 0;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int id) {
        // With an empty tagRequiredIds, the third test is always true, so every call returns null.
        if (views == null || views.length == 0 || tagRequiredIds.get(id) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
    
    private static class BrIdMap {
        /**
         * The keys are binding variable ids and the values are their names, as read by
         * convertBrIdToString.
         */
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "toolViewModel");
        }
    }
    
    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
