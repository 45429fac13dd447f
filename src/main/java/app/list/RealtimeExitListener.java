/*
 * Exit action for a dialog on the realtime screen: the clicked button's value is ignored, the
 * dialog is dismissed, and the screen is finished.
 */
package app.list;

import android.content.DialogInterface;

import com.alrivo.xogo.screen.RealtimeActivity;

public final class RealtimeExitListener implements DialogInterface.OnClickListener {

    public final RealtimeActivity activity;

    public RealtimeExitListener(RealtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        activity.finish();
    }
}
