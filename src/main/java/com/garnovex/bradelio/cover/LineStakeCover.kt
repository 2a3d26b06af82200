/*
 * Supplies the line-stake map cover with its right-toolbar buttons and bottom info items by
 * overriding list hooks of BradeLioMapCover. Each list comes in three forms: the showing list, the
 * default list and the full list of choices. The showing list is read from tsLineStakeConfigInfo,
 * or from a default string when that config is null. The default list always comes from the
 * defaults, and the full list is looked up by name in MapCoverItemManager.
 * setSettingValuesToConfig writes the showing lists back into that same config object as strings.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.R
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover
import app.entity.NamedRecord
import app.entity.OrderedName

class LineStakeCover(context: Context,
                     coverOwner: CoverOwner) : BradeLioMapCover(context,coverOwner) {

    /**
     * Only the RIGHT toolbar gets buttons here, and any other location yields null. The saved
     * btnId string is used when the line-stake config exists; otherwise the default id string is
     * used.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.RIGHT) {
            val defaultBtnString = SurveyConfigInfo.TSLineStakeConfigInfo.getDefaultBtnId()
            val configBtnString = if (SurveyConfigManager.getInstance().getConfig().tsLineStakeConfigInfo != null) {
                SurveyConfigManager.getInstance().getConfig().tsLineStakeConfigInfo.btnId
            } else {
                defaultBtnString
            }
            val buttons = convertStringBtnType(configBtnString)

            // Filtering runs before the two additions below, so the line library and
            // switch-to-photo buttons never pass through removeUnsupportedBtns.
            removeUnsupportedBtns(buttons)

            // The line library button is built here with its own label and icon rather than taken
            // from MapCoverItemManager.buttonItems.
            addBtnByReplace(buttons, NamedRecord(BtnType.LineLib.name,R.string.stack_line_list,R.drawable.icon_toolbar_line_library))

            // 用途：添加“进入影像模块”按钮。
            addSwitchToPhotoBtn(buttons, CameraBtnType.switchToPhotoType)
            return buttons
        }
        return null
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        // Nine keys in display order. TSMileage is offered in initAllInfoList but is not shown by
        // default, and the same string is the fallback in initShowingInfoList.
        val defaultInfoString = "North,East,Height,SlopeDistance,HorDistance,HDifference,TSOffset,TSStartingDistance,TSEndingDistance"
        return convertStringInfoType(defaultInfoString)
    }

    /**
     * Ignores both location and the saved config, converting the default button id string every
     * time.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val defaultBtnString = SurveyConfigInfo.TSLineStakeConfigInfo.getDefaultBtnId()
        return convertStringBtnType(defaultBtnString)
    }

    /**
     * The info items the user may pick from. listOfNotNull drops any key with no entry in
     * dataItems, so the result has at most ten items, in this order.
     */
    override fun initAllInfoList(): List<OrderedName>? {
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
        )
    }

    /**
     * The toolbar buttons offered, resolved by name from buttonItems, with missing names dropped.
     * The list is made mutable so addMapEnlargeReduceButton can work on it before it is returned.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val buttons = listOfNotNull(
            MapCoverItemManager.buttonItems[BtnType.CoordPointLibrary.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[BtnType.CoordinateConvert.name],
            MapCoverItemManager.buttonItems[BtnType.AreaCalc.name],
            MapCoverItemManager.buttonItems[BtnType.CoordinateReverseCalc.name],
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
            MapCoverItemManager.buttonItems[BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[BtnType.TSRssi.name],
            //返显图纸和显示隐藏CAD
            MapCoverItemManager.buttonItems[BtnType.openCad.name],
            MapCoverItemManager.buttonItems[BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[BtnType.cadRedraw.name]
        ).toMutableList()
        // 用途：添加地图界面放大/缩小按钮。
        addMapEnlargeReduceButton(buttons)
        return buttons
    }

    /**
     * The Setting button goes through addBtnForType on the list given.
     */
    protected override fun insertFixedBtns(btns: MutableList<NamedRecord>): List<NamedRecord> {
        return addBtnForType(btns, BtnType.Setting)
    }

    /**
     * Reads the saved line-stake infoId, falling back to the nine-key default when the config
     * object is null.
     */
    public override fun initShowingInfoList(): List<OrderedName>? {
        val defaultInfoString = "North,East,Height,SlopeDistance,HorDistance,HDifference,TSOffset,TSStartingDistance,TSEndingDistance"
        val configInfoId = if (SurveyConfigManager.getInstance().getConfig().tsLineStakeConfigInfo != null) {
            SurveyConfigManager.getInstance().getConfig().tsLineStakeConfigInfo.infoId
        } else {
            defaultInfoString
        }
        return convertStringInfoType(configInfoId)
    }

    /**
     * Serialises what is shown now, buttons into btnId and info items into infoId, which the
     * initShowing methods read back next time.
     */
    public override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().getConfig().tsLineStakeConfigInfo.btnId = saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().getConfig().tsLineStakeConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())
    }
}
