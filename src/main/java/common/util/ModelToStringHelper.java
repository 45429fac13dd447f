/*
 * Static helpers with no state: a null check that returns its argument, toast and debug-log
 * shortcuts, and StringBuilder steps for a model's text. The toString steps go in order: start
 * once, append once for each middle field, then finish with the last field, each call adding a
 * value and then the text that ends it.
 */
package common.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Small helpers the models, view models and listeners share: string building for toString(),
 * toasts, tagged logging and the not-null check on a freshly built API call.
 */
public final class ModelToStringHelper {

    /**
     * No instances; everything here is static.
     */
    private ModelToStringHelper() {
    }

    /** Returns source unchanged; throws NullPointerException with the message when it is null. */
    public static <T> T prepareObservable(T source, String message) {
        if (source == null) {
            throw new NullPointerException(message);
        }
        return source;
    }

    /**
     * Same check as prepareObservable under another name.
     */
    public static <T> T checkSource(T source, String message) {
        return prepareObservable(source, message);
    }

    public static void showToast(Context context, String message, int duration) {
        // duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG; the call needs a thread with a
        // Looper, normally the main thread.
        Toast.makeText(context, message, duration).show();
    }

    /** Logs prefix followed by value under tag, for example "apiError APIError(error=404, ...)". */
    public static void logWithPrefix(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Only forwards to startBuilder, so both names give a new builder holding text.
     */
    public static StringBuilder newBuilder(String text) {
        return startBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Begins a model's toString: the class header, then the label of its first field. */
    public static StringBuilder start(String header, String firstLabel) {
        return new StringBuilder().append(header).append(firstLabel);
    }

    /** Adds one field's value, the line end and the label of the next field. */
    public static void append(StringBuilder builder, String value, String lineEnd, String nextLabel) {
        builder.append(value).append(lineEnd).append(nextLabel);
    }

    /** Adds the last field's value, the line end and the closing text, and returns the whole. */
    public static String finish(StringBuilder builder, String value, String lineEnd, String end) {
        // Example: start("Player(", "id=") holds Player(id=, then append(b, "7", ", ", "name=")
        // makes it Player(id=7, name=, and finish(b, "Lobby", "", ")") returns Player(id=7,
        // name=Lobby).
        return builder.append(value).append(lineEnd).append(end).toString();
    }
}
