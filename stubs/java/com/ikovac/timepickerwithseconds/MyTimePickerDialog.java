// Stand-in for timepickerwithseconds (com.ikovac, JitPack only, not served by any registry): a dialog
// around TimePicker; OK hands the picked hour, minute and second to the listener.
package com.ikovac.timepickerwithseconds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyTimePickerDialog extends AlertDialog {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    private final TimePicker timePicker;

    public MyTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
                              int seconds, boolean is24HourView) {
        super(context);
        timePicker = new TimePicker(context);
        timePicker.setTime(hourOfDay, minute, seconds);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callBack != null) {
                callBack.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute(),
                        timePicker.getCurrentSeconds());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> { });
    }
}
