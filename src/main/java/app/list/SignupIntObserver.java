/*
 * Turns a non-zero Integer from the signup view model's isPasswordMatching into a toast by
 * resolving it as a string resource, then writes 0 back.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import common.util.ModelToStringHelper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.screen.SignupActivity;

public final class SignupIntObserver implements Observer<Integer> {
    public final SignupActivity activity;

    public SignupIntObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Integer it) {
        // Zero means no message. Resetting to 0 after the toast stops the same id from showing
        // again when the value is next observed.
        if ((it != null) && (it != 0)) {
            String message = activity.getString(it);
            ModelToStringHelper.showToast(MyApplication.instance, message, 1);
            SignupActivity.viewModelOf(activity).isPasswordMatching().setValue(0);
        }
    }
}
