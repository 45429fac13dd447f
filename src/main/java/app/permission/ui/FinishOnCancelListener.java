package app.permission.ui;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * Runs only when the dialog is cancelled by the back key or an outside touch, never by a button.
 */
public class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionsActivity activity;

    public FinishOnCancelListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.deny();
    }
}
