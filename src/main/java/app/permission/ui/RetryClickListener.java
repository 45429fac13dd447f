package app.permission.ui;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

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
            activity.requestPermissions(activity.toArray(activity.pendingPermissions), 6937);
        else
            activity.deny();
    }
}
