package com.garnovex.bradelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.databinding.ActivitySettingsUnitZxBindingImpl;
import com.garnovex.bradelio.databinding.ActivityTsBsCheckBindingImpl;
import com.garnovex.bradelio.databinding.FragmentLandDistanceOffsetBindingImpl;
import com.garnovex.bradelio.databinding.FragmentLandReferenceLineStakeoutSetBindingImpl;
import com.garnovex.bradelio.databinding.LandRemoteBindingImpl;
import com.garnovex.bradelio.databinding.LayoutTitleTsBindingImpl;
import com.garnovex.bradelio.databinding.TsParameterSettingBindingImpl;
import com.garnovex.bradelio.databinding.FragmentMonitorLimitSettingBindingImpl;
import com.garnovex.bradelio.databinding.FragmentMonitorLoopSettingBindingImpl;
import com.garnovex.bradelio.databinding.FragmentMonitorProjectSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the total-station module's data-binding layouts (the ones in this build) to their binding
 * classes; other layouts are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSETTINGSUNITZX = 1;

  private static final int LAYOUT_ACTIVITYTSBSCHECK = 2;

  private static final int LAYOUT_LAYOUTTITLETS = 3;

  private static final int LAYOUT_FRAGMENTTSSOFTWARECONFIG = 4;

  private static final int LAYOUT_FRAGMENTLANDDISTANCEOFFSET = 101;

  private static final int LAYOUT_FRAGMENTLANDREFERENCELINESTAKEOUTSET = 102;

  private static final int LAYOUT_FRAGMENTLANDREMOTE = 103;

  private static final int LAYOUT_FRAGMENTMONITORLIMITSETTING = 201;

  private static final int LAYOUT_FRAGMENTMONITORLOOPSETTING = 202;

  private static final int LAYOUT_FRAGMENTMONITORPROJECTSETTING = 203;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_unit_zx, LAYOUT_ACTIVITYSETTINGSUNITZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ts_bs_check, LAYOUT_ACTIVITYTSBSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_ts, LAYOUT_LAYOUTTITLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts_software_config, LAYOUT_FRAGMENTTSSOFTWARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_distance_offset, LAYOUT_FRAGMENTLANDDISTANCEOFFSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_reference_line_stakeout_set, LAYOUT_FRAGMENTLANDREFERENCELINESTAKEOUTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_remote, LAYOUT_FRAGMENTLANDREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_limit_setting, LAYOUT_FRAGMENTMONITORLIMITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_loop_setting, LAYOUT_FRAGMENTMONITORLOOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_project_setting, LAYOUT_FRAGMENTMONITORPROJECTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGSUNITZX: {
          if ("layout/activity_settings_unit_zx_0".equals(tag)) {
            return new ActivitySettingsUnitZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_unit_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTSBSCHECK: {
          if ("layout/activity_ts_bs_check_0".equals(tag)) {
            return new ActivityTsBsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ts_bs_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLETS: {
          if ("layout/layout_title_ts_0".equals(tag)) {
            return new LayoutTitleTsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_ts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTSSOFTWARECONFIG: {
          if ("layout/fragment_ts_software_config_0".equals(tag)) {
            return new TsParameterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ts_software_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDDISTANCEOFFSET: {
          if ("layout/fragment_land_distance_offset_0".equals(tag)) {
            return new FragmentLandDistanceOffsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_distance_offset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDREFERENCELINESTAKEOUTSET: {
          if ("layout/fragment_land_reference_line_stakeout_set_0".equals(tag)) {
            return new FragmentLandReferenceLineStakeoutSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_reference_line_stakeout_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDREMOTE: {
          if ("layout/fragment_land_remote_0".equals(tag)) {
            return new LandRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORLIMITSETTING: {
          if ("layout/fragment_monitor_limit_setting_0".equals(tag)) {
            return new FragmentMonitorLimitSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_limit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORLOOPSETTING: {
          if ("layout/fragment_monitor_loop_setting_0".equals(tag)) {
            return new FragmentMonitorLoopSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_loop_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORPROJECTSETTING: {
          if ("layout/fragment_monitor_project_setting_0".equals(tag)) {
            return new FragmentMonitorProjectSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_project_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
    result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "gravity");
      sKeys.put(2, "model");
      sKeys.put(3, "panelState");
      sKeys.put(4, "stateIdle");
      sKeys.put(5, "toolViewModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "zxViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_settings_unit_zx_0", R.layout.activity_settings_unit_zx);
      sKeys.put("layout/activity_ts_bs_check_0", R.layout.activity_ts_bs_check);
      sKeys.put("layout/layout_title_ts_0", R.layout.layout_title_ts);
      sKeys.put("layout/fragment_ts_software_config_0", R.layout.fragment_ts_software_config);
      sKeys.put("layout/fragment_land_distance_offset_0", R.layout.fragment_land_distance_offset);
      sKeys.put("layout/fragment_land_reference_line_stakeout_set_0", R.layout.fragment_land_reference_line_stakeout_set);
      sKeys.put("layout/fragment_land_remote_0", R.layout.fragment_land_remote);
      sKeys.put("layout/fragment_monitor_limit_setting_0", R.layout.fragment_monitor_limit_setting);
      sKeys.put("layout/fragment_monitor_loop_setting_0", R.layout.fragment_monitor_loop_setting);
      sKeys.put("layout/fragment_monitor_project_setting_0", R.layout.fragment_monitor_project_setting);
    }
  }
}
