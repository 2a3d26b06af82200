/*
 * Contract for a filter entry: a title built from a Context, an enabled flag and a mutable checked
 * state.
 */
package com.garnovex.daldelin.commonview.headfilter

import android.content.Context

interface HeadFilterItem {
    fun getTitle(context:Context):String
    val itemEnabled:Boolean
    var checked:Boolean
}
