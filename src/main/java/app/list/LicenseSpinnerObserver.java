/*
 * Keeps the device screen's license spinner in step with the view model's license list. A change
 * refreshes the existing adapter or creates it on first use, and while a player is being edited,
 * it moves the spinner to the license that player already has. An empty list skips all of this.
 */
package app.list;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.core.ViewIds;

import com.alrivo.xogo.screen.DeviceActivity;

import io.swagger.client.model.LicenseInfo;
import io.swagger.client.model.Player;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseSpinnerObserver<T> implements Observer<T> {

    public LicenseSpinnerObserver(DeviceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        if (DeviceActivity.getDeviceViewModelOf(activity).getLicenseInfos().size() > 0) {

            // An existing adapter is only told to redraw; the first non-empty emission creates it
            // instead.
            ArrayAdapter adapter = activity.licenseInfoSpinnerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else activity.setLicenseInfoSpinnerAdapter();


            if (activity.getDeviceViewModel().isEditing()) {

                Player player = activity.getDeviceViewModel().getPlayer();
                if ((player != null ? player.getLicenseInfo() : null) != null) {

                    int licensesNumber = activity.getDeviceViewModel().getLicenseInfos().size();

                    // Linear search by license id: with ids 5, 7 and 9 and a player license of 7,
                    // index 1 is selected. The loop does not stop at a match, so with duplicate
                    // ids the last wins, and no match leaves the selection unchanged.
                    for (int id = 0; id < licensesNumber; id++) {

                        Integer licenseId = ((LicenseInfo) activity.getDeviceViewModel().getLicenseInfos().get(id))
                                .getLicenseId();

                        Player selectedPlayer = activity.getDeviceViewModel().getPlayer();
                        if (selectedPlayer == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (Intrinsics.areEqual(licenseId, selectedPlayer.getLicenseInfo()
                                .getLicenseId())) {
                            ((Spinner) activity.findCachedView(ViewIds.spinnerLicenseInfo))
                                    .setSelection(id);
                        }
                    }
                }
            }
        }
    }

    public final DeviceActivity activity;
}
