package app.permission.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nabinbhandari.android.permissions.PermissionsActivity;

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
        // The settings screen reports back under code 6739, which differs from the 6937 used for
        // permission requests.
        activity.startActivityForResult(intent, 6739);
    }
}
