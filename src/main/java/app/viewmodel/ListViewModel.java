/*
 * setPlayer loads the playlist's items and collects their distinct tags, sorted and all unchecked.
 * onTagChecked filters allItems into playlistItems, resets the index to 0 and fires the change
 * events. onCurrentItemChanged refreshes the title, notes and step buttons. The step buttons move
 * currentIndex and publish the new item to selectedItem. Event holders always receive a new event
 * id, so repeats still notify, and every update uses setValue, so these methods must run on the
 * main thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrivo.xogo.model.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.swagger.client.model.PaginatedListOfPlaylistItem;
import io.swagger.client.model.Player;
import io.swagger.client.model.Playlist;
import io.swagger.client.model.PlaylistItem;

/**
 * The realtime screen: the items of the player's playlist, narrowed by the checked tags, and the
 * item shown on the player now. It is also the selection model of the item list.
 */
public final class ListViewModel extends BaseViewModel {
    /** Name and notes of the current item. */
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> note = new MutableLiveData<>();
    public MutableLiveData<Boolean> prevButtonVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> nextButtonVisible = new MutableLiveData<>(false);
    /** True while the current item's picture loads. */
    public MutableLiveData<Boolean> imageLoading = new MutableLiveData<>(false);
    /** True until the player answers that it is in realtime mode. */
    public MutableLiveData<Boolean> progressVisible = new MutableLiveData<>(true);
    public MutableLiveData<String> playlistTitle = new MutableLiveData<>();
    public MutableLiveData<PlaylistItem> selectedItem = new MutableLiveData<>();
    public MutableLiveData<Boolean> realtimeEnabled = new MutableLiveData<>();
    /** Events: the shown items changed (0), the tags changed (1), the lists must be redrawn (2). */
    public MutableLiveData<Integer> assetsChanged = new MutableLiveData<>();
    public MutableLiveData<Integer> tagsChanged = new MutableLiveData<>();
    public MutableLiveData<Integer> listsChanged = new MutableLiveData<>();

    /**
     * Every item of the playlist, unfiltered; playlistItems is rebuilt from it.
     */
    public final List<PlaylistItem> allItems = new ArrayList<>();
    /** The items that carry every checked tag (all items while none is checked). */
    public final List<PlaylistItem> playlistItems = new ArrayList<>();
    /**
     * One entry per distinct tag name, sorted; the Tag objects carry the checked state that the
     * filter reads.
     */
    public final List<Tag> tags = new ArrayList<>();
    /**
     * Index into playlistItems; it is reset to 0 by each filter change, even when the list is
     * empty.
     */
    public int currentIndex;

    public final MutableLiveData<String> getTitle() {
        return title;
    }

    public final MutableLiveData<String> getNote() {
        return note;
    }

    public final MutableLiveData<Boolean> isPrevButtonVisible() {
        return prevButtonVisible;
    }

    public final MutableLiveData<Boolean> isNextButtonVisible() {
        return nextButtonVisible;
    }

    /**
     * isLoading, getImageLoading and getShouldShowPlaylistProgress all return the same holder.
     */
    public final MutableLiveData<Boolean> isLoading() {
        return imageLoading;
    }

    public final MutableLiveData<Boolean> getImageLoading() {
        return imageLoading;
    }

    public final MutableLiveData<Boolean> getShouldShowPlaylistProgress() {
        return imageLoading;
    }

    public final MutableLiveData<Boolean> isProgressVisible() {
        return progressVisible;
    }

    public final MutableLiveData<String> getPlaylistTitle() {
        return playlistTitle;
    }

    public final MutableLiveData<PlaylistItem> getSelectedItem() {
        return selectedItem;
    }

    public final MutableLiveData<Boolean> getRealtimeEnabled() {
        return realtimeEnabled;
    }

    public final MutableLiveData<Integer> getAssetsChanged() {
        return assetsChanged;
    }

    public final MutableLiveData<Integer> getTagsChanged() {
        return tagsChanged;
    }

    public final MutableLiveData<Integer> getListsChanged() {
        return listsChanged;
    }

    public final List<PlaylistItem> getPlaylistItems() {
        return playlistItems;
    }

    /**
     * The same list object, not a copy, so callers see later filtering.
     */
    public final Collection<PlaylistItem> getAssets() {
        return playlistItems;
    }

    public final List<Tag> getTags() {
        return tags;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    /** Takes the items and their tags from the player's playlist. */
    public final void setPlayer(Player player) {
        // A player without a playlist leaves both lists empty and sets the title to null.
        Playlist playlist = player.getAssociatedPlaylist();
        allItems.clear();
        tags.clear();
        playlistTitle.setValue(playlist != null ? playlist.getName() : null);
        PaginatedListOfPlaylistItem items = playlist != null ? playlist.getItems() : null;
        // A missing page or a missing data list leaves allItems empty.
        if (items != null && items.getData() != null) {
            allItems.addAll(items.getData());
        }
        // Each name is added once, in first-seen order before sorting; for example, items tagged
        // [a, b] and [b, c] give the tags a, b and c.
        List<String> tagNames = new ArrayList<>();
        for (PlaylistItem item : allItems) {
            if (item.getTags() == null) {
                continue;
            }
            for (String name : item.getTags()) {
                if (!tagNames.contains(name)) {
                    tagNames.add(name);
                    // New tags start unchecked, so a freshly loaded playlist shows every item.
                    tags.add(new Tag(name, false));
                }
            }
        }
        Collections.sort(tags, new TagNameComparator<>());
        // The tag event fires before the filtered items are rebuilt; setValue delivers to active
        // observers immediately.
        tagsChanged.setValue(nextEventId());
        // No tag is checked yet, so playlistItems becomes the full item list.
        onTagChecked();
    }

    /** A tag was checked or unchecked: show the items that carry every checked tag. */
    public final void onTagChecked() {
        playlistItems.clear();
        for (PlaylistItem item : allItems) {
            boolean matches = true;
            for (Tag tag : tags) {
                // With a and b checked, an item tagged [a] fails and one tagged [a, b, c] passes;
                // an item without tags fails whenever any tag is checked.
                if (tag.isChecked() && (item.getTags() == null || !item.getTags().contains(tag.getName()))) {
                    matches = false;
                }
            }
            if (matches) {
                playlistItems.add(item);
            }
        }
        // Back to the first item; selectedItem is not updated here, only select sets it.
        currentIndex = 0;
        assetsChanged.setValue(nextEventId());
        listsChanged.setValue(nextEventId());
        onCurrentItemChanged();
    }

    public final void setSelectedPosition(int position) {
        // Not range-checked; onCurrentItemChanged treats an index past the end as no item.
        currentIndex = position;
    }

    public final void onPrevButtonClick() {
        // Stops at the first item.
        if (currentIndex > 0) {
            select(currentIndex - 1);
        }
    }

    public final void onNextButtonClick() {
        // With 3 items, next moves from index 0 or 1 and does nothing at 2; with no items the
        // bound is -1, so nothing happens.
        if (currentIndex < playlistItems.size() - 1) {
            select(currentIndex + 1);
        }
    }

    private void select(int position) {
        setSelectedPosition(position);
        // The index is updated before the item is published, so observers that read currentIndex
        // see the new position.
        selectedItem.setValue(playlistItems.get(position));
    }

    /** Shows the current item's name and notes and which step buttons apply. */
    public final void onCurrentItemChanged() {
        // An index past the end, as with an empty list, gives a null title and null notes.
        PlaylistItem item = currentIndex < playlistItems.size() ? playlistItems.get(currentIndex) : null;
        title.setValue(item != null ? item.getName() : null);
        note.setValue(item != null ? item.getNotes() : null);
        prevButtonVisible.setValue(currentIndex > 0);
        // For example, with a single item at index 0 both buttons are hidden.
        nextButtonVisible.setValue(currentIndex < playlistItems.size() - 1);
    }

    /** The player entered (true) or left (false) realtime mode. */
    public final void setRealtimeEnabled(boolean enabled) {
        // Any answer from the player ends the waiting spinner, whether realtime mode was entered
        // or left.
        progressVisible.setValue(false);
        realtimeEnabled.setValue(enabled);
    }
}
