/*
 * Reacts to Integer LiveData values on behalf of a DeviceActivity. Kind 0 shows a string resource
 * as a toast and resets it, and kind 1 passes a progress value to the custom progress dialog.
 */
package app.list;

import android.widget.Toast;

import app.progress.ProgressDialogHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.DeviceActivity;

public final class ToastObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ToastObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        int i = this.kind;
        if (i == 0) {
            // Null and 0 mean no message; for example, the reset to 0 below notifies this observer
            // again and is skipped here.
            if (num != null && num.intValue() != 0) {
                String string = ((DeviceActivity) this.target).getString(num.intValue());
                Toast.makeText(MyApplication.Companion.getInstance().getApplicationContext(), string, Toast.LENGTH_SHORT).show();
                DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).getToastMessage().setValue(0);
            }
        } else if (i == 1) {
            ProgressDialogHelper customProgress = DeviceActivity.getCustomProgress((DeviceActivity) this.target);
            // Unlike kind 0, null is not checked here, so unboxing a null value throws
            // NullPointerException.
            customProgress.updateProgress(num.intValue());
        } else {
            throw null;
        }
    }
}
