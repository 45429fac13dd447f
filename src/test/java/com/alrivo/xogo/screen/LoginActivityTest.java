/*
 * Robolectric tests of the launch path from SplashActivity to LoginActivity or HomeActivity, and
 * of the login form's field errors, server error toast and web links. setUp makes every intro
 * video last one second. startApp idles the main looper past that and returns the intent the
 * splash started. fill builds a fresh LoginActivity, types both fields and presses login. The
 * session is not signed in by setUp, so each test signs in only when it needs a registered
 * account.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.StandInSession;
import app.util.UserPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginActivityTest {
    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        // Left signed out here, so the first launch in a test can still lead to the login screen.
        session = new StandInSession();
        // the intro video plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Starts the launcher, lets the intro end and returns the screen it opens. */
    private static Intent startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds is past the one-second intro, so the splash has finished and started the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // The splash starts its next screen through the application, so the intent is read from
        // the application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static LoginActivity fill(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    @Test
    public void registeredUserLogsInAndTheNextStartGoesHome() {
        assertEquals(LoginActivity.class.getName(), startApp().getComponent().getClassName());
        session.signIn();
        // Clearing the flag after signIn means the isUserLoggedIn check below can pass only if the
        // form's login sets it.
        UserPrefs.INSTANCE.setUserLoggedIn(false);

        LoginActivity login = fill(StandInSession.EMAIL, "password");
        // The login screen finishes once the login succeeds.
        StandInSession.idleUntil(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(UserPrefs.INSTANCE.isUserLoggedIn());

        // The flag set by the login persists, so a second launch goes straight to HomeActivity.
        assertEquals(HomeActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void leavingTheIntroEarlyOpensNoScreen() {
        // The splash is torn down before its one-second intro ends, and no screen may start
        // afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fieldErrorsAndTheServersErrorAndWebPages() {
        session.signIn();
        LoginActivity login = fill("owner@", "");
        EditText email = login.findViewById(R.id.emailText);
        // "owner@" fails the email check, so the error shows on the email field.
        assertEquals(login.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        email.setText(StandInSession.EMAIL);
        login.findViewById(R.id.loginButton).performClick();
        // With a valid email, the next click clears the email error and reports the empty password
        // instead.
        assertNull(email.getError());
        EditText password = login.findViewById(R.id.passwordText);
        assertEquals(login.getString(R.string.error_required_field), String.valueOf(password.getError()));

        // Enter in the password field logs in once.
        password.setText("wrong");
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // "Unauthorized" is the server's reply to the wrong password, shown as a toast.
        StandInSession.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        try {
            // Real time passes and the looper is idled, so a second login from the key-up would
            // have shown its own toast. A count of 1 shows only one request was made.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());

        login.findViewById(R.id.forgetPassword).performClick();
        // Both links open a screen with the page address in the "WEB_URL" extra.
        assertEquals("https://admin.signage.example/Home/ForgetPassword", shadowOf(login).getNextStartedActivity().getStringExtra("WEB_URL"));
        login.findViewById(R.id.quickStartGuideCommand).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.signage.example/getting-started", web.getStringExtra("WEB_URL"));
    }
}
