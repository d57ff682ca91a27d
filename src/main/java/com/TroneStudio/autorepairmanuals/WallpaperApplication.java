/*
 * Makes the AppOpenManager as the app starts, so its callbacks count every activity from the
 * first.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.Application;

public class WallpaperApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
