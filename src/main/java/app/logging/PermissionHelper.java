package app.logging;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    @NotNull
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @NotNull
    public static final String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @NotNull
    public static final String[] cameraPermissions = {"android.permission.CAMERA"};

    @NotNull
    public static final c.h.a.a.b.a settingsDialog;

    static {
        c.h.a.a.b.a options = new c.h.a.a.b.a();
        options.f = "Required permission(s) have been set not to ask again! Please provide them from settings.";
        settingsDialog = options;
    }

    public final void requestStoragePermission(@NotNull Activity activity, @NotNull c.h.a.a.a permissionHandler) {
        c.h.a.a.b.a options = new c.h.a.a.b.a();
        options.f = "Storage permission(s) have been set not to ask again! Please provide them from settings.";
        c.h.a.a.b.a(activity, storagePermissions, "Please allow storage permission to store application data on device.", options, permissionHandler);
    }

    public final void requestLocationPermission(@NotNull Activity activity, @NotNull c.h.a.a.a permissionHandler) {
        c.h.a.a.b.a options = settingsDialog;
        options.f = "Location permission(s) have been set not to ask again! Please provide them from settings.";
        c.h.a.a.b.a(activity, locationPermissions, (String) null, options, permissionHandler);
    }

    public final void requestCameraPermission(@NotNull Activity activity, @NotNull c.h.a.a.a permissionHandler) {
        c.h.a.a.b.a options = settingsDialog;
        options.f = "Camera permission(s) have been set not to ask again! Please provide them from settings.";
        c.h.a.a.b.a(activity, cameraPermissions, (String) null, options, permissionHandler);
    }
}
