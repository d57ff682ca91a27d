/*
 * Tracks whether an app-open ad is on screen through AppOpenManager's static isShowingAd flag.
 * After a dismissal it drops the used ad and calls fetchAd for a new one.
 */
package app.ui;

import com.TroneStudio.autorepairmanuals.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdListener extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    @Override
    public void onAdDismissedFullScreenContent() {
        // A shown ad is not reused, so the reference is dropped before the new fetch starts.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) { }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
