/*
 * Sends messages from the device settings flow to a DeviceRestartListener, logging each one under
 * the settings screen's simple class name. Codes 7, 12 and 13 map to device-not-available, restart
 * success and restart failure. Unknown codes fall through to the base Handler, and msg.obj is
 * never read.
 */
package app.bluetooth.handler;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.bluetooth.listener.DeviceRestartListener;
import app.logging.AppLog;

import com.alrivo.xogo.screen.DeviceAdvanceSettingsActivity;

public final class DeviceAdvanceHandler extends Handler {
    @NonNull
    public final DeviceRestartListener listener;
    @NonNull
    public String tag;

    public DeviceAdvanceHandler(@NonNull DeviceRestartListener incomingMessageListener) {
        this.listener = incomingMessageListener;
        // The tag is fixed at construction, so every log line from this handler carries the same
        // screen name.
        tag = DeviceAdvanceSettingsActivity.class.getSimpleName();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 7:
                AppLog.INSTANCE.info(this.tag, "MSG_DEVICE_NOT_AVAILABLE");
                this.listener.onDeviceNotAvailable();
                break;
            case 12:
                AppLog.INSTANCE.info(this.tag, "MSG_DEVICE_RESTART_SUCCESS");
                this.listener.onRestartSuccess();
                break;
            case 13:
                AppLog.INSTANCE.info(this.tag, "MSG_DEVICE_RESTART_FAIL");
                this.listener.onRestartFailure();
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
