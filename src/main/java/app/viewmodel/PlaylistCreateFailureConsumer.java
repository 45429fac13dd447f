/*
 * A stateless shared error callback that prints the stack trace and toasts ErrorMapper's message
 * with the application context.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alrivo.xogo.MyApplication;

import app.util.ErrorMapper;
import io.reactivex.functions.Consumer;

/** Shows why the playlist could not be created. */
public final class PlaylistCreateFailureConsumer implements Consumer<Throwable> {
    public static final PlaylistCreateFailureConsumer INSTANCE = new PlaylistCreateFailureConsumer();

    @Override
    public void accept(Throwable error) {
        // A null error throws NullPointerException here, before any toast.
        error.printStackTrace();
        Toast.makeText(MyApplication.appContext, ErrorMapper.map(error).message, Toast.LENGTH_SHORT).show();
    }
}
