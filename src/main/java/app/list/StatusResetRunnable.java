/*
 * RxJava Action that resets state on a SignupViewModel. Kind 0 clears the loading flag, and kind 1
 * sets the approval warning back to the shared initial state value from BaseViewModel.
 */
package app.list;

import app.viewmodel.BaseViewModel;
import app.viewmodel.SignupViewModel;

public final class StatusResetRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    public StatusResetRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((SignupViewModel) this.target).getShowApprovalWarning().setValue(Integer.valueOf(BaseViewModel.Companion.getInitialState()));
            } else {
                // Any other kind throws NullPointerException when the action runs.
                throw null;
            }
        } else {
            ((SignupViewModel) this.target).getLoading().setValue(false);
        }
    }
}
