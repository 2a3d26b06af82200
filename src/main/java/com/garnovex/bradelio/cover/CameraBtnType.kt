package com.garnovex.bradelio.cover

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
}
