/*
 * Every static handle is null until onCreate runs, so code that reads them before the application
 * is created gets null.
 */
package com.alrivo.xogo;

import android.app.Application;
import android.content.Context;

import app.lifecycle.AppLifecycleTracker;

/**
 * The application class named in the manifest. It keeps its context where code without one reaches
 * it ({@code instance}, {@code appContext}, {@code context}, {@code instance()},
 * {@code Companion.getInstance()}), and registers the tracker that shows the
 * offline message on the screen in front.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public static Context appContext;
    public static Context context;

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set first. Both context fields then take the same application context, which
        // lives as long as the process and can be held statically.
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
    }

    public static final class Companion {

        public static MyApplication getInstance() {
            return instance;
        }
    }
}
