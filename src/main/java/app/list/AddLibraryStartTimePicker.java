/*
 * Fills the start-time field of the add-library-item screen with the time picked in a
 * seconds-capable picker, using the same view model time pattern as the duration field.
 */
package app.list;

import android.widget.EditText;

import com.ikovac.timepickerwithseconds.TimePicker;
import com.alrivo.xogo.screen.AddLibraryItemActivity;

import app.core.ViewIds;

import com.ikovac.timepickerwithseconds.MyTimePickerDialog;

import java.util.Arrays;

public final class AddLibraryStartTimePicker implements MyTimePickerDialog.OnTimeSetListener {
    public final AddLibraryItemActivity activity;

    public AddLibraryStartTimePicker(AddLibraryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hours, int minutes, int seconds) {
        String format = AddLibraryItemActivity.getLibraryItemViewModel(activity).getTimeFormat();
        Object[] args = new Object[]{hours, minutes, seconds};
        // Hours, minutes and seconds are applied in that order. Under a %02d:%02d:%02d pattern, 0,
        // 30 and 0 give 00:30:00.
        String formatted = String.format(format, Arrays.copyOf(args, args.length));
        ((EditText) activity.findCachedView(ViewIds.videoStartTime)).setText(formatted);
    }
}
