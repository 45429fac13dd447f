/*
 * Error reporting for the home screen: it watches the home view model's error text and shows any
 * message that has non-whitespace content once.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import common.util.ModelToStringHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.HomeActivity;

import kotlin.text.StringsKt;

/**
 * Shows the observed error message as a toast and clears the error message.
 */
public final class HomeErrorObserver implements Observer<String> {
    public final HomeActivity activity;

    public HomeErrorObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String message) {
        // Checking trim and then length > 0 treats null, empty and whitespace-only text as no
        // error. This is what stops the empty string set below from showing another toast.
        boolean hasError = message != null && StringsKt.trim(message).length() > 0;
        if (hasError) {
            ModelToStringHelper.showToast(MyApplication.instance, message, 0);
            HomeActivity.viewModelOf(activity).getHomeErrorMessage().setValue("");
        }
    }
}
