/*
 * Drives PlaylistDetailActivity under Robolectric while a signed-in StandInSession answers the API
 * calls. Library items are created through LibraryItemsApi and added to the playlist by handing
 * each one back as the library-list pick's result. Rows are then reordered and removed through the
 * list's ItemTouchHelper callback, timed and scheduled through the bottom sheets each row opens,
 * and saved. The saved playlist is read back through PlaylistsApi, so the tests check what reached
 * the server and not only what the screen shows. Each test must set session first, because
 * tearDown closes it unconditionally.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import app.StandInSession;
import app.api.ApiRepository;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.api.PlaylistsApi;
import io.swagger.client.model.DayOfWeek;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.Playlist;
import io.swagger.client.model.PlaylistCreateRequest;
import io.swagger.client.model.PlaylistItem;

/** The playlist detail screen against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PlaylistDetailActivityTest {
    /**
     * Opened and signed in by each test itself and closed by tearDown.
     */
    private StandInSession session;

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Creates an IMAGE library item on the server; blockingFirst waits for the first emitted
     * response, so the item exists before the screen is built.
     */
    private static LibraryItem addItem(String name) {
        LibraryItemAddRequest request = new LibraryItemAddRequest();
        request.setName(name);
        request.libraryItemType = LibraryItemType.IMAGE;
        return ApiRepository.getInstance().apiClient.createService(LibraryItemsApi.class).addLibraryItem(request).blockingFirst();
    }

    /**
     * Returns the first playlist on page 0 that the server lists for this name; with no match,
     * get(0) throws and the test fails.
     */
    private static Playlist readBack(String name) {
        return ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class).getPlaylists(0, name).blockingFirst().getData().get(0);
    }

    /**
     * Measures the list and lays it out in a 1000 by 2000 box so RecyclerView binds its rows. It
     * is called again after every change that should redraw rows, because getChildAt and
     * findViewHolderForAdapterPosition only see the rows of the last layout.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Reads the callback that ItemTouchHelper keeps in its private mCallback field, so a drag and
     * a swipe can be driven without gestures. It relies on the ItemTouchHelper being the list's
     * first item decoration, which attachToRecyclerView makes it when no other decoration was
     * added before.
     */
    private static ItemTouchHelper.Callback touchCallback(RecyclerView list) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
    }

    /** Picks the item in the library list, as its selection mode answers request 103. */
    private static void pick(PlaylistDetailActivity activity, LibraryItem item) {
        // The asserts check that the menu entry started LibraryListActivity for a result, in
        // selection mode and with the playlist's current items. receiveResult then finds the
        // request code of that started intent and delivers RESULT_OK with the item, as the library
        // list would.
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.pickItem);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(LibraryListActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("SHOULD_ALLOW_ITEM_SELECTION", false));
        assertTrue(started.intent.hasExtra("PLAYLIST_RELATED_ITEMS"));
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_LIBRARY_ITEM", item));
    }

    /** The rows of the bottom sheet that a tap on the row's view opened. */
    private static RecyclerView openSheet(View rowView, int listId) {
        // The tap is expected to show the sheet as the newest dialog; its list is laid out before
        // it is returned so that its rows exist to be clicked.
        rowView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        return laidOut(sheet.findViewById(listId));
    }

    /** A finger's tap on the middle of the view, dispatched from the window as the screen would. */
    private static void tap(View view) {
        // Unlike performClick, which calls the click listener directly, these events pass through
        // the root view and every parent's touch handling. For example, a 100 by 60 view whose
        // window position is (40, 300) is tapped at (90, 330). The looper is idled because View
        // posts the click it recognises on ACTION_UP instead of running it at once.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aHiddenItemIsShownAgainThroughItsRow() throws Exception {
        session = new StandInSession().signIn();
        PlaylistDetailActivity activity = Robolectric.buildActivity(PlaylistDetailActivity.class).setup().get();
        pick(activity, addItem("Poster"));
        RecyclerView list = laidOut(activity.findViewById(R.id.playlistDetailListView));
        // Child 0 of the duration list hides the item; the list is laid out again before the icon
        // is checked so that row 0 is rebound with its new state.
        openSheet(list.getChildAt(0).findViewById(R.id.playlistItemDurationSection), R.id.playlistItemDurationList)
                .getChildAt(0).performClick(); // Hidden
        laidOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.isHiddenIcon).getVisibility());

        // The hidden icon gets real touch events, so this passes only if touch dispatch reaches
        // the icon's handler, which is expected to reopen the duration sheet.
        tap(row.findViewById(R.id.isHiddenIcon));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.playlistItemDurationList)).getChildAt(2).performClick(); // 15 Seconds
        laidOut(list);
        // The holder is looked up again because rebinding after a layout may give position 0 a
        // different view.
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.isHiddenIcon).getVisibility());
        // The number and the unit sit in two text views, which the assert joins with a space.
        assertEquals("15 seconds", ((TextView) row.findViewById(R.id.playlistItemDuration)).getText() + " "
                + ((TextView) row.findViewById(R.id.playlistItemDurationSeconds)).getText());
    }

    @Test
    public void createsPlaylistWithOrderDurationsAndSchedule() throws Exception {
        session = new StandInSession().signIn();
        LibraryItem poster = addItem("Poster");
        LibraryItem menu = addItem("Menu");
        LibraryItem banner = addItem("Banner");

        PlaylistDetailActivity activity = Robolectric.buildActivity(PlaylistDetailActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.playlistName)).setText("Morning");
        pick(activity, poster);
        pick(activity, menu);
        pick(activity, banner);
        RecyclerView list = laidOut(activity.findViewById(R.id.playlistDetailListView));
        assertEquals(3, list.getChildCount());

        // Banner is dragged to the top, Menu is swiped away.
        ItemTouchHelper.Callback callback = touchCallback(list);
        // The rows start as [Poster, Menu, Banner], and moving position 2 onto 0 must give
        // [Banner, Poster, Menu], since the saved order later starts with Banner, then Poster.
        // clearView ends the drag as a drop would.
        callback.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(0));
        callback.clearView(list, list.findViewHolderForAdapterPosition(0));
        laidOut(list);
        // Position 2 now holds Menu, so this swipe removes it; the idle lets the removal finish
        // before the row count is checked.
        callback.onSwiped(list.findViewHolderForAdapterPosition(2), ItemTouchHelper.START);
        laidOut(list);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        // Banner plays on weekdays only and for 90 s, Poster for 15 s.
        RecyclerView days = openSheet(list.getChildAt(0).findViewById(R.id.playlistItemSchedule), R.id.playlistItemScheduleDaysList);
        // Children 1 to 5 of the days list are clicked. The saved Banner is then expected to play
        // Monday to Friday, while Poster, whose schedule sheet is never opened, keeps all seven
        // days.
        for (int day = 1; day <= 5; day++) {
            ((CheckBox) days.getChildAt(day)).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        // A value typed into the sheet and confirmed with its done button sets a custom duration
        // of 90 seconds instead of a preset.
        openSheet(list.getChildAt(0).findViewById(R.id.playlistItemDurationSection), R.id.playlistItemDurationList);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.customDuration)).setText("90");
        sheet.findViewById(R.id.selectDurationDone).performClick();
        // After the move, row 1 is Poster; its third preset must read "15 Seconds".
        RecyclerView durations = openSheet(list.getChildAt(1).findViewById(R.id.playlistItemDurationSection), R.id.playlistItemDurationList);
        assertEquals("15 Seconds", ((TextView) durations.getChildAt(2).findViewById(R.id.durationTime)).getText().toString());
        durations.getChildAt(2).performClick();

        activity.findViewById(R.id.savePlaylist).performClick();
        // Saving goes through the server, so the test waits until the screen finishes, then checks
        // that it returned the new playlist under RESULT_LIST_ITEM.
        StandInSession.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Morning", ((Playlist) shadowOf(activity).getResultIntent().getParcelableExtra("RESULT_LIST_ITEM")).getName());

        List<PlaylistItem> saved = readBack("Morning").getItems().getData();
        assertEquals(2, saved.size());
        assertEquals("Banner", saved.get(0).getName());
        assertEquals(Integer.valueOf(90), saved.get(0).getDuration());
        assertEquals(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY),
                saved.get(0).getScheduledDays());
        assertEquals(5, saved.get(0).getScheduledItemIntervals().size());
        assertEquals("Poster", saved.get(1).getName());
        assertEquals(Integer.valueOf(15), saved.get(1).getDuration());
        assertEquals(7, saved.get(1).getScheduledDays().size());
    }

    @Test
    public void editsPlaylistAndRefusesEmptyOrTakenNames() throws Exception {
        session = new StandInSession().signIn();
        LibraryItem poster = addItem("Poster");
        PlaylistCreateRequest other = new PlaylistCreateRequest();
        other.setName("Evening");
        // Creates "Evening" directly through the API, so the screen later meets a name that is
        // already in use.
        ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class).createPlaylist(other).blockingFirst();

        PlaylistDetailActivity activity = Robolectric.buildActivity(PlaylistDetailActivity.class).setup().get();
        pick(activity, poster);
        EditText name = activity.findViewById(R.id.playlistName);
        View save = activity.findViewById(R.id.savePlaylist);
        // For the empty name the test only idles once before reading the toast. For "Evening" it
        // waits, because the screen can only learn that the name is taken from the server.
        save.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.message_playlist_name_is_required), ShadowToast.getTextOfLatestToast());
        name.setText("Evening");
        save.performClick();
        StandInSession.idleUntil(() -> activity.getString(R.string.message_specified_name_is_in_use).equals(ShadowToast.getTextOfLatestToast()));
        name.setText("Morning");
        save.performClick();
        StandInSession.idleUntil(activity::isFinishing);

        // Opened on the saved playlist: its item's image opens the library item, a rename updates it.
        Intent open = new Intent(MyApplication.context, PlaylistDetailActivity.class).putExtra("PLAYLIST_ITEM", readBack("Morning"));
        // The playlist read back from the server is passed as PLAYLIST_ITEM, which opens the
        // screen on it with its name and items filled in.
        PlaylistDetailActivity edit = Robolectric.buildActivity(PlaylistDetailActivity.class, open).setup().get();
        RecyclerView list = laidOut(edit.findViewById(R.id.playlistDetailListView));
        EditText editName = edit.findViewById(R.id.playlistName);
        assertEquals("Morning", editName.getText().toString());
        // Tapping a row's image starts EditLibraryItemActivity for that item rather than opening a
        // sheet.
        list.getChildAt(0).findViewById(R.id.playlistListItemImage).performClick();
        Intent started = shadowOf(edit).getNextStartedActivity();
        assertEquals(EditLibraryItemActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Poster", ((PlaylistItem) started.getParcelableExtra("PlaylistItem")).getName());
        editName.setText("Morning loop");
        edit.findViewById(R.id.savePlaylist).performClick();
        StandInSession.idleUntil(edit::isFinishing);
        assertEquals("Poster", readBack("Morning loop").getItems().getData().get(0).getName());
        // With an empty name filter the total is expected to be 2, Evening and the renamed
        // playlist. So saving an opened playlist must update it rather than add a third.
        assertEquals(Integer.valueOf(2), ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class)
                .getPlaylists(0, "").blockingFirst().getTotalCount());
    }
}
