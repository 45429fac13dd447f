package app.viewmodel;

import com.alrivo.xogo.R;

/** 0: the e-mail check finished loading, 1: the e-mail is already registered. */
public final class EmailCheckAction implements f0.b.n.a {
    public final int actionId;
    public final Object target;

    @Override
    public final void run() {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            ((SignupViewModel) target).getToastMessage().b(Integer.valueOf(R.string.message_email_is_already_used));
            return;
        }
        ((SignupViewModel) target).isLoading().b(Boolean.valueOf(false));
    }

    public EmailCheckAction(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
}
