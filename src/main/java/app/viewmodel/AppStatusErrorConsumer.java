/*
 * Error handler of the version check that only logs the throwable's message with an appStatus
 * prefix, so the failure ends the check without interrupting the app.
 */
package app.viewmodel;

import app.logging.AppLog;
import io.reactivex.functions.Consumer;

/** The version check failed or found no update to require: the app goes on, the reason is logged. */
public final class AppStatusErrorConsumer implements Consumer<Throwable> {
    public static final AppStatusErrorConsumer INSTANCE = new AppStatusErrorConsumer();

    @Override
    public void accept(Throwable error) {
        // A throwable without a message logs "appStatus null", because concatenating null gives
        // that text.
        AppLog.log("appStatus " + error.getMessage());
    }
}
