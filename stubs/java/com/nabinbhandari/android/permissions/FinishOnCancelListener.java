/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here): a listener of the dialogs PermissionsActivity shows.
 */
package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;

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
