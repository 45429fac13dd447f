/*
 * Shared RxJava error consumer, used through INSTANCE, that logs a throwable's message via AppLog,
 * logging an empty string when the throwable or its message is null.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

import app.logging.AppLog;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object error) {
        Throwable th = (Throwable) error;
        String str = "";
        if (th != null) {
            String message = th.getMessage();
            if (message != null) {
                str = message;
            }
        }
        AppLog.log(str);
    }
}
