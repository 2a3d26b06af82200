/*
 * Supplies a point-stakeout map cover with the info items and toolbar buttons it may show, those
 * shown by default, and those currently shown. Entries come from MapCoverItemManager maps keyed by
 * enum name. The default and saved choices are id strings, read from
 * SurveyConfigInfo.PointStakeConfigInfo or the live pointStakeConfigInfo and parsed by the base
 * class converters. setSettingValuesToConfig writes the showing lists back as strings into the
 * same btnId and infoId fields that initShowing reads, so a saved layout comes back on the next
 * load.
 */
package com.renvalor.daldelin_general.stake.pointstake

import android.content.Context
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord
import app.entity.OrderedName

/**
 * Each override is a hook that BaseToolBarCover calls to fill one of its lists. Null and missing
 * entries are dropped rather than kept as empty slots.
 */
class PointStakeCover2(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {
    /**
     * Every info item this cover can offer, in list order. Entries are looked up by DataBusKey
     * name in MapCoverItemManager.dataItems.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        // listOfNotNull skips any key absent from dataItems, so the result has at most 32 entries;
        // if Slope2 were unregistered, SigmaN would follow Slope1 directly.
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
                MapCoverItemManager.dataItems[DataBusKey.HeightDifferenc.name],
                MapCoverItemManager.dataItems[DataBusKey.DesignHeight.name],
                MapCoverItemManager.dataItems[DataBusKey.Slope1.name],
                MapCoverItemManager.dataItems[DataBusKey.Slope2.name],
                MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
                MapCoverItemManager.dataItems[DataBusKey.SigmaE.name]
        )
    }

    /**
     * The location is ignored, so every toolbar side gets the same catalog of up to 24 fixed
     * buttons plus whatever the two helpers contribute.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The list is copied into a mutable list so the helper calls below can change it.
        var items: MutableList<NamedRecord> = listOfNotNull(
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateConvert.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateReverseCalc.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLineCalc.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.SpaceDistance.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.IntersectAngle.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc4Pt.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Compass.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name]).toMutableList()
        // The helpers receive the same list object that is returned, so any change they make
        // appears in the result.
        addMapEnlargeReduceButton(items)
        addExportCadastralButton(items)
        return items
    }

    /**
     * Factory default info ids, parsed the same way as the saved ones in initShowingInfoList.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val infoIds = SurveyConfigInfo.PointStakeConfigInfo.getDefaultInfoId()
        return convertStringInfoType(infoIds)
    }

    /**
     * The location is ignored here, so both toolbar sides start from one default id string.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnIds: String = SurveyConfigInfo.PointStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnIds)
    }

    /**
     * This reads the infoId field that setSettingValuesToConfig writes, so the bottom info bar
     * shows what was last saved.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val infoIds = SurveyConfigManager.getInstance().config.pointStakeConfigInfo.infoId
        return convertStringInfoType(infoIds)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only the left toolbar follows the saved layout. The right one is rebuilt from a fixed
        // set on every call, and any other location gets null.
        if (location == ToolBarLocation.LEFT) {
            // This is a var because an outdated saved string is swapped for a fixed one below.
            var btnIds = SurveyConfigManager.getInstance().config.pointStakeConfigInfo.btnId
            // A saved layout that still holds StakeLastPoint is replaced by a fixed button set
            if (btnIds.contains("StakeLastPoint")) {
                // joinTypeArray builds an id string that convertStringBtnType can parse, so the
                // replacement takes the same path as a normal saved layout. It holds six buttons,
                // starting with MapSwitch.
                btnIds = MapCoverItemManager.BtnType.joinTypeArray(MapCoverItemManager.BtnType.MapSwitch, MapCoverItemManager.BtnType.MapReduce,
                        MapCoverItemManager.BtnType.MapEnlarge, MapCoverItemManager.BtnType.MapZoomCenter,
                        MapCoverItemManager.BtnType.MapZoomAll, MapCoverItemManager.BtnType.ToCAD);
            }
            var btns = convertStringBtnType(btnIds);
            // removeOldBtn receives the parsed list before it is returned, so any entries it drops
            // never reach the toolbar.
            removeOldBtn(btns)
            return btns
        } else if (location == ToolBarLocation.RIGHT) {
            // This is mutable only so that the SLAM case can insert a button. Other device types
            // get these seven buttons in this order.
            val valueArr = mutableListOf<MapCoverItemManager.BtnType>(MapCoverItemManager.BtnType.LaserOpen, MapCoverItemManager.BtnType.StakeoutAr,
                    MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.TiltSurvey, MapCoverItemManager.BtnType.PointLib,
                    MapCoverItemManager.BtnType.CadSelectPoint, MapCoverItemManager.BtnType.Setting)
            // SLAM devices get the combine button in front
            if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == DeviceConnectType.SLAM.value) {
                // Index 0 puts SlamCombine ahead of LaserOpen, which gives eight buttons in all.
                valueArr.add(0, MapCoverItemManager.BtnType.SlamCombine)
            }
            // The types are joined into an id string and parsed back through the same converter as
            // the left side. The saved btnId is never consulted for this side.
            val rightBtnIds = MapCoverItemManager.BtnType.joinTypeNames(valueArr)
            return convertStringBtnType(rightBtnIds)
        } else {
            // Locations other than LEFT and RIGHT have no showing list.
            return null
        }
    }

    /**
     * The btnId string saved here is what the LEFT branch of initShowingToolBarBtnList reads next
     * time. The RIGHT branch ignores it.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.pointStakeConfigInfo.btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.pointStakeConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
