package app.viewmodel;

import app.api.ApiError;
import app.logging.AppLog;

public final class ApiErrorConsumer<T> implements f0.b.n.b {
    public final SignupViewModel pager;

    @Override
    public void a(Object o) {
        Throwable error = (Throwable) o;
        // Only k0.h errors are examined; any other error is dropped without logging.
        if (error instanceof k0.h) {
            k0.h httpException = (k0.h) error;
            ApiError apiError = new ApiError(httpException.a().a.e, httpException.a().a.f);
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
