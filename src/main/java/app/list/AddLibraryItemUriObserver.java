/*
 * Passes each non-null Uri observed for the add-library-item screen to that screen's
 * setSelectedVideo.
 */
package app.list;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.AddLibraryItemActivity;

public final class AddLibraryItemUriObserver implements Observer<Uri> {
    public final AddLibraryItemActivity activity;

    public AddLibraryItemUriObserver(AddLibraryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Uri uri) {
        // Null is dropped here, so setSelectedVideo only ever receives a real Uri.
        if (uri != null) {
            AddLibraryItemActivity.setSelectedVideo(activity, uri);
        }
    }
}
