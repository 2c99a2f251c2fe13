/*
 * Application subclass that, at process start, stores the default shared preferences in a static
 * field so package classes can reach them without a Context. Every other override only passes the
 * call to the framework and adds no behaviour.
 */
package com.dorrato.stickers.whatface;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

public class MyApp extends Application {
    /**
     * Package-private and null until onCreate runs, which the framework does before any activity
     * of the app is created.
     */
    static SharedPreferences preferences;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate and built from the application context, so the stored
        // reference is tied to no single activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        super.onCreate();
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
    }

    @Override
    public AssetManager getAssets() {
        return super.getAssets();
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        super.registerComponentCallbacks(callback);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
        super.unregisterOnProvideAssistDataListener(callback);
    }

    @Override
    public ContentResolver getContentResolver() {
        return super.getContentResolver();
    }
}
