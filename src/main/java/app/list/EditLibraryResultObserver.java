/*
 * Closes the edit library item screen after a successful save and returns the edited item to the
 * caller under RESULT_LIBRARY_ITEM.
 */
package app.list;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.EditLibraryItemActivity;

public final class EditLibraryResultObserver<T> implements Observer<T> {

    public final EditLibraryItemActivity activity;

    public EditLibraryResultObserver(EditLibraryItemActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        Boolean it = (Boolean) t;
        if (it) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("RESULT_LIBRARY_ITEM",
                    EditLibraryItemActivity.getViewModelOf(activity).getLibraryItem());
            // -1 is RESULT_OK. The result is set before onBackPressed so it is attached when the
            // activity finishes; a false value leaves the screen open.
            activity.setResult(-1, returnIntent);
            activity.onBackPressed();
        }
    }
}
