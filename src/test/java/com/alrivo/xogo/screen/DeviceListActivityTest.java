/*
 * Tests DeviceListActivity, the players list, by claiming players through the API and then
 * checking the rows its RecyclerView binds. Each test opens its own signed-in StandInSession, sets
 * the PRO tier and claims waiting players before the activity is built, so the first load already
 * sees them. The first test checks row text, the read-only dialog for a UWPPLAYER row and the
 * editor intent with its parcelled Player. The second swipes a row away and checks that the list,
 * its total and the server agree.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.StandInSession;
import app.adapter.touch.ItemSwipeCallback;
import app.api.ApiRepository;
import io.swagger.client.api.PlayerApi;
import io.swagger.client.api.PlaylistsApi;
import io.swagger.client.model.AppTypes;
import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.Player;
import io.swagger.client.model.PlayerAddRequest;
import io.swagger.client.model.PlaylistCreateRequest;

/** The players list against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceListActivityTest {
    private StandInSession session;

    @After
    public void tearDown() {
        session.close();
    }

    /** Claims the player waiting with pinId under the given name, with or without a playlist. */
    private void claim(int pinId, String name, Integer playlistId) {
        PlayerAddRequest request = new PlayerAddRequest();
        request.setName(name);
        // A null playlistId leaves the player without a playlist, which the row shows as
        // no_current_playlist.
        request.setAssociatedPlaylistId(playlistId);
        ApiRepository.getInstance().apiClient.createService(PlayerApi.class).addPlayer(pinId, request).blockingFirst();
    }

    @Test
    public void listsPlayersAndGuardsOldUwpPlayers() throws Exception {
        session = new StandInSession().signIn();
        // PRO is set before claiming so that more than one player can be added, unlike the
        // free-tier refusal DeviceActivityTest checks.
        session.server.setTier(StandInSession.EMAIL, BillingTiers.PRO);
        PlaylistCreateRequest playlist = new PlaylistCreateRequest();
        playlist.setName("Lobby loop");
        Integer playlistId = ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class)
                .createPlaylist(playlist).blockingFirst().getId();
        // A player whose app type the server leaves unset.
        session.server.addWaitingPlayer(11, "Tablet", "2.0.35", null);
        // Front desk gets the playlist just created, so its row shows Lobby loop.
        claim(11, "Front desk", playlistId);
        // The UWPPLAYER app type with version 1.9.14 makes this row the one that answers a click
        // with the read-only message.
        session.server.addWaitingPlayer(12, "Surface", "1.9.14", AppTypes.UWPPLAYER);
        claim(12, "Old hall", null);

        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.deviceListView);
        // Rows appear after the asynchronous load; a child count of 2 means both claimed players
        // are bound.
        StandInSession.idleUntil(() -> list.getChildCount() == 2);
        // Robolectric performs no layout on its own, so the list is measured and laid out before
        // its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        TextView firstName = list.getChildAt(0).findViewById(R.id.playerName);
        TextView firstPlaylist = list.getChildAt(0).findViewById(R.id.associatedPlaylistName);
        TextView secondPlaylist = list.getChildAt(1).findViewById(R.id.associatedPlaylistName);
        assertEquals("Front desk", firstName.getText().toString());
        assertEquals("Lobby loop", firstPlaylist.getText().toString());
        assertEquals(activity.getString(R.string.no_current_playlist), secondPlaylist.getText().toString());

        // The old UWP player is read-only: a message, no editor.
        list.getChildAt(1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_yuur_player_is_readonly),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ShadowActivity shadow = shadowOf(activity);
        // Clicking the read-only row started no activity.
        assertNull(shadow.getNextStartedActivity());

        // A current player opens the editor with itself (203).
        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(DeviceActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(203, started.requestCode);
        assertEquals("Front desk", ((Player) started.intent.getParcelableExtra("Player")).getName());
        // The system carries the intent to the editor as a parcel.
        Parcel parcel = Parcel.obtain();
        started.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The unparcelled extras need Player's class loader to rebuild the Player object.
        delivered.setExtrasClassLoader(Player.class.getClassLoader());
        assertEquals("Front desk", ((Player) delivered.getParcelableExtra("Player")).getName());
    }

    /** The player names the list shows, row by row. */
    private static List<String> shownNames(RecyclerView list) {
        // The same layout is needed here: without it, rows added since the last layout have no
        // child view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.playerName)).getText().toString());
        }
        return names;
    }

    @Test
    public void aDeletedPlayerLeavesTheRowsTheServerHolds() throws Exception {
        session = new StandInSession().signIn();
        session.server.setTier(StandInSession.EMAIL, BillingTiers.PRO);
        // Five names in alphabetical order; the wait below needs the list to show exactly this
        // order.
        List<String> names = new ArrayList<>(Arrays.asList("Atrium Wall", "Basement TV", "Canteen Screen", "Dock Board", "Kiosk North"));
        for (int i = 0; i < names.size(); i++) {
            // Ids 20 to 24, one waiting player per name, each claimed straight away.
            session.server.addWaitingPlayer(20 + i, "Tablet", "2.0.35");
            claim(20 + i, names.get(i), null);
        }
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.deviceListView);
        StandInSession.idleUntil(() -> shownNames(list).equals(names));

        // onSwiped is called directly instead of dragging; adapter position 1 is Basement TV.
        new ItemSwipeCallback(activity, activity.getBaseListRecyclerAdapter())
                .onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        names.remove("Basement TV");
        // Waits for both the total label and the adapter count to reach 4, since they are separate
        // places the count shows.
        StandInSession.idleUntil(() -> "4".equals(((TextView) activity.findViewById(R.id.totalCountText)).getText().toString())
                && activity.getBaseListRecyclerAdapter().getItemCount() == 4);
        // The server's own total is 4 too, so the deletion reached it.
        assertEquals(4, (int) ApiRepository.getInstance().apiClient.createService(PlayerApi.class).getPlayers(0, "").blockingFirst().getTotalCount());
        // The four remaining rows keep their order with Basement TV gone.
        assertEquals(names, shownNames(list));
    }
}
