/*
 * Stand-in for the FFmpeg wrapper nl.bravobit.ffmpeg (not served here): what FFmpeg.execute()
 * reports to, always on the main thread.
 */
package nl.bravobit.ffmpeg;

public interface FFcommandExecuteResponseHandler {

    void onStart();

    /** One line ffmpeg printed, e.g. "frame=  48 ... time=00:00:02.00 ...". */
    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
