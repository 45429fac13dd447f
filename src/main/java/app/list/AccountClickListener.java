/*
 * Handles clicks on the account screen, with the kind set at construction choosing the action and
 * the target cast to AccountActivity on each click. Kind 0 looks up the current user in the view
 * model's LiveData and acts only for the FREE billing tier. Admins then get the account URL with
 * an upgrade return path, and everyone else gets the activity's non-admin message. Any other kind
 * throws NullPointerException.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alrivo.xogo.screen.AccountActivity;

import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.User;
import io.swagger.client.model.UserRoles;

public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AccountClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Kind 1 opens the account URL with ACTION_VIEW.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AccountActivity.getAccountUrl((AccountActivity) this.target)));
                ((AccountActivity) this.target).startActivity(intent);
                return;
            }
            throw null;
        }
        // A null user yields a null tier, which is not FREE, so the click does nothing; a paid
        // tier also does nothing.
        User user = (User) AccountActivity.getAccountViewModel((AccountActivity) this.target).getUserLiveData().getValue();
        if ((user != null ? user.getBillingTier() : null) == BillingTiers.FREE) {
            // The user is read from LiveData a second time, so a null here skips to the non-admin
            // message.
            User currentUser = (User) AccountActivity.getAccountViewModel((AccountActivity) this.target).getUserLiveData().getValue();
            if ((currentUser != null ? currentUser.getRole() : null) == UserRoles.ADMIN) {
                // The return path is appended to the account URL as given, so that URL must
                // already hold a query string for the "&" to join correctly.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(AccountActivity.getAccountUrl((AccountActivity) this.target) + "&ReturnUrl=/account?upgrade"));
                ((AccountActivity) this.target).startActivity(intent2);
                return;
            }
            ((AccountActivity) this.target).showNonAdminMessage();
        }
    }
}
