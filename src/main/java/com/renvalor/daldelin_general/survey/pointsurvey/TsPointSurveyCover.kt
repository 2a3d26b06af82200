/*
 * Gives BaseToolBarCover the catalogue, defaults and shown selections of bottom info items and
 * toolbar buttons for TsPointSurveyCover. Defaults come from TSPointSurveyConfigInfo, and saved
 * selections come from the getTsPointSurveyConfigInfo() section of the SurveyConfigManager config.
 * The flow matches PointSurveyCover, with three differences: a smaller info catalogue of
 * coordinates, distances and height difference, a right toolbar that is entirely fixed, and null
 * guards on the saved section when reading. setSettingValuesToConfig writes the current button and
 * info selections back into that section.
 */
package com.renvalor.daldelin_general.survey.pointsurvey

import app.entity.NamedRecord
import app.entity.OrderedName

import android.content.Context

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

class TsPointSurveyCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {

    /**
     * Offers seven info items in this fixed order, each looked up by DataBusKey name. Entries
     * missing from dataItems are dropped by listOfNotNull.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.CodeLibItemLayer.name],
        )
    }

    /**
     * Builds a catalogue of 26 buttons in the order given, skipping any that are missing. The
     * location is ignored. MapZoomAll comes before MapAutoZoomCenter here, the reverse of
     * PointSurveyCover.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val list = listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.DistanceMeasure.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name],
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
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TSRssi.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.LayerManager.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.OffsetCal.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Note.name]
        ).toMutableList()
        // Only addMapEnlargeReduceButton is applied here, with no addExportCadastralButton call,
        // and the list it received is returned.
        addMapEnlargeReduceButton(list)
        return list
    }

    /**
     * Defaults are decoded from the static TSPointSurveyConfigInfo id strings and do not depend on
     * saved config.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultInfoId())
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultBtnId())
    }

    /**
     * Declared with a non-null return type. When the saved section is null, an empty string is
     * passed to convertStringInfoType in place of a saved id.
     */
    override fun initShowingInfoList(): List<OrderedName> {
        val tsPointSurveyConfigInfo = SurveyConfigManager.getInstance().getConfig()
            .getTsPointSurveyConfigInfo()
        return convertStringInfoType(
            if (tsPointSurveyConfigInfo != null) {
                tsPointSurveyConfigInfo.getInfoId()
            } else {
                ""
            }
        )
    }

    /**
     * LEFT starts from the default id string and switches to the saved one only when the saved
     * section exists. RIGHT is fixed, and any other location returns null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            var btnStrId = SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultBtnId()
            // No removeOldBtn pass is made on this list, unlike in PointSurveyCover.
            if (SurveyConfigManager.getInstance().getConfig().getTsPointSurveyConfigInfo() != null) {
                btnStrId = SurveyConfigManager.getInstance().getConfig()
                    .getTsPointSurveyConfigInfo().getBtnId()
            }
            return convertStringBtnType(btnStrId)
        }
        // Always returns these four buttons in this order, with no device or laser checks. They
        // are joined with joinTypeArray and decoded like the left list.
        if (location == ToolBarLocation.RIGHT) {
            return convertStringBtnType(
                MapCoverItemManager.BtnType.joinTypeArray(
                    MapCoverItemManager.BtnType.ControlCode,
                    MapCoverItemManager.BtnType.PointLib,
                    MapCoverItemManager.BtnType.CadSelectPoint,
                    MapCoverItemManager.BtnType.Setting
                )
            )
        }
        return null
    }

    /**
     * Writes the shown buttons and bottom info items back into the getTsPointSurveyConfigInfo()
     * section through setBtnString and setInfoId. This is the same section that
     * initShowingInfoList and the LEFT branch read from.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().getConfig()
            .getTsPointSurveyConfigInfo()
            .setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().getConfig()
            .getTsPointSurveyConfigInfo()
            .setInfoId(saveInfoListToString(getBottomShowingInfoList()))
    }
}
