/*
 * Supplies the toolbar layout for the CAD map screen. Only initShowingToolBarBtnList returns data:
 * a fixed left column and a fixed right column of button types, converted through the base class.
 * Every other list hook returns null, and setSettingValuesToConfig writes nothing.
 */
package com.garnovex.daldelin_cad.cover

import android.content.Context

import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord as BtnNamedRecord
import app.entity.OrderedName as InfoNamedRecord

internal class CadMapCover(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {
    /**
     * Returning null here, as in the other init hooks except initShowingToolBarBtnList, leaves
     * this cover without info items and without a full or default button catalogue of its own.
     */
    override fun initAllInfoList(): List<InfoNamedRecord>? {
        return null
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<BtnNamedRecord>? {
        return null
    }

    override fun initDefaultShowInfoList(): List<InfoNamedRecord>? {
        return null
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<BtnNamedRecord>? {
        return null
    }

    override fun initShowingInfoList(): List<InfoNamedRecord>? {
        return null
    }

    override fun setSettingValuesToConfig() {

    }

    /**
     * Each branch joins the button type constants in the listed order and converts them with
     * convertStringBtnType, so reordering the arguments reorders the buttons; LEFT gets nine
     * types, RIGHT five, and any other location, such as BOTTOM, gets null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<BtnNamedRecord>? {
        return when(location){
            ToolBarLocation.LEFT-> convertStringBtnType(MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.ToSurfaceStake,MapCoverItemManager.BtnType.CADFindMap,
                MapCoverItemManager.BtnType.MapSwitch,MapCoverItemManager.BtnType.MapReduce,
                MapCoverItemManager.BtnType.MapEnlarge,MapCoverItemManager.BtnType.MapZoomCenter,
                MapCoverItemManager.BtnType.MapZoomAll,MapCoverItemManager.BtnType.LayerManager, MapCoverItemManager.BtnType.explode))
            ToolBarLocation.RIGHT-> convertStringBtnType(MapCoverItemManager.BtnType.joinTypeArray(
                MapCoverItemManager.BtnType.CADSnapSetting, MapCoverItemManager.BtnType.AutoCapture,MapCoverItemManager.BtnType.CadSelectPoint,
                MapCoverItemManager.BtnType.PointLib,MapCoverItemManager.BtnType.Setting))
            else -> null
        }
    }
}
