/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here): a listener of the dialogs PermissionsActivity shows.
 */
package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;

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
