package app.logging;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    @NotNull
    public static final String appName;

    static {
        String string = MyApplication.d.a().getString(R.string.app_name);
        appName = string;
    }

    public final void log(@NotNull String message) {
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
