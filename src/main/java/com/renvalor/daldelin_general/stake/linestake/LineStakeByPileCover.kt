/*
 * Supplies the item lists for a toolbar cover used for pile/mileage line stakeout. The full
 * catalogues come from looking up names in MapCoverItemManager's dataItems and buttonItems maps.
 * Defaults come from the static SurveyConfigInfo.LineStakeByPileConfigInfo. The currently shown
 * selections come from the lineStakeByPileConfigInfo entry of the SurveyConfigManager singleton
 * config. setSettingValuesToConfig writes btnId and infoId back into that same entry, and
 * initShowingInfoList and the left branch of initShowingToolBarBtnList read from it. The right
 * toolbar is never read from config; it is rebuilt on each call from a fixed list plus
 * device-dependent buttons.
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
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord
import app.entity.OrderedName

/**
 * 用 按里程桩放样 Cover
 */
class LineStakeByPileCover : BaseToolBarCover {
    constructor(context: Context, param: CoverOwner) : super(context, param) {}

    /**
     * Looks up each of the 33 DataBusKey names in dataItems. listOfNotNull drops any name with no
     * registered entry, so the result can be shorter than the key list, but it never contains
     * nulls. The order follows the listing order.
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
            MapCoverItemManager.dataItems[DataBusKey.HeightDifferenc.name],
            MapCoverItemManager.dataItems[DataBusKey.DesignHeight.name],
            MapCoverItemManager.dataItems[DataBusKey.Slope1.name],
            MapCoverItemManager.dataItems[DataBusKey.Slope2.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaE.name],
            MapCoverItemManager.dataItems[DataBusKey.SegmentMileage.name]
        )
    }

    /**
     * Builds the button catalogue the same way, dropping names missing from buttonItems. The
     * location argument is not used here, so both toolbars offer the same catalogue.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btns = listOfNotNull(
            MapCoverItemManager.buttonItems[BtnType.CoordPointLibrary.name],  //坐标库
            MapCoverItemManager.buttonItems[BtnType.StakeLastLine.name],  //上条线
            MapCoverItemManager.buttonItems[BtnType.StakeNextLine.name],  //下条线
            MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[BtnType.openCad.name],  //打开CAD
            MapCoverItemManager.buttonItems[BtnType.showOrHideCad.name],  //显示隐藏底图数据
            MapCoverItemManager.buttonItems[BtnType.cadRedraw.name],  //重新绘制一下CAD
            MapCoverItemManager.buttonItems[BtnType.ToCAD.name],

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
            MapCoverItemManager.buttonItems[BtnType.Reposition.name]
        )
            .toMutableList()
        // The catalogue is copied into a mutable list first because it is then handed to
        // addMapEnlargeReduceButton and addExportCadastralButton before being returned.
        addMapEnlargeReduceButton(btns)
        addExportCadastralButton(btns)
        return btns
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.LineStakeByPileConfigInfo.getDefaultInfoId())
    }

    /**
     * Ignores location, so both sides share the one default button id string.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val id = SurveyConfigInfo.LineStakeByPileConfigInfo.getDefaultBtnId()
        return convertStringBtnType(id)
    }

    /**
     * Reads the persisted infoId as it stands. Unlike the left toolbar below, there is no fallback
     * when it is empty.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val id: String = SurveyConfigManager.getInstance().config
            .lineStakeByPileConfigInfo.infoId
        return convertStringInfoType(id)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            var id: String = SurveyConfigManager.getInstance().config
                .lineStakeByPileConfigInfo.btnId
            // An empty saved id, for example before any save, falls back to six buttons. They are
            // joined with joinTypeArray in this order: next line, previous line, reduce, enlarge,
            // zoom center, zoom all.
            if (id.isEmpty()) id = BtnType.joinTypeArray(
                BtnType.StakeNextLine,
                BtnType.StakeLastLine,
                BtnType.MapReduce,
                BtnType.MapEnlarge,
                BtnType.MapZoomCenter,
                BtnType.MapZoomAll
            )
            val list = convertStringBtnType(id)
            // removeOldBtn is applied to the parsed list before it is returned.
            removeOldBtn(list)
            return list
        } else if (location == ToolBarLocation.RIGHT) {
            // The right toolbar starts from these five buttons every time. Its content does not
            // depend on btnId.
            val list = mutableListOf(
                BtnType.StakeoutAr,
                BtnType.SaveTypeTopography,
                BtnType.TiltSurvey,
                BtnType.LineLib,
                BtnType.Setting
            )
            // Both additions insert at index 0, so a later insert ends up in front. With laser
            // support and a SLAM connection the order becomes SlamCombine, LaserOpen, StakeoutAr,
            // SaveTypeTopography, TiltSurvey, LineLib, Setting. With neither, only the five base
            // buttons remain.
            if (DeviceParManage.GetInstance().isSupportLaser) list.add(0, BtnType.LaserOpen)
            if (ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType
                == DeviceConnectType.SLAM.value
            ) list.add(0, BtnType.SlamCombine)
            // joinTypeNames takes the built list, whereas the left branch passes fixed buttons to
            // joinTypeArray.
            val btns: String = BtnType.joinTypeNames(list)
            return convertStringBtnType(btns)
        }
        // Any location other than LEFT or RIGHT gets null.
        return null
    }

    /**
     * Stores the current selections into the same config fields that the showing-list methods
     * read: the buttons from getShowingToolBarBtnList and the info items from
     * getBottomShowingInfoList.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.lineStakeByPileConfigInfo
            .btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.lineStakeByPileConfigInfo
            .infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
