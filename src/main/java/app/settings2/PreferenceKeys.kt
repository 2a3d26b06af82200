/*
 * String constants naming the stored setting keys for language, device id, and text-to-speech
 * speed, volume and speaker.
 */
package app.settings2

object PreferenceKeys {
    const val LANGUAGE_KEY = "LANGUAGE"
    const val DEVICE_ID_KEY = "DEVICE_ID"
    /**
     * 声音播放速度
     */
    const val TEXT_TO_SPEECH_SPEED_KEY = "TEXT_TO_SPEECH_SPEED"
    /**
     * 声音播放音量
     */
    const val TEXT_TO_SPEECH_VOLUME_KEY = "TEXT_TO_SPEECH_VOLUME"
    /**
     * 发音人选项
     */
    const val TEXT_TO_SPEECH_SPEAKER_KEY = "TEXT_TO_SPEECH_SPEECHER"
}
