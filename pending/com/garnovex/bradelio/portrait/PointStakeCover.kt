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

/**
 * Cover whose saved layout lives in tsPointStakeConfigInfo of the shared survey config.
 */
class PointStakeCover(
    context: Context,
    coverOwner: CoverOwner
) : BaseToolBarCover(context, coverOwner) {

    /**
     * These six readouts are all the info items this cover can offer; the lists below choose which
     * are shown.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOf(
            MapCoverItemManager.data_items[DataBusKey.North.name],
            MapCoverItemManager.data_items[DataBusKey.East.name],
            MapCoverItemManager.data_items[DataBusKey.Height.name],
            MapCoverItemManager.data_items[DataBusKey.HDifference.name],
            MapCoverItemManager.data_items[DataBusKey.HorDistance.name],
            MapCoverItemManager.data_items[DataBusKey.SlopeDistance.name]
        )
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // listOf gives a read-only list, so it is copied with toMutableList before
        // addMapEnlargeReduceButton adds to it. The location argument is not used, so every
        // toolbar side offers the same full set.
        return listOf(
            MapCoverItemManager.button_items[BtnType.MapZoomCenter.name],
            MapCoverItemManager.button_items[BtnType.MapZoomCenter.name],
            MapCoverItemManager.button_items[BtnType.MapZoomAll.name],
            MapCoverItemManager.button_items[BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.button_items[BtnType.ScreenSurvey.name],
            MapCoverItemManager.button_items[BtnType.MapSwitch.name],
            MapCoverItemManager.button_items[BtnType.openCad.name],
            MapCoverItemManager.button_items[BtnType.showOrHideCad.name],
            MapCoverItemManager.button_items[BtnType.cadRedraw.name],
            MapCoverItemManager.button_items[BtnType.ToCAD.name],
            MapCoverItemManager.button_items[BtnType.AreaCalc.name],
            MapCoverItemManager.button_items[BtnType.PointLineCalc.name],
            MapCoverItemManager.button_items[BtnType.SpaceDistance.name],
            MapCoverItemManager.button_items[BtnType.IntersectAngle.name],
            MapCoverItemManager.button_items[BtnType.CoordCalc4Pt.name],
            MapCoverItemManager.button_items[BtnType.CoordCalc2Pt2Line.name],
            MapCoverItemManager.button_items[BtnType.CoordCalc2Pt2Angle.name],
            MapCoverItemManager.button_items[BtnType.CoordCalc2Pt1Line1Angle.name],
            MapCoverItemManager.button_items[BtnType.CoordCalcOffsetPoint.name],
            MapCoverItemManager.button_items[BtnType.CoordCalcEqualPoint.name],
            MapCoverItemManager.button_items[BtnType.Compass.name],
            MapCoverItemManager.button_items[BtnType.PointLabel.name],
            MapCoverItemManager.button_items[BtnType.TSRssi.name]
        ).toMutableList().apply { addMapEnlargeReduceButton(this) }
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultInfoId())
    }

    /**
     * The location is ignored, so both toolbar sides get the same default ids.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId())
    }

    override fun initShowingInfoList(): List<OrderedName> {
        val stakeConfigInfo = SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo
        // If no stake config has been saved, nothing falls back to the default info ids here,
        // unlike the left toolbar below.
        return convertStringInfoType(stakeConfigInfo?.infoId.orEmpty())
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Any location other than left and right gets no buttons.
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
                // The right toolbar is fixed to the point library and setting buttons and is never
                // read from the saved config.
                convertStringBtnType(BtnType.joinTypeArray(BtnType.PointLib, BtnType.Setting))
            }

            else -> null
        }
    }

    /**
     * Only the toolbar button ids are written back; the shown info ids are not saved by this
     * method.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo
            .setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
    }

}
