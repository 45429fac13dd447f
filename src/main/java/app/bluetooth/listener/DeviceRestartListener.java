/*
 * Callbacks that DeviceAdvanceHandler invokes for an unavailable device and for restart success or
 * failure.
 */
package app.bluetooth.listener;

public interface DeviceRestartListener {
    void onDeviceNotAvailable();

    void onRestartSuccess();

    void onRestartFailure();
}
