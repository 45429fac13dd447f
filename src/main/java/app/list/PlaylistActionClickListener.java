/*
 * Calls submit on the playlist detail view model whenever the bound view is tapped; the view
 * itself is not inspected.
 */
package app.list;

import android.view.View;

import com.alrivo.xogo.screen.PlaylistDetailActivity;

public final class PlaylistActionClickListener implements View.OnClickListener {

    public final PlaylistDetailActivity activity;

    public PlaylistActionClickListener(PlaylistDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        PlaylistDetailActivity.getViewModelOf(activity).submit();
    }
}
