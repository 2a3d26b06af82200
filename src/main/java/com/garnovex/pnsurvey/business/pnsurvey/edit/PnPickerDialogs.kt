/*
 * Shows the two pickers used while editing, a system date dialog and a titled single-choice list,
 * and hands each choice back through the listener interfaces declared below. Both calls only open
 * the dialog and return; the result arrives later in the callback, and nothing is reported if the
 * listener is null.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PnPickerDialogs {

    fun showDatePicker(
        context: Context,
        dateFormat: String,
        listener: DateSelectListener? = null
    ) {
        // This one calendar seeds the dialog with today's date and is then overwritten with the
        // picked day, so its time of day stays at the moment the picker opened.
        val c = Calendar.getInstance()
        val dialog = DatePickerDialog(context,
            { _, year, month, dayOfMonth ->
                c.set(Calendar.YEAR, year)
                // DatePickerDialog and Calendar both count months from zero, so the month is
                // passed on unchanged.
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
                listener?.onDateSelected(sdf.format(c.time))
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    fun showItemDialog(
        context: Context,
        view: View,
        title: String,
        selectedIndex: Int,
        items: Array<String>,
        listener: ItemSelectListener? = null
    ) {
        val selectItemDialog = com.garnovex.ui.dialog.ChooseItemDialog(
            title,
            items.toList(),
            selectedIndex,
            false,
            object : com.garnovex.ui.dialog.ChooseItemDialog.ChooseItemListener {
                override fun onChooseItem(index: Int, content: String) {
                    // reports the chosen value together with its index
                    listener?.onItemSelected(view, items[index], index)
                }
            }, null)
        // The context must be a FragmentActivity, or this cast fails.
        selectItemDialog.show(
            (context as FragmentActivity).supportFragmentManager,
            "SelectItemDialog"
        )
    }

    const val PN_ATTR_MAP = "pn_attr_map"

    interface DateSelectListener {
        fun onDateSelected(time: String)
    }

    interface ItemSelectListener {
        fun onItemSelected(view: View, selectValue: String, index: Int)
    }
}
