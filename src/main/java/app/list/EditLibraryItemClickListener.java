package app.list;

import android.view.View;

import com.alrivo.xogo.screen.EditLibraryItemActivity;

public final class EditLibraryItemClickListener implements View.OnClickListener {

    public final EditLibraryItemActivity activity;

    public EditLibraryItemClickListener(EditLibraryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Showing the dialog is left to the view model; the clicked view is ignored.
        EditLibraryItemActivity.viewModelOf(activity).showDialog();
    }
}
