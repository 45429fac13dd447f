/*
 * Reads id, name and thumbnail from any of the four list model types by type tests, and each
 * method falls back to a fixed value for anything else. getPath turns a picked Uri into a file
 * path: a file Uri gives its own path, and content is copied into the cache folder so callers
 * always get an ordinary file.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.Overlay;
import io.swagger.client.model.Player;
import io.swagger.client.model.Playlist;

/**
 * Helpers on the items the lists show (players, playlists, overlays, library items) and on picked
 * files.
 */
public final class ItemExtensions {

    private ItemExtensions() {
    }

    /** The item's id, 0 when it has none or is of another type. */
    public static int getObjectId(Object item) {
        Integer id = null;
        if (item instanceof Player) {
            id = ((Player) item).getId();
        } else if (item instanceof Playlist) {
            id = ((Playlist) item).getId();
        } else if (item instanceof Overlay) {
            id = ((Overlay) item).getId();
        } else if (item instanceof LibraryItem) {
            id = ((LibraryItem) item).getId();
        }
        // Unboxes a present id; for example, a Player with id 7 gives 7, and a Playlist whose id
        // is null gives 0.
        return id != null ? id : 0;
    }

    /** The item's name, "" for another type. */
    public static String getObjectTitle(Object item) {
        if (item instanceof Player) {
            // Returns the model's name as it is, which may be null.
            return ((Player) item).getName();
        } else if (item instanceof Playlist) {
            return ((Playlist) item).getName();
        } else if (item instanceof Overlay) {
            return ((Overlay) item).getName();
        } else if (item instanceof LibraryItem) {
            return ((LibraryItem) item).getName();
        }
        return "";
    }

    /** The item's thumbnail address, or null when it has none. */
    public static String getThumbnailUrl(Object item) {
        if (item instanceof Player) {
            return ((Player) item).getThumbnailUrl();
        } else if (item instanceof Playlist) {
            return ((Playlist) item).getThumbnailUrl();
        } else if (item instanceof Overlay) {
            return ((Overlay) item).getThumbnailUrl();
        } else if (item instanceof LibraryItem) {
            return ((LibraryItem) item).getThumbnailUrl();
        }
        return null;
    }

    /** True when text is neither null nor empty. */
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * The path of a picked file: a file Uri's own path; for a content Uri, a copy of its content in
     * the app's cache folder under the name the provider gives. Null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already names a local path, so nothing is copied.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        // Asks the provider only for the display name; try-with-resources closes the cursor, and a
        // null cursor is allowed.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that rejects the query falls back to the last path segment.
            name = null;
        }
        if (name == null) {
            // For example, a Uri whose path ends in report.pdf and that has no display name gives
            // report.pdf.
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            return null;
        }
        // getName keeps only the last part of the name, so the copy always lands directly in the
        // cache folder; FileOutputStream replaces an existing file of that name.
        File copy = new File(context.getCacheDir(), new File(name).getName());
        // Both streams close when the block ends, including on the early return.
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(copy)) {
            if (input == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any failure while opening, reading or writing gives null instead of a path.
            return null;
        }
        // The absolute path of the cached copy, which stays in the cache folder after return.
        return copy.getAbsolutePath();
    }
}
