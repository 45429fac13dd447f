/*
 * Stateless dialog button listener that dismisses whichever dialog was clicked. The INSTANCE field
 * lets callers reuse one object.
 */
package app.list;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
