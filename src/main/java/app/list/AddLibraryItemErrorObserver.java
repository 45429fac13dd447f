/*
 * Shows a non-blank error message from the add-library-item view model as a toast, then resets the
 * message to an empty string.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import common.util.ModelToStringHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.AddLibraryItemActivity;

import kotlin.text.StringsKt;

public final class AddLibraryItemErrorObserver implements Observer<String> {
    public final AddLibraryItemActivity activity;

    public AddLibraryItemErrorObserver(AddLibraryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String message) {
        // Null, empty and whitespace-only messages are ignored, so the empty string written back
        // below does not raise a second toast.
        boolean hasError = message != null && StringsKt.trim(message).length() > 0;
        if (hasError) {
            ModelToStringHelper.showToast(MyApplication.instance, message, 1);
            AddLibraryItemActivity.getLibraryItemViewModel(activity).getErrorMessage().setValue("");
        }
    }
}
