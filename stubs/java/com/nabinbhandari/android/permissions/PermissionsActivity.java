/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here). A window-less activity that asks for the permissions Permissions.check() found missing:
 * it shows the rationale (if any), requests them, and for permissions set not to ask again offers
 * the app's settings page. Its dialog listeners are the classes beside it.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {

    static final int REQUEST_PERMISSIONS = 6937;
    static final int REQUEST_SETTINGS = 6739;

    /** Handler of the running check; cleared once it has its answer. */
    static PermissionHandler permissionHandler;

    /** The permissions not granted yet. */
    public ArrayList<String> pendingPermissions;
    private Permissions.Options options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pendingPermissions = intent.getStringArrayListExtra(Permissions.EXTRA_PERMISSIONS);
        options = (Permissions.Options) intent.getSerializableExtra(Permissions.EXTRA_OPTIONS);
        if (options == null) {
            options = new Permissions.Options();
        }
        if (permissionHandler == null || pendingPermissions == null || pendingPermissions.isEmpty()) {
            finish();
            return;
        }
        String rationale = intent.getStringExtra(Permissions.EXTRA_RATIONALE);
        if (rationale != null) {
            RetryClickListener retry = new RetryClickListener(this);
            new AlertDialog.Builder(this)
                    .setTitle(options.rationaleDialogTitle)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, retry)
                    .setNegativeButton(android.R.string.cancel, retry)
                    .setOnCancelListener(new RationaleCancelListener(this))
                    .show();
        } else {
            requestPermissions(toArray(pendingPermissions), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            deny();
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> blocked = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    blocked.add(permissions[i]);
                }
            }
        }
        pendingPermissions = denied;
        if (denied.isEmpty()) {
            grant();
        } else if (blocked.isEmpty()) {
            deny();
        } else if (permissionHandler.onBlocked(this, blocked)) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(options.settingsDialogTitle)
                    .setMessage(options.settingsDialogMessage)
                    .setPositiveButton(options.settingsText, new AppSettingsClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new FinishOnClickListener(this))
                    .setOnCancelListener(new FinishOnCancelListener(this))
                    .show();
        }
    }

    /** Back from the settings page: granted now, or denied. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SETTINGS || permissionHandler == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ArrayList<String> stillDenied = new ArrayList<>();
        for (String permission : pendingPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                stillDenied.add(permission);
            }
        }
        pendingPermissions = stillDenied;
        if (stillDenied.isEmpty()) {
            grant();
        } else {
            deny();
        }
    }

    public String[] toArray(ArrayList<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    private void grant() {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        finish();
        if (handler != null) {
            handler.onGranted();
        }
    }

    /** Gives up: the handler hears which permissions were denied. */
    public void deny() {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        finish();
        if (handler != null) {
            handler.onDenied(getApplicationContext(), pendingPermissions);
        }
    }
}
