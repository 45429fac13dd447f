package app.viewmodel;

import app.api.ApiError;
import app.logging.AppLog;
import com.alrivo.xogo.MyApplication;
import helpers.ModelToStringHelper;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();
    
    @java.lang.Override()
    public final void accept(java.lang.Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // Only k0.h errors become an ApiError that is logged and shown as a toast; any other
        // throwable is just printed.
        if (it instanceof k0.h) {
            it.printStackTrace();
            k0.h httpException = (k0.h) it;
            int code = httpException.a().a.e;
            String message = httpException.a().a.f;
            ApiError apiError = new ApiError(code, message);
            ModelToStringHelper.logWithPrefix("apiError ", apiError, AppLog.TAG);
            ModelToStringHelper.showToast(MyApplication.appContext, apiError.errorMessage, 0);
        }
    }
    
    public ErrorConsumer() {
        super();
    }
}
