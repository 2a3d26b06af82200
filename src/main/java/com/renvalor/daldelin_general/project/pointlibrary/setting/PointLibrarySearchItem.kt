package com.renvalor.daldelin_general.project.pointlibrary.setting

import android.content.Context
import com.garnovex.daldelin.datamanager.pointlibrary.SearchType
import com.garnovex.daldelin.commonview.headfilter.HeadFilterItem

/** One search type in the search type setting list, offered by the search bar while checked. */
class PointLibrarySearchItem(val type: SearchType, override var checked: Boolean) : HeadFilterItem {
    override fun getTitle(context: Context): String = type.name

    override val itemEnabled: Boolean
        get() = true
}
