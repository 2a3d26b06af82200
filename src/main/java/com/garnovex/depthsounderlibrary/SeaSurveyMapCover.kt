/*
 * Configures the sea-survey map cover: which info items and toolbar buttons exist, which are shown
 * by default, which are shown now, and how the current choice is saved. Items and buttons are
 * looked up by name in MapCoverItemManager, and listOfNotNull drops any name with no registered
 * entry, so the order stays the same and missing entries leave no gaps. Showing lists are parsed
 * from the sea section of the survey config. setSettingValuesToConfig writes the showing buttons
 * and bottom info back into that same config object, so a later initShowing* read sees the saved
 * selection.
 */
package com.garnovex.depthsounderlibrary

import app.entity.NamedRecord
import app.entity.OrderedName

import android.content.Context

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

class SeaSurveyMapCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {

    /**
     * Argument order is the display order: up to 18 DataBusKey items, then 7 sea-survey items. For
     * example, if the Code entry is not registered, the result holds 24 items and North moves up
     * into the second position.
     */
    override fun initAllInfoList(): List<OrderedName> {
        return listOfNotNull(
            MapCoverItemManager.dataItems[DataBusKey.PointName.name],
            MapCoverItemManager.dataItems[DataBusKey.Code.name],
            MapCoverItemManager.dataItems[DataBusKey.North.name],
            MapCoverItemManager.dataItems[DataBusKey.East.name],
            MapCoverItemManager.dataItems[DataBusKey.Height.name],
            MapCoverItemManager.dataItems[DataBusKey.Longitude.name],
            MapCoverItemManager.dataItems[DataBusKey.Latitude.name],
            MapCoverItemManager.dataItems[DataBusKey.Altitude.name],
            MapCoverItemManager.dataItems[DataBusKey.AntennaHeight.name],
            MapCoverItemManager.dataItems[DataBusKey.MoveDirect.name],
            MapCoverItemManager.dataItems[DataBusKey.Speed.name],
            MapCoverItemManager.dataItems[DataBusKey.Time.name],
            MapCoverItemManager.dataItems[DataBusKey.BaseDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.PDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.HDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.VDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.SaveType.name],
            MapCoverItemManager.dataItems[DataBusKey.RollAngle.name],

            MapCoverItemManager.dataItems[SeaSurveyInfoType.underwaterElevationHF],
            MapCoverItemManager.dataItems[SeaSurveyInfoType.hFUnderwaterElevation],
            MapCoverItemManager.dataItems[SeaSurveyInfoType.underwaterElevationLF],
            MapCoverItemManager.dataItems[SeaSurveyInfoType.lFUnderwaterElevation],
            MapCoverItemManager.dataItems[SeaSurveyInfoType.seaStartDistance],
            MapCoverItemManager.dataItems[SeaSurveyInfoType.seaEndDistance],
            MapCoverItemManager.dataItems[SeaSurveyInfoType.seaOffsetDistance],
        )
    }

    /**
     * location is not used, so every toolbar location gets the same full button list.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The added buttons follow the three map buttons in call order.
        val btnList: MutableList<NamedRecord> = listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
        ).toMutableList()
        addMapEnlargeReduceButton(btnList)
        addExportCadastralButton(btnList)
        return btnList
    }

    /**
     * Defaults come from the fixed SeaConfigInfo id string rather than from the saved config, so
     * they stay the same after the user changes the selection.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.SeaConfigInfo.getDefaultInfoId())
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(
            SurveyConfigInfo.SeaConfigInfo.getDefaultBtnId()
        )
    }

    /**
     * This is the user's saved selection, unlike initDefaultShowInfoList, which reads the fixed
     * defaults.
     */
    override fun initShowingInfoList(): List<OrderedName> {
        return convertStringInfoType(SurveyConfigManager.getInstance().getConfig().seaConfigInfo.infoId)
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return when (location) {
            ToolBarLocation.LEFT -> {
                val tmpList: MutableList<NamedRecord> = convertStringBtnType(SurveyConfigManager.getInstance().getConfig().seaConfigInfo.btnId)
                // tmpList is passed to removeOldBtn before it is returned, so any change
                // removeOldBtn makes to that list is what the left toolbar shows.
                removeOldBtn(tmpList)
                tmpList
            }
            // The right toolbar is fixed to PointLib followed by Setting and is never read from
            // config, so saving settings does not change it.
            ToolBarLocation.RIGHT -> {
                val stringBuffer = MapCoverItemManager.BtnType.joinTypeArray(
                    MapCoverItemManager.BtnType.PointLib,
                    MapCoverItemManager.BtnType.Setting,
                )
                convertStringBtnType(stringBuffer)
            }
            else -> {
                // For any location other than left or right there is no showing list.
                null
            }
        }
    }

    /**
     * Only the config object returned by getConfig() is updated here, and nothing in this method
     * writes it to storage. Buttons are saved as a string through setBtnString and info through
     * setInfoId.
     */
    override fun setSettingValuesToConfig() {
        SurveyConfigManager.getInstance().getConfig().seaConfigInfo.setBtnString(
            saveBtnListToString(getShowingToolBarBtnList())
        )
        SurveyConfigManager.getInstance().getConfig().seaConfigInfo.setInfoId(
            saveInfoListToString(getBottomShowingInfoList())
        )
    }
}
