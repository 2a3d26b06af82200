/*
 * Supplies this module's data-binding lookups and chains to three other mappers through
 * collectDependencies. Its own tables hold no layouts or tags, so it resolves no bindings itself
 * and only maps the binding variable ids 0 and 1 to names.
 */
package com.garnovex.pipeline;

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
   * Holds no entries, so get returns 0 for every layout id and the tag checks below never run.
   */
  private static final SparseIntArray LAYOUT_TAG_IDS = new SparseIntArray(0);

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Lists the library's base adapter mapper and two module mappers, so their layouts are
    // searched as well.
    final List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
    result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = LAYOUT_TAG_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_TAG_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.tagRequiredLayouts.get(tag);
    // Unknown tags map to 0, as null does above, because the tag table is empty.
    return tmpVal == null?0:tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  private static class BrIdNames {
    static final SparseArray<String> idToName = new SparseArray<>(2);

    static {

      idToName.put(0, "_all");
      idToName.put(1, "toolViewModel");
    }
  }

  private static class TagLayoutIds {
    static final HashMap<String, Integer> tagRequiredLayouts = new HashMap<>(0);
  }
}
