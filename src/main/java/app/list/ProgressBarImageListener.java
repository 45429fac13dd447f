/*
 * Image-load listener that hides a progress bar when a load ends, whether it failed or succeeded.
 */
package app.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressBarImageListener implements RequestListener<Drawable> {

    public final ProgressBar progressBar;

    public ProgressBarImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to handle the failure itself, for example by showing an
        // error placeholder if one was set.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the loaded image on its target as usual; this listener
        // only hides the progress bar.
        return false;
    }
}
