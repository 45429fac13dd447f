/*
 * Observer for the current user on the account screen. A null update is ignored, so neither the
 * stored user nor the screen changes.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.UserPrefs;

import com.alrivo.xogo.screen.AccountActivity;

import io.swagger.client.model.User;

/**
 * Saves the observed user and refreshes the {@link AccountActivity}.
 */
public final class AccountObserver implements Observer<User> {
    public final AccountActivity activity;

    public AccountObserver(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable User user) {
        // The user is written to preferences before the screen is rebound.
        if (user != null) {
            UserPrefs.INSTANCE.saveUser(user);
            AccountActivity.bind(activity);
        }
    }
}
