/*
 * Supplies the area-survey map screen's toolbar cover with its candidate info fields and buttons,
 * its default selections and its current selections. These methods override hooks of
 * BaseToolBarCover. Item catalogs come from MapCoverItemManager lookups. Defaults are read from
 * SurveyConfigInfo.AreaSurveyConfig. The current choices are read from, and written back to, the
 * areaSurveyConfig held by the SurveyConfigManager singleton, and each of those values goes
 * through the base class's string converters in both directions.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import android.content.Context

import app.entity.NamedRecord
import app.entity.OrderedName

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation

class AreaSurveyCover(context: Context, coverOwner: CoverOwner) :
    BaseToolBarCover(context, coverOwner) {
    /**
     * Lists every info field the user can pick for this screen, in display order.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        // listOfNotNull silently drops any key with no entry in dataItems, so an unregistered
        // field shortens the list instead of leaving a null gap.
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
            MapCoverItemManager.dataItems[DataBusKey.SD.name],
            MapCoverItemManager.dataItems[DataBusKey.HD.name],
            MapCoverItemManager.dataItems[DataBusKey.VD.name],
            MapCoverItemManager.dataItems[DataBusKey.SlopeToLast.name],
            MapCoverItemManager.dataItems[DataBusKey.BaseDistance.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaN.name],
            MapCoverItemManager.dataItems[DataBusKey.SigmaE.name],
            MapCoverItemManager.dataItems[DataBusKey.PDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.HDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.VDOP.name],
            MapCoverItemManager.dataItems[DataBusKey.SaveType.name],
            MapCoverItemManager.dataItems[DataBusKey.RollAngle.name]
        )
    }

    /**
     * Builds the full catalog of pickable toolbar buttons. The location argument is not read, so
     * both sides get the same list.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // listOfNotNull yields a read-only list, and toMutableList makes a copy that the later
        // steps can append to.
        val tempLeftBtnList: MutableList<NamedRecord> = listOfNotNull(
            //地图类
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name]
        ).toMutableList().apply {
            // Passes the list to the base-class helper before anything else is appended, so
            // whatever it adds sits right after the map-group buttons and before the tool buttons.
            addMapEnlargeReduceButton(this)
        }
        // Each append looks up a single button and adds it only if buttonItems has it, so missing
        // entries are skipped and the order of the rest is kept.
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.openCad.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.showOrHideCad.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.cadRedraw.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateConvert.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.AreaCalc.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.StaticCollect.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordinateReverseCalc.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLineCalc.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.SpaceDistance.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.IntersectAngle.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc4Pt.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Line.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt2Angle.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalc2Pt1Line1Angle.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcOffsetPoint.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.CoordCalcEqualPoint.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Compass.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.PointLabel.name]
        ))
        tempLeftBtnList.addAll(listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.Reposition.name]
        ))

        // The result is the map buttons, then the helper's additions, then the tool buttons in the
        // order written above.
        return tempLeftBtnList
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        // The factory default info selection comes from the static config and is mapped to items
        // by the base-class converter.
        return convertStringInfoType(SurveyConfigInfo.AreaSurveyConfig.getDefaultInfoId());
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        return convertStringBtnType(SurveyConfigInfo.AreaSurveyConfig.getDefaultBtnId());
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        // The user's current info selection is read from the live config rather than from the
        // static defaults.
        return convertStringInfoType(SurveyConfigManager.getInstance().config.areaSurveyConfig.infoId);
    }

    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        // Only LEFT and RIGHT are handled; enum identity comparison with === matches the same
        // constants as ==.
        if (location === ToolBarLocation.LEFT) {
            // The saved button string is converted, then removeOldBtn runs on that same list, and
            // apply returns that list.
            return convertStringBtnType(SurveyConfigManager.getInstance().config.areaSurveyConfig.btnString).apply {
                removeOldBtn(this)
            }
        } else if (location === ToolBarLocation.RIGHT) {
            // The right toolbar is fixed in code to the four listed buttons, joined into the form
            // convertStringBtnType reads, so it does not depend on the config.
            return convertStringBtnType(
                MapCoverItemManager.BtnType.joinTypeArray(
                    MapCoverItemManager.BtnType.SaveTypeTopography,
                    MapCoverItemManager.BtnType.TiltSurvey,
                    MapCoverItemManager.BtnType.PointLib,
                    MapCoverItemManager.BtnType.Setting
                )
            )
        }
        // Any other location gets null, meaning no configured buttons for it.
        return null
    }

    /**
     * Stores the current selections back into the config object's fields, in the same string forms
     * that initShowingInfoList and initShowingToolBarBtnList read.
     */
    override fun setSettingValuesToConfig() {
        // Only btnString is written, and the right toolbar's fixed buttons never come from it.
        SurveyConfigManager.getInstance().config.areaSurveyConfig.btnString =
            saveBtnListToString(getShowingToolBarBtnList())
        SurveyConfigManager.getInstance().config.areaSurveyConfig.infoId =
            saveInfoListToString(getBottomShowingInfoList())
    }

}
