/*
 * Map cover whose list initializers return null except the showing toolbar list for the RIGHT
 * location. That list is built from four map buttons named by type, then a point-library button is
 * passed through addBtnByReplace. setSettingValuesToConfig has an empty body.
 */
package com.garnovex.bradelio.cover

import android.content.Context
import app.entity.NamedRecord
import app.entity.OrderedName
import com.garnovex.daldelin.R
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.cover.BradeLioMapCover

class BradeLioCover(context: Context, coverOwner: CoverOwner) : BradeLioMapCover(context, coverOwner) {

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

    /**
     * Only RIGHT builds a list. Every other location reaches the final return and gets null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        when (location) {
            ToolBarLocation.RIGHT -> {
                //显示指定按钮
                val typeStr = MapCoverItemManager.BtnType.joinTypeArray(
                    MapCoverItemManager.BtnType.MapSwitch,
                    MapCoverItemManager.BtnType.MapZoomCenter,
                    MapCoverItemManager.BtnType.MapEnlarge,
                    MapCoverItemManager.BtnType.MapReduce
                )
                // The four types are joined into one string, then converted back into records so
                // the point-library entry can be applied to the same list.
                val result = convertStringBtnType(typeStr)
                // The PointLib record pairs the button type name with its label string and toolbar
                // icon resources.
                addBtnByReplace(
                    result,
                    NamedRecord(
                        MapCoverItemManager.BtnType.PointLib.name,
                        R.string.ToolsTileOtherPointManager,
                        R.drawable.icon_toolbar_point_library
                    )
                )
                // Returns the converted list after addBtnByReplace has been applied to it.
                return result
            }
            else -> {}
        }

        return null

    }

    override fun setSettingValuesToConfig() {

    }


}
