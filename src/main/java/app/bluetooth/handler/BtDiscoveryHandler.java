/*
 * Turns messages posted to this Handler into calls on a BtIncomingListener, logging each one under
 * the Bluetooth discovery screen's simple class name. Codes 101, 102 and 103 select the
 * received-message, connection-failure and write-failure callbacks, and any other code goes to the
 * base Handler.
 */
package app.bluetooth.handler;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.bluetooth.listener.BtIncomingListener;
import app.logging.AppLog;

import com.alrivo.xogo.screen.BTDiscoveryActivity;

public final class BtDiscoveryHandler extends Handler {
    @NonNull
    public final BtIncomingListener listener;
    @NonNull
    public String tag;

    public BtDiscoveryHandler(@NonNull BtIncomingListener incomingMessageListener) {
        this.listener = incomingMessageListener;
        tag = BTDiscoveryActivity.class.getSimpleName();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 101:
                AppLog.INSTANCE.info(tag, "MSG_PLAYER_RESPONSE " + msg.obj);
                // For code 101, msg.obj must be non-null, because toString is called on it and the
                // listener accepts only a non-null String.
                listener.onMessageReceived(msg.obj.toString());
                break;
            case 102:
                AppLog.INSTANCE.info(tag, "MSG_CONNECTION_FAILURE");
                listener.onConnectionFailure();
                break;
            case 103:
                AppLog.INSTANCE.info(tag,"MSG_WIRTE_MESSAGE_FAILURE");
                listener.onWriteFailure();
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
