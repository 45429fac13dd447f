/*
 * Handles the connect click on the Bluetooth discovery screen. Once both a Bluetooth device and a
 * Wi-Fi network are selected, it builds an SSID:password string, stores it on the screen's
 * BtConnectionManager, marks the view model as connecting, and opens the Bluetooth connection on a
 * new thread through ConnectTask. If either selection is missing, the click does nothing.
 */
package app.list;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.EditText;

import app.core.ViewIds;
import app.adapter.BtDeviceSelection;
import app.adapter.WifiDeviceState;
import app.bluetooth.BtConnectionManager;
import app.bluetooth.ConnectTask;
import app.logging.AppLog;

import com.alrivo.xogo.model.WifiDevice;
import com.alrivo.xogo.screen.BTDiscoveryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BtConnectClickListener implements View.OnClickListener {

    public final BTDiscoveryActivity activity;

    public BtConnectClickListener(BTDiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BtDeviceSelection bluetoothDevicesAdapter = this.activity.getBluetoothDevicesAdapter();
        // Both adapters must hold a selected device. Otherwise nothing is sent and the connecting
        // flag is left as it was.
        if ((bluetoothDevicesAdapter != null ? bluetoothDevicesAdapter.device : null) != null) {
            WifiDeviceState wifiDevicesAdapter = this.activity.wifiDevicesAdapter;
            if ((wifiDevicesAdapter != null ? wifiDevicesAdapter.device : null) != null) {
                EditText networkPassword = (EditText) this.activity.findCachedViewById(ViewIds.networkPassword);
                String password = networkPassword.getText().toString();
                StringBuilder builder = new StringBuilder();
                WifiDeviceState wifiPropertyDevice = this.activity.wifiDevicesAdapter;
                WifiDevice wifiDevice = wifiPropertyDevice != null ? wifiPropertyDevice.device : null;
                // Example: SSID HomeNet with password abc123 gives HomeNet:abc123.
                String wifiMessage = builder.append(wifiDevice != null ? wifiDevice.getSsid() : null).append(":").append(password).toString();
                BtConnectionManager btConnectionManagerObj = this.activity.btConnectionManager;
                if (btConnectionManagerObj != null) {
                    // The message is stored on the manager before the connect thread starts, and
                    // that thread is given the same manager.
                    btConnectionManagerObj.wifiMessage = wifiMessage;
                }
                // The view model is told that a connection is in progress before the attempt
                // begins.
                this.activity.getBtDiscoveryViewModel().getIsConnecting().setValue(true);

                BTDiscoveryActivity btDiscoveryActivity = this.activity;
                BtConnectionManager use = btDiscoveryActivity.btConnectionManager;
                if (use != null) {
                    BtDeviceSelection localBtDeviceSelection = btDiscoveryActivity.getBluetoothDevicesAdapter();
                    BluetoothDevice bluetoothDeviceObj = localBtDeviceSelection != null ? localBtDeviceSelection.device : null;
                    if (bluetoothDeviceObj != null) {
                        // A null bluetoothAdapter on the manager is logged as Bluetooth being
                        // unavailable, and no thread is started.
                        if (use.bluetoothAdapter == null) {
                            AppLog.INSTANCE.error(BtConnectionManager.TAG, "Bluetooth is not available");
                        } else {
                            // Connecting runs on its own thread, so the click handler returns at
                            // once instead of waiting for the connection.
                            new Thread(new ConnectTask(use, bluetoothDeviceObj)).start();
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
            }
        }
    }
}
