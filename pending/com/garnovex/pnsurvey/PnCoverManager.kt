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

    fun joinBtnTypeArray(vararg btnTypes: PnBtnType): String {
        return joinBtnTypes(btnTypes.asList())
    }

    /**
     * Each entry is a map lookup, so any key absent from infoItemMap puts a null element in the
     * returned list.
     */
    override fun initAllInfoList(): List<OrderedName>? {
        return listOf(
            MapCoverItemManager.infoItemMap[DataBusKey.PointName.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Code.name],
            MapCoverItemManager.infoItemMap[DataBusKey.North.name],
            MapCoverItemManager.infoItemMap[DataBusKey.East.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Height.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Longitude.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Latitude.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Altitude.name],
            MapCoverItemManager.infoItemMap[DataBusKey.AntennaHeight.name],
            MapCoverItemManager.infoItemMap[DataBusKey.MoveDirect.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Speed.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Time.name],
            MapCoverItemManager.infoItemMap[DataBusKey.SD.name],
            MapCoverItemManager.infoItemMap[DataBusKey.HD.name],
            MapCoverItemManager.infoItemMap[DataBusKey.VD.name],
            MapCoverItemManager.infoItemMap[DataBusKey.SlopeToLast.name],
            MapCoverItemManager.infoItemMap[DataBusKey.BaseDistance.name],
            MapCoverItemManager.infoItemMap[DataBusKey.SigmaN.name],
            MapCoverItemManager.infoItemMap[DataBusKey.SigmaE.name],
            MapCoverItemManager.infoItemMap[DataBusKey.PDOP.name],
            MapCoverItemManager.infoItemMap[DataBusKey.HDOP.name],
            MapCoverItemManager.infoItemMap[DataBusKey.VDOP.name],
            MapCoverItemManager.infoItemMap[DataBusKey.SaveType.name],
            MapCoverItemManager.infoItemMap[DataBusKey.RollAngle.name],
            MapCoverItemManager.infoItemMap[DataBusKey.ProjectionAzimuth.name],
            MapCoverItemManager.infoItemMap[DataBusKey.Radius.name],
            MapCoverItemManager.infoItemMap[DataBusKey.LastPointDistance.name],

            MapCoverItemManager.infoItemMap[PnInfoKeys.names.keyNameI],
            MapCoverItemManager.infoItemMap[PnInfoKeys.names.keyNameE],
            MapCoverItemManager.infoItemMap[PnInfoKeys.names.keyNameA],
            MapCoverItemManager.infoItemMap[PnInfoKeys.names.keyNameD],
            MapCoverItemManager.infoItemMap[PnInfoKeys.names.keyNameJ],
        )
    }

    override fun initAllToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {

        // Lookups that miss yield null elements. The list is made mutable because
        // addMapEnlargeReduceButton appends to it.
        return listOf(
            MapCoverItemManager.btnItemMap[MapCoverItemManager.BtnType.MapZoomCenter.name],
            MapCoverItemManager.btnItemMap[MapCoverItemManager.BtnType.MapAutoZoomCenter.name],
            MapCoverItemManager.btnItemMap[MapCoverItemManager.BtnType.MapZoomAll.name],
            MapCoverItemManager.btnItemMap[MapCoverItemManager.BtnType.MapSwitch.name],
            MapCoverItemManager.btnItemMap[MapCoverItemManager.BtnType.ScreenSurvey.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnShowText.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnPointDetail.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnLineDetail.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnAddLine.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnPointCopy.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnBoltPoint.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnAddPoint.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnMidPoint.name],
            MapCoverItemManager.btnItemMap[PnBtnType.PnDataManage.name]
        ).toMutableList().also {
            addMapEnlargeReduceButton(it)
        }
    }

    override fun initDefaultShowInfoList(): List<OrderedName>? {
        val infos = convertStringInfoType(SurveyConfigInfo.PnSurveyConfigInfo.getDefaultInfoId())
        return infos
    }

    override fun initDefaultShowToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        val btnStrings = SurveyConfigInfo.PnSurveyConfigInfo.getDefaultBtnId()
        return convertStringBtnType(btnStrings)
    }

    override fun initShowingInfoList(): List<OrderedName>? {
        val infoList =
            convertStringInfoType(SurveyConfigManager.getInstance().config.pnSurveyConfigInfo.infoId)
        return infoList
    }

    /**
     * LEFT comes from the stored config, RIGHT is a fixed set, and any other location returns
     * null.
     */
    override fun initShowingToolBarBtnList(location: ToolBarLocation): List<NamedRecord>? {
        if (location == ToolBarLocation.LEFT) {
            val btnStringList =
                SurveyConfigManager.getInstance().config.pnSurveyConfigInfo.btnId

            val btnList = convertStringBtnType(btnStringList)
            // Old buttons are pruned before the empty check. A config holding only removed buttons
            // therefore also falls back to the default set below.
            removeOldBtn(btnList)

            if (btnList.isEmpty()) {
                val newConfigList = listOf(
                    PnBtnType.PnShowText, PnBtnType.PnPointDetail, PnBtnType.PnLineDetail,
                    PnBtnType.PnAddLine, PnBtnType.PnPointCopy, PnBtnType.PnBoltPoint,
                    PnBtnType.PnAddPoint, PnBtnType.PnMidPoint, PnBtnType.PnDataManage,
                    MapCoverItemManager.BtnType.MapZoomCenter, MapCoverItemManager.BtnType.MapAutoZoomCenter,
                    MapCoverItemManager.BtnType.MapZoomAll, MapCoverItemManager.BtnType.ScreenSurvey,
                    MapCoverItemManager.BtnType.MapSwitch
                )
                // btnList grows inside this loop, so the name check keeps a button from being
                // added twice. Names that convert to nothing are left out.
                newConfigList.forEach {
                    if (btnList.find { v -> it.name == v.name } == null) {
                        val configBtnList = convertStringBtnType(it.name)
                        if (configBtnList.isNotEmpty()) {
                            btnList.addAll(configBtnList)
                        }
                    }
                }
            }
            return btnList
        }
        if (location == ToolBarLocation.RIGHT) {
            // Fixed order for the right toolbar. The device-dependent button is appended last.
            val rightBtnStringList: MutableList<String> = mutableListOf(
                PnToolBarKeys.names.keyNameB,
                PnToolBarKeys.names.keyNameA,
                MapCoverItemManager.BtnType.TiltSurvey.name,
                MapCoverItemManager.BtnType.Setting.name
            )

            val currentConnectType =
                ConnectConfigManager.getInstance().config.deviceTypeConfig.deviceType
            // SlamCombine appears only when the connected device type is SLAM.
            if (currentConnectType == DeviceConnectType.SLAM.getValue()) {
                rightBtnStringList.add(MapCoverItemManager.BtnType.SlamCombine.name)
            }
            // The names are joined with commas to match the comma-separated string form that
            // convertStringBtnType also reads from config.
            return convertStringBtnType(rightBtnStringList.joinToString(","))
        }
        return null
    }

    /**
     * Writes the currently shown toolbar buttons and bottom info items back into the shared survey
     * config. infoId is the same field initShowingInfoList reads.
     */
    override fun setSettingValuesToConfig() {
        val config = SurveyConfigManager.getInstance().config

        config.pnSurveyConfigInfo.btnString = saveBtnListToString(getShowingToolBarBtnList())
        config.pnSurveyConfigInfo.infoId = saveInfoListToString(getBottomShowingInfoList())

    }
}
