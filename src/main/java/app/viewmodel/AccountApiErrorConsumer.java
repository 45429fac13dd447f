/*
 * Error callback for the current-user request in AccountViewModel.getUser. It prints the
 * throwable's stack trace. Only for a Retrofit HttpException, it also turns the raw response's
 * status code and reason phrase into an ApiError, which it logs and shows in a short Toast.
 */
package app.viewmodel;

import android.widget.Toast;

import app.api.ApiError;
import app.logging.AppLog;
import com.alrivo.xogo.MyApplication;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public final class AccountApiErrorConsumer<T> implements Consumer {
    public static final AccountApiErrorConsumer INSTANCE = new AccountApiErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // Other throwables, such as I/O failures, stop after the stack trace and show no Toast.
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
