/*
 * Sets up the map cover for reference-line staking: which data items and toolbar buttons it can
 * offer, which show by default, and which show now. The full lists come from lookups in
 * MapCoverItemManager's shared maps. The default and showing lists start as comma-separated name
 * strings that the base class turns into records, and the showing strings come from
 * tsReferenceLineStakeConfigInfo when the config has one. setSettingValuesToConfig writes the
 * showing lists back into that config entry, and the next initShowing calls read them from there.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

class ReferenceLineStakeCover(context: Context, coverOwner: CoverOwner) :
    BradeLioMapCover(context, coverOwner) {

    // Items missing from the manager stay in the list as null
    @Suppress("UNCHECKED_CAST")
    override fun initAllInfoList(): List<OrderedName>? {
        // listOfNotNull drops each key the data map lacks, so the result holds up to seven items
        // in this order, and fewer when a lookup misses.
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.TSStartingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.TSEndingDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
        )
    }

    // Buttons missing from the manager stay in the list as null
    @Suppress("UNCHECKED_CAST")
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The unchecked cast only relabels the list type, so each lookup result stays in the list
        // in this order. The same list object is then passed to addMapEnlargeReduceButton and
        // returned.
        val btnList = mutableListOf(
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
            MapCoverItemManager.buttonItems[BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[BtnType.TSRssi.name]
        ) as MutableList<NamedRecord>

        addMapEnlargeReduceButton(btnList)

        return btnList
    }

    /**
     * The names are joined into one comma-separated string, e.g. "North,East,Height,...", which is
     * the form the config stores; convertStringInfoType turns it into records.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(
            "North" + "," +
                    "East" + "," +
                    "Height" + "," +
                    "SlopeDistance" + "," +
                    "HorDistance" + "," +
                    "TSHDifferenceStart" + "," +
                    "TSHDifferenceEnd"
        )
    }

    /**
     * The location is not consulted, so every toolbar location gets the default button string of
     * the reference-line stake config class.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val stringBtn = SurveyConfigInfo.TSReferenceLineStakeConfigInfo.getDefaultBtnId()

        return convertStringBtnType(stringBtn)
    }

    /**
     * A null config entry falls back to the same seven names as initDefaultShowInfoList, so
     * without a saved entry the default items show.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val stringInfo =
            if (SurveyConfigManager.getInstance().config.tsReferenceLineStakeConfigInfo != null)
                SurveyConfigManager.getInstance().config.tsReferenceLineStakeConfigInfo
                    .getInfoId()
            else
                "North" + "," +
                        "East" + "," +
                        "Height" + "," +
                        "SlopeDistance" + "," +
                        "HorDistance" + "," +
                        "TSHDifferenceStart" + "," +
                        "TSHDifferenceEnd"

        return convertStringInfoType(stringInfo)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only the right toolbar is filled from config; any other location gets null.
        if (location != ToolBarLocation.RIGHT)
            return null

        // Start from the default string, and let a saved config entry override it when one exists.
        var stringBtn = SurveyConfigInfo.TSReferenceLineStakeConfigInfo.getDefaultBtnId()

        if (SurveyConfigManager.getInstance().config.tsReferenceLineStakeConfigInfo != null)
            stringBtn =
                SurveyConfigManager.getInstance().config.tsReferenceLineStakeConfigInfo.getBtnId()

        // A saved string that contains StakeLastPoint anywhere is dropped whole. For example,
        // "MapZoomAll,StakeLastPoint" becomes the default string, not the saved string minus that
        // entry.
        if (stringBtn.contains("StakeLastPoint")) {
            stringBtn = SurveyConfigInfo.TSReferenceLineStakeConfigInfo.getDefaultBtnId()
        }

        val btnList = convertStringBtnType(stringBtn)

        // This is added after the string is converted, so the photo switch depends on the current
        // CameraBtnType.switchToPhotoType value and not on anything saved.
        addSwitchToPhotoBtn(btnList, CameraBtnType.switchToPhotoType)

        return btnList
    }

    /**
     * Passes the given list and the Setting type to addBtnForType and returns its result.
     */
    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, BtnType.Setting)
    }

    /**
     * Saves the showing toolbar buttons and the bottom showing info items as strings into
     * tsReferenceLineStakeConfigInfo, where the initShowing methods above read them back.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().config.tsReferenceLineStakeConfigInfo.setBtnString(
            saveBtnListToString(
                getShowingToolBarBtnList()
            )
        )

        SurveyConfigManager.getInstance().config.tsReferenceLineStakeConfigInfo.setInfoId(
            saveInfoListToString(
                getBottomShowingInfoList()
            )
        )
    }

}
