/*
 * Consumer for license list failures. It prints the throwable's stack trace, maps the throwable
 * through ErrorMapper to an ApiError and shows that error's message as a short toast.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alrivo.xogo.MyApplication;

import app.util.ErrorMapper;
import io.reactivex.functions.Consumer;
import common.util.ModelToStringHelper;

/**
 * Error handler for the license list. It does the same as TimeZoneErrorConsumer: prints the stack
 * trace, then toasts the mapped message.
 */
public final class LicenseListErrorConsumer<T> implements Consumer {

    public static final LicenseListErrorConsumer INSTANCE = new LicenseListErrorConsumer<>();

    @Override
    public void accept(Object error) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) error;
        // The null check guards only the trace; the throwable is passed to the mapper either way.
        if (throwable != null) {
            throwable.printStackTrace();
        }
        String message = ErrorMapper.instance.map(throwable).message;
        // Uses the application context, so no activity reference is needed.
        ModelToStringHelper.showToast(MyApplication.appContext, message, Toast.LENGTH_SHORT);
    }
}
