/*
 * Supplies the map cover for total-station point survey, with its info items and toolbar buttons.
 * The full lists come from lookups in the shared maps of MapCoverItemManager. The default lists
 * come from fixed ids in SurveyConfigInfo.TSPointSurveyConfigInfo. The lists shown now are read
 * from the tsPointSurveyConfigInfo of the SurveyConfigManager config. When that entry is null, the
 * code falls back to an empty info string or to the default button ids. setSettingValuesToConfig
 * writes the showing buttons and the bottom info back into that same config entry, which is the
 * one the showing lists read.
 */
package com.garnovex.bradelio.cover

import android.content.Context

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

import app.entity.NamedRecord
import app.entity.OrderedName

class TSPointMapCover(context:Context, coverOwner: CoverOwner): BaseToolBarCover(context, coverOwner) {
    override fun initAllInfoList(): List<OrderedName>? {
        // listOfNotNull drops any key that has no entry in dataItems. If only North and Height are
        // registered, the result is those two, in that order.
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
        )
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        // The default info comes from a fixed id string, not from the saved config.
        return convertStringInfoType(SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultInfoId())
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The location is not used here, so both bars get the same full list. The order of the
        // lookups below sets the order of the buttons. Any type missing from buttonItems is
        // skipped silently.
        val strArrays = arrayListOf<NamedRecord>()
        with(strArrays) {
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name]?.let { add(it) }

            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLineCalc.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.SpaceDistance.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.IntersectAngle.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc4Pt.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name]?.let { add(it) }

            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Compass.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name]?.let { add(it) }
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TSRssi.name]?.let { add(it) }
        }

        // The enlarge/reduce pair goes on after all the looked-up buttons, so it ends up last in
        // the full list.
        addMapEnlargeReduceButton(strArrays)
        return strArrays
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The location is ignored here too, so LEFT and RIGHT share the same default button ids.
        val strBtnId = SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(strBtnId)
    }


    override fun initShowingInfoList(): List<OrderedName>? {
        val tsPointSurveyConfigInfo = SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo
        // With no saved point config, an empty string goes to convertStringInfoType in place of
        // the stored infoId.
        return convertStringInfoType(if (tsPointSurveyConfigInfo != null) tsPointSurveyConfigInfo.infoId else "")
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if(location == ToolBarLocation.LEFT) {
            // This starts from the default ids and switches to the saved btnId only when a point
            // config exists. So a fresh config shows the default left bar.
            var strBtnId = SurveyConfigInfo.TSPointSurveyConfigInfo.getDefaultBtnId()
            if (SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo != null) {
                strBtnId = SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.btnId
            }
            return convertStringBtnType(strBtnId)
        } else if(location == ToolBarLocation.RIGHT) {
            // The right bar does not depend on the config. It always holds PointLib, then Setting.
            val strBtnId = MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.PointLib, MapCoverItemManager.BtnType.Setting)
            return convertStringBtnType(strBtnId)
        }
        // Locations other than LEFT and RIGHT have no showing buttons.
        return null
    }

    override fun setSettingValuesToConfig() {
        // This writes to tsPointSurveyConfigInfo without a null check, unlike the readers above.
        // It turns the showing button list back into a string through saveBtnListToString.
        SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        // The bottom info list is saved as a string into infoId, the same field that
        // initShowingInfoList reads.
        SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
