package com.garnovex.bradelio.monitor.manager

import android.content.Context
import com.garnovex.daldelin.commonview.headfilter.HeadFilterItem

/** A column of the monitoring data list, shown while enabled; the point name always shows. */
class MonitorDataHeadItem(val type: MonitorDataHeadType, val index: Int) : HeadFilterItem {
    var enabled = true
    override fun getTitle(context: Context) = context.getString(type.string)
    override val itemEnabled get() = type != MonitorDataHeadType.POINT_NAME
    override var checked: Boolean
        get() = enabled
        set(value) { enabled = value }
}

/** A column of the periodic list, shown while enabled; the target name always shows. */
class PeriodicListHeadItem(val type: PeriodicHeadType, val index: Int) : HeadFilterItem {
    var enabled = true
    override fun getTitle(context: Context) = context.getString(type.string)
    override val itemEnabled get() = type != PeriodicHeadType.TARGET_NAME
    override var checked: Boolean
        get() = enabled
        set(value) { enabled = value }
}
