package com.garnovex.daldelin.base

/**
 * A tab page that can hold its tab layout still: BaseTabLayoutActivity keeps the pager from
 * scrolling away from a page that reports ready. Pages are ready unless they say otherwise.
 */
interface Checkable2 {
    fun isReady(): Boolean = true
}
