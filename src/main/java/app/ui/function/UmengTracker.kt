/*
 * Forwards plain events, and events with a second string, to Umeng's MobclickAgent, passing the
 * caller's context through.
 */
package app.ui.function

import android.content.Context
import com.umeng.analytics.MobclickAgent

class UmengTracker {
    fun trackEvent(context: Context, eventName: String) {
        MobclickAgent.onEvent(context, eventName)
    }
    fun trackSubEvent(context: Context, function: String, subFunction: String) {
        MobclickAgent.onEvent(context, function, subFunction)
    }
}
