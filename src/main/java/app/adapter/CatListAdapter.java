/*
 * Shows a folder's asset images as thumbnails in a RecyclerView and keeps one interstitial ad
 * loaded for the click listeners to show. The constructor stores the list, folder and context,
 * starts ad initialization and requests the first interstitial. InterstitialLoadCallback later
 * stores the loaded ad in interstitialAd and attaches InterstitialAdListener, which clears the
 * field again after a dismissal or a failed show. Each bound thumbnail gets a
 * WallpaperItemClickListener that holds this adapter and the item position, and that listener
 * reads wallpapers, folder, context and interstitialAd directly.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.TroneStudio.autorepairmanuals.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class CatListAdapter extends RecyclerView.Adapter {
        /**
         * File names inside the asset folder; the item count and each thumbnail path come from
         * this list, so adapter positions index straight into it.
         */
        public List<String> wallpapers;
        /**
         * Used for Glide, the ad unit string and ad loading; the item click listener casts it to
         * Activity to show the ad, so it has to be an Activity.
         */
        public Context context;
        public String folder;
        /**
         * Null until a load succeeds, and set back to null after a failed load, a dismissal or a
         * failed show.
         */
        public InterstitialAd interstitialAd;

        public CatListAdapter(List<String> walls, String folder, Context context) {
            this.wallpapers = walls;
            this.context = context;
            this.folder = folder;
            // The completion listener does nothing, and loadInterstitialAd runs right after
            // without waiting for it.
            AppUtils.initAds(this.context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            loadInterstitialAd();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_list, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;

            Glide.with(context)
                    .load(Uri.parse("file:///android_asset/wallpapers/"+folder+"/" + wallpapers.get(position)))
                    .into(viewHolder.thumbnail);


            // A new listener is attached on every bind so that it captures this holder's current
            // position.
            viewHolder.thumbnail.setOnClickListener(new WallpaperItemClickListener(this, position));
        }

        /**
         * Each call sends a fresh load request, and the result arrives later through
         * InterstitialLoadCallback.
         */
        public void loadInterstitialAd(){
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

            InterstitialAd.load(context, context.getString(R.string.admob_interstitial), adRequest,
                    new InterstitialLoadCallback());
        }

        public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
            /**
             * Exposes the outer adapter so that InterstitialAdListener can clear its
             * interstitialAd field.
             */
            public final CatListAdapter adapter = CatListAdapter.this;

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Replaces any previously stored ad with the newly loaded one.
                CatListAdapter.this.interstitialAd = interstitialAd;
                Log.i("CatListAdapter", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new InterstitialAdListener(this));

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("CatListAdapter", loadAdError.getMessage());
                // This clears the outer adapter's field, because the callback class has no
                // interstitialAd field of its own.
                interstitialAd = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }

        public static class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ImageViewHolder(View itemView) {
                super(itemView);
                // The image view is looked up once per holder, so binding does not repeat the
                // search.
                thumbnail = itemView.findViewById(R.id.catIV);
            }
        }
    }
