/*
 * Generic error callback that prints the throwable's stack trace, gets a user-facing message from
 * ErrorMapper for the throwable, and shows it in a short Toast on the application context.
 */
package app.viewmodel;

import android.widget.Toast;

import app.util.ErrorMapper;
import com.alrivo.xogo.MyApplication;
import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer<T> implements Consumer {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        String message = ErrorMapper.instance.getErrorMessage(throwable).message;
        Toast.makeText(MyApplication.appContext, message, Toast.LENGTH_SHORT).show();
    }
}
