/*
 * Reacts to Boolean LiveData values on behalf of a DeviceActivity. The kind fixed at construction
 * picks one of three behaviours: finishing the screen with the current player as its result,
 * showing or hiding the progress dialog, or copying the value into the scheduled download toggle.
 */
package app.list;

import android.content.Intent;

import com.alrivo.xogo.screen.DeviceActivity;

public final class ActivityResultObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ActivityResultObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 returns a result, 1 drives the progress dialog and 2 forwards the value, while
        // any other kind throws NullPointerException.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                // Unboxing here throws NullPointerException on a null value, whereas kind 2 skips
                // null.
                if (bool.booleanValue()) {
                    DeviceActivity.getCustomProgress((DeviceActivity) this.target).showDialog((DeviceActivity) this.target, "0", false);
                    return;
                }
                DeviceActivity.getCustomProgress((DeviceActivity) this.target).dismissDialog();
            } else if (i == 2) {
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).getScheduledDownloadToggle().setValue(bool2);
                }
            } else {
                throw null;
            }
        } else {
            Boolean bool3 = (Boolean) obj;
            if (bool3.booleanValue()) {
                Intent intent = new Intent();
                // The current player goes under RESULT_LIST_ITEM, then setResult with -1
                // (RESULT_OK) and the back press hand it to the calling screen.
                intent.putExtra("RESULT_LIST_ITEM", DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).getCurrentPlayer());
                ((DeviceActivity) this.target).setResult(-1, intent);
                ((DeviceActivity) this.target).onBackPressed();
            }
        }
    }
}
