package app.viewmodel;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

import app.api.ApiError;
import app.logging.AppLog;

public final class ApiErrorConsumer<T> implements Consumer {
    public final SignupViewModel pager;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        // Only HttpException errors are examined; any other error is dropped without logging.
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            ApiError apiError = new ApiError(httpException.code(), httpException.message());
            AppLog.Logger2.log("apiError " + apiError);
            // Only code 404 leads on to checkIfEmailExist().
            if (apiError.errorCode == 404) {
                this.pager.checkIfEmailExist();
            }
        }
    }

    public ApiErrorConsumer(SignupViewModel signupViewModel) {
        this.pager = signupViewModel;
    }
}
