/*
 * Supplies the item lists for a total-station line stakeout toolbar cover. It follows the same
 * pattern as the pile stakeout cover, but uses TSLineStakeConfigInfo for defaults and the
 * tsLineStakeConfigInfo config entry for saved selections. Info and button catalogues are looked
 * up in MapCoverItemManager by name, and missing names are dropped. On a device for which
 * DeviceFlags.isSpecialDevice is true, the shown info list is a fixed five-field string rather
 * than the saved one. The right toolbar is always the same three buttons, and
 * setSettingValuesToConfig writes both selections back into tsLineStakeConfigInfo.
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

/**
 * 全站仪用 线放样 Cover
 */
class TsLineStakeCover : BaseToolBarCover {
    constructor(context: Context, param: CoverOwner) : super(context, param) {}

    /**
     * Lists the ten total-station info fields available. listOfNotNull skips any name that
     * dataItems has no entry for.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.TSOffset.name],
            MapCoverItemManager.dataItems[DataBusKey.TSMileage.name],
            MapCoverItemManager.dataItems[DataBusKey.TSStartingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.TSEndingDistance.name]
        )
    }

    /**
     * Builds the button catalogue regardless of location. Any name missing from buttonItems is
     * dropped, and the list is made mutable so addMapEnlargeReduceButton can receive it.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btns = listOfNotNull(
            MapCoverItemManager.buttonItems[BtnType.CoordPointLibrary.name],  //坐标库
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
        )
            .toMutableList()
        addMapEnlargeReduceButton(btns)
        return btns
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSLineStakeConfigInfo.getDefaultInfoId())
    }

    /**
     * As with the info default, location is ignored and both sides get the same default id string.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val id = SurveyConfigInfo.TSLineStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(id)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        var id: String
        // Special devices always get North, East, Height and the two TS distance fields, even if a
        // saved infoId exists.
        if (DeviceFlags.isSpecialDevice(context)) {
            id = "North,East,Height,TSStartingDistance,TSEndingDistance"
        } else {
            // When the condition holds, the saved infoId is used as stored. Otherwise a fixed
            // nine-field string is parsed instead.
            id = if ((SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo != null)) {
                SurveyConfigManager.getInstance().config.tsLineStakeConfigInfo.infoId
            } else {
                "North,SlopeDistance,East,HorDistance,Height,HDifference,TSOffset,TSStartingDistance,TSEndingDistance"
            }
        }
        return convertStringInfoType(id)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            // The static default is taken first and is replaced by the saved btnId only when the
            // config entry is non-null. An empty saved btnId is still used as is.
            var id = SurveyConfigInfo.TSLineStakeConfigInfo.getDefaultBtnId()
            if (SurveyConfigManager.getInstance().config.tsLineStakeConfigInfo != null) id =
                SurveyConfigManager.getInstance().config.tsLineStakeConfigInfo.btnId
            return convertStringBtnType(id)
        } else if (location == ToolBarLocation.RIGHT) {
            // The right toolbar is fixed at tilt survey, line library and settings, in that order,
            // with no device checks.
            val btns = MapCoverItemManager.BtnType.joinTypeArray(
                BtnType.TiltSurvey,
                BtnType.LineLib,
                BtnType.Setting
            )
            return convertStringBtnType(btns)
        }
        // Locations other than LEFT or RIGHT yield null.
        return null
    }

    /**
     * Saves the showing buttons and bottom info items into tsLineStakeConfigInfo. These are the
     * btnId and infoId fields read by the showing-list methods above.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.tsLineStakeConfigInfo
            .btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.tsLineStakeConfigInfo
            .infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
