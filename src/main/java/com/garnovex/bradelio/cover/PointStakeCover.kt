/*
 * Builds the map cover used for point staking. It lists every toolbar button and bottom info field
 * available, the default selections, and what is shown now. It then saves the shown selection to
 * the shared survey configuration. Toolbar ids come from the point-stake configuration, or from
 * its static default when nothing is saved or the saved string mentions StakeLastPoint. Info field
 * ids are shared with the point-survey configuration entry. As with the other covers, only the
 * right toolbar location yields a showing list.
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

class PointStakeCover(
    context: Context,
    coverOwner: CoverOwner
) :
    BradeLioMapCover(context, coverOwner) {
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Any BtnType with no item in buttonItems is silently skipped by listOfNotNull. This
        // catalogue includes ToCAD and has no line-navigation or coordinate-library buttons.
        val btns = listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToCAD.name],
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
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TSRssi.name]
        ).toMutableList()
        // Works on the mutable copy, so anything it appends is part of the returned list.
        addMapEnlargeReduceButton(btns)
        return btns
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Ignores saved settings and always starts from the point-stake default id string.
        val btns = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btns)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Locations other than RIGHT return null.
        if (location == ToolBarLocation.RIGHT) {
            var btns = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()

            // A non-null saved point-stake entry overrides the default with its btnId string.
            if (SurveyConfigManager.getInstance()
                    .getConfig().tsPointStakeConfigInfo != null
            ) {
                btns =
                    SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.btnId
            }

            // A saved layout containing StakeLastPoint falls back to the default layout
            if (btns.contains("StakeLastPoint")) {
                // contains is a plain substring test on the whole comma-separated string, so any
                // id containing that text also triggers the reset.
                btns = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
            }
            // The converted list goes straight to the photo button step, with no
            // unsupported-button filtering.
            val result = convertStringBtnType(btns)
            addSwitchToPhotoBtn(result, CameraBtnType.switchToPhotoType)
            return result
        } else {
            return null
        }
    }

    override fun initAllInfoList(): List<OrderedName>? {
        // The same six DataBusKey fields are used, each dropped if dataItems has no entry for it.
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
        // The defaults list SlopeDistance before HorDistance and HDifference, unlike the catalogue
        // order.
        val ids = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        return convertStringInfoType(ids)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        var ids = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        // The point-survey entry is read, so bottom field choices here match those saved by other
        // covers using that entry.
        if (SurveyConfigManager.getInstance()
                .getConfig().tsPointSurveyConfigInfo != null
        ) {
            ids =
                SurveyConfigManager.getInstance().config.tsPointSurveyConfigInfo.infoId
        }
        return convertStringInfoType(ids)
    }

    override fun setSettingValuesToConfig() {
        // The button string is stored through setBtnString rather than by assigning btnId
        // directly.
        SurveyConfigManager.getInstance()
            .getConfig().tsPointStakeConfigInfo.setBtnString(
                saveBtnListToString(getShowingToolBarBtnList())
            )
        SurveyConfigManager.getInstance()
            .getConfig().tsPointSurveyConfigInfo.infoId =
            saveInfoListToString(
                getBottomShowingInfoList()
            )
    }

    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        // Adds the Setting button via addBtnForType and returns its result.
        return addBtnForType(btns, MapCoverItemManager.BtnType.Setting)
    }
}
