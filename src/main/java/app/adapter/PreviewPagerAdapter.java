/*
 * Pages through wallpapers full size. Each page is a bare ImageView made when the pager asks for
 * it and removed when the pager drops it, and Glide loads it from prefix plus the entry's name.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final List<String> wallpapers;
    /**
     * Joined to the front of every entry before loading, e.g. a folder URI plus "a.jpg". It is
     * empty when the entries are already full paths.
     */
    public final String prefix;

    public PreviewPagerAdapter(Activity activity, List<String> wallpapers, String prefix) {
        this.activity = activity;
        this.wallpapers = wallpapers;
        this.prefix = prefix;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        // Added to the container before the load starts, so the page is in place while Glide fills
        // it in.
        container.addView(image);
        Glide.with(activity).load(prefix + wallpapers.get(position)).into(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView from instantiateItem for the view that was returned there as the key.
        container.removeView((View) object);
    }
}
