/*
 * Runs the dashboard over HomeViewModel, whose LiveData drives the bound layout and four
 * observers: data reload, required update, errors and the current user. onResume asks for the
 * recent items every time the screen comes to the front, and the observers then refill the public
 * adapters. Clicks are routed through HomeClickListener by index and back into the static helpers
 * here. The drawer opens the account screen or the players list in realtime mode, and a tapped
 * player opens its own screen.
 */
package com.alrivo.xogo.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.alrivo.xogo.R;

import app.adapter.OpenDeviceListClickListener;
import app.core.ui.adapter.HomeDeviceRecyclerAdapter;
import app.core.ui.adapter.LibraryListRecyclerAdapter;
import app.core.ui.adapter.PlaylistListRecyclerAdapter;
import app.databinding.HomeBinding;
import app.list.HomeErrorObserver;
import app.list.HomeUserObserver;
import app.ui.decoration.DrawableSpacingDecoration;
import app.viewmodel.HomeViewModel;
import io.swagger.client.model.Player;
import io.swagger.client.model.User;
import app.list.HomeClickListener;
import app.list.HomeDataObserver;

/**
 * The dashboard after log-in: the recent library items, playlists and players with their counts,
 * the buttons that create each, the headers that open their lists, and the drawer.
 */
public final class HomeActivity extends AppCompatActivity implements HomeDeviceRecyclerAdapter.OnPlayerClickListener {
    /**
     * Public so the observers that receive the data can fill them; spacingDecoration is built once
     * in onCreate and shared by the lists.
     */
    public LibraryListRecyclerAdapter libraryAdapter;
    public PlaylistListRecyclerAdapter playlistAdapter;
    public HomeDeviceRecyclerAdapter deviceAdapter;
    public DrawableSpacingDecoration spacingDecoration;
    private HomeViewModel homeViewModel;
    private HomeBinding homeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        homeBinding.setLifecycleOwner(this);
        homeBinding.setViewModel(homeViewModel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The arrow drawable gives the toolbar a drawer icon; its clicks go to the listener with
        // index 0.
        toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        toolbar.setNavigationOnClickListener(new HomeClickListener(0, this));
        spacingDecoration = new DrawableSpacingDecoration(ContextCompat.getDrawable(this, R.drawable.home_list_spacing));
        // The index tells HomeClickListener which control it serves: 1–4 the library and playlist
        // headers and titles, 5–7 the create buttons.
        findViewById(R.id.navigateToLibraryListCommand).setOnClickListener(new HomeClickListener(1, this));
        homeBinding.titleText.setOnClickListener(new HomeClickListener(2, this));
        findViewById(R.id.navigateToPlaylistListCommand).setOnClickListener(new HomeClickListener(3, this));
        homeBinding.playlistNameText.setOnClickListener(new HomeClickListener(4, this));
        View deviceHeader = findViewById(R.id.navigateToDeviceListCommand);
        // The players header uses its own listener, which is handed the header view rather than
        // this activity.
        deviceHeader.setOnClickListener(new OpenDeviceListClickListener(deviceHeader));
        findViewById(R.id.newLibraryItemButton).setOnClickListener(new HomeClickListener(5, this));
        findViewById(R.id.newPlaylistButton).setOnClickListener(new HomeClickListener(6, this));
        findViewById(R.id.newPlayerButton).setOnClickListener(new HomeClickListener(7, this));
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this::onDrawerItemSelected);
        // The same observer class serves two streams, chosen by index: 0 reload, 1 update
        // required.
        homeViewModel.getReloadData().observe(this, new HomeDataObserver(0, this));
        homeViewModel.getAppUpdateRequired().observe(this, new HomeDataObserver(1, this));
        homeViewModel.getHomeErrorMessage().observe(this, new HomeErrorObserver(this));
        homeViewModel.getCurrentUser().observe(this, new HomeUserObserver(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a screen that added or changed something shows it here.
        homeViewModel.getRecentlyAddedItems();
    }

    /** The drawer's entries: the account, and the players list whose tap opens the realtime view. */
    private boolean onDrawerItemSelected(MenuItem item) {
        // The drawer closes whichever entry was tapped, including ones with no action here.
        homeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_account) {
            startActivity(new Intent(this, AccountActivity.class));
        } else if (item.getItemId() == R.id.nav_realtime) {
            // The flag tells the players list to open the realtime view on a tap instead of the
            // player screen.
            startActivity(new Intent(this, DeviceListActivity.class).putExtra("KEY_IS_FROM_REALTIME", true));
        }
        // Returning false keeps NavigationView from marking the entry as selected, so no entry
        // stays highlighted on return.
        return false;
    }

    @Override
    public void onPlayerClick(Player player) {
        // The player travels as a Parcelable under its simple class name, the key DeviceActivity
        // reads.
        startActivity(new Intent(this, DeviceActivity.class).putExtra(Player.class.getSimpleName(), player));
    }

    public final HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final View findCachedView(int id) {
        return findViewById(id);
    }

    public static HomeViewModel viewModelOf(HomeActivity activity) {
        return activity.homeViewModel;
    }

    /** Shows whose company the dashboard is for. */
    public static void bind(HomeActivity activity) {
        User user = activity.homeViewModel.getCurrentUser().getValue();
        ((Toolbar) activity.findViewById(R.id.toolbar)).setSubtitle(user != null ? user.getCompanyName() : null);
    }

    /** The server no longer supports this version of the app: it cannot go on until it is updated. */
    public static void refreshHomeViews(HomeActivity activity) {
        // The dialog cannot be cancelled and its only button finishes the screen, so the dashboard
        // cannot be used past it.
        new AlertDialog.Builder(activity, R.style.MyDialogTheme2).setMessage(R.string.message_update_required)
                .setCancelable(false).setPositiveButton(R.string.ok, (dialog, which) -> activity.finish()).show();
    }

    public static void openMenu(HomeActivity activity) {
        activity.homeBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public static void showLibrary(HomeActivity activity) {
        activity.startActivity(new Intent(activity, LibraryListActivity.class));
    }

    public static void showPlaylists(HomeActivity activity) {
        activity.startActivity(new Intent(activity, PlaylistActivity.class));
    }
}
