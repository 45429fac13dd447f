package app.list;

import app.viewmodel.BaseViewModel;
import com.alrivo.xogo.screen.SignupActivity;

/**
 * Any value but the initial state is an event. Kind 0 handles signup success and kind 1
 * failure, and other kinds throw NullPointerException.
 */
public final class SignupObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public SignupObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        if (num == BaseViewModel.Companion.getInitialState()) {
            return;
        }
        int i = this.kind;
        if (i == 0) {
            SignupActivity.onSignupSucceeded((SignupActivity) this.target);
        } else if (i == 1) {
            SignupActivity.onSignupFailed((SignupActivity) this.target);
        } else {
            throw null;
        }
    }
}
