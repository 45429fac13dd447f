package app.permission.ui;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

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
