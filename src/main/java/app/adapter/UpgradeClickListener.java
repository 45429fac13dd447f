/*
 * Upgrade button handler for a billing screen. Users whose role is ADMIN get the billing page
 * opened in an app that can view URLs. Everyone else gets a dialog telling them to contact their
 * billing admin.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.UserPrefs;

import com.alrivo.xogo.R;

import io.swagger.client.model.UserRoles;

import common.util.ModelToStringHelper;

public final class UpgradeClickListener implements View.OnClickListener {

    public final BillingScreen owner;

    public UpgradeClickListener(BillingScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        if (UserPrefs.INSTANCE.getUser().getRole() == UserRoles.ADMIN) {
            // The return path is appended to the screen's URL with a leading ampersand, so that
            // URL must already carry a query string.
            String url = ModelToStringHelper.concat(BillingScreen.getUrl(this.owner), "&ReturnUrl=/account?upgrade");
            // An ACTION_VIEW intent with an http URL lets the system choose an app able to show
            // it, usually a browser.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.owner.context.startActivity(intent);
        } else {
            BillingScreen owner = this.owner;
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyDialogTheme2);
            String string = owner.context.getString(R.string.contact_your_billing_admin);
            builder.setMessage(string);
            // The OK button uses the shared stateless listener, so pressing it only closes the
            // dialog.
            builder.setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE);
            builder.show();
        }
    }
}
