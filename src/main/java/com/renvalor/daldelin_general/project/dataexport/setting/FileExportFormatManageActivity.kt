/*
 * Edits the format list held by a FileFormatConfigManager in place: visibility changes write
 * straight into each bean, and moves reorder the manager's list. Nothing is stored until save()
 * runs on OK. Subclasses swap the manager and the display names through formats and isExport.
 */
package com.renvalor.daldelin_general.project.dataexport.setting

import android.content.Context
import android.content.Intent
import com.garnovex.daldelin.commonview.headfilter.CommonHeadFilterActivity
import com.garnovex.daldelin.commonview.headfilter.HeadFilterItem
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatConfigManager
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager
import com.renvalor.daldelin_general.R

/**
 * Which export formats the export screen offers, and in which order: each format can be shown or
 * hidden and moved; OK saves the list.
 */
open class FileExportFormatManageActivity : CommonHeadFilterActivity<FileExportFormatManageActivity.FormatItem>() {

    class FormatItem(val bean: FileFormatBean, private val isExport: Boolean) : HeadFilterItem {
        override fun getTitle(context: Context): String = bean.getDisplayName(isExport)
        override val itemEnabled: Boolean get() = true
        /**
         * Reads and writes the bean's visibility directly, so a change stays in the manager's
         * beans in memory even when the screen is left without OK.
         */
        override var checked: Boolean
            get() = bean.isVisible
            set(value) {
                bean.isVisible = value
            }
    }

    protected open val formats: FileFormatConfigManager
        get() = ExportFormatManager.getInstance().fileExporter

    protected open val isExport = true

    override fun getTitleText(): String = getString(R.string.file_format_manage)

    override fun loadData() {
        headList.clear()
        // Formats marked deleted are never offered.
        formats.beans.filter { !it.isDeleted }.forEach { headList.add(FormatItem(it, isExport)) }
        adapter.notifyDataSetChanged()
    }

    override fun onItemChecked(item: FormatItem, checked: Boolean) {
        item.checked = checked
    }

    override fun onItemMoved(from: Int, to: Int) {
        formats.moveBean(from, to)
    }

    override fun onAddClicked() {
        // The screen finishes after the tip whether or not the save succeeded.
        showTipsInfo(if (formats.save()) R.string.global_save_success else R.string.global_save_fail)
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, FileExportFormatManageActivity::class.java)
    }
}
