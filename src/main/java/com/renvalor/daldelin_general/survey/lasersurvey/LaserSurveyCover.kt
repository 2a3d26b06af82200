/*
 * Supplies a laser-survey map cover with the info fields and toolbar buttons it may show, by
 * turning name strings into item objects through the convertString helpers and the
 * MapCoverItemManager lookup tables. The lists shown now come from the point-survey config held by
 * SurveyConfigManager. The default lists come from static values on PointSurveyConfigInfo, and the
 * full choice lists from fixed key names in this class. The left toolbar follows the config, while
 * the right toolbar is a fixed set of control, laser, tilt, point library and setting buttons.
 */
package com.renvalor.daldelin_general.survey.lasersurvey

import android.content.Context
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

class LaserSurveyCover : BaseToolBarCover {
    constructor(context: Context, coverOwner: CoverOwner) : super(context, coverOwner)

    /**
     * The info id string from the point-survey config is parsed by convertStringInfoType, and a
     * null id is passed on to it unchanged.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val infoDefault: String? =
            SurveyConfigManager.getInstance()
                .getConfig().getPointSurveyConfigInfo().getInfoId()
        return convertStringInfoType(infoDefault)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only LEFT and RIGHT get a list, so any other ToolBarLocation falls through to null.
        if (location == ToolBarLocation.LEFT) {
            val btnId: String =
                SurveyConfigManager.getInstance().getConfig().getPointSurveyConfigInfo().getBtnId()
            val btnList =
                convertStringBtnType(btnId)
            // The configured id may name the generic OffsetSurvey button, which is dropped here;
            // the full button list below offers LaserOffsetSurvey rather than OffsetSurvey.
            btnList.remove(
                MapCoverItemManager.buttonItems.get(BtnType.OffsetSurvey.name)
            )
            // Its return value is unused, so any filtering it does has to act on btnList itself
            // before the list is returned.
            removeOldBtn(btnList)
            return btnList
        } else if (location == ToolBarLocation.RIGHT) {
            // The right side ignores the config, so users cannot change it. joinTypeArray packs
            // these types into one id string, which convertStringBtnType then turns back into
            // items.
            val btnId: String = BtnType.joinTypeArray(
                BtnType.ControlCode,
                BtnType.LaserOpen,
                BtnType.LaserIntersection,
                BtnType.LaserAr,
                BtnType.TiltSurvey,
                BtnType.PointLib,
                BtnType.Setting
            )
            return convertStringBtnType(btnId)
        }
        return null
    }

    override fun setSettingValuesToConfig() {}

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val infoDefault: String? = SurveyConfigInfo.PointSurveyConfigInfo.getDefaultInfoId()
        return convertStringInfoType(infoDefault)
    }

    /**
     * The location is not read, so both toolbars reset to the same default button list.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnId: String = SurveyConfigInfo.PointSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnId)
    }

    /**
     * The key names below are the full set of info fields a user can choose from for this cover,
     * including the tilt-related RollAngle and the code library layer.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        val allInfo: MutableList<String> = ArrayList()
        allInfo.add(DataBusKey.PointName.name)
        allInfo.add(DataBusKey.Code.name)
        allInfo.add(DataBusKey.North.name)
        allInfo.add(DataBusKey.East.name)
        allInfo.add(DataBusKey.Height.name)
        allInfo.add(DataBusKey.Longitude.name)
        allInfo.add(DataBusKey.Latitude.name)
        allInfo.add(DataBusKey.Altitude.name)
        allInfo.add(DataBusKey.AntennaHeight.name)
        allInfo.add(DataBusKey.MoveDirect.name)
        allInfo.add(DataBusKey.Speed.name)
        allInfo.add(DataBusKey.Time.name)
        allInfo.add(DataBusKey.SD.name)
        allInfo.add(DataBusKey.HD.name)
        allInfo.add(DataBusKey.VD.name)
        allInfo.add(DataBusKey.SlopeToLast.name)
        allInfo.add(DataBusKey.BaseDistance.name)
        allInfo.add(DataBusKey.SigmaN.name)
        allInfo.add(DataBusKey.SigmaE.name)
        allInfo.add(DataBusKey.PDOP.name)
        allInfo.add(DataBusKey.HDOP.name)
        allInfo.add(DataBusKey.VDOP.name)
        allInfo.add(DataBusKey.SaveType.name)
        allInfo.add(DataBusKey.RollAngle.name)

        allInfo.add(DataBusKey.CodeLibItemLayer.name)

        val allInfoList: MutableList<OrderedName> = ArrayList()
        // Each name is looked up in dataItems in the order it was added. Names with no entry are
        // skipped silently, so the result can be shorter than the name list.
        for (s in allInfo) {
            val value: OrderedName? =
                MapCoverItemManager.dataItems.get(s)
            if (value != null) {
                allInfoList.add(value)
            }
        }
        return allInfoList
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val allList: MutableList<String> = ArrayList()
        allList.add(BtnType.MapZoomCenter.name)
        allList.add(BtnType.MapAutoZoomCenter.name)
        allList.add(BtnType.MapZoomAll.name)
        allList.add(BtnType.ScreenSurvey.name)
        allList.add(BtnType.MapSwitch.name)
        allList.add(BtnType.openCad.name)
        allList.add(BtnType.showOrHideCad.name)
        allList.add(BtnType.cadRedraw.name)
        allList.add(BtnType.CoordinateConvert.name)
        allList.add(BtnType.AreaCalc.name)
        allList.add(BtnType.ToCAD.name)
        allList.add(BtnType.StaticCollect.name)
        allList.add(BtnType.CoordinateReverseCalc.name)
        allList.add(BtnType.PointLineCalc.name)
        allList.add(BtnType.SpaceDistance.name)
        allList.add(BtnType.IntersectAngle.name)
        allList.add(BtnType.CoordCalc4Pt.name)
        allList.add(BtnType.CoordCalc2Pt2Line.name)
        allList.add(BtnType.CoordCalc2Pt2Angle.name)
        allList.add(BtnType.CoordCalc2Pt1Line1Angle.name)
        allList.add(BtnType.CoordCalcOffsetPoint.name)
        allList.add(BtnType.CoordCalcEqualPoint.name)
        allList.add(BtnType.Compass.name)
        allList.add(BtnType.PointLabel.name)
        allList.add(BtnType.LayerManager.name)
        allList.add(BtnType.Reposition.name)
        allList.add(BtnType.LaserOffsetSurvey.name)

        val allItemList: MutableList<NamedRecord> = ArrayList()
        // The lookup works as for the info fields: buttonItems entries are taken in list order and
        // missing names are dropped.
        for (s in allList) {
            val value: NamedRecord? =
                MapCoverItemManager.buttonItems.get(s)
            if (value != null) {
                allItemList.add(value)
            }
        }
        // Runs after the lookup loop, so these helpers see allItemList already holding every
        // button found above.
        addMapEnlargeReduceButton(allItemList)
        addExportCadastralButton(allItemList)

        return allItemList
    }
}
