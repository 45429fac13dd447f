/*
 * Leaves the login screen for the home screen once the view model reports a successful login;
 * false does nothing.
 */
package app.list;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.HomeActivity;
import com.alrivo.xogo.screen.LoginActivity;

public final class LoginSuccessObserver<T> implements Observer<T> {
    public final LoginActivity activity;

    public LoginSuccessObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {
        Boolean it = (Boolean) t;
        if (it.booleanValue()) {
            Intent homeScreen = new Intent(activity, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK starts home in a fresh task and drops the login screen, so
            // pressing back cannot return to it.
            homeScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(homeScreen);
            activity.finish();
        }
    }
}
