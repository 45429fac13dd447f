/*
 * One stateless instance serves as an RxJava error callback. The cast means any non-Throwable
 * argument throws ClassCastException.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alrivo.xogo.MyApplication;

import app.util.ErrorMapper;
import io.reactivex.functions.Consumer;
import common.util.ModelToStringHelper;

/**
 * Error handler for the timezone request. It prints the stack trace when there is one, then shows
 * the mapped message as a toast.
 */
public final class TimeZoneErrorConsumer<T> implements Consumer {

    public static final TimeZoneErrorConsumer INSTANCE = new TimeZoneErrorConsumer<>();

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        String message = ErrorMapper.instance.map(throwable).message;
        // The toast uses the application context, so no activity needs to be alive.
        ModelToStringHelper.showToast(MyApplication.appContext, message, Toast.LENGTH_SHORT);
    }
}
