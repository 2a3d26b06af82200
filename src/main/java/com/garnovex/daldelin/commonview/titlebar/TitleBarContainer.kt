package com.garnovex.daldelin.commonview.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garnovex.daldelin.base.BaseActivity

/**
 * Holds a screen's title bar. The bar comes from the registered TitleBarProvider (the RTK or the
 * total-station one, registered by their modules at start); the last registered provider wins.
 */
class TitleBarContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private var provider: TitleBarProvider? = null

        @JvmStatic
        fun registerProvider(provider: TitleBarProvider) {
            this.provider = provider
        }
    }

    var titleBar: BaseTitleBar<*>? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        rebuild()
    }

    /** The bar the provider gives now (again, once the device type changed). */
    fun rebuild() {
        val activity = context as? BaseActivity ?: return
        val bar = provider?.createTitleBar(activity) ?: return
        titleBar?.let { removeView(it) }
        titleBar = bar
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.initView()
        bar.bindEvents()
    }

    /** The bar shows the current device state again. */
    fun refresh() {
        titleBar?.refreshView()
    }

    fun refreshStatus() = refresh()

    fun updateStatus() = refresh()

    fun resume() = refresh()

    fun setIsCanChangeDevice(canChange: Boolean) {
        titleBar?.setIsCanChangeDevice(canChange)
    }

    /** Back leaves the bar's survey mode first; true when it did. */
    fun handleBackPressed(): Boolean {
        val bar = titleBar ?: return false
        if (!bar.isSurveyMode()) return false
        bar.setSurveyMode(false)
        return true
    }
}
