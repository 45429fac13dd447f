/*
 * Stand-in for the FFmpeg wrapper nl.bravobit.ffmpeg (not served here): holds the Context whose
 * files directory, preferences and assets the binary set-up uses.
 */
package nl.bravobit.ffmpeg;

import android.content.Context;

public class FFbinaryContextProvider {

    public final Context context;

    public FFbinaryContextProvider(Context context) {
        this.context = context;
    }

    public Context provide() {
        return context;
    }
}
