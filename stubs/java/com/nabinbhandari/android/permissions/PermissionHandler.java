/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here). The callback type callers extend: onGranted() is theirs; onDenied and onBlocked have the
 * library's default answers.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import common.util.ModelToStringHelper;

/**
 * Subclasses supply only the granted callback. Both denial paths log the permission list, and only
 * the plain denial also shows a short toast.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    /**
     * Always returns false after logging. The list must not be null because it is iterated.
     */
    public boolean onBlocked(Context context, ArrayList<String> permissionsList) {
        StringBuilder builder = ModelToStringHelper.newBuilder("Set not to ask again:");
        for (String p : permissionsList) {
            builder.append(" ");
            builder.append(p);
        }
        Log.d("Permissions", builder.toString());
        return false;
    }

    public void onDenied(Context context, ArrayList<String> permissionsList) {
        StringBuilder builder = ModelToStringHelper.newBuilder("Denied:");
        for (String p : permissionsList) {
            builder.append(" ");
            builder.append(p);
        }
        Log.d("Permissions", builder.toString());
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
