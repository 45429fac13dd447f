/*
 * Deferred step of the Bluetooth discovery screen. If the screen still exists, it either asks for
 * location services, when the screen reports them as required, or starts Wi-Fi discovery directly.
 */
package app.list;

import com.alrivo.xogo.screen.BTDiscoveryActivity;

public final class BtDiscoveryRunnable implements Runnable {

    public final BTDiscoveryActivity activity;

    public BtDiscoveryRunnable(BTDiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Nothing is started once the screen has been left.
        if (this.activity.isDestroyed()) {
            return;
        }
        if (BTDiscoveryActivity.isLocationServiceRequired(this.activity)) {
            this.activity.showLocationServiceRequiredDialog();
        } else {
            this.activity.startWiFiDiscovery();
        }
    }
}
