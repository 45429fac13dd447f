/*
 * Static wrapper that passes a throwable to ErrorMapper.map and returns its ApiError.
 */
package app.util;

import app.api.ApiError;

/** ErrorMapper under the name some view models use. */
public final class ErrorUtils {

    /**
     * Not instantiable; only the static method is used.
     */
    private ErrorUtils() {
    }

    public static ApiError parseError(Throwable throwable) {
        return ErrorMapper.map(throwable);
    }
}
