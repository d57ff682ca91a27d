// Stand-in for Google Mobile Ads (not served here), under the names the app's code overrides.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void a() { }

    /** The ad was shown. */
    public void c() { }

    public void onAdFailedToShowFullScreenContent(AdError adError) { }
}
