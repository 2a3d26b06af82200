/*
 * Builds two lookup tables for the survey map screen. One maps data-bus key names to display
 * labels, and the other maps button type names to a label and an icon. Both are public static
 * HashMaps, filled once in the static initializer when the class is first initialized. Every key
 * put here is an enum constant's name() string, so lookups must use that same form. The nested
 * BtnType enum supplies the button keys, plus helpers that join lists of its constants into a
 * comma-separated string or collect the names of the save-type buttons.
 */
package com.garnovex.daldelin.survey.cover;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databus.DataBusKey;
import app.entity.NamedRecord;
import app.entity.OrderedName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state. dataItems and buttonItems are created by their field initializers,
 * which run before the static block below because they appear earlier in the class, and that block
 * then fills them. Both maps are public, non-final and mutable, so any caller can add, replace or
 * remove entries, or even swap a map for another. HashMap keeps no insertion order, so iterating
 * either map does not follow the order of the put calls; a caller that needs a display order must
 * supply its own.
 */
public class MapCoverItemManager {
    //可自定义显示数据属性
    public static Map<String, OrderedName> dataItems = new HashMap<>();
    //各种按钮信息
    public static Map<String, NamedRecord> buttonItems = new HashMap<>();

    /**
     * Each constant's name() string is the key used in buttonItems and the text written by
     * joinTypeNames, so renaming a constant changes both and breaks any lookup or string built
     * from the old name. The grouping comments inside the list carry no behaviour in this class;
     * neither ordinal order nor grouping is read here. A constant added to this list has no record
     * until initButtons puts one, and buttonItems.get on a name with no record returns null.
     */
    public enum BtnType {
        //cad
        explode,          //炸开
        selectMode,       //选择
        cadlayer,         //图层管理
        cadCorrection,    //图纸校正
        reversalMileage,  //反算里程
        cadTarget,        //目标点
        cadRedraw,        //手动重绘
        cadSavePoint,     //保存点
        openCad,          //打开CAD文件
        showOrHideCad,    //显隐

        //Regular mode STS
        CoordPointLibrary,//Back to Point Library
        StakeLastLine,    //Previous line
        StakeNextLine,    //Next line

        //they are in top flow
        MapZoomCenter, //点击屏幕图标开启返回中心
        MapAutoZoomCenter, //点击屏幕图标自动返回中心
        MapZoomAll,  //查看全图
        AntennaHeightSetting,
        ScreenSurvey,
        MapSwitch,

        //they are in left flow
        TiltSurvey,
        CoordinateConvert,
        AreaCalc,
        StaticCollect,
        CoordinateReverseCalc,
        PointLineCalc,
        SpaceDistance,
        IntersectAngle,
        CoordCalc4Pt,
        CoordCalc2Pt2Line,
        CoordCalc2Pt2Angle,
        CoordCalc2Pt1Line1Angle,
        CoordCalcOffsetPoint,
        CoordCalcEqualPoint,
        Compass,
        PointLabel,

        //right flow
        SaveTypeTopography,
        SaveTypeControl,
        SaveTypeQuick,
        SaveTypeAuto,
        SaveTypePostDifferential,
        MapEnlarge,
        MapReduce,
        AreaMeasure,
        LaserOpen,
        LaserAr,
        LaserIntersection,
        Reposition,
        ToCAD,
        CADFindMap,
        DistanceMeasure,
        LayerManager,
        AutoCapture,
        PointLib,
        ControlCode,
        CADSnapSetting,
        CadSelectPoint,
        TSRssi,//Signal strength

        OffsetSurvey,

        OpenSurfaceFile,  //打开场地文件
        SlamCombine, //手簿组合
        StakeoutAr, //ar放样
        SurfaceShow,
        Setting,
        ExportCadastralMapToCad,//下载地籍图

        LineLib,
        OffsetCal,
        SurfaceStakeFindShape,
        ReferencePointSetting,

        LaserOffsetSurvey,

        ToSurfaceStake,   //面状元素放样

        Note,	//备注

        /**
         * The lone semicolon ends the constant list after the trailing comma; it is required
         * because static methods follow in the enum body, and removing it is a compile error.
         */
        ;

        /**
         * Builds a fresh HashSet on every call holding the names of the five SaveType constants,
         * so a caller may add to or clear the result without affecting later calls. Membership is
         * by exact name string: contains("SaveTypeQuick") is true, while a lowercase variant, or
         * the constant BtnType.SaveTypeQuick itself (not a String), gives false.
         */
        public static Set<String> saveTypeNames() {
            Set<String> r = new HashSet<>();
            r.add(SaveTypeTopography.name());
            r.add(SaveTypeControl.name());
            r.add(SaveTypeQuick.name());
            r.add(SaveTypeAuto.name());
            r.add(SaveTypePostDifferential.name());

            return r;
        }

        /**
         * Joins the constants in list order with a comma and no spaces; for example, [MapZoomAll,
         * Compass, Note] gives "MapZoomAll,Compass,Note". An empty list gives an empty string, and
         * a null list throws NullPointerException at values.size(). A null element is appended as
         * the text "null", because StringBuilder.append(Object) writes that for null. Duplicates
         * are kept, so [Compass, Compass] gives "Compass,Compass".
         */
        public static String joinTypeNames(List<BtnType> values) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < values.size(); ++i) {
                BtnType value = values.get(i);
                // append(Object) uses toString(), which BtnType does not override, so the text
                // equals name() and matches the buttonItems keys.
                sb.append(value);

                // The comma goes after every element except the last. For three items, i runs 0,
                // 1, 2 and commas follow indices 0 and 1 only, so there is no trailing separator.
                if (i != values.size() - 1)
                    sb.append(",");
            }
            return sb.toString();
        }

        /**
         * Varargs form of joinTypeNames: joinTypeArray(MapZoomAll, Compass) returns
         * "MapZoomAll,Compass". A call with no arguments gets a zero-length array and returns an
         * empty string. Passing an explicit null array makes Arrays.asList throw
         * NullPointerException.
         */
        public static String joinTypeArray(BtnType... values) {
            return joinTypeNames(Arrays.asList(values));
        }
    }

    static {
        // Runs once, during class initialization, so both maps are full before any static member
        // of this class can be used from other code. The two calls fill separate maps and neither
        // reads the other's data, so their order does not change the contents.
        initDataItems();
        initButtons();
    }

    /**
     * Puts one NamedRecord per button into buttonItems, keyed by the constant's name(). Each
     * record repeats that name and adds a string resource id for the label and a drawable resource
     * id for the icon. put replaces any earlier value with the same key, so listing a constant
     * twice keeps only the later record. A constant never put here has no record, and get() on its
     * name returns null, so a new BtnType needs its own line here to be found.
     */
    private static void initButtons() {
        buttonItems.put(BtnType.MapZoomCenter.name(), new NamedRecord(BtnType.MapZoomCenter.name(), R.string.SurveyBtnMapCenter, R.drawable.icon_toolbar_go_map_center));
        buttonItems.put(BtnType.MapAutoZoomCenter.name(), new NamedRecord(BtnType.MapAutoZoomCenter.name(), R.string.SurveyBtnAutoMapCenter, R.drawable.icon_toolbar_auto_map_center));
        buttonItems.put(BtnType.MapZoomAll.name(), new NamedRecord(BtnType.MapZoomAll.name(), R.string.SurveyBtnZoomAll, R.drawable.icon_toolbar_full_map));
        buttonItems.put(BtnType.AntennaHeightSetting.name(), new NamedRecord(BtnType.AntennaHeightSetting.name(), R.string.SurveyBtnAntennaSetting, R.drawable.survey_btn_antenna_setting));
        buttonItems.put(BtnType.ScreenSurvey.name(), new NamedRecord(BtnType.ScreenSurvey.name(), R.string.SurveyBtnScreenSurvey, R.drawable.icon_toolbar_screen_point));
        buttonItems.put(BtnType.MapSwitch.name(), new NamedRecord(BtnType.MapSwitch.name(), R.string.SurveyBtnMapSwitch, R.drawable.icon_toolbar_map));
        buttonItems.put(BtnType.TiltSurvey.name(), new NamedRecord(BtnType.TiltSurvey.name(), R.string.SurveyBtnSlopeSurvey, R.drawable.icon_toolbar_tilt_survey));
        buttonItems.put(BtnType.CoordinateConvert.name(), new NamedRecord(BtnType.CoordinateConvert.name(), R.string.SurveyBtnCoordTransf, R.drawable.icon_toolbar_coordinate_converter));
        buttonItems.put(BtnType.AreaCalc.name(), new NamedRecord(BtnType.AreaCalc.name(), R.string.SurveyBtnCalcPerimeterArea, R.drawable.icon_toolbar_perimeter_and_area));
        buttonItems.put(BtnType.StaticCollect.name(), new NamedRecord(BtnType.StaticCollect.name(), R.string.SurveyBtnStaticSurvey, R.drawable.icon_toolbar_static_data));
        buttonItems.put(BtnType.CoordinateReverseCalc.name(), new NamedRecord(BtnType.CoordinateReverseCalc.name(), R.string.SurveyBtnCoordInverseCalc, R.drawable.icon_toolbar_coordinate_inverse));
        buttonItems.put(BtnType.PointLineCalc.name(), new NamedRecord(BtnType.PointLineCalc.name(), R.string.SurveyBtnPointLineCalc, R.drawable.icon_toolbar_offset_distance));
        buttonItems.put(BtnType.SpaceDistance.name(), new NamedRecord(BtnType.SpaceDistance.name(), R.string.SurveyBtnSpaceDistance, R.drawable.icon_toolbar_spatial_distance));
        buttonItems.put(BtnType.IntersectAngle.name(), new NamedRecord(BtnType.IntersectAngle.name(), R.string.SurveyBtnCalcAngle, R.drawable.icon_toolbar_angle_calculation));
        buttonItems.put(BtnType.CoordCalc4Pt.name(), new NamedRecord(BtnType.CoordCalc4Pt.name(), R.string.SurveyBtnCrossCalc, R.drawable.icon_toolbar_intersection));
        buttonItems.put(BtnType.CoordCalc2Pt2Line.name(), new NamedRecord(BtnType.CoordCalc2Pt2Line.name(), R.string.SurveyBtnResection, R.drawable.icon_toolbar_resection));
        buttonItems.put(BtnType.CoordCalc2Pt2Angle.name(), new NamedRecord(BtnType.CoordCalc2Pt2Angle.name(), R.string.SurveyBtnForwardRendezvous, R.drawable.icon_toolbar_forward_intersection));
        buttonItems.put(BtnType.CoordCalc2Pt1Line1Angle.name(), new NamedRecord(BtnType.CoordCalc2Pt1Line1Angle.name(), R.string.SurveyBtnCoordCalc, R.drawable.icon_toolbar_coordinate_traverse));
        buttonItems.put(BtnType.CoordCalcOffsetPoint.name(), new NamedRecord(BtnType.CoordCalcOffsetPoint.name(), R.string.SurveyBtnCalcOffsetPoint, R.drawable.icon_toolbar_offset_point));
        buttonItems.put(BtnType.CoordCalcEqualPoint.name(), new NamedRecord(BtnType.CoordCalcEqualPoint.name(), R.string.SurveyBtnCalcEquidistantPoints, R.drawable.icon_toolbar_divide_line));
        buttonItems.put(BtnType.Compass.name(), new NamedRecord(BtnType.Compass.name(), R.string.SurveyBtnCompass, R.drawable.icon_toolbar_compass));
        buttonItems.put(BtnType.PointLabel.name(), new NamedRecord(BtnType.PointLabel.name(), R.string.SurveyBtnShowPointContent, R.drawable.icon_toolbar_show_contents));

        buttonItems.put(BtnType.MapEnlarge.name(), new NamedRecord(BtnType.MapEnlarge.name(), R.string.map_enlarge, R.drawable.icon_toolbar_map_enlarge));
        buttonItems.put(BtnType.MapReduce.name(), new NamedRecord(BtnType.MapReduce.name(), R.string.map_reduce, R.drawable.icon_toolbar_map_reduce));
        // StakeoutAr and LaserAr use the same icon drawable, so these two buttons differ only by
        // key and label string.
        buttonItems.put(BtnType.StakeoutAr.name(), new NamedRecord(BtnType.StakeoutAr.name(), R.string.ar_switch, R.drawable.icon_toolbar_stakeout_ar));
        buttonItems.put(BtnType.Setting.name(), new NamedRecord(BtnType.Setting.name(), R.string.button_setting, R.drawable.icon_toolbar_setting));
        buttonItems.put(BtnType.ControlCode.name(), new NamedRecord(BtnType.ControlCode.name(), R.string.control_code, R.drawable.icon_toolbar_control_code));
        buttonItems.put(BtnType.PointLib.name(), new NamedRecord(BtnType.PointLib.name(), R.string.ToolsTileOtherPointManager, R.drawable.icon_toolbar_point_library));
        buttonItems.put(BtnType.AreaMeasure.name(), new NamedRecord(BtnType.AreaMeasure.name(), R.string.area_measure, R.drawable.icon_toolbar_area_measure));
        buttonItems.put(BtnType.ToCAD.name(), new NamedRecord(BtnType.ToCAD.name(), R.string.OdaCad, R.drawable.icon_toolbar_cad)); //转cad
        // These five SaveType entries cover exactly the names that BtnType.saveTypeNames returns,
        // so a caller can map that set through buttonItems.get without meeting a null.
        buttonItems.put(BtnType.SaveTypeTopography.name(), new NamedRecord(BtnType.SaveTypeTopography.name(), R.string.SurveySaveTypeTopography, R.drawable.icon_toolbar_topo_point));
        buttonItems.put(BtnType.SaveTypeControl.name(), new NamedRecord(BtnType.SaveTypeControl.name(), R.string.SurveySaveTypeControl, R.drawable.icon_toolbar_control_point));
        buttonItems.put(BtnType.SaveTypeQuick.name(), new NamedRecord(BtnType.SaveTypeQuick.name(), R.string.SurveySaveTypeQuick, R.drawable.icon_toolbar_quick_point));
        buttonItems.put(BtnType.SaveTypeAuto.name(), new NamedRecord(BtnType.SaveTypeAuto.name(), R.string.SurveySaveTypeAuto, R.drawable.icon_toolbar_auto_point));
        // SaveTypePostDifferential takes the ppk label string and icon rather than a
        // SurveySaveType string like the other four.
        buttonItems.put(BtnType.SaveTypePostDifferential.name(), new NamedRecord(BtnType.SaveTypePostDifferential.name(), R.string.ppk, R.drawable.icon_toolbar_ppk));
        buttonItems.put(BtnType.LaserOpen.name(), new NamedRecord(BtnType.LaserOpen.name(), R.string.laser_switch, R.drawable.icon_toolbar_laser_survey));
        buttonItems.put(BtnType.LaserAr.name(), new NamedRecord(BtnType.LaserAr.name(), R.string.laser_ar, R.drawable.icon_toolbar_stakeout_ar));
        buttonItems.put(BtnType.LaserIntersection.name(), new NamedRecord(BtnType.LaserIntersection.name(), R.string.laser_intersection, R.drawable.icon_toolbar_laser_intersect));
        // CoordPointLibrary reuses the point-library icon also given to PointLib but has its own
        // label string; the two keys stay separate records.
        buttonItems.put(BtnType.CoordPointLibrary.name(), new NamedRecord(BtnType.CoordPointLibrary.name(), R.string.line_stake_info_pointLibrary,R.drawable.icon_toolbar_point_library));
        buttonItems.put(BtnType.StakeNextLine.name(), new NamedRecord(BtnType.StakeNextLine.name(), R.string.line_stake_info_nextLine,R.drawable.icon_toolbar_next_line));
        buttonItems.put(BtnType.StakeLastLine.name(), new NamedRecord(BtnType.StakeLastLine.name(), R.string.line_stake_info_lastLine,R.drawable.icon_toolbar_previous_line));
        buttonItems.put(BtnType.CADSnapSetting.name(), new NamedRecord(BtnType.CADSnapSetting.name(), R.string.cad_snap_setting, R.drawable.icon_cad_catch_setting));
        // CadSelectPoint shares the selectMode label string with the selectMode entry below while
        // using a different icon, so the label alone cannot tell the two apart.
        buttonItems.put(BtnType.CadSelectPoint.name(), new NamedRecord(BtnType.CadSelectPoint.name(), R.string.selectMode, R.drawable.icon_toolbar_select_point));

        //cad
        buttonItems.put(BtnType.explode.name(), new NamedRecord(BtnType.explode.name(), R.string.explode, R.drawable.icon_toolbar_blow));
        buttonItems.put(BtnType.selectMode.name(), new NamedRecord(BtnType.selectMode.name(), R.string.selectMode, R.drawable.survey_btn_cad_stakeout_selectmode_normal));
        // cadlayer and LayerManager share one icon drawable but use different label strings.
        buttonItems.put(BtnType.cadlayer.name(), new NamedRecord(BtnType.cadlayer.name(), R.string.cadlayer, R.drawable.icon_toolbar_layer_manage));
        buttonItems.put(BtnType.cadCorrection.name(), new NamedRecord(BtnType.cadCorrection.name(), R.string.cadstakout_correction, R.drawable.icon_toolbar_drawing_correction));
        buttonItems.put(BtnType.reversalMileage.name(), new NamedRecord(BtnType.reversalMileage.name(), R.string.tool_btn_cad_reverse, R.drawable.icon_toolbar_reverse_mileage));
        // cadTarget uses the same label string as the Target entry in dataItems.
        buttonItems.put(BtnType.cadTarget.name(), new NamedRecord(BtnType.cadTarget.name(), R.string.GeoInfoTarget, R.drawable.icon_toolbar_target));
        buttonItems.put(BtnType.cadRedraw.name(), new NamedRecord(BtnType.cadRedraw.name(), R.string.tool_btn_cad_redraw, R.drawable.icon_toolbar_redraw));
        buttonItems.put(BtnType.cadSavePoint.name(), new NamedRecord(BtnType.cadSavePoint.name(), R.string.save_point, R.drawable.icon_toolbar_save_point));

        buttonItems.put(BtnType.CADFindMap.name(), new NamedRecord(BtnType.CADFindMap.name(), R.string.cad_find_map, R.drawable.icon_toolbar_find_drawing));
        buttonItems.put(BtnType.openCad.name(), new NamedRecord(BtnType.openCad.name(), R.string.open_cad_file, R.drawable.icon_toolbar_open_drawing));
        buttonItems.put(BtnType.showOrHideCad.name(), new NamedRecord(BtnType.showOrHideCad.name(), R.string.show_hide_cad_file, R.drawable.selector_survey_button_cad_show));

        buttonItems.put(BtnType.DistanceMeasure.name(), new NamedRecord(BtnType.DistanceMeasure.name(), R.string.SurveyBtnDistanceMeasure, R.drawable.icon_toolbar_measure_distance));
        buttonItems.put(BtnType.LayerManager.name(), new NamedRecord(BtnType.LayerManager.name(), R.string.layer_manager, R.drawable.icon_toolbar_layer_manage));
        buttonItems.put(BtnType.AutoCapture.name(), new NamedRecord(BtnType.AutoCapture.name(), R.string.auto_capture, R.drawable.icon_toolbar_auto_capture));
        buttonItems.put(BtnType.Reposition.name(), new NamedRecord(BtnType.Reposition.name(), R.string.tool_btn_reposition, R.drawable.icon_toolbar_rtk_initialize));
        buttonItems.put(BtnType.TSRssi.name(), new NamedRecord(BtnType.TSRssi.name(), R.string.zigbee_rssi, R.drawable.icon_toolbar_signal_strength));
        buttonItems.put(BtnType.OffsetSurvey.name(), new NamedRecord(BtnType.OffsetSurvey.name(), R.string.offset_survey, R.drawable.icon_toolbar_tilt_eccentricity));
        buttonItems.put(BtnType.LaserOffsetSurvey.name(), new NamedRecord(BtnType.LaserOffsetSurvey.name(), R.string.laser_offset_survey, R.drawable.icon_toolbar_laser_eccentricity));
        buttonItems.put(BtnType.OpenSurfaceFile.name(), new NamedRecord(BtnType.OpenSurfaceFile.name(), R.string.surface_file, R.drawable.icon_toolbar_area_manage));
        buttonItems.put(BtnType.SlamCombine.name(), new NamedRecord(BtnType.SlamCombine.name(), R.string.slam_combine, R.drawable.icon_toolbar_combination_solution));
        buttonItems.put(BtnType.SurfaceShow.name(), new NamedRecord(BtnType.SurfaceShow.name(), R.string.show_hide_earth_work, R.drawable.selector_survey_button_area_show));
        buttonItems.put(BtnType.ExportCadastralMapToCad.name(), new NamedRecord(BtnType.ExportCadastralMapToCad.name(), R.string.download_cadastral_map, R.drawable.icon_toolbar_cadastral_map_download));
        buttonItems.put(BtnType.LineLib.name(), new NamedRecord(BtnType.LineLib.name(), R.string.stack_line_list, R.drawable.icon_toolbar_line_library));
        buttonItems.put(BtnType.OffsetCal.name(), new NamedRecord(BtnType.OffsetCal.name(), R.string.SurveyBtnOffsetCal, R.drawable.icon_toolbar_offset_calculation));
        buttonItems.put(BtnType.SurfaceStakeFindShape.name(), new NamedRecord(BtnType.SurfaceStakeFindShape.name(), R.string.find_surface_file_location, R.drawable.icon_toolbar_find_triangular));
        buttonItems.put(BtnType.ToSurfaceStake.name(), new NamedRecord(BtnType.ToSurfaceStake.name(), R.string.surface_stake, R.drawable.icon_toolbar_surface_stakeout));
        buttonItems.put(BtnType.Note.name(), new NamedRecord(BtnType.Note.name(), R.string.note, R.drawable.icon_toolbar_notes));

    }

    /**
     * Puts one OrderedName per shown value into dataItems, keyed by the DataBusKey constant's
     * name(). Each entry holds that name and a string resource id for its label, with no icon. As
     * with buttonItems, a duplicate key would replace the earlier entry, and get() on a DataBusKey
     * name that is never put here returns null.
     */
    private static void initDataItems() {
        //Default data display
        dataItems.put(DataBusKey.PointName.name(), new OrderedName(DataBusKey.PointName.name(), R.string.GeoInfoPointName));
        dataItems.put(DataBusKey.Code.name(), new OrderedName(DataBusKey.Code.name(), R.string.GeoInfoPointCode));
        dataItems.put(DataBusKey.North.name(), new OrderedName(DataBusKey.North.name(), R.string.GeoInfoNorth_2));
        dataItems.put(DataBusKey.East.name(), new OrderedName(DataBusKey.East.name(), R.string.GeoInfoEast_2));
        dataItems.put(DataBusKey.Height.name(), new OrderedName(DataBusKey.Height.name(), R.string.GeoInfoHeight_2));
        dataItems.put(DataBusKey.Longitude.name(), new OrderedName(DataBusKey.Longitude.name(), R.string.GeoInfoLongitude_2));
        dataItems.put(DataBusKey.Latitude.name(), new OrderedName(DataBusKey.Latitude.name(), R.string.GeoInfoLatitude_2));
        dataItems.put(DataBusKey.Altitude.name(), new OrderedName(DataBusKey.Altitude.name(), R.string.GeoInfoAltitude));
        dataItems.put(DataBusKey.AntennaHeight.name(), new OrderedName(DataBusKey.AntennaHeight.name(), R.string.GeoInfoAntennaHeight));
        dataItems.put(DataBusKey.MoveDirect.name(), new OrderedName(DataBusKey.MoveDirect.name(), R.string.GeoInfoDirect));
        dataItems.put(DataBusKey.Speed.name(), new OrderedName(DataBusKey.Speed.name(), R.string.GeoInfoSpeed));
        dataItems.put(DataBusKey.Time.name(), new OrderedName(DataBusKey.Time.name(), R.string.GeoInfoTime));
        dataItems.put(DataBusKey.SD.name(), new OrderedName(DataBusKey.SD.name(), R.string.GeoInfoSD));
        dataItems.put(DataBusKey.HD.name(), new OrderedName(DataBusKey.HD.name(), R.string.GeoInfoHD));
        dataItems.put(DataBusKey.VD.name(), new OrderedName(DataBusKey.VD.name(), R.string.GeoInfoVD));
        dataItems.put(DataBusKey.SlopeToLast.name(), new OrderedName(DataBusKey.SlopeToLast.name(), R.string.GeoInfoSlopeToLast));
        dataItems.put(DataBusKey.BaseDistance.name(), new OrderedName(DataBusKey.BaseDistance.name(), R.string.GeoInfoBaseDis));
        dataItems.put(DataBusKey.SigmaN.name(), new OrderedName(DataBusKey.SigmaN.name(), R.string.GeoInfoSigmaN));
        dataItems.put(DataBusKey.SigmaE.name(), new OrderedName(DataBusKey.SigmaE.name(), R.string.GeoInfoSigmaE));
        dataItems.put(DataBusKey.PDOP.name(), new OrderedName(DataBusKey.PDOP.name(), R.string.GeoInfoPDOP));
        dataItems.put(DataBusKey.HDOP.name(), new OrderedName(DataBusKey.HDOP.name(), R.string.GeoInfoHDOP));
        dataItems.put(DataBusKey.VDOP.name(), new OrderedName(DataBusKey.VDOP.name(), R.string.GeoInfoVDOP));
        dataItems.put(DataBusKey.SaveType.name(), new OrderedName(DataBusKey.SaveType.name(), R.string.GeoInfoSaveType));
        dataItems.put(DataBusKey.RollAngle.name(), new OrderedName(DataBusKey.RollAngle.name(), R.string.GeoInfoRollAngle));
        dataItems.put(DataBusKey.ProjectionAzimuth.name(), new OrderedName(DataBusKey.ProjectionAzimuth.name(), R.string.GeoInfoProjectionAzimuth));
        dataItems.put(DataBusKey.Radius.name(), new OrderedName(DataBusKey.Radius.name(), R.string.GeoInfoRadius));
        dataItems.put(DataBusKey.CodeLibItemLayer.name(), new OrderedName(DataBusKey.CodeLibItemLayer.name(), R.string.code_lib_item_layer));
        dataItems.put(DataBusKey.VerticalHeightToApc.name(), new OrderedName(DataBusKey.VerticalHeightToApc.name(), R.string.setting_item_collect_condition_pole_vertical_height_to_apc));

        //cad
        dataItems.put(DataBusKey.Target.name(), new OrderedName(DataBusKey.Target.name(), R.string.GeoInfoTarget));
        dataItems.put(DataBusKey.Distance.name(), new OrderedName(DataBusKey.Distance.name(), R.string.GeoInfoDistance));
        dataItems.put(DataBusKey.TargetDirect.name(), new OrderedName(DataBusKey.TargetDirect.name(), R.string.GeoInfoTargetDirect));
        dataItems.put(DataBusKey.ForwardBackward.name(), new OrderedName(DataBusKey.ForwardBackward.name(), R.string.GeoInfoForwardBackward));
        dataItems.put(DataBusKey.LeftRight.name(), new OrderedName(DataBusKey.LeftRight.name(), R.string.GeoInfoLR));
        dataItems.put(DataBusKey.SouthNorth.name(), new OrderedName(DataBusKey.SouthNorth.name(), R.string.GeoInfoSN));
        dataItems.put(DataBusKey.EastWest.name(), new OrderedName(DataBusKey.EastWest.name(), R.string.GeoInfoEW));
        dataItems.put(DataBusKey.FillDig.name(), new OrderedName(DataBusKey.FillDig.name(), R.string.GeoInfoFillDig));
        dataItems.put(DataBusKey.HeightDifferenc.name(), new OrderedName(DataBusKey.HeightDifferenc.name(), R.string.GeoInfoDisHeight));
        dataItems.put(DataBusKey.DesignHeight.name(), new OrderedName(DataBusKey.DesignHeight.name(), R.string.GeoInfoDesignHeight));
        dataItems.put(DataBusKey.Slope1.name(), new OrderedName(DataBusKey.Slope1.name(), R.string.GeoInfoSlope1));
        dataItems.put(DataBusKey.Slope2.name(), new OrderedName(DataBusKey.Slope2.name(), R.string.GeoInfoSlope2));
        dataItems.put(DataBusKey.CollectState.name(), new OrderedName(DataBusKey.CollectState.name(), R.string.GeoInfoCollectState));
        dataItems.put(DataBusKey.State.name(), new OrderedName(DataBusKey.State.name(), R.string.GeoInfoState));
        dataItems.put(DataBusKey.HRMS.name(), new OrderedName(DataBusKey.HRMS.name(), R.string.GeoInfoHRMS));
        dataItems.put(DataBusKey.VRMS.name(), new OrderedName(DataBusKey.VRMS.name(), R.string.GeoInfoVRMS));
        dataItems.put(DataBusKey.DiffAge.name(), new OrderedName(DataBusKey.DiffAge.name(), R.string.GeoInfoDiffAge));
        dataItems.put(DataBusKey.LastPointDistance.name(), new OrderedName(DataBusKey.LastPointDistance.name(), R.string.GeoInfoLastPointDistance));

        // LocalTime and LocalDate are keys separate from Time above, each with its own label
        // string.
        dataItems.put(DataBusKey.LocalTime.name(), new OrderedName(DataBusKey.LocalTime.name(), R.string.GeoInfoLocalTime));
        dataItems.put(DataBusKey.LocalDate.name(), new OrderedName(DataBusKey.LocalDate.name(), R.string.GeoInfoLocalDate));

        // Mileage through SegmentMileage all take their labels from the line_stake_info strings,
        // and the TS group further down reuses several of them.
        dataItems.put(DataBusKey.Mileage.name(), new OrderedName(DataBusKey.Mileage.name(), R.string.line_stake_info_mileage));
        dataItems.put(DataBusKey.Offset.name(), new OrderedName(DataBusKey.Offset.name(), R.string.line_stake_info_offset));
        dataItems.put(DataBusKey.MileDiffStart.name(), new OrderedName(DataBusKey.MileDiffStart.name(), R.string.line_stake_info_mileDiffStart));
        dataItems.put(DataBusKey.MileDiffSEnd.name(), new OrderedName(DataBusKey.MileDiffSEnd.name(), R.string.line_stake_info_mileDiffSEnd));
        dataItems.put(DataBusKey.TargetStake.name(), new OrderedName(DataBusKey.TargetStake.name(), R.string.line_stake_info_targetStake));
        dataItems.put(DataBusKey.ToBigOrSmall.name(), new OrderedName(DataBusKey.ToBigOrSmall.name(), R.string.line_stake_info_toBigOrSmall));
        dataItems.put(DataBusKey.ToLeftOrRight.name(), new OrderedName(DataBusKey.ToLeftOrRight.name(), R.string.line_stake_info_toLeftOrRight));
        dataItems.put(DataBusKey.StartingDistance.name(), new OrderedName(DataBusKey.StartingDistance.name(), R.string.line_stake_info_startingDistance));
        dataItems.put(DataBusKey.EndingDistance.name(), new OrderedName(DataBusKey.EndingDistance.name(), R.string.line_stake_info_endingDistance));
        dataItems.put(DataBusKey.SegmentMileage.name(), new OrderedName(DataBusKey.SegmentMileage.name(), R.string.line_stake_info_segment_mileage));

        dataItems.put(DataBusKey.HorizontalDistance.name(), new OrderedName(DataBusKey.HorizontalDistance.name(), R.string.horizontal_distance));
        dataItems.put(DataBusKey.VerticalDistance.name(), new OrderedName(DataBusKey.VerticalDistance.name(), R.string.vertical_distance));

        // HDifference, HorDistance and SlopeDistance use ts_ label strings. They are separate keys
        // from the HD, VD and SD entries above, which use GeoInfo strings.
        dataItems.put(DataBusKey.HDifference.name(), new OrderedName(DataBusKey.HDifference.name(), R.string.ts_h_difference));
        dataItems.put(DataBusKey.HorDistance.name(), new OrderedName(DataBusKey.HorDistance.name(), R.string.ts_hor_distance));
        dataItems.put(DataBusKey.SlopeDistance.name(), new OrderedName(DataBusKey.SlopeDistance.name(), R.string.ts_slope_distance));

        //ts
        dataItems.put(DataBusKey.TSOffset.name(), new OrderedName(DataBusKey.TSOffset.name(), R.string.line_stake_info_offset));
        // The TS entries from TSOffset down to TSMileDiffSEnd reuse the same label strings as
        // Offset, Mileage, StartingDistance, EndingDistance, MileDiffStart and MileDiffSEnd above.
        // Each pair therefore shows identical text and can only be told apart by its key.
        dataItems.put(DataBusKey.TSMileage.name(), new OrderedName(DataBusKey.TSMileage.name(), R.string.line_stake_info_mileage));
        dataItems.put(DataBusKey.TSStartingDistance.name(), new OrderedName(DataBusKey.TSStartingDistance.name(), R.string.line_stake_info_startingDistance));
        dataItems.put(DataBusKey.TSEndingDistance.name(), new OrderedName(DataBusKey.TSEndingDistance.name(), R.string.line_stake_info_endingDistance));
        dataItems.put(DataBusKey.TSMileDiffStart.name(), new OrderedName(DataBusKey.TSMileDiffStart.name(), R.string.line_stake_info_mileDiffStart));
        dataItems.put(DataBusKey.TSMileDiffSEnd.name(), new OrderedName(DataBusKey.TSMileDiffSEnd.name(), R.string.line_stake_info_mileDiffSEnd));

        dataItems.put(DataBusKey.TSHDifferenceStart.name(), new OrderedName(DataBusKey.TSHDifferenceStart.name(), R.string.ts_h_difference_start));
        dataItems.put(DataBusKey.TSHDifferenceEnd.name(), new OrderedName(DataBusKey.TSHDifferenceEnd.name(), R.string.ts_h_difference_end));

        dataItems.put(DataBusKey.Ground_N.name(), new OrderedName(DataBusKey.Ground_N.name(), R.string.grid_to_ground_n));
        dataItems.put(DataBusKey.Ground_E.name(), new OrderedName(DataBusKey.Ground_E.name(), R.string.grid_to_ground_e));
        dataItems.put(DataBusKey.Ground_Z.name(), new OrderedName(DataBusKey.Ground_Z.name(), R.string.grid_to_ground_h));
    }
}
