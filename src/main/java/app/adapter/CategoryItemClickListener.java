/*
 * Opens CatListActivity for the clicked category folder. It then counts the click toward showing
 * the adapter's interstitial ad and asks for a new ad load.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.util.AdCounter;

import com.TroneStudio.autorepairmanuals.CatListActivity;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    @Override public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, CatListActivity.class);
        // CatListActivity receives the folder name under the "folder" extra.
        intent.putExtra("folder", adapter.folders.get(position));
        adapter.context.startActivity(intent);
        // Every third click shows the interstitial; if it isn't loaded, the next click tries again.
        int count = AdCounter.count + 1;
        AdCounter.count = count;
        if (3 == count) {
            if (adapter.interstitialAd != null) {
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

    public CategoryItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
