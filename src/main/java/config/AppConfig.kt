package config

import com.garnovex.daldelin.bradeLio.bean.DistanceOffsetBean
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.device.bradelio.bean.StationDataBeans
import com.garnovex.library.common.DeviceFlags
import protocol.DataModels

/**
 * App-wide state of the connected instrument and the running survey: what the connected total
 * station reports (model, licensed features, lock, registration), which total
 * station survey/stake mode is running and how it measures. Everything starts off/empty until the
 * instrument or a screen sets it. Java reaches the properties as AppConfig.INSTANCE.getX()/setX().
 */
object AppConfig {

    /** The object itself, under the name the monitoring code reaches it by. */
    @JvmField
    val instance = this

    /** A monitoring cycle is running (MonitorAutoCollectManager sets and clears it). */
    @Volatile
    var isMonitoring: Boolean = false

    /** The total station survey or stake mode that is running; NONE when no TS screen runs one. */
    @Volatile
    var stakeType: TsSurveyStakeEnum = TsSurveyStakeEnum.NONE

    /** The total station's line stake runs in its first survey mode (the line stake mode screen's choice). */
    @Volatile
    var isFirstSurveyMode: Boolean = true

    /** Measure every point in face left and face right (set by the survey screen, cleared after). */
    @Volatile
    var isDualFaceMode: Boolean = false

    /** Name of the connected total station model (as its exports name it); empty until one reports it. */
    @Volatile
    var instrumentName: String = ""

    /** A total station is part of the current device set-up. */
    @Volatile
    var isExistTs: Boolean = false

    /** The last total station measurement is not valid (the stake panel shows no result for it). */
    @Volatile
    var isMeasureInvalid: Boolean = false

    /** Surveying is blocked for now (the collect button shows it disabled). */
    @Volatile
    var isSurveyDisabled: Boolean = false

    /** The total station measures distance continuously (tracking) instead of single shots. */
    @Volatile
    var isDistanceMode: Boolean = false

    /** A total-station measurement was started and its point has not come yet. */
    @Volatile
    var isSurveying: Boolean = false

    /** The user was already told that the prism lock was lost. */
    @Volatile
    var isLockNotified: Boolean = false

    /** Prism lock is switched on for the robotic total station. */
    @Volatile
    var isLockEnabled: Boolean = false

    /** Stake results are reviewed, not recorded. */
    @Volatile
    var isReviewMode: Boolean = false

    /** The connected station offers its primary / secondary licensed feature. */
    @Volatile
    var isPrimaryFeatureSupported: Boolean = false

    @Volatile
    var isSecondaryFeatureSupported: Boolean = false

    /** Offsets of the target from the prism for distance-offset collection. */
    @Volatile
    var offsetBean: DistanceOffsetBean = DistanceOffsetBean()

    /** Firmware version of the station's rotation module, as last reported. */
    @Volatile
    var rotVersion: StationDataBeans.StringRecord? = null

    /** The instrument information record the connected station last reported. */
    @Volatile
    var textRecord: DataModels.TextRecord? = null

    /** Id of the linked instrument as its information record gives it (its first value); "" before one came. */
    val linkedDeviceId: String
        get() = textRecord?.subtitle ?: ""

    /** Settings of the total station screens (Java: AppConfig.settings.isLockEnabled()). */
    @JvmField
    val settings: AppConfig = this

    /** The total station lost its prism lock (the stake panel is blanked then). */
    @Volatile
    var lockLost: Boolean = false

    /** The connected instrument's registration has expired. */
    @Volatile
    var registerTimeout: Boolean = false

    /** The "register soon" prompt is due for the connected instrument. */
    @Volatile
    var newRegisterPrompt: Boolean = false

    /** The connected instrument reports a search sensor (robot), a laser height module, a guiding light. */
    @Volatile
    var robotSupported: Boolean = false

    @Volatile
    var laserSupported: Boolean = false

    @Volatile
    var guidingLightSupported: Boolean = false

    /** The connected instrument's licence allows the robot functions. */
    @Volatile
    var robotAllowed: Boolean = false

    /** ATR (automatic target recognition) is locked off on the connected instrument. */
    @Volatile
    var atrLocked: Boolean = false

    /** The device records video marks for points (the point detail's video button). */
    var isVideoMarkSupported: Boolean = false

    /** Photo survey (the photo library, the map's switch to photo) is the keyboard unit's: its camera. */
    @JvmStatic
    fun hasPhotoSurvey(): Boolean = DeviceFlags.isAirborne()

    /** The instrument reads temperature and pressure itself (the atmosphere page's Measure button). */
    var isWeatherEnabled: Boolean = false

    /** The connected instrument turns at up to 180°/s in demo mode (otherwise 60°/s). */
    var fastRotationSupported: Boolean = false

    fun supportsFastRotation(): Boolean = fastRotationSupported

    /** The landscape (airborne) instrument, whose settings screens are the landset ones. */
    fun isLandsetMode(): Boolean = DeviceFlags.isAirborne()

    /** The photo survey's map menu offers the map-option button (off until a screen turns it on). */
    @Volatile
    var mapOptionEnabled: Boolean = false

    fun isMapOptionEnabled(): Boolean = mapOptionEnabled

    /** The connected instrument has a second, wide-angle camera (off until the instrument reports one). */
    @Volatile
    var dualCamera: Boolean = false

    fun hasDualCamera(): Boolean = dualCamera
}
