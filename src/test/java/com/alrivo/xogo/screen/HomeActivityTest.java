/*
 * Tests HomeActivity, the first screen after log-in, against a signed-in StandInSession. Data is
 * added through the API before the activity is built, because the screen loads its sections at
 * startup. clicked pairs a click with Robolectric's record of the next started activity, which is
 * how every navigation is checked. The tests cover section counts and recent items, buttons and
 * drawer targets, error toasts when the token or the server fails, and the update question when
 * the server reports a newer app version.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.StandInSession;
import app.api.ApiRepository;
import app.util.UserPrefs;
import app.viewmodel.HomeViewModel;
import io.swagger.client.ApiClient;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.api.PlaylistsApi;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PlaylistCreateRequest;

/** The home screen as the app opens it after log-in, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeActivityTest {
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static void addItem(String name) {
        LibraryItemAddRequest request = new LibraryItemAddRequest();
        request.name = name;
        request.libraryItemType = LibraryItemType.URL;
        // The address is built from the name's length, so each name here gets a distinct one: Menu
        // board gives /10 and Welcome gives /7.
        request.assetUrl = "http://127.0.0.1/" + name.length();
        ApiRepository.getInstance().apiClient.createService(LibraryItemsApi.class).addLibraryItem(request).blockingFirst();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records started activities instead of launching them; getNextStartedActivity
     * takes the oldest recorded start off the list, so each call right after a click sees the
     * start that click caused.
     */
    private static Intent clicked(HomeActivity home, View view) {
        view.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void showsTheRecentItemsWithTheirCountsAndARowOpensItsItem() {
        addItem("Menu board");
        addItem("Welcome");
        PlaylistCreateRequest playlist = new PlaylistCreateRequest();
        playlist.setName("Mornings");
        ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class).createPlaylist(playlist).blockingFirst();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        RecyclerView library = home.findViewById(R.id.libraryListView);
        // Rows appear after the asynchronous load; 2 matches the two items added.
        StandInSession.idleUntil(() -> library.getChildCount() == 2);

        // Two items, one playlist and no players, each shown in parentheses.
        assertEquals("(2)", text(home, R.id.libraryCount));
        assertEquals("(1)", text(home, R.id.playlistCount));
        assertEquals("(0)", text(home, R.id.deviceCount));
        // With items present the library count label is GONE, while with zero players the device
        // count label stays VISIBLE.
        assertEquals(View.GONE, home.findViewById(R.id.libraryCountLabel).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.deviceCountLabel).getVisibility());
        // Welcome was added last and is row 0, so the newest item comes first.
        View newest = library.getChildAt(0);
        assertEquals("Welcome", ((TextView) newest.findViewById(R.id.homeItemName)).getText().toString());
        Intent edit = clicked(home, newest);
        assertEquals(EditLibraryItemActivity.class.getName(), edit.getComponent().getClassName());
        // The item is carried under its class's simple name as the extra key.
        assertEquals("Welcome", edit.<LibraryItem>getParcelableExtra(LibraryItem.class.getSimpleName()).getName());
    }

    @Test
    public void headersButtonsAndTheDrawerOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Each pair is a view id and the activity that clicking it must start.
        Object[][] targets = {
                {R.id.navigateToLibraryListCommand, LibraryListActivity.class},
                {R.id.navigateToPlaylistListCommand, PlaylistActivity.class},
                {R.id.navigateToDeviceListCommand, DeviceListActivity.class},
                {R.id.newLibraryItemButton, AddLibraryItemActivity.class},
                {R.id.newPlaylistButton, PlaylistDetailActivity.class},
                {R.id.newPlayerButton, DeviceActivity.class}};
        for (Object[] target : targets) {
            Intent started = clicked(home, home.findViewById((Integer) target[0]));
            assertEquals(((Class<?>) target[1]).getName(), started.getComponent().getClassName());
        }

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toolbar's navigation button is found by type, as an ImageButton child, and clicked
        // to open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Twenty steps of 50 ms advance the clock a full second, and drawing each step lets the
        // drawer's animation reach the open state checked below.
        for (int i = 0; i < 20; i++) { // the drawer slides in frame by frame
            shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.getWindow().getDecorView().draw(new Canvas(frame));
        }
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Drawer entries are triggered through the menu by id rather than by tapping their views.
        drawer.getMenu().performIdentifierAction(R.id.nav_account, 0);
        assertEquals(AccountActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_realtime, 0);
        Intent players = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), players.getComponent().getClassName());
        // The realtime entry opens the same players list, told apart by KEY_IS_FROM_REALTIME set
        // to true.
        assertTrue(players.getBooleanExtra("KEY_IS_FROM_REALTIME", false));
    }

    @Test
    public void anErrorFromTheServerIsShownAsAToast() {
        UserPrefs.INSTANCE.setToken("no longer valid");
        // init follows setToken so that requests sent from here on carry the token the server
        // rejects.
        ApiRepository.getInstance().init();
        Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        StandInSession.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // No server answers at all: the message shows too, and no section stays loading.
        ShadowToast.reset();
        ApiClient.setBaseUrl("http://127.0.0.1:1/");
        ApiRepository.getInstance().init();
        HomeViewModel model = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get().getHomeViewModel();
        // A failed load must still end home and device loading and hide the library section,
        // besides showing the toast.
        StandInSession.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && !model.getHomeLoading().getValue()
                && !model.getDeviceLoading().getValue() && !model.getLibraryVisible().getValue());
    }

    @Test
    public void aNewerAppVersionAsksForAnUpdateAndOkClosesTheQuestion() {
        // A newer latest version makes the screen ask for an update at startup.
        session.server.setLatestAppVersion("2.0.36");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        StandInSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.message_update_required), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work queued by the OK click runs before the checks.
        shadowOf(home.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // OK closes the question and also finishes the home screen itself.
        assertTrue(home.isFinishing());
    }
}
