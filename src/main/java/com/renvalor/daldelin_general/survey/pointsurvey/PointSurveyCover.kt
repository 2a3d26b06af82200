/*
 * Builds the point survey map cover by giving BaseToolBarCover its catalogue of bottom info items
 * and toolbar buttons, its defaults, and the selections currently shown. Catalogue entries are
 * looked up by enum name in MapCoverItemManager's dataItems and buttonItems maps. Defaults come
 * from SurveyConfigInfo.PointSurveyConfigInfo, and saved selections come from the shared
 * SurveyConfigManager singleton. The right toolbar is built at runtime from a fixed list plus
 * buttons that depend on the connected device type and on laser support. setSettingValuesToConfig
 * writes the current choices back into the same config section that the showing lists read from.
 */
package com.renvalor.daldelin_general.survey.pointsurvey

import app.entity.NamedRecord
import app.entity.OrderedName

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

class PointSurveyCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {

    /**
     * Lists every bottom info item this cover can offer, in the order given here. listOfNotNull
     * drops any key that dataItems has no entry for, so the result never contains null and holds
     * at most 28 items.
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
            MapCoverItemManager.dataItems[DataBusKey.CodeLibItemLayer.name],
            MapCoverItemManager.dataItems[DataBusKey.Ground_N.name],
            MapCoverItemManager.dataItems[DataBusKey.Ground_E.name],
            MapCoverItemManager.dataItems[DataBusKey.Ground_Z.name],
        )
    }

    /**
     * Builds the full button catalogue from 31 buttonItems lookups and skips any that are missing.
     * The location argument is not consulted, so every toolbar side is offered the same catalogue.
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
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaMeasure.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.DistanceMeasure.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.LayerManager.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.OffsetSurvey.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.LaserOffsetSurvey.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Note.name]
        ).toMutableList()
        // Both helpers run after the fixed lookups and receive the same mutable list, which is
        // then returned as is, so anything they add comes after the 31 entries above.
        addMapEnlargeReduceButton(list)
        addExportCadastralButton(list)
        return list
    }

    /**
     * The default info selection is decoded by convertStringInfoType from the id string that
     * PointSurveyConfigInfo exposes statically, so it does not depend on any saved config.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val defaultConfigStr = SurveyConfigInfo.PointSurveyConfigInfo.getDefaultInfoId()
        return convertStringInfoType(defaultConfigStr)
    }

    /**
     * Default buttons are decoded the same way from the static default id string. The location is
     * ignored, so both sides get the same defaults.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(SurveyConfigInfo.PointSurveyConfigInfo.getDefaultBtnId())
    }

    /**
     * Reads the saved info id string from the point survey section of the SurveyConfigManager
     * config on every call. This is the same field that setSettingValuesToConfig writes through
     * setInfoId.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        return convertStringInfoType(
            SurveyConfigManager.getInstance().getConfig().getPointSurveyConfigInfo().getInfoId()
        )
    }

    /**
     * Returns the buttons shown on each toolbar side. LEFT is the saved selection, and RIGHT is
     * fixed in code apart from device-dependent additions. Any other location returns null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            val list = convertStringBtnType(
                SurveyConfigManager.getInstance().getConfig().getPointSurveyConfigInfo().getBtnId()
            )
            // removeOldBtn runs only on the saved left list, not on the right list or on the
            // defaults.
            removeOldBtn(list)
            return list
        }
        if (location == ToolBarLocation.RIGHT) {
            // These six buttons are the base order of the right side, and the conditional buttons
            // below are inserted in front of them.
            val rightBtn = mutableListOf(
                MapCoverItemManager.BtnType.ControlCode,
                MapCoverItemManager.BtnType.SaveTypeTopography,
                MapCoverItemManager.BtnType.TiltSurvey,
                MapCoverItemManager.BtnType.PointLib,
                MapCoverItemManager.BtnType.CadSelectPoint,
                MapCoverItemManager.BtnType.Setting
            )
            // SlamCombine is added only when the configured device type equals
            // DeviceConnectType.SLAM's value, and it goes to index 0.
            if (ConnectConfigManager.getInstance()
                    .config.getDeviceTypeConfig().getDeviceType() == DeviceConnectType.SLAM.value
            ) {
                rightBtn.add(
                    0,
                    MapCoverItemManager.BtnType.SlamCombine
                )
            }


            // Each laser button is inserted at index 0, so they end up in reverse call order and
            // ahead of SlamCombine. With a SLAM device and laser support, the side gets ten
            // buttons: LaserOpen, LaserIntersection, LaserAr, SlamCombine, ControlCode,
            // SaveTypeTopography, TiltSurvey, PointLib, CadSelectPoint, Setting. With neither, it
            // gets only the six base buttons.
            if (DeviceParManage.GetInstance().isSupportLaser) {
                rightBtn.add(
                    0,
                    MapCoverItemManager.BtnType.LaserAr
                )
                rightBtn.add(
                    0,
                    MapCoverItemManager.BtnType.LaserIntersection
                )
                rightBtn.add(
                    0,
                    MapCoverItemManager.BtnType.LaserOpen
                )
            }
            // The enum list is joined into a name string and decoded through the same
            // convertStringBtnType path as the saved left list, so both sides come out as
            // NamedRecord lists.
            return convertStringBtnType(MapCoverItemManager.BtnType.joinTypeNames(rightBtn))
        }
        // This is reached only for locations other than LEFT and RIGHT.
        return null
    }

    /**
     * Saves the shown buttons through setBtnString and the bottom info items through setInfoId on
     * the point survey section, which is the object that getBtnId and getInfoId were read from
     * above.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().getConfig()
            .getPointSurveyConfigInfo()
            .setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().getConfig()
            .getPointSurveyConfigInfo()
            .setInfoId(saveInfoListToString(getBottomShowingInfoList()))
    }
}
