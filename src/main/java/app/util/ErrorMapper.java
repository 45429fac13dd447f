/*
 * Turns any Throwable into an ApiError holding a code and a message: a Retrofit HttpException
 * keeps its HTTP status and reason phrase, and anything else gets code 0. map, mapError and
 * getErrorMessage are static aliases that all reach the Throwable overload of toApiError.
 */
package app.util;

import app.api.ApiError;
import app.logging.AppLog;

import okhttp3.Response;

import java.io.IOException;

import retrofit2.HttpException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();
    public static final ErrorMapper instance = INSTANCE;

    /** Any error as an ApiError: an HTTP error keeps its status code and reason phrase. */
    @NotNull
    public static ApiError map(@Nullable Throwable throwable) {
        return INSTANCE.toApiError(throwable);
    }

    @NotNull
    public static ApiError mapError(@Nullable Throwable throwable) {
        return map(throwable);
    }

    @NotNull
    public static ApiError getErrorMessage(@Nullable Throwable throwable) {
        return map(throwable);
    }

    @NotNull
    public final ApiError toApiError(@NotNull HttpException httpException) {
        // Reads the code and message from the raw OkHttp response inside the Retrofit one, then
        // logs the built error before returning it.
        Response rawResponse = httpException.response().raw();
        int code = rawResponse.code();
        String message = rawResponse.message();
        ApiError error = new ApiError(code, message);
        AppLog.INSTANCE.log("apiError " + error);
        return error;
    }

    @NotNull
    public final ApiError toApiError(@Nullable Throwable throwable) {
        if (throwable instanceof HttpException) {
            // The cast selects the HttpException overload; without it this call would resolve to
            // this same method and recurse.
            return toApiError((HttpException) throwable);
        }
        try {
            if (!false) {
                String message;
                // A null throwable, or one with no message, falls back to the generic text, so
                // map(null) gives code 0 with that text.
                if (throwable == null || (message = throwable.getMessage()) == null) {
                    message = "An error occurred! Please try again.";
                }
                return new ApiError(0, message);
            }
            // never runs; lets the IOException handler below compile
            throw (IOException) null;
        } catch (IOException e) {
            return new ApiError(-1, "An error occurred! Please try again.");
        }
    }
}
