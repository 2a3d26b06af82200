/*
 * Configures the GIS survey map cover by supplying the info items the bottom bar can and does
 * show, and the toolbar buttons each side can and does show. Every list is built from name-keyed
 * lookups in MapCoverItemManager's dataItems and buttonItems maps. The current selections are
 * parsed from id strings in the GIS section of SurveyConfigManager's config, and the defaults come
 * from SurveyConfigInfo.GISSurveyConfigInfo. setSettingValuesToConfig writes the edited selections
 * back to the same config fields, so later reads see them.
 */
package com.garnovex.gissurvey

import android.content.Context
import app.entity.NamedRecord
import app.entity.OrderedName
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

/**
 * The base class calls the init* hooks below to fill its lists, and it provides the string parsing
 * and serialising helpers used here.
 */
class GisSurveyCoverConfig(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {
    override fun initShowingInfoList(): List<OrderedName>? {
        // Reads the saved info id string from the shared config singleton, which is the field
        // setSettingValuesToConfig writes back.
        val infoString = SurveyConfigManager.getInstance().config.gisSurveyConfigInfo.infoId
        return convertStringInfoType(infoString)
    }

    /**
     * The cast is unchecked, so it does not look at the elements. Every key listed must exist in
     * dataItems, or a null element stays in the list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initAllInfoList(): List<OrderedName>? {
        //全部的info数据
        return listOf(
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
                MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
                MapCoverItemManager.dataItems[DataBusKey.SigmaE.name]) as List<OrderedName>
    }

    /**
     * The fallback info selection comes from the static default, not from the saved config.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val infoString = SurveyConfigInfo.GISSurveyConfigInfo.getDefaultInfoId()
        return convertStringInfoType(infoString)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The left side starts from the user's saved button string and then drops the entries that
        // must not appear there.
        if (location == ToolBarLocation.LEFT) {
            val btnString = SurveyConfigManager.getInstance().config.gisSurveyConfigInfo.btnId
            val btnList = convertStringBtnType(btnString)
            // ToCAD and the two GIS buttons are taken out of the saved list. The primary and
            // secondary keys are pinned to the right side, so removing them here stops them from
            // showing on both sides. remove only drops a matching element, so an absent entry
            // leaves the list as it was.
            btnList.remove(MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name])
            btnList.remove(MapCoverItemManager.buttonItems[GISCoverItems.primaryKey()])
            btnList.remove(MapCoverItemManager.buttonItems[GISCoverItems.secondaryKey()])
            // Further pruning of the saved list is done in the base class.
            removeOldBtn(btnList)
            return btnList
        }
        if (location == ToolBarLocation.RIGHT) {
            // The right side is fixed and ignores the saved config. The six names are joined into
            // one comma-separated string, for example
            // "A,B,SaveTypeTopography,TiltSurvey,PointLib,Setting", and parsed by the same helper
            // as saved strings.
            return convertStringBtnType(joinStrings(GISCoverItems.primaryKey(),
                    GISCoverItems.secondaryKey(),
                    MapCoverItemManager.BtnType.SaveTypeTopography.name,
                    MapCoverItemManager.BtnType.TiltSurvey.name,
                    MapCoverItemManager.BtnType.PointLib.name,
                    MapCoverItemManager.BtnType.Setting.name))
        }
        // Any location other than LEFT or RIGHT gets null.
        return null
    }

    /**
     * The location is ignored, so every side offers the same full button set. As with the info
     * list, a key missing from buttonItems leaves an unchecked null element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        //全部的按钮
        val btnList = (listOf(
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
                //控制地图归心
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
                //地图全屏
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
                //屏幕测量
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
                //地图切换
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateConvert.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name],
                //静态采集
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.StaticCollect.name],
                //地图两点反算坐标
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateReverseCalc.name],
                //两点延长线
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLineCalc.name],
                //两点测距
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.SpaceDistance.name],
                //交会角
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.IntersectAngle.name],
                //四点求交点
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc4Pt.name],
                //两点两线计算坐标
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name],
                //两点及角度计算第三点
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name],
                //两点一线一角度,求另外一点
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name],
                //点偏移
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name],
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Compass.name],
                //点标注
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],
                //点校正
                MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name]) as List<NamedRecord>).toMutableList()

        // toMutableList above is what lets these helpers append their buttons after the fixed
        // entries.
        addMapEnlargeReduceButton(btnList)
        addExportCadastralButton(btnList)

        return btnList
    }

    /**
     * The same default button string is returned for every location.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnString = SurveyConfigInfo.GISSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnString)
    }

    override fun setSettingValuesToConfig() {
        // Both lists are serialised by base-class helpers. The button string is stored through
        // setBtnString, while the info string is assigned to infoId directly.
        val btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.gisSurveyConfigInfo.setBtnString(btnId)
        val infoString = saveInfoListToString(getBottomShowingInfoList())
        SurveyConfigManager.getInstance().config.gisSurveyConfigInfo.infoId = infoString
    }

    /**
     * Joins its arguments with commas in argument order, giving the string format that the
     * right-side list passes to convertStringBtnType.
     */
    private fun joinStrings(vararg s: String): String {
        return s.joinToString(",")
    }
}
