package config

import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum

/**
 * App-wide state of the connected instrument and the running survey: whether the connected total
 * station offers photo survey (its camera; off until the instrument reports it), which total
 * station survey/stake mode is running, and whether the station measures in both faces.
 * Java reaches the properties as AppConfig.INSTANCE.getX()/setX().
 */
object AppConfig {

    @Volatile
    private var photoSurveySupported = false

    /** The total station survey or stake mode that is running; NONE when no TS screen runs one. */
    @Volatile
    var stakeType: TsSurveyStakeEnum = TsSurveyStakeEnum.NONE

    /** Measure every point in face left and face right (set by the survey screen, cleared after). */
    @Volatile
    var isDualFaceMode: Boolean = false

    @JvmStatic
    fun hasPhotoSurvey(): Boolean = photoSurveySupported
}
