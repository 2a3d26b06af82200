/*
 * Maps data-binding ids and layout tags for this module, which registers no layouts of its own.
 * Both getDataBinder forms return null. They throw only when tagLayoutIds holds the tag id and the
 * view has no tag, and since that array starts empty and nothing adds to it, the check never
 * fires. getLayoutId looks tags up in an empty map, so it always gives 0. collectDependencies
 * returns three mappers from other modules and libraries.
 */
package com.garnovex.daldelin_slam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
    result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0 or 1.
    return BrIdStrings.values.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View view, int tagId) {
    if(tagLayoutIds.get(tagId)>0) {
      if(view.getTag() == null) {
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
    Integer tmpVal = LayoutIds.ids.get(tag);
    // An unknown tag maps to 0 instead of a null Integer, which would throw when unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View[] views, int tagId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagLayoutIds.get(tagId)>0) {
      if(views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    private static class BrIdStrings {
        static final SparseArray<String> values = new SparseArray<String>(2);
        static {
            values.put(0, "_all");
            values.put(1, "toolViewModel");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }
}
