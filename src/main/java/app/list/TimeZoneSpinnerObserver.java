/*
 * Keeps the device screen's time zone spinner in step with the view model's time zone list. A
 * change refreshes the existing adapter or creates it on first use, and while a player is being
 * edited, it selects that player's current time zone. An empty list skips all of this.
 */
package app.list;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.core.ViewIds;

import com.alrivo.xogo.screen.DeviceActivity;

import io.swagger.client.model.MiniTimeZoneInfo;
import io.swagger.client.model.Player;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneSpinnerObserver<T> implements Observer<T> {

    public TimeZoneSpinnerObserver(DeviceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        if (DeviceActivity.getDeviceViewModelOf(activity).getTimeZones().size() > 0) {

            // An existing adapter is only told to redraw; the first non-empty emission creates it
            // instead.
            ArrayAdapter adapter = activity.timezoneSpinnerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else activity.setTimezoneSpinnerAdapter();


            if (activity.getDeviceViewModel().isEditing()) {

                Player selectedPlayer = activity.getDeviceViewModel().getPlayer();
                if (selectedPlayer != null) {

                    int timeZonesNumber = activity.getDeviceViewModel().getTimeZones().size();

                    // Linear search by string id: with ids A, B and C and a player zone of C,
                    // index 2 is selected. The loop never breaks, so a duplicate id selects the
                    // last match, and no match leaves the selection as it was.
                    for (int id = 0; id < timeZonesNumber; id++) {

                        String timeZoneId = ((MiniTimeZoneInfo) activity.getDeviceViewModel().getTimeZones().get(id))
                                .getId();

                        Player player = activity.getDeviceViewModel().getPlayer();
                        if (player == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (Intrinsics.areEqual(timeZoneId, player.getTimeZone().getId())) {
                            ((Spinner) activity.findCachedView(ViewIds.spinnerTimezone))
                                    .setSelection(id);
                        }
                    }
                }
            }
        }
    }

    public final DeviceActivity activity;
}
