/*
 * Helpers that connect stored station settings (StationSettings.unitConfig), AppConfig flags and
 * the instrument facade from BradeLioDeviceHelper. Live angle readings either drive
 * SurveyBeepPlayer or are flattened into double arrays. Integer setting modes are mapped to
 * BradeLioEnum values, and applyBradeLioSetting uses these mappings to push one named setting to
 * the instrument. Registration helpers read the expiry flag, count runs against a protected
 * maximum through a sysfs status file, and report runs. The survey-mode switchers update config,
 * view model state and instrument in that order.
 */
@file:JvmName("BradeLioUtilsKt")

package com.garnovex.daldelin.bradeLio.utils

import config.AppConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.device.gnss.event.MainUINotify
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.device.util.ProgramConfigWrapper
import com.garnovex.register.RegisterManager3
import com.garnovex.register.RegisterUtils
import com.garnovex.daldelin.R
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.device.bradelio.data.AngleResult
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileReader
import java.io.FileWriter
import java.util.Locale
import com.garnovex.daldelin.bradeLio.utils.BradeLioConstants.defaultStatusMask

/**
 * Sound plays only for a non-null face 1 reading while angleLaserMode is 1; any other reading or
 * mode pauses playback.
 */
fun applyAngleLaserState(ntsAngleData: AngleResult?) {
    if (ntsAngleData != null && ntsAngleData.face == 1 && StationSettings.unitConfig.angleLaserMode == 1) {
        // 水平角换算为 0.1″ 并对 90° 取余
        var hz = ntsAngleData.horizontalAngle * 36000 % (60 * 54 * 1000)

        // Readings within the last 5° below a 90° multiple (above 3,060,000 tenths of an
        // arc-second) are folded to their distance from that multiple. For example, 89.999° gives
        // 3,239,964 and then 36. Readings between 45° and 85° are not folded.
        if (hz > 60 * 51 * 1000) {
            hz = 60 * 54 * 1000 - hz
        }

        // Bands are in 0.1″: under 150 pauses, under 18000 loops, under 162000 repeats, and
        // anything larger pauses. For example, 0.1° = 3600 loops, 1° = 36000 repeats and 10° =
        // 360000 pauses.
        if (hz < 150) {
            SurveyBeepPlayer.getInstance(null).pause()
        } else if (hz < 18000) {
            SurveyBeepPlayer.getInstance(null).startLoop()
        } else if (hz < 162000) {
            SurveyBeepPlayer.getInstance(null).startRepeat()
        } else {
            SurveyBeepPlayer.getInstance(null).pause()
        }
    } else {
        // 暂停音频播放
        SurveyBeepPlayer.getInstance(null).pause()
    }
}

/**
 * 检查注册是否已过期，若过期可选地显示 Toast。
 *
 * @param showToast 为 true（默认）时，过期则弹出提示。
 * @return true 表示已过期，false 表示未过期。
 */
@JvmOverloads
fun checkRegisterExpired(showToast: Boolean = true): Boolean {
    // Expiry is only read from AppConfig.registerTimeout, not computed here. @JvmOverloads lets
    // Java callers omit showToast.
    val isExpired = AppConfig.registerTimeout
    if (isExpired && showToast) {
        ToastUtils.showShort(R.string.RegisterDialogOverTime)
    }
    return isExpired
}

/**
 * Maps stored modes 0–2 to reticle levels, and any other value to plain open. The close case is
 * chosen by callers from the switch field, not here.
 */
fun toReticleEnum(mode: Int): BradeLioEnum.ReticleEnum = when (mode) {
    0 -> BradeLioEnum.ReticleEnum.open_level_1
    1 -> BradeLioEnum.ReticleEnum.open_level_2
    2 -> BradeLioEnum.ReticleEnum.open_level_3
    else -> BradeLioEnum.ReticleEnum.open
}

/**
 * Mode 1 gives reflector and 2 gives prism; 0 and every unknown value give no.
 */
fun toEdmTypeEnum(mode: Int): BradeLioEnum.edmTypeEnum = when (mode) {
    1 -> BradeLioEnum.edmTypeEnum.reflector
    2 -> BradeLioEnum.edmTypeEnum.prism
    else -> BradeLioEnum.edmTypeEnum.no
}

/**
 * Uses the same 0–2 level mapping as the reticle, with open as the fallback.
 */
fun toLaserDownPointEnum(mode: Int): BradeLioEnum.laserDownPointEnum = when (mode) {
    0 -> BradeLioEnum.laserDownPointEnum.open_level_1
    1 -> BradeLioEnum.laserDownPointEnum.open_level_2
    2 -> BradeLioEnum.laserDownPointEnum.open_level_3
    else -> BradeLioEnum.laserDownPointEnum.open
}

/**
 * Modes 0, 1 and 2 select 30 s, 1 min and 5 min; other values give open.
 */
fun toLaserIndicationEnum(mode: Int): BradeLioEnum.laserIndicationEnum = when (mode) {
    0 -> BradeLioEnum.laserIndicationEnum.open_30_sec
    1 -> BradeLioEnum.laserIndicationEnum.open_1_min
    2 -> BradeLioEnum.laserIndicationEnum.open_5_min
    else -> BradeLioEnum.laserIndicationEnum.open
}

/**
 * Keeps list size and positions, so a null reading stays null in the output.
 */
fun toAngleArrays(ntsAngleData: List<AngleResult?>): List<DoubleArray?> =
    ntsAngleData.map { it?.let { data -> toAngleArray(data) } }

/**
 * Flattens a reading into 11 doubles in a fixed order, converting integer fields. Consumers index
 * by position, so reordering changes meaning.
 */
fun toAngleArray(ntsAngleData: AngleResult): DoubleArray {
    return doubleArrayOf(
        ntsAngleData.horizontalAngle,
        ntsAngleData.verticalAngle,
        ntsAngleData.tiltX,
        ntsAngleData.tiltY,
        ntsAngleData.face.toDouble(),
        ntsAngleData.vertical,
        ntsAngleData.horizontal,
        ntsAngleData.verticalOffset,
        ntsAngleData.horizontalOffset,
        ntsAngleData.surveySide.toDouble(),
        ntsAngleData.backLight.toDouble(),
    )
}

/**
 * 检测是否需要提示新的注册信息
 */
fun updateRegisterState() {
    // Skipped entirely on the msm8953 platform.
    if (DeviceFlags.isMsm8953Platform()) return
    var curCount = 0

    // The first three characters of the status line are parsed as the current count. Any failure
    // to open, read or parse is caught and leaves curCount at 0.
    try {
        val reader =
            BufferedReader(FileReader("/sys/devices/virtual/gpsdrv/gps/TsStatus"))
        val content = reader.readLine()
        reader.close()
        curCount = if (!content.isEmpty()) {
            Integer.parseInt(content.subSequence(0, 3).toString())
        } else {
            0
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    var maxCount = RegisterUtils.readProtectValue()
    // A protect value equal to defaultStatusMask means no limit is set, so the prompt is cleared.
    if (maxCount == defaultStatusMask) AppConfig.newRegisterPrompt = false else {
        if (maxCount - RegisterUtils.readCounter() >= 0) {
            // A zero status means this run is not yet counted. "001" is written back and the
            // stored counter is incremented, so later calls that read 001 do not count again.
            if (curCount == 0) {
                try {
                    val writer =
                        BufferedWriter(
                            FileWriter(
                                "/sys/devices/virtual/gpsdrv/gps/TsStatus",
                                false
                            )
                        )
                    val tmpContext = String.format(Locale.ENGLISH, "%03d", 1)
                    writer.write(tmpContext)
                    writer.flush()
                    writer.close()
                    RegisterUtils.incrementCounter()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            maxCount = maxCount - RegisterUtils.readCounter()
            // For remaining runs, 0 is reported as 1 and negatives as 0, so the prompt flag is set
            // only once the counter passes the maximum. With max 5, a counter going from 4 to 5
            // gives 1 and no prompt; going from 5 to 6 gives 0 and a prompt.
            if (maxCount == 0) maxCount = 1 else if (maxCount < 0) maxCount = 0

            MainUINotify.eventNewRegisterPrompt(maxCount)
            AppConfig.newRegisterPrompt = maxCount == 0
        } else {
            // The counter already exceeded the maximum before this call, so the prompt is set and
            // -1 is sent.
            AppConfig.newRegisterPrompt = true
            MainUINotify.eventNewRegisterPrompt(-1)
        }
    }
}

/**
 * 按设置项名称把当前设置下发到仪器。
 *
 * @param idFiled 设置项名称
 */
fun applyBradeLioSetting(idFiled: String?): Boolean {
    // Unit config is read once, and each branch converts the current stored values.
    val settings = StationSettings.unitConfig
    if (idFiled == null) return false

    // Every handled name returns true even when no facade exists and nothing is sent. CONST
    // returns false after toggling the robot light, and unknown names return false.
    when (idFiled) {
        "CrossLight", "BrightnessValue" -> {
            val bradeLioFacade = BradeLioDeviceHelper.getInstance().bradeLioFacade
            if (bradeLioFacade != null) {
                // A switch value of 0 sends close; otherwise the stored mode goes through the
                // matching mapper above. The two laser branches follow the same pattern.
                bradeLioFacade.setReticle(if (settings.reticleSwitch == 0) BradeLioEnum.ReticleEnum.close else toReticleEnum(settings.reticleMode))
            }
            return true
        }

        "LaserCentering", "LaserDownSetting" -> {
            val bradeLioFacade = BradeLioDeviceHelper.getInstance().bradeLioFacade
            if (bradeLioFacade != null) {
                bradeLioFacade.setLaserDownPoint(if (settings.laserDownSwitch == 0) BradeLioEnum.laserDownPointEnum.close else toLaserDownPointEnum(settings.laserDownMode))
            }
            return true
        }

        "LaserSetting", "LaserIndication" -> {
            val bradeLioFacade = BradeLioDeviceHelper.getInstance().bradeLioFacade
            if (bradeLioFacade != null) {
                bradeLioFacade.setLaserIndication(if (settings.laserIndicationSwitch == 0) BradeLioEnum.laserIndicationEnum.close else toLaserIndicationEnum(settings.laserIndicationMode))
            }
            return true
        }

        "EDM" -> {
            val bradeLioFacade = BradeLioDeviceHelper.getInstance().bradeLioFacade
            if (bradeLioFacade != null) {
                bradeLioFacade.setEdmType(toEdmTypeEnum(settings.edmMode))
            }
            return true
        }

        "IPsm" -> {
            val bradeLioFacade = BradeLioDeviceHelper.getInstance().bradeLioFacade
            if (bradeLioFacade != null) {
                bradeLioFacade.setPrismHeight(settings.prismHeight)
            }
            return true
        }

        "CONST" -> {
            // The robot light is enabled only when constantValue is exactly 0.0. The call is
            // skipped when ntsRobot is null.
            BradeLioDeviceHelper.getInstance().ntsRobot?.setLightEnabled(settings.constantValue == 0.0)
            return false
        }

        "Setting_Azimuth" -> {
            // The name is accepted without sending anything to the instrument.
            return true
        }
    }
    return false
}

/**
 * 切换成单点测量模式
 */
fun setSurveySingle() {
    // Does nothing on airborne devices unless isSpecialDevice holds, and nothing on non-airborne
    // Android TS units.
    val deviceFlags = DeviceFlags
    if (deviceFlags.isAirborne() && !deviceFlags.isSpecialDevice(Utils.getApp())) return
    if (!deviceFlags.isAirborne() && BradeLioDeviceHelper.getInstance().isAndroidTs) return
    // Acts only on robot TS units whose type differs. Config is written first so fromValue reads
    // the new value; then the view model and the instrument follow.
    if (StationSettings.unitConfig.surveyType != BradeLioEnum.surveyTypeEnum.survey_single.value && BradeLioDeviceHelper.getInstance().isRobotTs) {
        StationSettings.unitConfig.surveyType = BradeLioEnum.surveyTypeEnum.survey_single.value
        InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.s)
        BradeLioDeviceHelper.getInstance().bradeLioFacade.setSurveyType(BradeLioEnum.surveyTypeEnum.fromValue(StationSettings.unitConfig.surveyType))
    }
}

/**
 * A close robot type always refuses. With robotAllowed, only EDM mode 0, or ATR with mode 1 and
 * ATR unlocked, passes. Without it, mode 2 refuses, ATR with mode 1 refuses only when locked, and
 * everything else passes. For example, ATR with mode 1 and unlocked passes in both cases.
 */
private fun canUseRobot(instviewmodel: InstViewModel): Boolean {
    val rawType = instviewmodel.robotTypeState.get()
    val rawMode = StationSettings.unitConfig.edmMode
    if (rawType == InstViewModel.robotType.close) return false
    if (AppConfig.robotAllowed) {
        return rawMode == 0 || (rawType == InstViewModel.robotType.atr && rawMode == 1 && !(AppConfig.atrLocked))
    }
    if (rawMode == 2) return false
    return !(rawType == InstViewModel.robotType.atr && rawMode == 1 && AppConfig.atrLocked)
}

/**
 * 切换成动态测量模式
 */
fun setSurveyTrack() {
    // Uses the same guards and order as setSurveySingle, targeting survey_track and state t.
    val deviceFlags = DeviceFlags
    if (deviceFlags.isAirborne() && !deviceFlags.isSpecialDevice(Utils.getApp())) return
    if (!deviceFlags.isAirborne() && BradeLioDeviceHelper.getInstance().isAndroidTs) return
    if (StationSettings.unitConfig.surveyType != BradeLioEnum.surveyTypeEnum.survey_track.value && BradeLioDeviceHelper.getInstance().isRobotTs) {
        StationSettings.unitConfig.surveyType = BradeLioEnum.surveyTypeEnum.survey_track.value
        InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.t)
        BradeLioDeviceHelper.getInstance().bradeLioFacade.setSurveyType(BradeLioEnum.surveyTypeEnum.fromValue(StationSettings.unitConfig.surveyType))
    }
}

/**
 * Reports only when RegisterManager3 mode is -1. The run label is "runs" plus the stored counter,
 * e.g. "runs3", sent with the last known coordinates, language mode and machine id.
 */
fun recordNewRun() {
    if (RegisterManager3.getInstance(Utils.getApp()).mode != -1) return
    RegisterManager3.getInstance(Utils.getApp()).reportLocation(
        ProgramConfigWrapper.GetInstance(null).lastLatitude,
        ProgramConfigWrapper.GetInstance(null).lastLongitude,
        "",
        "runs" + RegisterUtils.readCounter(),
        ProgramConfigWrapper.GetInstance(null).languageMode,
        RegisterManager3.getInstance(Utils.getApp()).machineId,
    )
}
