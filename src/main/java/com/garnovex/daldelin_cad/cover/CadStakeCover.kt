/*
 * Builds the info readouts and toolbar buttons shown while staking out from a CAD drawing, and
 * switches the info set between point staking and line staking. The pointStake flag decides which
 * configured info ids are loaded into the inherited showingInfoList: those in
 * SurveyConfigManager's tsCadStakeConfigInfo, or the static TSCadStakeConfigInfo defaults.
 * setPointStake sets the flag and reloads that list at once. The right toolbar starts from the
 * saved btnId, drops unsupported buttons and gains the point library, select-point and open-file
 * buttons. setSettingValuesToConfig writes the current buttons and the current mode's info ids
 * back into the same config object.
 */
package com.garnovex.daldelin_cad.cover

import android.content.Context

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import com.garnovex.daldelin_cad.R
import app.entity.NamedRecord as BtnNamedRecord
import app.entity.OrderedName as InfoNamedRecord

internal class CadStakeCover(context: Context, coverOwner: CoverOwner) :
    BradeLioMapCover(context, coverOwner) {
    // true while staking points, false while staking lines
    private var pointStake: Boolean = false

    /**
     * This getter and pointStakeInfos both read and fill the same inherited showingInfoList, so
     * once it is non-null either one returns what it holds, whichever mode loaded it. A null load
     * is stored as an empty list, so the config is not read again.
     */
    private val lineStakeInfos: List<InfoNamedRecord>
        get() {
            if (showingInfoList == null) {
                showingInfoList = loadLineStakeInfos() ?: emptyList()
            }
            return showingInfoList!!
        }

    private val pointStakeInfos: List<InfoNamedRecord>
        get() {
            if (showingInfoList == null) {
                showingInfoList = loadPointStakeInfos() ?: emptyList()
            }
            return showingInfoList!!
        }

    /**
     * The default loaders read the static TSCadStakeConfigInfo ids, while the non-default loaders
     * read the config instance held by SurveyConfigManager.
     */
    private fun loadDefaultLineStakeInfos(): List<InfoNamedRecord>? {
        return convertStringInfoType(SurveyConfigInfo.TSCadStakeConfigInfo.getLineStakeDefaultInfoId())
    }

    private fun loadLineStakeInfos(): List<InfoNamedRecord>? {
        return convertStringInfoType(SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.lineStakeinfoId)
    }

    private fun loadDefaultPointStakeInfos(): List<InfoNamedRecord>? {
        return convertStringInfoType(SurveyConfigInfo.TSCadStakeConfigInfo.getPointStakeDefaultInfoId())
    }

    private fun loadPointStakeInfos(): List<InfoNamedRecord>? {
        return convertStringInfoType(SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.pointStakeinfoId)
    }


    override fun initAllInfoList(): List<InfoNamedRecord>? {
        // listOfNotNull drops any DataBusKey with no entry in dataItems, so the result holds at
        // most these twelve items, in this order, and possibly fewer.
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name]
            , MapCoverItemManager.dataItems[DataBusKey.East.name]
            , MapCoverItemManager.dataItems[DataBusKey.Height.name]
            , MapCoverItemManager.dataItems[DataBusKey.HDifference.name]
            , MapCoverItemManager.dataItems[DataBusKey.HorDistance.name]
            , MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
            , MapCoverItemManager.dataItems[DataBusKey.TSOffset.name]
            , MapCoverItemManager.dataItems[DataBusKey.TSMileage.name]
            , MapCoverItemManager.dataItems[DataBusKey.TSStartingDistance.name]
            , MapCoverItemManager.dataItems[DataBusKey.TSEndingDistance.name]
            , MapCoverItemManager.dataItems[DataBusKey.TSMileDiffStart.name]
            , MapCoverItemManager.dataItems[DataBusKey.TSMileDiffSEnd.name]
        )
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<BtnNamedRecord>? {
        // The same null-dropping lookup runs over 26 button types, and the location argument is
        // not used. The result is copied into a mutable list so it can be handed to
        // addMapEnlargeReduceButton.
        val list = listOfNotNull<BtnNamedRecord>(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.explode.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.LayerManager.name],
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
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.TSRssi.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ToSurfaceStake.name]
        ).toMutableList()
        addMapEnlargeReduceButton(list)
        return list
    }

    override fun initDefaultShowInfoList(): List<InfoNamedRecord>? {
        // The default info set follows the active mode: with pointStake true the point default ids
        // are converted, otherwise the line ones.
        return if (pointStake) loadDefaultPointStakeInfos() else loadDefaultLineStakeInfos()
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<BtnNamedRecord>? {
        // The default button ids are the same for every toolbar location.
        val buttonString = SurveyConfigInfo.TSCadStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(buttonString)
    }

    override fun initShowingInfoList(): List<InfoNamedRecord>? {
        return if (pointStake) loadPointStakeInfos() else loadLineStakeInfos()
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<BtnNamedRecord>? {
        when (location) {
            ToolBarLocation.RIGHT -> {
                // Starts from the static default ids and replaces them with the saved btnId only
                // when the config holds a tsCadStakeConfigInfo, so a missing section falls back to
                // the defaults.
                var btnid = SurveyConfigInfo.TSCadStakeConfigInfo.getDefaultBtnId()
                if (SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo != null) {
                    btnid = SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.btnId
                }
                val listbtn =  convertStringBtnType(btnid)
                // Unsupported buttons are removed before the three records below, each with its
                // own string and icon resource, go in through addBtnByReplace, in the order point
                // library, select point, open CAD file.
                removeUnsupportedBtns(listbtn)
                addBtnByReplace(listbtn,BtnNamedRecord(MapCoverItemManager.BtnType.PointLib.name,
                    R.string.ToolsTileOtherPointManager,R.drawable.icon_toolbar_point_library))
                addBtnByReplace(listbtn,BtnNamedRecord(MapCoverItemManager.BtnType.CadSelectPoint.name,R.string.selectMode,R.drawable.icon_toolbar_select_point))

                addBtnByReplace(listbtn,BtnNamedRecord(MapCoverItemManager.BtnType.openCad.name,R.string.open_cad_file,R.drawable.icon_toolbar_open_drawing))
                return listbtn

            }
            // BOTTOM, like LEFT and any other location, shows no buttons here.
            ToolBarLocation.BOTTOM -> return null
            else -> {}
        }
        return null
    }

    override fun insertFixedBtns(btns: MutableList<BtnNamedRecord>): List<BtnNamedRecord> {
        // Setting is added through addBtnForType to whatever list the base class passes in.
        return addBtnForType(btns,MapCoverItemManager.BtnType.Setting)
    }


    fun setPointStake(pointStake: Boolean) {
        this.pointStake = pointStake
        // Reloading straight from config here keeps showingInfoList in step with the new mode.
        // Without it, the lazy getters would keep returning the previous mode's cached items.
        showingInfoList = if (pointStake) loadPointStakeInfos() else loadLineStakeInfos()
    }

    override fun setSettingValuesToConfig() {
        // Only the active mode's info ids are saved, and the other mode's stored string is left as
        // it was; for example, with pointStake false only lineStakeinfoId changes.
        SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.btnId = saveBtnListToString(getShowingToolBarBtnList())
        if (pointStake)
            SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.pointStakeinfoId = saveInfoListToString(pointStakeInfos)
        else
            SurveyConfigManager.getInstance().config.tsCadStakeConfigInfo.lineStakeinfoId = saveInfoListToString(lineStakeInfos)
    }
}
