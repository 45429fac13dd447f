/*
 * Click listener that holds an EditLibraryItemActivity and, on every click, asks that activity's
 * view model to show its dialog.
 */
package app.list;

import android.view.View;

import com.alrivo.xogo.screen.EditLibraryItemActivity;

public final class EditLibraryItemSaveClickListener implements View.OnClickListener {

    public final EditLibraryItemActivity activity;

    public EditLibraryItemSaveClickListener(EditLibraryItemActivity activity) {
        // The activity is kept for as long as this listener is.
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Saving is left to the view model; the clicked view is ignored.
        EditLibraryItemActivity.viewModelOf(activity).showDialog();
    }
}
