/*
 * Holds the sign-up form state as LiveData and drives registration. onSignUp requires the EULA
 * flag to be true and every field to validate, then starts a company-name check. The e-mail check
 * treats an HTTP 404 as leave to call registerUser, which hashes the password and sends the
 * registration request. Each request runs on the IO scheduler, delivers on the Android main thread
 * and is added to the composite disposable. Results reach the screen only through LiveData writes:
 * error resource ids, toasts, dialogs and navigation flags.
 */
package app.viewmodel;

import com.alrivo.xogo.R;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiError;
import app.api.ApiRepository;
import app.logging.AppLog;
import app.util.UserPrefs;
import io.swagger.client.api.CompanyApi;
import io.swagger.client.api.UsersApi;

import io.swagger.client.model.User;
import io.swagger.client.model.UserLoginResponse;
import io.swagger.client.model.UserRegistrationRequest;
import io.swagger.client.model.UserStatus;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SignupViewModel extends BaseViewModel {
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Each error LiveData holds 0 after its validator passes, or a string resource id such as
     * error_required_field when it fails.
     */
    public MutableLiveData<Integer> errorCompanyName = new MutableLiveData<>();
    public MutableLiveData<Integer> errorEmail = new MutableLiveData<>();
    public MutableLiveData<Integer> errorFirstName = new MutableLiveData<>();
    public MutableLiveData<Integer> errorLastName = new MutableLiveData<>();
    public MutableLiveData<Integer> errorPassword = new MutableLiveData<>();
    public MutableLiveData<Integer> errorPasswordConfirmation = new MutableLiveData<>();
    public MutableLiveData<String> firstName = new MutableLiveData<>();
    /**
     * Assigned in the constructor with a posted initial false; onSignUp proceeds only when its
     * value is exactly Boolean true, so null counts as not accepted.
     */
    public MutableLiveData<Boolean> isEULAAccepted;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isResellerAccount;
    public MutableLiveData<String> lastName = new MutableLiveData<>();
    /**
     * registerUser sets one of these two flags, or showApprovalWarning instead, according to the
     * returned user's status.
     */
    public MutableLiveData<Boolean> navigateToHomeScreen = new MutableLiveData<>();
    public MutableLiveData<Boolean> navigateToLogin = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> passwordConfirmation = new MutableLiveData<>();
    public MutableLiveData<String> resellerCode = new MutableLiveData<>();
    public MutableLiveData<Integer> showApprovalWarning;
    public MutableLiveData<Integer> showCompanyExistsConfirmation;
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Integer> toastMessage = new MutableLiveData<>();
    public MutableLiveData<String> toastMessageString = new MutableLiveData<>();

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final MutableLiveData<Boolean> isEULAAccepted() {
        return this.isEULAAccepted;
    }

    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MutableLiveData<Boolean> isResellerAccount() {
        return this.isResellerAccount;
    }

    public final MutableLiveData<String> getCompanyName() {
        return this.companyName;
    }

    public final MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final MutableLiveData<Integer> getErrorCompanyName() {
        return this.errorCompanyName;
    }

    public final MutableLiveData<Integer> getErrorEmail() {
        return this.errorEmail;
    }

    public final MutableLiveData<Integer> getErrorFirstName() {
        return this.errorFirstName;
    }

    public final MutableLiveData<Integer> getErrorLastName() {
        return this.errorLastName;
    }

    public final MutableLiveData<Integer> getErrorPassword() {
        return this.errorPassword;
    }

    public final MutableLiveData<Integer> getErrorPasswordConfirmation() {
        return this.errorPasswordConfirmation;
    }

    public final MutableLiveData<String> getFirstName() {
        return this.firstName;
    }

    public final MutableLiveData<String> getLastName() {
        return this.lastName;
    }

    public final MutableLiveData<Boolean> getNavigateToHomeScreen() {
        return this.navigateToHomeScreen;
    }

    public final MutableLiveData<Boolean> getNavigateToLogin() {
        return this.navigateToLogin;
    }

    public final MutableLiveData<String> getPassword() {
        return this.password;
    }

    public final MutableLiveData<String> getPasswordConfirmation() {
        return this.passwordConfirmation;
    }

    public final MutableLiveData<String> getResellerCode() {
        return this.resellerCode;
    }

    public final MutableLiveData<Integer> getShowCompanyExistsConfirmation() {
        return this.showCompanyExistsConfirmation;
    }

    public final MutableLiveData<Integer> getShowApprovalWarning() {
        return this.showApprovalWarning;
    }

    public final MutableLiveData<Integer> getToastMessage() {
        return this.toastMessage;
    }

    public final MutableLiveData<String> getToastMessageString() {
        return this.toastMessageString;
    }

    public SignupViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // postValue queues false for delivery when the main thread next runs the posted task,
        // rather than setting it at once.
        mutableLiveData.postValue(Boolean.valueOf(false));
        this.isResellerAccount = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.postValue(Boolean.valueOf(false));
        this.isEULAAccepted = mutableLiveData2;
        this.showApprovalWarning = new MutableLiveData<>();
        this.showCompanyExistsConfirmation = new MutableLiveData<>();
        // setValue applies immediately and must run on the main thread; the false posted above for
        // this same field is applied afterwards, when its queued task runs.
        this.isResellerAccount.setValue(Boolean.valueOf(true));
    }

    /**
     * Required-field check shared in form by validateLastName and validateCompanyName: null, empty
     * or whitespace-only text fails, e.g. "  " sets error_required_field and returns false.
     */
    private final boolean validateFirstName() {
        String value = this.firstName.getValue();
        if (value != null && !StringsKt.isBlank(value)) {
            this.errorFirstName.setValue(Integer.valueOf(0));
            return true;
        } else {
            this.errorFirstName.setValue(Integer.valueOf(R.string.error_required_field));
            return false;
        }
    }

    private final boolean validateLastName() {
        String value = this.lastName.getValue();
        if (value != null && !StringsKt.isBlank(value)) {
            this.errorLastName.setValue(Integer.valueOf(0));
            return true;
        } else {
            this.errorLastName.setValue(Integer.valueOf(R.string.error_required_field));
            return false;
        }
    }

    private final boolean validateEmail() {
        // String.valueOf turns a null e-mail into the text "null", which has no @ and so fails.
        // After the @ the pattern accepts either a bracketed group of four dot-separated 1-3 digit
        // numbers or dotted labels whose last label has at least two letters, so a one-letter
        // final label fails.
        boolean matches = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$").matcher(String.valueOf(this.email.getValue())).matches();
        MutableLiveData<Integer> mutableLiveData = this.errorEmail;
        if (matches) {
            mutableLiveData.setValue(Integer.valueOf(0));
        } else {
            mutableLiveData.setValue(Integer.valueOf(R.string.error_invalid_email));
        }
        return matches;
    }

    private final boolean validatePassword() {
        String value = this.password.getValue();
        // Only non-blankness is checked; no length or character rules apply.
        boolean isValid = false;
        if (value != null && !StringsKt.isBlank(value)) {
            isValid = true;
        }
        if (isValid) {
            this.errorPassword.setValue(Integer.valueOf(0));
        } else {
            this.errorPassword.setValue(Integer.valueOf(R.string.error_required_field));
        }
        return isValid;
    }

    private final boolean validatePasswordConfirmation() {
        // areEqual is null-safe, so two nulls count as equal; inside areAllFieldsValid a null
        // password has already been rejected before this runs.
        if (Intrinsics.areEqual((Object) this.password.getValue(), (Object) this.passwordConfirmation.getValue())) {
            this.errorPasswordConfirmation.setValue(Integer.valueOf(0));
            return true;
        } else {
            this.errorPasswordConfirmation.setValue(Integer.valueOf(R.string.error_password_confirmation));
            return false;
        }
    }

    private final boolean validateCompanyName() {
        String value = this.companyName.getValue();
        if (value != null && !StringsKt.isBlank(value)) {
            this.errorCompanyName.setValue(Integer.valueOf(0));
            return true;
        } else {
            this.errorCompanyName.setValue(Integer.valueOf(R.string.error_required_field));
            return false;
        }
    }

    private final boolean areAllFieldsValid() {
        // Validators run in this order and stop at the first failure, so later fields keep their
        // previous error values; e.g. a bad e-mail leaves errorPassword unchanged even if the
        // password is blank.
        if (!validateEmail()) {
            return false;
        }
        if (!validatePassword()) {
            return false;
        }
        if (!validatePasswordConfirmation()) {
            return false;
        }
        if (!validateFirstName()) {
            return false;
        }
        if (!validateLastName()) {
            return false;
        }
        return validateCompanyName();
    }

    public final void onSignUp() {
        // Field validation runs only after the EULA check passes, so with the flag unset no field
        // errors are updated and only the toast appears.
        if (Intrinsics.areEqual((Object) (Boolean) this.isEULAAccepted.getValue(), (Object) true)) {
            if (areAllFieldsValid()) {
                // Valid input starts the company-name request rather than registering directly.
                checkIfCompanyExist();
            }
        } else {
            this.toastMessage.setValue(Integer.valueOf(R.string.message_please_accept_end_user_agreement));
        }
    }

    private final void checkIfCompanyExist() {
        ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
        String companyNameValue = this.companyName.getValue();
        // A null company name is sent as an empty string rather than passing null to the API call.
        if (companyNameValue == null) {
            companyNameValue = "";
        }
        // The request runs on the IO scheduler and its callbacks on the Android main thread, where
        // LiveData.setValue must be called, and the disposable is kept in the composite
        // disposable. The outcome is split between CompanyCheckAction with id 0 on completion and
        // id 1 as the subscriber, with errors passing through LoadingStopConsumer and then
        // ApiErrorConsumer.
        getCompositeDisposable().add(apiRepository.apiClient.createService(CompanyApi.class).checkCompanyName(companyNameValue).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SignupLoadingStartConsumer(this)).doOnComplete(new CompanyCheckAction(0, this))
                .doOnError(new LoadingStopConsumer(this))
                .subscribe(new CompanyCheckAction(1, this), new ApiErrorConsumer(this)));
    }

    public final void checkIfEmailExist() {
        ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
        String emailValue = this.email.getValue();
        if (emailValue == null) {
            emailValue = "";
        }
        // On success isLoading is set true on subscribe, EmailCheckAction(0) clears it on
        // completion, then EmailCheckAction(1) reports the e-mail as already used. On failure
        // doOnError clears isLoading before the subscriber's error handler below decides what to
        // do.
        getCompositeDisposable().add(apiRepository.apiClient.createService(UsersApi.class).checkEmail(emailValue).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        SignupViewModel.this.isLoading().setValue(Boolean.valueOf(true));
                    }
                }).doOnComplete(new EmailCheckAction(0, this)).doOnError(new Consumer() {
                    @Override
                    public void accept(Object error) {
                        SignupViewModel.this.isLoading().setValue(Boolean.valueOf(false));
                    }
                }).subscribe(new EmailCheckAction(1, this), new Consumer() {
                    @Override
                    public void accept(Object error) {
                        Throwable th = (Throwable) error;
                        // Only an HttpException carries a status code to inspect; every other
                        // throwable gets the generic error toast.
                        if (th instanceof HttpException) {
                            HttpException httpException = (HttpException) th;
                            ApiError apiError = new ApiError(httpException.code(), httpException.message());
                            AppLog.log("apiError " + apiError);
                            // 404 means no user has this e-mail yet, so the account can be created
                            if (apiError.errorCode != 404) {
                                SignupViewModel.this.getToastMessage().setValue(Integer.valueOf(R.string.message_an_error_occured));
                            } else {
                                // This runs after doOnError has already set isLoading false;
                                // registerUser raises the flag again on its own subscribe.
                                SignupViewModel.this.registerUser();
                            }
                        } else {
                            SignupViewModel.this.getToastMessage().setValue(Integer.valueOf(R.string.message_an_error_occured));
                        }
                    }
                }));
    }

    public final void registerUser() {
        UserRegistrationRequest userRegistrationRequest = new UserRegistrationRequest();
        // Values are copied from the LiveData as they are now, with no validation in this method.
        userRegistrationRequest.setEmail((String) this.email.getValue());
        String plainPassword = this.password.getValue();
        String hashedPassword;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes needs a non-null password; on the onSignUp path validatePassword has
            // already required it to be non-blank.
            byte[] bytes = plainPassword.getBytes(Charsets.UTF_8);
            messageDigest.update(bytes, 0, bytes.length);
            // BigInteger with signum 1 treats the 16-byte digest as positive, and toString(16)
            // drops leading zeros: a digest starting with byte 0x0a yields 31 hex digits beginning
            // with a, so the loop below prepends one 0 to reach 32.
            hashedPassword = new BigInteger(1, messageDigest.digest()).toString(16);
            // left-pad the hex digest to 32 characters
            while (hashedPassword.length() < 32) {
                hashedPassword = "0" + hashedPassword;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the digest algorithm is unavailable the request is still built and sent, with an
            // empty hashed password.
            hashedPassword = "";
        }
        userRegistrationRequest.setHashedPassword(hashedPassword);
        userRegistrationRequest.setFirstName((String) this.firstName.getValue());
        userRegistrationRequest.setLastName((String) this.lastName.getValue());
        userRegistrationRequest.setCompanyName((String) this.companyName.getValue());
        userRegistrationRequest.setTitle((String) this.title.getValue());
        // The reseller code is sent only when isResellerAccount is exactly true; otherwise that
        // field is left unset on the request.
        if (Intrinsics.areEqual((Object) (Boolean) this.isResellerAccount.getValue(), (Object) true)) {
            userRegistrationRequest.setResellerCode((String) this.resellerCode.getValue());
        }
        // The EULA flag is passed as stored, so a null value reaches the request unchanged.
        userRegistrationRequest.setIsEULAAccepted((Boolean) this.isEULAAccepted.getValue());
        // Same threading and disposal as the other requests; isLoading is set true on subscribe
        // and back to false on completion or on error.
        getCompositeDisposable().add(BaseViewModel.Companion.getApiRepository().apiClient.createService(UsersApi.class).register(userRegistrationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                SignupViewModel.this.isLoading().setValue(Boolean.valueOf(true));
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                SignupViewModel.this.isLoading().setValue(Boolean.valueOf(false));
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object error) {
                SignupViewModel.this.isLoading().setValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                UserLoginResponse userLoginResponse = (UserLoginResponse) result;
                User user = userLoginResponse.getUser();
                // The status decides the outcome: pending approval shows the approval warning with
                // the default message id, approved logs the user in and goes home, and any other
                // status sends the user to the login screen.
                if (user.getStatus() == UserStatus.PENDINGAPPROVAL) {
                    SignupViewModel.this.getShowApprovalWarning().setValue(Integer.valueOf(BaseViewModel.Companion.getDefaultMessageId()));
                } else {
                    if (user.getStatus() == UserStatus.APPROVED) {
                        // Token, user and logged-in flag are saved in UserPrefs before
                        // onLoginSuccess runs and before the home navigation flag is set.
                        UserPrefs.INSTANCE.setToken(userLoginResponse.getToken());
                        UserPrefs.INSTANCE.saveUser(user);
                        UserPrefs.INSTANCE.setUserLoggedIn(true);
                        SignupViewModel.this.onLoginSuccess();
                        SignupViewModel.this.getToastMessage().setValue(Integer.valueOf(R.string.message_account_created));
                        SignupViewModel.this.getNavigateToHomeScreen().setValue(Boolean.valueOf(true));
                    } else {
                        SignupViewModel.this.getNavigateToLogin().setValue(Boolean.valueOf(true));
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                Throwable th = (Throwable) error;
                if (th != null) {
                    th.printStackTrace();
                }
                if (th instanceof HttpException) {
                    HttpException httpException = (HttpException) th;
                    ApiError apiError = new ApiError(httpException.code(), httpException.message());
                    AppLog.log("apiError " + apiError);
                    // A 401 from registration is reported as an invalid reseller code; every other
                    // HTTP status and every non-HTTP error shows the generic message.
                    if (apiError.errorCode == 401) {
                        SignupViewModel.this.getToastMessage().setValue(Integer.valueOf(R.string.message_reseller_code_invalid));
                    } else {
                        SignupViewModel.this.getToastMessage().setValue(Integer.valueOf(R.string.message_an_error_occured));
                    }
                } else {
                    SignupViewModel.this.getToastMessage().setValue(Integer.valueOf(R.string.message_an_error_occured));
                }
            }
        }));
    }

    /* The names the sign-up screen, its binding, listeners and observers use. */
    public final MutableLiveData<Boolean> getLoading() {
        // Returns the same object as isLoading(), so either name observes one loading flag.
        return this.isLoading;
    }

    /** The user confirmed the "company already exists" dialog: go on with the e-mail check. */
    public final void handleDialogClick() {
        // Starts the e-mail check directly, without the EULA check or field validation that
        // onSignUp performs.
        checkIfEmailExist();
    }

    public final MutableLiveData<String> getAuthenticationErrorMessage() {
        return this.toastMessageString;
    }

    public final MutableLiveData<Integer> isPasswordMatching() {
        // Returns the toast LiveData, which carries string resource ids such as
        // message_account_created.
        return this.toastMessage;
    }

    public final MutableLiveData<String> getSsid() {
        // Returns the e-mail field that validateEmail checks and checkIfEmailExist sends.
        return this.email;
    }

    public final MutableLiveData<String> getHost() {
        return this.firstName;
    }

    public final MutableLiveData<String> getPort() {
        return this.lastName;
    }

    public final MutableLiveData<String> getTimeout() {
        // Returns the company-name field used by validateCompanyName, checkIfCompanyExist and the
        // registration request.
        return this.companyName;
    }

    public final MutableLiveData<String> getDomain() {
        return this.title;
    }

    public final MutableLiveData<String> getIp() {
        // Returns the reseller code, which registerUser sends only while getRemember's value is
        // true.
        return this.resellerCode;
    }

    public final MutableLiveData<Boolean> getRemember() {
        return this.isResellerAccount;
    }

    public final MutableLiveData<Boolean> getShowPassword() {
        // Returns the EULA flag that onSignUp requires to be true and registerUser sends.
        return this.isEULAAccepted;
    }

    public final void onSubmitClicked() {
        // Takes the same path as onSignUp: EULA check, validation, then the company-name request.
        onSignUp();
    }
}
