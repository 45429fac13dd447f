/*
 * Observes an Integer message id and shows the text LoginActivity.getErrorMessage builds for it as
 * the error of one login field. The kind is fixed at construction, so each observer instance
 * serves exactly one field.
 */
package app.list;

import android.widget.EditText;

import app.core.ViewIds;

import com.alrivo.xogo.screen.LoginActivity;

/**
 * Sets an error on a LoginActivity field: kind 0 the email, kind 1 the password field. The value
 * is passed to getErrorMessage unchecked, null included.
 */
public final class LoginFieldErrorObserver<T> implements androidx.lifecycle.Observer {
    /**
     * Chosen once per instance and read on every change: 0 selects the email field and 1 the
     * password field.
     */
    public final int kind;
    /**
     * Held as Object and cast to LoginActivity on each change, so any other type fails with
     * ClassCastException there.
     */
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        Integer num;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // A value that is not an Integer fails this cast with ClassCastException, while
                // null passes the cast.
                num = (Integer) t;
                EditText editText = (EditText) ((LoginActivity) this.target).findCachedView(ViewIds.passwordText);
                // Throws with the field's name when the view cache has no such view.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText, "passwordText");
                editText.setError(LoginActivity.getErrorMessage((LoginActivity) this.target, num));
                return;
            }
            // Any kind other than 0 or 1 ends here with a NullPointerException.
            throw null;
        }
        num = (Integer) t;
        EditText editText2 = (EditText) ((LoginActivity) this.target).findCachedView(ViewIds.emailText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText2, "emailText");
        editText2.setError(LoginActivity.getErrorMessage((LoginActivity) this.target, num));
    }

    public LoginFieldErrorObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
