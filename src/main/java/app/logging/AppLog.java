/*
 * Static helpers pick a log level (debug, info or error) and forward the message with either the
 * caller's tag or a tag read once from the app's string resources at class load.
 */
package app.logging;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's one logger, writing to android.util.Log. Without a tag the app name is the tag.
 * Reached as static calls, and through INSTANCE, logger and Companion (all this object).
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    public static final AppLog logger = INSTANCE;
    public static final AppLog Companion = INSTANCE;

    @NotNull
    public static final String appName;

    static {
        // Runs during class initialization, so MyApplication.appContext must already hold a
        // context the first time any AppLog member is touched; otherwise getString fails and the
        // class cannot initialize.
        String string = MyApplication.appContext.getString(R.string.app_name);
        appName = string;
    }

    /**
     * Static initializers run in source order, so this copy sees appName already set by the block
     * above; placed above that block it would copy null.
     */
    public static final String TAG = appName;

    public static void log(@NotNull String message) {
        Log.d(TAG, message);
    }

    public static void log(@Nullable String tag, @NotNull String message) {
        Log.d(tag, message);
    }

    public static void logWithTag(@Nullable String tag, @NotNull String message) {
        Log.d(tag, message);
    }

    public static void debug(@NotNull String message) {
        Log.d(TAG, message);
    }

    /** The same as debug(String), for Kotlin callers that go through logger. */
    public void debug(@NotNull Object message) {
        // String.valueOf turns a null message into the text "null" and any other object into its
        // toString; a call with a String argument binds to the static debug(String) instead, as
        // the more specific overload.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(@Nullable String tag, @NotNull String message) {
        Log.d(tag, message);
    }

    public static void debug(@Nullable String tag, @NotNull String message, @Nullable Throwable error) {
        Log.d(tag, message, error);
    }

    public static void info(@NotNull String message) {
        Log.i(TAG, message);
    }

    public static void info(@Nullable String tag, @NotNull String message) {
        Log.i(tag, message);
    }

    public static void error(@NotNull String message) {
        Log.e(TAG, message);
    }

    public static void error(@Nullable String tag, @NotNull String message) {
        Log.e(tag, message);
    }

    public static void logError(@NotNull String message) {
        Log.e(TAG, message);
    }

    public static void e(@NotNull String message) {
        Log.e(TAG, message);
    }

    public final void logTagged(@NotNull String tag, @NotNull String message) {
    }

    public final void logException(@NotNull String tag, @NotNull String message, @NotNull Exception exception) {
    }

    public final void logWarning(@NotNull String message) {
    }

    public final void logWarningTagged(@NotNull String tag, @NotNull String message) {
    }

    public final void logDebug(@Nullable String tag, @NotNull String message) {
    }
}
