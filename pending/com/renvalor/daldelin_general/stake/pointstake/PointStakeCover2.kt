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
 * Toolbar cover for point stakeout. It supplies the full and default sets of info items and
 * buttons, and the sets currently shown, from the point-stake config.
 */
class PointStakeCover2(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {
    /**
     * Every info item this cover can offer, in list order. Entries are looked up by DataBusKey
     * name in MapCoverItemManager.dataItemMap.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOf(
                MapCoverItemManager.dataItemMap[DataBusKey.PointName.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Code.name],
                MapCoverItemManager.dataItemMap[DataBusKey.North.name],
                MapCoverItemManager.dataItemMap[DataBusKey.East.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Height.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Longitude.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Latitude.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Altitude.name],
                MapCoverItemManager.dataItemMap[DataBusKey.AntennaHeight.name],
                MapCoverItemManager.dataItemMap[DataBusKey.MoveDirect.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Speed.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Time.name],
                MapCoverItemManager.dataItemMap[DataBusKey.BaseDistance.name],
                MapCoverItemManager.dataItemMap[DataBusKey.PDOP.name],
                MapCoverItemManager.dataItemMap[DataBusKey.HDOP.name],
                MapCoverItemManager.dataItemMap[DataBusKey.VDOP.name],
                MapCoverItemManager.dataItemMap[DataBusKey.SaveType.name],
                MapCoverItemManager.dataItemMap[DataBusKey.RollAngle.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Target.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Distance.name],
                MapCoverItemManager.dataItemMap[DataBusKey.TargetDirect.name],
                MapCoverItemManager.dataItemMap[DataBusKey.ForwardBackward.name],
                MapCoverItemManager.dataItemMap[DataBusKey.LeftRight.name],
                MapCoverItemManager.dataItemMap[DataBusKey.SouthNorth.name],
                MapCoverItemManager.dataItemMap[DataBusKey.EastWest.name],
                MapCoverItemManager.dataItemMap[DataBusKey.FillDig.name],
                MapCoverItemManager.dataItemMap[DataBusKey.HeightDifferenc.name],
                MapCoverItemManager.dataItemMap[DataBusKey.DesignHeight.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Slope1.name],
                MapCoverItemManager.dataItemMap[DataBusKey.Slope2.name],
                MapCoverItemManager.dataItemMap[DataBusKey.SigmaN.name],
                MapCoverItemManager.dataItemMap[DataBusKey.SigmaE.name]
        )
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Kept mutable so the two add calls below can append to it.
        var items: MutableList<NamedRecord> = arrayListOf(
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.MapZoomCenter.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.MapZoomAll.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.ScreenSurvey.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.openCad.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.showOrHideCad.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.cadRedraw.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.ToCAD.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordinateConvert.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.AreaCalc.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordinateReverseCalc.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.PointLineCalc.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.SpaceDistance.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.IntersectAngle.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordCalc4Pt.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.Compass.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.PointLabel.name],
                MapCoverItemManager.buttonItemMap[MapCoverItemManager.BtnType.Reposition.name])
        // Appended after the fixed entries, so the enlarge/reduce and export buttons come last.
        addMapEnlargeReduceButton(items)
        addExportCadastralButton(items)
        return items
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        // Defaults come from SurveyConfigInfo, not from the user's saved config.
        val infoIds = SurveyConfigInfo.PointStakeConfigInfo.getDefaultInfoId()
        return convertStringInfoType(infoIds)
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnIds: String = SurveyConfigInfo.PointStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnIds)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // Reads the ids saved by setSettingValuesToConfig, so a layout round-trips through config.
        val infoIds = SurveyConfigManager.getInstance().config.pointStakeConfigInfo.infoId
        return convertStringInfoType(infoIds)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only the left toolbar reads saved ids. The right one is rebuilt from a fixed set on
        // every call, and any other location gets null.
        if (location == ToolBarLocation.LEFT) {
            var btnIds = SurveyConfigManager.getInstance().config.pointStakeConfigInfo.btnId
            // A saved layout that still holds StakeLastPoint is replaced by a fixed button set
            if (btnIds.contains("StakeLastPoint")) {
                // Fallback order: MapSwitch, MapReduce, MapEnlarge, MapZoomCenter, MapZoomAll,
                // ToCAD.
                btnIds = MapCoverItemManager.BtnType.buildStringOf(MapCoverItemManager.BtnType.MapSwitch, MapCoverItemManager.BtnType.MapReduce,
                        MapCoverItemManager.BtnType.MapEnlarge, MapCoverItemManager.BtnType.MapZoomCenter,
                        MapCoverItemManager.BtnType.MapZoomAll, MapCoverItemManager.BtnType.ToCAD);
            }
            var btns = convertStringBtnType(btnIds);
            // Runs after conversion on either the saved or the fallback set.
            removeOldBtn(btns)
            return btns
        } else if (location == ToolBarLocation.RIGHT) {
            val valueArr = mutableListOf<MapCoverItemManager.BtnType>(MapCoverItemManager.BtnType.LaserOpen, MapCoverItemManager.BtnType.StakeoutAr,
                    MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.TiltSurvey, MapCoverItemManager.BtnType.PointLib,
                    MapCoverItemManager.BtnType.CadSelectPoint, MapCoverItemManager.BtnType.Setting)
            // SLAM devices get the combine button in front
            if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == DeviceConnectType.SLAM.value) {
                // Index 0 puts SlamCombine ahead of LaserOpen. A SLAM device thus gets 8
                // right-hand buttons instead of 7.
                valueArr.add(0, MapCoverItemManager.BtnType.SlamCombine)
            }
            // Turned into an id string so it goes through the same convertStringBtnType path as
            // saved ids.
            val rightBtnIds = MapCoverItemManager.BtnType.buildString(valueArr)
            return convertStringBtnType(rightBtnIds)
        } else {
            return null
        }
    }

    override fun setSettingValuesToConfig() {
        // Overwrites both saved strings. The next initShowingInfoList and
        // initShowingToolBarBtnList read them back, and a stored id containing StakeLastPoint is
        // replaced again on the left toolbar.
        SurveyConfigManager.getInstance().config.pointStakeConfigInfo.btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.pointStakeConfigInfo.infoId = saveInfoListToString(bottomShowingInfoList)
    }
}
