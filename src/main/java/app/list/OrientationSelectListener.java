/*
 * Stores the orientation picked in the device screen's spinner in the device view model.
 */
package app.list;

import android.view.View;
import android.widget.AdapterView;

import com.alrivo.xogo.model.DisplayOrientation;
import com.alrivo.xogo.screen.DeviceActivity;

public final class OrientationSelectListener implements AdapterView.OnItemSelectedListener {

    public final DeviceActivity activity;

    public OrientationSelectListener(DeviceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The position is used as an ordinal, so spinner rows must follow
        // DisplayOrientation.values() order: position 1 picks values()[1]. Negative positions are
        // skipped.
        if (position > -1) {

            DeviceActivity.getDeviceViewModelOf(activity)
                    .setDisplayOrientation(DisplayOrientation.values()[position]);
        }
    }

    /**
     * Clearing the selection leaves the last stored orientation as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
