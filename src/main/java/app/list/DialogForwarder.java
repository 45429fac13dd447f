/*
 * Hands each button click on a dialog straight to the wrapped MyTimePickerDialog's onClick,
 * passing the dialog and button value unchanged.
 */
package app.list;

import android.content.DialogInterface;

import com.ikovac.timepickerwithseconds.MyTimePickerDialog;

public final class DialogForwarder implements DialogInterface.OnClickListener {

    public final MyTimePickerDialog delegate;

    public DialogForwarder(MyTimePickerDialog delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        this.delegate.onClick(dialog, it);
    }
}
