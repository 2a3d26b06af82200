/*
 * Provides the point-stake map cover with the measurement fields and toolbar buttons it can offer,
 * and chooses which of them to show. Each candidate list looks names up in MapCoverItemManager's
 * shared maps and drops any names that are missing. The showing lists come from the saved
 * point-stake config in SurveyConfigManager, and the left buttons fall back to the static defaults
 * when no config exists. setSettingValuesToConfig writes the current button selection back into
 * that same config object.
 */
package com.garnovex.bradelio.portrait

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

class PointStakeCover(
    context: Context,
    coverOwner: CoverOwner
) : BaseToolBarCover(context, coverOwner) {

    /**
     * A key that is absent from dataItems yields null, and listOfNotNull drops it, so the list can
     * hold fewer than six entries, or none.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
        )
    }

    /**
     * location is never read here, so every toolbar gets the same candidates. The list is copied
     * to a mutable list so that addMapEnlargeReduceButton can append to it after the fixed
     * entries.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return listOfNotNull(
            MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[BtnType.openCad.name],
            MapCoverItemManager.buttonItems[BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[BtnType.cadRedraw.name],
            MapCoverItemManager.buttonItems[BtnType.ToCAD.name],
            MapCoverItemManager.buttonItems[BtnType.AreaCalc.name],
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
            MapCoverItemManager.buttonItems[BtnType.TSRssi.name]
        ).toMutableList().apply { addMapEnlargeReduceButton(this) }
    }

    /**
     * These defaults come from static getters on TSPointStakeConfigInfo rather than from the saved
     * config instance.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultInfoId())
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId())
    }

    /**
     * When no stake config is saved, this passes an empty string rather than the default ids,
     * unlike the left-toolbar path below.
     */
    override fun initShowingInfoList(): List<OrderedName> {
        val stakeConfigInfo = SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo
        return convertStringInfoType(stakeConfigInfo?.infoId.orEmpty())
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only LEFT can be changed by the user. RIGHT always offers PointLib and Setting, in that
        // order, and any other location gets null.
        return when (location) {
            ToolBarLocation.LEFT -> {
                // Saved button ids win over the defaults once a stake config exists
                var btnId = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
                if (SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo != null) {
                    btnId = SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.btnId
                }
                convertStringBtnType(btnId)
            }

            ToolBarLocation.RIGHT -> {
                convertStringBtnType(BtnType.joinTypeArray(BtnType.PointLib, BtnType.Setting))
            }

            else -> null
        }
    }

    /**
     * Only the showing toolbar buttons are saved as a string. The info list is not written back
     * here.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo
            .setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
    }

}
