/*
 * Supplies a CAD stakeout map cover with its catalogue of data fields and toolbar buttons, and
 * with the default, saved and shown selections, which the base toolbar cover asks for through the
 * init overrides. One flag picks one of two stakeout modes. Each mode has its own default and
 * saved info-field string in the survey config, while both modes share one saved button string.
 * The info list on screen is the base class's showingInfoList, which both mode getters and
 * setPointStake read and replace. setSettingValuesToConfig writes the current selection back into
 * the config slot of whichever mode is active when it runs.
 */
package com.garnovex.daldelin_cad.cover

import android.content.Context

import app.entity.NamedRecord
import app.entity.OrderedName

import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

open class CadStakeCover2(context: Context,
                     coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {

    /**
     * false:线路放样；true：点放样
     */
    private var pointStake = false

    /**
     * 线路放样信息列表
     */
    private val lineStakeInfoList: List<OrderedName>
        get() {
            // This getter and the point getter fill and return the same showingInfoList, so the
            // result is whatever list is already loaded; the saved line string is read only when
            // nothing is loaded yet.
            if (showingInfoList == null) {
                // A saved string that is missing or converts to null falls back to an empty list,
                // so the non-null assertion below holds right after this assignment.
                this.showingInfoList = savedLineStakeInfoList() ?: listOf()
            }

            return this.showingInfoList!!
        }

    /**
     * 点放样信息列表
     */
    private val pointStakeInfoList: List<OrderedName>
        get() {
            // This is the same lazy fill as the line getter, but it starts from the saved point
            // string when the shared list is still null.
            if (showingInfoList == null) {
                this.showingInfoList = savedPointStakeInfoList() ?: listOf()
            }

            return this.showingInfoList!!
        }

    /**
     * The default line fields come from a static id string, parsed by the same converter as the
     * saved strings.
     */
    private fun defaultLineStakeInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.CadStakeConfigInfo.getLineStakeDefaultInfoId())
    }

    /**
     * Reads the user's saved line field ids from the singleton survey config; returns null when
     * the converter yields nothing.
     */
    private fun savedLineStakeInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigManager.getInstance().config.cadStakeConfigInfo.lineStakeinfoId)
    }

    private fun defaultPointStakeInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.CadStakeConfigInfo.getPointStakeDefaultInfoId())
    }

    /**
     * This is the point-mode counterpart of savedLineStakeInfoList and reads the separate
     * pointStakeinfoId slot.
     */
    private fun savedPointStakeInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigManager.getInstance().config.cadStakeConfigInfo.pointStakeinfoId)
    }

    /**
     * Switching mode replaces the shown list with that mode's saved list, so edits not yet written
     * by setSettingValuesToConfig are dropped.
     */
    fun setPointStake(value: Boolean) {
        pointStake = value

        // This can set null; the getters then refill it with the saved list, or an empty list, on
        // their next read.
        showingInfoList  = if(value) savedPointStakeInfoList() else  savedLineStakeInfoList()
    }

    /**
     * listOfNotNull keeps this order and drops any key with no entry in
     * MapCoverItemManager.dataItems, so the catalogue holds at most 37 items.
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
            MapCoverItemManager.dataItems[DataBusKey.MileDiffStart.name],
            MapCoverItemManager.dataItems[DataBusKey.MileDiffSEnd.name],
            MapCoverItemManager.dataItems[DataBusKey.ToBigOrSmall.name],
            MapCoverItemManager.dataItems[DataBusKey.ToLeftOrRight.name],
            MapCoverItemManager.dataItems[DataBusKey.StartingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.EndingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaE.name],
            MapCoverItemManager.dataItems[DataBusKey.SegmentMileage.name]

        )
    }

    /**
     * The location is ignored, so every toolbar gets the same catalogue of up to 29 listed buttons
     * plus whatever addMapEnlargeReduceButton contributes.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Unregistered button types are dropped, and the result is copied into a mutable list
        // because the next call receives it.
        val allBtnList: MutableList<NamedRecord> =
            listOfNotNull(
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.explode.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadlayer.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadCorrection.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.reversalMileage.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadTarget.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadSavePoint.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CADFindMap.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordPointLibrary.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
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
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Compass.name],//指北针
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],//点符号标签符号
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name],//重置
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToSurfaceStake.name]//面放样
            ).toMutableList()

            // The enlarge and reduce buttons are not among the types listed above; this call is
            // given the mutable list before it is returned.
            addMapEnlargeReduceButton(allBtnList)

            return  allBtnList
    }

    /**
     * The defaults follow the mode flag at call time, so calling setPointStake first changes which
     * default string is parsed.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return if(pointStake) defaultPointStakeInfoList() else defaultLineStakeInfoList()
    }

    /**
     * Button defaults are one static id string, shared by both modes and both toolbar locations.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val defaultBtnId = SurveyConfigInfo.CadStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(defaultBtnId)
    }

    /**
     * Unlike the getters, this returns null when the saved string converts to nothing.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        return if(pointStake) savedPointStakeInfoList() else savedLineStakeInfoList()
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The left toolbar comes from the saved button string, unless pick mode is found in it.
        if (location == ToolBarLocation.LEFT) {
            // btnId is a var so the pick-mode branch below can replace it; that check is a
            // substring test on the whole saved string.
            var btnId = SurveyConfigManager.getInstance().config.cadStakeConfigInfo.btnId
            //拾取模式
            if (btnId.contains(MapCoverItemManager.BtnType.selectMode.name)) {
                //添加方式只能是：选择图面放样、加载图纸、地图切换、缩小、放大、中心缩放、全屏缩放、图层开关、分解 这几个
                btnId = MapCoverItemManager.BtnType.joinTypeArray(
                    MapCoverItemManager.BtnType.ToSurfaceStake,
                    MapCoverItemManager.BtnType.CADFindMap,
                    MapCoverItemManager.BtnType.MapSwitch,
                    MapCoverItemManager.BtnType.MapReduce,
                    MapCoverItemManager.BtnType.MapEnlarge,
                    MapCoverItemManager.BtnType.MapZoomCenter,
                    MapCoverItemManager.BtnType.MapZoomAll,
                    MapCoverItemManager.BtnType.cadlayer,
                    MapCoverItemManager.BtnType.explode
                )
            }

            // In pick mode this parses the nine fixed types in the order they were joined;
            // otherwise it parses the saved string unchanged.
            val listLeftBtns = convertStringBtnType(btnId)
            // The parsed list passes through removeOldBtn before it is returned.
            removeOldBtn(listLeftBtns)
            return listLeftBtns
        }
        if (location == ToolBarLocation.RIGHT) {
            // The right toolbar is fixed in code and not read from config: six buttons, or seven
            // when the device is SLAM.
            var listRightBtns : MutableList<MapCoverItemManager.BtnType>? = mutableListOf(
                MapCoverItemManager.BtnType.StakeoutAr,
                MapCoverItemManager.BtnType.openCad,
                MapCoverItemManager.BtnType.CadSelectPoint,
                MapCoverItemManager.BtnType.SaveTypeTopography,
                MapCoverItemManager.BtnType.TiltSurvey,
                MapCoverItemManager.BtnType.Setting
                )
            // Only when the configured connection type equals the SLAM value does the combine
            // button go to index 0, shifting the others, e.g. Setting moves from index 5 to 6.
            if (ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType  == DeviceConnectType.SLAM.value)
                listRightBtns?.add(0, MapCoverItemManager.BtnType.SlamCombine)//SlamCombine 融合测量

            // The types are joined into one id string and parsed back by the same converter used
            // for saved strings.
            return convertStringBtnType(MapCoverItemManager.BtnType.joinTypeNames(listRightBtns))

        }
        // Any other location has no showing buttons.
        return null
    }

    /**
     * Persists the current selection; the info list goes to the slot of the mode active now, so
     * the mode flag must match the list on screen.
     */
    override fun setSettingValuesToConfig() {
        // Buttons are saved to the one shared slot whatever the mode.
        SurveyConfigManager.getInstance().config.cadStakeConfigInfo.btnId = saveBtnListToString(getShowingToolBarBtnList())

        // Reading through the getter first fills a null shared list from the saved string, or with
        // an empty list, so an unloaded list is written back as loaded.
        if(pointStake)  SurveyConfigManager.getInstance().config.cadStakeConfigInfo.pointStakeinfoId = saveInfoListToString(pointStakeInfoList)
        else SurveyConfigManager.getInstance().config.cadStakeConfigInfo.lineStakeinfoId = saveInfoListToString(lineStakeInfoList)
    }
}
