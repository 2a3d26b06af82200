/*
 * Supplies a minimal map cover that only has fixed toolbar buttons and shows no bottom info items.
 * Every info-list hook and both full and default button hooks return null. Only the showing-button
 * hook gives content: the left bar gets map switch, zoom-center and the enlarge/reduce pair, and
 * the right bar gets the point library. Saving settings does nothing, so this cover writes nothing
 * to the configuration.
 */
package com.garnovex.bradelio.cover

import android.content.Context

import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

import app.entity.NamedRecord
import app.entity.OrderedName

class BasicMapCover(context:Context, coverOwner: CoverOwner): BaseToolBarCover(context, coverOwner) {
    /**
     * This returns null rather than an empty list, and the next four hooks do the same.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return null
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return null
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return null
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return null
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        return null
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // The left bar is built from a joined type string, so its order is fixed: MapSwitch, then
        // MapZoomCenter.
        if(location == ToolBarLocation.LEFT) {
            val strBtnId = MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.MapSwitch, MapCoverItemManager.BtnType.MapZoomCenter)
            val namedRecordList = convertStringBtnType(strBtnId)
            // The enlarge/reduce buttons are added to the list after the string is converted, so
            // they never appear in the joined id string.
            addMapEnlargeReduceButton(namedRecordList)
            return namedRecordList
        } else if(location == ToolBarLocation.RIGHT) {
            val strBtnId = MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.PointLib)
            return convertStringBtnType(strBtnId)
        }
        // Any location other than LEFT or RIGHT gets no buttons.
        return null
    }

    /**
     * This is empty because this cover keeps no user choices, so nothing is copied into the
     * config.
     */
    override fun setSettingValuesToConfig() {

    }
}
