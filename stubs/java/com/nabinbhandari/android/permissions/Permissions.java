/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions, which no
 * registry here serves. Own code, written from the app's calls: check() asks for the permissions
 * that are not granted yet (through PermissionsActivity) and calls the handler back.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;

public final class Permissions {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static final String EXTRA_OPTIONS = "options";

    private Permissions() {
    }

    /**
     * Calls handler.onGranted() at once when every permission is already granted; otherwise opens
     * PermissionsActivity, which shows the rationale (when given), asks, and reports the outcome.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.permissionHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, missing)
                .putExtra(EXTRA_RATIONALE, rationale)
                .putExtra(EXTRA_OPTIONS, options != null ? options : new Options());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Texts of the dialogs PermissionsActivity shows. */
    public static final class Options implements Serializable {
        /**
         * Only the settings message has a setter in this stub; the library's Options also has
         * setters for the dialog titles and the settings button text.
         */
        String settingsDialogTitle = "Permissions Required";
        String settingsDialogMessage = "Required permission(s) have been set not to ask again! Please provide them from settings.";
        String rationaleDialogTitle = "Permissions Required";
        String settingsText = "Settings";

        /** The message of the dialog that leads to the app's settings for blocked permissions. */
        public Options setSettingsDialogMessage(String message) {
            settingsDialogMessage = message;
            return this;
        }
    }
}
