/*
 * An RxJava error callback that turns any failure into a short toast through
 * ErrorMapper.instance.toApiError, using the application's static context.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

import app.util.ErrorMapper;

import com.alrivo.xogo.MyApplication;

/**
 * One shared instance. It prints any stack trace, then toasts the mapped message, even when the
 * error is null.
 */
public final class MappedErrorToastConsumer<T> implements Consumer {
    public static final MappedErrorToastConsumer INSTANCE = new MappedErrorToastConsumer<>();

    public MappedErrorToastConsumer() {
    }

    @Override
    public void accept(Object error) {
        // A non-Throwable argument throws ClassCastException here; a null one reaches toApiError
        // as null.
        Throwable e = (Throwable) error;
        if (e != null) {
            e.printStackTrace();
        }
        Toast.makeText(MyApplication.context, ErrorMapper.instance.toApiError(e).message, Toast.LENGTH_SHORT).show();
    }
}
