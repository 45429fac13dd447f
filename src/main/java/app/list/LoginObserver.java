/*
 * Handles login screen events for a LoginActivity without reading the value, so any change, null
 * included, triggers the action. Kind 0 opens signup, kind 1 handles success and kind 2 handles
 * failure.
 */
package app.list;

import android.content.Intent;

import com.alrivo.xogo.screen.LoginActivity;
import com.alrivo.xogo.screen.SignupActivity;

public final class LoginObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public LoginObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((LoginActivity) this.target).startActivity(new Intent((LoginActivity) this.target, SignupActivity.class));
        } else if (i == 1) {
            LoginActivity.onLoginSucceeded((LoginActivity) this.target);
        } else if (i == 2) {
            LoginActivity.onLoginFailed((LoginActivity) this.target);
        } else {
            // Other kinds throw NullPointerException, but only once a value arrives.
            throw null;
        }
    }
}
