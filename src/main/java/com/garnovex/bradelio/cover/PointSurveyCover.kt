/*
 * Drives the map cover for single-point survey (单点测量) in the same way as the stakeout cover, but
 * against the tsPointSurveyConfigInfo section of SurveyConfigManager. It provides pools, defaults,
 * and saved selections that are loaded on demand and written back by setSettingValuesToConfig. Its
 * button pool adds distance measure, offset calculation and note buttons. Its right-hand toolbar
 * gets both a control-code button and the point library. Unlike the stakeout cover, it keeps any
 * saved button string without screening it for a particular id.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

/**
 * 单点测量
 */
class PointSurveyCover(context: Context, coverOwner: CoverOwner) :
    BradeLioMapCover(context, coverOwner) {


    /**
     * Uses the same six data items in the same order. listOfNotNull silently omits any key not
     * registered in dataItems.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        val list = listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
        )
        return list
    }

    /**
     * The default display order puts SlopeDistance ahead of HorDistance and HDifference, the
     * opposite of their order in the pool above.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        //东北天, 斜距，平距，高差
        val infoId = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        return convertStringInfoType(infoId)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // This hardcoded fallback is used until a survey config section exists. Once it does, that
        // section's infoId replaces the string entirely rather than merging with it.
        var infoId = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        if (SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo != null){
            infoId = SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.infoId
        }
        return convertStringInfoType(infoId)
    }

    /**
     * Every location receives this pool, since location is ignored. The mutable copy lets
     * addMapEnlargeReduceButton add the zoom controls.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val list = listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],

            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.DistanceMeasure.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLineCalc.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.SpaceDistance.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.IntersectAngle.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc4Pt.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name],

            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TSRssi.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.OffsetCal.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Note.name]
        ).toMutableList()
        addMapEnlargeReduceButton(list)
        return list
    }

    /**
     * The default toolbar string comes solely from TSPointSurveyConfigInfo, so resetting to
     * defaults does not depend on the saved config.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val strBtnId = SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(strBtnId)
    }

    /**
     * Any location other than RIGHT gets null, leaving only the right toolbar with a configured
     * selection.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.RIGHT) {
            var strBtnId = SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultBtnId()
            if (SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo != null) {
                // The saved btnId is used as is, with no id screened out before parsing, so
                // whatever was last saved is what gets converted.
                strBtnId = SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.btnId
            }
            val showBtns = convertStringBtnType(strBtnId)
            // Unsupported entries are removed first, so the two records added next are not subject
            // to that filter.
            removeUnsupportedBtns(showBtns)

            // The control code and then the point library are each inserted through
            // addBtnByReplace. Both records are built locally from a BtnType name, string resource
            // and drawable, so they do not depend on buttonItems having those entries.
            addBtnByReplace(
                showBtns,
                NamedRecord(MapCoverItemManager.BtnType.ControlCode.name,R.string.main_button_point_survey_new,R.drawable.icon_toolbar_control_code))
            addBtnByReplace(
                showBtns,
                NamedRecord(MapCoverItemManager.BtnType.PointLib.name,R.string.ToolsTileOtherPointManager,R.drawable.icon_toolbar_point_library))

            // The photo switch button is added last, after both replacements.
            addSwitchToPhotoBtn(showBtns, CameraBtnType.switchToPhotoType)

            return showBtns
        }
        return null
    }

    /**
     * Setting is added to whatever list arrives, and addBtnForType's return value is handed back.
     */
    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, MapCoverItemManager.BtnType.Setting)
    }

    /**
     * Saves the showing toolbar through setBtnString and the bottom info list into infoId on
     * tsPointSurveyConfigInfo. These are the values that this cover's initShowing methods reload.
     */
    override fun setSettingValuesToConfig() {
        // 设置
        SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
