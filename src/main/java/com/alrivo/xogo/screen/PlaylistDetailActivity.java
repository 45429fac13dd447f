/*
 * Screen for creating or editing a playlist. It takes an optional playlist from the launching
 * intent and shows its items in a swipeable list. The user can set each item's schedule days and
 * duration in bottom sheets, or add library items picked on another screen. Item changes go
 * straight into the view model's items, and the list adapter is notified so rows redraw. The view
 * model's result, message and error streams are watched by separate observer classes, which reach
 * the view model through getViewModelOf, and the save button hands its action to its own listener
 * class.
 */
package com.alrivo.xogo.screen;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import com.alrivo.xogo.adapter.DurationRecyclerAdapter;
import com.alrivo.xogo.adapter.ScheduleDayRecyclerAdapter;
import app.adapter.touch.PlaylistItemSwipeCallback;
import app.list.BottomSheetShowListener;
import app.list.PlaylistActionClickListener;
import app.list.PlaylistErrorObserver;
import app.list.PlaylistMessageObserver;
import app.list.PlaylistResultObserver;
import com.alrivo.xogo.model.Duration;
import com.alrivo.xogo.model.ScheduleDay;
import app.viewmodel.PlaylistDetailViewModel;

import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.Playlist;

import java.util.HashMap;
import java.util.List;

import kotlin.LazyKt;

public final class PlaylistDetailActivity extends androidx.appcompat.app.AppCompatActivity implements app.adapter.callback.PlaylistDetailItemListener {
    /**
     * Creates the view model on first use through ViewModelProvider, so it is scoped to this
     * activity and outlives configuration changes; the constructor only records how to build it.
     */
    public final kotlin.Lazy<app.viewmodel.PlaylistDetailViewModel> playlistDetailViewModelDelegate;
    public app.databinding.ActivityPlaylistDetailBinding activityPlaylistDetailBinding;
    /**
     * Built in setPlaylistAdapter over the view model's item list; other handlers notify it after
     * they change an item.
     */
    public app.adapter.PlaylistDetailRecyclerAdapter playlistDetailRecyclerAdapter;
    public java.util.HashMap _$_findViewCache;
    
    public PlaylistDetailActivity() {
        super();
        playlistDetailViewModelDelegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(PlaylistDetailViewModel.class));
    }
    
    public final app.viewmodel.PlaylistDetailViewModel getPlaylistDetailViewModel() {
        return playlistDetailViewModelDelegate.getValue();
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_detail);
        setUpDataBinding();
        // Reading the intent before setting up the toolbar and the adapter lets both of them see
        // the playlist that was handed to the view model.
        getDataFromIntent();
        setUpToolBar();
        setPlaylistAdapter();
        observeViewModelFields();
        setUpClickListener();
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code used when the library picker is started from the pickItem menu
        // entry; a cancelled pick or any other request is ignored.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            LibraryItem libraryItem = data != null ? (LibraryItem) data.getParcelableExtra("RESULT_LIBRARY_ITEM") : null;
            if (libraryItem != null) {
                getPlaylistDetailViewModel().addLibraryItem(libraryItem);
                // The whole list is redrawn so the row the view model just added appears.
                playlistDetailRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }
    
    private final void setPlaylistAdapter() {
        playlistDetailRecyclerAdapter = new app.adapter.PlaylistDetailRecyclerAdapter(getPlaylistDetailViewModel().getPlaylistItems(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView playlistDetailListView = (RecyclerView) _$_findCachedViewById(R.id.playlistDetailListView);
        playlistDetailListView.setLayoutManager(layoutManager);
        playlistDetailListView.setAdapter(playlistDetailRecyclerAdapter);
        PlaylistItemSwipeCallback swipeCallback = new PlaylistItemSwipeCallback(this, playlistDetailRecyclerAdapter);
        // Attaching an ItemTouchHelper with PlaylistItemSwipeCallback makes the rows swipeable.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(playlistDetailListView);
        playlistDetailRecyclerAdapter.notifyDataSetChanged();
    }
    
    @java.lang.Override()
    public void onItemSwipeDelete(@org.jetbrains.annotations.NotNull()
    io.swagger.client.model.PlaylistItem playlistItem, int position) {
        // Tells the view model an item was removed, then has it refresh its playlist state, in
        // that order.
        getPlaylistDetailViewModel().onItemRemoved();
        getPlaylistDetailViewModel().refreshPlaylistState();
    }
    
    @java.lang.Override()
    public void onScheduleClicked(@org.jetbrains.annotations.NotNull()
    io.swagger.client.model.PlaylistItem playlistItem, int position) {
        // Each tap builds a new bottom sheet whose day list the view model supplies for this item;
        // the Done button's listener writes the checked days back into the same item and closes
        // the sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_schedule_day, null);
        RecyclerView scheduleDaysList = (RecyclerView) dialogView.findViewById(R.id.playlistItemScheduleDaysList);
        Button btnDone = (Button) dialogView.findViewById(R.id.btnDone);
        List<ScheduleDay> scheduleDays = getPlaylistDetailViewModel().getScheduleDays(playlistItem);
        ScheduleDayRecyclerAdapter scheduleDayAdapter = new ScheduleDayRecyclerAdapter(scheduleDays);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        scheduleDaysList.setLayoutManager(layoutManager);
        scheduleDaysList.setAdapter(scheduleDayAdapter);
        btnDone.setOnClickListener(new ScheduleDaysClickListener(scheduleDayAdapter, playlistItem, dialog));
        showBottomSheetDialog(dialog, dialogView);
    }
    
    @java.lang.Override()
    public void onDurationClicked(@org.jetbrains.annotations.NotNull()
    io.swagger.client.model.PlaylistItem playlistItem, int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_duration, null);
        RecyclerView durationList = (RecyclerView) dialogView.findViewById(R.id.playlistItemDurationList);
        TextView selectDurationDone = (TextView) dialogView.findViewById(R.id.selectDurationDone);
        // Video items get no Done button, so the custom-duration path below cannot run for them
        // and the choice stays with the duration list.
        selectDurationDone.setVisibility(playlistItem.getLibraryItemType() == LibraryItemType.VIDEO ? View.GONE : View.VISIBLE);
        List<Duration> durations = getPlaylistDetailViewModel().getDurations(playlistItem);
        // Besides the item, the duration adapter is handed the dialog, the list adapter and the
        // row position.
        DurationRecyclerAdapter durationAdapter = new DurationRecyclerAdapter(durations, playlistItem, dialog, playlistDetailRecyclerAdapter, position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        durationList.setLayoutManager(layoutManager);
        durationList.setAdapter(durationAdapter);
        selectDurationDone.setOnClickListener(view -> {
            EditText customDurationEditText = durationAdapter.customDurationEditText;
            // A missing edit text counts as empty input, which just closes the sheet and keeps the
            // current duration.
            String customDuration = customDurationEditText != null ? String.valueOf(customDurationEditText.getText()) : "";
            if (customDuration.length() > 0) {
                int duration = Integer.parseInt(customDuration);
                // A custom duration has to lie between 0 and 3600
                if (duration < 0 || duration > 3600) {
                    String message = getString(R.string.message_custom_duration_validation);
                    Toast.makeText(MyApplication.context, message, Toast.LENGTH_LONG).show();
                } else {
                    // For example, an entry of 90 sets a duration of 90 and redraws only this row,
                    // while 4000 shows the validation toast and leaves the sheet open for another
                    // try.
                    playlistItem.setDuration(duration);
                    dialog.dismiss();
                    playlistDetailRecyclerAdapter.notifyItemChanged(position);
                }
            } else {
                dialog.dismiss();
            }
        });
        showBottomSheetDialog(dialog, dialogView);
    }
    
    private final void showBottomSheetDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, android.view.View dialogView) {
        // The show listener is set before show() so it is in place when the sheet first appears.
        dialog.setOnShowListener(BottomSheetShowListener.INSTANCE);
        dialog.setContentView(dialogView);
        dialog.show();
    }
    
    private final void observeViewModelFields() {
        // Each observer is bound to this activity's lifecycle, so it only gets updates while the
        // screen is active and is removed when the screen is destroyed.
        getPlaylistDetailViewModel().getPlaylistResult().observe(this, new PlaylistResultObserver(this));
        getPlaylistDetailViewModel().getMessage().observe(this, new PlaylistMessageObserver(this));
        getPlaylistDetailViewModel().getError().observe(this, new PlaylistErrorObserver(this));
    }
    
    private final void setUpDataBinding() {
        activityPlaylistDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_playlist_detail);
        // Without a lifecycle owner, LiveData used by the layout's bindings would not update the
        // views.
        activityPlaylistDetailBinding.setLifecycleOwner(this);
        activityPlaylistDetailBinding.setViewModel(getPlaylistDetailViewModel());
    }
    
    private final void setUpClickListener() {
        ((Button) _$_findCachedViewById(R.id.savePlaylist)).setOnClickListener(new PlaylistActionClickListener(this));
    }
    
    private final void getDataFromIntent() {
        // No extra means a new playlist, so the view model refreshes its state; an extra that
        // reads back as null leaves the view model untouched.
        if (!getIntent().hasExtra("PLAYLIST_ITEM")) {
            getPlaylistDetailViewModel().refreshPlaylistState();
        } else {
            Playlist playlist = (Playlist) getIntent().getParcelableExtra("PLAYLIST_ITEM");
            if (playlist != null) {
                getPlaylistDetailViewModel().setPlaylist(playlist);
            }
        }
    }
    
    private final void setUpToolBar() {
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // Each branch checks the action bar for null, since getSupportActionBar returns null when
        // no bar is set.
        if (getPlaylistDetailViewModel().isEditMode()) {
            if (actionBar != null) {
                actionBar.setTitle(R.string.edit_playlist);
            }
        } else {
            if (actionBar != null) {
                actionBar.setTitle(R.string.add_playlist);
            }
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
    
    @java.lang.Override()
    public boolean onCreateOptionsMenu(@org.jetbrains.annotations.NotNull()
    android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.playlist_detail_menu, menu);
        return true;
    }
    
    @java.lang.Override()
    public boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull()
    android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.pickItem) {
            // Opens the library in selection mode and passes the current items under
            // PLAYLIST_RELATED_ITEMS; the chosen item comes back in onActivityResult under request
            // code 103.
            Intent intent = new Intent(this, LibraryListActivity.class);
            intent.putExtra("SHOULD_ALLOW_ITEM_SELECTION", true);
            intent.putParcelableArrayListExtra("PLAYLIST_RELATED_ITEMS", getPlaylistDetailViewModel().getPlaylistItems());
            startActivityForResult(intent, 103);
        }
        // The super result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // Disposes the view model each time this activity is destroyed, after the activity's own
        // teardown.
        getPlaylistDetailViewModel().dispose();
    }
    
    // Gives the listener classes of this screen access to the view model
    @org.jetbrains.annotations.NotNull()
    public static final app.viewmodel.PlaylistDetailViewModel getViewModelOf(@org.jetbrains.annotations.NotNull()
    com.alrivo.xogo.screen.PlaylistDetailActivity activity) {
        return activity.getPlaylistDetailViewModel();
    }
    
    // Looks a view up by id once and caches it
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // A view that was not found is cached as null, so the next call looks it up again.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
