package com.garnovex.bradelio.cover

import com.garnovex.daldelin.survey.cover.MapCoverItemManager

/**
 * Names of the photo-survey camera buttons of the total-station map covers, the keys under which
 * the module registers them in MapCoverItemManager.buttonItems.
 */
object CameraBtnType {
    val switchToPhotoType = "SwitchToPhoto"
    val switchToMapType = "SwitchToMap"
    val takePhotoType = "TakePhoto"
    val exposeAutoType = "ExposeAuto"
    val exposeIncreaseType = "ExposeIncrease"
    val exposeReduceType = "ExposeReduce"
    val autoFocusType = "AutoFocus"
    /** The photo survey's map-option button (MapButtonPopup shows it first when AppConfig enables it). */
    val mapOptionType = "MapOption"
    /** The photo survey toolbar's focal length, brightness (the exposure menu) and wide-angle buttons. */
    val focalLengthType = "FocalLength"
    val brightnessType = "Brightness"
    val wideAngleType = "WideAngle"

    /**
     * The toolbar buttons the photo survey's focal-length menu (PhotoSurveyFocalBtnManager) takes over
     * on a Bluetooth and on a radio (Zigbee) link: the focal-length button, under its dual-camera name
     * and the map-enlarge name it has on a single camera. The code tells no difference between links.
     */
    @JvmStatic
    fun getBluetoothTypes(): List<String> = listOf(focalLengthType, MapCoverItemManager.BtnType.MapEnlarge.name)

    @JvmStatic
    fun getWirelessTypes(): List<String> = getBluetoothTypes()
}
