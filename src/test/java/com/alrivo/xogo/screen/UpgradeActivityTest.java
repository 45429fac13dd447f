/*
 * Opens UpgradeActivity for the user that signIn stores and presses its upgrade button. For that
 * user the screen starts a browser view of the admin portal carrying a token, and it finishes once
 * it is back in front. A user whose saved role is USER gets a dialog instead, and no activity is
 * started.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.StandInSession;
import app.util.UserPrefs;
import io.swagger.client.model.User;
import io.swagger.client.model.UserRoles;

/** The upgrade screen that a free-tier limit opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UpgradeActivityTest {
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void anAdminGoesToTheAdminPortalWithTheTokenAndComesBack() {
        ActivityController<UpgradeActivity> controller = Robolectric.buildActivity(UpgradeActivity.class, new Intent()).setup();
        UpgradeActivity upgrade = controller.get();
        upgrade.findViewById(R.id.upgradeButton).performClick();
        Intent portal = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        // The token must be a non-empty query value with no further parameter after it.
        assertTrue(portal.getDataString().matches("https://admin\\.portal\\.example/Home/Login\\?token=[^&]+"));
        // Pausing and resuming stands for the return from the browser; only then is the screen
        // expected to finish.
        controller.pause().resume();
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void aUserWhoIsNoAdminIsToldToContactTheBillingAdmin() {
        User user = UserPrefs.INSTANCE.getUser();
        user.role = UserRoles.USER;
        // The role is changed and saved before the screen is built, so the screen reads the user
        // as a plain USER.
        UserPrefs.INSTANCE.saveUser(user);
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, new Intent()).setup().get();
        upgrade.findViewById(R.id.upgradeButton).performClick();
        assertNull(shadowOf(upgrade).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(upgrade.getString(R.string.contact_your_billing_admin),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
