/*
 * Passes the clicked wallpaper entry and the fragment's host activity to
 * WallpaperUtils.saveWallpaper.
 */
package app.adapter;

import android.view.View;

import app.util.WallpaperUtils;

public final class WallpaperApplyClickListener implements View.OnClickListener {
    public final FragmentWallpaperHolder holder;
    public final int position;

    @Override public final void onClick(View v) {
        // getActivity() returns null while the fragment is detached.
        WallpaperUtils.saveWallpaper(holder.wallpapers.get(position), holder.fragment.getActivity());
    }

    public WallpaperApplyClickListener(FragmentWallpaperHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
