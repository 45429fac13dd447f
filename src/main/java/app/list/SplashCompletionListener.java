/*
 * Chooses the next screen once the splash media finishes playing: the home screen when stored
 * preferences report a logged-in user, otherwise the login screen.
 */
package app.list;

import android.media.MediaPlayer;

import app.util.UserPrefs;

import com.alrivo.xogo.screen.SplashActivity;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SplashActivity activity;

    public SplashCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Login state is read when playback completes, not when it starts.
        if (UserPrefs.INSTANCE.isUserLoggedIn()) {
            SplashActivity.openHomeScreenFor(activity);
        } else {
            SplashActivity.openLoginScreenFor(activity);
        }
    }
}
