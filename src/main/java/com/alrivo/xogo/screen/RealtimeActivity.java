/*
 * Runs live control of one player: onCreate reads the player, sets it on ListViewModel, builds the
 * playlist list and observers, then binds SignalRService. When the binding arrives, code 1 with
 * the player and clientMessenger registers the player, and the service's answers come back through
 * RealtimeHandler into the PlaylistListener methods. Those methods set the view model's selection
 * and realtime flag, and the LiveData observers turn them back into static calls here that redraw
 * the list, the tags and the current item. Every path that ends the session shows a dialog that
 * cannot be cancelled, and its listener closes the screen.
 */
package com.alrivo.xogo.screen;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.PlaylistItemsAdapter;
import app.adapter.TagListRecyclerAdapter;
import app.adapter.callback.TagListener;
import app.bluetooth.listener.PlaylistListener;
import app.bluetooth.handler.RealtimeHandler;
import app.databinding.ActivityRealtimeBinding;
import app.list.SelectedPlaylistItemObserver;
import app.list.RealtimeCloseListener;
import app.list.RealtimeExitListener;
import app.list.RealtimePlaylistClickListener;
import app.list.RealtimeStateObserver;
import app.logging.AppLog;
import app.viewmodel.ListViewModel;
import app.list.RealtimeObserver;

import com.alrivo.xogo.R;
import com.alrivo.xogo.model.PlaylistItemModel;
import com.alrivo.xogo.model.Tag;
import com.alrivo.xogo.signalr.SignalRService;
import com.bumptech.glide.Glide;

import io.swagger.client.model.Player;
import io.swagger.client.model.PlaylistItem;

/**
 * Live control of one player (the "Player" extra) through the hub: binds SignalRService, registers
 * the player with it, shows the items of the player's playlist narrowed by the checked tags and
 * the item the player shows, and sends the item the user picks. Leaving unbinds, which ends
 * realtime mode on the hub.
 */
public final class RealtimeActivity extends AppCompatActivity implements PlaylistListener, TagListener {

    /**
     * Public so the observers that rebuild the tag list can reach it.
     */
    public TagListRecyclerAdapter tagsAdapter;
    private ListViewModel viewModel;
    private PlaylistItemsAdapter playlistAdapter;
    private Player player;
    /**
     * Null until the service connects, and null again after it disconnects.
     */
    private Messenger serviceMessenger;
    /**
     * Holds bindService's result, so onDestroy unbinds only a binding that was made, and only
     * once.
     */
    private boolean bound;
    /**
     * Answers from the service arrive on RealtimeHandler, which is built around this activity.
     */
    private final Messenger clientMessenger = new Messenger(new RealtimeHandler(this));

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMessenger = new Messenger(service);
            // Code 1 carries the player as obj and this activity's messenger as replyTo, so the
            // service knows which player to join and where to answer.
            Message msg = Message.obtain(null, 1);
            msg.replyTo = clientMessenger;
            msg.obj = player;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                // A failed send is only logged; the screen stays open waiting for an answer.
                AppLog.log(RealtimeActivity.class.getSimpleName(), String.valueOf(e));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first: both the view model and the service registration use this player.
        player = getIntent().getParcelableExtra(Player.class.getSimpleName());
        viewModel = new ViewModelProvider(this).get(ListViewModel.class);
        ActivityRealtimeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_realtime);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tapping the toolbar, which shows the playlist title, opens that playlist.
        toolbar.setOnClickListener(new RealtimePlaylistClickListener(this));

        // The adapter wraps the view model's own list, so changes show once it is notified.
        playlistAdapter = new PlaylistItemsAdapter(viewModel.getPlaylistItems(), viewModel);
        RecyclerView playlistItemsListView = findViewById(R.id.playlistItemsListView);
        playlistItemsListView.setLayoutManager(new LinearLayoutManager(this));
        playlistItemsListView.setAdapter(playlistAdapter);

        // One observer class covers three change streams, told apart by index: 0 assets, 1 tags, 2
        // lists.
        viewModel.getAssetsChanged().observe(this, new RealtimeObserver<Integer>(0, this));
        viewModel.getTagsChanged().observe(this, new RealtimeObserver<Integer>(1, this));
        viewModel.getListsChanged().observe(this, new RealtimeObserver<Integer>(2, this));
        viewModel.getSelectedItem().observe(this, new SelectedPlaylistItemObserver<PlaylistItem>(this));
        viewModel.getRealtimeEnabled().observe(this, new RealtimeStateObserver<Boolean>(this));
        viewModel.setPlayer(player);
        // The title is read once here, after setPlayer; later changes do not update the subtitle.
        getSupportActionBar().setSubtitle(viewModel.getPlaylistTitle().getValue());

        // Bound last: onServiceConnected runs later on the main thread and sends the player field
        // set above.
        bound = bindService(new Intent(this, SignalRService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        if (bound) {
            // Clearing the flag after unbinding keeps a second call from throwing for an unbound
            // connection.
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public static ListViewModel viewModelOf(RealtimeActivity activity) {
        return activity.viewModel;
    }

    public ListViewModel getRealtimeViewModel() {
        return viewModel;
    }

    public static ListViewModel getSelectionState(RealtimeActivity activity) {
        return activity.viewModel;
    }

    public static PlaylistItemsAdapter getPlaylistAdapter(RealtimeActivity activity) {
        return activity.playlistAdapter;
    }

    public static RecyclerView.Adapter getAssetAdapter(RealtimeActivity activity) {
        return activity.playlistAdapter;
    }

    public Messenger getServiceMessenger() {
        return serviceMessenger;
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    /** Opens the player's playlist (the one titled in the toolbar) in the playlist screen. */
    public void openPlaylist(String title) {
        Intent intent = new Intent(this, PlaylistDetailActivity.class);
        // The playlist comes from the player itself and travels under the "PLAYLIST_ITEM" key.
        intent.putExtra("PLAYLIST_ITEM", player.getAssociatedPlaylist());
        startActivity(intent);
    }

    /** The player answered: mark and show the item it shows now. */
    public static void onRealtimeEnabled(RealtimeActivity activity) {
        refreshAssets(activity);
        activity.viewModel.onCurrentItemChanged();
        List<PlaylistItem> items = activity.viewModel.getPlaylistItems();
        // The image loads only when the index is inside the list: with 3 items, index 3 skips it.
        if (activity.viewModel.getCurrentIndex() < items.size()) {
            Glide.with(activity).load(items.get(activity.viewModel.getCurrentIndex()).getUrl())
                    .into((ImageView) activity.findCachedViewById(R.id.currentAsset));
        }
    }

    public static void onRealtimeDisabled(RealtimeActivity activity) {
        activity.showClosingMessage(R.string.message_player_left_realtime, new RealtimeExitListener(activity));
    }

    public static void refreshAssets(RealtimeActivity activity) {
        // The adapter highlights the row at the current index; notifyDataSetChanged redraws every
        // row so the old highlight goes away.
        activity.playlistAdapter.selectedPosition = activity.viewModel.getCurrentIndex();
        activity.playlistAdapter.notifyDataSetChanged();
    }

    public static void resetTagsList(RealtimeActivity activity) {
        // With no tags the strip is hidden instead of shown empty.
        activity.findCachedView(R.id.tagsListView).setVisibility(activity.viewModel.getTags().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** No item carries every checked tag: the message takes the list's place. */
    public static void showEmptyState(RealtimeActivity activity, boolean empty) {
        activity.findCachedView(R.id.layoutTagFilterMessage).setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.findCachedView(R.id.playlistItemsListView).setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTagChecked(Tag tag) {
        // Only the fact of a change is passed on; the tag itself is not.
        viewModel.onTagChecked();
    }

    /** DeviceAvailable: the player is in realtime mode and shows the item with the model's id. */
    @Override
    public void onPlaylistSelected(@NonNull PlaylistItemModel item) {
        List<PlaylistItem> items = viewModel.getPlaylistItems();
        for (int i = 0; i < items.size(); i++) {
            // Items without an id are skipped, and the loop does not stop at a match, so if two
            // items share the id, the later one is selected.
            if (items.get(i).getId() != null && items.get(i).getId() == item.getId()) {
                viewModel.setSelectedPosition(i);
            }
        }
        // Setting the flag notifies the realtime state observer, which then updates the screen.
        viewModel.setRealtimeEnabled(true);
    }

    /** The player is already in realtime mode with another user. */
    @Override
    public void onRefresh() {
        showClosingMessage(R.string.message_player_already_in_realtime, new RealtimeCloseListener(this));
    }

    /** The player left realtime mode. */
    @Override
    public void onError() {
        viewModel.setRealtimeEnabled(false);
    }

    /** The player did not answer in time. */
    @Override
    public void onEmpty() {
        showClosingMessage(R.string.message_player_not_responding, new RealtimeCloseListener(this));
    }

    private void showClosingMessage(int message, DialogInterface.OnClickListener closeListener) {
        // A dialog on a finishing activity would outlive its window, so none is shown once the
        // screen is closing.
        if (isFinishing()) {
            return;
        }
        // The progress indicator is hidden first so it does not stay on screen behind the dialog.
        viewModel.isProgressVisible().setValue(false);
        new AlertDialog.Builder(this, R.style.MyDialogTheme2)
                .setMessage(getString(message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, closeListener)
                .show();
    }
}
