/*
 * Holds the LiveData that the account screen binds to: the signed-in user, the company summary, an
 * app version string, and Boolean loading and visibility flags. Constructing it starts the
 * company-summary request right away; small consumer classes store the result and clear
 * accountInfoLoading. getUser must be called separately to fetch the current user; its inline
 * callbacks toggle progressBarContainer, derive the tier-change and title flags from the user, and
 * save the user to UserPrefs. Both requests are added to BaseViewModel's composite disposable.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.UserPrefs;
import app.services.CompanyService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.swagger.client.model.AccountTypes;
import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.CompanySummary;
import io.swagger.client.model.User;
import io.swagger.client.model.UserRoles;

public final class AccountViewModel extends BaseViewModel {
    public MutableLiveData<User> currentUser = new MutableLiveData<>();
    public MutableLiveData<CompanySummary> companySummary = new MutableLiveData<>();
    /**
     * Filled with a fixed string in the constructor, not read from the package at runtime.
     */
    public MutableLiveData<String> appVersion;
    /**
     * Starts true; getUser's callbacks switch it on at subscribe and off on completion, error or a
     * delivered user.
     */
    public MutableLiveData<Boolean> progressBarContainer;
    public MutableLiveData<Boolean> titleVisible;
    /**
     * Starts true and is set to false when a company summary arrives or the summary request fails.
     */
    public MutableLiveData<Boolean> accountInfoLoading;
    public MutableLiveData<Boolean> stagingInfoVisible;
    public MutableLiveData<Boolean> tierChangeButtonVisible;

    /**
     * Starting values are posted rather than set, so they reach the LiveData on a later
     * main-thread pass after construction.
     */
    public AccountViewModel() {
        appVersion = new MutableLiveData<>();
        appVersion.postValue("2.0.35");
        progressBarContainer = new MutableLiveData<>();
        progressBarContainer.postValue(true);
        titleVisible = new MutableLiveData<>();
        titleVisible.postValue(true);
        accountInfoLoading = new MutableLiveData<>();
        accountInfoLoading.postValue(true);
        stagingInfoVisible = new MutableLiveData<>();
        stagingInfoVisible.postValue(false);
        tierChangeButtonVisible = new MutableLiveData<>();
        tierChangeButtonVisible.postValue(true);

        // doOnComplete, doOnError and both subscribe callbacks sit after observeOn, so they run on
        // the main thread, where LiveData.setValue is allowed. On failure,
        // AccountLoadErrorConsumer clears the loading flag and ApiErrorToastConsumer reports HTTP
        // errors.
        getCompositeDisposable().add(BaseViewModel.Companion.getApiManager().apiClient.createService(CompanyService.class)
                .getCompanySummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingStartConsumer(this))
                .doOnComplete(new LoadingStopAction(this))
                .doOnError(new AccountLoadErrorConsumer(this))
                .subscribe(new CompanySummaryConsumer(this), ApiErrorToastConsumer.INSTANCE));
    }

    public final MutableLiveData<String> getAppVersion() {
        return appVersion;
    }

    public final MutableLiveData<CompanySummary> getCompanySummary() {
        return companySummary;
    }

    public final MutableLiveData<User> getCurrentUser() {
        return currentUser;
    }

    public final MutableLiveData<Boolean> getProgressBarContainer() {
        return progressBarContainer;
    }

    /**
     * This chain applies no scheduler operators, so its callbacks run on whatever thread
     * getCurrentUser's stream emits on.
     */
    public final void getUser() {
        getCompositeDisposable().add(BaseViewModel.Companion.getApiManager().getCurrentUser().doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                getProgressBarContainer().setValue(true);
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                getProgressBarContainer().setValue(false);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object o) {
                getProgressBarContainer().setValue(false);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                User user = (User) o;
                if (user != null) {
                    getCurrentUser().setValue(user);
                    getProgressBarContainer().setValue(false);
                    // The tier-change button shows only for a STORE account whose user is an ADMIN
                    // on the FREE tier; for example, an ADMIN on any other tier gets false.
                    isTierChangeButtonVisible().setValue(user.getAccountType() == AccountTypes.STORE
                            && user.getRole() == UserRoles.ADMIN && user.getBillingTier() == BillingTiers.FREE);
                    // Any non-null title shows the title, including an empty string.
                    isTitleVisible().setValue(user.getTitle() != null);
                    UserPrefs.instance.saveUser(user);
                }
            }
        }, AccountApiErrorConsumer.INSTANCE));
    }

    public final MutableLiveData<Boolean> isAccountInfoLoading() {
        return accountInfoLoading;
    }

    public final MutableLiveData<Boolean> isStagingInfoVisible() {
        return stagingInfoVisible;
    }

    public final MutableLiveData<Boolean> isTierChangeButtonVisible() {
        return tierChangeButtonVisible;
    }

    public final MutableLiveData<Boolean> isTitleVisible() {
        return titleVisible;
    }

    /* The names the account screen's helpers use. */
    public final MutableLiveData<Boolean> isLoading() {
        // Returns the same object as isAccountInfoLoading, so CompanySummaryConsumer's writes
        // reach observers under either name.
        return accountInfoLoading;
    }

    /**
     * Returns currentUser, the LiveData that getUser fills.
     */
    public final MutableLiveData<User> getUserLiveData() {
        return currentUser;
    }
}
