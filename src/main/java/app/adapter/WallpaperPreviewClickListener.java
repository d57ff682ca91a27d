/*
 * Opens PagerPreviewActivity at the clicked image of a WallpaperAdapter. It then runs the shared
 * click counter, which shows the adapter's interstitial on every third click, and asks for another
 * ad.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.util.AdCounter;
import app.util.AppUtils;

import com.TroneStudio.autorepairmanuals.PagerPreviewActivity;

import java.util.ArrayList;

public final class WallpaperPreviewClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    @Override public final void onClick(View v) {
        Intent i = new Intent(adapter.context, PagerPreviewActivity.class);
        // The cast holds only if the adapter's list is an ArrayList; the preview pages through
        // that same list.
        i.putStringArrayListExtra("wallpapers", (ArrayList<String>) adapter.wallpapers);
        i.putExtra("position", position);
        // There is no folder segment, matching the flat asset path that the download listener uses
        // for the same list.
        i.putExtra("prefix", "file:///android_asset/wallpapers/");
        adapter.context.startActivity(i);
        AppUtils.fadeTransition(adapter.context);
        // Every third click shows the interstitial; if it isn't loaded, the next click tries again.
        int count = AdCounter.count + 1;
        AdCounter.count = count;
        if (3 == count) {
            if (adapter.interstitialAd != null) {
                // The cast requires the adapter's context to be an Activity.
                adapter.interstitialAd.show((Activity) adapter.context);
                count = 0;
                AdCounter.count = count;
            } else {
                AdCounter.count = --count;
            }
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // This runs on every click, whether or not an ad was shown.
        adapter.loadInterstitialAd();
    }

    public WallpaperPreviewClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
