/*
 * Data-binding mapper for the app module that creates no bindings itself. Its tag index and layout
 * map are empty, so layout lookups give 0 and both getDataBinder overloads return null, leaving
 * real lookups to the twelve module mappers from collectDependencies. The only data it holds is
 * the table of binding-resource IDs and their names.
 */
package com.garnovex.main;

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
   * Empty, and SparseIntArray.get returns 0 for a missing key, so the "> 0" tag checks below never
   * pass.
   */
  private static final SparseIntArray viewTagIndex = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // The capacity of 12 matches the number of mappers added.
      final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
      result.add(new com.garnovex.depthsounderlibrary.DataBinderMapperImpl());
      result.add(new com.garnovex.gissurvey.DataBinderMapperImpl());
      result.add(new com.garnovex.pipeline.DataBinderMapperImpl());
      result.add(new com.garnovex.pnsurvey.DataBinderMapperImpl());
      result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
      result.add(new com.garnovex.daldelin_cad.DataBinderMapperImpl());
      result.add(new com.garnovex.daldelin_slam.DataBinderMapperImpl());
      result.add(new com.garnovex.bradelio.DataBinderMapperImpl());
      result.add(new com.garnovex.tserverapp.DataBinderMapperImpl());
      result.add(new com.renvalor.daldelin_general.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (viewTagIndex.get(layoutId) > 0) {
          Object tag = view.getTag();
          if (tag == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read.
      if (views == null || views.length == 0) {
          return null;
      }
      if (viewTagIndex.get(layoutId) > 0) {
          Object tag = views[0].getTag();
          if (tag == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
   return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Any other tag also gives 0, since layoutIds holds no entries.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown key. For example, 3 gives "model" and 9 gives
    // null.
    String tmpVal = BrIds.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Static holder classes are initialized on first access, so each table is only built when a
   * lookup first needs it.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
  private static class BrIds {
    static final SparseArray<String> brIds = new SparseArray<String>(9);
    static {
      brIds.put(0, "_all");
            brIds.put(1, "bul");
            brIds.put(2, "layoutGravity");
            brIds.put(3, "model");
            brIds.put(4, "speed");
            brIds.put(5, "surveyResult");
            brIds.put(6, "toolViewModel");
            brIds.put(7, "type");
            brIds.put(8, "viewModel");
    }
  }
}
