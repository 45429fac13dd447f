/*
 * Shows a non-blank authentication error from the signup view model as a toast, passing 1 as the
 * helper's last argument, then clears the error to an empty string.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import common.util.ModelToStringHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.SignupActivity;

import kotlin.text.StringsKt;

public final class SignupErrorObserver implements Observer<String> {
    public final SignupActivity activity;

    public SignupErrorObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String message) {
        // Blank text is skipped, so the cleared value does not raise another toast.
        if (!(message == null || StringsKt.isBlank(message))) {
            ModelToStringHelper.showToast(MyApplication.instance, message, 1);
            SignupActivity.viewModelOf(activity).getAuthenticationErrorMessage().setValue("");
        }
    }
}
