/*
 * Handles the two buttons of the free-tier limit dialog: choice 0 closes the screen and opens
 * UpgradeActivity, and choice 1 only closes it.
 */
package com.alrivo.xogo.screen;

import android.content.DialogInterface;
import android.content.Intent;

public final class ChoiceClickListener
implements DialogInterface.OnClickListener {
    public final int choice;
    public final Object activity;
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any other choice reaches throw null, which throws NullPointerException; activity must be
        // an AddLibraryItemActivity or the casts fail.
        switch (this.choice) {
            default: {
                throw null;
            }
            case 1: {
                ((AddLibraryItemActivity)this.activity).finish();
                break;
            }
            case 0: {
                ((AddLibraryItemActivity)this.activity).finish();
                Intent intent = new Intent((AddLibraryItemActivity)this.activity, UpgradeActivity.class);
                ((AddLibraryItemActivity)this.activity).startActivity(intent);
            }
        }
    }

    public ChoiceClickListener(int choice, Object activity) {
        this.choice = choice;
        this.activity = activity;
    }
}
