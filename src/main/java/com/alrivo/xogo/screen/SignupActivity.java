/*
 * Binds the sign-up layout to a SignupViewModel and turns the view model's LiveData into screen
 * actions: field errors, navigation, password match, server errors and two dialogs. Each LiveData
 * gets its own observer built with this activity, and those observers reach back through the
 * public and static members here, with viewModelOf handing them the private view model. The
 * company-exists dialog resets its own trigger right after showing. The approval dialog can only
 * be left through its OK button, which resets a status and closes the screen.
 */
package com.alrivo.xogo.screen;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alrivo.xogo.R;

import app.databinding.ActivitySignupBinding;
import app.list.SignupDismissListener;
import app.list.SignupErrorObserver;
import app.list.SignupEulaClickListener;
import app.list.SignupIntObserver;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SignupViewModel;
import app.list.SignupCompletionObserver;
import app.list.SignupObserver;
import app.list.SignupFieldErrorObserver;
import app.list.StatusResetRunnable;

/**
 * The sign-up form. A new company's account is created and opens the home screen; joining a
 * company that exists asks first and then waits for an administrator's approval.
 */
public final class SignupActivity extends AppCompatActivity {
    private SignupViewModel viewModel;
    /**
     * Views found by id, so repeated lookups skip findViewById; it lives as long as the activity
     * and its layout.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same SignupViewModel after a configuration change, so the
        // typed form survives rotation.
        viewModel = new ViewModelProvider(this).get(SignupViewModel.class);
        ActivitySignupBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The numbers 0 to 5 tell the six field-error observers apart, in the order e-mail,
        // password, confirmation, first name, last name, company name.
        viewModel.getErrorEmail().observe(this, new SignupFieldErrorObserver<>(0, this));
        viewModel.getErrorPassword().observe(this, new SignupFieldErrorObserver<>(1, this));
        viewModel.getErrorPasswordConfirmation().observe(this, new SignupFieldErrorObserver<>(2, this));
        viewModel.getErrorFirstName().observe(this, new SignupFieldErrorObserver<>(3, this));
        viewModel.getErrorLastName().observe(this, new SignupFieldErrorObserver<>(4, this));
        viewModel.getErrorCompanyName().observe(this, new SignupFieldErrorObserver<>(5, this));
        // 0 and 1 tell the home-screen and login navigations apart, as 0 and 1 do below for the
        // approval warning and the company-exists question.
        viewModel.getNavigateToHomeScreen().observe(this, new SignupCompletionObserver<>(0, this));
        viewModel.getNavigateToLogin().observe(this, new SignupCompletionObserver<>(1, this));
        viewModel.isPasswordMatching().observe(this, new SignupIntObserver(this));
        viewModel.getAuthenticationErrorMessage().observe(this, new SignupErrorObserver(this));
        viewModel.getShowApprovalWarning().observe(this, new SignupObserver<>(0, this));
        viewModel.getShowCompanyExistsConfirmation().observe(this, new SignupObserver<>(1, this));
        findCachedView(R.id.showEULA).setOnClickListener(new SignupEulaClickListener(this));
    }

    /**
     * A stored null reads as absent in a SparseArray, so an id with no view is looked up again on
     * every call.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static SignupViewModel viewModelOf(SignupActivity activity) {
        return activity.viewModel;
    }

    /** The text of a field error given as a string resource; null or 0 clears the error. */
    public CharSequence getErrorMessage(Integer resId) {
        // 0 is never a valid resource id, so getString is not reached with it.
        return resId == null || resId == 0 ? null : getString(resId);
    }

    /** The account was made but waits for approval: say so, then go back to the login screen. */
    public static void onSignupSucceeded(SignupActivity activity) {
        // Not cancelable, so neither back nor a tap outside closes it and OK is the only way out;
        // the status reset runs before finish.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.message_approval_pending)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    new StatusResetRunnable(1, activity.viewModel).run();
                    activity.finish();
                })
                .show();
    }

    /** The company already has an account: joining it goes on with the sign-up. */
    public static void onSignupFailed(SignupActivity activity) {
        // Cancel has no listener and only closes the dialog; going on with the join is left to
        // SignupDismissListener.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.message_company_exists)
                .setPositiveButton(R.string.label_join_company, new SignupDismissListener(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Runs as soon as the dialog is shown, not when it closes; resetting the value keeps a
        // recreated activity, to which LiveData hands its last value again, from showing the
        // dialog a second time.
        activity.viewModel.getShowCompanyExistsConfirmation().setValue(BaseViewModel.Companion.getInitialState());
    }
}
