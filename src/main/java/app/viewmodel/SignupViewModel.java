package app.viewmodel;

import com.alrivo.xogo.R;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiError;
import app.api.ApiRepository;
import app.logging.AppLog;
import app.logging.UserPrefs;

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

import unnamed.CompanyCheckAction;

public final class SignupViewModel extends BaseViewModel {
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCompanyName = new MutableLiveData<>();
    public MutableLiveData<Integer> errorEmail = new MutableLiveData<>();
    public MutableLiveData<Integer> errorFirstName = new MutableLiveData<>();
    public MutableLiveData<Integer> errorLastName = new MutableLiveData<>();
    public MutableLiveData<Integer> errorPassword = new MutableLiveData<>();
    public MutableLiveData<Integer> errorPasswordConfirmation = new MutableLiveData<>();
    public MutableLiveData<String> firstName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEULAAccepted;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isResellerAccount;
    public MutableLiveData<String> lastName = new MutableLiveData<>();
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
        mutableLiveData.a(Boolean.valueOf(false));
        this.isResellerAccount = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.a(Boolean.valueOf(false));
        this.isEULAAccepted = mutableLiveData2;
        this.showApprovalWarning = new MutableLiveData<>();
        this.showCompanyExistsConfirmation = new MutableLiveData<>();
        this.isResellerAccount.b(Boolean.valueOf(true));
    }

    private final boolean validateFirstName() {
        String value = this.firstName.a();
        if (value != null && !StringsKt.isBlank(value)) {
            this.errorFirstName.b(Integer.valueOf(0));
            return true;
        } else {
            this.errorFirstName.b(Integer.valueOf(R.string.error_required_field));
            return false;
        }
    }

    private final boolean validateLastName() {
        String value = this.lastName.a();
        if (value != null && !StringsKt.isBlank(value)) {
            this.errorLastName.b(Integer.valueOf(0));
            return true;
        } else {
            this.errorLastName.b(Integer.valueOf(R.string.error_required_field));
            return false;
        }
    }

    private final boolean validateEmail() {
        boolean matches = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$").matcher(String.valueOf(this.email.a())).matches();
        MutableLiveData<Integer> mutableLiveData = this.errorEmail;
        if (matches) {
            mutableLiveData.b(Integer.valueOf(0));
        } else {
            mutableLiveData.b(Integer.valueOf(R.string.error_invalid_email));
        }
        return matches;
    }

    private final boolean validatePassword() {
        String value = this.password.a();
        boolean isValid = false;
        if (value != null && !StringsKt.isBlank(value)) {
            isValid = true;
        }
        if (isValid) {
            this.errorPassword.b(Integer.valueOf(0));
        } else {
            this.errorPassword.b(Integer.valueOf(R.string.error_required_field));
        }
        return isValid;
    }

    private final boolean validatePasswordConfirmation() {
        if (Intrinsics.areEqual((Object) this.password.a(), (Object) this.passwordConfirmation.a())) {
            this.errorPasswordConfirmation.b(Integer.valueOf(0));
            return true;
        } else {
            this.errorPasswordConfirmation.b(Integer.valueOf(R.string.error_password_confirmation));
            return false;
        }
    }

    private final boolean validateCompanyName() {
        String value = this.companyName.a();
        if (value != null && !StringsKt.isBlank(value)) {
            this.errorCompanyName.b(Integer.valueOf(0));
            return true;
        } else {
            this.errorCompanyName.b(Integer.valueOf(R.string.error_required_field));
            return false;
        }
    }

    private final boolean areAllFieldsValid() {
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
        if (Intrinsics.areEqual((Object) (Boolean) this.isEULAAccepted.a(), (Object) true)) {
            if (areAllFieldsValid()) {
                checkIfCompanyExist();
            }
        } else {
            this.toastMessage.b(Integer.valueOf(R.string.message_please_accept_end_user_agreement));
        }
    }

    private final void checkIfCompanyExist() {
        ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
        String companyNameValue = this.companyName.a();
        if (companyNameValue == null) {
            companyNameValue = "";
        }
        getCompositeDisposable().c(apiRepository.retrofit.a(f0.c.a.e.c_2.class).a(companyNameValue).b(f0.b.q.b.a())
                .b(new CompanyCheckStartConsumer(this)).a(new CompanyCheckAction(0, this))
                .a(new CompanyCheckFailureConsumer(this))
                .a(new CompanyCheckAction(1, this), new CompanyCheckErrorHandler(this)));
    }

    public final void checkIfEmailExist() {
        ApiRepository apiRepository = BaseViewModel.Companion.getApiRepository();
        String emailValue = this.email.a();
        if (emailValue == null) {
            emailValue = "";
        }
        getCompositeDisposable().c(apiRepository.retrofit.a(f0.c.a.e.k.class).a(emailValue).b(f0.b.q.b.a())
                .b(new f0.b.n.b() {
                    @Override
                    public void a(Object disposable) {
                        SignupViewModel.this.isLoading().b(Boolean.valueOf(true));
                    }
                }).a(new EmailCheckAction(0, this)).a(new f0.b.n.b() {
                    @Override
                    public void a(Object error) {
                        SignupViewModel.this.isLoading().b(Boolean.valueOf(false));
                    }
                }).a(new EmailCheckAction(1, this), new f0.b.n.b() {
                    @Override
                    public void a(Object error) {
                        Throwable th = (Throwable) error;
                        if (th instanceof k0.h) {
                            k0.h httpException = (k0.h) th;
                            ApiError apiError = new ApiError(httpException.a().a.e, httpException.a().a.f);
                            AppLog.Logger2.log("apiError " + apiError);
                            // 404 means no user has this e-mail yet, so the account can be created
                            if (apiError.errorCode != 404) {
                                SignupViewModel.this.getToastMessage().b(Integer.valueOf(R.string.message_an_error_occured));
                            } else {
                                SignupViewModel.this.registerUser();
                            }
                        }
                    }
                }));
    }

    public final void registerUser() {
        UserRegistrationRequest userRegistrationRequest = new UserRegistrationRequest();
        userRegistrationRequest.setEmail((String) this.email.a());
        String plainPassword = this.password.a();
        String hashedPassword;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = plainPassword.getBytes(Charsets.UTF_8);
            messageDigest.update(bytes, 0, plainPassword.length());
            hashedPassword = new BigInteger(1, messageDigest.digest()).toString(16);
            // left-pad the hex digest to 32 characters
            while (hashedPassword.length() < 32) {
                hashedPassword = "0" + hashedPassword;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hashedPassword = "";
        }
        userRegistrationRequest.setHashedPassword(hashedPassword);
        userRegistrationRequest.setFirstName((String) this.firstName.a());
        userRegistrationRequest.setLastName((String) this.lastName.a());
        userRegistrationRequest.setCompanyName((String) this.companyName.a());
        userRegistrationRequest.setTitle((String) this.title.a());
        if (Intrinsics.areEqual((Object) (Boolean) this.isResellerAccount.a(), (Object) true)) {
            userRegistrationRequest.setResellerCode((String) this.resellerCode.a());
        }
        userRegistrationRequest.setIsEULAAccepted((Boolean) this.isEULAAccepted.a());
        getCompositeDisposable().c(BaseViewModel.Companion.getApiRepository().retrofit.a(f0.c.a.e.k.class).a(userRegistrationRequest).b(f0.b.q.b.a()).b(new f0.b.n.b() {
            @Override
            public void a(Object disposable) {
                SignupViewModel.this.isLoading().b(Boolean.valueOf(true));
            }
        }).a(new f0.b.n.a() {
            @Override
            public final void run() {
                SignupViewModel.this.isLoading().b(Boolean.valueOf(false));
            }
        }).a(new f0.b.n.b() {
            @Override
            public void a(Object error) {
                SignupViewModel.this.isLoading().b(Boolean.valueOf(false));
            }
        }).a(new f0.b.n.b() {
            @Override
            public void a(Object result) {
                UserLoginResponse userLoginResponse = (UserLoginResponse) result;
                User user = userLoginResponse.getUser();
                if (user.getStatus() == UserStatus.PENDINGAPPROVAL) {
                    SignupViewModel.this.getShowApprovalWarning().b(Integer.valueOf(BaseViewModel.Companion.getDefaultMessageId()));
                } else {
                    User user2 = userLoginResponse.getUser();
                    if (user2.getStatus() == UserStatus.APPROVED) {
                        UserPrefs.INSTANCE.setToken(userLoginResponse.getToken());
                        UserPrefs instance = UserPrefs.INSTANCE;
                        User user3 = userLoginResponse.getUser();
                        instance.saveUser(user3);
                        UserPrefs.INSTANCE.setUserLoggedIn(true);
                        SignupViewModel.this.onLoginSuccess();
                        SignupViewModel.this.getToastMessage().b(Integer.valueOf(R.string.message_account_created));
                        SignupViewModel.this.getNavigateToHomeScreen().b(Boolean.valueOf(true));
                    } else {
                        SignupViewModel.this.getNavigateToLogin().b(Boolean.valueOf(true));
                    }
                }
            }
        }, new f0.b.n.b() {
            @Override
            public void a(Object error) {
                Throwable th = (Throwable) error;
                if (th != null) {
                    th.printStackTrace();
                }
                if (th instanceof k0.h) {
                    k0.h httpException = (k0.h) th;
                    ApiError apiError = new ApiError(httpException.a().a.e, httpException.a().a.f);
                    AppLog.Logger2.log("apiError " + apiError);
                    if (apiError.errorCode == 401) {
                        SignupViewModel.this.getToastMessage().b(Integer.valueOf(R.string.message_reseller_code_invalid));
                    } else {
                        SignupViewModel.this.getToastMessage().b(Integer.valueOf(R.string.message_an_error_occured));
                    }
                }
            }
        }));
    }
}
