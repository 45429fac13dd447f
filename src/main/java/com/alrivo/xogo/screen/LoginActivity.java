/*
 * Runs the login form over LoginViewModel: the bound layout reads the fields, and the view model
 * answers through LiveData that eight observers turn into messages, field errors, navigation and
 * focus changes. Several observer classes serve more than one stream, chosen by the index they are
 * given. Views are looked up through findCachedView, which remembers each one after the first
 * lookup. The static helpers give those observers the view model, the error text and the focus
 * behaviour after success or failure.
 */
package com.alrivo.xogo.screen;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alrivo.xogo.R;

import app.databinding.LoginFormBinding;
import app.list.EnterKeyListener;
import app.list.LoginErrorObserver;
import app.list.LoginMessageObserver;
import app.list.LoginSuccessObserver;
import app.viewmodel.LoginViewModel;
import app.list.LoginClickListener;
import app.list.LoginObserver;
import app.list.LoginFieldErrorObserver;

/**
 * The login form: e-mail and password (button or the keyboard's Enter), links to sign-up, the
 * password reset page and the getting-started guide. A successful login opens the home screen.
 */
public final class LoginActivity extends AppCompatActivity {
    private LoginViewModel viewModel;
    /**
     * Per activity instance, so a recreated screen never reuses views from the old layout.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        LoginFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.getErrorMessage().observe(this, new LoginErrorObserver<>(this));
        viewModel.getMessageRes().observe(this, new LoginMessageObserver<>(this));
        viewModel.getNavigateToHomeScreen().observe(this, new LoginSuccessObserver<>(this));
        // Index 0 shows the error on the e-mail field and 1 on the password field.
        viewModel.getErrorEmail().observe(this, new LoginFieldErrorObserver<>(0, this));
        viewModel.getErrorPassword().observe(this, new LoginFieldErrorObserver<>(1, this));
        // One observer class, by index: 0 opens sign-up, 1 handles success, 2 handles failure.
        viewModel.getOpenSignup().observe(this, new LoginObserver<>(0, this));
        viewModel.getLoginSucceeded().observe(this, new LoginObserver<>(1, this));
        viewModel.getLoginFailed().observe(this, new LoginObserver<>(2, this));
        findCachedView(R.id.quickStartGuideCommand).setOnClickListener(new LoginClickListener(0, this));
        findCachedView(R.id.forgetPassword).setOnClickListener(new LoginClickListener(1, this));
        // The Enter key on the password field submits the form, just as the button does.
        findCachedView(R.id.passwordText).setOnKeyListener(new EnterKeyListener(this));
    }

    public View findCachedView(int id) {
        // A miss looks the view up once and stores it; if the id is not in the layout, null is
        // stored, so the next call looks it up again.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static LoginViewModel getViewModelOf(LoginActivity activity) {
        return activity.viewModel;
    }

    /** The text of a field error given as a string resource; null or 0 clears the error. */
    public static CharSequence getErrorMessage(LoginActivity activity, Integer resId) {
        return resId == null || resId == 0 ? null : activity.getString(resId);
    }

    public static void onLoginSucceeded(LoginActivity activity) {
        // Focus leaves the password field so the keyboard no longer targets it once the home
        // screen opens.
        activity.findCachedView(R.id.passwordText).clearFocus();
    }

    /** The password was refused: select it so the user can type it again. */
    public static void onLoginFailed(LoginActivity activity) {
        EditText passwordText = (EditText) activity.findCachedView(R.id.passwordText);
        passwordText.requestFocus();
        passwordText.selectAll();
    }
}
