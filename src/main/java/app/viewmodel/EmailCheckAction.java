/*
 * RxJava callback that updates a SignupViewModel according to actionId. checkIfEmailExist passes 0
 * as its completion side effect and 1 as its subscriber. Any other id throws a
 * NullPointerException through throw null.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

import com.alrivo.xogo.R;

/** 0: the e-mail check finished loading, 1: the e-mail is already registered. */
public final class EmailCheckAction implements Action {
    public final int actionId;
    public final SignupViewModel target;

    @Override
    public final void run() {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            target.getToastMessage().setValue(Integer.valueOf(R.string.message_email_is_already_used));
            return;
        }
        target.isLoading().setValue(Boolean.valueOf(false));
    }

    public EmailCheckAction(int actionId, SignupViewModel target) {
        this.actionId = actionId;
        this.target = target;
    }
}
