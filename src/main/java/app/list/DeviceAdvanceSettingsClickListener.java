/*
 * Handles the add, restart and save buttons on the device advance settings screen, with the target
 * cast to DeviceAdvanceSettingsActivity. Adding and saving are gated on the settings view model's
 * isValid check, and restarting needs a selected row. The NEC device list is shared through the
 * activity's device view model. Adding appends to that list, and saving copies it into the result
 * intent that DeviceActivity receives. Kinds other than 0 to 2 throw NullPointerException.
 */
package app.list;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;

import com.alrivo.xogo.screen.DeviceAdvanceSettingsActivity;

import io.swagger.client.model.NECDevice;

import java.util.ArrayList;

/**
 * Click listener for DeviceAdvanceSettingsActivity. Kind 0 adds a device, kind 1 restarts, kind 2
 * saves and returns.
 */
public final class DeviceAdvanceSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.Adapter adapter;
        int i = this.kind;
        if (i == 0) {
            // A new blank row is added only when the current rows pass validation, so an invalid
            // row must be fixed first.
            if (DeviceAdvanceSettingsActivity.getAdvanceSettingsViewModel((DeviceAdvanceSettingsActivity) this.target).isValid()) {
                ((DeviceAdvanceSettingsActivity) this.target).getDeviceViewModel().getNecDevices().add(new NECDevice());
                adapter = ((DeviceAdvanceSettingsActivity) this.target).necDevicesAdapter;
                // The adapter may not be set yet. In that case the device is still added to the
                // list, but nothing is redrawn.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            return;
        } else if (i == 1) {
            // A selected position of -1 means no device row is chosen, and the click then does
            // nothing.
            if (DeviceAdvanceSettingsActivity.getAdvanceSettingsViewModel((DeviceAdvanceSettingsActivity) this.target).getSelectedPosition() != -1) {
                ProgressBar progressBar = (ProgressBar) ((DeviceAdvanceSettingsActivity) this.target).findCachedView(ViewIds.deviceRestartLoading);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) progressBar, "deviceRestartLoading");
                // The loading indicator is shown before either restart path runs. Both paths share
                // it, and this listener never hides it.
                progressBar.setVisibility(View.VISIBLE);
                if (((DeviceAdvanceSettingsActivity) this.target).getDeviceViewModel().isDeviceOnline()) {
                    ((DeviceAdvanceSettingsActivity) this.target).restartOnline();
                } else {
                    ((DeviceAdvanceSettingsActivity) this.target).restartOffline();
                }
            }
        } else if (i == 2) {
            if (DeviceAdvanceSettingsActivity.getAdvanceSettingsViewModel((DeviceAdvanceSettingsActivity) this.target).isValid()) {
                Intent intent = new Intent();
                // The list is copied into a new ArrayList, so later edits to the view model's list
                // do not change what was put in the intent.
                intent.putParcelableArrayListExtra("KEY_RESULT_NEC_DEVICES", new ArrayList<>(((DeviceAdvanceSettingsActivity) this.target).getDeviceViewModel().getNecDevices()));
                ((DeviceAdvanceSettingsActivity) this.target).setResult(-1, intent);
                ((DeviceAdvanceSettingsActivity) this.target).onBackPressed();
                return;
            }
            return;
        } else {
            throw null;
        }
    }

    public DeviceAdvanceSettingsClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
