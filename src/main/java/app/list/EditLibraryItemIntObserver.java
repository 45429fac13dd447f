/*
 * Treats an observed Integer as a string resource id. A non-null, non-zero id is resolved through
 * the edit screen and shown as a toast, and then the view model's deleted-item message is reset to
 * 0.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import common.util.ModelToStringHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.EditLibraryItemActivity;

public final class EditLibraryItemIntObserver implements Observer<Integer> {
    public final EditLibraryItemActivity activity;

    public EditLibraryItemIntObserver(EditLibraryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Integer it) {
        // Zero serves as the no-message value, so writing 0 back ends the cycle without a second
        // toast.
        if ((it != null) && (it != 0)) {
            String message = activity.getString(it);
            ModelToStringHelper.showToast(MyApplication.instance, message, 0);
            EditLibraryItemActivity.viewModelOf(activity).getDeletedItemMessage()
                    .setValue(0);
        }
    }
}
