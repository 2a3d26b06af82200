/*
 * Defines the map toolbar cover used while staking points with a total station. It sets which data
 * readouts and buttons can be chosen, which appear by default, and which the saved configuration
 * shows now. Available entries are looked up by name in MapCoverItemManager. Default and shown
 * entries come from id strings that the base-class converters turn into entries. The shown lists
 * read tsPointStakeConfigInfo from SurveyConfigManager, and setSettingValuesToConfig writes the
 * toolbar buttons back into that same object as a string.
 */
package com.renvalor.daldelin_general.stake.pointstake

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

class PointStakeCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {

    /**
     * Lists every data readout the user can choose. listOfNotNull drops any key that
     * MapCoverItemManager has no entry for, so the result can hold fewer than six items.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOfNotNull(
            MapCoverItemManager.dataItems.get(DataBusKey.North.name),
            MapCoverItemManager.dataItems.get(DataBusKey.East.name),
            MapCoverItemManager.dataItems.get(DataBusKey.Height.name),
            MapCoverItemManager.dataItems.get(DataBusKey.HDifference.name),
            MapCoverItemManager.dataItems.get(DataBusKey.HorDistance.name),
            MapCoverItemManager.dataItems.get(DataBusKey.SlopeDistance.name)
        )
    }

    /**
     * Lists every button the user can place, whatever the location passed in. Unregistered names
     * are dropped, and the list is made mutable so that more buttons can be added before it is
     * returned.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btn = listOfNotNull(
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.MapZoomCenter.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.MapZoomCenter.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.MapZoomAll.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.MapAutoZoomCenter.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.ScreenSurvey.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.MapSwitch.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.openCad.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.showOrHideCad.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.cadRedraw.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.ToCAD.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.AreaCalc.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.PointLineCalc.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.SpaceDistance.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.IntersectAngle.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.CoordCalc4Pt.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.CoordCalcEqualPoint.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.Compass.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.PointLabel.name),
            MapCoverItemManager.buttonItems.get(MapCoverItemManager.BtnType.TSRssi.name),
        ).toMutableList()
        // Called on the list before it is returned, so anything this adds becomes part of the
        // result.
        addMapEnlargeReduceButton(btn)
        return btn
    }

    /**
     * Defaults come from the fixed id string in TSPointStakeConfigInfo and do not depend on any
     * saved configuration.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultInfoId())
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val defaultBtnId: String =
            SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(defaultBtnId)
    }

    override fun initShowingInfoList(): List<OrderedName> {
        var infoId = ""
        val config = SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo
        // If there is no config or its infoId is null, an empty id string is passed to
        // convertStringInfoType unchanged.
        if (config != null) infoId = config.infoId ?: ""
        return convertStringInfoType(infoId)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only the left toolbar follows the saved configuration. The right toolbar always holds
        // the point library, CAD point selection and settings buttons, and any other location gets
        // null.
        if (location === ToolBarLocation.LEFT) {
            // Starting from the default means that a missing saved configuration still produces
            // left-side buttons.
            var btnId: String = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
            if (SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo != null) {
                btnId =
                    SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.btnId
            }

            // A saved configuration that contains StakeLastPoint falls back to the default buttons
            if (btnId.contains("StakeLastPoint")) {
                btnId = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
            }
            return convertStringBtnType(btnId)
        } else if (location === ToolBarLocation.RIGHT) {
            // joinTypeArray builds an id string of the same kind the saved configuration holds, so
            // both branches go through convertStringBtnType.
            val btnId: String = MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.PointLib,
                MapCoverItemManager.BtnType.CadSelectPoint,
                MapCoverItemManager.BtnType.Setting
            )
            return convertStringBtnType(btnId)
        }
        return null
    }

    /**
     * Saves only the buttons returned by getShowingToolBarBtnList into tsPointStakeConfigInfo. The
     * info list is not written here.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.setBtnString(
            saveBtnListToString(getShowingToolBarBtnList()))
    }
}
