// Stand-in for Google Mobile Ads (not served here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() { }

    public void onAdShowedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError adError) { }
}
