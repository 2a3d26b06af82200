package com.garnovex.daldelin.commonview.titlebar

/** What a screen hands its title bar: the bar's "more" button. */
fun interface TitleBarImplCallback {
    fun onMoreClick()
}
