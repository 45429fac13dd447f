/*
 * Dialog button handler that asks the base list's view model to delete the bound item, using the
 * id ItemExtensions.getObjectId extracts from it; the button index is ignored.
 */
package app.list;

import android.content.DialogInterface;

import app.util.ItemExtensions;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final BaseListActivity fragment;
    public final Object item;

    public ConfirmClickListener(BaseListActivity fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.getBaseListViewModel().deleteItem(ItemExtensions.getObjectId(item));
    }
}
