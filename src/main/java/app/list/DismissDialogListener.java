/*
 * Stateless button handler that dismisses whichever dialog it was clicked in, so the one shared
 * instance can serve any number of dialogs.
 */
package app.list;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    public DismissDialogListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
