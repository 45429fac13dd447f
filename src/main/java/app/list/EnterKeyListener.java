/*
 * Starts a login through the login view model when Enter is pressed in the watched view.
 */
package app.list;

import android.view.KeyEvent;
import android.view.View;

import com.alrivo.xogo.screen.LoginActivity;

public final class EnterKeyListener implements View.OnKeyListener {

    public final LoginActivity activity;

    public EnterKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-down triggers, so one press logs in once, not twice. Returning false lets the
        // key still reach its default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            LoginActivity.getViewModelOf(activity).login();
        }
        return false;
    }
}
