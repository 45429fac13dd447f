/*
 * Instance wrapper that passes a throwable to ErrorMapper.map and returns the resulting ApiError.
 */
package app.util;

import app.api.ApiError;

/** ErrorMapper under the name some view models use. */
public final class ErrorParser {
    /**
     * One shared instance; the class keeps no state.
     */
    public static final ErrorParser INSTANCE = new ErrorParser();

    public ApiError parse(Throwable throwable) {
        return ErrorMapper.map(throwable);
    }
}
