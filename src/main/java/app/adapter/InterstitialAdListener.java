/*
 * Clears CatListAdapter's stored interstitial once the ad has been dismissed or has failed to
 * show. Until a new load succeeds, the click listeners then find null.
 */
package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdListener extends FullScreenContentCallback {
    /**
     * The adapter is reached through the load callback's adapter field.
     */
    public final CatListAdapter.InterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.adapter.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.adapter.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    public InterstitialAdListener(CatListAdapter.InterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
