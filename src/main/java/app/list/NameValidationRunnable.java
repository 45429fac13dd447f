/*
 * RxJava Action run against a PlayerViewModel. Kind 0 clears the limitations loading flag, and
 * kind 1 posts the name-in-use string resource id as the toast message.
 */
package app.list;

import app.viewmodel.PlayerViewModel;

import com.alrivo.xogo.R;

public final class NameValidationRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    public NameValidationRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((PlayerViewModel) this.target).getToastMessage().setValue(Integer.valueOf(R.string.message_specified_name_is_in_use));
            } else {
                // Any other kind throws NullPointerException when the action runs.
                throw null;
            }
        } else {
            ((PlayerViewModel) this.target).getLimitationsLoading().setValue(false);
        }
    }
}
