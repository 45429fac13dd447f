/*
 * Opens AccountActivity after StandInSession signs in, then checks the summary fields and where
 * the manage and upgrade buttons lead. An admin is sent to admin-portal links that carry a token.
 * A user with the USER role who taps the same button starts nothing and gets a dialog instead.
 * Each test gets its own session, closed afterwards.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.StandInSession;
import app.api.ApiRepository;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.UserRoles;

/** The account screen opened from the home drawer, against the REST stand-in (free tier). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountActivityTest {
    /**
     * The token after this prefix differs per session, so links are checked only by prefix and
     * suffix.
     */
    private static final String PORTAL = "https://admin.portal.example/Home/Login?token=";
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Reads the text of the TextView with the given id as a String.
     */
    private static String text(AccountActivity account, int id) {
        return ((TextView) account.findViewById(id)).getText().toString();
    }

    private static AccountActivity open() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        // The counts and tier are filled by requests, so open() idles until both show text, not
        // just until setup ends.
        StandInSession.idleUntil(() -> text(account, R.id.accountLibraryItemCount).length() > 0
                && text(account, R.id.accountBillingTier).length() > 0);
        return account;
    }

    @Test
    public void showsTheSummaryAndSendsAnAdminToTheAccountPages() {
        LibraryItemAddRequest request = new LibraryItemAddRequest();
        request.name = "Welcome";
        request.libraryItemType = LibraryItemType.URL;
        request.assetUrl = "http://127.0.0.1/welcome";
        // One URL item is added straight through the API, blocking until stored, so the count
        // below reads 1 and players stay 0.
        ApiRepository.getInstance().apiClient.createService(LibraryItemsApi.class).addLibraryItem(request).blockingFirst();

        AccountActivity account = open();
        assertEquals("Signs Ltd", text(account, R.id.accountCompanyName));
        assertEquals("1", text(account, R.id.accountLibraryItemCount));
        assertEquals("0", text(account, R.id.accountPlayerCount));
        assertEquals("FREE", text(account, R.id.accountBillingTier));
        assertEquals("2.0.35", text(account, R.id.appVersion));

        // Manage and upgrade both start an ACTION_VIEW intent, read back from the shadow activity
        // in start order.
        account.findViewById(R.id.manage).performClick();
        Intent manage = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertTrue(manage.getDataString().startsWith(PORTAL));
        View upgrade = account.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        Intent portal = shadowOf(account).getNextStartedActivity();
        assertTrue(portal.getDataString().startsWith(PORTAL));
        // The upgrade link is the same portal login with a return path to the upgrade page
        // appended.
        assertTrue(portal.getDataString().endsWith("&ReturnUrl=/account?upgrade"));
    }

    @Test
    public void aUserWhoIsNoAdminIsToldToAskOne() {
        // The role changes on the server before the screen opens, so the screen reads the new role
        // when it loads.
        session.server.setRole(StandInSession.EMAIL, UserRoles.USER);
        AccountActivity account = open();
        account.findViewById(R.id.actionButton).performClick();
        // No activity starts: the user is not sent to the portal.
        assertNull(shadowOf(account).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog text is read from the platform's message view and compared with the string
        // resource.
        assertEquals(account.getString(R.string.contact_your_billing_admin),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
