package app.permission.ui;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * Cancelling the rationale dialog makes the same call as FinishOnCancelListener, with no separate
 * handling.
 */
public class RationaleCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionsActivity activity;
    public RationaleCancelListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.deny();
    }
}
