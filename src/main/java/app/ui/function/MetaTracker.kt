/*
 * Forwards events and page pause/resume to MetaSDK's collect-event and lifecycle APIs. The Context
 * parameters match UmengTracker's signatures but are not used.
 */
package app.ui.function

import android.content.Context
import com.renvalor.meta.MetaSDK

class MetaTracker {
    fun trackEvent(context: Context, eventName: String) {
        MetaSDK.getCollectEventApi().onEvent(eventName)
    }
    fun trackSubEvent(context: Context, function: String, subFunction: String) {
        MetaSDK.getCollectEventApi().onEvent(function, subFunction)
    }
    fun reportPause(clazz: Class<*>) {
        MetaSDK.getLifeCycleApi().onPause(clazz)
    }
    fun reportResume(clazz: Class<*>) {
        MetaSDK.getLifeCycleApi().onResume(clazz)
    }
}
