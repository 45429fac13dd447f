/*
 * Builds the signed-in user's portal login address. The user id and the current time are wrapped
 * in a UserToken, serialised to JSON with Gson, encrypted and URL-encoded into the token
 * parameter. The address is rebuilt on every call, so each one carries a fresh timestamp.
 */
package app.adapter;

import android.content.Context;

import com.google.gson.Gson;
import com.alrivo.xogo.model.UserToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.util.AesEncryptor;
import app.util.UserPrefs;

/**
 * The account's billing side on a screen (its context): the web portal's account address, which
 * logs the signed-in user in with the same encrypted UserToken as the admin-portal link.
 */
public final class BillingScreen {
    public final Context context;

    public BillingScreen(Context context) {
        this.context = context;
    }

    /** The portal login address with the token; callers append "&ReturnUrl=..." to go on from there. */
    public static String getUrl(BillingScreen owner) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", Locale.getDefault());
        // The zone is set before formatting, so the timestamp is UTC on any device and the Z
        // pattern letters print +0000.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String id = String.valueOf(UserPrefs.INSTANCE.getUser().getId());
        String token = AesEncryptor.INSTANCE.encrypt(new Gson().toJson(new UserToken(id, format.format(new Date()))));
        try {
            // URLEncoder escapes characters of the token that have meaning in a query, such as
            // '+', '/' and '='. UTF-8 is a standard charset, so the catch below exists only
            // because the exception is checked.
            return "https://admin.portal.example/Home/Login?token=" + URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
