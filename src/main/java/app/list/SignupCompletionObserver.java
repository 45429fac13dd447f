/*
 * Watches Boolean LiveData on the signup screen, with the target cast to SignupActivity and the
 * kind fixed at construction. Any other kind throws NullPointerException.
 */
package app.list;

import android.content.Intent;

import com.alrivo.xogo.screen.HomeActivity;
import com.alrivo.xogo.screen.SignupActivity;

/**
 * Acts only on a true value. Kind 0 moves on to HomeActivity, and kind 1 goes back.
 */
public final class SignupCompletionObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    @Override // Observer
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i == 0) {
            // areEqual with true treats both null and false as no-ops.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, true)) {
                Intent intent = new Intent((SignupActivity) this.target, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing task stack, so HomeActivity
                // becomes the root and back does not return to signup.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((SignupActivity) this.target).startActivity(intent);
                ((SignupActivity) this.target).finish();
            }
        } else if (i != 1) {
            throw null;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, true)) {
            ((SignupActivity) this.target).onBackPressed();
        }
    }

    public SignupCompletionObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
