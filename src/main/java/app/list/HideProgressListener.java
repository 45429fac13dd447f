/*
 * Glide request listener that hides the given progress bar as soon as an image load ends, whether
 * it failed or succeeded.
 */
package app.list;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideProgressListener<T> implements RequestListener<T> {
    public final ProgressBar progressBar;

    public HideProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {

        this.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to finish normally, passing the failure on to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {

        this.progressBar.setVisibility(View.GONE);
        // As on failure, false lets Glide deliver the loaded resource to the target itself.
        return false;
    }
}
