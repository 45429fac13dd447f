/*
 * Opens SignupActivity the way LoginActivity's sign-up link does and fills its form through fill.
 * The tests check the refusals the screen makes on its own, account creation with a non-ASCII
 * password, a taken email, the approval dialogs for joining a company, and that answered dialogs
 * are not shown again after recreation. The session starts signed out; tests that need an existing
 * account call signIn and then clear the logged-in flag, so the form is used as a new visitor
 * would use it. controller is kept so a test can recreate the activity, after which signup must be
 * reassigned.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import app.StandInSession;
import app.api.ApiRepository;
import app.util.UserPrefs;
import io.swagger.client.api.UsersApi;
import io.swagger.client.model.UserLoginRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SignupActivityTest {
    private StandInSession session;
    private ActivityController<SignupActivity> controller;
    private SignupActivity signup;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        // Login's "no account" link opens the form
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUpCommand).performClick();
        // The form is built from the intent the link started, so it gets whatever extras
        // LoginActivity puts on it.
        Intent form = shadowOf(login).getNextStartedActivity();
        controller = Robolectric.buildActivity(SignupActivity.class, form).setup();
        signup = controller.get();
    }

    @After
    public void tearDown() {
        session.close();
    }

    private EditText field(int id) {
        return signup.findViewById(id);
    }

    /**
     * performClick toggles the agreement box, so a second fill would clear it; tests resubmit
     * through the sign-up button instead.
     */
    private void fill(String email, String password, String confirmation, String company) {
        field(R.id.firstName).setText("Ann");
        field(R.id.lastName).setText("Lee");
        field(R.id.companyName).setText(company);
        field(R.id.emailSignUp).setText(email);
        field(R.id.passwordSignUp).setText(password);
        field(R.id.passwordConfirmation).setText(confirmation);
        signup.findViewById(R.id.eulaCheckBox).performClick();
        signup.findViewById(R.id.signUpButton).performClick();
    }

    /**
     * Null when the field shows no error.
     */
    private String error(int id) {
        CharSequence error = field(id).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void newCompanyCreatesTheAccountAndLandsOnHome() {
        // The é makes the password non-ASCII; the later login with the precomputed hash shows the
        // account was stored with that password.
        fill("ann@example.com", "s\u00e9cret", "s\u00e9cret", "Lee Signs");
        StandInSession.idleUntil(signup::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserPrefs.INSTANCE.isUserLoggedIn());
        assertEquals("ann@example.com", UserPrefs.INSTANCE.getUser().getEmail());
        // The password's hash covers all its UTF-8 bytes: MD5 of "s\u00e9cret".
        UserLoginRequest login = new UserLoginRequest().email("ann@example.com").hashedPassword("e6d26738392768050b870c3dad8defa0");
        assertEquals("ann@example.com", ApiRepository.getInstance().apiClient.createService(UsersApi.class).login(login)
                .blockingFirst().getUser().getEmail());
    }

    @Test
    public void formRulesAreCheckedBeforeAnyRequest() {
        signup.findViewById(R.id.signUpButton).performClick();
        // With nothing filled in, the agreement is the first rule checked, before any field.
        assertEquals(signup.getString(R.string.message_please_accept_end_user_agreement), ShadowToast.getTextOfLatestToast());

        fill("ann@", "secret", "secret", "Lee Signs");
        assertEquals(signup.getString(R.string.error_invalid_email), error(R.id.emailSignUp));

        field(R.id.emailSignUp).setText("ann@example.com");
        field(R.id.passwordConfirmation).setText("other");
        signup.findViewById(R.id.signUpButton).performClick();
        // A new submit clears the email error set by the previous one, so errors reflect only the
        // latest attempt.
        assertNull(error(R.id.emailSignUp));
        assertEquals(signup.getString(R.string.error_password_confirmation), error(R.id.passwordConfirmation));

        field(R.id.passwordConfirmation).setText("secret");
        // A name made only of a space counts as empty.
        field(R.id.firstName).setText(" ");
        signup.findViewById(R.id.signUpButton).performClick();
        assertEquals(signup.getString(R.string.error_required_field), error(R.id.firstName));
        assertNull(error(R.id.lastName));
    }

    @Test
    public void takenEmailIsRefusedAndJoiningACompanyWaitsForApproval() {
        session.signIn();
        UserPrefs.INSTANCE.setUserLoggedIn(false);
        fill(StandInSession.EMAIL, "secret", "secret", "Other Signs");
        // StandInSession.EMAIL is the address of the account signIn made, so this sign-up is
        // refused with the already-used toast.
        StandInSession.idleUntil(() -> signup.getString(R.string.message_email_is_already_used).equals(ShadowToast.getTextOfLatestToast()));

        field(R.id.emailSignUp).setText("bob@example.com");
        field(R.id.companyName).setText("signs ltd");
        // The agreement box is still checked from fill, so the button alone resubmits with the new
        // email and company.
        signup.findViewById(R.id.signUpButton).performClick();
        StandInSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSession.idleUntil(() -> signup.getString(R.string.message_approval_pending).equals(
                String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())));
        // The approval message comes without the user being logged in.
        assertFalse(UserPrefs.INSTANCE.isUserLoggedIn());
    }

    /** Answers the latest dialog with its button and lets its handler run. */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The idle lets the work the button's handler posts run before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answeredDialogsDoNotComeBackAfterARotation() {
        session.signIn();
        UserPrefs.INSTANCE.setUserLoggedIn(false);
        fill("bob@example.com", "secret", "secret", "signs ltd");
        // getShownDialogs counts every dialog shown during the test, not only open ones, so the
        // counts below add up across recreations.
        StandInSession.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 1);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Recreation keeps the typed text and the checked box in the views' saved state, which is
        // why the button alone resubmits afterwards.
        signup = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one: the dialog answered before the rotation is not shown again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        signup.findViewById(R.id.signUpButton).performClick();
        StandInSession.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        answer(DialogInterface.BUTTON_POSITIVE);
        StandInSession.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 3);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Two positive answers finish the sign-up, and the last recreation must still add no
        // dialog.
        assertTrue(signup.isFinishing());
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }
}
