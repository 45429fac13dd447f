/*
 * Asks the user for storage, location or camera permissions through the Permissions library,
 * pairing a fixed permission array with Options that carry a message for when the user has blocked
 * further prompts. Location and camera share one Options object built at class load and overwrite
 * its message on every call, while storage builds its own.
 */
package app.logging;

import android.app.Activity;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import org.jetbrains.annotations.NotNull;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    public static final PermissionHelper Companion = INSTANCE;

    @NotNull
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @NotNull
    public static final String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @NotNull
    public static final String[] cameraPermissions = {"android.permission.CAMERA"};

    @NotNull
    public static final Permissions.Options settingsDialog;

    static {
        Permissions.Options options = new Permissions.Options();
        // This first message lasts only until the first location or camera request replaces it.
        options.setSettingsDialogMessage("Required permission(s) have been set not to ask again! Please provide them from settings.");
        settingsDialog = options;
    }

    public final void requestStoragePermission(@NotNull Activity activity, @NotNull PermissionHandler permissionHandler) {
        Permissions.Options options = new Permissions.Options();
        options.setSettingsDialogMessage("Storage permission(s) have been set not to ask again! Please provide them from settings.");
        // Only the storage request passes a rationale text, and its fresh Options leaves the
        // shared settingsDialog untouched.
        Permissions.check(activity, storagePermissions, "Please allow storage permission to store application data on device.", options, permissionHandler);
    }

    public final void requestLocationPermission(@NotNull Activity activity, @NotNull PermissionHandler permissionHandler) {
        // Not a copy: the message set below changes the shared settingsDialog, which keeps
        // whatever message the latest location or camera request set.
        Permissions.Options options = settingsDialog;
        options.setSettingsDialogMessage("Location permission(s) have been set not to ask again! Please provide them from settings.");
        // Passes null where the storage request passes its rationale text.
        Permissions.check(activity, locationPermissions, (String) null, options, permissionHandler);
    }

    public final void requestCameraPermission(@NotNull Activity activity, @NotNull PermissionHandler permissionHandler) {
        Permissions.Options options = settingsDialog;
        options.setSettingsDialogMessage("Camera permission(s) have been set not to ask again! Please provide them from settings.");
        Permissions.check(activity, cameraPermissions, (String) null, options, permissionHandler);
    }

    /** Storage permission, under the name the library item screen uses. */
    public final void requestPermissions(@NotNull Activity activity, @NotNull PermissionHandler permissionHandler) {
        requestStoragePermission(activity, permissionHandler);
    }
}
