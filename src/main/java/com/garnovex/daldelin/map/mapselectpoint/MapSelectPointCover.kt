/*
 * Supplies the map point-selection screen's toolbar cover with its button sets, and stores the
 * left toolbar's choice in the survey configuration. The base cover calls the init hooks to get a
 * catalogue of up to eight candidate buttons, a default set, and the set shown on each side.
 * Button choices travel as id strings: convertStringBtnType turns them into records and
 * saveBtnListToString turns records back into a string. All three info-list hooks return null, so
 * this cover provides no info items.
 */
package com.garnovex.daldelin.map.mapselectpoint

import android.content.Context
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.OrderedName
import app.entity.NamedRecord

class MapSelectPointCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {

    override fun initAllInfoList(): List<OrderedName>? {
        return null
    }

    /**
     * Looks up each button by its BtnType name in the shared buttonItems map. listOfNotNull drops
     * any name with no registered entry, so the result can hold fewer than eight records; it is
     * returned as a mutable list.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapReduce.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapEnlarge.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name],
        ).toMutableList()
    }


    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return null
    }

    /**
     * The default set comes from the static default button id string and ignores location, so both
     * sides receive the same defaults.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val defaultBtnId =
            SurveyConfigInfo.MapSelectPointConfigInfo.getDefaultBtnId()
        return convertStringBtnType(defaultBtnId)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        return null
    }

    /**
     * The left side follows the button string saved in the config. The right side is fixed to
     * three buttons, which joinTypeArray joins into one id string. Any other location gets null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            val btnId =
                SurveyConfigManager.getInstance().config.mapSelectPointConfigInfo.getBtnId()
            return convertStringBtnType(btnId)
        } else if (location == ToolBarLocation.RIGHT) {
            val btnId = BtnType.joinTypeArray(
                BtnType.AutoCapture,
                BtnType.CadSelectPoint,
                BtnType.Setting
            )
            return convertStringBtnType(btnId)
        }
        return null
    }

    /**
     * Turns the shown button list into a string with saveBtnListToString and stores it through
     * setBtnString, on the same config object whose getBtnId feeds the left toolbar.
     */
    override fun setSettingValuesToConfig() {
        val mapSelectPointConfigInfo =
            SurveyConfigManager.getInstance().config.getMapSelectPointConfigInfo()
        mapSelectPointConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
    }
}
