/*
 * Extends the asset form state with the picked file's mime type and two observable holders, the
 * company-name error text and the save-finished flag. Both holders start without a value until
 * something sets them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Form state of a library item that is being added: the asset fields of AssetViewModel plus the
 * picked file's mime type, the error text and the saved flag.
 */
public class BaseLibraryItemViewModel extends AssetViewModel {
    /**
     * A plain field, not observable; it is null until setMimeType is called.
     */
    public String mimeType;
    public MutableLiveData<String> errorCompanyName = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveCompleted = new MutableLiveData<>();

    public final String getMimeType() {
        return mimeType;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final MutableLiveData<String> getErrorCompanyName() {
        return errorCompanyName;
    }

    public final MutableLiveData<Boolean> getSaveCompleted() {
        return saveCompleted;
    }
}
