/*
 * Keeps process-wide device flags in companion state and answers device, screen and layout
 * questions from Build.DISPLAY, the registered machine ID and screen metrics. detectAirborne sets
 * the airborne flag that most other checks read. initScreenConfig reads that flag, so it gives a
 * real answer only after detectAirborne; it also runs the full-keyboard check and either forces
 * the screens setting to 0 or copies the stored setting into AppContextHelper.languageType. Until
 * detection runs, both flags stay false, so every airborne check answers as a handheld.
 */
package com.garnovex.library.common

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.device.gnss.definition.DeviceConstant
import com.garnovex.register.RegisterManager2

class DeviceFlags {
    companion object {

        /**
         * Set only by detectAirborne and false until it runs.
         */
        private var airborneTS: Boolean = false
        private var sFullKeyBoardDevice: Boolean = false
        private val systemCT2B = "CT2-B"
        private val systemCT2BPlus = "CT2-Bplus"

        /**
         * True only after detectAirborne found an airborne device and initScreenConfig found a
         * full-keyboard machine ID.
         */
        @JvmStatic
        val isFullKeyBoardDevice: Boolean
            get() = airborneTS && sFullKeyBoardDevice

        @JvmStatic
        fun isAirborneOrNoScreensMode(): Boolean {
            // Off an airborne device, the answer comes from the screens setting that
            // initScreenConfig copied into languageType, where 0 counts as no-screen mode.
            return if (airborneTS) {
                true
            } else {
                AppContextHelper.languageType == 0
            }
        }

        fun isNotAirborneAndNoScreens(): Boolean {
            // Same languageType test as isAirborneOrNoScreensMode, but an airborne device gives
            // false here instead of true.
            return if (airborneTS) {
                false
            } else {
                (AppContextHelper.languageType == 0)
            }
        }

        val isAirborneTS: Boolean
            get() = airborneTS

        fun isAirborne(): Boolean = airborneTS

        /**
         * Whether CAD road staking publishes its stake values in the plain form
         * (SurveyDataBus.putTsStakeValues) instead of with length units (putTsStakeResultValues,
         * the form the TS stake helpers publish). The code names no rule that turns it on.
         */
        @JvmStatic
        fun isStakeValuesEnabled(): Boolean = false

        /** Airborne device with a full keyboard (same as isFullKeyBoardDevice). */
        @JvmStatic
        fun isAirborneFullKeyBoard(): Boolean = isFullKeyBoardDevice

        /** Dialog buttons are driven by the F3/F4 keys on airborne and no-screen devices. */
        @JvmStatic
        fun isFunctionKeyMode(): Boolean = isAirborneOrNoScreensMode()

        /** A tablet-sized screen: smallest width of at least 600 dp. */
        @JvmStatic
        fun isLargeScreen(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

        /** A phone-sized screen, the other side of [isLargeScreen]. */
        @JvmStatic
        fun isCompactScreen(): Boolean = !isLargeScreen()

        /** Width of an input dialog: 65 % of the screen on a compact screen, 85 % on others. */
        @JvmStatic
        fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * (if (isCompactScreen()) 0.65 else 0.85)).toInt()

        /** A handheld controller, that is not an airborne device. */
        @JvmStatic
        fun isHandheld(): Boolean = !airborneTS

        fun isCT2BDevice(): Boolean {
            val display = Build.DISPLAY
            // A CT2-Bplus build also starts with CT2-B, so either test accepts it.
            return display.startsWith(systemCT2B) || display.startsWith(systemCT2BPlus)
        }

        fun isMsm8953Platform(): Boolean {
            val display = Build.DISPLAY
            return display.startsWith("msm8953")
        }

        fun detectAirborne() {
            val display = Build.DISPLAY

            // 横屏且机器码长度为15、系统版本含CT，或为msm8953平台
            val airdensity= Resources.getSystem().displayMetrics.heightPixels < Resources.getSystem().displayMetrics.widthPixels && RegisterManager2.getInstance(Utils.getApp()).machineId.length == 15

            // Screen metrics are read at call time, so orientation then matters. Example: a
            // 1080x1920 portrait screen makes airdensity false, leaving only an msm8953 DISPLAY to
            // mark the device airborne; a 1920x1080 landscape screen with a 15-character machine
            // ID and a DISPLAY containing CT gives true.
            airborneTS = (airdensity && display.contains("CT")) || isMsm8953Platform()
        }

        fun initScreenConfig(context: Context): Boolean {
            var bNoScreen = false
            detectFullKeyBoard(context)
            // apply returns airborneTS unchanged after copying it into bNoScreen, so the method
            // returns the airborne flag.
            if (airborneTS.apply { bNoScreen = this }) {
                AppContextHelper.languageType = 0
                // Airborne devices get screens 0 and device type 1 written into the loaded
                // configs, and automatic Bluetooth connection is switched off and marked finished.
                SoftwareConfigManager.getInstance().getConfig().systemConfig.setScreens(0)
                ConnectConfigManager.getInstance().getConfig().deviceTypeConfig.setDeviceType(1)
                DeviceConstant.finishAutoBlueConnect = true
                DeviceConstant.autoBlueConnect = false
            }else{
                // A handheld takes its screens mode from the stored configuration instead.
                AppContextHelper.languageType = SoftwareConfigManager.getInstance().getConfig().systemConfig.getScreens()
            }
            return bNoScreen
        }

        private fun detectFullKeyBoard(context: Context){
            val display = Build.DISPLAY
            // Because the version group is optional and followed by .*, any DISPLAY starting with
            // CT2-Bplus passes.
            val display40 = display.matches(Regex("^CT2-Bplus(4\\.0|5\\.0)?.*"))
            val machineID = RegisterManager2.getInstance(context).machineId
            // CT2-Bplus系统且机器码符合以下型号时为全键盘设备
            sFullKeyBoardDevice =  (display40 && (machineID.matches(Regex("SQ62.{3}E0.*"))
                    || machineID.matches(Regex("SQ62.{3}E2.*"))
                    || machineID.matches(Regex("SQ62.{3}E5.*"))
                    || machineID.matches(Regex("SQ51.{3}SB.*"))
                    || machineID.matches(Regex("SQ51.{3}SC.*"))
                    || machineID.matches(Regex("SQ51.{3}SD.*"))
                    || machineID.matches(Regex("SQ63.{3}SF.*"))
                    || machineID.matches(Regex("SQ53.{3}SG.*"))
                    || machineID.matches(Regex("SQ62.{3}SM.*"))
                    || machineID.matches(Regex("SQ61.{3}SR.*"))
                    || machineID.matches(Regex("SQ63.{3}SR.*"))
                    || machineID.matches(Regex("SQ61.{3}ST.*"))
                    || machineID.matches(Regex("SQ61.{3}SU.*"))
                    || machineID.matches(Regex("SQ62.{3}SS.*"))
                    || machineID.matches(Regex("SQ53.{3}SQ.*"))
                    || machineID.matches(Regex("SQ62.{3}SJ.*"))
                    || machineID.matches(Regex("SQ61.{3}SB.*"))
                    || machineID.matches(Regex("SQ61.{3}SF.*"))
                    || machineID.matches(Regex("SQ62.{3}SK.*"))
                    || machineID.matches(Regex("SQ62.{3}SL.*"))
                    || machineID.matches(Regex("NQ45.{3}SN.*"))
                    || machineID.matches(Regex("DH61.{3}TB.*"))
                    || machineID.matches(Regex("KH61.{3}KB.*"))
                    || machineID.matches(Regex("RH62.{3}RA.*"))
                    || machineID.matches(Regex("SH62.{3}SW.*"))
                    || machineID.matches(Regex("SH62.{3}SX.*"))
                    || machineID.matches(Regex("SQ5A.{3}LA.*"))))
        }

        /**
         * 判断是否特殊型号设备
         */
        fun isSpecialDevice(context: Context?): Boolean {
            val display = Build.DISPLAY
            val registerCode = RegisterManager2.getInstance(context).machineId

            // CT2-Bplus builds also take this branch because they start with CT2-B.
            return if (display.startsWith("CT2-B")) {
                registerCode.startsWith("ST59") ||
                        registerCode.startsWith("TT59") ||
                        registerCode.startsWith("HT59") ||
                        registerCode.startsWith("KT59") ||
                        registerCode.startsWith("ST91") ||
                        registerCode.startsWith("TT43") ||
                        registerCode.startsWith("ST43") ||
                        registerCode.startsWith("SQ59") ||
                        registerCode.startsWith("EH59") ||
                        registerCode.startsWith("SQ5A") ||
                        registerCode.startsWith("ST90")
            } else {
                // An ST90 machine ID counts on either branch.
                display.startsWith("CT3") || registerCode.startsWith("ST90") || isMsm8953Platform()
            }
        }


        fun isA8003Device(): Boolean {
            val displayName = Build.DISPLAY
            // getSerialNumber returns an empty string when reflection fails, so the check is false
            // then, as it is for a null serial.
            return displayName.startsWith("A8003") && !TextUtils.isEmpty(getSerialNumber())
        }

        fun getSerialNumber(): String? {
            try {
                // invoke(null) calls getSN as a static method. Any lookup, call or cast failure is
                // caught, logged and turned into an empty string.
                val systemUtilClass = Class.forName("com.syrolia.util.SystemUtil")
                val getSNMethod = systemUtilClass.getDeclaredMethod("getSN")
                val result = getSNMethod.invoke(null)
                "getSN result = $result"
                // A null result is passed through as null.
                return result as String?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""

        }

        /**
         * 获取按比例换算后的屏幕尺寸
         * @return
         */
        fun getScaledScreenSize(): Int {
            // Example: a 1080-pixel-wide screen gives 648 in airborne or no-screen mode and 918
            // otherwise.
            val scaleScreen: Double = if (isAirborneOrNoScreensMode()) {
                0.6
            } else {
                0.85
            }
            return (ScreenUtils.getScreenWidth() * scaleScreen).toInt()
        }
    }
}
