/*
 * Routes a tap in a device options dialog to one of two DeviceActivity handlers by comparing the
 * tapped row's text with the two option labels given to it.
 */
package app.list;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.alrivo.xogo.screen.DeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceOptionClickListener implements DialogInterface.OnClickListener {

    public final DeviceActivity activity;
    public final ArrayAdapter adapter;
    public final String firstOption;
    public final String secondOption;

    public DeviceOptionClickListener(DeviceActivity activity, ArrayAdapter adapter, String firstOption,
            String secondOption) {

        this.activity = activity;
        this.adapter = adapter;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The label is read back from the adapter at the tapped index, so matching works in any
        // row order. A label equal to neither option does nothing, and if both options are equal
        // the first handler wins.
        String option = (String) adapter.getItem(which);

        if (Intrinsics.areEqual(option, firstOption)) {
            DeviceActivity.onFirstOptionSelected(activity);
        } else if (Intrinsics.areEqual(option, secondOption)) {
            DeviceActivity.onSecondOptionSelected(activity);
        }
    }
}
