/*
 * Shows the upgrade screen under a toolbar whose up arrow closes it. The upgrade button's listener
 * gets this activity and reaches the view model and the non-admin path through the two static
 * methods. onResume closes the screen whenever the view model says the admin page was opened, so
 * coming back from it ends the flow.
 */
package com.alrivo.xogo.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.alrivo.xogo.R;

import app.adapter.BillingScreen;
import app.adapter.UpgradeClickListener;
import app.list.AdminLoginClickListener;
import app.viewmodel.UpgradeViewModel;

/**
 * Opened when a free-tier limit is reached: an admin goes on to the admin portal to upgrade, the
 * others are told to contact their billing admin.
 */
public final class UpgradeActivity extends AppCompatActivity {
    private UpgradeViewModel upgradeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upgradeViewModel = new ViewModelProvider(this).get(UpgradeViewModel.class);
        setContentView(R.layout.activity_upgrade);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.upgradeButton).setOnClickListener(new AdminLoginClickListener(this));
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the flag has to be false on a first open for
        // the screen to stay.
        super.onResume();
        // Back from the admin portal: the upgrade was done there.
        if (upgradeViewModel.isAdminPageOpened()) {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public static UpgradeViewModel getViewModelOf(UpgradeActivity activity) {
        return activity.upgradeViewModel;
    }

    public static void handleNonAdminUser(UpgradeActivity activity) {
        // The listener is called directly with a null view, so it must not use its argument.
        new UpgradeClickListener(new BillingScreen(activity)).onClick(null);
    }
}
