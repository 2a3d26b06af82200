/*
 * Configures the map cover for point stakeout (点放样). It supplies the base BradeLioMapCover with
 * bottom info items and toolbar buttons in three tiers for each kind: every item that may be
 * offered, the default selection, and the selection currently shown. Current selections are read
 * from the tsPointStakeConfigInfo section of the shared SurveyConfigManager config. When that
 * section is null, built-in defaults are used instead. setSettingValuesToConfig writes the user's
 * choices back to the same section, so what it saves is what the next initShowing calls read.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

/**
 * 点放样
 */
class PointStakeCover2(context: Context, coverOwner: CoverOwner) :
    BradeLioMapCover(context, coverOwner) {

    /**
     * Builds the full pool of info items from MapCoverItemManager.dataItems. listOfNotNull drops
     * any key the map lacks, so the pool can hold fewer than six entries but never a null. Its
     * order is fixed here, with height difference ahead of horizontal and slope distance.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        val list = listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.HDifference.name],
            MapCoverItemManager.dataItems[DataBusKey.HorDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeDistance.name]
        )
        return list
    }

    /**
     * The default string lists SlopeDistance, HorDistance and HDifference in the reverse of their
     * order in initAllInfoList. The default display order is therefore set by this string, not by
     * the pool.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        //东北天, 斜距，平距，高差
        val infoId = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        return convertStringInfoType(infoId)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // Starts from the same string as the default and swaps in the saved infoId only when the
        // stake config section exists. A missing section means nothing has been saved yet.
        var infoId = "North,East,Height,SlopeDistance,HorDistance,HDifference"
        if (SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo != null){
            infoId = SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.infoId
        }
        return convertStringInfoType(infoId)
    }

    /**
     * Pool of toolbar buttons the user can choose from; entries absent from buttonItems are
     * skipped. It is made mutable so addMapEnlargeReduceButton can add the zoom buttons. The
     * location argument is not consulted, so every toolbar gets the same pool.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val list = listOfNotNull(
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
        addMapEnlargeReduceButton(list)
        return list
    }

    /**
     * The default selection comes only from the static TSPointStakeConfigInfo default, regardless
     * of any saved config or toolbar location.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val strBtnId = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(strBtnId)
    }

    /**
     * Only the RIGHT toolbar has a showing list; every other location gets null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.RIGHT) {
            var strBtnId = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
            if (SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo != null) {
                strBtnId = SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.btnId
            }
            // Any saved string containing StakeLastPoint, even inside a longer id, is discarded
            // wholesale in favour of the default. None of the other saved buttons on that toolbar
            // survive it. For example, a saved "PointLib,StakeLastPoint" is replaced by the
            // default string.
            if (strBtnId.contains("StakeLastPoint")) {
                strBtnId = SurveyConfigInfo.TSPointStakeConfigInfo.getDefaultBtnId()
            }
            val showBtns = convertStringBtnType(strBtnId)
            // The parsed list is filtered before the point-library and photo-switch buttons are
            // added. Those two are therefore placed by addBtnByReplace and addSwitchToPhotoBtn
            // without passing through this filter.
            removeUnsupportedBtns(showBtns)

            // The point-library record is built here from its BtnType name, title string and icon
            // rather than looked up in buttonItems.
            addBtnByReplace(
                showBtns,
                NamedRecord(MapCoverItemManager.BtnType.PointLib.name,R.string.ToolsTileOtherPointManager,R.drawable.icon_toolbar_point_library))

            addSwitchToPhotoBtn(showBtns, CameraBtnType.switchToPhotoType)
            return showBtns
        }
        return null
    }

    /**
     * Adds the Setting button to the list passed in and returns whatever addBtnForType yields.
     */
    override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, MapCoverItemManager.BtnType.Setting)
    }

    /**
     * Persists the current choices. The showing toolbar list goes through saveBtnListToString into
     * setBtnString, which the reader later takes back as btnId. The bottom info list goes through
     * saveInfoListToString straight into infoId.
     */
    override fun setSettingValuesToConfig() {
        // 设置
        SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        SurveyConfigManager.getInstance().config.tsPointStakeConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
