/*
 * Sets up the map cover for surface staking: the data items and toolbar buttons it can offer, the
 * ones shown by default, and the ones showing now. The full lists are looked up in
 * MapCoverItemManager's shared maps. The default and showing lists are comma-separated name
 * strings that the base class converts to records, and the showing strings come from
 * tsSurfaceStakeConfigInfo when it is present. For the right toolbar, the loaded buttons go
 * through removeUnsupportedBtns, then three fixed records are passed to addBtnByReplace, then the
 * photo switch is added. setSettingValuesToConfig saves the showing lists back to the same config
 * entry.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

class SurfaceStakeCover(context: Context, coverOwner: CoverOwner) :
    BradeLioMapCover(context, coverOwner) {

    // Items missing from the manager stay in the list as null
    @Suppress("UNCHECKED_CAST")
    override fun initAllInfoList(): List<OrderedName>? {
        // listOfNotNull skips missing keys, so up to seven items come back in this order. They
        // include DesignHeight, which the default name strings below do not list.
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.DesignHeight.name]
        )
    }

    // Buttons missing from the manager stay in the list as null
    @Suppress("UNCHECKED_CAST")
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Null results from missing lookups stay in the list through the unchecked cast, and the
        // order here is the order the buttons are offered in. The same list object then goes to
        // addMapEnlargeReduceButton and is returned.
        val btnList = mutableListOf(
            MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[BtnType.openCad.name],
            MapCoverItemManager.buttonItems[BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[BtnType.cadRedraw.name],
            MapCoverItemManager.buttonItems[BtnType.ToCAD.name],
            MapCoverItemManager.buttonItems[BtnType.AreaCalc.name],
            MapCoverItemManager.buttonItems[BtnType.PointLineCalc.name],
            MapCoverItemManager.buttonItems[BtnType.SpaceDistance.name],
            MapCoverItemManager.buttonItems[BtnType.IntersectAngle.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc4Pt.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc2Pt2Line.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc2Pt2Angle.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc2Pt1Line1Angle.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalcOffsetPoint.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalcEqualPoint.name],
            MapCoverItemManager.buttonItems[BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[BtnType.TSRssi.name],
            MapCoverItemManager.buttonItems[BtnType.SurfaceStakeFindShape.name],
            MapCoverItemManager.buttonItems[BtnType.SurfaceShow.name]
        ) as MutableList<NamedRecord>

        addMapEnlargeReduceButton(btnList)

        return btnList
    }

    /**
     * Six names ending with HDifference; DesignHeight can be offered but is not shown by default.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(
            "North" + "," +
                    "East" + "," +
                    "Height" + "," +
                    "SlopeDistance" + "," +
                    "HorDistance" + "," +
                    "HDifference"
        )
    }

    /**
     * The location argument is ignored, so each location gets TSSurfaceStakeConfigInfo's default
     * button string.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val stringBtn = SurveyConfigInfo.TSSurfaceStakeConfigInfo.getDefaultBtnId()

        return convertStringBtnType(stringBtn)
    }

    /**
     * Without a saved config entry, the same six default names are used, so the showing list then
     * matches initDefaultShowInfoList.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val stringInfo =
            if (SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo != null)
                SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.getInfoId()
            else
                "North" + "," +
                        "East" + "," +
                        "Height" + "," +
                        "SlopeDistance" + "," +
                        "HorDistance" + "," +
                        "HDifference"

        return convertStringInfoType(stringInfo)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Locations other than the right toolbar get null rather than an empty list.
        if (location != ToolBarLocation.RIGHT)
            return null

        var stringBtn = SurveyConfigInfo.TSSurfaceStakeConfigInfo.getDefaultBtnId()

        // A saved entry replaces the default string and goes to conversion with no check on its
        // content.
        if (SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo != null)
            stringBtn = SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.getBtnId()

        val btnList = convertStringBtnType(stringBtn)

        // This runs on the converted list before any fixed record is added, so the records added
        // next are not filtered by it.
        removeUnsupportedBtns(btnList)

        // Each record pairs a BtnType name with its label string and toolbar icon resources. The
        // three calls run in this order on the same list.
        addBtnByReplace(
            btnList, NamedRecord(
                BtnType.PointLib.name,
                R.string.ToolsTileOtherPointManager, R.drawable.icon_toolbar_point_library
            )
        )
        addBtnByReplace(
            btnList, NamedRecord(
                BtnType.OpenSurfaceFile.name,
                R.string.surface_file, R.drawable.icon_toolbar_area_manage
            )
        )
        addBtnByReplace(
            btnList, NamedRecord(
                BtnType.SurfaceShow.name,
                R.string.show_hide_earth_work, R.drawable.selector_survey_button_area_show
            )
        )

        // The photo switch is added last, after the three records, and depends on the current
        // CameraBtnType.switchToPhotoType value rather than on the saved string.
        addSwitchToPhotoBtn(btnList, CameraBtnType.switchToPhotoType)

        return btnList
    }

    /**
     * Returns whatever addBtnForType gives back for this list with the Setting type.
     */
    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, BtnType.Setting)
    }

    /**
     * Saves the showing toolbar buttons and the bottom info items as strings into
     * tsSurfaceStakeConfigInfo. initShowingInfoList and initShowingToolBarBtnList read those
     * strings back.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.setBtnString(
            saveBtnListToString(
                getShowingToolBarBtnList()
            )
        )

        SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.setInfoId(
            saveInfoListToString(
                getBottomShowingInfoList()
            )
        )
    }

}
