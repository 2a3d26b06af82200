/*
 * Builds the main screen's menu tabs and starts the screen behind a tapped entry. init fills four
 * handheld template lists, and it must run before any tab is read. getAllMenus copies one tab's
 * template, or builds a fixed list when a total station is in use, and lets MenuOrderManager apply
 * the user's order; the getXxxMenus wrappers then drop hidden items. sortMenu and the xxxOrder
 * lists serve the keyboard unit's six pages. Both click handlers end in open, which deals with
 * three special entries itself and otherwise looks the entry up in TARGETS.
 */
package com.garnovex.main

import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.File
import app.route.RoutePaths
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.bradelio.landscape.photosurvey.PhotoSurveyImagePreviewActivity
import com.garnovex.bradelio.landscape.viewmodel.TsPhotoSurveyViewModel
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.MainMenuEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.daldelin.main.MenuEditMoreActivity
import com.garnovex.daldelin.main.MenuItem2
import com.garnovex.daldelin.main.MenuOrderManager
import com.garnovex.daldelin.main.SurvStarMainActivity
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.arouter.IGeneralServiceProvider

/**
 * The main menu's entries and what each one opens. getXxxMenus give a tab's items in the user's
 * order (MenuOrderManager) without the hidden ones; handleMenuEvent / handleMenu open the entry's
 * screen, by its ARouter route where it has one, else by its activity class.
 */
class MainMenuHelper private constructor() {

    /**
     * The single instance is created when the companion loads. The private constructor keeps it
     * the only one, but its lists stay empty until init is called.
     */
    companion object {
        private const val TAG = "MainMenuHelper"
        private val instance = MainMenuHelper()

        /**
         * With JvmStatic, Java callers can write MainMenuHelper.getInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun getInstance(): MainMenuHelper = instance

        /**
         * These are package prefixes that TARGETS joins to short class names. Each resulting value
         * is a full class name, ready for Class.forName and Intent.setClassName in open.
         */
        private const val G = "com.renvalor.daldelin_general."
        private const val B = "com.garnovex.bradelio."
        private const val R_ = "com.garnovex.daldelin_road.ui."

        /** RoutePaths.LANDSCAPE_SURVEY_PATH's screen, by class until the bradeLio route group joins. */
        private const val LANDSCAPE = B + "landscape.LandscapeSurveyActivity"

        /** The function each entry opens the total-station host with (its SURVEY_STAKE_KEY). */
        private val TS_FUNCTIONS: Map<MainMenuEnum, TsSurveyStakeEnum> = mapOf(
            MainMenuEnum.TS_DISTANCE_OFFSET_SURVEY_3 to TsSurveyStakeEnum.DISTANCE_OFFSET_COLLECT,
            MainMenuEnum.TS_POINT_PLANE_COLLECT_3 to TsSurveyStakeEnum.POINT_PLANE_COLLECT,
            MainMenuEnum.TS_CENTER_POINT_COLLECT_3 to TsSurveyStakeEnum.CENTER_POINT_COLLECT,
            MainMenuEnum.TS_REMOTE_HEIGHT_COLLECT_3 to TsSurveyStakeEnum.REMOTE_HEIGHT_COLLECT,
            MainMenuEnum.TS_REFERENCE_LINE_STAKEOUT_3 to TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT,
            MainMenuEnum.TS_REFERENCE_ARC_STAKEOUT_3 to TsSurveyStakeEnum.REFERENCE_ARC_STAKEOUT,
            MainMenuEnum.TS_GRID_STAKE_3 to TsSurveyStakeEnum.GRID_STAKE,
            MainMenuEnum.TS_WIRE_SURVEY_3 to TsSurveyStakeEnum.WIRE_SURVEY,
        )

        /**
         * Entry -> ARouter path (starting with '/') or activity class name. MORE opens the menu edit
         * screen (see open).
         */
        private val TARGETS: Map<MainMenuEnum, String> = mapOf(
            MainMenuEnum.PROJECT_MANAGE_1 to G + "project.projectmanage.ProjectManageActivity",
            MainMenuEnum.COORDINATE_SYSTEM_1 to G + "project.coordinatesystem.CoordinateSystemActivity",
            MainMenuEnum.DATA_EXPORT_1 to RoutePaths.DATA_EXPORT_PATH,
            MainMenuEnum.DATA_IMPORT_1 to G + "project.pointlibrary.fileimport.PointLibImportActivity",
            MainMenuEnum.CODE_LIBRARY_1 to "com.garnovex.daldelin.code.CodeSelectActivity",
            MainMenuEnum.CLOUD_SHARE_1 to G + "project.cloudspace.CloudShareActivity",
            MainMenuEnum.ABOUT_1 to G + "project.about.AboutActivity",
            MainMenuEnum.DEVICE_CONNECT_2 to RoutePaths.DEVICE_CONNECT_PATH,
            MainMenuEnum.ROVER_STATION_2 to RoutePaths.ROVER_STATION_SETTING_PATH,
            MainMenuEnum.BASE_STATION_2 to RoutePaths.BASE_STATION_SETTING_PATH,
            MainMenuEnum.STATIC_COLLECT_2 to RoutePaths.STATIC_COLLECT_SETTING_PATH,
            MainMenuEnum.GNSS_INFO_2 to RoutePaths.GNSS_INFO_SETTING_PATH,
            MainMenuEnum.PIPE_LINE_CONNECT_2 to RoutePaths.PIPELINE_CONNECT_PATH,
            MainMenuEnum.TS_DEVICE_CONNECT_2 to RoutePaths.TS_DEVICE_CONNECT_PATH,
            MainMenuEnum.TS_KNOW_POINT_2 to RoutePaths.TS_KNOW_POINT_STATION_PATH,
            MainMenuEnum.TS_RESECTION_2 to B + "buildstation.TSResectionStationActivity",
            MainMenuEnum.TS_BS_CHECK_2 to B + "buildstation.TSBSCheckActivity",
            MainMenuEnum.TS_STATION_HEIGHT_2 to B + "buildstation.TSStationHeightActivity",
            MainMenuEnum.FIRMWARE_INFO_2 to B + "firmware.TSFirmwareStatusActivity",
            MainMenuEnum.POINT_SURVEY_3 to G + "survey.pointsurvey.PointSurveyActivityV2",
            MainMenuEnum.PPK_SURVEY_3 to RoutePaths.PPK_SURVEY_PATH,
            MainMenuEnum.SHORT_STEP_SURVEY_3 to G + "survey.stepsurvey.ShortStepSurveyActivity",
            MainMenuEnum.STAKE_POINT_3 to RoutePaths.POINT_STAKE_PATH,
            MainMenuEnum.STAKE_LINE_3 to RoutePaths.STAKE_LINE_MANAGE_LIST_PATH,
            MainMenuEnum.CAD_STAKE_3 to RoutePaths.CAD_PATH,
            MainMenuEnum.SURFACE_STAKE_3 to RoutePaths.SURFACE_STAKE_MANAGER_PATH,
            MainMenuEnum.ROAD_CONSTRUCTION_3 to R_ + "RoadConstructionActivity",
            MainMenuEnum.ROAD_POINT_3 to R_ + "RoadPointActivity",
            MainMenuEnum.CROSS_SECTION_3 to R_ + "SurveyCrossSectionActivity",
            MainMenuEnum.CROSS_SECTION_STAKE_3 to R_ + "CrossSectionStakeActivity",
            MainMenuEnum.GIS_SURVEY_3 to "com.garnovex.gissurvey.GISSurveyActivity",
            MainMenuEnum.SEA_SURVEY_3 to "com.garnovex.depthsounderlibrary.activity.SeaSurveyActivity",
            MainMenuEnum.PIPE_LINE_SURVEY_3 to RoutePaths.PIPELINE_SURVEY_PATH,
            MainMenuEnum.TS_DISTANCE_OFFSET_SURVEY_3 to LANDSCAPE,
            MainMenuEnum.TS_POINT_PLANE_COLLECT_3 to LANDSCAPE,
            MainMenuEnum.TS_REMOTE_HEIGHT_COLLECT_3 to LANDSCAPE,
            MainMenuEnum.TS_OPPOSITE_SIDE_COLLECT_3 to B + "portrait.TSPortraitOppositeSideActivity",
            MainMenuEnum.TS_CENTER_POINT_COLLECT_3 to LANDSCAPE,
            MainMenuEnum.TS_MULTI_MEASURE_ANGLE_3 to LANDSCAPE,
            MainMenuEnum.TS_WIRE_SURVEY_3 to LANDSCAPE,
            MainMenuEnum.TS_GRID_SCAN_3 to B + "landscape.gridscan.GridScanMainActivity",
            MainMenuEnum.TS_REFERENCE_LINE_STAKEOUT_3 to LANDSCAPE,
            MainMenuEnum.TS_REFERENCE_ARC_STAKEOUT_3 to LANDSCAPE,
            MainMenuEnum.TS_GRID_STAKE_3 to LANDSCAPE,
            MainMenuEnum.COMPUTE_CONVERSION_4 to G + "calculationtool.ComputeConversionListActivity",
            MainMenuEnum.ANGLE_CONVERSION_4 to G + "tools.AngleConversionActivity",
            MainMenuEnum.COORDINATE_CONVERSION_4 to RoutePaths.COORDINATE_CONVERSION_PATH,
            MainMenuEnum.SHARE_CODE_4 to RoutePaths.SCAN_CODE_CLOUD_SHARE_PATH,
            MainMenuEnum.AREA_CALCULATE_4 to RoutePaths.AREA_CALCULATE_PATH,
            MainMenuEnum.AREA_CUTTING_4 to G + "tools.area.AreaCuttingActivity",
            MainMenuEnum.GEOMETRIC_CALCULATION_4 to G + "tools.geometriccalation.GeometricCalculationActivity",
            // no screen in the tree: written from the code beside them (README)
            MainMenuEnum.EARTH_WORK_4 to G + "tools.earthwork.ToolsEarthWorkActivity",
            MainMenuEnum.SLOPE_CAL_4 to G + "tools.slope.ToolsSlopeCalActivity",
            MainMenuEnum.FTP_SETTING_4 to G + "tools.ftp.ToolsFTPSettingActivity",
            MainMenuEnum.ADD_OFFSET_AFTER_4 to G + "tools.addoffsetaftersurvey.AddOffsetAfterSurvey",
            MainMenuEnum.COORDINATE_RESULT_FILE_4 to G + "tools.ExportPlaneCoordinateResultFileActivity",
            MainMenuEnum.SETTING_UNIT to B + "landset.activity.ZxSettingsUnitActivity",
            MainMenuEnum.SETTING_ANGEL to B + "landset.activity.ZxSettingsAngleActivity",
            MainMenuEnum.SETTING_DISTANCE to B + "landset.activity.ZxSettingsDistanceActivity",
            MainMenuEnum.SETTING_COMMUNICATION to B + "landset.activity.ZxSettingCalibrationListActivity",
            MainMenuEnum.SETTING_AUTOMATIC to B + "landset.activity.AutomaticSettingActivity",
            MainMenuEnum.SETTING_SUBSIDIARY to B + "landset.activity.ZxSettingAccessibilityActivity",
        )
    }

    /**
     * These hold the handheld templates for tabs 0, 2 and 3, and for tab 1 when
     * BradeLioDeviceHelper does not report isBradeLio. init fills them, and getAllMenus copies
     * them on every call.
     */
    private val projectItems = ArrayList<MenuItem2>()
    private val instrumentItems = ArrayList<MenuItem2>()
    private val measureItems = ArrayList<MenuItem2>()
    private val toolItems = ArrayList<MenuItem2>()

    /**
     * An item stores the entry's ordinal, not the enum itself, so its id follows MainMenuEnum's
     * declaration order; reordering that enum changes the ids items carry.
     */
    private fun item(icon: Int, title: Int, entry: MainMenuEnum) = MenuItem2(icon, title, entry.ordinal)

    /** Sets up the handheld's default items of the four tabs, in their default order. */
    fun init() {
        // Each list is cleared before it is filled, so calling init again rebuilds the same
        // defaults instead of adding duplicates.
        projectItems.clear()
        projectItems.add(item(R.drawable.icon_main_project_manager, R.string.main_button_project_manage, MainMenuEnum.PROJECT_MANAGE_1))
        projectItems.add(item(R.drawable.icon_main_coordinate_system, R.string.main_button_coordinate_system, MainMenuEnum.COORDINATE_SYSTEM_1))
        projectItems.add(item(R.drawable.icon_main_points_database, R.string.main_button_point_manage, MainMenuEnum.SURVEY_POINT_LIB_1))
        projectItems.add(item(R.drawable.icon_main_point_export, R.string.main_button_export_data_file, MainMenuEnum.DATA_EXPORT_1))
        projectItems.add(item(R.drawable.icon_main_file_import, R.string.main_button_import_data_file, MainMenuEnum.DATA_IMPORT_1))
        projectItems.add(item(R.drawable.icon_main_code_library_manager, R.string.code_lib_manage, MainMenuEnum.CODE_LIBRARY_1))
        projectItems.add(item(R.drawable.icon_main_scan, R.string.main_button_share, MainMenuEnum.CLOUD_SHARE_1))
        projectItems.add(item(R.drawable.icon_main_about_software, R.string.main_button_about, MainMenuEnum.ABOUT_1))

        // This is the receiver instrument list. With a total station, getAllMenus builds its own
        // five items and this list is not used.
        instrumentItems.clear()
        instrumentItems.add(item(R.drawable.icon_main_communincation, R.string.main_button_connect_setting, MainMenuEnum.DEVICE_CONNECT_2))
        instrumentItems.add(item(R.drawable.icon_main_rover, R.string.main_button_rover_mode, MainMenuEnum.ROVER_STATION_2))
        instrumentItems.add(item(R.drawable.icon_main_base, R.string.main_button_station_mode, MainMenuEnum.BASE_STATION_2))
        instrumentItems.add(item(R.drawable.icon_main_static, R.string.main_button_static_mode, MainMenuEnum.STATIC_COLLECT_2))
        instrumentItems.add(item(R.drawable.icon_main_station_info, R.string.main_button_gnss_info, MainMenuEnum.GNSS_INFO_2))
        instrumentItems.add(item(R.drawable.icon_main_pipe_line, R.string.main_button_pipe_line_connect, MainMenuEnum.PIPE_LINE_CONNECT_2))

        // None of the TS_ entries are in this template; they are listed only in the keyboard
        // unit's surveyOrder and stakeoutOrder.
        measureItems.clear()
        measureItems.add(item(R.drawable.icon_main_point_survey, R.string.main_button_point_survey, MainMenuEnum.POINT_SURVEY_3))
        measureItems.add(item(R.drawable.icon_main_point_stakeout, R.string.main_button_point_stake, MainMenuEnum.STAKE_POINT_3))
        measureItems.add(item(R.drawable.icon_main_line_stakeout, R.string.main_button_line_stake, MainMenuEnum.STAKE_LINE_3))
        measureItems.add(item(R.drawable.icon_main_cad, R.string.OdaCad, MainMenuEnum.CAD_STAKE_3))
        measureItems.add(item(R.drawable.icon_main_surface_stakeout, R.string.surface_stake, MainMenuEnum.SURFACE_STAKE_3))
        measureItems.add(item(R.drawable.icon_main_ppk, R.string.main_button_ppk_survey, MainMenuEnum.PPK_SURVEY_3))
        measureItems.add(item(R.drawable.icon_main_short_step, R.string.main_button_short_step_survey, MainMenuEnum.SHORT_STEP_SURVEY_3))
        measureItems.add(item(R.drawable.icon_main_road, R.string.main_button_road_construction, MainMenuEnum.ROAD_CONSTRUCTION_3))
        measureItems.add(item(R.drawable.icon_main_road_point, R.string.main_button_road_point, MainMenuEnum.ROAD_POINT_3))
        measureItems.add(item(R.drawable.icon_main_cross_section, R.string.main_button_cross_section, MainMenuEnum.CROSS_SECTION_3))
        measureItems.add(item(R.drawable.icon_main_cross_section_stake, R.string.main_button_cross_section_stake, MainMenuEnum.CROSS_SECTION_STAKE_3))
        measureItems.add(item(R.drawable.icon_main_gis, R.string.main_button_gis_survey, MainMenuEnum.GIS_SURVEY_3))
        measureItems.add(item(R.drawable.icon_main_sea, R.string.main_button_sea_survey, MainMenuEnum.SEA_SURVEY_3))
        measureItems.add(item(R.drawable.icon_main_pipe_line, R.string.main_button_pipe_line_survey, MainMenuEnum.PIPE_LINE_SURVEY_3))

        // The tools tab holds twelve items. toolsOrder lists only the first nine, in the same
        // order, and leaves out FTP_SETTING_4, ADD_OFFSET_AFTER_4 and COORDINATE_RESULT_FILE_4.
        toolItems.clear()
        toolItems.add(item(R.drawable.icon_main_localization, R.string.main_button_calculate_transform_parameter, MainMenuEnum.COMPUTE_CONVERSION_4))
        toolItems.add(item(R.drawable.icon_main_coordinate_converter, R.string.main_button_coordinate_transform, MainMenuEnum.COORDINATE_CONVERSION_4))
        toolItems.add(item(R.drawable.icon_main_angle_converter, R.string.main_button_angle_transform, MainMenuEnum.ANGLE_CONVERSION_4))
        toolItems.add(item(R.drawable.icon_main_perimeter_and_area, R.string.main_button_perimeter_area_calculate, MainMenuEnum.AREA_CALCULATE_4))
        toolItems.add(item(R.drawable.icon_main_cutting_area, R.string.main_button_perimeter_area_cutting, MainMenuEnum.AREA_CUTTING_4))
        toolItems.add(item(R.drawable.icon_main_cogo, R.string.main_button_geometry_calculate, MainMenuEnum.GEOMETRIC_CALCULATION_4))
        toolItems.add(item(R.drawable.icon_main_volume_calculation, R.string.main_button_earthwork_calculate, MainMenuEnum.EARTH_WORK_4))
        toolItems.add(item(R.drawable.icon_main_slope_calculation, R.string.es_slope_calculate, MainMenuEnum.SLOPE_CAL_4))
        toolItems.add(item(R.drawable.icon_main_scan, R.string.menu_share_code, MainMenuEnum.SHARE_CODE_4))
        toolItems.add(item(R.drawable.icon_main_ftp, R.string.main_button_ftp_setting, MainMenuEnum.FTP_SETTING_4))
        toolItems.add(item(R.drawable.icon_main_distance_offset, R.string.main_button_add_offset_after, MainMenuEnum.ADD_OFFSET_AFTER_4))
        toolItems.add(item(R.drawable.icon_main_point_export, R.string.main_button_coordinate_result_file, MainMenuEnum.COORDINATE_RESULT_FILE_4))
    }

    /**
     * Keeps the remaining items in their order and drops those with hidden set. getAllMenus keeps
     * hidden ones, so each caller chooses the view it needs.
     */
    private fun visible(list: List<MenuItem2>): List<MenuItem2> = list.filter { !it.hidden }

    /**
     * This is tab 0 of getAllMenus, visible items only; the instrument, measure and tool wrappers
     * follow the same pattern for tabs 1, 2 and 3.
     */
    fun getProjectMenus(): List<MenuItem2> = visible(getAllMenus(0))

    /** On a total station the instrument tab connects the total station instead of a GNSS receiver. */
    fun getInstrumentMenus(context: Context?): List<MenuItem2> = visible(getAllMenus(1))

    fun getMeasureMenus(): List<MenuItem2> = visible(getAllMenus(2))

    fun getToolMenus(): List<MenuItem2> = visible(getAllMenus(3))

    /** A tab's entries (0 project .. 3 tools) in the user's order, hidden ones included, "More" last. */
    fun getAllMenus(tab: Int): List<MenuItem2> {
        // Each call hands MenuOrderManager a fresh ArrayList of copied items. Whatever the manager
        // does to that list or those items never reaches the templates that init built.
        val manager = MenuOrderManager.getInstance()
        return when (tab) {
            // Before init has run, projectItems is empty and the manager receives an empty list;
            // the same holds for tabs 2 and 3 and for the receiver branch of tab 1.
            0 -> manager.getProjectMenu(ArrayList(projectItems.map { it.copy() }))
            // The total-station branch builds its five items here on every call, so it works even
            // before init. Unlike the keyboard unit's deviceOrder, it has no FIRMWARE_INFO_2.
            1 -> manager.getDeviceMenu(if (BradeLioDeviceHelper.getInstance().isBradeLio()) ArrayList(listOf(
                item(R.drawable.icon_main_communincation, R.string.main_button_connect_setting, MainMenuEnum.TS_DEVICE_CONNECT_2),
                item(R.drawable.icon_main_known_points, R.string.know_survey_build, MainMenuEnum.TS_KNOW_POINT_2),
                item(R.drawable.icon_main_back_rection, R.string.SurveyBtnResection, MainMenuEnum.TS_RESECTION_2),
                item(R.drawable.icon_main_bs_check, R.string.main_button_ts_bs_check, MainMenuEnum.TS_BS_CHECK_2),
                item(R.drawable.icon_main_stn_ht, R.string.main_button_ts_ht, MainMenuEnum.TS_STATION_HEIGHT_2),
            )) else ArrayList(instrumentItems.map { it.copy() }))
            // Tab 2 is the survey tab. The branch after it takes every other number, so 3, 4 or -1
            // all give the tools menu.
            2 -> manager.getSurveyMenu(ArrayList(measureItems.map { it.copy() }))
            else -> manager.getToolMenu(ArrayList(toolItems.map { it.copy() }))
        }
    }

    /**
     * Applies the user's order of the keyboard unit's page (0 project .. 5 settings). Returns a
     * new list; the given one is left as it is.
     */
    fun sortMenu(page: Int, items: List<MenuItem2>): ArrayList<MenuItem2> {
        // The list is copied first, so the manager calls below work on their own ArrayList. The
        // items inside are still the caller's objects.
        val copy = ArrayList(items)
        val manager = MenuOrderManager.getInstance()
        // The result of the when is wrapped in a new ArrayList, so the return type holds whatever
        // list the manager gives back. A page outside 0..5 returns the copy in its given order.
        return ArrayList(when (page) {
            0 -> manager.getProjectMenu(copy)
            1 -> manager.getDeviceMenu(copy)
            2 -> manager.getSurveyMenu(copy)
            // Stakeout (3) and settings (5) have orders here but no matching handheld tab in
            // getAllMenus.
            3 -> manager.getStakeoutMenu(copy)
            4 -> manager.getToolMenu(copy)
            5 -> manager.getSettingMenu(copy)
            else -> copy
        })
    }

    // The keyboard unit's default order of each page.
    fun projectOrder(): List<MainMenuEnum> = listOf(
        MainMenuEnum.PROJECT_MANAGE_1, MainMenuEnum.COORDINATE_SYSTEM_1, MainMenuEnum.SURVEY_POINT_LIB_1,
        MainMenuEnum.SURVEY_PHOTO_LIB, MainMenuEnum.DATA_EXPORT_1, MainMenuEnum.DATA_IMPORT_1,
        MainMenuEnum.CODE_LIBRARY_1, MainMenuEnum.ABOUT_1)

    /**
     * This is the instrument page: the five total-station entries of getAllMenus plus
     * FIRMWARE_INFO_2, which opens its own class.
     */
    fun deviceOrder(): List<MainMenuEnum> = listOf(
        MainMenuEnum.TS_DEVICE_CONNECT_2, MainMenuEnum.TS_KNOW_POINT_2, MainMenuEnum.TS_RESECTION_2,
        MainMenuEnum.TS_BS_CHECK_2, MainMenuEnum.TS_STATION_HEIGHT_2, MainMenuEnum.FIRMWARE_INFO_2)

    /**
     * On the survey page, every entry except POINT_SURVEY_3, TS_OPPOSITE_SIDE_COLLECT_3 and
     * TS_GRID_SCAN_3 opens the same LANDSCAPE screen, and they are told apart only by the
     * TS_FUNCTIONS extra. TS_MULTI_MEASURE_ANGLE_3 has no TS_FUNCTIONS value, so it starts
     * LANDSCAPE without SURVEY_STAKE_KEY.
     */
    fun surveyOrder(): List<MainMenuEnum> = listOf(
        MainMenuEnum.POINT_SURVEY_3, MainMenuEnum.TS_DISTANCE_OFFSET_SURVEY_3, MainMenuEnum.TS_POINT_PLANE_COLLECT_3,
        MainMenuEnum.TS_REMOTE_HEIGHT_COLLECT_3, MainMenuEnum.TS_OPPOSITE_SIDE_COLLECT_3,
        MainMenuEnum.TS_CENTER_POINT_COLLECT_3, MainMenuEnum.TS_MULTI_MEASURE_ANGLE_3,
        MainMenuEnum.TS_WIRE_SURVEY_3, MainMenuEnum.TS_GRID_SCAN_3)

    /**
     * On the stakeout page, the first four are the receiver stakeout entries of the handheld
     * measure tab. The last three open LANDSCAPE with their TS_FUNCTIONS value.
     */
    fun stakeoutOrder(): List<MainMenuEnum> = listOf(
        MainMenuEnum.STAKE_POINT_3, MainMenuEnum.STAKE_LINE_3, MainMenuEnum.CAD_STAKE_3, MainMenuEnum.SURFACE_STAKE_3,
        MainMenuEnum.TS_REFERENCE_LINE_STAKEOUT_3, MainMenuEnum.TS_REFERENCE_ARC_STAKEOUT_3, MainMenuEnum.TS_GRID_STAKE_3)

    /**
     * The tools page is the first nine entries of the handheld tools tab, in the same order.
     */
    fun toolsOrder(): List<MainMenuEnum> = listOf(
        MainMenuEnum.COMPUTE_CONVERSION_4, MainMenuEnum.COORDINATE_CONVERSION_4, MainMenuEnum.ANGLE_CONVERSION_4,
        MainMenuEnum.AREA_CALCULATE_4, MainMenuEnum.AREA_CUTTING_4, MainMenuEnum.GEOMETRIC_CALCULATION_4,
        MainMenuEnum.EARTH_WORK_4, MainMenuEnum.SLOPE_CAL_4, MainMenuEnum.SHARE_CODE_4)

    /**
     * Every settings entry is a class under the landset.activity package of prefix B, so each
     * opens by class name and only when that module is in the build.
     */
    fun settingOrder(): List<MainMenuEnum> = listOf(
        MainMenuEnum.SETTING_UNIT, MainMenuEnum.SETTING_ANGEL, MainMenuEnum.SETTING_DISTANCE,
        MainMenuEnum.SETTING_COMMUNICATION, MainMenuEnum.SETTING_AUTOMATIC, MainMenuEnum.SETTING_SUBSIDIARY)

    /** Opens the handheld menu entry's screen. */
    fun handleMenuEvent(entry: MainMenuEnum, activity: BaseActivity) {
        // This has the same body as handleMenu: both pass the entry to open, so any change to how
        // entries open belongs there.
        open(entry, activity)
    }

    /** Opens the keyboard unit's menu entry's screen. */
    fun handleMenu(entry: MainMenuEnum, activity: BaseActivity) {
        open(entry, activity)
    }

    /**
     * Checks run in order: MORE, then the point library, then the photo library, then TARGETS.
     * None of the three special entries has a TARGETS value, and each returns early, so a TARGETS
     * value added for one of them would never be read.
     */
    private fun open(entry: MainMenuEnum, activity: BaseActivity) {
        if (entry == MainMenuEnum.MORE) {
            // "More" ends every tab: the menu edit screen of the tab in front.
            val tab = (activity as? SurvStarMainActivity)?.getMainBinding()?.mainViewpager?.currentItem ?: 0
            // EXTRA_TAB carries the pager's current page index. From any activity other than
            // SurvStarMainActivity, or when the binding or pager is null, it falls back to 0, the
            // project tab.
            activity.startActivity(Intent(activity, MenuEditMoreActivity::class.java).putExtra(MenuEditMoreActivity.EXTRA_TAB, tab))
            return
        }
        if (entry == MainMenuEnum.SURVEY_POINT_LIB_1) {
            // The point library opens with its parameters through the general module's provider.
            val provider = ARouter.getInstance().build(RoutePaths.GENERAL_SERVICE_PATH).navigation() as IGeneralServiceProvider
            // The provider is looked up by route on each tap and cast to IGeneralServiceProvider.
            // The Intent it builds is started from this activity.
            activity.startActivity(provider.createPointLibraryIntent(activity, PointLibraryParam(false)))
            return
        }
        if (entry == MainMenuEnum.SURVEY_PHOTO_LIB) {
            // The photo library steps through the photos the photo survey saved, the oldest first.
            val photos = File(TsPhotoSurveyViewModel.PHOTO_SAVE_DIR).listFiles { file -> file.name.endsWith(".jpg") }
                ?.map { it.path }?.sorted() ?: emptyList()
            // listFiles returns null when the folder is not a directory or cannot be read, which
            // gives an empty list. Names must end in lower-case ".jpg", so "x.JPG" is left out.
            // Paths sort as text: for a.jpg, b.jpg and c.png, the viewer gets [dir/a.jpg,
            // dir/b.jpg] and opens dir/a.jpg first. With no photos it gets "" and an empty list.
            PhotoSurveyImagePreviewActivity.start(activity, photos.firstOrNull() ?: "", ArrayList(photos))
            return
        }
        // An entry with no TARGETS value is ignored without a trace: nothing opens and nothing is
        // logged.
        val target = TARGETS[entry] ?: return
        // A value is treated as an ARouter path only when it starts with '/'. Every other value,
        // including a RoutePaths constant without that slash, goes down the class-name path.
        if (target.startsWith("/")) {
            // No SURVEY_STAKE_KEY is added on this path, so a TS_FUNCTIONS entry has to map to a
            // class name to pass its function. Each one currently maps to LANDSCAPE.
            ARouter.getInstance().build(target).navigation(activity)
            return
        }
        try {
            // Loading the class first means a screen whose module is not in this build is logged
            // and skipped before any Intent is started. Class.forName also runs that class's
            // static initialisers.
            Class.forName(target)
        } catch (e: ClassNotFoundException) {
            Log.w(TAG, "$entry: $target is not in this build")
            return
        }
        // setClassName pairs this app's package with the full class name, so the activity has to
        // be declared in this app's manifest to start.
        val intent = Intent().setClassName(activity, target)
        // The extra is the TsSurveyStakeEnum ordinal, not its name. TS_GRID_STAKE_3, for example,
        // passes GRID_STAKE.ordinal, so reordering that enum changes what the screen receives.
        TS_FUNCTIONS[entry]?.let { intent.putExtra("SURVEY_STAKE_KEY", it.ordinal) }
        activity.startActivity(intent)
    }
}
