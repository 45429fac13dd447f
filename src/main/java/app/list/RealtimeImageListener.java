/*
 * Ends the playlist loading indicator on the realtime screen when an image load completes, setting
 * the view model's shouldShowPlaylistProgress to false on both failure and success.
 */
package app.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alrivo.xogo.screen.RealtimeActivity;

public final class RealtimeImageListener implements RequestListener<Drawable> {

    public final RealtimeActivity activity;

    public RealtimeImageListener(RealtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        RealtimeActivity.viewModelOf(activity).getShouldShowPlaylistProgress().setValue(false);
        // Returning false lets Glide continue with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        RealtimeActivity.viewModelOf(activity).getShouldShowPlaylistProgress().setValue(false);
        // Returning false lets Glide deliver the drawable to its target; this listener only
        // changes the progress flag.
        return false;
    }
}
