/*
 * Factory contract that produces a title bar bound to a given activity.
 */
package com.garnovex.daldelin.commonview.titlebar

import com.garnovex.daldelin.base.BaseActivity

interface TitleBarProvider {
    fun createTitleBar(activity: BaseActivity) : BaseTitleBar<*>
}
