/*
 * Manages the app's folders under the external storage root: a main app folder, a video cache
 * folder inside it, a temp folder, and a fixed player image path. The main and cache folders are
 * made when the class loads, and the temp folder whenever its path is asked for. The aliases at
 * the end route to the same methods.
 */
package app.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class FileUtil {
    public static final FileUtil INSTANCE = new FileUtil();

    static {
        FileUtil.class.getSimpleName();
        // The main folder must exist before the cache folder, since mkdir makes only the last path
        // level; INSTANCE is already set here because its initializer comes earlier in the class.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "XOGO");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        File videoCacheDir = new File(INSTANCE.getVideoCachePath());
        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdir();
        }
    }

    @NotNull
    public final File createPlayerImageFile() throws IOException {
        File file = Environment.getExternalStorageDirectory();
        File image = new File(file.getAbsolutePath() + "/XOGO/PLAYER_IMAGE.jpg");
        // An existing image is replaced by a new empty file; when none exists, the File is
        // returned without creating anything on disk.
        if (image.exists()) {
            image.delete();
            image.createNewFile();
        }
        return image;
    }

    public final void clearCacheFolder() {
        File directory = new File(Environment.getExternalStorageDirectory(), "XOGO");
        if (directory.isDirectory()) {
            File[] listFiles = directory.listFiles();
            for (File child : listFiles) {
                if (child.exists()) {
                    // File.delete removes only files and empty folders, so a subfolder with
                    // content, such as a filled video cache, stays.
                    child.delete();
                }
            }
        }
    }

    @NotNull
    public final String getXogoDirectoryPath() {
        File file = Environment.getExternalStorageDirectory();
        return file.getAbsolutePath() + "/XOGO/";
    }

    @NotNull
    public final File getPlayerImageFile() {
        File file = Environment.getExternalStorageDirectory();
        return new File(file.getAbsolutePath() + "/XOGO/PLAYER_IMAGE.jpg");
    }

    @NotNull
    public final String getVideoCachePath() {
        File file = Environment.getExternalStorageDirectory();
        return file.getAbsolutePath() + "/XOGO/VIDEO_CACHE/";
    }

    /** The folder for trimmed videos and their thumbnails, made on first use. Ends with "/". */
    @NotNull
    public static String getTempDirectory() {
        File directory = new File(INSTANCE.getXogoDirectoryPath(), "TEMP");
        if (!directory.exists()) {
            // mkdirs also makes the main app folder if it is missing, unlike the single-level
            // mkdir used at class load.
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + "/";
    }

    /** Deletes the files in the temp folder. */
    public static void clearTempDirectory() {
        File[] files = new File(getTempDirectory()).listFiles();
        if (files != null) {
            for (File child : files) {
                child.delete();
            }
        }
    }

    @NotNull
    public static String getStoragePath() {
        return getTempDirectory();
    }

    public static void clearStorage() {
        clearTempDirectory();
    }

    /** The camera's output file for a player picture. */
    @NotNull
    public final File createImageFile() throws IOException {
        return createPlayerImageFile();
    }

    @NotNull
    public final File getPhotoFile() {
        return getPlayerImageFile();
    }
}
