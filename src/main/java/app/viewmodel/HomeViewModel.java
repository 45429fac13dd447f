/*
 * Backs the home screen with the current user, the app status and three recently added sections
 * (library items, playlists and players), exposed as LiveData flags, count texts and lists
 * refilled in place. Construction initialises the api manager and starts the user and app-status
 * requests; the sections fill only when getRecentlyAddedItems is called. Each subscription is
 * added to the inherited disposables. Section flags start as loading and not empty and change with
 * each response or error, and reloadData is set last as the signal that a load is fully applied.
 * The getters near the end return the same objects as the earlier getters under other names.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.RecentItemsService;
import app.api.ApiError;
import app.logging.AppLog;
import app.util.ErrorMapper;
import common.util.ModelToStringHelper;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.PaginatedListOfLibraryItem;
import io.swagger.client.model.PaginatedListOfPlayer;
import io.swagger.client.model.PaginatedListOfPlaylist;
import io.swagger.client.model.Player;
import io.swagger.client.model.Playlist;
import io.swagger.client.model.RecentlyAddedItemsContainer;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModel extends BaseViewModel {
    /**
     * The six section flags and isLoading are created in the constructor rather than here, so they
     * are null until it has run.
     */
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> areDevicesLoading;
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> areLibraryItemsLoading;
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> arePlaylistsLoading;
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> areDevicesEmpty;
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> areLibraryItemsEmpty;
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> arePlaylistsEmpty;
    public androidx.lifecycle.MutableLiveData<java.lang.Integer> appUpdateRequired = new MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading;
    /**
     * These three lists are cleared and refilled in place on each successful load rather than
     * replaced, so anything holding the reference sees the new contents.
     */
    public java.util.ArrayList<io.swagger.client.model.LibraryItem> libraryItemList = new ArrayList<>();
    public java.util.ArrayList<io.swagger.client.model.Playlist> playlistSummary = new ArrayList<>();
    public java.util.ArrayList<io.swagger.client.model.Player> deviceList = new ArrayList<>();
    /**
     * Set to BaseViewModel's reload count as the last step of a successful load, so a change marks
     * that lists, flags and counts are all updated.
     */
    public androidx.lifecycle.MutableLiveData<java.lang.Integer> reloadData = new MutableLiveData<>();
    /**
     * Holds the text of the latest load error, set by the error handler in getRecentlyAddedItems
     * instead of being shown directly as ErrorConsumer does.
     */
    public androidx.lifecycle.MutableLiveData<java.lang.String> toastMessageString = new MutableLiveData<>();
    /**
     * Each count holds display text such as "(12)", written by setListCount.
     */
    public androidx.lifecycle.MutableLiveData<java.lang.String> libraryTotalCount = new MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<java.lang.String> playlistsTotalCount = new MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<java.lang.String> devicesTotalCount = new MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<io.swagger.client.model.User> currentUser = new MutableLiveData<>();
    
    /**
     * Requests the current user; a success goes to CurrentUserConsumer, which saves and publishes
     * it, and a failure goes to the shared ErrorConsumer.
     */
    private final void getUser() {
        getDisposables().add(BaseViewModel.Companion.getApiManager().getUser()
                .subscribe(new CurrentUserConsumer(this), ErrorConsumer.INSTANCE));
    }
    
    /**
     * Loads the library items, playlists and players in one request on the io scheduler and
     * delivers results on the main thread, where LiveData.setValue is allowed. Call this on the
     * main thread, because doOnSubscribe runs on the subscribing thread and sets isLoading with
     * setValue.
     */
    public final void getRecentlyAddedItems() {
        getDisposables().add(ModelToStringHelper.checkSource(BaseViewModel.Companion.getApiManager().apiClient
                .createService(RecentItemsService.class).getRecentlyAddedItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                "apiClient.createService(\u2026dSchedulers.mainThread())").doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                isLoading().setValue(true);
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                // Together with the doOnError below, this clears isLoading however the stream
                // ends, so it does not stay true after a failed request.
                isLoading().setValue(false);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                isLoading().setValue(false);
            }
        }).subscribe(new Consumer<RecentlyAddedItemsContainer>() {
            @Override
            public void accept(RecentlyAddedItemsContainer container) {
                Boolean loading = false;
                getAreLibraryItemsLoading().setValue(loading);
                getArePlaylistsLoading().setValue(loading);
                getAreDevicesLoading().setValue(loading);

                // A missing container or page is treated as an empty list
                getLibraryItemList().clear();
                ArrayList<LibraryItem> items = getLibraryItemList();
                PaginatedListOfLibraryItem libraryItems = container != null ? container.getLibraryItems() : null;
                List<LibraryItem> libraryData = libraryItems != null ? libraryItems.getData() : null;
                // addAll is given an empty list rather than null, because ArrayList.addAll throws
                // NullPointerException on a null collection.
                items.addAll(libraryData != null ? libraryData : new ArrayList<LibraryItem>());

                getPlaylistSummary().clear();
                ArrayList<Playlist> playlistList = getPlaylistSummary();
                PaginatedListOfPlaylist playlists = container != null ? container.getPlaylists() : null;
                List<Playlist> playlistData = playlists != null ? playlists.getData() : null;
                playlistList.addAll(playlistData != null ? playlistData : new ArrayList<Playlist>());

                getDeviceList().clear();
                ArrayList<Player> devices = getDeviceList();
                PaginatedListOfPlayer players = container != null ? container.getPlayers() : null;
                List<Player> playerData = players != null ? players.getData() : null;
                devices.addAll(playerData != null ? playerData : new ArrayList<Player>());

                ArrayList<LibraryItem> loadedItems = getLibraryItemList();
                // Emptiness is read from the refilled lists, so a section whose page was missing
                // reports true; for example, zero players sets areDevicesEmpty to true.
                getAreLibraryItemsEmpty().setValue(loadedItems == null || loadedItems.isEmpty());
                ArrayList<Playlist> loadedPlaylists = getPlaylistSummary();
                getArePlaylistsEmpty().setValue(loadedPlaylists == null || loadedPlaylists.isEmpty());
                ArrayList<Player> loadedDevices = getDeviceList();
                getAreDevicesEmpty().setValue(loadedDevices == null || loadedDevices.isEmpty());

                // The counts come from each page's totalCount, not from the size of the loaded
                // lists.
                setListCount(container);
                // Set last, after the lists, empty flags and counts, so the change follows every
                // update it signals.
                getReloadData().setValue(BaseViewModel.Companion.getReloadCount());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // Clears the three section loading flags but leaves the lists and empty flags from
                // any earlier load unchanged.
                if (error != null) {
                    error.printStackTrace();
                }
                getAreLibraryItemsLoading().setValue(false);
                getArePlaylistsLoading().setValue(false);
                getAreDevicesLoading().setValue(false);
                // An HTTP error yields the server's status message; any other throwable goes to
                // ErrorMapper, and the message of its result is used.
                if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    int code = httpException.code();
                    String message = httpException.message();
                    ApiError apiError = new ApiError(code, message);
                    ModelToStringHelper.logWithPrefix("apiError ", apiError, AppLog.TAG);
                    getToastMessageString().setValue(apiError.message);
                } else {
                    getToastMessageString().setValue(ErrorMapper.map(error).message);
                }
            }
        }));
    }
    
    // Each total is shown in parentheses, or as "()" when the count is unknown
    public final void setListCount(io.swagger.client.model.RecentlyAddedItemsContainer itemsContainer) {
        // Example: a library page with totalCount 12 gives "(12)", while a null page or a null
        // totalCount leaves nothing between the parentheses. The three sections are handled alike
        // and independently.
        PaginatedListOfLibraryItem libraryItems = itemsContainer.getLibraryItems();
        Integer libraryCount = libraryItems != null ? libraryItems.getTotalCount() : null;
        String libraryText = libraryCount != null ? String.valueOf(libraryCount.intValue()) : "";
        libraryTotalCount.setValue("(" + libraryText + ")");
        PaginatedListOfPlaylist playlists = itemsContainer.getPlaylists();
        Integer playlistCount = playlists != null ? playlists.getTotalCount() : null;
        String playlistText = playlistCount != null ? String.valueOf(playlistCount.intValue()) : "";
        playlistsTotalCount.setValue("(" + playlistText + ")");
        PaginatedListOfPlayer players = itemsContainer.getPlayers();
        Integer deviceCount = players != null ? players.getTotalCount() : null;
        String deviceText = deviceCount != null ? String.valueOf(deviceCount.intValue()) : "";
        devicesTotalCount.setValue("(" + deviceText + ")");
    }
    
    private final void checkAppStatus() {
        // Sends a fixed client name and version string; the response goes to an AppStatusConsumer
        // built with this view model, and errors go to AppStatusErrorConsumer.
        getDisposables().add(BaseViewModel.Companion.getApiManager().checkAppStatus("AndroidManagerNative", "2.0.35")
                .subscribe(new AppStatusConsumer(this), AppStatusErrorConsumer.INSTANCE));
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> getAppUpdateRequired() {
        return appUpdateRequired;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getAreDevicesEmpty() {
        return areDevicesEmpty;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getAreDevicesLoading() {
        return areDevicesLoading;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getAreLibraryItemsEmpty() {
        return areLibraryItemsEmpty;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getAreLibraryItemsLoading() {
        return areLibraryItemsLoading;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getArePlaylistsEmpty() {
        return arePlaylistsEmpty;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getArePlaylistsLoading() {
        return arePlaylistsLoading;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading() {
        return isLoading;
    }
    
    public final java.util.ArrayList<io.swagger.client.model.LibraryItem> getLibraryItemList() {
        return libraryItemList;
    }
    
    public final java.util.ArrayList<io.swagger.client.model.Playlist> getPlaylistSummary() {
        return playlistSummary;
    }
    
    public final java.util.ArrayList<io.swagger.client.model.Player> getDeviceList() {
        return deviceList;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> getReloadData() {
        return reloadData;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getToastMessageString() {
        return toastMessageString;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getLibraryTotalCount() {
        return libraryTotalCount;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getPlaylistsTotalCount() {
        return playlistsTotalCount;
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getDevicesTotalCount() {
        return devicesTotalCount;
    }
    
    public final androidx.lifecycle.MutableLiveData<io.swagger.client.model.User> getCurrentUser() {
        return currentUser;
    }
    
    public HomeViewModel() {
        super();
        // Sections start out loading and not empty; the overall loading flag starts off
        isLoading = new MutableLiveData<>();
        // postValue is allowed off the main thread, but it applies each value later on the main
        // thread, so getValue can still return null right after construction.
        isLoading.postValue(false);
        areLibraryItemsLoading = new MutableLiveData<>();
        areLibraryItemsLoading.postValue(true);
        arePlaylistsLoading = new MutableLiveData<>();
        arePlaylistsLoading.postValue(true);
        areDevicesLoading = new MutableLiveData<>();
        areDevicesLoading.postValue(true);
        areLibraryItemsEmpty = new MutableLiveData<>();
        areLibraryItemsEmpty.postValue(false);
        arePlaylistsEmpty = new MutableLiveData<>();
        arePlaylistsEmpty.postValue(false);
        areDevicesEmpty = new MutableLiveData<>();
        areDevicesEmpty.postValue(false);
        // The api manager is initialised before the user and app-status requests below are made
        // through it.
        BaseViewModel.Companion.getApiManager().init();
        // Only the user and the app status load automatically; the three sections keep their
        // loading state until getRecentlyAddedItems is called.
        getUser();
        checkAppStatus();
    }

    /* The names the home screen, its binding and observers use. */
    public final java.util.ArrayList<io.swagger.client.model.LibraryItem> getLibraries() {
        return libraryItemList;
    }

    /**
     * Returns the same list object as getPlaylistSummary.
     */
    public final java.util.ArrayList<io.swagger.client.model.Playlist> getPlaylists() {
        return playlistSummary;
    }

    /**
     * Returns the same list object as getDeviceList.
     */
    public final java.util.ArrayList<io.swagger.client.model.Player> getDevices() {
        return deviceList;
    }

    /**
     * Returns toastMessageString, the text of the latest load error.
     */
    public final MutableLiveData<String> getHomeErrorMessage() {
        return toastMessageString;
    }

    /**
     * Returns reloadData, which is set to the reload count after each successful load.
     */
    public final MutableLiveData<Integer> getRecentItemCount() {
        return reloadData;
    }

    public final MutableLiveData<String> getLibraryCount() {
        return libraryTotalCount;
    }

    /**
     * Returns areLibraryItemsEmpty, which is true when the last load had no library items.
     */
    public final MutableLiveData<Boolean> getDeviceVisible() {
        return areLibraryItemsEmpty;
    }

    /**
     * Returns areLibraryItemsLoading, which stays true from construction until the first load
     * succeeds or fails.
     */
    public final MutableLiveData<Boolean> getLibraryVisible() {
        return areLibraryItemsLoading;
    }

    /**
     * Returns devicesTotalCount, the players page total shown in parentheses.
     */
    public final MutableLiveData<String> getDeviceCount() {
        return devicesTotalCount;
    }

    /**
     * Returns areDevicesEmpty, which is true when the last load had no players.
     */
    public final MutableLiveData<Boolean> getHomeVisible() {
        return areDevicesEmpty;
    }

    public final MutableLiveData<Boolean> getDeviceLoading() {
        return areDevicesLoading;
    }

    /**
     * Returns playlistsTotalCount, the playlists page total as text such as "(3)".
     */
    public final MutableLiveData<String> getPlaylistName() {
        return playlistsTotalCount;
    }

    /**
     * Returns arePlaylistsEmpty, which is true when the last load had no playlists.
     */
    public final MutableLiveData<Boolean> getPlaylistVisible() {
        return arePlaylistsEmpty;
    }

    /**
     * Returns arePlaylistsLoading, which is cleared when getRecentlyAddedItems succeeds or fails.
     */
    public final MutableLiveData<Boolean> getHomeLoading() {
        return arePlaylistsLoading;
    }
}
