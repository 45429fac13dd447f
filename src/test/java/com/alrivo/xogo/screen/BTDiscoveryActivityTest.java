/*
 * Drives BTDiscoveryActivity with Robolectric shadows for the Bluetooth adapter, the Wi-Fi scan
 * results and the Bluetooth socket. A player found through an ACTION_FOUND broadcast and a scanned
 * network are picked from two lists, and a password is typed. Sending writes a length-prefixed
 * UTF-8 message with the network name and password to the socket. A length-prefixed ok reply from
 * the player end brings a confirmation toast. A second test checks that destroying the screen at
 * once leaves no Wi-Fi scan or Bluetooth discovery receiver registered.
 */
package com.alrivo.xogo.screen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import app.StandInSession;
import app.bluetooth.BtConnectionManager;

/** The Wi-Fi setup of a player over Bluetooth; the player end is Robolectric's socket shadow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BTDiscoveryActivityTest {

    @Test
    public void theChosenNetworkAndPasswordReachThePlayerWhoseOkIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen's permission and adapter checks must pass, so both tests grant scan, connect
        // and fine location and enable the adapter.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ScanResult office = new ScanResult();
        office.SSID = "Office";
        office.BSSID = "aa:bb:cc:dd:ee:ff";
        // One scan result, so the network list ends with exactly one row.
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(office));
        BluetoothDevice player = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(player).setName("Lobby player");

        BTDiscoveryActivity activity = Robolectric.buildActivity(BTDiscoveryActivity.class, new Intent()).setup().get();
        // Advances the main looper two seconds, so work the screen delays at start has run before
        // the device is broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, player));
        RecyclerView players = activity.findViewById(R.id.bluetoothDeviceList);
        RecyclerView networks = activity.findViewById(R.id.wifiDeviceList);
        // Each list shows one row once the found device and the scan result are bound.
        StandInSession.idleUntil(() -> players.getChildCount() == 1 && networks.getChildCount() == 1);
        players.getChildAt(0).performClick();
        networks.getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.networkPassword)).setText("s3cret");
        activity.findViewById(R.id.sendNetworkConfiguration).performClick();

        BtConnectionManager manager = activity.btConnectionManager;
        // The connection lives on connectThread, so the wait is for its socket and for at least 4
        // bytes, the length prefix, in the shadow's sink.
        StandInSession.idleUntil(() -> manager.connectThread != null && manager.connectThread.socket != null
                && sent(manager.connectThread.socket) >= 4);
        ShadowBluetoothSocket playerEnd = shadowOf(manager.connectThread.socket);
        DataInputStream received = new DataInputStream(playerEnd.getOutputStreamSink());
        // readInt reads the 4-byte big-endian length the screen wrote, and readFully then takes
        // exactly that many bytes: the network name, a colon and the password.
        byte[] message = new byte[received.readInt()];
        received.readFully(message);
        assertEquals("Office:s3cret", new String(message, UTF_8));

        // The reply uses the same framing: 0, 0, 0, 2 is a length of 2, followed by the two bytes
        // of ok.
        playerEnd.getInputStreamFeeder().write(new byte[] {0, 0, 0, 2, 'o', 'k'});
        // The toast shows the screen read the reply and accepted it.
        StandInSession.idleUntil(() -> ShadowToast.showedToast(activity.getString(R.string.message_network_config_was_sent)));
    }

    /** Leaving the screen at once (Wi-Fi off, so its scan waits too) leaves no scan or receiver behind. */
    @Test
    public void leavingAtOnceStartsNoScanAfterwards() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.getSystemService(WifiManager.class).setWifiEnabled(false);

        // Goes from setup to destroy with no idling in between, so anything the screen scheduled
        // at start is still pending when it is destroyed.
        Robolectric.buildActivity(BTDiscoveryActivity.class, new Intent()).setup().pause().stop().destroy();
        // Running two seconds afterwards lets that pending work fire; none of it may register a
        // receiver again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(BluetoothDevice.ACTION_FOUND)));
    }

    /**
     * Counts the bytes the screen wrote that are still unread in the shadow socket's output sink.
     * An IOException fails the test.
     */
    private static int sent(BluetoothSocket socket) {
        try {
            return shadowOf(socket).getOutputStreamSink().available();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
