/*
 * Shows a non-blank playlist error text as a long toast and then clears it in the playlist detail
 * view model.
 */
package app.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.PlaylistDetailActivity;

import kotlin.text.StringsKt;

public final class PlaylistErrorObserver<T> implements Observer<T> {

    public final PlaylistDetailActivity activity;

    public PlaylistErrorObserver(PlaylistDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        String message = (String) t;

        if (message != null && !StringsKt.isBlank((CharSequence) message)) {

            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_LONG).show();
            // The empty string stops a redelivered LiveData value from showing the same error
            // twice, and the blank check ignores the reset.
            PlaylistDetailActivity.getViewModelOf(activity).getErrorMessage().setValue("");
        }
    }
}
