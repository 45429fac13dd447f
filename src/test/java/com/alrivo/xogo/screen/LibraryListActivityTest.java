/*
 * Robolectric tests that drive LibraryListActivity against the StandInSession server, which setUp
 * seeds with 35 URL items for a signed-in account on the PRO tier. Each test opens the screen
 * through open, which waits until both the total count text and the adapter are filled. The tests
 * then read the adapter's rows through rows, and grow the list with scrollUntil, which keeps
 * scrolling to the last row and forcing a layout until the expected count arrives. tearDown closes
 * the session after every test.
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
import android.view.View;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.StandInSession;
import app.adapter.LibraryAdapter;
import app.adapter.touch.LibraryItemSwipeCallback;
import app.api.ApiRepository;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.api.PlaylistsApi;
import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PlaylistCreateRequest;
import io.swagger.client.model.PlaylistItem;

/** The library list against the REST stand-in holding 35 items (A01-A07 ... E01-E07). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LibraryListActivityTest {
    /**
     * Created and signed in anew for each test in setUp and closed in tearDown, so no test sees
     * another's server data.
     */
    private StandInSession session;
    /**
     * Server replies in creation order: index 7 * letter + (i - 1), so items.get(0) is A01 and
     * items.get(1) is A02.
     */
    private final List<LibraryItem> items = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
        session.server.setTier(StandInSession.EMAIL, BillingTiers.PRO);
        // Five letters times seven numbers gives the 35 items. Because "0" is a String, letter +
        // "0" appends the char as a character, so 'C' with i = 3 gives "C03" and not a number.
        for (char letter = 'A'; letter <= 'E'; letter++) {
            for (int i = 1; i <= 7; i++) {
                LibraryItemAddRequest request = new LibraryItemAddRequest();
                request.name = letter + "0" + i;
                request.libraryItemType = LibraryItemType.URL;
                request.assetUrl = "http://127.0.0.1/" + request.name;
                // blockingFirst waits for each server reply, so all 35 items exist before any test
                // opens the screen.
                items.add(api().addLibraryItem(request).blockingFirst());
            }
        }
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Package-private and static, so it needs no test instance; it builds the service from the
     * ApiRepository singleton's client that the signed-in session uses.
     */
    static LibraryItemsApi api() {
        return ApiRepository.getInstance().apiClient.createService(LibraryItemsApi.class);
    }

    /**
     * setup() takes the activity through create, start and resume. The wait then needs both the
     * expected total text and at least one adapter row before the test goes on.
     */
    static LibraryListActivity open(Intent intent, String total) {
        LibraryListActivity list = Robolectric.buildActivity(LibraryListActivity.class, intent).setup().get();
        StandInSession.idleUntil(() -> total.equals(((TextView) list.findViewById(R.id.totalCountText)).getText().toString())
                && LibraryListActivity.adapterOf(list).getItemCount() > 0);
        return list;
    }

    /** The names of the rows the list holds, letter headers as "#A". */
    static List<String> rows(LibraryListActivity list) {
        // Reads the adapter's submitted list rather than the child views, so rows that are not yet
        // laid out still count.
        LibraryAdapter adapter = LibraryListActivity.adapterOf(list);
        List<String> names = new ArrayList<>();
        for (LibraryItem item : adapter.getCurrentList()) {
            // Header rows carry their letter as the name, and the "#" prefix keeps a header apart
            // from an item name.
            names.add(item.isAlphabetHeader ? "#" + item.getName() : item.getName());
        }
        return names;
    }

    /**
     * RecyclerView creates no child views until it is measured and laid out. The fixed 480 by 800
     * exact size makes getChildAt and scroll-triggered loading work here.
     */
    static void layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Scrolls the list to its last row until it holds this many rows. */
    static void scrollUntil(LibraryListActivity list, int rows) {
        RecyclerView view = list.findViewById(R.id.libraryListView);
        StandInSession.idleUntil(() -> {
            // Each idle pass scrolls to the current last row, so when a new page arrives the next
            // pass reaches further down. The loop stops only when the count equals rows exactly.
            view.scrollToPosition(view.getAdapter().getItemCount() - 1);
            layout(view);
            return view.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void loadsPageAfterPageUnderLetterHeadersWithTheTotal() {
        LibraryListActivity list = open(new Intent(), "35");
        List<String> first = rows(list);
        assertEquals("#A", first.get(0));
        // The first page holds 30 items, A01 through E02, which already span all five letters, so
        // it carries 5 headers.
        assertEquals(30 + 5, first.size());

        // All 35 items plus one header per letter.
        scrollUntil(list, 35 + 5);
        List<String> expected = new ArrayList<>();
        for (LibraryItem item : items) {
            expected.add(item.getName());
        }
        Collections.sort(expected);
        for (char letter = 'A'; letter <= 'E'; letter++) {
            // Letter k (0 for A) has 7k items before it, and the k headers already inserted shift
            // it by k more, so it goes at 8k. For 'C', that is 2 * 8 = 16. Inserting in letter
            // order keeps the earlier indices valid.
            expected.add(7 * (letter - 'A') + (letter - 'A'), "#" + letter);
        }
        assertEquals(expected, rows(list));

        RecyclerView view = list.findViewById(R.id.libraryListView);
        // Back at the top after a fresh layout, child 0 is the #A header and child 1 is A01.
        view.scrollToPosition(0);
        layout(view);
        TextView header = view.getChildAt(0).findViewById(R.id.libraryHeaderText);
        assertEquals("A", header.getText().toString());
        view.getChildAt(1).performClick();
        // A tap on an item starts EditLibraryItemActivity for a result, with the item under the
        // "LibraryItem" extra.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditLibraryItemActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("A01", edit.<LibraryItem>getParcelableExtra("LibraryItem").getName());
    }

    @Test
    public void aSubmittedSearchFiltersAndClosingItRestoresTheList() {
        LibraryListActivity list = open(new Intent(), "35");
        MenuItem search = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        // The search view must be expanded before setQuery. Passing true submits the query.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("c0", true);
        // The lowercase "c0" is expected to match the seven C items, giving one header plus seven
        // rows.
        StandInSession.idleUntil(() -> "7".equals(((TextView) list.findViewById(R.id.totalCountText)).getText().toString())
                && rows(list).size() == 8);
        assertEquals("#C", rows(list).get(0));
        assertEquals("C07", rows(list).get(7));

        search.collapseActionView();
        // After the search closes, only the first page comes back: 30 items and 5 headers, not all
        // 40 rows.
        StandInSession.idleUntil(() -> rows(list).size() == 35);
        assertEquals("35", ((TextView) list.findViewById(R.id.totalCountText)).getText().toString());
        assertEquals("A01", rows(list).get(1));
    }

    @Test
    public void aSwipeAsksFirstAndYesDeletesTheItemOnTheServer() {
        LibraryItem inPlaylist = items.get(1);  // A02
        PlaylistCreateRequest playlist = new PlaylistCreateRequest();
        playlist.setName("Mornings");
        playlist.setItems(Collections.singletonList(new PlaylistItem(inPlaylist)));
        // A02 is put in a playlist before the screen opens, so its delete dialog should show the
        // in-playlist notice.
        ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class).createPlaylist(playlist).blockingFirst();
        LibraryListActivity list = open(new Intent(), "35");
        RecyclerView view = list.findViewById(R.id.libraryListView);
        // The callback is built over the activity's own adapter and onSwiped is called directly,
        // with no touch gesture.
        LibraryItemSwipeCallback swipe = new LibraryItemSwipeCallback(list, LibraryListActivity.adapterOf(list));

        // Position 1 is A01, under the #A header. Cancel must leave it in place.
        swipe.onSwiped(view.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandInSession.idleUntil(() -> !cancelled.isShowing());

        // Because the cancelled A01 row is still there, position 2 is A02.
        swipe.onSwiped(view.findViewHolderForAdapterPosition(2), ItemTouchHelper.START);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View inPlaylistText = dialog.findViewById(R.id.itemInPlaylist);
        // The in-playlist notice does not show at once, so the test waits for it before checking
        // the name.
        StandInSession.idleUntil(() -> inPlaylistText.getVisibility() == View.VISIBLE);
        assertEquals("A02", ((TextView) dialog.findViewById(R.id.libraryItemName)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StandInSession.idleUntil(() -> "34".equals(((TextView) list.findViewById(R.id.totalCountText)).getText().toString())
                && !rows(list).contains("A02"));
        // Checks the server as well, with page 0 and an empty search.
        assertEquals(34, (int) api().getLibraryItems(0, "").blockingFirst().getTotalCount());
        assertTrue(rows(list).contains("A01"));
        // 34 items plus 5 headers, since A still has A01.
        scrollUntil(list, 34 + 5);
        // The HashSet drops duplicate names. 39 distinct rows minus 5 headers must equal 34, so no
        // item shows twice once the deletion has shifted the server's pages.
        assertEquals(34, new java.util.HashSet<>(rows(list)).size() - 5);
    }

    @Test
    public void pullToRefreshReloadsFromTheServer() {
        LibraryListActivity list = open(new Intent(), "35");
        LibraryItemAddRequest request = new LibraryItemAddRequest();
        // "A00 added elsewhere" sorts before A01, so after the refresh it lands at index 1, right
        // under #A.
        request.name = "A00 added elsewhere";
        request.libraryItemType = LibraryItemType.URL;
        request.assetUrl = "http://127.0.0.1/elsewhere";
        api().addLibraryItem(request).blockingFirst();
        SwipeRefreshLayout refresh = list.findViewById(R.id.librarySwipeRefreshLayout);
        // setRefreshing(true) sets the spinner as a pull would, and onRefresh is called directly.
        // The wait then needs the new total and the spinner stopped.
        refresh.setRefreshing(true);
        list.onRefresh();
        StandInSession.idleUntil(() -> "36".equals(((TextView) list.findViewById(R.id.totalCountText)).getText().toString())
                && !refresh.isRefreshing());
        assertEquals("A00 added elsewhere", rows(list).get(1));
    }

    @Test
    public void theAddButtonOpensTheAddScreenAndItsItemAppearsOnceWithNoServerItemSkipped() {
        LibraryListActivity list = open(new Intent(), "35");
        list.findViewById(R.id.newLibraryItemButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddLibraryItemActivity.class.getName(), add.intent.getComponent().getClassName());
        LibraryItemAddRequest request = new LibraryItemAddRequest();
        request.name = "Zodiac 1";
        request.libraryItemType = LibraryItemType.URL;
        request.assetUrl = "http://127.0.0.1/zodiac";
        // The item is created on the server by the test, then handed back as the add screen's
        // result.
        LibraryItem added = api().addLibraryItem(request).blockingFirst();

        // Added while the last page is not yet loaded: scrolling on shows every server item once.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_LIBRARY_ITEM", added));
        // 36 items and 6 headers, since "Zodiac 1" brings a Z header of its own.
        scrollUntil(list, 36 + 6);
        assertEquals("36", ((TextView) list.findViewById(R.id.totalCountText)).getText().toString());
        List<String> names = rows(list);
        // The first page ends at E02, so E03 is the first name the next page must bring. Its
        // presence shows the locally added row did not push the next page past it.
        assertTrue(names.contains("E03"));
        // "Zodiac 1" sorts after every E item, so it must be the single last row.
        assertEquals(names.size() - 1, names.indexOf("Zodiac 1"));
    }

    @Test
    public void inSelectionModeATapReturnsTheItemUnlessItIsInThePlaylist() {
        // Selection mode, with A01 listed as already in the playlist.
        Intent intent = new Intent().putExtra("SHOULD_ALLOW_ITEM_SELECTION", true)
                .putParcelableArrayListExtra("PLAYLIST_RELATED_ITEMS",
                        new ArrayList<>(Collections.singletonList(new PlaylistItem(items.get(0)))));
        LibraryListActivity list = open(intent, "35");
        RecyclerView view = list.findViewById(R.id.libraryListView);
        view.getChildAt(1).performClick();  // A01, already in the playlist
        // The tap on A01 is ignored: the activity neither finishes nor returns it.
        assertFalse(list.isFinishing());
        // Child 2 is A02, which is not in the playlist, so it is returned with RESULT_OK.
        view.getChildAt(2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("A02", shadowOf(list).getResultIntent().<LibraryItem>getParcelableExtra("RESULT_LIBRARY_ITEM").getName());
    }
}
