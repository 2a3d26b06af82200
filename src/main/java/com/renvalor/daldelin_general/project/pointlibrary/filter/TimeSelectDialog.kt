/*
 * Shows a date picker and a 24-hour time picker seeded from one bound of a range. It reports the
 * picked moment, with seconds set to zero, through TimeRangeListener.onTimeRange, together with
 * which bound it is. newInstance stores both bounds and the isStart flag in the arguments, and
 * onViewCreated reads back only the bound that flag names.
 */
package com.renvalor.daldelin_general.project.pointlibrary.filter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garnovex.customwidget.dialog.BaseDialogFragment
import com.renvalor.daldelin_general.databinding.DialogPointLibrarySelectTimeBinding
import java.util.Calendar

/**
 * Picks the start or the end of a time range (date and time of day), starting from the bound
 * already set (or now); OK hands the time in milliseconds to the listener.
 */
class TimeSelectDialog : BaseDialogFragment<DialogPointLibrarySelectTimeBinding>() {

    /**
     * The caller sets this after creation; without one, OK only dismisses the dialog.
     */
    private var listener: TimeRangeListener? = null

    fun setOnTimeSelectedListener(listener: TimeRangeListener) {
        this.listener = listener
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogPointLibrarySelectTimeBinding =
        DialogPointLibrarySelectTimeBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val isStart = args.getBoolean(KEY_START)
        // A bound of 0 counts as unset, so the pickers open on the current date and time instead
        // of the epoch.
        val time = args.getLong(if (isStart) KEY_START_TIME else KEY_END_TIME)
        val calendar = Calendar.getInstance()
        if (time != 0L) calendar.timeInMillis = time
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
        // unchanged; for example, March is 2 in both.
        binding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        binding.timePicker.minute = calendar.get(Calendar.MINUTE)
        binding.bottomButtonBar.buttonCancel.setOnClickListener { dismiss() }
        binding.bottomButtonBar.buttonOk.setOnClickListener {
            val picked = Calendar.getInstance()
            // Seconds are set to 0: for example, 5 March at 14:30 gives that day's 14:30 with zero
            // seconds in the device's time zone.
            picked.set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth,
                binding.timePicker.hour, binding.timePicker.minute, 0)
            listener?.onTimeRange(isStart, picked.timeInMillis)
            dismiss()
        }
    }

    companion object {
        private const val KEY_START = "isStart"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_END_TIME = "endTime"

        @JvmStatic
        fun newInstance(isStart: Boolean, startTime: Long, endTime: Long): TimeSelectDialog {
            val dialog = TimeSelectDialog()
            dialog.arguments = Bundle().apply {
                putBoolean(KEY_START, isStart)
                putLong(KEY_START_TIME, startTime)
                putLong(KEY_END_TIME, endTime)
            }
            return dialog
        }
    }
}
