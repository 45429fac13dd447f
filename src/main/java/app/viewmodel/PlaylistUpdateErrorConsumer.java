/*
 * A shared, stateless error callback for playlist updates. It prints every throwable and, for a
 * Retrofit HttpException, builds an ApiError from the raw response before toasting it with the
 * application context.
 */
package app.viewmodel;

import android.widget.Toast;

import app.api.ApiError;
import app.logging.AppLog;

import com.alrivo.xogo.MyApplication;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class PlaylistUpdateErrorConsumer<T> implements Consumer<Throwable> {
    public static final PlaylistUpdateErrorConsumer INSTANCE = new PlaylistUpdateErrorConsumer<>();
    
    @java.lang.Override
    public void accept(Throwable error) {
        if (error != null) {
            error.printStackTrace();
        }
        // Only HTTP errors reach the user: the toast shows the raw response's status message, with
        // the code going only to the log. Other throwables are just printed.
        if (error instanceof HttpException) {
            error.printStackTrace();
            HttpException httpException = (HttpException) error;
            // response() is the Retrofit response inside the exception, and raw() is the
            // underlying OkHttp response. Its status code and status message, such as 404 with the
            // server's reason text, form the ApiError.
            int code = httpException.response().raw().code();
            String message = httpException.response().raw().message();
            ApiError apiError = new ApiError(code, message);
            AppLog.logger.log("apiError " + apiError);
            Toast.makeText(MyApplication.context, apiError.message, Toast.LENGTH_SHORT).show();
        }
    }
}
