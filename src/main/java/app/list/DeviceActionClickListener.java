/*
 * Dispatches clicks on the device screen to one of twelve actions chosen by the kind, casting the
 * target to DeviceActivity each time. Some kinds call static helpers on the activity, some act on
 * the device view model, and some launch other screens with startActivityForResult. The request
 * codes used are 321, 204 and 401, and the activity has to recognise them when results come back.
 * Several kinds share a handler: 0 and 11 both open the image picker, 4 and 6 both open the start
 * time, and 5 and 7 both open the end time.
 */
package app.list;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ViewIds;

import com.alrivo.xogo.R;
import com.alrivo.xogo.screen.DeviceActivity;
import com.alrivo.xogo.screen.DeviceAdvanceSettingsActivity;
import com.alrivo.xogo.screen.OverlayListActivity;
import com.alrivo.xogo.screen.PlaylistActivity;

import io.swagger.client.model.Player;

/**
 * Click listener for DeviceActivity. The kind picks the action, and the target must be that
 * activity.
 */
public final class DeviceActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case; values 0 to 11 are handled.
     */
    public final int kind;
    public final Object target;

    public DeviceActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeviceActivity.openImagePicker((DeviceActivity) this.target);
                return;
            case 1:
                DeviceActivity deviceActivity = (DeviceActivity) this.target;
                Intent intent = new Intent(deviceActivity, DeviceAdvanceSettingsActivity.class);
                // The NEC device list goes to the advance settings screen, which returns it under
                // KEY_RESULT_NEC_DEVICES.
                intent.putParcelableArrayListExtra("KEY_NEC_DEVICES", DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).getNecDevices());
                Player player = ((DeviceActivity) this.target).getDeviceViewModel().getPlayer();
                // With no player loaded, the OS version falls back to "N/A" and the player id
                // extra is put as null.
                String osVersion = player != null ? player.getOsVersion() : null;
                if (osVersion == null) {
                    osVersion = "N/A";
                }
                intent.putExtra("KEY_OS_VERSION", osVersion);
                Player player2 = ((DeviceActivity) this.target).getDeviceViewModel().getPlayer();
                intent.putExtra("KEY_PLAYER_ID", player2 != null ? player2.getId() : null);
                intent.putExtra("KEY_IS_DEVICE_ONLINE", ((DeviceActivity) this.target).getDeviceViewModel().isDeviceOnline());
                // Request code 321 identifies this launch when the result returns to
                // DeviceActivity.
                deviceActivity.startActivityForResult(intent, 321);
                return;
            case 2:
                DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).saveDevice();
                return;
            case 3:
                DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).deleteDevice();
                return;
            case 4:
                DeviceActivity.onStartTimeClicked((DeviceActivity) this.target);
                return;
            case 5:
                DeviceActivity.onEndTimeClicked((DeviceActivity) this.target);
                return;
            case 6:
                DeviceActivity.onStartTimeClicked((DeviceActivity) this.target);
                return;
            case 7:
                DeviceActivity.onEndTimeClicked((DeviceActivity) this.target);
                return;
            case 8:
                DeviceActivity deviceActivity2 = (DeviceActivity) this.target;
                Intent intent2 = new Intent(deviceActivity2, PlaylistActivity.class);
                // SHOULD_ALLOW_ITEM_SELECTION is set to true for both picker launches; they differ
                // only in request code (204 for playlists, 401 for overlays).
                intent2.putExtra("SHOULD_ALLOW_ITEM_SELECTION", true);
                deviceActivity2.startActivityForResult(intent2, 204);
                return;
            case 9:
                DeviceActivity deviceActivity3 = (DeviceActivity) this.target;
                Intent intent3 = new Intent(deviceActivity3, OverlayListActivity.class);
                intent3.putExtra("SHOULD_ALLOW_ITEM_SELECTION", true);
                deviceActivity3.startActivityForResult(intent3, 401);
                return;
            case 10:
                // Clearing the overlay takes four steps: the id is set to 0, the name is blanked,
                // the image goes back to the placeholder drawable, and hasAssociatedOverlay
                // becomes false. Observers of that flag see the overlay as removed.
                DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).setAssociatedOverlayId(0);
                TextView textView = (TextView) ((DeviceActivity) this.target).findCachedView(ViewIds.associatedOverlayName);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) textView, "associatedOverlayName");
                textView.setText("");
                com.bumptech.glide.Glide.with((DeviceActivity) this.target).load(Integer.valueOf(R.drawable.no_image_in_playlist)).into((ImageView) ((DeviceActivity) this.target).findCachedView(ViewIds.deviceAssociatedOverlayItemImage));
                ((DeviceActivity) this.target).getDeviceViewModel().getHasAssociatedOverlay().setValue(false);
                return;
            case 11:
                DeviceActivity.openImagePicker((DeviceActivity) this.target);
                return;
            default:
                // Any kind outside 0 to 11 throws NullPointerException.
                throw null;
        }
    }
}
