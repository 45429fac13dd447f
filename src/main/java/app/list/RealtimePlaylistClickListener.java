/*
 * Opens the playlist named by the realtime view model's playlist title when the title is clicked,
 * unless the title is empty or equals the no-playlists-found string.
 */
package app.list;

import android.view.View;

import com.alrivo.xogo.R;
import com.alrivo.xogo.screen.RealtimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimePlaylistClickListener implements View.OnClickListener {

    public final RealtimeActivity activity;

    public RealtimePlaylistClickListener(RealtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String condition = RealtimeActivity.viewModelOf(activity).getPlaylistTitle().getValue();
        boolean isEmpty = (condition == null || condition.isEmpty());

        // The placeholder is compared as a localized resource string, so a title showing that text
        // never opens a playlist.
        if ((!isEmpty
                && !Intrinsics.areEqual(activity.getRealtimeViewModel().getPlaylistTitle().getValue(),
                activity.getString(R.string.no_playlists_found_for_given_tag_filter)))) {
            String filter = activity.getRealtimeViewModel().getPlaylistTitle().getValue();
            // A null title becomes the empty string before openPlaylist is called.
            String theTag = filter == null ? "" : filter;
            activity.openPlaylist(theTag);
        }
    }
}
