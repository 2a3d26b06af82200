/*
 * Supplies the Pn survey map cover with its catalog of info fields and toolbar buttons, its
 * default selections, the selections currently shown, and writes those selections back. Catalog
 * items are looked up by name in the shared MapCoverItemManager dataItems and buttonItems maps,
 * and a lookup that misses is dropped rather than failing. Defaults come from
 * SurveyConfigInfo.PnSurveyConfigInfo and current choices from the SurveyConfigManager singleton's
 * config, both as comma-separated id strings turned into items by the inherited
 * convertStringInfoType and convertStringBtnType. setSettingValuesToConfig runs the other way,
 * turning the shown lists back into strings on that same config object, so the strings read here
 * are the ones written there.
 */
package com.garnovex.pnsurvey

import android.content.Context

import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import app.entity.NamedRecord
import app.entity.OrderedName

class PnCoverManager(context: Context, coverOwner: CoverOwner) : BaseToolBarCover(context, coverOwner) {

    /**
     * Joins each element's string form with commas and no trailing comma, e.g. two elements
     * printing as A and B give "A,B"; an empty list gives an empty string, the same comma format
     * the id strings use.
     */
    @Suppress("SpellCheckingInspection")
    fun joinBtnTypes(list: List<PnBtnType>): String {
        val sb = StringBuilder()
        for (i in list.indices) {
            sb.append(list[i])
            if (i != list.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    /**
     * Vararg form of joinBtnTypes, so callers can pass button types inline.
     */
    fun joinBtnTypeArray(vararg btnTypes: PnBtnType): String {
        return joinBtnTypes(btnTypes.asList())
    }

    /**
     * Each entry is a map lookup; a key absent from dataItems is left out.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        // Order here is the catalog order: the standard data-bus fields first, then the five
        // Pn-specific fields.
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
            MapCoverItemManager.dataItems[DataBusKey.RollAngle.name],
            MapCoverItemManager.dataItems[DataBusKey.ProjectionAzimuth.name],
            MapCoverItemManager.dataItems[DataBusKey.Radius.name],
            MapCoverItemManager.dataItems[DataBusKey.LastPointDistance.name],

            MapCoverItemManager.dataItems[PnInfoKeys.names.keyNameI],
            MapCoverItemManager.dataItems[PnInfoKeys.names.keyNameE],
            MapCoverItemManager.dataItems[PnInfoKeys.names.keyNameA],
            MapCoverItemManager.dataItems[PnInfoKeys.names.keyNameD],
            MapCoverItemManager.dataItems[PnInfoKeys.names.keyNameJ],
        )
    }

    /**
     * location is not consulted, so every toolbar position gets the same catalog of standard map
     * buttons followed by the Pn buttons.
     */
    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {

        // Lookups that miss are left out. The list is made mutable because
        // addMapEnlargeReduceButton appends to it.
        return listOfNotNull(
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.buttonItems[MapCoverItemManager.BtnType.ScreenSurvey.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnShowText.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnPointDetail.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnLineDetail.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnAddLine.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnPointCopy.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnBoltPoint.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnAddPoint.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnMidPoint.name],
            MapCoverItemManager.buttonItems[PnBtnType.PnDataManage.name]
        ).toMutableList().also {
            addMapEnlargeReduceButton(it)
        }
    }

    /**
     * Defaults are fixed ids from PnSurveyConfigInfo, not the user's saved choice.
     */
    override fun initDefaultShowInfoList(): List<OrderedName>? {
        return convertStringInfoType(SurveyConfigInfo.PnSurveyConfigInfo.getDefaultInfoId())
    }

    /**
     * Same default button ids for every location.
     */
    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnStrings = SurveyConfigInfo.PnSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnStrings)
    }

    /**
     * Reads the info ids last written by setSettingValuesToConfig into the shared config.
     */
    override fun initShowingInfoList(): List<OrderedName>? {
        val infoList =
            convertStringInfoType(SurveyConfigManager.getInstance().config.pnSurveyConfigInfo.infoId)
        return infoList
    }

    /**
     * LEFT and RIGHT are built differently; any other location returns null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            val btnStringList =
                SurveyConfigManager.getInstance().config.pnSurveyConfigInfo.btnId

            val btnList = convertStringBtnType(btnStringList)
            // removeOldBtn runs before the emptiness test, so the fallback below applies to
            // whatever list is left after that call.
            removeOldBtn(btnList)

            // An empty left toolbar is refilled with fourteen buttons, Pn buttons first, in the
            // order listed.
            if (btnList.isEmpty()) {
                val newConfigList = listOf(
                    PnBtnType.PnShowText, PnBtnType.PnPointDetail, PnBtnType.PnLineDetail,
                    PnBtnType.PnAddLine, PnBtnType.PnPointCopy, PnBtnType.PnBoltPoint,
                    PnBtnType.PnAddPoint, PnBtnType.PnMidPoint, PnBtnType.PnDataManage,
                    MapCoverItemManager.BtnType.MapZoomCenter, MapCoverItemManager.BtnType.MapAutoZoomCenter,
                    MapCoverItemManager.BtnType.MapZoomAll, MapCoverItemManager.BtnType.ScreenSurvey,
                    MapCoverItemManager.BtnType.MapSwitch
                )
                newConfigList.forEach {
                    // A name already in btnList is not added again, as btnList grows while this
                    // loop runs.
                    if (btnList.find { v -> it.name == v.name } == null) {
                        val configBtnList = convertStringBtnType(it.name)
                        // A name that converts to no item is skipped, leaving that slot out rather
                        // than failing.
                        if (configBtnList.isNotEmpty()) {
                            btnList.addAll(configBtnList)
                        }
                    }
                }
            }
            return btnList
        }
        // The right toolbar ignores saved config: four fixed buttons, plus SlamCombine when the
        // connected device type equals the SLAM value.
        if (location == ToolBarLocation.RIGHT) {
            val rightBtnStringList: MutableList<String> = mutableListOf(
                PnToolBarKeys.names.keyNameB,
                PnToolBarKeys.names.keyNameA,
                MapCoverItemManager.BtnType.TiltSurvey.name,
                MapCoverItemManager.BtnType.Setting.name
            )

            val currentConnectType =
                ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType
            if (currentConnectType == DeviceConnectType.SLAM.getValue()) {
                rightBtnStringList.add(MapCoverItemManager.BtnType.SlamCombine.name)
            }
            // Names are joined with commas because convertStringBtnType reads a comma-separated
            // string; a non-SLAM device gives four names, for example.
            return convertStringBtnType(rightBtnStringList.joinToString(","))
        }
        return null
    }

    /**
     * Writes the tool bar buttons through setBtnString and the bottom info list by direct
     * assignment, both onto the config instance that the init methods above read.
     */
    override fun setSettingValuesToConfig() {
        val config = SurveyConfigManager.getInstance().config

        config.pnSurveyConfigInfo.setBtnString(saveBtnListToString(getShowingToolBarBtnList()))
        config.pnSurveyConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())

    }
}
