/*
 * Observes an Integer message id and shows the text SignupActivity.getErrorMessage builds for it
 * as the error of one sign-up field. The kind fixed at construction picks one of six fields, so
 * the screen needs one observer instance per field.
 */
package app.list;

import android.widget.EditText;

import app.core.ViewIds;

import com.alrivo.xogo.screen.SignupActivity;

/**
 * Sets an error on a SignupActivity field from an Integer message id. The kind picks the field.
 */
public final class SignupFieldErrorObserver<T> implements androidx.lifecycle.Observer {
    /**
     * Read on every change to pick the field; valid values are 0 to 5.
     */
    public final int kind;
    /**
     * Cast to SignupActivity on each change, so any other type fails with ClassCastException
     * there.
     */
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        Integer num;
        int i = this.kind;
        // Kind 0 targets the email field, 1 the password field and 2 the confirmation field.
        if (i == 0) {
            // A value that is not an Integer fails this cast with ClassCastException.
            num = (Integer) t;
            EditText editText = (EditText) ((SignupActivity) this.target).findCachedView(ViewIds.emailSignUp);
            // Throws with the field's name when the view cache has no such view; the same check
            // guards each branch below.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText, "emailSignUp");
            // The value is passed to getErrorMessage unchecked, null included.
            editText.setError(((SignupActivity) this.target).getErrorMessage(num));
        } else if (i == 1) {
            num = (Integer) t;
            EditText editText2 = (EditText) ((SignupActivity) this.target).findCachedView(ViewIds.passwordSignUp);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText2, "passwordSignUp");
            editText2.setError(((SignupActivity) this.target).getErrorMessage(num));
        } else if (i == 2) {
            num = (Integer) t;
            EditText editText3 = (EditText) ((SignupActivity) this.target).findCachedView(ViewIds.passwordConfirmation);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText3, "passwordConfirmation");
            editText3.setError(((SignupActivity) this.target).getErrorMessage(num));
        } else if (i == 3) {
            // Kind 3 targets the first name field.
            num = (Integer) t;
            EditText editText4 = (EditText) ((SignupActivity) this.target).findCachedView(ViewIds.firstName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText4, "firstName");
            editText4.setError(((SignupActivity) this.target).getErrorMessage(num));
        } else if (i == 4) {
            // Kind 4 targets the last name field.
            num = (Integer) t;
            EditText editText5 = (EditText) ((SignupActivity) this.target).findCachedView(ViewIds.lastName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText5, "lastName");
            editText5.setError(((SignupActivity) this.target).getErrorMessage(num));
        } else if (i != 5) {
            // Kinds outside 0 to 5 throw NullPointerException.
            throw null;
        } else {
            // Kind 5 targets the company name field.
            num = (Integer) t;
            EditText editText6 = (EditText) ((SignupActivity) this.target).findCachedView(ViewIds.companyName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) editText6, "companyName");
            editText6.setError(((SignupActivity) this.target).getErrorMessage(num));
        }
    }

    /**
     * The kind is not checked here; an unknown kind fails only at the first change.
     */
    public SignupFieldErrorObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
