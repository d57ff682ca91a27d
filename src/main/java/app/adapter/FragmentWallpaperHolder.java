/*
 * Fills a grid with wallpapers saved as files, one cell per path, reusing WallpaperAdapter's cell
 * layout with its button relabelled "Apply". Glide loads each thumbnail straight from the file,
 * tied to the fragment's lifecycle. A thumbnail click goes to FragmentWallpaperClickListener and a
 * button click to WallpaperApplyClickListener, each given this adapter and the cell's position.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class FragmentWallpaperHolder extends RecyclerView.Adapter<WallpaperAdapter.ItemHolder> {
    /**
     * Given to Glide as the lifecycle owner, so loads pause and clear with this fragment.
     */
    public Fragment fragment;
    /**
     * File paths, each opened with new File, so they must be real paths and not URIs.
     */
    public List<String> wallpapers;

    public FragmentWallpaperHolder(List<String> wallpapers, Fragment fragment) {
        this.wallpapers = wallpapers;
        this.fragment = fragment;
    }

    @Override
    public WallpaperAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WallpaperAdapter.ItemHolder holder = WallpaperAdapter.ItemHolder.create(parent);
        // Set once at creation, since every cell shows the same label; binding only changes the
        // image and listeners.
        holder.action.setText("Apply");
        return holder;
    }

    @Override
    public void onBindViewHolder(WallpaperAdapter.ItemHolder holder, int position) {
        // The path at the bound position is read fresh on each bind, so a recycled cell shows its
        // new entry.
        Glide.with(fragment).load(new File(wallpapers.get(position))).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new FragmentWallpaperClickListener(this, position));
        holder.action.setOnClickListener(new WallpaperApplyClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
