/*
 * Configures the point-survey map cover: which data fields may appear in the bottom info bar and
 * which buttons may sit on the left and right toolbars. Candidate fields and buttons are looked up
 * by name in MapCoverItemManager's maps. Shown and default selections come from
 * SurveyConfigManager's point-survey config as id strings, which the base-class converters turn
 * into items. The left toolbar and info bar follow the user's choices and are saved back by
 * setSettingValuesToConfig. The right toolbar is a fixed list rebuilt on each call and extended
 * only when the connected device is SLAM.
 */
package com.garnovex.pipeline

import android.content.Context
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectType
import app.entity.NamedRecord
import app.entity.OrderedName
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

/**
 * Holds no fields of its own; selections are kept in the base class and the config managers.
 */
class PointSurveyToolBarCover(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {

    /**
     * Default for the info bar, taken from a static default rather than from the live config.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(
                SurveyConfigInfo.PointSurveyConfigInfo.getDefaultInfoId()
        )
    }

    /**
     * Every field the user may pick from, in display order; listOfNotNull drops any key with no
     * entry in dataItems, so a missing item shortens the list instead of inserting null.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        val list = listOfNotNull<OrderedName>(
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
                MapCoverItemManager.dataItems[DataBusKey.SD.name],
                MapCoverItemManager.dataItems[DataBusKey.HD.name],
                MapCoverItemManager.dataItems[DataBusKey.VD.name],
                MapCoverItemManager.dataItems[DataBusKey.SlopeToLast.name],
                MapCoverItemManager.dataItems[DataBusKey.BaseDistance.name],
                MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
                MapCoverItemManager.dataItems[DataBusKey.SigmaE.name],
                MapCoverItemManager.dataItems[DataBusKey.PDOP.name],
                MapCoverItemManager.dataItems[DataBusKey.HDOP.name],
                MapCoverItemManager.dataItems[DataBusKey.VDOP.name],
                MapCoverItemManager.dataItems[DataBusKey.SaveType.name],
                MapCoverItemManager.dataItems[DataBusKey.RollAngle.name],
                MapCoverItemManager.dataItems[DataBusKey.ProjectionAzimuth.name],
                MapCoverItemManager.dataItems[DataBusKey.Radius.name],
                MapCoverItemManager.dataItems[DataBusKey.CodeLibItemLayer.name],
        )
        return list
    }


    /**
     * Current info bar selection, read from the live config on each call, so it reflects the last
     * setInfoId write made in setSettingValuesToConfig.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val config = SurveyConfigManager.getInstance().config
        return convertStringInfoType(
                config.pointSurveyConfigInfo.getInfoId()
        )
    }

    /**
     * The left side comes from saved config and the right side is fixed in code; any other
     * location yields null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            val savedData: String =
                    SurveyConfigManager.getInstance().config.pointSurveyConfigInfo
                            .getBtnId()
            val list = convertStringBtnType(savedData)
            // Applied only to the saved left list; the fixed right list never passes through it.
            removeOldBtn(list)
            return list
        } else if (location == ToolBarLocation.RIGHT) {
            // Right toolbar ids in the order they are shown; user settings never change this list.
            val list = arrayListOf<String>(
                    ControlCodeButtonId.button.key,
                    MapCoverItemManager.BtnType.ControlCode.name,
                    MapCoverItemManager.BtnType.SaveTypeTopography.name,
                    MapCoverItemManager.BtnType.TiltSurvey.name,
                    MapCoverItemManager.BtnType.PointLib.name,
                    MapCoverItemManager.BtnType.Setting.name,
            )
            // A SLAM connection appends SlamCombine, so a SLAM device gets 7 ids here and any
            // other device gets 6.
            if (ConnectConfigManager.getInstance().config
                            .getDeviceTypeConfig()
                            .getDeviceType() == DeviceConnectType.SLAM.value
            ) {
                list.add(MapCoverItemManager.BtnType.SlamCombine.name)
            }
            // Joined with commas to match the string form that convertStringBtnType also reads
            // from saved config.
            return convertStringBtnType(list.joinToString(","))
        }
        return null
    }

    /**
     * Persists the user's choices: the showing button list goes into the button setting that the
     * LEFT branch of initShowingToolBarBtnList reads back, and the bottom info list goes into the
     * info id that initShowingInfoList reads.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config
                .pointSurveyConfigInfo
                .setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().config
                .pointSurveyConfigInfo
                .setInfoId(saveInfoListToString(getBottomShowingInfoList()))
    }

    /**
     * Ignores location, so both sides get the same static default button string.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(SurveyConfigInfo.PointSurveyConfigInfo.getDefaultBtnId())
    }


    /**
     * Pool of buttons the user may choose from, the same for every location; missing map entries
     * are dropped by listOfNotNull.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val list = listOfNotNull(
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateConvert.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.StaticCollect.name],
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
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.DistanceMeasure.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.LayerManager.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name],
        ).toMutableList()
        //地图缩放
        addMapEnlargeReduceButton(list)
        // Returned after addMapEnlargeReduceButton has worked on it; toMutableList above exists so
        // that call can change the list.
        return list
    }
}
