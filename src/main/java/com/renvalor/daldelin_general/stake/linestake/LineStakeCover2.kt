/*
 * Builds the line-stakeout screen's toolbar cover by overriding BaseToolBarCover's list hooks.
 * Every candidate info field and toolbar button is looked up by name in the MapCoverItemManager
 * registries. The default selection comes from the static defaults in
 * SurveyConfigInfo.LineStakeConfigInfo, and the user's current selection comes from the
 * lineStakeConfigInfo entry of the SurveyConfigManager singleton. Each selection string is turned
 * into list items through the base class converters. setSettingValuesToConfig writes the showing
 * buttons and info back into that same config entry, which the initShowing methods read.
 */
package com.renvalor.daldelin_general.stake.linestake

import android.content.Context

import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord
import app.entity.OrderedName

class LineStakeCover2 constructor(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {


    /**
     * Gives the full pool of info fields the user can pick from, in this order. listOfNotNull
     * drops any key that has no entry in dataItems, so the result is never null and only shrinks.
     * For example, if PDOP were not registered, HDOP would come straight after BaseDistance.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.PointName.name],
            MapCoverItemManager.dataItems[DataBusKey.Code.name],
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.Longitude.name],
            MapCoverItemManager.dataItems[DataBusKey.Latitude.name],
            MapCoverItemManager.dataItems[DataBusKey.Altitude.name],
            MapCoverItemManager.dataItems[DataBusKey.AntennaHeight.name],
            MapCoverItemManager.dataItems[DataBusKey.MoveDirect.name],
            MapCoverItemManager.dataItems[DataBusKey.Speed.name],
            MapCoverItemManager.dataItems[DataBusKey.Time.name],
            MapCoverItemManager.dataItems[DataBusKey.BaseDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.PDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.HDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.VDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.SaveType.name],

            MapCoverItemManager.dataItems[DataBusKey.RollAngle.name],
            MapCoverItemManager.dataItems[DataBusKey.Target.name],
            MapCoverItemManager.dataItems[DataBusKey.Distance.name],
            MapCoverItemManager.dataItems[DataBusKey.TargetDirect.name],
            MapCoverItemManager.dataItems[DataBusKey.ForwardBackward.name],
            MapCoverItemManager.dataItems[DataBusKey.LeftRight.name],

            MapCoverItemManager.dataItems[DataBusKey.SouthNorth.name],
            MapCoverItemManager.dataItems[DataBusKey.EastWest.name],
            MapCoverItemManager.dataItems[DataBusKey.FillDig.name],
            MapCoverItemManager.dataItems[DataBusKey.Mileage.name],
            MapCoverItemManager.dataItems[DataBusKey.Offset.name],

            MapCoverItemManager.dataItems[DataBusKey.DesignHeight.name],
            MapCoverItemManager.dataItems[DataBusKey.MileDiffStart.name],
            MapCoverItemManager.dataItems[DataBusKey.MileDiffSEnd.name],
            MapCoverItemManager.dataItems[DataBusKey.ToBigOrSmall.name],
            MapCoverItemManager.dataItems[DataBusKey.ToLeftOrRight.name],
            MapCoverItemManager.dataItems[DataBusKey.StartingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.EndingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.HorizontalDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.VerticalDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaE.name]
        )

    }

    /**
     * Gives the full pool of buttons, with the same rule that names missing from buttonItems are
     * skipped. The location is ignored, so both toolbars offer the same pool.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return ArrayList<NamedRecord>().apply {
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordPointLibrary.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateConvert.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateReverseCalc.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLineCalc.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.SpaceDistance.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.IntersectAngle.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc4Pt.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Compass.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name]))
            addAll(listOfNotNull(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name]))
        }.also {
            // These base helpers run in also, after apply has filled the list, so the
            // enlarge/reduce and cadastral-export buttons are added to the same list after the
            // fixed entries.
            addMapEnlargeReduceButton(it)
            addExportCadastralButton(it)
        }
    }

    /**
     * Default info selection, parsed from the static default id string rather than from saved
     * config.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {

        val config=SurveyConfigInfo.LineStakeConfigInfo.getDefaultInfoId()
        return convertStringInfoType(config)
    }

    /**
     * The saved info selection from the shared config. It is read again on every call, so it
     * reflects the last value setSettingValuesToConfig stored.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val config=SurveyConfigManager.getInstance().config.lineStakeConfigInfo.infoId
       return convertStringInfoType(config)
    }

    /**
     * The location is ignored here, so both toolbars get the same default button string.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val config=SurveyConfigInfo.LineStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(config)
    }

    /**
     * Only the left toolbar follows the saved button string. The right toolbar is rebuilt from
     * fixed rules on every call, whatever is stored.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            var config = SurveyConfigManager.getInstance().config.lineStakeConfigInfo.btnId
            // config 字符串包含StakeLastPoint
            if (config.contains("StakeLastPoint")) {
                // This is a plain substring test, so any stored name that contains
                // "StakeLastPoint" throws away the whole saved selection. It is replaced with this
                // fixed six-button set in this order.
                config = MapCoverItemManager.BtnType.joinTypeArray(
                        MapCoverItemManager.BtnType.CoordPointLibrary,
                        MapCoverItemManager.BtnType.MapReduce,
                        MapCoverItemManager.BtnType.MapEnlarge,
                        MapCoverItemManager.BtnType.MapZoomCenter,
                        MapCoverItemManager.BtnType.MapZoomAll,
                        MapCoverItemManager.BtnType.ToCAD)
            }
            val listButton = convertStringBtnType(config)


            // The same list object that removeOldBtn receives is returned, so any change it makes
            // in place is what callers get.
            removeOldBtn(listButton)
            return listButton


        } else if (location == ToolBarLocation.RIGHT) {
            // Five base buttons for the right bar. Optional buttons are inserted at index 0, so a
            // later insertion ends up in front of an earlier one.
            val tempList = mutableListOf(MapCoverItemManager.BtnType.StakeoutAr, MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.TiltSurvey, MapCoverItemManager.BtnType.LineLib, MapCoverItemManager.BtnType.Setting)
            if (DeviceParManage.GetInstance().isSupportLaser) {
                tempList.add(0, MapCoverItemManager.BtnType.LaserOpen)
            }
            // This check runs after the laser check, so SlamCombine lands ahead of LaserOpen. With
            // both present the order is SlamCombine, LaserOpen, StakeoutAr, SaveTypeTopography,
            // TiltSurvey, LineLib, Setting.
            if (ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType == DeviceConnectType.SLAM.value) {
                tempList.add(0, MapCoverItemManager.BtnType.SlamCombine)
            }

            // The enum values are joined into a name string and parsed back, so they go through
            // the same converter as saved config strings.
            return convertStringBtnType(MapCoverItemManager.BtnType.joinTypeNames(tempList))

        }
        // Any location other than LEFT or RIGHT has no showing buttons.
        return null

    }


    /**
     * Persists only the button and info selections into the shared lineStakeConfigInfo. Anything
     * stored here for the right toolbar is not read back by initShowingToolBarBtnList.
     */
    override fun setSettingValuesToConfig() {
        // A stored string containing "StakeLastPoint" is reset to the fixed left set the next time
        // it is loaded.
        SurveyConfigManager.getInstance().config.lineStakeConfigInfo.setBtnId(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().config.lineStakeConfigInfo.setInfoId(saveInfoListToString(getBottomShowingInfoList()))
    }
}
