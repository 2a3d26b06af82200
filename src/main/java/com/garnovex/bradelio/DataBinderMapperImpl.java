package com.garnovex.bradelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.databinding.WireSurveyResultBinding;
import com.garnovex.bradelio.databinding.ActivitySettingsUnitZxBindingImpl;
import com.garnovex.bradelio.databinding.ActivityTsBsCheckBindingImpl;
import com.garnovex.bradelio.databinding.ActivityAccessibilityListBindingImpl;
import com.garnovex.bradelio.databinding.ActivitySettingBubbleZxBindingImpl;
import com.garnovex.bradelio.databinding.ActivitySettingCorrectPlusZxBindingImpl;
import com.garnovex.bradelio.databinding.ActivitySettingCorrectViewBindingImpl;
import com.garnovex.bradelio.databinding.ActivitySettingsPerformAtrCalibrationBindingImpl;
import com.garnovex.bradelio.databinding.ActivitySettingsSoftRegisterBindingImpl;
import com.garnovex.bradelio.databinding.AutomaticTargetPredictSettingBindingImpl;
import com.garnovex.bradelio.databinding.DistanceParameterBindingImpl;
import com.garnovex.bradelio.databinding.FragmentSettingGridFactorBindingImpl;
import com.garnovex.bradelio.databinding.JoystickDialogBindingImpl;
import com.garnovex.bradelio.databinding.SettingCalibrationResultsBindingImpl;
import com.garnovex.bradelio.databinding.SettingCorrectGroupBindingImpl;
import com.garnovex.bradelio.databinding.SettingPatternsAndGoalBindingImpl;
import com.garnovex.bradelio.databinding.SettingsAngleZxBindingImpl;
import com.garnovex.bradelio.databinding.SettingsCalibrationListBindingImpl;
import com.garnovex.bradelio.databinding.TemperatureAirPressureSettingBindingImpl;
import com.garnovex.bradelio.databinding.SettingCorrectGroupBinding2Impl;
import com.garnovex.bradelio.databinding.FragmentLandDistanceOffsetBindingImpl;
import com.garnovex.bradelio.databinding.FragmentLandReferenceLineStakeoutSetBindingImpl;
import com.garnovex.bradelio.databinding.LandRemoteBindingImpl;
import com.garnovex.bradelio.databinding.SurveyProgressBinding;
import com.garnovex.bradelio.databinding.LayoutTitleTsBindingImpl;
import com.garnovex.bradelio.databinding.TsParameterSettingBindingImpl;
import com.garnovex.bradelio.databinding.FragmentMonitorLimitSettingBindingImpl;
import com.garnovex.bradelio.databinding.FragmentMonitorLoopSettingBindingImpl;
import com.garnovex.bradelio.databinding.LoopMeasureBinding;
import com.garnovex.bradelio.databinding.FragmentMonitorProjectSettingBindingImpl;
import com.garnovex.bradelio.databinding.ApfSearchBinding;
import com.garnovex.bradelio.databinding.AprWindowSettingBinding;
import com.garnovex.bradelio.databinding.BallBarBinding;
import com.garnovex.bradelio.databinding.ClosureErrorBinding;
import com.garnovex.bradelio.databinding.DialogCloseBinding;
import com.garnovex.bradelio.databinding.DialogMessageBinding;
import com.garnovex.bradelio.databinding.EffectiveDistanceBindingImpl;
import com.garnovex.bradelio.databinding.FrameLayoutBinding;
import com.garnovex.bradelio.databinding.HAngleInputBinding;
import com.garnovex.bradelio.databinding.PathCalculationBinding;
import com.garnovex.bradelio.databinding.PointCalcPanelBinding;
import com.garnovex.bradelio.databinding.RegisterBinding;
import com.garnovex.bradelio.databinding.ScrollSettingBinding;
import com.garnovex.bradelio.databinding.SelectPointLayoutBinding;
import com.garnovex.bradelio.databinding.TextImageBinding;
import com.garnovex.bradelio.databinding.MeasureInfoBinding;
import com.garnovex.bradelio.databinding.PrecisionSettingBindingImpl;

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

  private static final int LAYOUT_ACTIVITYSETTINGSACCESSIBILITYLISTZX = 5;

  private static final int LAYOUT_ACTIVITYSETTINGBUBBLEZX = 6;

  private static final int LAYOUT_ACTIVITYSETTINGCORRECTPLUSZX = 7;

  private static final int LAYOUT_ACTIVITYSETTINGCORRECTVIEWZX = 8;

  private static final int LAYOUT_ACTIVITYSETTINGSPERFORMATRCALIBRATION = 9;

  private static final int LAYOUT_ACTIVITYSETTINGSSOFTREGISTERZX = 10;

  private static final int LAYOUT_FRAGMENTSETTINGAUTOMATICTARGETPREDICT = 11;

  private static final int LAYOUT_FRAGMENTSETTINGDISTANCEPARAMETERZX = 12;

  private static final int LAYOUT_FRAGMENTSETTINGGRIDFACTORZX = 13;

  private static final int LAYOUT_DIALOGTSJOYSTICK = 14;

  private static final int LAYOUT_ACTIVITYSETTINGCALIBRATIONRESULTSZX = 15;

  private static final int LAYOUT_FRAGMENTSETTINGCORRECTGROUP = 16;

  private static final int LAYOUT_FRAGMENTSETTINGPATTERNSANDGOALZX = 17;

  private static final int LAYOUT_ACTIVITYSETTINGSANGLEZX = 18;

  private static final int LAYOUT_ACTIVITYSETTINGSCALIBRATIONLISTZX = 19;

  private static final int LAYOUT_FRAGMENTSETTINGTEMPERATUREAIRPRESSUREZX = 20;

  private static final int LAYOUT_FRAGMENTSETTINGCORRECTGROUPZX = 21;

  private static final int LAYOUT_FRAGMENTLANDDISTANCEOFFSET = 101;

  private static final int LAYOUT_FRAGMENTLANDREFERENCELINESTAKEOUTSET = 102;

  private static final int LAYOUT_FRAGMENTLANDREMOTE = 103;

  private static final int LAYOUT_FRAGMENTLANDGRIDSCANSURVEYSCAN = 104;

  private static final int LAYOUT_FRAGMENTSETTINGAUTOMATICAPF = 301;

  private static final int LAYOUT_FRAGMENTSETTINGAUTOMATICAPR = 302;

  private static final int LAYOUT_VIEWZXEBUBBLEADJUST = 303;

  private static final int LAYOUT_FRAGMENTLANDWIRELIMITSETTING = 304;

  private static final int LAYOUT_FRAGMENTBLANKMASK = 305;

  private static final int LAYOUT_DIALOGTSCOMMONTIP = 306;

  private static final int LAYOUT_ACTIVITYSETTINGAUTOMATIC = 307;

  private static final int LAYOUT_DIALOGTSACTION = 308;

  private static final int LAYOUT_DIALOGTOTALSTATIONRESETAZIMUTH = 309;

  private static final int LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTPAR = 310;

  private static final int LAYOUT_FRAGMENTPORTAITREFERENCEARCSTAKEOUTPAR = 311;

  private static final int LAYOUT_ACTIVITYSETTINGSREGISTERZX = 312;

  private static final int LAYOUT_ACTIVITYSETTINGAPFWINDOWRANGE = 313;

  private static final int LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTSET = 314;

  private static final int LAYOUT_LAYOUTNUMBERINPUTBAR = 316;

  private static final int LAYOUT_FRAGMENTLANDWIREINFO = 317;

  private static final int LAYOUT_PRECISIONSETTING = 318;

  private static final int LAYOUT_FRAGMENTLANDWIRESURVEY = 330;

  private static final int LAYOUT_FRAGMENTMONITORLIMITSETTING = 201;

  private static final int LAYOUT_FRAGMENTMONITORLOOPSETTING = 202;

  private static final int LAYOUT_FRAGMENTMONITORPROJECTSETTING = 203;

  private static final int LAYOUT_FRAGMENTMONITORAUTOCOLLECT = 204;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_unit_zx, LAYOUT_ACTIVITYSETTINGSUNITZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ts_bs_check, LAYOUT_ACTIVITYTSBSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_ts, LAYOUT_LAYOUTTITLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts_software_config, LAYOUT_FRAGMENTTSSOFTWARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_accessibility_list_zx, LAYOUT_ACTIVITYSETTINGSACCESSIBILITYLISTZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_bubble_zx, LAYOUT_ACTIVITYSETTINGBUBBLEZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_correct_plus_zx, LAYOUT_ACTIVITYSETTINGCORRECTPLUSZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_correct_view_zx, LAYOUT_ACTIVITYSETTINGCORRECTVIEWZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_perform_atr_calibration, LAYOUT_ACTIVITYSETTINGSPERFORMATRCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_soft_register_zx, LAYOUT_ACTIVITYSETTINGSSOFTREGISTERZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_automatic_target_predict, LAYOUT_FRAGMENTSETTINGAUTOMATICTARGETPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_distance_parameter_zx, LAYOUT_FRAGMENTSETTINGDISTANCEPARAMETERZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_grid_factor_zx, LAYOUT_FRAGMENTSETTINGGRIDFACTORZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ts_joystick, LAYOUT_DIALOGTSJOYSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_calibration_results_zx, LAYOUT_ACTIVITYSETTINGCALIBRATIONRESULTSZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_correct_group, LAYOUT_FRAGMENTSETTINGCORRECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_patterns_and_goal_zx, LAYOUT_FRAGMENTSETTINGPATTERNSANDGOALZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_angle_zx, LAYOUT_ACTIVITYSETTINGSANGLEZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_calibration_list_zx, LAYOUT_ACTIVITYSETTINGSCALIBRATIONLISTZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_temperature_air_pressure_zx, LAYOUT_FRAGMENTSETTINGTEMPERATUREAIRPRESSUREZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_correct_group_zx, LAYOUT_FRAGMENTSETTINGCORRECTGROUPZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_distance_offset, LAYOUT_FRAGMENTLANDDISTANCEOFFSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_reference_line_stakeout_set, LAYOUT_FRAGMENTLANDREFERENCELINESTAKEOUTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_remote, LAYOUT_FRAGMENTLANDREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_grid_scan_survey_scan, LAYOUT_FRAGMENTLANDGRIDSCANSURVEYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_limit_setting, LAYOUT_FRAGMENTMONITORLIMITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_loop_setting, LAYOUT_FRAGMENTMONITORLOOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_auto_collect, LAYOUT_FRAGMENTMONITORAUTOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_project_setting, LAYOUT_FRAGMENTMONITORPROJECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_automatic_apf, LAYOUT_FRAGMENTSETTINGAUTOMATICAPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_automatic_apr, LAYOUT_FRAGMENTSETTINGAUTOMATICAPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zx_ebubble_adjust, LAYOUT_VIEWZXEBUBBLEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_wire_limit_setting, LAYOUT_FRAGMENTLANDWIRELIMITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_mask, LAYOUT_FRAGMENTBLANKMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ts_common_tip, LAYOUT_DIALOGTSCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_automatic, LAYOUT_ACTIVITYSETTINGAUTOMATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ts_action, LAYOUT_DIALOGTSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_total_station_reset_azimuth, LAYOUT_DIALOGTOTALSTATIONRESETAZIMUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_reference_arc_stakeout_par, LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portait_reference_arc_stakeout_par, LAYOUT_FRAGMENTPORTAITREFERENCEARCSTAKEOUTPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_register_zx, LAYOUT_ACTIVITYSETTINGSREGISTERZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_apf_window_range, LAYOUT_ACTIVITYSETTINGAPFWINDOWRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_reference_arc_stakeout_set, LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_number_input_bar, LAYOUT_LAYOUTNUMBERINPUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_wire_info, LAYOUT_FRAGMENTLANDWIREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precision_setting, LAYOUT_PRECISIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_wire_survey, LAYOUT_FRAGMENTLANDWIRESURVEY);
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
        case  LAYOUT_ACTIVITYSETTINGSACCESSIBILITYLISTZX: {
          if ("layout/activity_settings_accessibility_list_zx_0".equals(tag)) {
            return new ActivityAccessibilityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_accessibility_list_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGBUBBLEZX: {
          if ("layout/activity_setting_bubble_zx_0".equals(tag)) {
            return new ActivitySettingBubbleZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_bubble_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCORRECTPLUSZX: {
          if ("layout/activity_setting_correct_plus_zx_0".equals(tag)) {
            return new ActivitySettingCorrectPlusZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_correct_plus_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCORRECTVIEWZX: {
          if ("layout/activity_setting_correct_view_zx_0".equals(tag)) {
            return new ActivitySettingCorrectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_correct_view_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPERFORMATRCALIBRATION: {
          if ("layout/activity_settings_perform_atr_calibration_0".equals(tag)) {
            return new ActivitySettingsPerformAtrCalibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_perform_atr_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSSOFTREGISTERZX: {
          if ("layout/activity_settings_soft_register_zx_0".equals(tag)) {
            return new ActivitySettingsSoftRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_soft_register_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGAUTOMATICTARGETPREDICT: {
          if ("layout/fragment_setting_automatic_target_predict_0".equals(tag)) {
            return new AutomaticTargetPredictSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_automatic_target_predict is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGDISTANCEPARAMETERZX: {
          if ("layout/fragment_setting_distance_parameter_zx_0".equals(tag)) {
            return new DistanceParameterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_distance_parameter_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGGRIDFACTORZX: {
          if ("layout/fragment_setting_grid_factor_zx_0".equals(tag)) {
            return new FragmentSettingGridFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_grid_factor_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTSJOYSTICK: {
          if ("layout/dialog_ts_joystick_0".equals(tag)) {
            return new JoystickDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ts_joystick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCALIBRATIONRESULTSZX: {
          if ("layout/activity_setting_calibration_results_zx_0".equals(tag)) {
            return new SettingCalibrationResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_calibration_results_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCORRECTGROUP: {
          if ("layout/fragment_setting_correct_group_0".equals(tag)) {
            return new SettingCorrectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_correct_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPATTERNSANDGOALZX: {
          if ("layout/fragment_setting_patterns_and_goal_zx_0".equals(tag)) {
            return new SettingPatternsAndGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_patterns_and_goal_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSANGLEZX: {
          if ("layout/activity_settings_angle_zx_0".equals(tag)) {
            return new SettingsAngleZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_angle_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCALIBRATIONLISTZX: {
          if ("layout/activity_settings_calibration_list_zx_0".equals(tag)) {
            return new SettingsCalibrationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_calibration_list_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGTEMPERATUREAIRPRESSUREZX: {
          if ("layout/fragment_setting_temperature_air_pressure_zx_0".equals(tag)) {
            return new TemperatureAirPressureSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_temperature_air_pressure_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCORRECTGROUPZX: {
          if ("layout/fragment_setting_correct_group_zx_0".equals(tag)) {
            return new SettingCorrectGroupBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_correct_group_zx is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTLANDGRIDSCANSURVEYSCAN: {
          if ("layout/fragment_land_grid_scan_survey_scan_0".equals(tag)) {
            return new SurveyProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_grid_scan_survey_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORLIMITSETTING: {
          if ("layout/fragment_monitor_limit_setting_0".equals(tag)) {
            return new FragmentMonitorLimitSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_limit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORAUTOCOLLECT: {
          if ("layout/fragment_monitor_auto_collect_0".equals(tag)) {
            return new LoopMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_auto_collect is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTSETTINGAUTOMATICAPF: {
          if ("layout/fragment_setting_automatic_apf_0".equals(tag)) {
            return new ApfSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_automatic_apf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGAUTOMATICAPR: {
          if ("layout/fragment_setting_automatic_apr_0".equals(tag)) {
            return new AprWindowSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_automatic_apr is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZXEBUBBLEADJUST: {
          if ("layout/view_zx_ebubble_adjust_0".equals(tag)) {
            return new BallBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zx_ebubble_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDWIRELIMITSETTING: {
          if ("layout/fragment_land_wire_limit_setting_0".equals(tag)) {
            return new ClosureErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_wire_limit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANKMASK: {
          if ("layout/fragment_blank_mask_0".equals(tag)) {
            return new DialogCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTSCOMMONTIP: {
          if ("layout/dialog_ts_common_tip_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ts_common_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAUTOMATIC: {
          if ("layout/activity_setting_automatic_0".equals(tag)) {
            return new EffectiveDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_automatic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTSACTION: {
          if ("layout/dialog_ts_action_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ts_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOTALSTATIONRESETAZIMUTH: {
          if ("layout/dialog_total_station_reset_azimuth_0".equals(tag)) {
            return new HAngleInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_total_station_reset_azimuth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTPAR: {
          if ("layout/fragment_land_reference_arc_stakeout_par_0".equals(tag)) {
            return new PathCalculationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_reference_arc_stakeout_par is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTAITREFERENCEARCSTAKEOUTPAR: {
          if ("layout/fragment_portait_reference_arc_stakeout_par_0".equals(tag)) {
            return new PointCalcPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portait_reference_arc_stakeout_par is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSREGISTERZX: {
          if ("layout/activity_settings_register_zx_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_register_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAPFWINDOWRANGE: {
          if ("layout/activity_setting_apf_window_range_0".equals(tag)) {
            return new ScrollSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_apf_window_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTSET: {
          if ("layout/fragment_land_reference_arc_stakeout_set_0".equals(tag)) {
            return new SelectPointLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_reference_arc_stakeout_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDWIREINFO: {
          if ("layout/fragment_land_wire_info_0".equals(tag)) {
            return new MeasureInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_wire_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECISIONSETTING: {
          if ("layout/precision_setting_0".equals(tag)) {
            return new PrecisionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for precision_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDWIRESURVEY: {
          if ("layout/fragment_land_wire_survey_0".equals(tag)) {
            return new WireSurveyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_wire_survey is invalid. Received: " + tag);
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
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNUMBERINPUTBAR: {
          if ("layout/layout_number_input_bar_0".equals(tag)) {
            return new TextImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_number_input_bar is invalid. Received: " + tag);
        }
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      sKeys.put("layout/activity_settings_unit_zx_0", R.layout.activity_settings_unit_zx);
      sKeys.put("layout/activity_ts_bs_check_0", R.layout.activity_ts_bs_check);
      sKeys.put("layout/layout_title_ts_0", R.layout.layout_title_ts);
      sKeys.put("layout/fragment_ts_software_config_0", R.layout.fragment_ts_software_config);
      sKeys.put("layout/activity_settings_accessibility_list_zx_0", R.layout.activity_settings_accessibility_list_zx);
      sKeys.put("layout/activity_setting_bubble_zx_0", R.layout.activity_setting_bubble_zx);
      sKeys.put("layout/activity_setting_correct_plus_zx_0", R.layout.activity_setting_correct_plus_zx);
      sKeys.put("layout/activity_setting_correct_view_zx_0", R.layout.activity_setting_correct_view_zx);
      sKeys.put("layout/activity_settings_perform_atr_calibration_0", R.layout.activity_settings_perform_atr_calibration);
      sKeys.put("layout/activity_settings_soft_register_zx_0", R.layout.activity_settings_soft_register_zx);
      sKeys.put("layout/fragment_setting_automatic_target_predict_0", R.layout.fragment_setting_automatic_target_predict);
      sKeys.put("layout/fragment_setting_distance_parameter_zx_0", R.layout.fragment_setting_distance_parameter_zx);
      sKeys.put("layout/fragment_setting_grid_factor_zx_0", R.layout.fragment_setting_grid_factor_zx);
      sKeys.put("layout/dialog_ts_joystick_0", R.layout.dialog_ts_joystick);
      sKeys.put("layout/activity_setting_calibration_results_zx_0", R.layout.activity_setting_calibration_results_zx);
      sKeys.put("layout/fragment_setting_correct_group_0", R.layout.fragment_setting_correct_group);
      sKeys.put("layout/fragment_setting_patterns_and_goal_zx_0", R.layout.fragment_setting_patterns_and_goal_zx);
      sKeys.put("layout/activity_settings_angle_zx_0", R.layout.activity_settings_angle_zx);
      sKeys.put("layout/activity_settings_calibration_list_zx_0", R.layout.activity_settings_calibration_list_zx);
      sKeys.put("layout/fragment_setting_temperature_air_pressure_zx_0", R.layout.fragment_setting_temperature_air_pressure_zx);
      sKeys.put("layout/fragment_setting_correct_group_zx_0", R.layout.fragment_setting_correct_group_zx);
      sKeys.put("layout/fragment_land_distance_offset_0", R.layout.fragment_land_distance_offset);
      sKeys.put("layout/fragment_land_reference_line_stakeout_set_0", R.layout.fragment_land_reference_line_stakeout_set);
      sKeys.put("layout/fragment_land_remote_0", R.layout.fragment_land_remote);
      sKeys.put("layout/fragment_land_grid_scan_survey_scan_0", R.layout.fragment_land_grid_scan_survey_scan);
      sKeys.put("layout/fragment_monitor_limit_setting_0", R.layout.fragment_monitor_limit_setting);
      sKeys.put("layout/fragment_monitor_loop_setting_0", R.layout.fragment_monitor_loop_setting);
      sKeys.put("layout/fragment_monitor_auto_collect_0", R.layout.fragment_monitor_auto_collect);
      sKeys.put("layout/fragment_monitor_project_setting_0", R.layout.fragment_monitor_project_setting);
      sKeys.put("layout/fragment_setting_automatic_apf_0", R.layout.fragment_setting_automatic_apf);
      sKeys.put("layout/fragment_setting_automatic_apr_0", R.layout.fragment_setting_automatic_apr);
      sKeys.put("layout/view_zx_ebubble_adjust_0", R.layout.view_zx_ebubble_adjust);
      sKeys.put("layout/fragment_land_wire_limit_setting_0", R.layout.fragment_land_wire_limit_setting);
      sKeys.put("layout/fragment_blank_mask_0", R.layout.fragment_blank_mask);
      sKeys.put("layout/dialog_ts_common_tip_0", R.layout.dialog_ts_common_tip);
      sKeys.put("layout/activity_setting_automatic_0", R.layout.activity_setting_automatic);
      sKeys.put("layout/dialog_ts_action_0", R.layout.dialog_ts_action);
      sKeys.put("layout/dialog_total_station_reset_azimuth_0", R.layout.dialog_total_station_reset_azimuth);
      sKeys.put("layout/fragment_land_reference_arc_stakeout_par_0", R.layout.fragment_land_reference_arc_stakeout_par);
      sKeys.put("layout/fragment_portait_reference_arc_stakeout_par_0", R.layout.fragment_portait_reference_arc_stakeout_par);
      sKeys.put("layout/activity_settings_register_zx_0", R.layout.activity_settings_register_zx);
      sKeys.put("layout/activity_setting_apf_window_range_0", R.layout.activity_setting_apf_window_range);
      sKeys.put("layout/fragment_land_reference_arc_stakeout_set_0", R.layout.fragment_land_reference_arc_stakeout_set);
      sKeys.put("layout/layout_number_input_bar_0", R.layout.layout_number_input_bar);
      sKeys.put("layout/fragment_land_wire_info_0", R.layout.fragment_land_wire_info);
      sKeys.put("layout/precision_setting_0", R.layout.precision_setting);
      sKeys.put("layout/fragment_land_wire_survey_0", R.layout.fragment_land_wire_survey);
    }
  }
}
