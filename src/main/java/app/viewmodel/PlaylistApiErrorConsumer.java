/*
 * Error callback for playlist requests that prints a throwable's stack trace. For a Retrofit
 * HttpException, it also builds an ApiError from the raw response's status code and reason phrase,
 * logs it and shows its message in a short Toast.
 */
package app.viewmodel;

import android.widget.Toast;

import app.api.ApiError;
import app.logging.AppLog;
import com.alrivo.xogo.MyApplication;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public final class PlaylistApiErrorConsumer<T> implements Consumer {
    public static final PlaylistApiErrorConsumer INSTANCE = new PlaylistApiErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // Other throwables, such as connection failures, show no Toast.
        if (throwable instanceof HttpException) {
            throwable.printStackTrace();
            HttpException httpException = (HttpException) throwable;
            int code = httpException.response().raw().code();
            String message = httpException.response().raw().message();
            ApiError apiError = new ApiError(code, message);
            AppLog.logger.e("apiError " + apiError);
            Toast.makeText(MyApplication.appContext, apiError.message, Toast.LENGTH_SHORT).show();
        }
    }
}
