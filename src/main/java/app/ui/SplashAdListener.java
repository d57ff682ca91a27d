/*
 * Clears SplashActivity's stored interstitial once the ad has been dismissed or has failed to
 * show, so the activity does not keep a used ad. The activity is reached through the load
 * callback's activity field.
 */
package app.ui;

import android.util.Log;

import com.TroneStudio.autorepairmanuals.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashAdListener extends FullScreenContentCallback {
    public final SplashActivity.InterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Showing the ad does not clear the reference; that waits for dismissal.
        Log.d("TAG", "The ad was shown.");
    }

    public SplashAdListener(SplashActivity.InterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
