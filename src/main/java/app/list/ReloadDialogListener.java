/*
 * Dialog button handler that rebinds the row at the base list view model's delete position,
 * redrawing it in place without asking for a delete.
 */
package app.list;

import android.content.DialogInterface;

public final class ReloadDialogListener implements DialogInterface.OnClickListener {
    public final BaseListActivity fragment;

    public ReloadDialogListener(BaseListActivity fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getBaseListRecyclerAdapter()
                .notifyItemChanged(this.fragment.getBaseListViewModel().getDeletePosition());
    }
}
