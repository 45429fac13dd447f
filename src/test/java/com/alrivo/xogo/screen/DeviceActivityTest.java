/*
 * Drives DeviceActivity, the screen that claims a waiting player by its PIN, through Robolectric
 * against a signed-in StandInSession whose server each test seeds with licences and waiting
 * players. Every test builds the screen with open(), which waits until both spinner adapters
 * exist. It then types the PIN, name and time zone with fill, picks a licence, clicks save and
 * checks two sides: what the screen shows or returns (toast, dialog or result intent), and the
 * players read back from the server by playersOnServer.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.StandInSession;
import app.api.ApiRepository;
import io.swagger.client.api.PlayerApi;
import io.swagger.client.model.Player;
import io.swagger.client.model.PlayerAddRequest;

/** Adding a player by its PIN on the player screen, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceActivityTest {
    /**
     * Opened in setUp and closed in tearDown, so each test gets its own session; its server field
     * is how a test seeds licences and waiting players before the screen loads.
     */
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        // Signing in comes before any activity is built, because the screen loads licences and
        // time zones from the server as soon as it starts.
        session = new StandInSession().signIn();
    }

    @After
    public void tearDown() {
        // Runs even when an assertion failed, so a failing test still closes its session before
        // the next one opens.
        session.close();
    }

    /** The screen as the players list's add button opens it, with licences and time zones loaded. */
    private DeviceActivity open() {
        // No Player extra is put on the Intent, unlike DeviceAdvanceSettingsActivityTest, so the
        // screen starts empty for a new player.
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, new Intent()).setup().get();
        // The adapters are filled by asynchronous server calls after setup(), so both are awaited;
        // selecting spinner position 1 before that would select into an empty spinner.
        StandInSession.idleUntil(() -> activity.licenseInfoSpinnerAdapter != null && activity.timezoneSpinnerAdapter != null);
        return activity;
    }

    /**
     * Sets the three fields every save attempt needs; setSelection(1) moves the time-zone spinner
     * off its initial position 0.
     */
    private static void fill(DeviceActivity activity, String pin, String name) {
        ((EditText) activity.findViewById(R.id.playerPinText)).setText(pin);
        ((EditText) activity.findViewById(R.id.deviceName)).setText(name);
        ((Spinner) activity.findViewById(R.id.spinnerTimezone)).setSelection(1);
    }

    /**
     * Reads straight from the server with blockingFirst, so assertions see what was stored, not
     * what the screen shows; both nulls are passed through to getPlayers as they are.
     */
    private static List<Player> playersOnServer() {
        return ApiRepository.getInstance().apiClient.createService(PlayerApi.class).getPlayers(null, null).blockingFirst().getData();
    }

    /**
     * Two refusals in turn: PIN text the screen rejects by itself, then a PIN that decodes but
     * that no waiting player holds.
     */
    @Test
    public void aPinMustDecodeAndBelongToAWaitingPlayer() {
        session.server.grantLicense(StandInSession.EMAIL, "Player licence");
        DeviceActivity activity = open();
        ((EditText) activity.findViewById(R.id.playerPinText)).setText("abcd");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playerPinTextContainer).getVisibility());
        // The toast is read right after the click, with no idling, so the abcd refusal happens
        // synchronously, before any server call.
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(activity.getString(R.string.message_player_pin_required), ShadowToast.getTextOfLatestToast());

        // A PIN that decodes, but no player waits with it: the server refuses it.
        fill(activity, activity.hashId.encode(404), "Lobby");
        ((Spinner) activity.findViewById(R.id.spinnerLicenseInfo)).setSelection(1);
        // A spinner selection reaches the view model through its listener on the main looper, so
        // saving waits for selectedLicenseInfo; saving earlier would hit the missing-licence
        // refusal instead.
        StandInSession.idleUntil(() -> activity.getDeviceViewModel().selectedLicenseInfo != null);
        activity.findViewById(R.id.saveButton).performClick();
        // The server's refusal comes back asynchronously, so the test idles until the latest toast
        // has this exact text.
        StandInSession.idleUntil(() -> activity.getString(R.string.message_pin_already_used).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(playersOnServer().isEmpty());
    }

    @Test
    public void savingWithoutALicenceIsRefused() {
        session.server.addWaitingPlayer(7, "Tablet", "2.0.35");
        DeviceActivity activity = open();
        fill(activity, activity.hashId.encode(7), "Lobby");
        // After a PIN that decodes to a waiting player is typed, the PIN container is GONE, while
        // in the first test with abcd it is VISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.playerPinTextContainer).getVisibility());
        activity.findViewById(R.id.saveButton).performClick();
        // Here no grantLicense call precedes the save, so the refusal comes from the licence
        // check.
        StandInSession.idleUntil(() -> activity.getString(R.string.message_license_required).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(playersOnServer().isEmpty());
    }

    @Test
    public void aLicensedPlayerIsSavedAndReturnedToTheList() {
        // Both preconditions of a successful save: a licence to pick and a player waiting under 7,
        // whose encoded id is the PIN fill types.
        session.server.grantLicense(StandInSession.EMAIL, "Player licence");
        session.server.addWaitingPlayer(7, "Tablet", "2.0.35");
        DeviceActivity activity = open();
        fill(activity, activity.hashId.encode(7), "Lobby");
        ((EditText) activity.findViewById(R.id.deviceNotes)).setText("By the door");
        ((Spinner) activity.findViewById(R.id.spinnerLicenseInfo)).setSelection(1);
        // Each toggle is clicked once, so the false and true asserted at the end are the opposite
        // of their starting states.
        activity.findViewById(R.id.offlineCachingToggle).performClick();
        activity.findViewById(R.id.playbackSyncToggle).performClick();
        StandInSession.idleUntil(() -> activity.getDeviceViewModel().selectedLicenseInfo != null);
        activity.findViewById(R.id.saveButton).performClick();
        // The screen finishes only once the save has returned, so isFinishing is the signal to
        // stop idling.
        StandInSession.idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The list screen receives the new player under RESULT_LIST_ITEM; its id must match the
        // only player on the server.
        Player returned = shadowOf(activity).getResultIntent().getParcelableExtra("RESULT_LIST_ITEM");
        Player saved = playersOnServer().get(0);
        assertEquals(returned.getId(), saved.getId());
        assertEquals("Lobby", saved.getName());
        assertEquals("By the door", saved.getNotes());
        assertEquals("Player licence", saved.getLicenseInfo().getDescription());
        assertEquals(false, saved.isOfflineCachingEnabled());
        assertEquals(true, saved.isIsPlaybackSyncEnabled());
    }

    @Test
    public void beyondTheFreeTierPlayerLimitTheUpgradeIsOffered() {
        // Two licences and two waiting players rule out a missing licence or PIN as the cause, so
        // the refusal can only come from the player count.
        session.server.grantLicense(StandInSession.EMAIL, "First");
        session.server.grantLicense(StandInSession.EMAIL, "Second");
        session.server.addWaitingPlayer(7, "Tablet", "2.0.35");
        session.server.addWaitingPlayer(8, "Tablet", "2.0.35");
        PlayerAddRequest first = new PlayerAddRequest();
        first.setName("Lobby");
        // The first player is added through the API, not the screen, so the screen's own save is
        // the second player.
        ApiRepository.getInstance().apiClient.createService(PlayerApi.class).addPlayer(7, first).blockingFirst();
        DeviceActivity activity = open();
        fill(activity, activity.hashId.encode(8), "Hall");
        ((Spinner) activity.findViewById(R.id.spinnerLicenseInfo)).setSelection(1);
        StandInSession.idleUntil(() -> activity.getDeviceViewModel().selectedLicenseInfo != null);
        activity.findViewById(R.id.saveButton).performClick();
        // The upgrade offer is a dialog that follows the server's answer, so it is awaited.
        StandInSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.freeTierDeviceLimitMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts UpgradeActivity and finishes the screen; a count of 1 afterwards shows
        // the second player was never stored.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandInSession.idleUntil(activity::isFinishing);
        assertEquals(UpgradeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, playersOnServer().size());
    }
}
