/*
 * Dialog button listener that only closes the dialog it was clicked in; it holds no state, so one
 * shared instance serves every caller.
 */
package app.adapter;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
