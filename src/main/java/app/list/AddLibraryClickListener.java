/*
 * Routes clicks on the add-library-item screen to its actions, with the kind given at construction
 * choosing which action a view triggers.
 */
package app.list;

import android.view.View;

import com.alrivo.xogo.screen.AddLibraryItemActivity;

public final class AddLibraryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddLibraryClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 all open the item source selector, so several views can share it, and
        // kinds 3 and 4 open the start time and video duration pickers.
        switch (this.kind) {
            case 0:
                AddLibraryItemActivity.selectItemSource((AddLibraryItemActivity) this.target);
                return;
            case 1:
                AddLibraryItemActivity.selectItemSource((AddLibraryItemActivity) this.target);
                return;
            case 2:
                AddLibraryItemActivity.selectItemSource((AddLibraryItemActivity) this.target);
                return;
            case 3:
                AddLibraryItemActivity.showStartTimePicker((AddLibraryItemActivity) this.target);
                return;
            case 4:
                AddLibraryItemActivity.showVideoDurationPicker((AddLibraryItemActivity) this.target);
                return;
            case 5:
                // Save and cancel are handled by the screen's view model rather than by the
                // activity itself.
                AddLibraryItemActivity.getAddLibraryItemViewModelOf((AddLibraryItemActivity) this.target).onSaveClicked();
                return;
            case 6:
                AddLibraryItemActivity.getAddLibraryItemViewModelOf((AddLibraryItemActivity) this.target).onCancelClicked();
                return;
            default:
                // An unknown kind is only caught when the view is clicked, where it throws
                // NullPointerException.
                throw null;
        }
    }
}
