/*
 * Runs the library item editor over EditLibraryItemViewModel: onCreate takes the item from the
 * intent, hands it to the view model, builds the preview, then wires Save and three observers for
 * the saved, error and deleted results. The preview follows the item's type, and only video items
 * create a VideoPlayerManager, which reports buffering and errors back through the
 * PlayerStateListener methods. That player is released in onDestroy. The public fields and static
 * accessors let the separate listener and observer classes reach the view model and the player.
 */
package com.alrivo.xogo.screen;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alrivo.xogo.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import app.databinding.LibraryEditBinding;
import app.list.EditLibraryItemSaveClickListener;
import app.list.EditLibraryItemErrorObserver;
import app.list.EditLibraryItemIntObserver;
import app.list.EditLibraryResultObserver;
import app.player.PlayerStateListener;
import app.player.VideoPlayerManager;
import app.viewmodel.EditLibraryItemViewModel;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PlaylistItem;

/**
 * Edits a library item (extra "LibraryItem", or "PlaylistItem" from a playlist row): name, notes,
 * tags and, for a URL item, its address, with a preview. Saving returns the updated item as
 * "RESULT_LIBRARY_ITEM".
 */
public final class EditLibraryItemActivity extends AppCompatActivity implements PlayerStateListener {
    /**
     * Public so the separate listener and observer classes can use them; videoPlayerManager stays
     * null unless a video preview was built.
     */
    public EditLibraryItemViewModel viewModel;
    public VideoPlayerManager videoPlayerManager;

    public static EditLibraryItemViewModel viewModelOf(EditLibraryItemActivity activity) {
        return activity.viewModel;
    }

    public static EditLibraryItemViewModel getViewModelOf(EditLibraryItemActivity activity) {
        return activity.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EditLibraryItemViewModel.class);
        LibraryEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_library_item);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Extras are keyed by the class's simple name, so the key here is "LibraryItem".
        LibraryItem libraryItem = getIntent().getParcelableExtra(LibraryItem.class.getSimpleName());
        if (libraryItem == null) {
            // Opened from a playlist row: the library item is built from the playlist item.
            PlaylistItem playlistItem = getIntent().getParcelableExtra(PlaylistItem.class.getSimpleName());
            libraryItem = new LibraryItem(playlistItem);
            // The overlay flag is copied across separately.
            libraryItem.isOverlayVisible = playlistItem.isOverlayVisible;
        }
        // The view model is filled before the preview and observers are set up, so bindings and
        // observers start from the loaded item.
        viewModel.setDataFromIntent(libraryItem);
        showPreview(libraryItem);

        findViewById(R.id.save).setOnClickListener(new EditLibraryItemSaveClickListener(this));
        viewModel.isSaved().observe(this, new EditLibraryResultObserver<>(this));
        viewModel.getErrorMessage().observe(this, new EditLibraryItemErrorObserver(this));
        viewModel.getDeletedItemMessage().observe(this, new EditLibraryItemIntObserver(this));
    }

    /** URL items show the URL icon and their address field; videos play; other items show their image. */
    private void showPreview(LibraryItem item) {
        ImageView imageView = findViewById(R.id.libraryEditItemImageView);
        LibraryItemType type = item.getLibraryItemType();
        // The address field exists only for URL items; every other type hides it.
        findViewById(R.id.assetUrlContainer).setVisibility(type == LibraryItemType.URL ? View.VISIBLE : View.GONE);
        if (type == LibraryItemType.URL) {
            imageView.setVisibility(View.GONE);
            findViewById(R.id.assetUrlImage).setVisibility(View.VISIBLE);
        } else if (type == LibraryItemType.HTMLAPP) {
            // An HTML app keeps the image view but shows a fixed app icon instead of loading
            // anything.
            imageView.setImageResource(R.drawable.appcube_medium);
        } else if ((type == LibraryItemType.VIDEO || type == LibraryItemType.VIDEOCAPTURE) && item.getUrl() != null) {
            imageView.setVisibility(View.GONE);
            PlayerView playerView = findViewById(R.id.libraryEditVideoView);
            playerView.setVisibility(View.VISIBLE);
            // The manager is given this activity as its listener, so buffering and error states
            // come back to onPlayerStateChanged and onPlayerError.
            videoPlayerManager = new VideoPlayerManager(this);
            playerView.setPlayer(videoPlayerManager.preparePlayerWithCache(this, Uri.parse(item.getUrl())));
        } else {
            // The item's own URL wins and the thumbnail is the fallback; the placeholder shows
            // while loading and when both are null.
            Glide.with(this).load(item.getUrl() != null ? item.getUrl() : item.getThumbnailUrl())
                    .placeholder(R.drawable.no_image_in_playlist).into(imageView);
        }
    }

    @Override
    public void onPlayerStateChanged(int playbackState) {
        // The indicator shows only while buffering; ready, ended and idle all hide it.
        findViewById(R.id.loadingIndicator).setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerError() {
        findViewById(R.id.loadingIndicator).setVisibility(View.GONE);
        findViewById(R.id.libraryEdit_videoPreviewErrorText).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like Back, so leaving this way does not save.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a video preview creates a manager; release frees its player once the screen is
        // gone.
        if (videoPlayerManager != null) {
            videoPlayerManager.release();
        }
    }
}
