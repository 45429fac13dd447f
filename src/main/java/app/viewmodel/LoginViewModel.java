/*
 * Checks the two form fields, then sends the e-mail as typed and the password hash through the
 * base class's API manager. The single result goes to onLoginResponse, and a failure goes to
 * onLoginError. LiveData fields carry everything the screen reacts to: field errors as string
 * resources with 0 for none, a busy flag that the request toggles, toast texts, and event values
 * taken from nextEventId(). Preferences are written only for an approved user, and only before the
 * success and navigation events fire. The subscription is held in the base class's composite
 * disposable.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrivo.xogo.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import app.logging.AppLog;
import app.util.ErrorMapper;
import app.util.UserPrefs;
import io.swagger.client.model.User;
import io.swagger.client.model.UserLoginResponse;
import io.swagger.client.model.UserStatus;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Login form: checks the e-mail and password, logs in with the MD5 hex of the password (as the
 * sign-up sends it) and, for an approved user, keeps the token and the user and opens the home
 * screen.
 */
public final class LoginViewModel extends BaseViewModel {
    public MutableLiveData<String> username = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    /** True while the login request runs; the form shows its progress bar. */
    public MutableLiveData<Boolean> formVisible = new MutableLiveData<>(false);
    /** Error text to toast, reset to "" once shown. */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /** A string resource to toast, reset to 0 once shown. */
    public MutableLiveData<Integer> messageRes = new MutableLiveData<>();
    /** String resources of the field errors, 0 for none. */
    public MutableLiveData<Integer> errorEmail = new MutableLiveData<>();
    public MutableLiveData<Integer> errorPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> navigateToHomeScreen = new MutableLiveData<>();
    /** Events: open the sign-up screen, logged in, login refused. */
    public MutableLiveData<Integer> openSignup = new MutableLiveData<>();
    public MutableLiveData<Integer> loginSucceeded = new MutableLiveData<>();
    public MutableLiveData<Integer> loginFailed = new MutableLiveData<>();

    public final MutableLiveData<String> getUsername() {
        return username;
    }

    public final MutableLiveData<String> getPassword() {
        return password;
    }

    public final MutableLiveData<Boolean> getFormVisible() {
        return formVisible;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public final MutableLiveData<Integer> getMessageRes() {
        return messageRes;
    }

    public final MutableLiveData<Integer> getErrorEmail() {
        return errorEmail;
    }

    public final MutableLiveData<Integer> getErrorPassword() {
        return errorPassword;
    }

    public final MutableLiveData<Boolean> getNavigateToHomeScreen() {
        return navigateToHomeScreen;
    }

    public final MutableLiveData<Integer> getOpenSignup() {
        return openSignup;
    }

    public final MutableLiveData<Integer> getLoginSucceeded() {
        return loginSucceeded;
    }

    public final MutableLiveData<Integer> getLoginFailed() {
        return loginFailed;
    }

    public final void onSubmit() {
        login();
    }

    /** The link under the form: the screen opens the sign-up screen. */
    public final void onForgotPassword() {
        openSignup.setValue(nextEventId());
    }

    public final void login() {
        // The || short-circuits, so with a bad e-mail the password is not checked and
        // errorPassword keeps its last value.
        if (!validateEmail() || !validatePassword()) {
            return;
        }
        // validatePassword has already proved the password non-null and not blank, so hashPassword
        // gets a real string. The busy flag goes true on subscribe and false on completion or
        // error, so it clears either way.
        getCompositeDisposable().add(getApiManager().login(String.valueOf(username.getValue()), hashPassword(password.getValue()))
                .doOnSubscribe(disposable -> formVisible.setValue(true))
                .doOnComplete(() -> formVisible.setValue(false))
                .doOnError(error -> formVisible.setValue(false))
                .subscribe(this::onLoginResponse, this::onLoginError));
    }

    private boolean validateEmail() {
        boolean matches = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$").matcher(String.valueOf(username.getValue())).matches();
        errorEmail.setValue(matches ? 0 : R.string.error_invalid_email);
        return matches;
    }

    private boolean validatePassword() {
        String value = password.getValue();
        // Whitespace-only text counts as blank, so "   " gets the required-field error.
        boolean isValid = value != null && !StringsKt.isBlank(value);
        errorPassword.setValue(isValid ? 0 : R.string.error_required_field);
        return isValid;
    }

    private void onLoginResponse(UserLoginResponse response) {
        User user = response.getUser();
        // Statuses are compared by identity, so a null status falls into the last, refused branch.
        if (user.getStatus() == UserStatus.APPROVED) {
            // Token, user and logged-in flag are written before onLoginSuccess and the two events.
            UserPrefs.INSTANCE.setToken(response.getToken());
            UserPrefs.INSTANCE.saveUser(user);
            UserPrefs.INSTANCE.setUserLoggedIn(true);
            onLoginSuccess();
            loginSucceeded.setValue(nextEventId());
            navigateToHomeScreen.setValue(true);
        } else if (user.getStatus() == UserStatus.PENDINGAPPROVAL) {
            // Pending approval only toasts; nothing is stored and no failure event fires.
            messageRes.setValue(R.string.message_approval_pending);
        } else {
            loginFailed.setValue(nextEventId());
        }
    }

    private void onLoginError(Throwable error) {
        AppLog.log("login failed " + error);
        // The mapped message goes to errorMessage, and loginFailed fires as it does for a refused
        // status.
        errorMessage.setValue(ErrorMapper.map(error).message);
        loginFailed.setValue(nextEventId());
    }

    /** The MD5 hex of the password, left-padded to 32 characters, as SignupViewModel.registerUser sends it. */
    static String hashPassword(String plainPassword) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = plainPassword.getBytes(Charsets.UTF_8);
            messageDigest.update(bytes, 0, bytes.length);
            // Signum 1 reads the 16-byte digest as non-negative, and toString(16) drops leading
            // zeros. A digest starting with byte 0x0a gives 31 digits, which the loop pads back to
            // 32.
            String hashedPassword = new BigInteger(1, messageDigest.digest()).toString(16);
            while (hashedPassword.length() < 32) {
                hashedPassword = "0" + hashedPassword;
            }
            return hashedPassword;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
