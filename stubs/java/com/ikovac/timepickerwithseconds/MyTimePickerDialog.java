/*
 * Stand-in for the time-picker-with-seconds library com.ikovac.timepickerwithseconds (not served
 * here). Own code, written from the app's calls: a dialog with hour, minute and second pickers
 * that reports the chosen time when its positive button is pressed.
 */
package com.ikovac.timepickerwithseconds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    private final OnTimeSetListener callback;
    private final TimePicker timePicker;

    public MyTimePickerDialog(Context context, int theme, OnTimeSetListener callback,
                              int hourOfDay, int minute, int second, boolean is24HourView) {
        super(context, theme);
        this.callback = callback;
        timePicker = new TimePicker(getContext(), is24HourView);
        timePicker.setTime(hourOfDay, minute, second);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
    }

    /** The positive button hands the picked time to the listener; other buttons only close. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            timePicker.clearFocus();
            callback.onTimeSet(timePicker, timePicker.getCurrentHour(),
                    timePicker.getCurrentMinute(), timePicker.getCurrentSecond());
        }
    }
}
