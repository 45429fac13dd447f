/*
 * Handles a failed signup request: a 404 HTTP response moves on to the view model's
 * email-existence check, and any other failure posts a toast message resource.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

import app.api.ApiError;
import app.logging.AppLog;

import com.alrivo.xogo.R;

public final class ApiErrorConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object o) {
        // The cast assumes the stream delivers only Throwables; any other value throws
        // ClassCastException here.
        Throwable error = (Throwable) o;
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            ApiError apiError = new ApiError(httpException.code(), httpException.message());
            AppLog.log("apiError " + apiError);
            // Only a 404 continues the flow; a 500, for example, falls through to the error
            // message below.
            if (apiError.errorCode == 404) {
                this.viewModel.checkIfEmailExist();
                return;
            }
        }
        // Any other error ends the check with a message.
        this.viewModel.getToastMessage().setValue(Integer.valueOf(R.string.message_an_error_occured));
    }

    public ApiErrorConsumer(SignupViewModel signupViewModel) {
        this.viewModel = signupViewModel;
    }
}
