/*
 * Stand-in for the FFmpeg wrapper nl.bravobit.ffmpeg (not served here): its logging, through
 * android.util.Log under the tag TAG while DEBUG is on.
 */
package nl.bravobit.ffmpeg;

public final class Log {

    public static String TAG = "ffmpeg";
    public static boolean DEBUG = true;

    private Log() {
    }

    public static void d(String message) {
        if (DEBUG) {
            android.util.Log.d(TAG, message);
        }
    }

    public static void e(String message, Throwable error) {
        if (DEBUG) {
            android.util.Log.e(TAG, message, error);
        }
    }
}
