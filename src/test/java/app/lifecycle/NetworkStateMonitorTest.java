/*
 * Robolectric tests of the offline message. The app registers a NetworkStateMonitor as a
 * connectivity callback while an activity is in front. Loss and availability reports, together
 * with the active network info, then decide whether an AlertDialog shows. The shadow
 * ConnectivityManager lets each test clear or restore the active network info and list the
 * registered callbacks, which the tests call directly. AppLifecycleTracker is also driven by hand
 * to check that repeated losses give one dialog.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/** The offline message the application shows over the screen in front, driven by the connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NetworkStateMonitorTest {

    private final Network network = ShadowNetwork.newInstance(1);
    private ShadowConnectivityManager connectivity;
    /**
     * Saved from the shadow's initial state, so a test can restore a connection after clearing it.
     */
    private android.net.NetworkInfo connected;

    @Before
    public void setUp() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity = shadowOf(manager);
        connected = manager.getActiveNetworkInfo();
    }

    private NetworkStateMonitor registeredMonitor() {
        // Exactly one callback must be registered, and the cast expects it to be a
        // NetworkStateMonitor; none, two or another type fails here.
        assertEquals(1, connectivity.getNetworkCallbacks().size());
        return (NetworkStateMonitor) connectivity.getNetworkCallbacks().iterator().next();
    }

    private static boolean offlineMessageShowing() {
        // getLatestDialog is null when no dialog has been shown, hence the check before isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void messageFollowsTheConnectionWhileInFront() {
        // After setup the activity is resumed and the monitor is registered; registeredMonitor
        // below checks that.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        NetworkStateMonitor monitor = registeredMonitor();
        assertNull(ShadowDialog.getLatestDialog());

        // The active info is cleared before onLost, so the connection state matches the loss being
        // reported.
        connectivity.setActiveNetworkInfo(null);
        monitor.onLost(network);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_unable_to_connect_to_internet),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // "Check again" keeps the message while still offline; a second loss adds no second dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        monitor.onLost(network);
        assertTrue(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == dialog);

        // The connection is restored before onAvailable, and the message then closes.
        connectivity.setActiveNetworkInfo(connected);
        monitor.onAvailable(network);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneMessageAtATimeAndARotatedScreenShowsItAgain() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        connectivity.setActiveNetworkInfo(null);
        // A loss reported twice, e.g. for two networks, shows one message.
        AppLifecycleTracker tracker = new AppLifecycleTracker();
        // Setting the tracker's fields directly gives it a front activity without any lifecycle
        // callbacks.
        tracker.currentActivity = screen.get();
        tracker.isApplicationInBackground = false;
        tracker.onNetworkLost();
        tracker.onNetworkLost();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // closeDialog dismisses the message, so the monitor part below starts with none showing.
        tracker.closeDialog();

        registeredMonitor().onLost(network);
        Dialog first = ShadowDialog.getLatestDialog();
        // recreate destroys the activity and builds a new one. The old dialog stops showing, and
        // because there is still no connection, the new instance shows a message of its own.
        screen.recreate();
        assertFalse(first.isShowing());
        assertTrue(offlineMessageShowing());
    }

    @Test
    public void connectionLostInBackgroundIsShownOnReturn() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Stopping the only activity unregisters the callback, as the empty list shows.
        screen.pause().stop();
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());

        connectivity.setActiveNetworkInfo(null);
        // Losing the connection while in the background shows nothing.
        assertFalse(offlineMessageShowing());

        // Coming back to the front checks the connection again: the message shows and a monitor is
        // registered once more.
        screen.restart().start().resume();
        assertTrue(offlineMessageShowing());
        registeredMonitor();
    }
}
