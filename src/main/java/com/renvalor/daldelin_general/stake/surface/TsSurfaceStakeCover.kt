/*
 * Supplies the surface stake map view's info items and toolbar buttons for the Ts variant, and
 * saves the user's selection to tsSurfaceStakeConfigInfo. Its info set is smaller and holds
 * distance and height difference items. Its full button list adds TSRssi and gets only the
 * enlarge/reduce helper. The lists on show come from a device flag, the saved config object, or
 * fixed fallback strings, checked in that order. setSettingValuesToConfig writes to the same
 * config object that the showing lists read.
 */
package com.renvalor.daldelin_general.stake.surface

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

class TsSurfaceStakeCover(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {

    /**
     * The seven selectable info items. Keys missing from dataItems are dropped, so the list can be
     * shorter.
     */
    override fun initAllInfoList(): List<OrderedName>? = listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.DesignHeight.name])

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The location is ignored, so the same full set goes to every toolbar. It is copied to a
        // mutable list so addMapEnlargeReduceButton can add to it.
        val allList: MutableList<NamedRecord> = listOfNotNull(
                MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
                MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
                MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
                MapCoverItemManager.buttonItems[BtnType.ScreenSurvey.name],
                MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItems[BtnType.openCad.name],
                MapCoverItemManager.buttonItems[BtnType.SurfaceStakeFindShape.name],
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
                MapCoverItemManager.buttonItems[BtnType.TSRssi.name]).toMutableList()
        addMapEnlargeReduceButton(allList)

        return allList
    }

    /**
     * Defaults come from the TSSurfaceStakeConfigInfo id string, not the plain surface stake
     * defaults.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? =
            convertStringInfoType(SurveyConfigInfo.TSSurfaceStakeConfigInfo.getDefaultInfoId())

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnIds = SurveyConfigInfo.TSSurfaceStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnIds)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // The device flag is checked first. When it is set, the result is always North, East and
        // Height, even if a saved config exists.
        return if (DeviceFlags.isAirborneOrNoScreensMode()) {
            convertStringInfoType("North,East,Height")
        } else if (SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo != null) {
            convertStringInfoType(SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.infoId)
        } else {
            // Used only when the flag is off and no config object exists: six items, with North,
            // East and Height alternating with slope, horizontal and height difference values.
            convertStringInfoType("North,SlopeDistance,East,HorDistance,Height,HDifference")
        }
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        when (location) {
            ToolBarLocation.LEFT -> {
                // Starts from the default button string and switches to the saved btnId only when
                // the config object is present.
                var buttonString = SurveyConfigInfo.TSSurfaceStakeConfigInfo.getDefaultBtnId()
                if (SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo != null) {
                    buttonString = SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.btnId
                }
                return convertStringBtnType(buttonString)

            }
            ToolBarLocation.RIGHT -> {
                // Six fixed right-hand buttons. Unlike the other surface stake cover, there is no
                // device-type check and no SaveTypeTopography button.
                val buttonString = BtnType.joinTypeArray(BtnType.SurfaceShow,
                        BtnType.OpenSurfaceFile,
                        BtnType.CadSelectPoint,
                        BtnType.TiltSurvey,
                        BtnType.PointLib,
                        BtnType.Setting)
                return convertStringBtnType(buttonString)
            }
            else -> {
                return null
            }
        }
    }

    override fun setSettingValuesToConfig() {
        // Button ids go in through setBtnString, while info ids are assigned directly. Both land
        // on the object that initShowingInfoList and the LEFT branch read.
        SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().config.tsSurfaceStakeConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
