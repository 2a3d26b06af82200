/*
 * Maps this module's data-binding layouts to binding classes for the AndroidX data binding
 * runtime. A layout resource id is first translated through layoutCodes into a local code, and the
 * view's tag must then match the expected layout tag before a binding is built. LayoutIdMap gives
 * the reverse lookup from tag to layout id, and BrIdNames gives the names of the bindable variable
 * ids. Layouts from other modules are resolved through the mappers that collectDependencies
 * returns.
 */
package com.garnovex.daldelin_cad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin_cad.databinding.FormEditBinding;
import com.garnovex.daldelin_cad.databinding.ItemCadHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_GRAPHIC_INFO = 1;

  private static final int LAYOUT_ITEM_CAD_HISTORY = 2;

  /**
   * Maps a layout resource id to a local code. SparseIntArray.get yields 0 for an unknown id, and
   * the binder methods treat 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.activity_graphic_info, LAYOUT_ACTIVITY_GRAPHIC_INFO);
    layoutCodes.put(R.layout.item_cad_history, LAYOUT_ITEM_CAD_HISTORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
    result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For a known layout, a tag other than the expected one throws IllegalArgumentException
      // instead of returning null. For example, "layout/item_cad_history_1" fails for
      // item_cad_history.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_GRAPHIC_INFO: {
          if("layout/activity_graphic_info_0".equals(tag)) {
            // The activity_graphic_info layout is bound with FormEditBinding.
            return new FormEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_graphic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CAD_HISTORY: {
          if("layout/item_cad_history_0".equals(tag)) {
            return new ItemCadHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cad_history is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from layoutCodes fall through to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // A null tag and an unknown tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 to 3.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Multi-view layouts are never bound here: once the tag check passes, the method returns null
    // for every layout id.
    return null;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Id 0 is "_all". Ids 1 to 3 name the bindable variables.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "model");
      brIdNames.put(2, "toolViewModel");
      brIdNames.put(3, "viewModel");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/activity_graphic_info_0", R.layout.activity_graphic_info);
      layoutIdsByTag.put("layout/item_cad_history_0", R.layout.item_cad_history);
    }
  }
}
