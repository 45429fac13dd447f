/*
 * Shared RxJava error handler that prints the stack trace of every non-null throwable and turns an
 * HTTP failure's status code and message into an ApiError. That ApiError is logged and shown as a
 * short toast through the application context.
 */
package app.viewmodel;

import android.widget.Toast;

import retrofit2.HttpException;

import app.api.ApiError;
import app.logging.AppLog;
import com.alrivo.xogo.MyApplication;
import common.util.ModelToStringHelper;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * The handler keeps no state, so subscribers pass this one instance instead of creating new
     * ones.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();
    
    @java.lang.Override()
    public final void accept(java.lang.Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // Only HttpException errors become an ApiError that is logged and shown as a toast; any other
        // throwable is just printed.
        if (it instanceof HttpException) {
            it.printStackTrace();
            HttpException httpException = (HttpException) it;
            int code = httpException.code();
            String message = httpException.message();
            ApiError apiError = new ApiError(code, message);
            ModelToStringHelper.logWithPrefix("apiError ", apiError, AppLog.TAG);
            ModelToStringHelper.showToast(MyApplication.appContext, apiError.message, Toast.LENGTH_SHORT);
        }
    }
    
    public ErrorConsumer() {
        super();
    }
}
