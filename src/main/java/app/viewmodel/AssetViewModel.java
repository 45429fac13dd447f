/*
 * Form state for adding or editing a library asset. It holds LiveData for name, description,
 * category, URL, subtitle, flags and an error string resource id, plus plain fields for item type,
 * item id and edit mode. validateAssetName and validateAssetUrl read the current values, write the
 * matching error resource id to errorMessageId on failure, and return whether the value passed.
 * Several alias getters return the same LiveData objects under other names, so bindings that use
 * different names share one value.
 */
package app.viewmodel;

import android.webkit.URLUtil;

import androidx.lifecycle.MutableLiveData;

import com.alrivo.xogo.R;

import io.swagger.client.model.LibraryItemType;
import kotlin.text.StringsKt;

public class AssetViewModel extends BaseViewModel {
    /**
     * libraryItemType and itemId are plain fields, so changing them notifies no observer.
     */
    public LibraryItemType libraryItemType;
    public String itemId;
    public boolean editMode;
    public MutableLiveData<String> assetName = new MutableLiveData<>();
    public MutableLiveData<String> assetDescription = new MutableLiveData<>();
    public MutableLiveData<String> assetCategory = new MutableLiveData<>();
    public MutableLiveData<String> assetUrl = new MutableLiveData<>();
    public MutableLiveData<String> subtitle = new MutableLiveData<>();
    /**
     * Holds a string resource id rather than text; both validators write it.
     */
    public MutableLiveData<Integer> errorMessageId = new MutableLiveData<>();
    public MutableLiveData<Boolean> saving = new MutableLiveData<>();
    public MutableLiveData<Boolean> publicFlag;
    public MutableLiveData<Boolean> enabled;
    public MutableLiveData<Boolean> dirty;
    /** Follows editMode, which the add screen sets while its video trim panel shows. */
    public MutableLiveData<Boolean> editModeVisible = new MutableLiveData<>();

    /**
     * publicFlag starts false, enabled true and dirty false; they are posted, so they land on a
     * later main-thread pass.
     */
    public AssetViewModel() {
        publicFlag = new MutableLiveData<>();
        publicFlag.postValue(false);
        enabled = new MutableLiveData<>();
        enabled.postValue(true);
        dirty = new MutableLiveData<>();
        dirty.postValue(false);
    }

    public final void setLibraryItemType(LibraryItemType libraryItemType) {
        this.libraryItemType = libraryItemType;
    }

    /**
     * Uses setValue, so it must be called on the main thread; it keeps editModeVisible in step
     * with the plain editMode field.
     */
    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        editModeVisible.setValue(editMode);
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final MutableLiveData<String> getAssetName() {
        return assetName;
    }

    public final MutableLiveData<String> getAssetUrl() {
        return assetUrl;
    }

    public final String getItemId() {
        return itemId;
    }

    public final LibraryItemType getLibraryItemType() {
        return libraryItemType;
    }

    public final MutableLiveData<String> getAssetCategory() {
        return assetCategory;
    }

    public final MutableLiveData<Boolean> isSaving() {
        return saving;
    }

    public final MutableLiveData<Boolean> isEnabled() {
        return enabled;
    }

    public final MutableLiveData<String> getAssetDescription() {
        return assetDescription;
    }

    public final MutableLiveData<Integer> getErrorMessageId() {
        return errorMessageId;
    }

    public final MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public final boolean validateAssetName() {
        // A null name counts as empty and gets the required-field error.
        CharSequence name = assetName.getValue() == null ? "" : assetName.getValue();
        if (name.length() == 0) {
            errorMessageId.setValue(R.string.message_asset_name_is_required);
            return false;
        } else if (StringsKt.trim(name).toString().length() < 3 || StringsKt.trim(name).toString().length() > 256) {
            errorMessageId.setValue(R.string.message_asset_name_character_length_validation);
            return false;
        } else {
            return true;
        }
    }

    public final boolean validateAssetUrl() {
        // A null URL is treated as empty.
        String url = assetUrl.getValue() == null ? "" : assetUrl.getValue();
        if (url.length() == 0) {
            errorMessageId.setValue(R.string.message_asset_url_is_required);
            return false;
        } else if (!URLUtil.isValidUrl(url)) {
            errorMessageId.setValue(R.string.message_provide_valid_asset_url);
            return false;
        } else {
            return true;
        }
    }

    public final MutableLiveData<Boolean> isPublic() {
        return publicFlag;
    }

    public final MutableLiveData<Boolean> isDirty() {
        return dirty;
    }

    public final boolean isEditMode() {
        return editMode;
    }

    /* The names the bindings of the add and edit screens read. */
    public final MutableLiveData<String> getVideoName() {
        // Each alias returns an existing field: video name and error text return assetName,
        // getMediaName and getDescription return assetCategory, getMediaUrl and getUrl return
        // assetDescription, getPreviewVisibility returns enabled, and isDownloading returns
        // saving. A write through one name changes the others.
        return assetName;
    }

    public final MutableLiveData<String> getVideoUrl() {
        return assetUrl;
    }

    public final MutableLiveData<String> getMediaName() {
        return assetCategory;
    }

    public final MutableLiveData<String> getMediaUrl() {
        return assetDescription;
    }

    public final MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    public final MutableLiveData<String> getErrorText() {
        return assetName;
    }

    public final MutableLiveData<String> getUrl() {
        return assetDescription;
    }

    public final MutableLiveData<String> getDescription() {
        return assetCategory;
    }

    public final MutableLiveData<Boolean> getPreviewVisibility() {
        return enabled;
    }

    public final MutableLiveData<Boolean> isDownloading() {
        return saving;
    }
}
