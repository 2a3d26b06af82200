/*
 * Builds the road stakeout map cover: the full catalogue of info fields and toolbar buttons, and
 * for each road setting-out mode which of them show by default and which are currently shown.
 * Catalogue entries come from the MapCoverItemManager lookup tables, while default and showing
 * entries are decoded from id strings by the base class conversion helpers. Each mode-dependent
 * method reads RoadSettingOutManager's current mode when called, so the mode must be set before
 * lists are built and before setSettingValuesToConfig writes them back into the shared
 * roadDesignConfigInfo. Side slope and section modes share the third id slot.
 */
package com.garnovex.daldelin_road.ui

import android.content.Context

import app.entity.NamedRecord
import app.entity.OrderedName

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.road.SettingOutMode
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin_road.RoadSettingOutManager

/**
 * Holds no state of its own; every list is rebuilt from the shared managers and config on each
 * call.
 */
class RoadStakeoutCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {

    override fun initAllInfoList(): List<OrderedName>? {
        val items = MapCoverItemManager.dataItems
        // listOfNotNull drops any key missing from dataItems, so an absent entry shortens the list
        // instead of failing; the result keeps the order written here.
        return listOfNotNull(
            items[DataBusKey.PointName.name],
            items[DataBusKey.Code.name],
            items[DataBusKey.North.name],
            items[DataBusKey.East.name],
            items[DataBusKey.Height.name],
            items[DataBusKey.Longitude.name],
            items[DataBusKey.Latitude.name],
            items[DataBusKey.Altitude.name],
            items[DataBusKey.AntennaHeight.name],
            items[DataBusKey.MoveDirect.name],
            items[DataBusKey.Speed.name],
            items[DataBusKey.Time.name],
            items[DataBusKey.BaseDistance.name],
            items[DataBusKey.PDOP.name],
            items[DataBusKey.HDOP.name],
            items[DataBusKey.VDOP.name],
            items[DataBusKey.SaveType.name],
            items[DataBusKey.RollAngle.name],

            items[DataBusKey.Target.name],
            items[DataBusKey.Distance.name],
            items[DataBusKey.TargetDirect.name],
            items[DataBusKey.ForwardBackward.name],
            items[DataBusKey.LeftRight.name],
            items[DataBusKey.SouthNorth.name],
            items[DataBusKey.EastWest.name],
            items[DataBusKey.FillDig.name],
            items[DataBusKey.HeightDifferenc.name],
            items[DataBusKey.DesignHeight.name],
            items[DataBusKey.Slope1.name],
            items[DataBusKey.Slope2.name],
            items[DataBusKey.SigmaN.name],
            items[DataBusKey.SigmaE.name],
        )
    }

    /**
     * The location argument is ignored, so both toolbar sides get the same button catalogue.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val buttons = MapCoverItemManager.buttonItems
        // Missing keys in buttonItems are skipped like in the info list; the copy to a mutable
        // list lets the two helpers below append after these fixed entries.
        return listOfNotNull(
            buttons[BtnType.MapZoomCenter.name],
            buttons[BtnType.MapAutoZoomCenter.name],
            buttons[BtnType.MapZoomAll.name],
            buttons[BtnType.ScreenSurvey.name],
            buttons[BtnType.MapSwitch.name],
            buttons[BtnType.openCad.name],
            buttons[BtnType.showOrHideCad.name],
            buttons[BtnType.cadRedraw.name],
            buttons[BtnType.ToCAD.name],

            buttons[BtnType.CoordinateConvert.name],
            buttons[BtnType.AreaCalc.name],

            buttons[BtnType.CoordinateReverseCalc.name],
            buttons[BtnType.PointLineCalc.name],
            buttons[BtnType.SpaceDistance.name],
            buttons[BtnType.IntersectAngle.name],
            buttons[BtnType.CoordCalc4Pt.name],
            buttons[BtnType.CoordCalc2Pt2Line.name],
            buttons[BtnType.CoordCalc2Pt2Angle.name],
            buttons[BtnType.CoordCalc2Pt1Line1Angle.name],
            buttons[BtnType.CoordCalcOffsetPoint.name],
            buttons[BtnType.CoordCalcEqualPoint.name],

            buttons[BtnType.Compass.name],
            buttons[BtnType.PointLabel.name],
            buttons[BtnType.Reposition.name]
        ).toMutableList().apply {
            addMapEnlargeReduceButton(this)
            addExportCadastralButton(this)
        }
    }

    /**
     * Picks the built-in default info id string for the current mode, e.g. SETTING_OUT_MODE_STAKE
     * uses getDefaultInfoId2 and convertStringInfoType turns it into entries.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val infoId =
            when (RoadSettingOutManager.getInstance().currentMode) {
                SettingOutMode.SETTING_OUT_MODE_ROAD -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultInfoId()
                SettingOutMode.SETTING_OUT_MODE_STAKE -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultInfoId2()
                SettingOutMode.SETTING_OUT_MODE_SIDESLOP -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultInfoId3()
                // Section mode reuses the side slope defaults, and any unlisted mode falls back to
                // the road defaults.
                SettingOutMode.SETTING_OUT_MODE_SECTION -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultInfoId3()
                else -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultInfoId()
            }
        return convertStringInfoType(infoId)
    }

    /**
     * Same mode-to-slot mapping as the info defaults; location is ignored, so both sides share one
     * default button set.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnId = when (RoadSettingOutManager.getInstance().currentMode) {
            SettingOutMode.SETTING_OUT_MODE_ROAD -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultBtnId()
            SettingOutMode.SETTING_OUT_MODE_STAKE -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultBtnId2()
            SettingOutMode.SETTING_OUT_MODE_SIDESLOP -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultBtnId3()
            SettingOutMode.SETTING_OUT_MODE_SECTION -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultBtnId3()
            else -> SurveyConfigInfo.RoadDesignConfigInfo.getDefaultBtnId()
        }
        return convertStringBtnType(btnId)
    }

    /**
     * Reads the saved per-mode ids from the config, not the built-in defaults; unlike the default
     * methods, an unlisted mode yields null here instead of the road slot.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val config = SurveyConfigManager.getInstance().config.roadDesignConfigInfo
        return when (RoadSettingOutManager.getInstance().currentMode) {
            SettingOutMode.SETTING_OUT_MODE_ROAD -> convertStringInfoType(config.infoId)
            SettingOutMode.SETTING_OUT_MODE_STAKE -> convertStringInfoType(config.infoId2)
            SettingOutMode.SETTING_OUT_MODE_SIDESLOP -> convertStringInfoType(config.infoId3)
            SettingOutMode.SETTING_OUT_MODE_SECTION -> convertStringInfoType(config.infoId3)
            else -> null
        }
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? =
        when (location) {
            // Only the left toolbar follows the saved per-mode ids.
            ToolBarLocation.LEFT -> {
                val config = SurveyConfigManager.getInstance().config.roadDesignConfigInfo
                when (RoadSettingOutManager.getInstance().currentMode) {
                    SettingOutMode.SETTING_OUT_MODE_ROAD -> convertStringBtnType(config.btnId)
                    SettingOutMode.SETTING_OUT_MODE_STAKE -> convertStringBtnType(config.btnId2)
                    SettingOutMode.SETTING_OUT_MODE_SIDESLOP -> convertStringBtnType(config.btnId3)
                    SettingOutMode.SETTING_OUT_MODE_SECTION -> convertStringBtnType(config.btnId3)
                    else -> null
                }.apply { removeOldBtn(this) }
            }
            // The right toolbar is fixed to these four buttons in every mode and ignores the
            // config.
            ToolBarLocation.RIGHT -> {
                // joinTypeArray yields the same kind of id value that convertStringBtnType decodes
                // from the config fields, so both sides go through one decoder.
                convertStringBtnType(
                    BtnType.joinTypeArray(
                        BtnType.SaveTypeTopography,
                        BtnType.TiltSurvey,
                        BtnType.PointLib,
                        BtnType.Setting
                    )
                )
            }
            else -> null
        }

    /**
     * Saves the cover's current showing buttons and bottom info list into the config slot of the
     * current mode; if the mode changed after the lists were built, they land in the other mode's
     * slot.
     */
    override fun setSettingValuesToConfig() {
        when (RoadSettingOutManager.getInstance().currentMode) {
            SettingOutMode.SETTING_OUT_MODE_ROAD -> {
                SurveyConfigManager.getInstance().config.roadDesignConfigInfo.apply {
                    btnId = saveBtnListToString(getShowingToolBarBtnList())
                    infoId = saveInfoListToString(getBottomShowingInfoList())

                }
            }
            // Stake mode owns the second slot pair, btnId2 and infoId2.
            SettingOutMode.SETTING_OUT_MODE_STAKE -> {
                SurveyConfigManager.getInstance().config.roadDesignConfigInfo.apply {
                    btnId2 = saveBtnListToString(getShowingToolBarBtnList())
                    infoId2 = saveInfoListToString(getBottomShowingInfoList())
                }
            }
            // Side slope and section both write btnId3 and infoId3, so saving in either mode
            // changes what the other mode shows next.
            SettingOutMode.SETTING_OUT_MODE_SIDESLOP -> {
                SurveyConfigManager.getInstance().config.roadDesignConfigInfo.apply {
                    btnId3 = saveBtnListToString(getShowingToolBarBtnList())
                    infoId3 = saveInfoListToString(getBottomShowingInfoList())
                }
            }
            SettingOutMode.SETTING_OUT_MODE_SECTION -> {
                SurveyConfigManager.getInstance().config.roadDesignConfigInfo.apply {
                    btnId3 = saveBtnListToString(getShowingToolBarBtnList())
                    infoId3 = saveInfoListToString(getBottomShowingInfoList())
                }
            }
            else -> {
                // Unlisted modes save into the road slot, matching the default fallback, even
                // though initShowingInfoList returns null for them rather than reading this slot
                // back.
                SurveyConfigManager.getInstance().config.roadDesignConfigInfo.apply {
                    btnId = saveBtnListToString(getShowingToolBarBtnList())
                    infoId = saveInfoListToString(getBottomShowingInfoList())
                }
            }
        }
    }
}
