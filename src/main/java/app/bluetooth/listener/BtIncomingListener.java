/*
 * Callbacks that BtDiscoveryHandler invokes for incoming text, connection failures and write
 * failures.
 */
package app.bluetooth.listener;

import androidx.annotation.NonNull;

public interface BtIncomingListener {
    void onMessageReceived(@NonNull String message);
    void onConnectionFailure();
    void onWriteFailure();
}
