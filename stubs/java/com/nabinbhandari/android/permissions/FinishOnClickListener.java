/*
 * Stand-in for the runtime-permissions library com.nabinbhandari.android.permissions (not served
 * here): a listener of the dialogs PermissionsActivity shows.
 */
package com.nabinbhandari.android.permissions;

import android.content.DialogInterface;

/**
 * Every button leads to the same call, because the button index is ignored.
 */
public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

  public FinishOnClickListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      activity.deny();
  }
}
