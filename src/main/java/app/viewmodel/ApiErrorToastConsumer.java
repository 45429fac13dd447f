/*
 * Shared error callback that prints a throwable's stack trace. For a Retrofit HttpException, it
 * also wraps the raw response's status code and reason phrase in an ApiError, logs it and shows
 * its message in a short Toast. AccountViewModel passes INSTANCE for the company-summary request.
 */
package app.viewmodel;

import android.widget.Toast;

import app.api.ApiError;
import app.logging.AppLog;
import com.alrivo.xogo.MyApplication;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public final class ApiErrorToastConsumer<T> implements Consumer {
    public static final ApiErrorToastConsumer INSTANCE = new ApiErrorToastConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // Non-HTTP failures show no Toast.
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
