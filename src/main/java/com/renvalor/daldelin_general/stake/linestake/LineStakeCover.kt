/*
 * Sets up the map cover's info panel and toolbars for staking a line by pile. It lists every info
 * item and button that may be picked, the defaults, and the ones shown now. Items and buttons come
 * from MapCoverItemManager lookups keyed by enum names, and id strings are turned into lists by
 * the inherited convertString helpers. The left toolbar's shown buttons are read from
 * tsLineStakeByPileConfigInfo and written back there by setSettingValuesToConfig, so those two
 * form a save-and-restore pair. The right toolbar is fixed.
 */
package com.renvalor.daldelin_general.stake.linestake

import android.content.Context
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord
import app.entity.OrderedName

class LineStakeCover(context: Context, coverOwner: CoverOwner): BaseToolBarCover(context, coverOwner) {
    /**
     * Uses the static default from TSLineStakeByPileConfigInfo and ignores any saved
     * configuration.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val item = SurveyConfigInfo.TSLineStakeByPileConfigInfo.getDefaultInfoId()
        return convertStringInfoType(item)
    }

    override fun initAllInfoList(): List<OrderedName>? {
        // listOfNotNull drops any key missing from dataItems, so the result can hold fewer than
        // six entries, kept in this order.
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
        )
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val item = SurveyConfigInfo.TSLineStakeByPileConfigInfo.getDefaultBtnId()
        return convertStringBtnType(item)
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Same lookup as initAllInfoList, with missing buttons dropped. The list is copied to a
        // mutable list so addMapEnlargeReduceButton can change it, and apply returns that same
        // list.
        return listOfNotNull(
            MapCoverItemManager.buttonItems[BtnType.CoordPointLibrary.name],
            MapCoverItemManager.buttonItems[BtnType.StakeLastLine.name],
            MapCoverItemManager.buttonItems[BtnType.StakeNextLine.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[BtnType.CoordinateConvert.name],
            MapCoverItemManager.buttonItems[BtnType.AreaCalc.name],
            MapCoverItemManager.buttonItems[BtnType.CoordinateReverseCalc.name],
            MapCoverItemManager.buttonItems[BtnType.PointLineCalc.name],
            MapCoverItemManager.buttonItems[BtnType.SpaceDistance.name],
            MapCoverItemManager.buttonItems[BtnType.IntersectAngle.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc4Pt.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc2Pt2Line.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc2Pt2Angle.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalc2Pt1Line1Angle.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalcOffsetPoint.name],
            MapCoverItemManager.buttonItems[BtnType.CoordCalcEqualPoint.name],
            MapCoverItemManager.buttonItems[BtnType.Compass.name],
            MapCoverItemManager.buttonItems[BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[BtnType.TSRssi.name],
            MapCoverItemManager.buttonItems[BtnType.openCad.name],
            MapCoverItemManager.buttonItems[BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[BtnType.cadRedraw.name]
        ).toMutableList().apply { addMapEnlargeReduceButton(this) }
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // Checked in order. Airborne or no-screen mode gets three fixed items. Otherwise the
        // infoId saved in tsPointSurveyConfigInfo is used. If that config is null, a fixed
        // six-item order applies.
        val infoId  = when {
            DeviceFlags.isAirborneOrNoScreensMode() -> "North,East,Height"
            SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo != null -> SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.infoId
            else -> "North,SlopeDistance,East,HorDistance,Height,HDifference"
        }
        return convertStringInfoType(infoId)
    }

    override fun setSettingValuesToConfig() {
        // Persists only the buttons currently shown, not the info items. This string is what the
        // LEFT branch of initShowingToolBarBtnList reads back.
        SurveyConfigManager.getInstance().config.tsLineStakeByPileConfigInfo.btnId =
            saveBtnListToString(getShowingToolBarBtnList())
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        when(location){
            ToolBarLocation.LEFT -> {
                // saved buttons win over the defaults
                val btnId = if(SurveyConfigManager.getInstance().config.tsLineStakeByPileConfigInfo != null){
                    // If this config object is null, the left toolbar falls back to the same
                    // default id that initDefaultShowToolBarBtnList uses.
                    SurveyConfigManager.getInstance().config.tsLineStakeByPileConfigInfo.btnId
                }else{
                    SurveyConfigInfo.TSLineStakeByPileConfigInfo.getDefaultBtnId()
                }
                    return convertStringBtnType(btnId)
            }
            ToolBarLocation.RIGHT ->{
                // The right toolbar is not configurable: it always shows these three buttons, and
                // any location other than LEFT or RIGHT gets null.
                val rightToolBId = BtnType.joinTypeArray(BtnType.TiltSurvey, BtnType.LineLib, BtnType.Setting)
                return convertStringBtnType(rightToolBId)
            }
            else -> return null
        }
    }
}
