/*
 * Routes a click on a signup dialog button to the signup view model's handleDialogClick. The
 * dialog and button value are not passed on, so every button acts the same.
 */
package app.list;

import android.content.DialogInterface;

import com.alrivo.xogo.screen.SignupActivity;

public final class SignupDismissListener implements DialogInterface.OnClickListener {

    public final SignupActivity activity;

    public SignupDismissListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SignupActivity.viewModelOf(activity).handleDialogClick();
    }
}
