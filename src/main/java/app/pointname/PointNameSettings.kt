/*
 * Holds point label display preferences, covering visibility of name, height and code, text size
 * and colours, persisted in MMKV. Each property reads its MMKV key on first access into a volatile
 * backing field and serves later reads from that field; setters write MMKV first, then the field.
 * Setters only ever store non-null values, so once a field is loaded it stays non-null, which
 * keeps the non-null assertions in the getters valid.
 */
package app.pointname

import android.graphics.Color
import com.garnovex.library.util.MMKVManage

object PointNameSettings {

    /**
     * These are the bounds for surveyTextSize, but its setter stores any value without clamping to
     * them.
     */
    const val MIN_TEXT_SIZE = 20
    const val MAX_TEXT_SIZE = 100

    @Volatile
    private var showPointNameCache: Boolean? = null
    @Volatile
    private var showPointCodeCache: Boolean? = null
    @Volatile
    private var pointCodeColorCache: Int? = null

    @Volatile
    private var showPointName: Boolean? = null
    @Volatile
    private var showPointHigh: Boolean? = null

    @Volatile
    private var showPointCode: Boolean? = null

    @Volatile
    private var surveyTextSizeValue: Int? = null

    @Volatile
    private var pointNameColorValue: Int? = null

    @Volatile
    private var pointHighColorValue: Int? = null

    @Volatile
    private var pointCodeColorValue: Int? = null

    var isShowPointName: Boolean
        get() {
            if(showPointName == null){
                // The second argument is the fallback when the key is absent; height and code fall
                // back to false, text size to 30 and the colours to Color.BLUE.
                showPointName = MMKVManage.getInstance().getDecodeBoolean("pn_show_point_name", true)
            }
            return showPointName!!
        }
        set(value) {
            // Writing to storage before the cache means a write that throws leaves the cached
            // value unchanged.
            MMKVManage.getInstance().putEncode("pn_show_point_name", value)
            showPointName = value
        }


    var isShowPointHigh: Boolean
        get() {
            if(showPointHigh == null){
                showPointHigh = MMKVManage.getInstance().getDecodeBoolean("pn_show_point_high", false)
            }
            return showPointHigh!!
        }
        set(value) {
            MMKVManage.getInstance().putEncode("pn_show_point_high", value)
            showPointHigh = value
        }

    var isShowPointCode: Boolean
        get() {
            if(showPointCode == null){
                showPointCode = MMKVManage.getInstance().getDecodeBoolean("pn_show_point_code", false)
            }
            return showPointCode!!
        }
        set(value) {
            MMKVManage.getInstance().putEncode("pn_show_point_code", value)
            showPointCode = value
        }

    var surveyTextSize: Int
        get() {
            if (surveyTextSizeValue == null) {
                // The fallback 30 lies within MIN_TEXT_SIZE to MAX_TEXT_SIZE.
                surveyTextSizeValue = MMKVManage.getInstance().getDecodeInt("pn_survey_text_size", 30)
            }
            return surveyTextSizeValue!!
        }
        set(value) {
            MMKVManage.getInstance().putEncode("pn_survey_text_size", value)
            surveyTextSizeValue = value
        }


    var pointNameColor: Int
        get() {
            if(pointNameColorValue == null){
                pointNameColorValue = MMKVManage.getInstance().getDecodeInt("pn_show_point_name_color", Color.BLUE)
            }
            return pointNameColorValue!!
        }
        set(value) {
            MMKVManage.getInstance().putEncode("pn_show_point_name_color", value)
            pointNameColorValue = value
        }

    var pointHighColor: Int
        get() {
            if(pointHighColorValue == null){
                pointHighColorValue = MMKVManage.getInstance().getDecodeInt("pn_show_point_high_color", Color.BLUE)
            }
            return pointHighColorValue!!
        }
        set(value) {
            MMKVManage.getInstance().putEncode("pn_show_point_high_color", value)
            pointHighColorValue = value
        }

    var pointCodeColor: Int
        get() {
            if(pointCodeColorValue == null){
                pointCodeColorValue = MMKVManage.getInstance().getDecodeInt("pn_show_point_code_color", Color.BLUE)
            }
            return pointCodeColorValue!!
        }
        set(value) {
            MMKVManage.getInstance().putEncode("pn_show_point_code_color", value)
            pointCodeColorValue = value
        }
}
