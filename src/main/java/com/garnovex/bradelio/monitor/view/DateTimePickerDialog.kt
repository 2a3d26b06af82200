/*
 * Shows a dialog with date and time pickers, starting from a date-time string, and reports the
 * chosen value through a listener. onCreateView splits the start string, then initView wires up
 * the pickers and buttons. setDateTime parses a string with parseCalendar and pushes the result
 * into both pickers. dateText and timeText hold the current picks as unpadded text with a 1-based
 * month, and the picker listeners keep them current. The confirm button joins the two, reformats
 * them through StringUtil and passes the result to dateCallback before dismissing.
 */
package com.garnovex.bradelio.monitor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.util.StringUtil
import com.garnovex.bradelio.databinding.MonitorDateTimeSelectDialogBinding
import com.garnovex.ui.dialog.BaseBindingDialog
import java.util.Calendar
import java.util.Date

class DateTimePickerDialog(private val initialDateTime: String) : BaseBindingDialog<MonitorDateTimeSelectDialogBinding>() {
    /**
     * Date part as year-month-day with a 1-based month, replaced on each date picker change.
     */
    private var dateText: String? = null
    private var timeText: String? = null

    /**
     * Receives the confirmed value; when null, confirming only closes the dialog.
     */
    var dateCallback: DateSelectListener? = null


    /**
     * Falls back to the current time for any field the input does not supply. Non-numeric segments
     * make Integer.parseInt throw NumberFormatException.
     */
    private fun parseCalendar(dateTime: String?): Calendar{
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)

        StringBuilder()
            .append("当前时间：")
            .append(year)
            .append('-')
            .append(month)
            .append('-')
            .append(day)
            .append(' ')
            .append(hour)
            .append(':')
            .append(minute)


        if (!dateTime.isNullOrEmpty()) {
            var strDate: String = dateTime
            // A full-width colon marks a label before the value; only the text after the first one
            // is kept.
            if (strDate.contains("：")) {
                val timeSeg = strDate.split("：".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                strDate = timeSeg[1]
            }

            // Turning spaces and colons into hyphens lets one split yield year, month, day, hour
            // and minute in that order.
            var strDates = strDate.replace(" ", "-")
            strDates = strDates.replace(":", "-")

            StringBuilder()
                .append("convertDateToCalendar：")
                .append(strDates)

            val dateTimeSeg = strDates.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Three or four segments set only the date and keep the current hour and minute; five
            // or more also set the time.
            if (dateTimeSeg.size >= 3) {
                val parsedYear = Integer.parseInt(dateTimeSeg[0])
                val parsedMonth = Integer.parseInt(dateTimeSeg[1])
                val parsedDay = Integer.parseInt(dateTimeSeg[2])
                if (dateTimeSeg.size >= 5) {
                    hour = Integer.parseInt(dateTimeSeg[3])
                    minute = Integer.parseInt(dateTimeSeg[4])
                }

                // the parsed month is 1-based, Calendar months are 0-based
                calendar.set(parsedYear, parsedMonth - 1, parsedDay, hour, minute)
            }
            else if (dateTimeSeg.size >= 2)
            {
                // Exactly two segments are read as hour and minute on today's date, so 9:05
                // becomes segments 9 and 05.
                calendar.set(year, month, day, Integer.parseInt(dateTimeSeg[0]), Integer.parseInt(dateTimeSeg[1]))
            }
        }
        return calendar
    }

    private fun setDateTime(dateTime: String?) {
        val calendar = parseCalendar(dateTime)

        val elYear = calendar.get(Calendar.YEAR) //获取年份
        val elMonth = calendar.get(Calendar.MONTH) + 1 //获取月份
        val elDay = calendar.get(Calendar.DAY_OF_MONTH) //获取日
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The picker takes a 0-based month, so the 1-based elMonth is turned back.
        binding.datePicker.init(elYear,elMonth - 1,elDay) { _, year, monthOfYear, dayOfMonth ->
            dateText = "$year-${monthOfYear + 1}-$dayOfMonth"
        }
        val currentTime = System.currentTimeMillis()
        // Dates before the current moment cannot be picked.
        binding.datePicker.minDate = currentTime

        // The hour and minute setters exist only from API 23, so older devices keep the picker's
        // own time while timeText still gets the parsed one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.timePicker.hour = hour
            binding.timePicker.minute = minute
        }

        // Parts are not zero-padded, so hour 9 with minute 5 gives a timeText of 9:5.
        dateText = "$elYear-$elMonth-$elDay"
        timeText = "$hour:$minute"
    }


    private fun initView() {
        // The listener passed to init in setDateTime updates dateText.
        setDateTime(initialDateTime)
        // 时
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            timeText = "$hourOfDay:$minute"
        }
        binding.btnNow.setOnClickListener {
            // An empty string makes parseCalendar use the current time.
            setDateTime("")
        }
        //确定
        binding.dialogPositiveButton.setOnClickListener {
            // dateText and timeText are joined with a space before StringUtil reformats them into
            // the yyyy-MM-dd HH:mm pattern.
            val currentString = StringUtil.getCurrentLocationDataTime("yyyy-MM-dd HH:mm",StringUtil.dateToStamp("$dateText $timeText"))
            dateCallback?.onDateSelected(currentString)

            dialog?.dismiss()
            dismiss()
        }
        //退出
        binding.dialogNegativeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun initViewBinding(parent: ViewGroup?, attachToParent: Boolean): MonitorDateTimeSelectDialogBinding = MonitorDateTimeSelectDialogBinding.inflate(LayoutInflater.from(context), parent, attachToParent)

    override fun getWindowWidth(): Int {
        // Uses 80 percent of the screen width on large screens and 85 percent otherwise, so a 1000
        // px screen gives 800 or 850.
        return (ScreenUtils.getScreenWidth() * (if (DeviceFlags.isLargeScreen()) {
            0.8
        } else {
            0.85
        })).toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // initialDateTime must hold a date and a time separated by a space, or indexing [1]
        // throws; initView then overwrites both fields from the parsed value.
        val dateTimeSeg = initialDateTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        dateText = dateTimeSeg[0]
        timeText = dateTimeSeg[1]

        initView()

        return view
    }

    /**
     * Implemented by the caller to receive the confirmed date-time string.
     */
    interface DateSelectListener {
        fun onDateSelected(date: String?)
    }

}
