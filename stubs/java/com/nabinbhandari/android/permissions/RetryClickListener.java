/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here): a listener of the dialogs PermissionsActivity shows.
 */
package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;

/**
 * A retry reuses request code 6937, so its result comes back to the activity's permission-result
 * callback under that code.
 */
public class RetryClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public RetryClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive button asks again for the permissions, any other button gives up
        if (which == DialogInterface.BUTTON_POSITIVE)
            activity.requestPermissions(activity.toArray(activity.pendingPermissions), PermissionsActivity.REQUEST_PERMISSIONS);
        else
            activity.deny();
    }
}
