/*
 * Sends analytics to two back ends, UmengTracker and MetaTracker, through one shared singleton
 * that creates each tracker once. Plain events and function/sub-function events go to both
 * trackers, Umeng first. Page pause and resume go only to MetaTracker, keyed by the page's Class.
 * Activities are always reported. Fragments pass through isTrackableFragment first, so dialog
 * fragments and a fixed set of fragment names are never reported.
 */
package app.ui.function

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

object EventTracker {
    private val umengTracker = UmengTracker()
    private val metaTracker = MetaTracker()
    /**
     * Fragments are matched by simple class name only, so any fragment class with a listed name is
     * excluded whatever its package. Renaming a listed fragment makes it tracked again.
     */
    private fun isTrackableFragment(fragment: Fragment): Boolean {
        // 排除弹窗类型的Fragment
        return if (fragment is DialogFragment) { // 使用AndroidX的DialogFragment
            false
        } else {
            // 需要排除的Fragment类名
            val excludedNames = setOf(
                "TimerFragment",
                "PickPointFragment",
                "MainMenuFragment",
                "BradeLioToolFragment",
                "StakeDetailFragment",
                "CadStakeToolFragment"
            )
            !excludedNames.contains(fragment.javaClass.simpleName)
        }
    }
    /**
     * 记录应用内普通事件
     * @param context 上下文
     * @param eventName 事件名称（如 "title_home"）
     */
    fun trackEvent(context: Context, eventName: String) {
        // The two calls run one after the other on the caller's thread. If the Umeng call throws,
        // MetaTracker never receives the event.
        umengTracker.trackEvent(context, eventName)
        metaTracker.trackEvent(context, eventName)
    }
    /**
     * 记录带属性的事件
     *
     * @param context 上下文
     * @param function 功能模块名称
     * @param subFunction 具体功能名称
     */
    fun trackSubEvent(
        context: Context,
        function: String,
        subFunction: String
    ) {
        umengTracker.trackSubEvent(context, function, subFunction)
        metaTracker.trackSubEvent(context, function, subFunction)
    }
    /**
     * 记录Activity页面暂停事件
     *
     * 通知MetaTracker进行暂停操作
     *
     * @param activity 当前暂停的Activity实例
     */
    fun onActivityPaused(activity: android.app.Activity) {
        // Activities are not filtered, unlike fragments.
        metaTracker.reportPause(activity.javaClass)
    }
    /**
     * Fragment页面暂停回调函数
     * 当Fragment暂停时被调用，判断当前Fragment是否需要被跟踪
     * 如果需要跟踪，则通知MetaTracker进行暂停操作
     *
     * @param fragment 当前暂停的Fragment实例
     */
    fun onFragmentPaused(fragment: Fragment) {
        // Pause and resume use the same filter, so a fragment is either reported for both or for
        // neither. This keeps MetaTracker's pause/resume pairs matched.
        if (isTrackableFragment(fragment)) {
            metaTracker.reportPause(fragment.javaClass)
        }
    }
    fun onActivityResumed(activity: android.app.Activity) {
        metaTracker.reportResume(activity.javaClass)
    }
    fun onFragmentResumed(fragment: Fragment) {
        if (isTrackableFragment(fragment)) {
            metaTracker.reportResume(fragment.javaClass)
        }
    }
}
