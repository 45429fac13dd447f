/*
 * Tests the advanced settings screen that DeviceActivity opens for a player setUp has already
 * claimed on the server. The flow follows the app. The player screen is built with a Player extra,
 * and its button starts DeviceAdvanceSettingsActivity for result with request code 321. The
 * settings screen is built from that intent, and its result goes back to the player screen through
 * receiveResult before the player is saved. One test covers validating and saving NEC device rows.
 * The other binds SignalRService to a HubStandIn to restart the player, once when it answers and
 * once when it stays silent.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import com.alrivo.xogo.signalr.SignalRService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.StandInSession;
import app.api.ApiRepository;
import io.swagger.client.api.LicenseApi;
import io.swagger.client.api.PlayerApi;
import io.swagger.client.model.MiniTimeZoneInfo;
import io.swagger.client.model.NECDevice;
import io.swagger.client.model.Player;
import io.swagger.client.model.PlayerAddRequest;
import standin.hub.HubStandIn;

/** A player's advanced settings, opened from the player screen, against the REST and hub stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceAdvanceSettingsActivityTest {
    private StandInSession session;
    /**
     * Added in setUp through the API; both tests hand it to the player screen as the Player extra.
     */
    private Player player;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
        // The add request below is sent for id 7 and carries a licence id, so both a waiting
        // player and a granted licence must exist first.
        session.server.addWaitingPlayer(7, "Tablet", "2.0.35");
        session.server.grantLicense(StandInSession.EMAIL, "Player licence");
        PlayerAddRequest request = new PlayerAddRequest();
        request.setName("Lobby");
        // A time zone and licence set here let the player screen preselect both when opened on
        // this player; the first test waits for exactly those selections.
        request.setTimeZone(new MiniTimeZoneInfo().id("Europe/London"));
        // Only one licence was granted, so get(0) of the available licences is that one.
        request.setLicenseId(ApiRepository.getInstance().apiClient.createService(LicenseApi.class)
                .getAvailableLicenses(null).blockingFirst().get(0).getLicenseId());
        // blockingFirst completes the add before any test body runs; the returned Player carries
        // the server's id.
        player = ApiRepository.getInstance().apiClient.createService(PlayerApi.class).addPlayer(7, request).blockingFirst();
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The player screen on the stand-in's player, and the advanced settings it opens (321). */
    private ShadowActivity.IntentForResult openFrom(DeviceActivity device) {
        // Robolectric only records the start request and does not launch the target, so callers
        // build DeviceAdvanceSettingsActivity themselves from the returned intent.
        device.findViewById(R.id.navigateToAdvancedSettingsCommand).performClick();
        ShadowActivity.IntentForResult started = shadowOf(device).getNextStartedActivityForResult();
        assertEquals(321, started.requestCode);
        return started;
    }

    /**
     * row is a child index, which matches the adapter position only while every row is laid out
     * inside the 1000 by 2000 area.
     */
    private static void type(RecyclerView list, int row, String name, String ip) {
        // Robolectric lays nothing out on its own and RecyclerView creates child views only during
        // layout, so without these two calls a just-added row has no child view to find.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((EditText) list.getChildAt(row).findViewById(R.id.necDeviceName)).setText(name);
        ((EditText) list.getChildAt(row).findViewById(R.id.necDeviceIpAddress)).setText(ip);
    }

    @Test
    public void necDevicesAreValidatedAndSavedWithThePlayer() {
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class, new Intent().putExtra("Player", player)).setup().get();
        StandInSession.idleUntil(() -> device.getDeviceViewModel().selectedLicenseInfo != null && device.getDeviceViewModel().selectedTimeZone != null);
        ShadowActivity.IntentForResult started = openFrom(device);
        DeviceAdvanceSettingsActivity settings = Robolectric.buildActivity(DeviceAdvanceSettingsActivity.class, started.intent).setup().get();
        assertEquals("OS version: N/A", ((TextView) settings.findViewById(R.id.osVersion)).getText().toString());
        RecyclerView list = settings.findViewById(R.id.necDeviceList);
        View add = settings.findViewById(R.id.addEmptyDeviceCommand);
        View save = settings.findViewById(R.id.saveSettings);

        // Each failed save below breaks one rule, in order: duplicate names, an IP address that is
        // not valid (300 is above an octet's 255), then a duplicate address; toasts are read
        // without idling, so these checks run synchronously.
        add.performClick();
        type(list, 0, "Left", "10.0.0.5");
        add.performClick();
        type(list, 1, "Left", "10.0.0.6");
        save.performClick();
        assertEquals("NEC device name should be unique.", ShadowToast.getTextOfLatestToast());
        type(list, 1, "Right", "10.0.0.300");
        save.performClick();
        assertEquals("IPAddress is invalid.", ShadowToast.getTextOfLatestToast());
        type(list, 1, "Right", "10.0.0.5");
        save.performClick();
        assertEquals("IPAddress should be unique.", ShadowToast.getTextOfLatestToast());
        type(list, 1, "Right", "10.0.0.6");
        // A third, empty row is added and deleted before saving; two saved devices prove the
        // deletion took effect.
        add.performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).findViewById(R.id.deleteButton).performClick();
        save.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent result = shadowOf(settings).getResultIntent();
        // The devices are checked on the server after the player screen's own save, which follows
        // delivering this result to it.
        shadowOf(device).receiveResult(started.intent, Activity.RESULT_OK, result);
        device.findViewById(R.id.saveButton).performClick();
        StandInSession.idleUntil(device::isFinishing);
        ArrayList<NECDevice> saved = new ArrayList<>(ApiRepository.getInstance().apiClient.createService(PlayerApi.class)
                .getPlayers(null, null).blockingFirst().getData().get(0).getNecDevices());
        assertEquals(2, saved.size());
        assertEquals("Right", saved.get(1).getName());
        assertEquals("10.0.0.6", saved.get(1).getIpAddress());
    }

    @Test
    public void anOnlinePlayerIsRestartedThroughTheHub() throws Exception {
        // try-with-resources closes the hub even when an assertion fails.
        try (HubStandIn hub = new HubStandIn(0)) {
            // hubUrl is a static field, set before the service below is built.
            SignalRService.hubUrl = hub.getUrl();
            hub.setPlayer(player.getId(), HubStandIn.State.ONLINE);
            DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class, new Intent().putExtra("Player", player)).setup().get();
            DeviceAdvanceSettingsActivity settings = Robolectric.buildActivity(DeviceAdvanceSettingsActivity.class, openFrom(device).intent).setup().get();
            View progress = settings.findViewById(R.id.deviceRestartLoading);

            // The system runs the service that the screen binds.
            Intent bind = new Intent(settings, SignalRService.class).putExtra("KEY_IS_RESTART_DEVICE", true)
                    .putExtra("KEY_DEVICE_RESTART_PLAYER_ID", player.getId().intValue());
            // Robolectric does not create services for bindService, so the service is built by
            // hand from the extras the screen sends, and its binder is registered for the
            // component the screen binds.
            SignalRService service = Robolectric.buildService(SignalRService.class, bind).create().get();
            shadowOf(MyApplication.instance()).setComponentNameAndServiceForBindService(
                    new ComponentName(settings, SignalRService.class), service.onBind(bind));

            settings.findViewById(R.id.restartDeviceCommand).performClick();
            // The progress view is shown right after the click, before the hub answers.
            assertEquals(View.VISIBLE, progress.getVisibility());
            // The screen also starts the service; the player's id must arrive as an int under
            // KEY_DEVICE_RESTART_PLAYER_ID, and -1 marks it as missing.
            Intent asked = shadowOf(MyApplication.instance()).getNextStartedService();
            assertEquals(player.getId().intValue(), asked.getIntExtra("KEY_DEVICE_RESTART_PLAYER_ID", -1));
            StandInSession.idleUntil(() -> progress.getVisibility() == View.GONE);
            assertEquals(settings.getString(R.string.message_player_restarted), ShadowToast.getTextOfLatestToast());
            // Exactly one restart request reached the hub for this id.
            assertEquals(1, hub.getRestarts(player.getId()));

            // A player that does not answer: the service gives up after its timeout.
            hub.setPlayer(player.getId(), HubStandIn.State.SILENT);
            settings.findViewById(R.id.restartDeviceCommand).performClick();
            // Robolectric's main looper clock moves only when told, so it is advanced six seconds
            // to let the service's timeout pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            StandInSession.idleUntil(() -> progress.getVisibility() == View.GONE);
            assertEquals(settings.getString(R.string.message_player_not_available), ShadowToast.getTextOfLatestToast());
        }
    }
}
