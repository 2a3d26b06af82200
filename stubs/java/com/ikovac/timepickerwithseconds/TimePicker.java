// Stand-in for timepickerwithseconds (com.ikovac, JitPack only, not served by any registry): a time
// picker with hour, minute and second wheels (android NumberPickers, 24-hour).
package com.ikovac.timepickerwithseconds;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePicker extends LinearLayout {
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Hours always run from 0 to 23 here, while the library's picker can also show a 12-hour
        // wheel with an AM/PM toggle.
        hour = wheel(context, 23);
        minute = wheel(context, 59);
        second = wheel(context, 59);
    }

    private NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format(java.util.Locale.ENGLISH, "%02d", value));
        addView(picker);
        return picker;
    }

    public void setTime(int hourOfDay, int minuteOfHour, int seconds) {
        hour.setValue(hourOfDay);
        minute.setValue(minuteOfHour);
        second.setValue(seconds);
    }

    public int getCurrentHour() {
        return hour.getValue();
    }

    public int getCurrentMinute() {
        return minute.getValue();
    }

    public int getCurrentSeconds() {
        return second.getValue();
    }
}
