/*
 * Builds the map cover used when staking a line by pile. It supplies the full catalogue of toolbar
 * buttons and bottom info fields, the default selections, and the selection shown now. Finally it
 * writes the shown selection back to the shared survey configuration. Buttons come either from
 * MapCoverItemManager lookups or from comma-separated id strings that the base class converts into
 * records. Only the right toolbar gets a showing list. The bottom info fields are read from and
 * saved to the point-survey configuration entry, not the line-stake entry.
 */
package com.garnovex.bradelio.cover

import android.content.Context

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

class LineStakeByPileCover(
    context: Context,
    coverOwner: CoverOwner
) :
    BradeLioMapCover(context, coverOwner) {
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Each BtnType name is looked up in buttonItems, and listOfNotNull drops any type with no
        // registered item, so the catalogue keeps this order minus missing entries. It is copied
        // into a mutable list so it can be extended before it is returned.
        val btns = listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordPointLibrary.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.StakeLastLine.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.StakeNextLine.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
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
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],

            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TSRssi.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name]
        ).toMutableList()
        // Runs on the mutable copy, so any buttons it adds end up in the returned catalogue.
        addMapEnlargeReduceButton(btns);
        return btns
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The default always comes from the static default id string, whatever the saved
        // configuration holds.
        val btns = SurveyConfigInfo.TSLineStakeByPileConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btns)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The left or any other toolbar location gets null rather than a list.
        if (location == ToolBarLocation.RIGHT) {
            var btns = SurveyConfigInfo.TSLineStakeByPileConfigInfo.getDefaultBtnId()
            // A saved line-stake entry, when present, replaces the default id string with its
            // btnId as is.
            if (SurveyConfigManager.getInstance()
                    .getConfig().tsLineStakeByPileConfigInfo != null
            ) {
                btns =
                    SurveyConfigManager.getInstance().config.tsLineStakeByPileConfigInfo.btnId
            }
            val result = convertStringBtnType(btns)
            // Both calls change result in place. The photo switch button is added after the
            // removal step, so that step never sees it.
            removeUnsupportedBtns(result);
            addSwitchToPhotoBtn(result, CameraBtnType.switchToPhotoType)
            return result
        } else {
            return null
        }
    }

    override fun initAllInfoList(): List<OrderedName>? {
        // Uses the same lookup and null filtering as the button catalogue, keyed by DataBusKey
        // names.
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
        // The default order differs from the catalogue: SlopeDistance comes before HorDistance and
        // HDifference.
        val ids = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        return convertStringInfoType(ids)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        var ids = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        // The id string comes from the point-survey entry, so this cover shares its bottom field
        // layout with anything else that reads or writes that entry.
        if (SurveyConfigManager.getInstance()
                .getConfig().tsPointSurveyConfigInfo != null
        ) {
            ids =
                SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.infoId
        }
        return convertStringInfoType(ids)
    }

    override fun setSettingValuesToConfig() {
        // The toolbar selection goes to the line-stake entry by direct assignment of btnId. The
        // info selection goes to the point-survey entry.
        SurveyConfigManager.getInstance()
            .getConfig().tsLineStakeByPileConfigInfo.btnId =
            saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance()
            .getConfig().tsPointSurveyConfigInfo.infoId =
            saveInfoListToString(
                getBottomShowingInfoList()
            )
    }

    /**
     * The Setting button is added to the list by the base class's addBtnForType, whose result is
     * returned.
     */
    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, MapCoverItemManager.BtnType.Setting)
    }
}
