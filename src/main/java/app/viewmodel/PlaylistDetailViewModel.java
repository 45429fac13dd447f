/*
 * Holds the state of a playlist create-or-edit screen: the name, the working list of items, the
 * count and empty flags, and the loading flag, toast messages and a close signal. An existing
 * playlist is loaded once through setDetailsFromPlaylist, which switches to edit mode. New library
 * items are appended with default duration, order and a full-week interval. onSavePlaylist
 * validates the name and the list, then either updates directly (edit mode with an unchanged name)
 * or asks the server about the name first. An HTTP error from that check leads to update or
 * create. A successful update stores the returned playlist and posts onBackPress.
 */
package app.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.util.ErrorParser;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import com.alrivo.xogo.model.Duration;
import com.alrivo.xogo.model.PlaylistDuration;
import com.alrivo.xogo.model.ScheduleDay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.api.PlaylistsApi;
import io.swagger.client.model.DayOfWeek;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.OrderDurationPair;
import io.swagger.client.model.PaginatedListOfPlaylistItem;
import io.swagger.client.model.Playlist;
import io.swagger.client.model.PlaylistCreateRequest;
import io.swagger.client.model.PlaylistItem;
import io.swagger.client.model.PlaylistUpdateRequest;
import io.swagger.client.model.ScheduledItemInterval;

import kotlin.text.StringsKt;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the playlist detail screen; network work runs on the io scheduler and results are
 * observed on the main thread, tracked in the base class's composite disposable.
 */
public final class PlaylistDetailViewModel extends BaseViewModel {
    
    /**
     * Carries string resource ids for the validation toasts posted by onSavePlaylist.
     */
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Integer> toastMessage = new MutableLiveData<>();
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.String> toastMessageString = new MutableLiveData<>();
    /**
     * Read as the name to validate and send; a null value is treated as an empty string
     * throughout.
     */
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.String> playlistName = new MutableLiveData<>();
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading;
    /**
     * Set to true by the first setDetailsFromPlaylist call and never reset here, so it also blocks
     * any later playlist from being loaded.
     */
    private boolean isPlaylistInEditMode;
    /**
     * Supplies the id for update requests and the original name that decides whether saving may
     * skip the name check.
     */
    @org.jetbrains.annotations.Nullable
    private io.swagger.client.model.Playlist currentPlaylist;
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> areListItemsEmpty;
    /**
     * Text form of totalCountNumber for display; starts at "0".
     */
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.String> totalCount;
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> onBackPress = new MutableLiveData<>();
    /**
     * Numeric count behind totalCount; updateNoResultFoundTextVisibility reads this field, not the
     * list size.
     */
    private int totalCountNumber;
    /**
     * Working list of items that is sent on save; getters hand out this same instance, so callers
     * that add or remove items change the state directly.
     */
    @org.jetbrains.annotations.NotNull
    private java.util.ArrayList<io.swagger.client.model.PlaylistItem> playlistSummary = new ArrayList<>();
    /**
     * Playlist returned by a successful update, exposed to the screen after onBackPress fires.
     */
    @org.jetbrains.annotations.Nullable
    private io.swagger.client.model.Playlist resultPlaylist;
    
    /**
     * Seeds the flags with setValue so observers get false, "0" and false before anything is
     * posted.
     */
    public PlaylistDetailViewModel() {
        super();
        MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
        emptyState.setValue(false);
        areListItemsEmpty = emptyState;
        MutableLiveData<String> count = new MutableLiveData<>();
        count.setValue("0");
        totalCount = count;
        MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
        loadingState.setValue(false);
        loading = loadingState;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> getToastMessage() {
        return toastMessage;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getToastMessageString() {
        return toastMessageString;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getPlaylistName() {
        return playlistName;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading() {
        return loading;
    }
    
    public final boolean isPlaylistInEditMode() {
        return isPlaylistInEditMode;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getAreListItemsEmpty() {
        return areListItemsEmpty;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getTotalCount() {
        return totalCount;
    }
    
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getOnBackPress() {
        return onBackPress;
    }
    
    /**
     * Returns the live list, not a copy.
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.ArrayList<io.swagger.client.model.PlaylistItem> getPlaylistSummary() {
        return playlistSummary;
    }
    
    @org.jetbrains.annotations.Nullable
    public final io.swagger.client.model.Playlist getResultPlaylist() {
        return resultPlaylist;
    }
    
    public final void setResultPlaylist(@org.jetbrains.annotations.Nullable
    io.swagger.client.model.Playlist p0) {
        this.resultPlaylist = p0;
    }
    
    /**
     * Builds seven unchecked days from Sunday to Saturday and ticks each whose name equals the
     * value of one of the item's scheduled days. A null schedule leaves all seven unchecked, and a
     * duplicated day only ticks the same entry again.
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.List<com.alrivo.xogo.model.ScheduleDay> getScheduleDayList(@org.jetbrains.annotations.NotNull
    io.swagger.client.model.PlaylistItem playlistItem) {
        List<ScheduleDay> days = new ArrayList<>();
        days.add(new ScheduleDay(DayOfWeek.SUNDAY.getValue(), false));
        days.add(new ScheduleDay(DayOfWeek.MONDAY.getValue(), false));
        days.add(new ScheduleDay(DayOfWeek.TUESDAY.getValue(), false));
        days.add(new ScheduleDay(DayOfWeek.WEDNESDAY.getValue(), false));
        days.add(new ScheduleDay(DayOfWeek.THURSDAY.getValue(), false));
        days.add(new ScheduleDay(DayOfWeek.FRIDAY.getValue(), false));
        days.add(new ScheduleDay(DayOfWeek.SATURDAY.getValue(), false));
        List<DayOfWeek> scheduledDays = playlistItem.getScheduledDays();
        for (DayOfWeek scheduledDay : scheduledDays == null ? new ArrayList<DayOfWeek>() : scheduledDays) {
            for (ScheduleDay day : days) {
                if (scheduledDay.getValue().equals(day.getDayName())) {
                    day.setChecked(true);
                }
            }
        }
        return days;
    }
    
    /**
     * Non-video items get six presets plus a final custom entry, the one whose third argument is
     * true; VIDEO items get only HIDDEN and VISIBLE.
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.List<com.alrivo.xogo.model.Duration> getDurationList(@org.jetbrains.annotations.NotNull
    io.swagger.client.model.PlaylistItem playlistItem) {
        List<Duration> durations;
        if (playlistItem.getLibraryItemType() != LibraryItemType.VIDEO) {
            durations = new ArrayList<>();
            durations.add(new Duration(PlaylistDuration.HIDDEN.getValue(), false, false));
            durations.add(new Duration(PlaylistDuration.SECONDS5.getValue(), false, false));
            durations.add(new Duration(PlaylistDuration.SECONDS15.getValue(), false, false));
            durations.add(new Duration(PlaylistDuration.SECONDS30.getValue(), false, false));
            durations.add(new Duration(PlaylistDuration.SECONDS45.getValue(), false, false));
            durations.add(new Duration(PlaylistDuration.SECONDS60.getValue(), false, false));
            // Unboxes the item's duration, so the item must carry a non-null duration.
            int currentDuration = playlistItem.getDuration();
            // A duration that matches none of the presets is a custom one
            boolean isCustomDuration = true;
            // Compares against every PlaylistDuration constant, not just the six added above.
            for (PlaylistDuration preset : PlaylistDuration.values()) {
                if (currentDuration == PlaylistDuration.Companion.getDurationFromString(preset.getValue())) {
                    isCustomDuration = false;
                    break;
                }
            }
            // The custom entry shows the current number when no preset matches (a duration d shows
            // as String.valueOf(d)), otherwise it is blank.
            durations.add(isCustomDuration ? new Duration(String.valueOf(playlistItem.getDuration().intValue()), false, true)
                    : new Duration("", false, true));
            return durations;
        }
        durations = new ArrayList<>();
        durations.add(new Duration(PlaylistDuration.HIDDEN.getValue(), false, false));
        durations.add(new Duration(PlaylistDuration.VISIBLE.getValue(), false, false));
        return durations;
    }
    
    /**
     * Edit mode
     */
    public final void setDetailsFromPlaylist(@org.jetbrains.annotations.NotNull
    io.swagger.client.model.Playlist playlist) {
        // Only the first playlist is applied; later calls, for example on a re-delivered argument,
        // are ignored so items are not added twice.
        if (isPlaylistInEditMode) {
            return;
        }
        // getItems() is dereferenced directly, so the playlist must carry an items page.
        PaginatedListOfPlaylistItem items = playlist.getItems();
        List<PlaylistItem> data = items.getData();
        List<OrderDurationPair> orderDurationSummary = playlist.getOrderDurationSummary();
        currentPlaylist = playlist;
        playlistName.postValue(playlist.getName());
        isPlaylistInEditMode = true;
        // Items are copied only when both the data and the order-duration summary are present;
        // otherwise the count stays "0" and the empty flag is not recomputed.
        if (data != null && orderDurationSummary != null) {
            for (PlaylistItem item : data) {
                playlistSummary.add(item);
            }
            totalCountNumber = playlistSummary.size();
            // Uses setValue, so this must run on the main thread.
            totalCount.setValue(String.valueOf(totalCountNumber));
            updateNoResultFoundTextVisibility();
        }
    }
    
    /**
     * Adding asset mode
     */
    public final void addLibraryItemAndUpdateList(@org.jetbrains.annotations.NotNull
    io.swagger.client.model.LibraryItem libraryItem) {
        // The size is read before appending, so orders are 1-based: with three items, the new one
        // gets order 4.
        int size = playlistSummary.size();
        PlaylistItem playlistItem = new PlaylistItem(libraryItem);
        // Defaults to 60 for every type except VIDEO and VIDEOCAPTURE, which get 0.
        playlistItem.setDuration(libraryItem.getLibraryItemType() != LibraryItemType.VIDEO
                && libraryItem.getLibraryItemType() != LibraryItemType.VIDEOCAPTURE ? Integer.valueOf(60) : Integer.valueOf(0));
        playlistItem.setOrder(size + 1);
        playlistItem.isVisible = true;
        playlistItem.isOverlayVisible = false;
        // One interval covering the whole week (10080 minutes)
        List<ScheduledItemInterval> intervals = new ArrayList<>();
        ScheduledItemInterval interval = new ScheduledItemInterval(0, 10080);
        interval.setBegin(0);
        interval.setEnd(10080);
        intervals.add(interval);
        playlistItem.setScheduledItemIntervals(intervals);
        playlistSummary.add(playlistItem);
        totalCountNumber = playlistSummary.size();
        totalCount.setValue(String.valueOf(totalCountNumber));
        updateNoResultFoundTextVisibility();
    }
    
    /**
     * Checks in this order: an empty name gives the required message; a trimmed length outside 3
     * to 256 gives the length message ("  ab " trims to 2); an empty list gives the add-asset
     * message. Only the first failure is reported, and the untrimmed name is what gets sent.
     */
    public final void onSavePlaylist() {
        CharSequence name = playlistName.getValue() == null ? "" : playlistName.getValue();
        boolean isNameValid;
        if (name.length() == 0) {
            toastMessage.postValue(R.string.message_playlist_name_is_required);
            isNameValid = false;
        } else if (StringsKt.trim(name).toString().length() >= 3 && StringsKt.trim(name).toString().length() <= 256) {
            isNameValid = true;
        } else {
            toastMessage.postValue(R.string.message_playlist_name_length_validation);
            isNameValid = false;
        }
        if (isNameValid) {
            boolean hasItems = false;
            if (playlistSummary.isEmpty()) {
                toastMessage.postValue(R.string.message_you_need_add_at_least_one_asset);
            } else {
                hasItems = true;
            }
            if (hasItems) {
                boolean editMode = isPlaylistInEditMode;
                // In edit mode an exactly unchanged name skips the server check and updates at
                // once.
                if (editMode) {
                    String currentName = playlistName.getValue();
                    if (currentName == null) {
                        currentName = "";
                    }
                    if (currentPlaylist != null && currentName.equals(currentPlaylist.getName())) {
                        updatePlaylist();
                        return;
                    }
                } else if (editMode) {
                    String currentName = playlistName.getValue();
                    if (currentName == null) {
                        currentName = "";
                    }
                    if (currentPlaylist != null && currentName.equals(currentPlaylist.getName())) {
                        updatePlaylist();
                        return;
                    }
                }
                // Reached for new playlists and for edited playlists whose name changed.
                playlistNameExists();
            }
        }
    }
    
    /**
     * Returns silently on a null or empty name. The loading flag is raised on subscribe and
     * lowered on error, and the success and completion paths are handled by
     * PlaylistNameCheckAction.
     */
    public final void playlistNameExists() {
        String name = playlistName.getValue();
        if ((name != null ? name.length() : 0) == 0) {
            return;
        }
        CompositeDisposable disposables = getCompositeDisposable();
        ApiRepository apiManager = BaseViewModel.Companion.getApiManager();
        String value = playlistName.getValue();
        String nameToCheck = value == null ? "" : value;
        Integer excludedId = 0;
        // Completing means the name is already taken; an HTTP error means it is free to use
        disposables.add(apiManager.apiClient.createService(PlaylistsApi.class).checkPlaylistName(nameToCheck, excludedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isLoading().postValue(true))
                .doOnComplete(new PlaylistNameCheckAction(0, this))
                .doOnError(error -> isLoading().postValue(false))
                .subscribe(new PlaylistNameCheckAction(1, this), throwable -> {
                    // Only an HTTP error continues the save: edit mode reuses updatePlaylist,
                    // otherwise a create request is built from the current list.
                    if (throwable instanceof HttpException) {
                        if (isPlaylistInEditMode()) {
                            updatePlaylist();
                        } else {
                            // Empties each item's scheduled days before sending, as updatePlaylist
                            // does, so getScheduleDayList on these items afterwards shows all days
                            // unchecked.
                            int size = playlistSummary.size();
                            for (int i = 0; i < size; i++) {
                                playlistSummary.get(i).setScheduledDays(new ArrayList<>());
                            }
                            PlaylistCreateRequest request = new PlaylistCreateRequest();
                            // A copy of the list goes into the request, so later edits to
                            // playlistSummary do not change it.
                            request.setItems(new ArrayList<>(playlistSummary));
                            String newName = playlistName.getValue();
                            request.setName(newName == null ? "" : newName);
                            // Loading, completion, error and the created result of the create call
                            // are handled by the dedicated consumer and action classes.
                            getCompositeDisposable().add(BaseViewModel.Companion.getApiManager().apiClient
                                    .createService(PlaylistsApi.class).createPlaylist(request)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new PlaylistCreateStartConsumer(this))
                                    .doOnComplete(new PlaylistCreateCompleteAction(this))
                                    .doOnError(new PlaylistCreateErrorConsumer(this))
                                    .subscribe(new PlaylistCreatedConsumer(this), PlaylistCreateFailureConsumer.INSTANCE));
                        }
                    } else {
                        // Any other throwable is printed and shown as a short toast built from the
                        // ErrorParser message via the application context; it is not posted to
                        // toastMessageString.
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                        String message = ErrorParser.INSTANCE.parse(throwable).message;
                        Toast.makeText(MyApplication.context, message, Toast.LENGTH_SHORT).show();
                    }
                }));
    }
    
    /**
     * Posts the list size minus one, so the count is right only while the removed item is still in
     * the list; one item gives 0. The empty flag is not refreshed here, so
     * updateNoResultFoundTextVisibility must follow.
     */
    public final void decrementTotalCount() {
        totalCountNumber = playlistSummary.size() - 1;
        totalCount.postValue(String.valueOf(totalCountNumber));
    }
    
    /**
     * Uses setValue, so this must be called on the main thread; with totalCountNumber 0 the empty
     * state is shown.
     */
    public final void updateNoResultFoundTextVisibility() {
        areListItemsEmpty.setValue(totalCountNumber == 0);
    }
    
    /**
     * Clears scheduled days, then sends the id (null if no playlist was loaded), the name and a
     * copy of the items. Loading is cleared on completion or on error.
     */
    public final void updatePlaylist() {
        int size = playlistSummary.size();
        for (int i = 0; i < size; i++) {
            playlistSummary.get(i).setScheduledDays(new ArrayList<>());
        }
        PlaylistUpdateRequest request = new PlaylistUpdateRequest();
        request.setId(currentPlaylist != null ? currentPlaylist.getId() : null);
        String name = playlistName.getValue();
        request.setName(name == null ? "" : name);
        request.setItems(new ArrayList<>(playlistSummary));
        getCompositeDisposable().add(BaseViewModel.Companion.getApiManager().apiClient
                .createService(PlaylistsApi.class).updatePlaylist(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isLoading().postValue(true))
                .doOnComplete(() -> isLoading().postValue(false))
                .doOnError(error -> isLoading().postValue(false))
                .subscribe(playlist -> {
                    // Stores the returned playlist before signalling the screen to close, so an
                    // observer of onBackPress can read it at once.
                    setResultPlaylist(playlist);
                    getOnBackPress().postValue(true);
                }, PlaylistUpdateErrorConsumer.INSTANCE));
    }

    /* The names the playlist detail screen, its listeners and observers use. */
    public final void addLibraryItem(LibraryItem libraryItem) {
        addLibraryItemAndUpdateList(libraryItem);
    }

    public final ArrayList<PlaylistItem> getPlaylistItems() {
        return playlistSummary;
    }

    /**
     * Delegates to decrementTotalCount and carries its rule that the item must still be in the
     * list.
     */
    public final void onItemRemoved() {
        decrementTotalCount();
    }

    public final void refreshPlaylistState() {
        updateNoResultFoundTextVisibility();
    }

    public final List<ScheduleDay> getScheduleDays(PlaylistItem playlistItem) {
        return getScheduleDayList(playlistItem);
    }

    public final List<Duration> getDurations(PlaylistItem playlistItem) {
        return getDurationList(playlistItem);
    }

    /**
     * Returns the Boolean close signal, not a playlist; read the playlist itself from getListItem.
     */
    public final MutableLiveData<Boolean> getPlaylistResult() {
        return onBackPress;
    }

    /**
     * getMessage and getMessageRes both return the same resource-id LiveData.
     */
    public final MutableLiveData<Integer> getMessage() {
        return toastMessage;
    }

    public final MutableLiveData<Integer> getMessageRes() {
        return toastMessage;
    }

    /**
     * getError and getErrorMessage both return toastMessageString, which nothing in this class
     * posts to.
     */
    public final MutableLiveData<String> getError() {
        return toastMessageString;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return toastMessageString;
    }

    public final void setPlaylist(Playlist playlist) {
        setDetailsFromPlaylist(playlist);
    }

    public final boolean isEditMode() {
        return isPlaylistInEditMode;
    }

    /**
     * Returns resultPlaylist, which stays null until an update succeeds.
     */
    public final Playlist getListItem() {
        return resultPlaylist;
    }

    /**
     * Runs the whole validation and save flow of onSavePlaylist.
     */
    public final void submit() {
        onSavePlaylist();
    }
}
