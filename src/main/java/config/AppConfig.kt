package config

/**
 * App-wide state of the connected instrument. So far only what the start chain reads: whether the
 * connected total station offers photo survey (its camera); off until the instrument reports it.
 */
object AppConfig {

    @Volatile
    private var photoSurveySupported = false

    @JvmStatic
    fun hasPhotoSurvey(): Boolean = photoSurveySupported
}
