/*
 * Ignores the emitted value and redraws the device screen through DeviceActivity.refreshViews on
 * every change of the watched data.
 */
package app.list;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.DeviceActivity;

public final class DeviceRefreshObserver<T> implements Observer<T> {

    public final DeviceActivity activity;

    public DeviceRefreshObserver(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        DeviceActivity.refreshViews(activity);
    }
}
