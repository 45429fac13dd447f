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

import kotlin.Metadata;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014J\b\u0010\f\u001a\u00020\tH\u0002J\b\u0010\r\u001a\u00020\tH\u0002J\b\u0010\u000e\u001a\u00020\tH\u0002J*\u0010\u000f\u001a\u00020\t2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00072\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0012H\u0016J\u0012\u0010\u0015\u001a\u00020\t2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0007H\u0016J\u0012\u0010\u0016\u001a\u00020\t2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0007H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/alrivo/xogo/screen/SplashActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "Landroid/view/SurfaceHolder$Callback;", "()V", "mediaPlayer", "Landroid/media/MediaPlayer;", "surfaceHolder", "Landroid/view/SurfaceHolder;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "openHomeScreen", "openLoginScreen", "playVideoFile", "surfaceChanged", "holder", "format", "", "width", "height", "surfaceCreated", "surfaceDestroyed", "app_productionRelease"}, mv = {1, 1, 16})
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
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
    
    private final void playVideoFile() {
        try {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = getAssets().openFd("xogo_intro_small.3gp");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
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
            splashSurfaceView.getLayoutParams().height = (int) ((double) videoHeight / videoWidth * widthPixels);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
    
    public final void openLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
    
    @java.lang.Override()
    public void surfaceChanged(@org.jetbrains.annotations.Nullable()
    android.view.SurfaceHolder holder, int format, int width, int height) {
        AppLog.INSTANCE.log(Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName(), "surfaceChanged");
    }
    
    @java.lang.Override()
    public void surfaceCreated(@org.jetbrains.annotations.Nullable()
    android.view.SurfaceHolder holder) {
        AppLog.INSTANCE.log(Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName(), "surfaceCreated");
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
        throw (T) thrown;
    }
}
