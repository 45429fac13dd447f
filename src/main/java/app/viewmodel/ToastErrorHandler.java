package app.viewmodel;

import com.alrivo.xogo.MyApplication;

import app.util.ErrorMapper;
import io.reactivex.functions.Consumer;
import common.util.ModelToStringHelper;

/**
 * Error handler for the license list. It does the same as ToastErrorConsumer: prints the stack
 * trace, then toasts the mapped message.
 */
public final class ToastErrorHandler<T> implements Consumer {

    public static final ToastErrorHandler INSTANCE = new ToastErrorHandler<>();

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        String message = ErrorMapper.instance.map(throwable).message;
        ModelToStringHelper.showToast(MyApplication.appContext, message, 0);
    }
}
