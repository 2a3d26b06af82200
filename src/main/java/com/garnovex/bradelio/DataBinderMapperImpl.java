/*
 * Resolves a layout resource id to the binding class for its inflated view in two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id into a private LAYOUT_* number. Then a switch on
 * that number checks the root view's tag before constructing the binding. One overload takes a
 * single root view and the other an array of roots, and each switch covers its own layouts, so a
 * layout the lookup knows but the called overload's switch lacks yields null. getLayoutId and
 * convertBrIdToString answer the reverse questions from two nested tables filled in static
 * initializers. A new layout needs a constant, an entry in both layout tables and a case in the
 * right switch.
 */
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
import com.garnovex.bradelio.databinding.JoystickDialogBindingImpl;
import com.garnovex.bradelio.databinding.SettingCalibrationResultsBindingImpl;
import com.garnovex.bradelio.databinding.SettingCorrectGroupBindingImpl;
import com.garnovex.bradelio.databinding.SettingPatternsAndGoalBindingImpl;
import com.garnovex.bradelio.databinding.SettingsAngleZxBindingImpl;
import com.garnovex.bradelio.databinding.SettingsCalibrationListBindingImpl;
import com.garnovex.bradelio.databinding.SettingCorrectGroupBinding2Impl;
import com.garnovex.bradelio.databinding.FragmentLandDistanceOffsetBindingImpl;
import com.garnovex.bradelio.databinding.LandRoundLineBindingImpl;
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
import com.garnovex.bradelio.databinding.BradeLioSettingBinding;
import com.garnovex.bradelio.databinding.BradeLioToolBinding2;
import com.garnovex.bradelio.databinding.BubbleAdjustBinding;
import com.garnovex.bradelio.databinding.CalibrationSettingsBinding;
import com.garnovex.bradelio.databinding.CompensateBindingImpl;
import com.garnovex.bradelio.databinding.CompensateBubbleBinding;
import com.garnovex.bradelio.databinding.ContainUnitListBinding;
import com.garnovex.bradelio.databinding.CooperationConstantsBinding;
import com.garnovex.bradelio.databinding.ErrorCheckBinding;
import com.garnovex.bradelio.databinding.InstSettingBinding;
import com.garnovex.bradelio.databinding.InstrumentStatusBinding;
import com.garnovex.bradelio.databinding.JoystickControlBinding;
import com.garnovex.bradelio.databinding.LanguageBinding;
import com.garnovex.bradelio.databinding.ModelParamsBinding;
import com.garnovex.bradelio.databinding.NavStatusBindingImpl;
import com.garnovex.bradelio.databinding.PrismFilterBinding;
import com.garnovex.bradelio.databinding.PrismFilterBindingImpl;
import com.garnovex.bradelio.databinding.ProjectAddBinding;
import com.garnovex.bradelio.databinding.RepeatMeasureBinding;
import com.garnovex.bradelio.databinding.ScrollContainerBinding;
import com.garnovex.bradelio.databinding.SettingsBindingImpl;
import com.garnovex.bradelio.databinding.SettingsPanelBinding;
import com.garnovex.bradelio.databinding.SettingsToleranceBinding;
import com.garnovex.bradelio.databinding.SpeedControlBinding;
import com.garnovex.bradelio.databinding.StepGuideBinding;
import com.garnovex.bradelio.databinding.SurveyErrorCheckBinding;
import com.garnovex.bradelio.databinding.TpEnvironmentBinding;
import com.garnovex.bradelio.databinding.TsStationMainBinding;
import com.garnovex.bradelio.databinding.WaitTimeSettingBinding;
import com.garnovex.bradelio.databinding.LoopSettingBinding;
import com.garnovex.bradelio.databinding.BradeLioMapBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the total-station module's data-binding layouts (the ones in this build) to their binding
 * classes; other layouts are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUT_* values are keys used only inside this class. They must be positive, because
   * SparseIntArray.get returns 0 for an absent key and 0 means "not ours". They must also be
   * distinct, because a duplicate case label in a switch does not compile. Here they run 1–21,
   * then in blocks starting at 101, 201, 301 and 401.
   */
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

  /**
   * The declaration order carries no meaning; only the value matters. This is why 431 can sit
   * between 101 and 102.
   */
  private static final int LAYOUT_FRAGMENTLANDDISTANCEOFFSET = 101;

  private static final int LAYOUT_FRAGMENTLANDROUNDLINE = 431;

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

  /**
   * layout_number_input_bar is bound only by the View[] overload. Through the single-view overload
   * it yields null.
   */
  private static final int LAYOUT_LAYOUTNUMBERINPUTBAR = 316;

  private static final int LAYOUT_FRAGMENTLANDWIREINFO = 317;

  private static final int LAYOUT_PRECISIONSETTING = 318;

  private static final int LAYOUT_FRAGMENTEDMSETTING = 401;

  private static final int LAYOUT_BRADELIOTOOL2 = 402;

  private static final int LAYOUT_FRAGMENTELECTRONICBUBBLES = 403;

  private static final int LAYOUT_CALIBRATIONSETTINGS = 404;

  private static final int LAYOUT_COMPENSATE = 405;

  private static final int LAYOUT_COMPENSATEBUBBLE = 406;

  private static final int LAYOUT_CONTAINUNITLIST = 407;

  private static final int LAYOUT_COOPERATIONCONSTANTS = 408;

  private static final int LAYOUT_ERRORCHECK = 409;

  private static final int LAYOUT_INSTSETTING = 410;

  /**
   * instrument_status is bound only by the View[] overload. Through the single-view overload it
   * yields null.
   */
  private static final int LAYOUT_INSTRUMENTSTATUS = 411;

  private static final int LAYOUT_JOYSTICKCONTROL = 412;

  private static final int LAYOUT_LANGUAGE = 413;


  /**
   * nav_status is bound only by the View[] overload. Through the single-view overload it yields
   * null.
   */
  private static final int LAYOUT_NAVSTATUS = 415;

  private static final int LAYOUT_PRISMFILTER = 416;

  private static final int LAYOUT_FRAGMENTATRSETTING = 417;

  private static final int LAYOUT_PROJECTADD = 418;

  private static final int LAYOUT_REPEATMEASURE = 419;

  private static final int LAYOUT_SCROLLCONTAINER = 420;

  private static final int LAYOUT_SETTINGS = 421;

  private static final int LAYOUT_SETTINGSPANEL = 422;

  private static final int LAYOUT_SETTINGSTOLERANCE = 423;

  private static final int LAYOUT_SPEEDCONTROL = 424;

  private static final int LAYOUT_STEPGUIDE = 425;

  private static final int LAYOUT_SURVEYERRORCHECK = 426;


  private static final int LAYOUT_TSSTATIONMAIN = 428;

  private static final int LAYOUT_WAITTIMESETTING = 429;
  /**
   * 330 is declared among the 4xx values. Only its uniqueness matters, not where it sits.
   */
  private static final int LAYOUT_FRAGMENTLANDWIRESURVEY = 330;

  private static final int LAYOUT_FRAGMENTMONITORLEARNING = 430;

  private static final int LAYOUT_BRADELIOMAP = 432;

  /**
   * The 201–204 block is declared last but is looked up by value like the others. 204 belongs to
   * fragment_monitor_auto_collect, whose case builds LoopMeasureBinding.
   */
  private static final int LAYOUT_FRAGMENTMONITORLIMITSETTING = 201;

  private static final int LAYOUT_FRAGMENTMONITORLOOPSETTING = 202;

  private static final int LAYOUT_FRAGMENTMONITORPROJECTSETTING = 203;

  private static final int LAYOUT_FRAGMENTMONITORAUTOCOLLECT = 204;

  /**
   * 77 is only the starting capacity and matches the 77 puts below. Further puts grow the array
   * rather than fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Keys are R.layout ids and values are LAYOUT_* numbers. Lookups go by key, so the order of
    // these puts is free. For example, R.layout.compensate maps to 405.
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
    // fragment_land_round_line maps to 431, so getDataBinder enters the case that builds
    // LandRoundLineBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_round_line, LAYOUT_FRAGMENTLANDROUNDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_reference_line_stakeout_set, LAYOUT_FRAGMENTLANDREFERENCELINESTAKEOUTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_remote, LAYOUT_FRAGMENTLANDREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_grid_scan_survey_scan, LAYOUT_FRAGMENTLANDGRIDSCANSURVEYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_limit_setting, LAYOUT_FRAGMENTMONITORLIMITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_loop_setting, LAYOUT_FRAGMENTMONITORLOOPSETTING);
    // Maps to 204, while the monitor loop and project settings on either side map to 202 and 203.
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
    // precision_setting maps to 318. This is the last value of the 301–318 block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precision_setting, LAYOUT_PRECISIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edm_setting, LAYOUT_FRAGMENTEDMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brade_lio_tool2, LAYOUT_BRADELIOTOOL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electronic_bubbles, LAYOUT_FRAGMENTELECTRONICBUBBLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calibration_settings, LAYOUT_CALIBRATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compensate, LAYOUT_COMPENSATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compensate_bubble, LAYOUT_COMPENSATEBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contain_unit_list, LAYOUT_CONTAINUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cooperation_constants, LAYOUT_COOPERATIONCONSTANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_check, LAYOUT_ERRORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inst_setting, LAYOUT_INSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instrument_status, LAYOUT_INSTRUMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.joystick_control, LAYOUT_JOYSTICKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language, LAYOUT_LANGUAGE);
    // nav_status has an entry here even though only the multi-root switch handles it. This entry
    // is what lets that overload find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_status, LAYOUT_NAVSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prism_filter, LAYOUT_PRISMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atr_setting, LAYOUT_FRAGMENTATRSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_add, LAYOUT_PROJECTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_measure, LAYOUT_REPEATMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_container, LAYOUT_SCROLLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_panel, LAYOUT_SETTINGSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_tolerance, LAYOUT_SETTINGSTOLERANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_control, LAYOUT_SPEEDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_guide, LAYOUT_STEPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_error_check, LAYOUT_SURVEYERRORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ts_station_main, LAYOUT_TSSTATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_time_setting, LAYOUT_WAITTIMESETTING);
    // fragment_land_wire_survey maps to 330, which the single-view switch binds to
    // WireSurveyResultBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_wire_survey, LAYOUT_FRAGMENTLANDWIRESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_learning, LAYOUT_FRAGMENTMONITORLEARNING);
    // brade_lio_map maps to 432, the highest LAYOUT_* value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brade_lio_map, LAYOUT_BRADELIOMAP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table gives 0, so both the tag check and the switch are skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding is chosen by the root's tag as well as by the layout id. Only a root tagged
      // "layout/<name>_0" for the matching name is accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning null, so the caller
        // cannot mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_settings_unit_zx gives 1. The tag
        // "layout/activity_settings_unit_zx_0" then builds ActivitySettingsUnitZxBindingImpl. Any
        // other tag throws IllegalArgumentException naming the tag received.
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
        // The class built for a layout is the one named in its case and need not follow the layout
        // name. Here fragment_ts_software_config (4) becomes TsParameterSettingBindingImpl.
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
        // activity_setting_correct_view_zx (8) becomes ActivitySettingCorrectViewBindingImpl,
        // whose name has no "Zx".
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
        // activity_settings_soft_register_zx (10) builds ActivitySettingsSoftRegisterBindingImpl.
        // activity_settings_register_zx (312) builds RegisterBinding, and the two cases are not
        // interchangeable.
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
        // fragment_setting_grid_factor_zx (13) becomes ModelParamsBinding.
        case  LAYOUT_FRAGMENTSETTINGGRIDFACTORZX: {
          if ("layout/fragment_setting_grid_factor_zx_0".equals(tag)) {
            return new ModelParamsBinding(component, view);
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
        // fragment_setting_correct_group (16) and fragment_setting_correct_group_zx (21) are
        // separate layouts. The first builds SettingCorrectGroupBindingImpl and the second
        // SettingCorrectGroupBinding2Impl.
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
        // fragment_setting_temperature_air_pressure_zx (20) becomes TpEnvironmentBinding.
        case  LAYOUT_FRAGMENTSETTINGTEMPERATUREAIRPRESSUREZX: {
          if ("layout/fragment_setting_temperature_air_pressure_zx_0".equals(tag)) {
            return new TpEnvironmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_temperature_air_pressure_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCORRECTGROUPZX: {
          if ("layout/fragment_setting_correct_group_zx_0".equals(tag)) {
            return new SettingCorrectGroupBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_correct_group_zx is invalid. Received: " + tag);
        }
        // The 431 case sits before the 101–104 cases. Case order inside a switch does not affect
        // which case matches.
        case  LAYOUT_FRAGMENTLANDROUNDLINE: {
          if ("layout/fragment_land_round_line_0".equals(tag)) {
            return new LandRoundLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_round_line is invalid. Received: " + tag);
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
        // fragment_land_remote (103) builds LandRemoteBindingImpl.
        case  LAYOUT_FRAGMENTLANDREMOTE: {
          if ("layout/fragment_land_remote_0".equals(tag)) {
            return new LandRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_remote is invalid. Received: " + tag);
        }
        // fragment_land_grid_scan_survey_scan (104) becomes SurveyProgressBinding.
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
        // fragment_monitor_auto_collect (204) becomes LoopMeasureBinding. It is checked between
        // 201 and 202 because case order is free.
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
        // The 301–318 cases start here. fragment_setting_automatic_apf (301) builds
        // ApfSearchBinding.
        case  LAYOUT_FRAGMENTSETTINGAUTOMATICAPF: {
          if ("layout/fragment_setting_automatic_apf_0".equals(tag)) {
            return new ApfSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_automatic_apf is invalid. Received: " + tag);
        }
        // fragment_setting_automatic_apr (302) builds AprWindowSettingBinding.
        case  LAYOUT_FRAGMENTSETTINGAUTOMATICAPR: {
          if ("layout/fragment_setting_automatic_apr_0".equals(tag)) {
            return new AprWindowSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_automatic_apr is invalid. Received: " + tag);
        }
        // view_zx_ebubble_adjust (303) becomes BallBarBinding.
        case  LAYOUT_VIEWZXEBUBBLEADJUST: {
          if ("layout/view_zx_ebubble_adjust_0".equals(tag)) {
            return new BallBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zx_ebubble_adjust is invalid. Received: " + tag);
        }
        // fragment_land_wire_limit_setting (304) becomes ClosureErrorBinding.
        case  LAYOUT_FRAGMENTLANDWIRELIMITSETTING: {
          if ("layout/fragment_land_wire_limit_setting_0".equals(tag)) {
            return new ClosureErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_wire_limit_setting is invalid. Received: " + tag);
        }
        // fragment_blank_mask (305) becomes DialogCloseBinding.
        case  LAYOUT_FRAGMENTBLANKMASK: {
          if ("layout/fragment_blank_mask_0".equals(tag)) {
            return new DialogCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank_mask is invalid. Received: " + tag);
        }
        // dialog_ts_common_tip (306) becomes DialogMessageBinding.
        case  LAYOUT_DIALOGTSCOMMONTIP: {
          if ("layout/dialog_ts_common_tip_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ts_common_tip is invalid. Received: " + tag);
        }
        // activity_setting_automatic (307) becomes EffectiveDistanceBindingImpl.
        case  LAYOUT_ACTIVITYSETTINGAUTOMATIC: {
          if ("layout/activity_setting_automatic_0".equals(tag)) {
            return new EffectiveDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_automatic is invalid. Received: " + tag);
        }
        // dialog_ts_action (308) becomes FrameLayoutBinding.
        case  LAYOUT_DIALOGTSACTION: {
          if ("layout/dialog_ts_action_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ts_action is invalid. Received: " + tag);
        }
        // dialog_total_station_reset_azimuth (309) becomes HAngleInputBinding.
        case  LAYOUT_DIALOGTOTALSTATIONRESETAZIMUTH: {
          if ("layout/dialog_total_station_reset_azimuth_0".equals(tag)) {
            return new HAngleInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_total_station_reset_azimuth is invalid. Received: " + tag);
        }
        // The two arc stakeout par layouts, 310 and 311, build different classes:
        // PathCalculationBinding here and PointCalcPanelBinding below.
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
        // fragment_land_reference_arc_stakeout_set (314) becomes SelectPointLayoutBinding.
        case  LAYOUT_FRAGMENTLANDREFERENCEARCSTAKEOUTSET: {
          if ("layout/fragment_land_reference_arc_stakeout_set_0".equals(tag)) {
            return new SelectPointLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_reference_arc_stakeout_set is invalid. Received: " + tag);
        }
        // fragment_land_wire_info (317) becomes MeasureInfoBinding. 316 does not appear in this
        // switch because layout_number_input_bar is handled by the other overload.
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
        // The 401–432 cases start here. fragment_edm_setting (401) builds BradeLioSettingBinding.
        case  LAYOUT_FRAGMENTEDMSETTING: {
          if ("layout/fragment_edm_setting_0".equals(tag)) {
            return new BradeLioSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BRADELIOTOOL2: {
          if ("layout/brade_lio_tool2_0".equals(tag)) {
            return new BradeLioToolBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for brade_lio_tool2 is invalid. Received: " + tag);
        }
        // fragment_electronic_bubbles (403) becomes BubbleAdjustBinding, and compensate_bubble
        // (406) becomes CompensateBubbleBinding.
        case  LAYOUT_FRAGMENTELECTRONICBUBBLES: {
          if ("layout/fragment_electronic_bubbles_0".equals(tag)) {
            return new BubbleAdjustBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_bubbles is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONSETTINGS: {
          if ("layout/calibration_settings_0".equals(tag)) {
            return new CalibrationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calibration_settings is invalid. Received: " + tag);
        }
        // Trace: R.layout.compensate gives 405. The tag "layout/compensate_0" then builds
        // CompensateBindingImpl, and "layout/compensate_bubble_0" here would throw.
        case  LAYOUT_COMPENSATE: {
          if ("layout/compensate_0".equals(tag)) {
            return new CompensateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compensate is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPENSATEBUBBLE: {
          if ("layout/compensate_bubble_0".equals(tag)) {
            return new CompensateBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for compensate_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINUNITLIST: {
          if ("layout/contain_unit_list_0".equals(tag)) {
            return new ContainUnitListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contain_unit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COOPERATIONCONSTANTS: {
          if ("layout/cooperation_constants_0".equals(tag)) {
            return new CooperationConstantsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cooperation_constants is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORCHECK: {
          if ("layout/error_check_0".equals(tag)) {
            return new ErrorCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_check is invalid. Received: " + tag);
        }
        // 410 is followed by 412 in this switch, because 411 (instrument_status) is bound only
        // through the View[] overload.
        case  LAYOUT_INSTSETTING: {
          if ("layout/inst_setting_0".equals(tag)) {
            return new InstSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inst_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_JOYSTICKCONTROL: {
          if ("layout/joystick_control_0".equals(tag)) {
            return new JoystickControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for joystick_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGE: {
          if ("layout/language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language is invalid. Received: " + tag);
        }
        // prism_filter (416) builds PrismFilterBinding, while fragment_atr_setting (417), in the
        // next case, builds PrismFilterBindingImpl. The two names differ only in their suffix.
        case  LAYOUT_PRISMFILTER: {
          if ("layout/prism_filter_0".equals(tag)) {
            return new PrismFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prism_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATRSETTING: {
          if ("layout/fragment_atr_setting_0".equals(tag)) {
            return new PrismFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atr_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTADD: {
          if ("layout/project_add_0".equals(tag)) {
            return new ProjectAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for project_add is invalid. Received: " + tag);
        }
        case  LAYOUT_REPEATMEASURE: {
          if ("layout/repeat_measure_0".equals(tag)) {
            return new RepeatMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for repeat_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLCONTAINER: {
          if ("layout/scroll_container_0".equals(tag)) {
            return new ScrollContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGS: {
          if ("layout/settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPANEL: {
          if ("layout/settings_panel_0".equals(tag)) {
            return new SettingsPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTOLERANCE: {
          if ("layout/settings_tolerance_0".equals(tag)) {
            return new SettingsToleranceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_tolerance is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDCONTROL: {
          if ("layout/speed_control_0".equals(tag)) {
            return new SpeedControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_control is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPGUIDE: {
          if ("layout/step_guide_0".equals(tag)) {
            return new StepGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for step_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYERRORCHECK: {
          if ("layout/survey_error_check_0".equals(tag)) {
            return new SurveyErrorCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_error_check is invalid. Received: " + tag);
        }
        // ts_station_main (428) builds TsStationMainBinding.
        case  LAYOUT_TSSTATIONMAIN: {
          if ("layout/ts_station_main_0".equals(tag)) {
            return new TsStationMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ts_station_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITTIMESETTING: {
          if ("layout/wait_time_setting_0".equals(tag)) {
            return new WaitTimeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wait_time_setting is invalid. Received: " + tag);
        }
        // fragment_land_wire_survey has value 330 but is checked among the 4xx cases. It builds
        // WireSurveyResultBinding.
        case  LAYOUT_FRAGMENTLANDWIRESURVEY: {
          if ("layout/fragment_land_wire_survey_0".equals(tag)) {
            return new WireSurveyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_wire_survey is invalid. Received: " + tag);
        }
        // fragment_monitor_learning (430) becomes LoopSettingBinding.
        case  LAYOUT_FRAGMENTMONITORLEARNING: {
          if ("layout/fragment_monitor_learning_0".equals(tag)) {
            return new LoopSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_learning is invalid. Received: " + tag);
        }
        // brade_lio_map (432) is the last case. A known layout without a case here, such as
        // nav_status, reaches the null below.
        case  LAYOUT_BRADELIOMAP: {
          if ("layout/brade_lio_map_0".equals(tag)) {
            return new BradeLioMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brade_lio_map is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts missing from the lookup and for those handled only by the View[]
    // overload.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of any other roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // layout_number_input_bar (316) is passed the whole array, so TextImageBinding receives
        // every root.
        case  LAYOUT_LAYOUTNUMBERINPUTBAR: {
          if ("layout/layout_number_input_bar_0".equals(tag)) {
            return new TextImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_number_input_bar is invalid. Received: " + tag);
        }
        // instrument_status (411) becomes InstrumentStatusBinding, built from all the roots.
        case  LAYOUT_INSTRUMENTSTATUS: {
          if ("layout/instrument_status_0".equals(tag)) {
            return new InstrumentStatusBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for instrument_status is invalid. Received: " + tag);
        }
        // nav_status (415) becomes NavStatusBindingImpl, built from all the roots.
        case  LAYOUT_NAVSTATUS: {
          if ("layout/nav_status_0".equals(tag)) {
            return new NavStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nav_status is invalid. Received: " + tag);
        }
      }
    }
    // Every layout not in the three cases above returns null here, even a known one. For example,
    // compensate passed as an array gets no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" answer both for a null tag and for an unknown one.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/compensate_0" gives R.layout.compensate. A tag not among the 77 keys unboxes
    // nothing and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–7, so callers receive null for an unknown
    // BR id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added. A new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
    result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
    return result;
  }

  /**
   * These nested holder classes are initialized on first use of sKeys. Their tables are therefore
   * built only when getLayoutId or convertBrIdToString first needs them, not when the mapper
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Mirrors the BR constants one for one; a change to BR must be repeated here. For example,
      // BR.viewModel is 6 and maps back to "viewModel".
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // This table is the inverse of the tag checks in getDataBinder. Each key is exactly the
      // string the matching case compares, and each value the R.layout id.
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
      sKeys.put("layout/fragment_land_round_line_0", R.layout.fragment_land_round_line);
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
      // This is the only way back from its tag for layout_number_input_bar, which the single-view
      // switch does not handle.
      sKeys.put("layout/layout_number_input_bar_0", R.layout.layout_number_input_bar);
      sKeys.put("layout/fragment_land_wire_info_0", R.layout.fragment_land_wire_info);
      sKeys.put("layout/precision_setting_0", R.layout.precision_setting);
      sKeys.put("layout/fragment_edm_setting_0", R.layout.fragment_edm_setting);
      sKeys.put("layout/brade_lio_tool2_0", R.layout.brade_lio_tool2);
      sKeys.put("layout/fragment_electronic_bubbles_0", R.layout.fragment_electronic_bubbles);
      sKeys.put("layout/calibration_settings_0", R.layout.calibration_settings);
      sKeys.put("layout/compensate_0", R.layout.compensate);
      sKeys.put("layout/compensate_bubble_0", R.layout.compensate_bubble);
      sKeys.put("layout/contain_unit_list_0", R.layout.contain_unit_list);
      sKeys.put("layout/cooperation_constants_0", R.layout.cooperation_constants);
      sKeys.put("layout/error_check_0", R.layout.error_check);
      sKeys.put("layout/inst_setting_0", R.layout.inst_setting);
      sKeys.put("layout/instrument_status_0", R.layout.instrument_status);
      sKeys.put("layout/joystick_control_0", R.layout.joystick_control);
      sKeys.put("layout/language_0", R.layout.language);
      sKeys.put("layout/nav_status_0", R.layout.nav_status);
      sKeys.put("layout/prism_filter_0", R.layout.prism_filter);
      sKeys.put("layout/fragment_atr_setting_0", R.layout.fragment_atr_setting);
      sKeys.put("layout/project_add_0", R.layout.project_add);
      sKeys.put("layout/repeat_measure_0", R.layout.repeat_measure);
      sKeys.put("layout/scroll_container_0", R.layout.scroll_container);
      sKeys.put("layout/settings_0", R.layout.settings);
      sKeys.put("layout/settings_panel_0", R.layout.settings_panel);
      sKeys.put("layout/settings_tolerance_0", R.layout.settings_tolerance);
      sKeys.put("layout/speed_control_0", R.layout.speed_control);
      sKeys.put("layout/step_guide_0", R.layout.step_guide);
      sKeys.put("layout/survey_error_check_0", R.layout.survey_error_check);
      sKeys.put("layout/ts_station_main_0", R.layout.ts_station_main);
      sKeys.put("layout/wait_time_setting_0", R.layout.wait_time_setting);
      sKeys.put("layout/fragment_land_wire_survey_0", R.layout.fragment_land_wire_survey);
      sKeys.put("layout/fragment_monitor_learning_0", R.layout.fragment_monitor_learning);
      // The last of the 77 entries. A layout added above must also be added here, or getLayoutId
      // returns 0 for its tag.
      sKeys.put("layout/brade_lio_map_0", R.layout.brade_lio_map);
    }
  }
}
