/*
 * Shows a non-blank login error text as a long toast and then clears it in the view model.
 */
package app.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.LoginActivity;

import kotlin.text.StringsKt;

public final class LoginErrorObserver<T> implements Observer<T> {

    public final LoginActivity activity;

    public LoginErrorObserver(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        String message = (String) t;

        if (message != null && !StringsKt.isBlank((CharSequence) message)) {

            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_LONG).show();
            // Resetting to an empty string stops LiveData from showing the same error again when
            // it redelivers its last value, and the blank check ignores that reset.
            LoginActivity.getViewModelOf(activity).getErrorMessage().setValue("");
        }
    }
}
