package app.list;

import android.content.DialogInterface;

import c.e.a.a;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {

    public final a delegate;

    public DialogClickForwarder(a delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        // Passes the dialog and button id to the delegate unchanged.
        this.delegate.onClick(dialog, it);
    }
}
