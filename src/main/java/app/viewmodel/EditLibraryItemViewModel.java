/*
 * Holds the edit-screen state for one library item and saves its changes through the library-items
 * API. setDataFromIntent copies the item's fields into the inherited LiveData fields once.
 * saveAsset validates them and, when the name changed, runs a server name check before
 * updateLibraryItem builds the edit request from those LiveData values and sends it. Progress, the
 * returned item and error text reach the screen through isSaving, isSaved, resultLibraryItem and
 * the subtitle. The description field carries the tag list as comma-joined text in both
 * directions.
 */
package app.viewmodel;

import app.api.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import io.swagger.client.api.LibraryItemsApi;
import androidx.lifecycle.MutableLiveData;
import app.api.ApiError;
import common.util.ModelToStringHelper;
import app.logging.AppLog;
import app.util.ErrorMapper;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemEditRequest;
import io.swagger.client.model.LibraryItemType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class EditLibraryItemViewModel extends AssetViewModel {
    // Updated item.
    public LibraryItem resultLibraryItem;
    /**
     * The item being edited, set once by setDataFromIntent and null until then; the request
     * builder checks it before reading its id and type.
     */
    public LibraryItem libraryItem;
    /**
     * One request object lives as long as the view model; each updateLibraryItem call sets its
     * fields again, but tags and asset URL are left as they were when their condition does not
     * hold.
     */
    public LibraryItemEditRequest libraryItemEditRequest = new LibraryItemEditRequest();
    /**
     * The name as loaded, compared in saveAsset to decide whether the server name check is needed.
     */
    public String originalAssetName;

    public final LibraryItem getResultLibraryItem () {
        return resultLibraryItem;
    }

    public final void setResultLibraryItem (LibraryItem item) {
        resultLibraryItem = item;
    }

    /**
     * Only the first call takes effect: once libraryItem is set, later calls return at once and
     * the user's edits are kept; the item passed in must not be null.
     */
    public final void setDataFromIntent (LibraryItem item) {
        if (libraryItem != null) {
            return;
        }

        libraryItem = item;
        // Notes are shown through the category field and tags through the description field;
        // updateLibraryItem maps them back the same way.
        getAssetName().setValue(libraryItem.getName());
        originalAssetName = libraryItem.getName();
        getAssetCategory().setValue(libraryItem.getNotes());
        getAssetUrl().setValue(libraryItem.getUrl());
        setLibraryItemType(libraryItem.getLibraryItemType());
        // Unlike the setValue calls above, postValue delivers the overlay flag asynchronously on
        // the main thread.
        isEnabled().postValue(libraryItem.isIsOverlayVisible());

        // Each tag after the first is preceded by a comma, so tags a, b and c give a,b,c; a null
        // or empty list leaves an empty description.
        String tags = "";
        if (libraryItem.getTags() != null && libraryItem.getTags().size() > 0) {
            for (String tag: libraryItem.getTags()) {
                if (tags.length() == 0) {
                    tags = ModelToStringHelper.startBuilder(tags).append(tag).toString();
                } else {
                    tags = ModelToStringHelper.startBuilder(tags).append(',').append(tag).toString();
                }
            }
        }
        getAssetDescription().setValue(tags);
    }

    /**
     * Called directly when the name is unchanged, or from the name-check error handler in
     * saveAsset.
     */
    public final void updateLibraryItem () {
        // Setup tags.
        List<String> tags = new ArrayList<>();
        String tagsValue = getAssetDescription().getValue();
        // Tags are only set when the description has text; it is split on every comma without
        // trimming, so "a, b" yields "a" and " b", and "a,,b" keeps an empty middle tag.
        if (tagsValue != null ? (tagsValue.length() > 0) : false) {
            tagsValue = getAssetDescription().getValue();
            if (tagsValue == null) {
                throw new NullPointerException();
            }
            // Split stuff.
            for (String tag : StringsKt.split((CharSequence) tagsValue, new String[]{","}, false, 0)) {
                tags.add(tag);
            }

            if (tags.size() > 0) {
                libraryItemEditRequest.setTags(tags);
            }
        }

        // Without a loaded item, id and type are sent as null.
        libraryItemEditRequest.setId(libraryItem != null ? libraryItem.getId() : null);
        libraryItemEditRequest.setName(getAssetName().getValue());
        String category = getAssetCategory().getValue();
        // A null category is sent as an empty notes string rather than null.
        libraryItemEditRequest.setNotes(category != null ? category : "");
        libraryItemEditRequest.setLibraryItemType(libraryItem != null ? libraryItem.getLibraryItemType() : null);

        // The asset URL is only copied for URL-type items.
        if (libraryItem != null ? (libraryItem.getLibraryItemType() == LibraryItemType.URL) : false) {
            libraryItemEditRequest.setAssetUrl(getAssetUrl().getValue());
        }

        libraryItemEditRequest.setIsOverlayVisible(isEnabled().getValue());

        // The call runs on the io scheduler and its callbacks on the main thread, where the
        // setValue calls below must run; the subscription is added to the inherited composite
        // disposable.
        getCompositeDisposable().add(ApiRepository.getInstance().apiClient
                .createService(LibraryItemsApi.class)
                .updateLibraryItem(libraryItemEditRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Disposable disposable = (Disposable) value;
                        // Marks saving in progress before the request starts; the complete and
                        // error hooks clear it again.
                        isSaving().setValue(true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        isSaving().setValue(false);
                    }
                })
                .doOnError(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Throwable error = (Throwable) value;
                        isSaving().setValue(false);
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        LibraryItem item = (LibraryItem) value;
                        // The returned item is stored for getLibraryItem before isSaved fires, so
                        // observers reacting to isSaved read the updated item.
                        setResultLibraryItem(item);
                        isSaved().setValue(true);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Throwable error = (Throwable) value;
                        // Failures are mapped to an ApiError whose message is shown in the
                        // subtitle.
                        ApiError apiError = ErrorMapper.INSTANCE.mapError(error);
                        getSubtitle().setValue(apiError.message);
                    }
                }));
    }

    /**
     * Lets the name-check error handler start a save without a name check.
     */
    public static final void retrySaveAsset (EditLibraryItemViewModel viewModel) {
        viewModel.updateLibraryItem();
    }

    /**
     * Validates the name, and the URL for URL-type items, then saves; an unchanged name skips the
     * server check.
     */
    public final void saveAsset() {
        AppLog.INSTANCE.debug(ModelToStringHelper.startBuilder("assetName ").append(getAssetName().getValue()).toString());
        if (!validateAssetName()) {
            return;
        }

        if (getLibraryItemType() == LibraryItemType.URL) {
            if (!validateAssetUrl()) {
                return;
            }
        }

        // areEqual treats two nulls as equal, so a null name that was null when loaded also counts
        // as unchanged.
        if (Intrinsics.areEqual((Object) originalAssetName, (Object) getAssetName().getValue())) {
            updateLibraryItem();
        } else {
            // Check if name is taken yet and update the item.
            String assetName = getAssetName().getValue();
            // A null name is checked as an empty string. When the check completes, NameCheckAction
            // 0 clears isSaving and NameCheckAction 1 shows the name-in-use message, and no save
            // follows.
            getCompositeDisposable().add(ApiRepository.getInstance().checkLibraryItemName(assetName == null ? "" : assetName, 0)
                    .doOnSubscribe(new Consumer() {
                        @Override
                        public void accept(Object value) {
                            Disposable disposable = (Disposable) value;
                            isSaving().setValue(true);
                        }
                    })
                    .doOnComplete(new NameCheckAction(0, this))
                    .subscribe(new NameCheckAction(1, this), new Consumer() {
                        @Override
                        public void accept(Object value) {
                            Throwable error = (Throwable) value;
                            // An error of type HttpException still leads to a save without the name check;
                            // any other error is logged and shown in the subtitle.
                            if (error instanceof HttpException) {
                                retrySaveAsset(EditLibraryItemViewModel.this);
                            } else {
                                if (error != null) {
                                    error.printStackTrace();
                                }

                                // Other errors reach the subtitle the same way as a failed save.
                                ApiError apiError = ErrorMapper.INSTANCE.mapError(error);
                                getSubtitle().setValue(apiError.message);
                            }
                        }
                    }));
        }
    }

    /** Becomes true once the edited item is saved; the screen then returns getLibraryItem(). */
    public MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isSaved() {
        return saved;
    }

    /* The names the edit screen's listeners and observers use. */
    public final LibraryItem getLibraryItem() {
        return getResultLibraryItem();
    }

    /**
     * Shares the subtitle LiveData, so it carries the text set by both failure handlers.
     */
    public final MutableLiveData<String> getErrorMessage() {
        return getSubtitle();
    }

    /**
     * Exposes the inherited message id, which NameCheckAction sets when the name is taken.
     */
    public final MutableLiveData<Integer> getDeletedItemMessage() {
        return getErrorMessageId();
    }

    /**
     * Starts the save flow directly.
     */
    public final void showDialog() {
        saveAsset();
    }
}
