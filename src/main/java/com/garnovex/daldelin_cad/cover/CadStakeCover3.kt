/*
 * Supplies a map toolbar cover for CAD staking that works in either line-stake or point-stake
 * mode, selected by a flag. The init overrides provide the full catalog of data fields and
 * buttons, the factory defaults, and the sets currently showing. Info sets come from the survey
 * config for the current mode, and button sets are chosen per toolbar side. setPointStakeMode
 * switches the mode and reloads the inherited showing info list from config for that mode.
 * setSettingValuesToConfig writes the showing buttons and the current mode's info list back into
 * the same config entry, so the mode at save time decides which id string is overwritten.
 */
package com.garnovex.daldelin_cad.cover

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

class CadStakeCover3(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context,coverOwner) {
    /**
     * Mode flag read by initDefaultShowInfoList, initShowingInfoList and setSettingValuesToConfig;
     * it is false (line stake) until setPointStakeMode(true) is called.
     */
    private var pointStake: Boolean = false

    // The showing list, filled from the configured line stake ids when nothing is showing yet
    private fun lineStakeInfoList(): List<OrderedName> {
        // showingInfoList is shared by both modes, so a list that is already present is returned
        // even if it was filled for the other mode. A null config result becomes an empty list, so
        // the !! below cannot throw.
        if (null == showingInfoList) {
            showingInfoList = configuredLineStakeInfoList() ?: emptyList()
        }
        return showingInfoList!!
    }

    // The showing list, filled from the configured point stake ids when nothing is showing yet
    private fun pointStakeInfoList(): List<OrderedName> {
        // Follows the same shared-list rule as the line variant: a non-null showingInfoList is
        // returned as is, whatever the mode.
        if (null == showingInfoList) {
            showingInfoList = configuredPointStakeInfoList() ?: emptyList()
        }
        return showingInfoList!!
    }

    /**
     * Factory default ids for line staking, used only when the default show list is requested in
     * line mode.
     */
    private fun defaultLineStakeInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSCadStakeConfigInfo.getLineStakeDefaultInfoId())
    }

    /**
     * Reads the saved line-stake id string from the config singleton and converts it through the
     * base class; a null result passes through to callers.
     */
    private fun configuredLineStakeInfoList(): List<OrderedName>? {
        val idStr =
            SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.lineStakeinfoId
        return convertStringInfoType(idStr)
    }

    private fun defaultPointStakeInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.TSCadStakeConfigInfo.getPointStakeDefaultInfoId())
    }

    /**
     * Point-mode counterpart of the configured line list, read from pointStakeinfoId.
     */
    private fun configuredPointStakeInfoList(): List<OrderedName>? {
        val idStr =
            SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.pointStakeinfoId
        return convertStringInfoType(idStr)
    }

    fun setPointStakeMode(value: Boolean) {
        pointStake = value
        // Replaces the showing list at once, so a later save in the new mode persists that mode's
        // configured ids. A null conversion leaves the field null, so the lazy getters retry the
        // config and fall back to an empty list.
        showingInfoList  =  if (value) configuredPointStakeInfoList() else configuredLineStakeInfoList()
    }


    override fun initAllInfoList(): List<OrderedName>? {
        // Catalog of twelve data fields. listOfNotNull drops any key not registered in
        // MapCoverItemManager.dataItems, so the result can hold fewer than twelve items.
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.TSOffset.name],
            MapCoverItemManager.dataItems[DataBusKey.TSMileage.name],
            MapCoverItemManager.dataItems[DataBusKey.TSStartingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.TSEndingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.TSMileDiffStart.name],
            MapCoverItemManager.dataItems[DataBusKey.TSMileDiffSEnd.name],
        )
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Full button catalog for this cover. Unregistered buttons are dropped, and the list is
        // made mutable so the enlarge and reduce buttons can be appended next.
        val lists= listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.explode.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadlayer.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadCorrection.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.reversalMileage.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadTarget.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadSavePoint.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CADFindMap.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordPointLibrary.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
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
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToSurfaceStake.name]
        ).toMutableList()
        // Appends the map enlarge and reduce buttons to the mutable list in place, so the returned
        // list includes them.
        addMapEnlargeReduceButton(lists)
        return lists
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        // Defaults follow the current mode, so calling setPointStakeMode first changes which
        // factory list a reset yields.
        return if (pointStake) defaultPointStakeInfoList() else defaultLineStakeInfoList()
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Default button ids are not split by toolbar side; the same id string is converted for
        // any location.
        val btnIdStr = SurveyConfigInfo.TSCadStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnIdStr)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // Recomputed from config on each call, separately from the cached showingInfoList used by
        // the save path.
        return  if (pointStake) configuredPointStakeInfoList() else configuredLineStakeInfoList()
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The left toolbar is user-configurable, the right toolbar is a fixed set, and any other
        // location has no showing buttons.
        if (location == ToolBarLocation.LEFT) {
            var defaultBtnIdStr =SurveyConfigInfo.TSCadStakeConfigInfo.getDefaultBtnId()
            val btnIdStr =
                if (SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo != null) {
                    SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.btnId
                } else {
                    defaultBtnIdStr
                }
            // An empty saved string means no buttons and is returned as null rather than as an
            // empty list.
            if (btnIdStr.isEmpty()) return null

            // This is a substring test on the joined id string. Whenever the selectMode name
            // appears, the saved selection is discarded and the fixed nine-button layout below is
            // shown instead.
            if (btnIdStr.contains(MapCoverItemManager.BtnType.selectMode.name)) {
                defaultBtnIdStr = MapCoverItemManager.BtnType.joinTypeArray(
                    MapCoverItemManager.BtnType.ToSurfaceStake,
                    MapCoverItemManager.BtnType.CADFindMap,

                    MapCoverItemManager.BtnType.MapSwitch,
                    MapCoverItemManager.BtnType.MapReduce,
                    MapCoverItemManager.BtnType.MapEnlarge,
                    MapCoverItemManager.BtnType.MapZoomCenter,
                    MapCoverItemManager.BtnType.MapZoomAll,

                    MapCoverItemManager.BtnType.cadlayer,
                    MapCoverItemManager.BtnType.explode
                )
                return convertStringBtnType(defaultBtnIdStr)
            }
            return convertStringBtnType(btnIdStr)
        } else if (location == ToolBarLocation.RIGHT) {
            // The right side always shows these four buttons in this order and ignores config.
            val btnIdStr = MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.openCad,
                MapCoverItemManager.BtnType.CadSelectPoint,
                MapCoverItemManager.BtnType.TiltSurvey,
                MapCoverItemManager.BtnType.Setting
            )
            return convertStringBtnType(btnIdStr)
        }

        return  null
    }

    override fun setSettingValuesToConfig() {
        // Persists the showing left-side buttons; only one btnId is stored, with no split by mode.
        SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.setBtnId(saveBtnListToString(getShowingToolBarBtnList()))
        // Only the current mode's info ids are written, and the other mode's saved string is left
        // unchanged. For example, in point mode with showingInfoList null, pointStakeInfoList
        // reloads the configured point ids and writes them back.
        if (pointStake)
            SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.setPointStakeinfoId(saveInfoListToString(pointStakeInfoList()))
        else
            SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.setLineStakeinfoId(saveInfoListToString(lineStakeInfoList()))
    }

}
