package app.ui;

import android.content.Intent;
import android.util.Log;

import app.util.AppUtils;

import com.TroneStudio.autorepairmanuals.MainActivity;
import com.TroneStudio.autorepairmanuals.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Leaves the splash screen. It starts MainActivity, shows the splash interstitial if one is
 * loaded, requests the next one and finishes SplashActivity.
 */
public final class SplashNavigateRunnable implements Runnable {
    public final SplashActivity activity;

    @Override public final void run() {
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the
        // task.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        AppUtils.fadeTransition(activity);
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            // The ad is shown on the splash activity right after MainActivity has been started.
            interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        activity.loadInterstitialAd();
        // Finishing the splash activity keeps it from staying in the back stack behind
        // MainActivity.
        activity.finish();
    }

    public SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
