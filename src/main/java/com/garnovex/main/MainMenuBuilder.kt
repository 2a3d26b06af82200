/*
 * Builds the main menu as six tabbed pages and sends taps on their items to an action. buildMenu
 * fills the inherited pages list in a fixed sequence. For each page it adds MenuItem2 entries
 * whose event id is a MainMenuEnum ordinal, passes the list to MainMenuHelper.sortMenu with that
 * page's index, orders the result with a page-specific comparator, and writes it back into the
 * page. onMenuClick turns the event id back into the enum constant and hands it to
 * MainMenuHelper.handleMenu. The comparators read their ranking from MainMenuHelper's order lists,
 * so those lists decide the final item positions.
 */
package com.garnovex.main

import com.garnovex.daldelin.R
import config.AppConfig
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.device.bradelio.AirbornTSDeviceHelper
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.MainMenuEnum
import com.garnovex.daldelin.base.MenuBuilder
import com.garnovex.daldelin.main.MenuItem2
import com.garnovex.daldelin.main.StationSettings

/**
 * Declares no fields of its own: buildMenu writes into the inherited pages list, and onMenuClick
 * relies on the event ids stored there.
 */
class MainMenuBuilder : MenuBuilder() {
    /**
     * Every page goes through the same four steps: add default items, pass them through sortMenu
     * with the page index, sort by the page's comparator, then replace the page's items. The index
     * given to sortMenu (0 to 5) equals the page's position in pages when pages starts empty,
     * because pages are appended in that order. This method never clears pages, so a second call
     * on the same instance appends another six pages.
     */
    override fun buildMenu() {
        //工程菜单项
        val stationSettings0 = StationSettings(R.drawable.icon_main_ts_tab_project, R.string.main_bottom_project)
        // The third argument is the enum ordinal, which onMenuClick and the comparators use as an
        // index into MainMenuEnum.values(). Ids created and read against the same enum definition
        // therefore map back to the same constant.
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_project_manager, R.string.main_button_project_manage, MainMenuEnum.PROJECT_MANAGE_1.ordinal))
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_coordinate_system, R.string.main_button_coordinate_system, MainMenuEnum.COORDINATE_SYSTEM_1.ordinal))
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_points_database, R.string.main_button_point_manage, MainMenuEnum.SURVEY_POINT_LIB_1.ordinal))
        // The photo preview entry exists only when AppConfig.hasPhotoSurvey() is true at build
        // time. Otherwise the project page has one fewer item, and the comparator never sees
        // SURVEY_PHOTO_LIB.
        if(AppConfig.hasPhotoSurvey()){
            stationSettings0.items.add(MenuItem2(R.drawable.icon_main_photos, R.string.photo_survey_photo_preview_title, MainMenuEnum.SURVEY_PHOTO_LIB.ordinal))
        }
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_point_export, R.string.main_button_export_data_file, MainMenuEnum.DATA_EXPORT_1.ordinal))
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_file_import, R.string.main_button_import_data_file, MainMenuEnum.DATA_IMPORT_1.ordinal))
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_code_library_manager, R.string.code_lib_manage, MainMenuEnum.CODE_LIBRARY_1.ordinal))
        stationSettings0.items.add(MenuItem2(R.drawable.icon_main_about_software, R.string.main_button_about, MainMenuEnum.ABOUT_1.ordinal))

        val projectMenuExtensionPoint = MainMenuHelper.getInstance()
        // sortMenu receives the page index and the default items. Its return value must be a
        // MutableList, because sortWith is called on it in place next.
        val projectItems = projectMenuExtensionPoint.sortMenu(0,stationSettings0.items)

        // Because this sort runs after sortMenu, projectOrder() has the final say on positions.
        // Items of equal rank keep the sequence sortMenu gave them, since sortWith on a
        // MutableList is stable.
        projectItems.sortWith(MainMenuBuilder.ProjectOrderComparator())
        // Clearing and refilling keeps the same items list object inside stationSettings0 while
        // replacing its contents with the sorted result.
        stationSettings0.items.clear()
        stationSettings0.items.addAll(projectItems)

        pages.add(stationSettings0)

        val stationSettings1 = StationSettings(R.drawable.icon_main_ts_tab_device, R.string.main_bottom_instrument)
        //仪器菜单项
        if(!DeviceFlags.isNotAirborneAndNoScreens()){
            // The icon is picked once from the connection state at build time and does not change
            // unless the menu is built again. Both branches use the same label and event id, so
            // only the drawable differs.
            if (AirbornTSDeviceHelper.instance.isConnected) {
                stationSettings1.items.add(MenuItem2(R.drawable.icon_main_communincation_connected, R.string.main_button_connect_setting, MainMenuEnum.TS_DEVICE_CONNECT_2.ordinal))
            } else {
                stationSettings1.items.add(MenuItem2(R.drawable.icon_main_communincation, R.string.main_button_connect_setting, MainMenuEnum.TS_DEVICE_CONNECT_2.ordinal))
            }
        }
        stationSettings1.items.add(MenuItem2(R.drawable.icon_main_known_points, R.string.know_survey_build, MainMenuEnum.TS_KNOW_POINT_2.ordinal))
        stationSettings1.items.add(MenuItem2(R.drawable.icon_main_back_rection, R.string.SurveyBtnResection, MainMenuEnum.TS_RESECTION_2.ordinal))
        stationSettings1.items.add(MenuItem2(R.drawable.icon_main_bs_check, R.string.main_button_ts_bs_check, MainMenuEnum.TS_BS_CHECK_2.ordinal))
        stationSettings1.items.add(MenuItem2(R.drawable.icon_main_stn_ht, R.string.main_button_ts_ht, MainMenuEnum.TS_STATION_HEIGHT_2.ordinal))
        stationSettings1.items.add(MenuItem2(R.drawable.icon_main_station_info, R.string.main_button_firmware_info, MainMenuEnum.FIRMWARE_INFO_2.ordinal))


        val deviceMenuExtensionPoint = MainMenuHelper.getInstance()
        // Index 1 matches the instrument page's position in pages.
        val deviceItems = deviceMenuExtensionPoint.sortMenu(1,stationSettings1.items)
        deviceItems.sortWith(MainMenuBuilder.DeviceOrderComparator())
        stationSettings1.items.clear()
        stationSettings1.items.addAll(deviceItems)

        pages.add(stationSettings1)

        val stationSettings2 = StationSettings(R.drawable.icon_main_ts_tab_survey, R.string.main_bottom_measure)
        //测量菜单项
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_point_survey, R.string.main_button_point_survey, MainMenuEnum.POINT_SURVEY_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_distance_offset, R.string.ts_distance_offset, MainMenuEnum.TS_DISTANCE_OFFSET_SURVEY_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_plane_offset, R.string.ts_point_plane, MainMenuEnum.TS_POINT_PLANE_COLLECT_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_remote_height, R.string.ts_remote_height, MainMenuEnum.TS_REMOTE_HEIGHT_COLLECT_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_opposite_side, R.string.ts_opposite_side, MainMenuEnum.TS_OPPOSITE_SIDE_COLLECT_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_center_point, R.string.ts_center_point, MainMenuEnum.TS_CENTER_POINT_COLLECT_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_measure_back_angle, R.string.multi_measure_angle_measure, MainMenuEnum.TS_MULTI_MEASURE_ANGLE_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_traverse_survey, R.string.wire_collect, MainMenuEnum.TS_WIRE_SURVEY_3.ordinal))
        stationSettings2.items.add(MenuItem2(R.drawable.icon_main_gride_scan, R.string.title_grid_scanning, MainMenuEnum.TS_GRID_SCAN_3.ordinal))

        val surveyMenuExtensionPoint = MainMenuHelper.getInstance()
        // Index 2 matches the survey page's position in pages.
        val surveyItems = surveyMenuExtensionPoint.sortMenu(2,stationSettings2.items)
        surveyItems.sortWith(MainMenuBuilder.SurveyOrderComparator())
        stationSettings2.items.clear()
        stationSettings2.items.addAll(surveyItems)


        pages.add(stationSettings2)

        val stationSettings3 = StationSettings(R.drawable.icon_main_ts_tab_stakeout, R.string.stake_out)
        //放样菜单项
        stationSettings3.items.add(MenuItem2(R.drawable.icon_main_point_stakeout, R.string.main_button_point_stake, MainMenuEnum.STAKE_POINT_3.ordinal))
        stationSettings3.items.add(MenuItem2(R.drawable.icon_main_line_stakeout, R.string.main_button_line_stake, MainMenuEnum.STAKE_LINE_3.ordinal))
            // The CAD stakeout entry is added unconditionally, like its neighbours, despite its
            // deeper indentation.
            stationSettings3.items.add(MenuItem2(R.drawable.icon_main_cad, R.string.OdaCad, MainMenuEnum.CAD_STAKE_3.ordinal))
        stationSettings3.items.add(MenuItem2(R.drawable.icon_main_surface_stakeout, R.string.surface_stake, MainMenuEnum.SURFACE_STAKE_3.ordinal))
        stationSettings3.items.add(MenuItem2(R.drawable.icon_main_reference_line_stakeout, R.string.ts_reference_line_stakeout, MainMenuEnum.TS_REFERENCE_LINE_STAKEOUT_3.ordinal))
        stationSettings3.items.add(MenuItem2(R.drawable.icon_main_reference_arc_stakeout, R.string.ts_reference_arc_stakeout, MainMenuEnum.TS_REFERENCE_ARC_STAKEOUT_3.ordinal))
        stationSettings3.items.add(MenuItem2(R.drawable.icon_main_gride_stakeout, R.string.grid_stakeout, MainMenuEnum.TS_GRID_STAKE_3.ordinal))

        val stakeoutMenuExtensionPoint = MainMenuHelper.getInstance()
        // Index 3 matches the stakeout page's position in pages.
        val stakeoutItems = stakeoutMenuExtensionPoint.sortMenu(3,stationSettings3.items)
        stakeoutItems.sortWith(MainMenuBuilder.StakeoutOrderComparator())
        stationSettings3.items.clear()
        stationSettings3.items.addAll(stakeoutItems)

        pages.add(stationSettings3)

        val stationSettings4 = StationSettings(R.drawable.icon_main_ts_tab_tools, R.string.main_bottom_tool)
        //工具菜单项
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_localization, R.string.main_button_calculate_transform_parameter, MainMenuEnum.COMPUTE_CONVERSION_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_coordinate_converter, R.string.main_button_coordinate_transform, MainMenuEnum.COORDINATE_CONVERSION_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_angle_converter, R.string.main_button_angle_transform, MainMenuEnum.ANGLE_CONVERSION_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_perimeter_and_area, R.string.main_button_perimeter_area_calculate, MainMenuEnum.AREA_CALCULATE_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_cutting_area, R.string.main_button_perimeter_area_cutting, MainMenuEnum.AREA_CUTTING_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_cogo, R.string.main_button_geometry_calculate, MainMenuEnum.GEOMETRIC_CALCULATION_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_volume_calculation, R.string.main_button_earthwork_calculate, MainMenuEnum.EARTH_WORK_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_slope_calculation, R.string.es_slope_calculate, MainMenuEnum.SLOPE_CAL_4.ordinal))
        stationSettings4.items.add(MenuItem2(R.drawable.icon_main_scan, R.string.menu_share_code, MainMenuEnum.SHARE_CODE_4.ordinal))


        val topicMenuExtensionPoint = MainMenuHelper.getInstance()
        // Index 4 is the tools page, ranked afterwards by toolsOrder() through
        // ToolsOrderComparator.
        val toolsItems = topicMenuExtensionPoint.sortMenu(4,stationSettings4.items)
        toolsItems.sortWith(MainMenuBuilder.ToolsOrderComparator())
        stationSettings4.items.clear()
        stationSettings4.items.addAll(toolsItems)

        pages.add(stationSettings4)

        val stationSettings5 = StationSettings(R.drawable.icon_main_ts_tab_setting, R.string.menu_setting)
        //设置菜单项
        stationSettings5.items.add(MenuItem2(R.drawable.icon_set_unit, R.string.setting_title_unit,MainMenuEnum.SETTING_UNIT.ordinal))
        stationSettings5.items.add(MenuItem2(R.drawable.icon_set_angle, R.string.setting_title_angle,MainMenuEnum.SETTING_ANGEL.ordinal))
        stationSettings5.items.add(MenuItem2(R.drawable.icon_set_distance, R.string.setting_title_distance,MainMenuEnum.SETTING_DISTANCE.ordinal))
        // The calibration icon is paired with SETTING_COMMUNICATION. The event id, not the icon,
        // decides which constant handleMenu receives.
        stationSettings5.items.add(MenuItem2(R.drawable.icon_set_calibration, R.string.setting_title_calibration,MainMenuEnum.SETTING_COMMUNICATION.ordinal))
        stationSettings5.items.add(MenuItem2(R.drawable.icon_set_atr, R.string.automatic_setting_title,MainMenuEnum.SETTING_AUTOMATIC.ordinal))
        stationSettings5.items.add(MenuItem2(R.drawable.icon_set_accessibility, R.string.setting_title_auxiliary_functions,MainMenuEnum.SETTING_SUBSIDIARY.ordinal))


        val settingMenuExtensionPoint = MainMenuHelper.getInstance()
        // Index 5 is the last page, the settings page.
        val settingItems = settingMenuExtensionPoint.sortMenu(5,stationSettings5.items)
        settingItems.sortWith(MainMenuBuilder.SettingOrderComparator())
        stationSettings5.items.clear()
        stationSettings5.items.addAll(settingItems)

        // On a fresh builder, pages now holds six entries in the order project, instrument,
        // survey, stakeout, tools, settings.
        pages.add(stationSettings5)
    }

    override fun onMenuClick(menuEventId: Int,activity:BaseActivity){
        // menuEventId must be a valid ordinal. A negative or too-large value throws
        // ArrayIndexOutOfBoundsException from values()[...] before handleMenu runs.
        MainMenuHelper.getInstance().handleMenu(MainMenuEnum.values()[menuEventId],activity)
    }


    // Items missing from the configured order are placed last.
    class ProjectOrderComparator : Comparator<MenuItem2> {
        /**
         * Ranks each item by where its enum constant sits in projectOrder(), so index 0 sorts
         * first. Example: with projectOrder() = [ABOUT_1, PROJECT_MANAGE_1], the items
         * PROJECT_MANAGE_1, DATA_EXPORT_1, ABOUT_1 get ranks 1, MAX_VALUE, 0. They come out as
         * ABOUT_1, PROJECT_MANAGE_1, DATA_EXPORT_1.
         */
        override fun compare(menu1: MenuItem2, menu2: MenuItem2): Int {
            // The id is mapped back to its constant the same way onMenuClick does, so an
            // out-of-range id throws here, during sorting.
            var l1 = MainMenuEnum.values()[menu1.menuEventId]
            val indexMenu1 = MainMenuHelper.getInstance().projectOrder().indexOf(l1)
            // Two unlisted items both get MAX_VALUE and compare equal, so the stable sort leaves
            // them in the order sortMenu returned.
            val order1 = when(indexMenu1 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu1
            }
            // The order list is fetched again for the second item. Each comparison therefore runs
            // two indexOf scans, and the cost grows with the list length times the number of
            // comparisons the sort makes.
            val indexMenu2 = MainMenuHelper.getInstance().projectOrder().indexOf(MainMenuEnum.values()[menu2.menuEventId])
            val order2 = when(indexMenu2 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu2
            }

            // compareValues compares the two Ints directly instead of subtracting them, so
            // comparing MAX_VALUE with 0 cannot overflow the way order1 - order2 would.
            return compareValues(order1,order2)
        }
    }

    /**
     * Same ranking rule as ProjectOrderComparator, checked against deviceOrder(). The connection
     * entry, when present, is placed last if deviceOrder() does not list TS_DEVICE_CONNECT_2.
     */
    class DeviceOrderComparator : Comparator<MenuItem2> {
        override fun compare(menu1: MenuItem2, menu2: MenuItem2): Int {
            val indexMenu1 = MainMenuHelper.getInstance().deviceOrder().indexOf(MainMenuEnum.values()[menu1.menuEventId])
            val order1 = when(indexMenu1 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu1
            }
            // Each call looks up deviceOrder() separately for both items, so both ranks come from
            // whatever that method returns at that moment.
            val indexMenu2 = MainMenuHelper.getInstance().deviceOrder().indexOf(MainMenuEnum.values()[menu2.menuEventId])
            val order2 = when(indexMenu2 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu2
            }

            return compareValues(order1,order2)
        }
    }

    /**
     * Ranks survey items by their index in surveyOrder(), with unlisted items moved after all
     * listed ones.
     */
    class SurveyOrderComparator : Comparator<MenuItem2> {
        override fun compare(menu1: MenuItem2, menu2: MenuItem2): Int {
            val indexMenu1 = MainMenuHelper.getInstance().surveyOrder().indexOf(MainMenuEnum.values()[menu1.menuEventId])
            val order1 = when(indexMenu1 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu1
            }
            // An item whose constant appears twice in surveyOrder() takes the first position,
            // because indexOf returns the earliest match.
            val indexMenu2 = MainMenuHelper.getInstance().surveyOrder().indexOf(MainMenuEnum.values()[menu2.menuEventId])
            val order2 = when(indexMenu2 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu2
            }

            return compareValues(order1,order2)
        }
    }
    /**
     * Ranks stakeout items by their index in stakeoutOrder(), so the unconditional CAD entry sorts
     * last unless CAD_STAKE_3 is listed there.
     */
    class StakeoutOrderComparator : Comparator<MenuItem2> {
        override fun compare(menu1: MenuItem2, menu2: MenuItem2): Int {
            val indexMenu1 = MainMenuHelper.getInstance().stakeoutOrder().indexOf(MainMenuEnum.values()[menu1.menuEventId])
            val order1 = when(indexMenu1 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu1
            }
            val indexMenu2 = MainMenuHelper.getInstance().stakeoutOrder().indexOf(MainMenuEnum.values()[menu2.menuEventId])
            val order2 = when(indexMenu2 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu2
            }

            return compareValues(order1,order2)
        }
    }
    
    /**
     * Ranks tools items by their index in toolsOrder(). If toolsOrder() is empty, every item gets
     * MAX_VALUE and the tools page keeps sortMenu's order.
     */
    class ToolsOrderComparator : Comparator<MenuItem2> {
        override fun compare(menu1: MenuItem2, menu2: MenuItem2): Int {
            val indexMenu1 = MainMenuHelper.getInstance().toolsOrder().indexOf(MainMenuEnum.values()[menu1.menuEventId])
            val order1 = when(indexMenu1 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu1
            }
            val indexMenu2 = MainMenuHelper.getInstance().toolsOrder().indexOf(MainMenuEnum.values()[menu2.menuEventId])
            val order2 = when(indexMenu2 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu2
            }

            return compareValues(order1,order2)
        }
    }

    /**
     * The settings constants carry no numeric suffix, but they are matched against settingOrder()
     * in the same way as every other page.
     */
    class SettingOrderComparator : Comparator<MenuItem2> {
        override fun compare(menu1: MenuItem2, menu2: MenuItem2): Int {
            val indexMenu1 = MainMenuHelper.getInstance().settingOrder().indexOf(MainMenuEnum.values()[menu1.menuEventId])
            val order1 = when(indexMenu1 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu1
            }
            val indexMenu2 = MainMenuHelper.getInstance().settingOrder().indexOf(MainMenuEnum.values()[menu2.menuEventId])
            val order2 = when(indexMenu2 == -1){
                true -> Integer.MAX_VALUE
                false -> indexMenu2
            }

            // Equal ranks return 0 and unequal ranks follow their list positions, which gives a
            // consistent ordering for the sort.
            return compareValues(order1,order2)
        }
    }
}
