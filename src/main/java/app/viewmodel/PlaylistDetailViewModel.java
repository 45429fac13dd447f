package app.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.logging.ErrorParser;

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

@kotlin.Metadata(mv = {1, 1, 16}, d1 = {"\u0000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u000e\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u0000 O2\u00020\u0001:\u0001OB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u00107\u001a\u0002082\u0006\u00109\u001a\u00020:J\b\u0010;\u001a\u000208H\u0002J\u0006\u0010<\u001a\u000208J\u0014\u0010=\u001a\b\u0012\u0004\u0012\u00020?0>2\u0006\u0010@\u001a\u00020\u001fJ\u0016\u0010A\u001a\b\u0012\u0004\u0012\u00020?0>2\u0006\u0010@\u001a\u00020\u001fH\u0002J\u000e\u0010B\u001a\b\u0012\u0004\u0012\u00020?0>H\u0002J\u0014\u0010C\u001a\b\u0012\u0004\u0012\u00020D0>2\u0006\u0010@\u001a\u00020\u001fJ\u0010\u0010E\u001a\u00020\u00052\u0006\u0010F\u001a\u00020)H\u0002J\b\u0010G\u001a\u00020\u0005H\u0002J\b\u0010H\u001a\u00020\u0005H\u0002J\u0006\u0010I\u001a\u000208J\b\u0010J\u001a\u000208H\u0002J\u000e\u0010K\u001a\u0002082\u0006\u0010\u0013\u001a\u00020\u0014J\u0006\u0010L\u001a\u000208J\b\u0010M\u001a\u000208H\u0002J\b\u0010N\u001a\u000208H\u0002R \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR \u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u0007\"\u0004\b\u000b\u0010\tR\u001a\u0010\f\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR \u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0007\"\u0004\b\u0012\u0010\tR\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R \u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001b\u0010\u0007\"\u0004\b\u001c\u0010\tR*\u0010\u001d\u001a\u0012\u0012\u0004\u0012\u00020\u001f0\u001ej\b\u0012\u0004\u0012\u00020\u001f` X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001c\u0010%\u001a\u0004\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\u0016\"\u0004\b\'\u0010\u0018R \u0010(\u001a\b\u0012\u0004\u0012\u00020)0\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b*\u0010\u0007\"\u0004\b+\u0010\tR \u0010,\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b-\u0010\u0007\"\u0004\b.\u0010\tR \u0010/\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b0\u0010\u0007\"\u0004\b1\u0010\tR\u001a\u00102\u001a\u00020)X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b3\u00104\"\u0004\b5\u00106\u00a8\u0006P"}, d2 = {"Lcom/alrivo/xogo/viewmodel/PlaylistDetailViewModel;", "Lcom/alrivo/xogo/viewmodel/BaseViewModel;", "()V", "areListItemsEmpty", "Landroidx/lifecycle/MutableLiveData;", "", "getAreListItemsEmpty", "()Landroidx/lifecycle/MutableLiveData;", "setAreListItemsEmpty", "(Landroidx/lifecycle/MutableLiveData;)V", "isLoading", "setLoading", "isPlaylistInEditMode", "()Z", "setPlaylistInEditMode", "(Z)V", "onBackPress", "getOnBackPress", "setOnBackPress", "playlist", "Lio/swagger/client/model/Playlist;", "getPlaylist", "()Lio/swagger/client/model/Playlist;", "setPlaylist", "(Lio/swagger/client/model/Playlist;)V", "playlistName", "", "getPlaylistName", "setPlaylistName", "playlistSummary", "Ljava/util/ArrayList;", "Lio/swagger/client/model/PlaylistItem;", "Lkotlin/collections/ArrayList;", "getPlaylistSummary", "()Ljava/util/ArrayList;", "setPlaylistSummary", "(Ljava/util/ArrayList;)V", "resultPlaylist", "getResultPlaylist", "setResultPlaylist", "toastMessage", "", "getToastMessage", "setToastMessage", "toastMessageString", "getToastMessageString", "setToastMessageString", "totalCount", "getTotalCount", "setTotalCount", "totalCountNumber", "getTotalCountNumber", "()I", "setTotalCountNumber", "(I)V", "addLibraryItemAndUpdateList", "", "libraryItem", "Lio/swagger/client/model/LibraryItem;", "createPlaylist", "decrementTotalCount", "getDurationList", "", "Lcom/alrivo/xogo/model/Duration;", "playlistItem", "getDurationListForOtherAsset", "getDurationListForVideo", "getScheduleDayList", "Lcom/alrivo/xogo/model/ScheduleDay;", "isCustomDuration", "duration", "isItemAddedInPlaylist", "isPlaylistNameValid", "onSavePlaylist", "playlistNameExists", "setDetailsFromPlaylist", "updateNoResultFoundTextVisibility", "updatePlaylist", "updateTotalCount", "Companion", "app_productionRelease"})
public final class PlaylistDetailViewModel extends BaseViewModel {
    
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Integer> toastMessage = new MutableLiveData<>();
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.String> toastMessageString = new MutableLiveData<>();
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.String> playlistName = new MutableLiveData<>();
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading;
    private boolean isPlaylistInEditMode;
    @org.jetbrains.annotations.Nullable
    private io.swagger.client.model.Playlist currentPlaylist;
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> areListItemsEmpty;
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.String> totalCount;
    @org.jetbrains.annotations.NotNull
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> onBackPress = new MutableLiveData<>();
    private int totalCountNumber;
    @org.jetbrains.annotations.NotNull
    private java.util.ArrayList<io.swagger.client.model.PlaylistItem> playlistSummary = new ArrayList<>();
    @org.jetbrains.annotations.Nullable
    private io.swagger.client.model.Playlist resultPlaylist;
    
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
            int currentDuration = playlistItem.getDuration();
            // A duration that matches none of the presets is a custom one
            boolean isCustomDuration = true;
            for (PlaylistDuration preset : PlaylistDuration.values()) {
                if (currentDuration == PlaylistDuration.Companion.getDurationFromString(preset.getValue())) {
                    isCustomDuration = false;
                    break;
                }
            }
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
        if (isPlaylistInEditMode) {
            return;
        }
        PaginatedListOfPlaylistItem items = playlist.getItems();
        List<PlaylistItem> data = items.getData();
        List<OrderDurationPair> orderDurationSummary = playlist.getOrderDurationSummary();
        currentPlaylist = playlist;
        playlistName.postValue(playlist.getName());
        isPlaylistInEditMode = true;
        if (data != null && orderDurationSummary != null) {
            for (PlaylistItem item : data) {
                playlistSummary.add(item);
            }
            totalCountNumber = playlistSummary.size();
            totalCount.setValue(String.valueOf(totalCountNumber));
            updateNoResultFoundTextVisibility();
        }
    }
    
    /**
     * Adding asset mode
     */
    public final void addLibraryItemAndUpdateList(@org.jetbrains.annotations.NotNull
    io.swagger.client.model.LibraryItem libraryItem) {
        int size = playlistSummary.size();
        PlaylistItem playlistItem = new PlaylistItem(libraryItem);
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
                playlistNameExists();
            }
        }
    }
    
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
                    if (throwable instanceof HttpException) {
                        if (isPlaylistInEditMode()) {
                            updatePlaylist();
                        } else {
                            int size = playlistSummary.size();
                            for (int i = 0; i < size; i++) {
                                playlistSummary.get(i).setScheduledDays(new ArrayList<>());
                            }
                            PlaylistCreateRequest request = new PlaylistCreateRequest();
                            request.setItems(new ArrayList<>(playlistSummary));
                            String newName = playlistName.getValue();
                            request.setName(newName == null ? "" : newName);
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
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                        String message = ErrorParser.INSTANCE.parse(throwable).message;
                        Toast.makeText(MyApplication.context, message, Toast.LENGTH_SHORT).show();
                    }
                }));
    }
    
    public final void decrementTotalCount() {
        totalCountNumber = playlistSummary.size() - 1;
        totalCount.postValue(String.valueOf(totalCountNumber));
    }
    
    public final void updateNoResultFoundTextVisibility() {
        areListItemsEmpty.setValue(totalCountNumber == 0);
    }
    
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

    public final MutableLiveData<Boolean> getPlaylistResult() {
        return onBackPress;
    }

    public final MutableLiveData<Integer> getMessage() {
        return toastMessage;
    }

    public final MutableLiveData<Integer> getMessageRes() {
        return toastMessage;
    }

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

    public final Playlist getListItem() {
        return resultPlaylist;
    }

    public final void submit() {
        onSavePlaylist();
    }
}
