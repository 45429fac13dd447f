/*
 * Opens an admin web login in the browser for admin users and passes every other user to the
 * upgrade screen's non-admin handling. For admins it builds a JSON token holding the user id and
 * the current UTC time, encrypts it, URL-encodes it, puts it in the login address and launches a
 * view intent.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.logging.AppLog;
import app.util.AesEncryptor;
import app.util.UserPrefs;

import com.google.gson.Gson;
import com.alrivo.xogo.model.UserToken;
import com.alrivo.xogo.screen.UpgradeActivity;

import io.swagger.client.model.UserRoles;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AdminLoginClickListener implements View.OnClickListener {
    public final UpgradeActivity activity;

    public AdminLoginClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        if (UserPrefs.INSTANCE.getUser().getRole() == UserRoles.ADMIN) {
            String id = String.valueOf(UserPrefs.INSTANCE.getUser().getId().intValue());
            Calendar calendar = Calendar.getInstance();
            Locale locale = Locale.getDefault();
            // Six S letters pad milliseconds to six digits, so 123 ms is written as 000123. ZZZZZ
            // writes the offset, which is +0000 once the zone is set to UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ",
                    locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            AppLog.INSTANCE.debug("formatted string: " + simpleDateFormat.format(calendar.getTime()));

            String date = simpleDateFormat.format(calendar.getTime());
            String token = new Gson().toJson(new UserToken(id, date));
            String encodedToken = AesEncryptor.INSTANCE.encrypt(token);
            try {
                // The encrypted text is URL-encoded so it can stand as a query value. The checked
                // exception is rethrown through sneakyThrow instead of being declared.
                encodedToken = URLEncoder.encode(encodedToken, Charsets.UTF_8.displayName());
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            // The false argument makes the {0} placeholder match case-sensitively.
            String adminUrl = StringsKt.replace("https://admin.portal.example/Home/Login?token={0}",
                    "{0}", encodedToken, false);
            AppLog.INSTANCE.debug("opening adminUrl");
            // The view model flag is set before the browser intent starts, so it is already true
            // when this activity pauses.
            UpgradeActivity.getViewModelOf(activity).setAdminPageOpened(true);
            Uri browserUri = Uri.parse(adminUrl);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
            activity.startActivity(browserIntent);
        } else UpgradeActivity.handleNonAdminUser(activity);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
