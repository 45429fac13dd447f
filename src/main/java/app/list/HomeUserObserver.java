/*
 * Rebinds the home screen on every user update, including a null user, because the value is never
 * inspected.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.HomeActivity;

import io.swagger.client.model.User;

/**
 * Refreshes the {@link HomeActivity} whenever the observed user changes.
 */
public final class HomeUserObserver implements Observer<User> {
    public final HomeActivity activity;

    public HomeUserObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable User user) {
        HomeActivity.bind(activity);
    }
}
