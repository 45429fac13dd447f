/*
 * Robolectric tests of PlaylistActivity against the StandInSession server: paging, search, swipe
 * deletion and pull-to-refresh, then selection mode, opening a playlist, adding one and the
 * returned playlist showing. create posts a playlist and waits for the reply. list measures and
 * lays out the RecyclerView on each call, so rows that arrived since the last call become child
 * views. swipe reaches the ItemTouchHelper's callback by reflection and feeds it a row as a start
 * swipe.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import java.lang.reflect.Field;

import app.StandInSession;
import app.api.ApiRepository;
import io.swagger.client.api.PlaylistsApi;
import io.swagger.client.model.Playlist;
import io.swagger.client.model.PlaylistCreateRequest;

/** The playlists list against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PlaylistActivityTest {
    /**
     * Assigned, signed in, inside each test and closed in tearDown.
     */
    private StandInSession session;

    @After
    public void tearDown() {
        session.close();
    }

    private static PlaylistsApi api() {
        return ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class);
    }

    private static Playlist create(String name) {
        PlaylistCreateRequest request = new PlaylistCreateRequest();
        request.setName(name);
        // blockingFirst waits for the server, so the playlist exists before any screen loads.
        return api().createPlaylist(request).blockingFirst();
    }

    /**
     * Called inside each idle check, so every pass lays out the adapter's latest rows. Measure
     * spec 0 is UNSPECIFIED.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.playlistView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Sends the row at position through the list's swipe handling, as a swipe to the start does. */
    private static void swipe(RecyclerView list, int position) throws Exception {
        // ItemTouchHelper.attachToRecyclerView adds the helper as an item decoration, and the cast
        // expects it at index 0. The callback sits in the private field "mCallback", so renaming
        // that field in the library breaks this lookup.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.START);
    }

    @Test
    public void pagesSearchesAndDeletesPlaylists() throws Exception {
        session = new StandInSession().signIn();
        // %02d pads to two digits, so the names run "Loop 01" to "Loop 33". With the two Lobby
        // playlists that makes 35.
        for (int i = 1; i <= 33; i++) {
            create(String.format("Loop %02d", i));
        }
        create("Lobby morning");
        create("Lobby evening");

        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        RecyclerView list = list(activity);
        // The stand-in answers 30 a page: the rows of the second page come as the list reaches the first's end.
        StandInSession.idleUntil(() -> list(activity).getAdapter().getItemCount() == 35);
        assertEquals("35", ((TextView) activity.findViewById(R.id.totalCountText)).getText().toString());

        // Typing in the search filters the list; closing the search brings all back.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("Lobby", false);
        StandInSession.idleUntil(() -> list(activity).getAdapter().getItemCount() == 2);
        search.collapseActionView();
        // At least 30, since after the search closes only the first page is certain to be loaded.
        StandInSession.idleUntil(() -> list(activity).getAdapter().getItemCount() >= 30);

        // A swipe asks first; Cancel keeps the playlist, Yes deletes it on the server.
        swipe(list(activity), 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // "Lobby evening", created last, is expected at row 0.
        assertEquals("Lobby evening", ((TextView) dialog.findViewById(R.id.itemName)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel left the playlist at row 0, so the same row is swiped again, this time to be
        // deleted.
        swipe(list(activity), 0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSession.idleUntil(() -> "34".equals(((TextView) activity.findViewById(R.id.totalCountText)).getText().toString()));
        // getTotalCount returns an Integer, so the expected value is boxed to compare as objects.
        assertEquals(Integer.valueOf(34), api().getPlaylists(0, "").blockingFirst().getTotalCount());
        // Searching by the deleted name returns no data.
        assertFalse(api().getPlaylists(0, "Lobby evening").blockingFirst().getData().iterator().hasNext());

        // Pulling the list down reloads it from the server, then the spinner stops.
        create("Atrium");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.playlistSwipeRefreshLayout);
        refresh.setRefreshing(true);
        activity.onRefresh();
        StandInSession.idleUntil(() -> !refresh.isRefreshing());
        StandInSession.idleUntil(() -> "35".equals(((TextView) activity.findViewById(R.id.totalCountText)).getText().toString()));
        // "Atrium", created last, is expected at row 0 after the reload.
        assertEquals("Atrium", ((TextView) list(activity).getChildAt(0).findViewById(R.id.playlistItemName)).getText().toString());
    }

    @Test
    public void picksPlaylistForPlayerOrOpensIt() throws Exception {
        session = new StandInSession().signIn();
        create("Lobby morning");

        // From the player screen a tap returns the playlist.
        Intent pick = new Intent(MyApplication.context, PlaylistActivity.class).putExtra("SHOULD_ALLOW_ITEM_SELECTION", true);
        PlaylistActivity picker = Robolectric.buildActivity(PlaylistActivity.class, pick).setup().get();
        StandInSession.idleUntil(() -> list(picker).getChildCount() == 1);
        list(picker).getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The tapped playlist comes back under the "RESULT_SELECTED_PLAYLIST_ITEM" extra.
        assertEquals("Lobby morning", ((Playlist) shadow.getResultIntent().getParcelableExtra("RESULT_SELECTED_PLAYLIST_ITEM")).getName());

        // Otherwise a tap opens the playlist (203) and the add button a new one (202).
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        StandInSession.idleUntil(() -> list(activity).getChildCount() == 1);
        list(activity).getChildAt(0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PlaylistDetailActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(203, open.requestCode);
        // The playlist is passed to PlaylistDetailActivity under the "PLAYLIST_ITEM" extra.
        assertEquals("Lobby morning", ((Playlist) open.intent.getParcelableExtra("PLAYLIST_ITEM")).getName());
        activity.findViewById(R.id.newPlaylistItemButton).performClick();
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(202, add.requestCode);

        // The playlist the detail screen returns shows in the list.
        Playlist added = create("Lobby evening");
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_LIST_ITEM", added));
        StandInSession.idleUntil(() -> list(activity).getChildCount() == 2);
        assertEquals("2", ((TextView) activity.findViewById(R.id.totalCountText)).getText().toString());

        // One returned during a search that it does not match stays out of it; closing the search shows all three.
        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("morning", false);
        // Only "Lobby morning" matches "morning".
        StandInSession.idleUntil(() -> list(activity).getChildCount() == 1);
        activity.findViewById(R.id.newPlaylistItemButton).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_LIST_ITEM", create("Atrium")));
        StandInSession.idleUntil(() -> list(activity).getChildCount() == 1);
        // The total stays 1 because "Atrium" does not match the open search.
        assertEquals("1", ((TextView) activity.findViewById(R.id.totalCountText)).getText().toString());
        search.collapseActionView();
        // With the search closed, all three playlists come back and the total reads 3.
        StandInSession.idleUntil(() -> list(activity).getChildCount() == 3);
        assertEquals("3", ((TextView) activity.findViewById(R.id.totalCountText)).getText().toString());
    }
}
