/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here): a listener of the dialogs PermissionsActivity shows.
 */
package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;
    public AppSettingsClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens this app's system settings page so the user can grant the permissions there
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The settings screen reports back under REQUEST_SETTINGS, which differs from the
        // REQUEST_PERMISSIONS code used for permission requests.
        activity.startActivityForResult(intent, PermissionsActivity.REQUEST_SETTINGS);
    }
}
