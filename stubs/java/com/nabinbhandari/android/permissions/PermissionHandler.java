/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here). The callback type callers extend: onGranted() is theirs; the denied and blocked answers
 * are app.permission.ui.BasePermissionHandler's.
 */
package com.nabinbhandari.android.permissions;

import app.permission.ui.BasePermissionHandler;

public abstract class PermissionHandler extends BasePermissionHandler {
}
