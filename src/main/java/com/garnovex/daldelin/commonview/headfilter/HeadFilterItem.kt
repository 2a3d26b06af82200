package com.garnovex.daldelin.commonview.headfilter

import android.content.Context

interface HeadFilterItem {
    fun getTitle(context:Context):String
    fun getItemEnabled():Boolean
    fun getChecked():Boolean
    /**
     * Checked state is read and written through this interface, so implementations hold it
     * themselves.
     */
    fun setChecked(checked:Boolean)
}
