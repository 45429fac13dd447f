/*
 * Shows a non-blank error message from the edit-library-item view model as a toast, passing 0 as
 * the helper's last argument, then clears the message to an empty string.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import common.util.ModelToStringHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.EditLibraryItemActivity;

import kotlin.text.StringsKt;

public final class EditLibraryItemErrorObserver implements Observer<String> {
    public final EditLibraryItemActivity activity;

    public EditLibraryItemErrorObserver(EditLibraryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String message) {
        // isBlank rejects whitespace-only text, so the empty string written back is ignored when
        // it is observed again.
        if (!(message == null || StringsKt.isBlank(message))) {
            ModelToStringHelper.showToast(MyApplication.instance, message, 0);
            EditLibraryItemActivity.viewModelOf(activity).getErrorMessage().setValue("");
        }
    }
}
