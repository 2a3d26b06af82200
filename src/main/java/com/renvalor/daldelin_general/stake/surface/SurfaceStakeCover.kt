/*
 * Supplies the lists of bottom info items and toolbar buttons for the surface stake map view, and
 * stores the user's choices back into the survey configuration. Each item is found by name in the
 * shared item maps of MapCoverItemManager. Default lists are parsed from id strings in
 * SurveyConfigInfo.SurfaceStakeConfigInfo. The lists on show are parsed from surfaceStakeSetting
 * in SurveyConfigManager, except the right toolbar, which is fixed in code.
 * setSettingValuesToConfig writes the info and button strings that initShowingInfoList and the
 * LEFT branch of initShowingToolBarBtnList read back later.
 */
package com.renvalor.daldelin_general.stake.surface

import android.content.Context
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord
import app.entity.OrderedName

class SurfaceStakeCover(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {

    /**
     * Every selectable info item, in the order listed here. listOfNotNull leaves out any key that
     * has no entry in dataItems, so the result can hold fewer than the 22 keys named.
     */
    override fun initAllInfoList(): List<OrderedName> = listOfNotNull(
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
            MapCoverItemManager.dataItems[DataBusKey.HeightDifferenc.name],
            MapCoverItemManager.dataItems[DataBusKey.DesignHeight.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaE.name]
    )

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The location is ignored, so every toolbar gets the same full set of buttons. Missing
        // lookups are dropped. The list is copied into a mutable list so the two base helpers
        // below can add to it.
        val allList: MutableList<NamedRecord> = listOfNotNull(
                MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
                MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
                MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
                MapCoverItemManager.buttonItems[BtnType.ScreenSurvey.name],
                MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItems[BtnType.openCad.name],
                MapCoverItemManager.buttonItems[BtnType.SurfaceStakeFindShape.name],
                MapCoverItemManager.buttonItems[BtnType.showOrHideCad.name],
                MapCoverItemManager.buttonItems[BtnType.cadRedraw.name],
                MapCoverItemManager.buttonItems[BtnType.CoordinateConvert.name],
                MapCoverItemManager.buttonItems[BtnType.AreaCalc.name],
                MapCoverItemManager.buttonItems[BtnType.ToCAD.name],
                MapCoverItemManager.buttonItems[BtnType.StaticCollect.name],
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
                MapCoverItemManager.buttonItems[BtnType.Reposition.name]).toMutableList()
        // Both base helpers get the same mutable list, so any buttons they add appear in the list
        // returned for every location.
        addMapEnlargeReduceButton(allList)
        addExportCadastralButton(allList)

        return allList
    }

    /**
     * Gives the factory default info items by parsing the default id string through the base
     * converter, with no read of saved settings.
     */
    override fun initDefaultShowInfoList(): List<OrderedName> =
            convertStringInfoType(SurveyConfigInfo.SurfaceStakeConfigInfo.getDefaultInfoId())

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnIds = SurveyConfigInfo.SurfaceStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnIds)
    }

    /**
     * Reads the infoId string that setSettingValuesToConfig stores, so the saved bottom info
     * layout is restored.
     */
    override fun initShowingInfoList(): List<OrderedName> {
        return convertStringInfoType(SurveyConfigManager.getInstance().config.surfaceStakeSetting.infoId)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // LEFT is built from saved settings and RIGHT is a fixed set. Any other location returns
        // null.
        when (location) {
            ToolBarLocation.LEFT -> {
                val btnIds = SurveyConfigManager.getInstance().config.surfaceStakeSetting.btnId
                val list = convertStringBtnType(btnIds)
                // The parsed list passes through removeOldBtn before it is returned, so the caller
                // sees the list after that call.
                removeOldBtn(list)
                return list

            }
            ToolBarLocation.RIGHT -> {
                // The fixed right-hand buttons in display order. The list is mutable so the SLAM
                // case can insert at the front.
                val list = mutableListOf(
                        BtnType.SurfaceShow,
                        BtnType.OpenSurfaceFile,
                        BtnType.CadSelectPoint,
                        BtnType.SaveTypeTopography,
                        BtnType.TiltSurvey,
                        BtnType.PointLib,
                        BtnType.Setting
                )
                // Only when the configured device type equals the SLAM value is SlamCombine put at
                // index 0. That gives eight buttons with SlamCombine first; otherwise there are
                // seven, starting with SurfaceShow.
                if(ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType == DeviceConnectType.SLAM.value){
                    list.add(0, BtnType.SlamCombine)
                }

                // The types are joined into a string and parsed by the same converter used for
                // stored ids, so fixed lists and saved lists resolve to items the same way.
                val button = BtnType.joinTypeNames(list)
                return convertStringBtnType(button)
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Stores the current toolbar and bottom info selections as strings in surfaceStakeSetting, the
     * fields that are read back when the cover is rebuilt.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.surfaceStakeSetting.btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.surfaceStakeSetting.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
