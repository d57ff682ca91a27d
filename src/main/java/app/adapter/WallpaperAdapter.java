package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.TroneStudio.autorepairmanuals.R;
import com.bumptech.glide.Glide;

import java.util.List;

/** The files directly under assets/wallpapers/; the interstitial is CatListAdapter's. */
public class WallpaperAdapter extends CatListAdapter {
    /**
     * The list goes straight to the superclass. The wallpapers field read in onBindViewHolder and
     * by WallpaperDownloadTarget is the inherited one.
     */
    public WallpaperAdapter(List<String> wallpapers, Context context) {
        super(wallpapers, null, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only ever returns an ItemHolder.
        ItemHolder viewHolder = (ItemHolder) holder;
        // The android_asset URI makes Glide read from the APK's assets. Names are relative to
        // wallpapers/, so only files directly in that folder resolve here.
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/wallpapers/" + wallpapers.get(position)))
                .into(viewHolder.thumbnail);
        // Both listeners get this adapter and the position as it stands at bind time.
        viewHolder.thumbnail.setOnClickListener(new WallpaperPreviewClickListener(this, position));
        viewHolder.action.setOnClickListener(new WallpaperDownloadClickListener(this, position));
    }

    /** A thumbnail with a button under it. */
    public static class ItemHolder extends ImageViewHolder {
        /**
         * Its label comes from item_wallpaper unless a caller changes it, as
         * FragmentWallpaperHolder does.
         */
        public Button action;

        public ItemHolder(View itemView) {
            super(itemView);
            // item_wallpaper must contain a view with id wallAction, or this field stays null.
            action = itemView.findViewById(R.id.wallAction);
        }

        /**
         * Inflated against the parent for its layout params but not attached, since RecyclerView
         * attaches cells itself.
         */
        public static ItemHolder create(ViewGroup parent) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
        }
    }
}
