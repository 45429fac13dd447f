package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.alrivo.xogo.R;
import com.alrivo.xogo.screen.HomeActivity;
import com.alrivo.xogo.screen.LoginActivity;
import com.alrivo.xogo.screen.SplashActivity;

import java.util.Objects;

import app.logging.AppLog;

/**
 * This class will be register in application and will keep track of the network connection state,
 * of application to the Internet.
 * It will show or close static  message in case if the connection to the Internet is lost.
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks,
        ConnectionStateChangeListener {

    /**
     * Log lines from this class are tagged with the NetworkStateMonitor class name, not this
     * class's name.
     */
    public final String TAG = NetworkStateMonitor.class.getSimpleName();

    public final NetworkStateMonitor connectionStateMonitor = new NetworkStateMonitor(this);
    public AlertDialog alertDialog;

    /**
     * Starts as the splash screen name and in the background state; both are overwritten on the
     * first resume.
     */
    public String currentActivityClassName = SplashActivity.class.getSimpleName();
    public Activity currentActivity;

    public boolean isApplicationInBackground = true;
    public boolean isAlertDialogShowing;

    //App Lifecycle START
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

        // Monitoring starts when a login or home screen is created. onActivityResumed also
        // registers on every resume, for any screen.
        if (activity instanceof LoginActivity || activity instanceof HomeActivity) {
            this.connectionStateMonitor.register();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        if (activity != null) {

            // The resumed activity becomes the host for the dialog in onNetworkLost. Its class
            // name is what onActivityStopped matches against.
            currentActivity = activity;
            currentActivityClassName = activity.getClass().getSimpleName();
            isApplicationInBackground = false;

            // Registered again here because onActivityStopped unregisters when the app goes to the
            // background.
            connectionStateMonitor.register();

            boolean isOnline = connectionStateMonitor.isOnline();

            // Brings the dialog in line with the real connection state. Network losses while in
            // the background were ignored, and no callbacks arrive after unregistering.
            if (isAlertDialogShowing && isOnline) {
                closeDialog();
                AppLog.log(TAG, "onNetworkAvailable dismiss dialog");
            } else if (!isAlertDialogShowing && !isOnline) {
                showInternetNotAvailableMessage(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Matches by class name, not instance. When screen A opens screen B, B resumes before A
        // stops, so A's stop does not mark the app as backgrounded.
        if (activity != null
                && Objects.equals(currentActivityClassName, activity.getClass().getSimpleName())) {

            isApplicationInBackground = true;

            // The registered flag guards the call below, because ConnectivityManager throws
            // IllegalArgumentException when asked to unregister a callback that is not registered.
            if (this.connectionStateMonitor.registered) {

                AppLog.log(
                        NetworkStateMonitor.class.getSimpleName(),
                        "networkRequest disabled"
                );

                this.connectionStateMonitor.connectivityManager.unregisterNetworkCallback(
                        connectionStateMonitor
                );
                this.connectionStateMonitor.registered = false;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The message goes with the screen that holds it; the next resume shows it again if offline.
        if (activity == currentActivity && isAlertDialogShowing) {
            closeDialog();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    //App Lifecycle END


    //ConnectionStateChangeListener START
    @Override
    public void onNetworkLost() {

        if (currentActivity != null) {
            // Losses in the background, or while the message already shows, are skipped.
            // onActivityResumed shows the message on return if the device is still offline.
            if (isApplicationInBackground || isAlertDialogShowing) {
                return;
            }

            showInternetNotAvailableMessage(currentActivity);

        }
    }

    @Override
    public void onNetworkAvailable() {
        closeDialog();
    }

    @Override
    public void onNetworkUnavailable() {
        //Not used
    }
    //ConnectionStateChangeListener END

    /**
     * This method will show or re-show message to the user in case if connection to
     * the Internet is lost.
     */
    public final void showInternetNotAvailableMessage(Activity activityVar) {

        AppLog.log(TAG, "showInternetNotAvailableMessage");

        // Each call builds a new dialog and overwrites alertDialog, so closeDialog dismisses only
        // the latest one.
        if (activityVar != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activityVar, R.style.MyDialogTheme2);
            builder.setMessage(R.string.message_unable_to_connect_to_internet);
            // Back press and outside taps cannot close it. Only closeDialog does.
            builder.setCancelable(false);

            // The default click handler would dismiss the dialog. The button can only be fetched
            // after show, so its listener is replaced in onShow.
            builder.setPositiveButton(R.string.check_again, null);

            alertDialog = builder.create();
            if (alertDialog != null) {
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {

                        Button button = alertDialog != null
                                ? alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                : null;

                        // Keep the dialog open until the connection is back.
                        if (button != null) {
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (connectionStateMonitor.isOnline()) {
                                        closeDialog();
                                    }
                                }
                            });
                        }

                    }
                });
            }

            if (alertDialog != null) {
                alertDialog.show();
            }
            this.isAlertDialogShowing = true;
        }
    }

    /**
     * close message in case if connection is restored.
     */
    public final void closeDialog() {

        AppLog.log(TAG, "closeDialog");

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // The flag is cleared even when no dialog existed.
        isAlertDialogShowing = false;
    }
}
