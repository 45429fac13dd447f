/*
 * Runs the account screen: the layout binds straight to AccountViewModel, and the getUser call at
 * the end of onCreate fills the user LiveData, whose AccountObserver reacts to each new value.
 * Clicks on the action and Manage buttons both go to AccountClickListener, which tells them apart
 * by the index it is given. The static helpers let those listeners and observers reach the view
 * model, the portal URL and the Upgrade button's visibility without holding their own references.
 */
package com.alrivo.xogo.screen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alrivo.xogo.R;

import app.adapter.BillingScreen;
import app.adapter.UpgradeClickListener;
import app.databinding.AccountSettingsBinding;
import app.list.AccountObserver;
import app.viewmodel.AccountViewModel;
import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.User;
import app.list.AccountClickListener;

/**
 * The signed-in user and the company's summary (counts, billing tier), the app version, Manage
 * (the account in the web portal) and, on the free tier, Upgrade.
 */
public final class AccountActivity extends AppCompatActivity {
    private AccountViewModel accountViewModel;
    private AccountSettingsBinding accountBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so a rotation keeps the loaded user.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        accountBinding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        // Without a lifecycle owner, LiveData expressions in the layout would not update when the
        // user arrives.
        accountBinding.setLifecycleOwner(this);
        accountBinding.setViewModel(accountViewModel);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The index picks the action: 0 for the Upgrade button, 1 for Manage.
        findViewById(R.id.actionButton).setOnClickListener(new AccountClickListener(0, this));
        findViewById(R.id.manage).setOnClickListener(new AccountClickListener(1, this));
        // The observer is attached before the request, so the result of getUser is delivered to
        // it.
        accountViewModel.getUserLiveData().observe(this, new AccountObserver(this));
        accountViewModel.getUser();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Upgrade is offered on the free tier; what it does depends on the role (AccountClickListener). */
    public static void bind(AccountActivity activity) {
        User user = activity.accountViewModel.getUserLiveData().getValue();
        // While the user is still loading (null), the button stays hidden; a paid tier hides it
        // too.
        boolean free = user != null && user.getBillingTier() == BillingTiers.FREE;
        activity.findViewById(R.id.actionButton).setVisibility(free ? View.VISIBLE : View.GONE);
    }

    public static String getAccountUrl(AccountActivity activity) {
        return BillingScreen.getUrl(new BillingScreen(activity));
    }

    public static AccountViewModel getAccountViewModel(AccountActivity activity) {
        return activity.accountViewModel;
    }

    /** Only an admin can change the billing: the others are told to ask one. */
    public void showNonAdminMessage() {
        new UpgradeClickListener(new BillingScreen(this)).onClick(null);
    }
}
