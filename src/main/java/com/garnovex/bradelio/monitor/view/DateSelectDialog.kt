/*
 * A dialog built around a DatePicker that opens on a date read from a text string and reports the
 * picked day back as "yyyy-MM-dd". onCreateView first stores initialDate as selectedDate, then
 * initView calls showDate. showDate parses the string through parseCalendar, sets up the picker
 * and writes selectedDate again. The picker's change listener keeps selectedDate current, and the
 * positive button hands it to dateCallback before closing.
 */
package com.garnovex.bradelio.monitor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.library.common.DeviceFlags
import com.garnovex.bradelio.databinding.DialogMonitorDateSelectBinding
import com.garnovex.ui.dialog.BaseBindingDialog
import java.util.Calendar
import java.util.Date

class DateSelectDialog(private val initialDate: String) :
    BaseBindingDialog<DialogMonitorDateSelectBinding>() {

    /**
     * Starts as the raw initialDate and becomes the formatted "yyyy-MM-dd" form once showDate
     * runs.
     */
    private var selectedDate: String?=null

    var dateCallback: OnDateSelectedListener? = null

    override fun initViewBinding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogMonitorDateSelectBinding {
        return DialogMonitorDateSelectBinding.inflate(
            LayoutInflater.from(context),
            container,
            attachToRoot
        )
    }

    override fun getWindowWidth(): Int {
        // For example, a 1080 px wide screen gives a 918 px dialog, or 864 px on a large screen.
        return (ScreenUtils.getScreenWidth() * if (DeviceFlags.isLargeScreen()) 0.8 else 0.85).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        selectedDate = initialDate
        initView()
        return rootView
    }

    /**
     * Null or empty input returns the current date and time unchanged. If the string contains a
     * full-width colon, only the text after it is used. Spaces and colons then become hyphens, so
     * "2024-05-07 10:30" splits into five parts.
     */
    private fun parseCalendar(date: String?): Calendar {
        val cal = Calendar.getInstance()
        val curTime = Date(System.currentTimeMillis())
        cal.time = curTime
        var year = cal[Calendar.YEAR]
        var month = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]
        var hour = cal[Calendar.HOUR_OF_DAY]
        var minute = cal[Calendar.MINUTE]
        if (date == null || date == "") return cal
        var dis = date
        if (date.contains("：")) {
            dis = date.split("：".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]
        }
        dis = dis.replace(" ", "-")
        dis = dis.replace(":", "-")

        val times = dis.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (times.size >= 3) {
            if (times.size >= 5) {
                hour = times[3].toInt()
                minute = times[4].toInt()
            }
            // Example: "2024-05-07 10:30" sets 2024, month index 4 (May), day 7, 10:30: months in the
            // string run 1-12, Calendar months run 0-11. Seconds keep the current time's value.
            cal[times[0].toInt(), times[1].toInt() - 1, times[2].toInt(), hour] = minute
        } else if (times.size >= 2) {
            // Two parts are read as hour and minute on today's date, for example "09:15" gives
            // today at 09:15.
            cal[year, month, day, times[0].toInt()] = times[1].toInt()
        }
        return cal
    }

    private fun showDate(date: String) {
        val calendar = parseCalendar(date)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        binding.datePicker.init(
            year,
            month,
            day
        ) { _, pickedYear, monthOfYear, dayOfMonth ->
            selectedDate = "$pickedYear-${String.format("%02d", monthOfYear + 1)}-${String.format("%02d", dayOfMonth)}"
        }
        // The earliest selectable day is 365 days before now, measured in milliseconds, so a leap
        // day is not counted.
        val oneYearBefore = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365
        binding.datePicker.minDate = oneYearBefore
        val realMonth: String = String.format("%02d", month + 1)
        val realDay: String = String.format("%02d", day)
        // This makes the shown date the result even when the user never touches the picker, and
        // any time in initialDate is dropped.
        selectedDate = "$year-$realMonth-$realDay"
    }

    private fun initView() {
        // The listener passed to init in showDate updates selectedDate.
        showDate(initialDate)
        binding.btnNow.setOnClickListener { v1: View? ->
            showDate("")
        }
        binding.dialogPositiveButton.setOnClickListener { v1: View? ->
            if (dateCallback != null) {
                dateCallback!!.onDateSelected(selectedDate)
            }
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dismiss()
        }
        binding.dialogNegativeButton.setOnClickListener { v: View? -> dismiss() }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(datetime: String?)
    }
}
