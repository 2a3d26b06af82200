package com.renvalor.daldelin_general.project.pointlibrary.setting

import android.content.Context
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryHeadType

/**
 * One column of the point table in the column setting list: shown or hidden through its head's
 * visibility. The point name column is always first and always shown, so it can't be changed.
 */
class HeadFilterItem(val headBean: DataHeadBean, val index: Int, isShow: Boolean) :
    com.garnovex.daldelin.commonview.headfilter.HeadFilterItem {

    init {
        headBean.isVisible = isShow
    }

    override fun getTitle(context: Context): String = headBean.displayName

    override val itemEnabled: Boolean
        get() = headBean.uniqueDataHeadName != PointLibraryHeadType.PointName.name

    override var checked: Boolean
        get() = headBean.isVisible
        set(value) {
            headBean.isVisible = value
        }
}
