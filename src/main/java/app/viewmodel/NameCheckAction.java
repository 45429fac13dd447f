/*
 * Handles completion of the name check started in EditLibraryItemViewModel.saveAsset, one class
 * serving two callbacks chosen by the action code passed to the constructor.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

import com.alrivo.xogo.R;

public final class NameCheckAction implements Action {
    public final EditLibraryItemViewModel viewModel;
    public final int action;

    public NameCheckAction(int action, EditLibraryItemViewModel viewModel) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Code 0 clears the saving flag, code 1 reports the name as in use, and any other code
        // throws a NullPointerException.
        switch (action) {
            case 0:
                this.viewModel.isSaving().setValue(false);
                break;
            case 1:
                this.viewModel.getErrorMessageId().setValue(R.string.message_specified_name_is_in_use);
                break;
            default:
                throw null;
        }
    }
}
