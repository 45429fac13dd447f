/*
 * Plays an intro video from the app assets on a full-width SurfaceView, then moves on to the next
 * screen. The player is created and started in onCreate, and the surface callback attaches it to
 * the display once the surface exists. When playback ends, SplashCompletionListener takes over.
 * The static openHomeScreenFor and openLoginScreenFor helpers let it open the home or login
 * screen, and each of these finishes this activity.
 */
package com.alrivo.xogo.screen;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.alrivo.xogo.R;
import app.list.SplashCompletionListener;
import app.logging.AppLog;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class SplashActivity extends androidx.appcompat.app.AppCompatActivity implements android.view.SurfaceHolder.Callback {
    public android.media.MediaPlayer mediaPlayer;
    public android.view.SurfaceHolder surfaceHolder;
    public java.util.HashMap _$_findViewCache;
    
    public SplashActivity() {
        super();
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SurfaceView splashSurfaceView = (SurfaceView) _$_findCachedViewById(R.id.splashSurfaceView);
        surfaceHolder = splashSurfaceView.getHolder();
        if (surfaceHolder != null) {
            // The player is attached to the surface in surfaceCreated, which fires only after
            // onCreate has returned.
            surfaceHolder.addCallback(this);
        }
        playVideoFile();
    }
    
    @java.lang.Override()
    protected void onDestroy() {
        // Stops the intro, so its end opens no screen once this one is gone.
        mediaPlayer.release();
        super.onDestroy();
    }
    
    public final void openHomeScreen() {
        // finish() drops the splash from the back stack, so Back does not return to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
    
    private final void playVideoFile() {
        try {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = getAssets().openFd("xogo_intro_small.3gp");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // Closing the asset descriptor right after setDataSource is allowed, as the player
            // keeps its own reference to the data.
            descriptor.close();
            // prepare() is synchronous, so the video size read below is known once it returns.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new SplashCompletionListener(this));
            int videoHeight = mediaPlayer.getVideoHeight();
            int videoWidth = mediaPlayer.getVideoWidth();
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            // Stretch the video over the full screen width, keeping its aspect ratio
            SurfaceView splashSurfaceView = (SurfaceView) _$_findCachedViewById(R.id.splashSurfaceView);
            splashSurfaceView.getLayoutParams().width = widthPixels;
            // Casting to double avoids integer division; a 640 by 360 video on a screen 1080
            // pixels wide gives 360 / 640 * 1080 = 607.5, truncated to 607.
            splashSurfaceView.getLayoutParams().height = (int) ((double) videoHeight / videoWidth * widthPixels);
        } catch (IOException e) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(e);
        }
    }
    
    public final void openLoginScreen() {
        // Like openHomeScreen, finishing here keeps the splash off the back stack.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
    
    @java.lang.Override()
    public void surfaceChanged(@org.jetbrains.annotations.Nullable()
    android.view.SurfaceHolder holder, int format, int width, int height) {
        // Only logged under the class's simple name; the surface size is set in playVideoFile.
        AppLog.INSTANCE.log(Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName(), "surfaceChanged");
    }
    
    @java.lang.Override()
    public void surfaceCreated(@org.jetbrains.annotations.Nullable()
    android.view.SurfaceHolder holder) {
        AppLog.INSTANCE.log(Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName(), "surfaceCreated");
        // Frames show only from here on, since the player was already started in onCreate with no
        // display.
        mediaPlayer.setDisplay(holder);
    }
    
    @java.lang.Override()
    public void surfaceDestroyed(@org.jetbrains.annotations.Nullable()
    android.view.SurfaceHolder holder) {
        AppLog.INSTANCE.log(Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName(), "surfaceDestroyed");
    }
    
    public static final void openHomeScreenFor(@org.jetbrains.annotations.NotNull()
    com.alrivo.xogo.screen.SplashActivity activity) {
        activity.openHomeScreen();
    }
    
    public static final void openLoginScreenFor(@org.jetbrains.annotations.NotNull()
    com.alrivo.xogo.screen.SplashActivity activity) {
        activity.openLoginScreen();
    }
    
    // Looks a view up by id once and caches it
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
    
    // Lets a checked exception pass unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged and
        // callers need not declare it.
        throw (T) thrown;
    }
}
