/*
 * Runs SignupViewModel and LoginViewModel against a RestStandIn server that is started before each
 * test and closed after it, with ApiClient pointed at it. The signed-up account must then log in.
 * A wrong password fails without navigating or marking the user logged in, and the original
 * password, which has a non-ASCII character, succeeds. A form that fails validation sets field
 * errors at once and leaves getFormVisible false.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.UserPrefs;
import io.swagger.client.ApiClient;
import standin.rest.RestStandIn;

/** Sign up, then log in again with the same password: both send the same password hash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginViewModelTest {
    private RestStandIn server;

    @Before
    public void setUp() throws Exception {
        // ApiClient takes the server's own base URL, so the view models' requests reach this
        // server and not the configured one.
        server = new RestStandIn(0);
        ApiClient.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Runs what the requests hand to the main thread until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep and a main-looper idle, about five seconds. Replies
        // come from another thread and are delivered through the main looper, so both steps are
        // needed. The final assert fails the test on time-out.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void signedUpUserLogsInWithTheSamePassword() throws Exception {
        SignupViewModel signup = new SignupViewModel();
        // Runs work already queued on the main looper before the form is filled.
        shadowOf(Looper.getMainLooper()).idle();
        signup.getEmail().setValue("owner@example.com");
        // The ü checks that sign-up and login turn the same password into the same hash.
        signup.getPassword().setValue("pässword 1");
        signup.getPasswordConfirmation().setValue("pässword 1");
        signup.getFirstName().setValue("Ann");
        signup.getLastName().setValue("Lee");
        signup.getCompanyName().setValue("Signs Ltd");
        signup.isEULAAccepted().setValue(true);
        signup.onSignUp();
        waitFor(() -> Boolean.TRUE.equals(signup.getNavigateToHomeScreen().getValue()));

        // Clears the session sign-up left behind, so the login checks start from logged out.
        UserPrefs.INSTANCE.setUserLoggedIn(false);
        UserPrefs.INSTANCE.setToken(null);
        LoginViewModel login = new LoginViewModel();
        login.getUsername().setValue("owner@example.com");
        login.getPassword().setValue("wrong");
        login.login();
        // Waits on the failure value, not navigation, because a wrong password must never
        // navigate.
        waitFor(() -> login.getLoginFailed().getValue() != null);
        assertNotEquals("", login.getErrorMessage().getValue());
        assertNull(login.getNavigateToHomeScreen().getValue());
        assertFalse(UserPrefs.INSTANCE.isUserLoggedIn());

        login.getPassword().setValue("pässword 1");
        // A second attempt on the same view model, this time through onSubmit.
        login.onSubmit();
        waitFor(() -> Boolean.TRUE.equals(login.getNavigateToHomeScreen().getValue()));
        assertTrue(UserPrefs.INSTANCE.isUserLoggedIn());
        assertEquals("owner@example.com", UserPrefs.INSTANCE.getUser().getEmail());
        assertFalse(login.getFormVisible().getValue());
    }

    @Test
    public void invalidFormSendsNoRequest() {
        LoginViewModel login = new LoginViewModel();
        login.getUsername().setValue("not an address");
        login.login();
        // Validation answers synchronously, so no waiting is needed, and the invalid address stops
        // the request.
        assertEquals(Integer.valueOf(R.string.error_invalid_email), login.getErrorEmail().getValue());
        assertFalse(login.getFormVisible().getValue());

        login.getUsername().setValue("owner@example.com");
        login.getPassword().setValue("  ");
        login.login();
        // With a valid address the email error is reset to 0, and a password of only spaces counts
        // as missing.
        assertEquals(Integer.valueOf(0), login.getErrorEmail().getValue());
        assertEquals(Integer.valueOf(R.string.error_required_field), login.getErrorPassword().getValue());
        assertFalse(login.getFormVisible().getValue());
    }
}
