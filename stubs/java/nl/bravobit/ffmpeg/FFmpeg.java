/*
 * Stand-in for the FFmpeg wrapper nl.bravobit.ffmpeg, which no registry here serves. Own code,
 * written from the app's calls: execute() runs an ffmpeg binary with the given arguments on a
 * background thread and reports its output lines and result on the main thread. The binary is the
 * one the app installed in filesDir/ffmpeg when that one can run, else Debian's `ffmpeg` on PATH.
 */
package nl.bravobit.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /** The shared instance; the app creates it on first use. */
    public static FFmpeg instance;

    public final FFbinaryContextProvider contextProvider;

    public FFmpeg(FFbinaryContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg(new FFbinaryContextProvider(context));
        }
        return instance;
    }

    /**
     * Runs ffmpeg with args: onStart, then onProgress for each line it prints, then onSuccess or
     * onFailure with all of its output (by the exit code), then onFinish.
     */
    public void execute(String[] args, FFcommandExecuteResponseHandler handler) {
        // Returns nothing here, whereas the library's execute returns an FFtask that can stop the
        // run. An empty args array still starts the binary here, where the library throws
        // IllegalArgumentException.
        File installed = new File(contextProvider.provide().getFilesDir(), "ffmpeg");
        List<String> command = new ArrayList<>();
        command.add(installed.canExecute() ? installed.getAbsolutePath() : "ffmpeg");
        command.addAll(Arrays.asList(args));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(handler::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            boolean success;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                    String progressLine = line;
                    main.post(() -> handler.onProgress(progressLine));
                }
                success = process.waitFor() == 0;
            } catch (Exception e) {
                Log.e("ffmpeg could not run", e);
                output.append(e.getMessage());
                success = false;
            }
            String result = output.toString();
            boolean succeeded = success;
            main.post(() -> {
                if (succeeded) {
                    handler.onSuccess(result);
                } else {
                    handler.onFailure(result);
                }
                handler.onFinish();
            });
        }).start();
    }
}
