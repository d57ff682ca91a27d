/*
 * Splash screen. It starts an interstitial load, then posts three runnables on the main looper:
 * the animation at once, the rotation at 1000 ms and navigation at 3000 ms. A loaded ad is kept in
 * interstitialAd with SplashAdListener attached; a failed load clears it.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import app.ui.SplashAdListener;
import app.ui.SplashAnimationRunnable;
import app.ui.SplashNavigateRunnable;
import app.ui.SplashRotateRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashActivity extends Activity {
    public LinearLayout splashLayout;
    /**
     * Null until the load succeeds and after a failure. The load is asynchronous, so it may still
     * be null when navigation runs.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashLayout = findViewById(R.id.splashLayout);
        // Started before the runnables are posted, so it loads while the animations play.
        loadInterstitialAd();
        // A second's fade, a second's wobble, and the main screen at three.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SplashAnimationRunnable(this));
        handler.postDelayed(new SplashRotateRunnable(this), 1000);
        handler.postDelayed(new SplashNavigateRunnable(this), 3000);
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialLoadCallback());
    }

    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Gives SplashAdListener the outer activity.
         */
        public final SplashActivity activity = SplashActivity.this;

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            // Attached as soon as the ad loads, so it is in place whenever the ad is shown.
            ad.setFullScreenContentCallback(new SplashAdListener(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing it means any later check treats the ad as unavailable.
            interstitialAd = null;
        }
    }
}
