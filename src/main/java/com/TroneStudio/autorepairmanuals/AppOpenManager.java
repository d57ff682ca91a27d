/*
 * Shows an app-open ad each time the app comes to the foreground. It registers itself for every
 * activity's lifecycle callbacks and counts activities that have started but not stopped. When
 * that count rises from zero, a ready ad is shown with AppOpenAdListener attached, or a load
 * starts so an ad is ready next time. The isShowingAd static flag suppresses showing while it is
 * true; nothing in this class sets it.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui.AppOpenAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * While true, foreground starts show nothing.
     */
    public static boolean isShowingAd;
    /**
     * Null until a load succeeds. It is kept after showing, since nothing here clears it.
     */
    public AppOpenAd appOpenAd;
    private final Application application;
    /**
     * Started minus stopped activities, so zero means nothing is visible.
     */
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registered once per instance. WallpaperApplication makes one in onCreate, so the first
        // activity is counted.
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // A failed load only leaves appOpenAd as it was, because no failure callback is
        // overridden.
        AppOpenAd.load(application, application.getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first activity started while none was brings the app to the foreground.
        if (startedActivities++ > 0 || isShowingAd) {
            return;
        }
        if (appOpenAd != null) {
            // The listener gets this manager, so the full-screen ad's events can reach it.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdListener(this));
            appOpenAd.show(activity);
        } else {
            // The first foreground has no ad yet, so it only starts a load and the ad appears on a
            // later foreground.
            fetchAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with the increment in onActivityStarted, so the count returns to zero when the
        // last activity stops.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
