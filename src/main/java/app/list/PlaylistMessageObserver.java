/*
 * Shows a playlist message, given as a string resource id, as a long toast; 0 means there is no
 * message.
 */
package app.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.PlaylistDetailActivity;

public final class PlaylistMessageObserver<T> implements Observer<T> {

    public final PlaylistDetailActivity activity;

    public PlaylistMessageObserver(PlaylistDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        Integer it = (Integer) t;

        if (it != null && it.intValue() != 0) {
            String message = activity.getString(it.intValue());
            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_LONG).show();
            // Setting the id back to 0 marks the message as shown, so a redelivered value or the
            // reset itself shows nothing.
            PlaylistDetailActivity.getViewModelOf(activity).getMessageRes().setValue(Integer.valueOf(0));
        }
    }
}
