/*
 * Shows a login message, given as a string resource id, as a short toast; 0 means there is no
 * message.
 */
package app.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.LoginActivity;

public final class LoginMessageObserver<T> implements Observer<T> {

    public final LoginActivity activity;

    public LoginMessageObserver(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(T t) {

        Integer it = (Integer) t;

        if (it != null && it.intValue() != 0) {

            String message = activity.getString(it.intValue());
            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show();
            // Setting the id back to 0 marks the message as shown, so a redelivered value shows
            // nothing and the reset itself fails the check above.
            LoginActivity.getViewModelOf(activity).getMessageRes().setValue(Integer.valueOf(0));
        }
    }
}
