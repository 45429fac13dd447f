package app.logging;

import app.api.ApiError;

import h0.f0_2;

import java.io.IOException;

import k0.h;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @NotNull
    public final ApiError toApiError(@NotNull h httpException) {
        f0_2 rawResponse = httpException.c.a;
        int code = rawResponse.e;
        String message = rawResponse.f;
        ApiError error = new ApiError(code, message);
        AppLog.INSTANCE.log("apiError " + error);
        return error;
    }

    @NotNull
    public final ApiError toApiError(@Nullable Throwable throwable) {
        if (throwable instanceof h) {
            return toApiError((h) throwable);
        }
        try {
            if (!false) {
                String message;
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
