/*
 * Shows a swipeable full-size preview built from the "wallpapers", "prefix" and "position" extras.
 * The set button opens CropWallActivity with prefix plus the current page's name. When the prefix
 * is empty, delete opens a confirm dialog whose button goes to WallpaperDeleteClickListener;
 * otherwise the delete button is hidden.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapter.PreviewPagerAdapter;
import app.ui.WallpaperDeleteClickListener;

import java.util.ArrayList;

public class PagerPreviewActivity extends Activity {
    public ArrayList<String> wallpapers;
    /**
     * Must be present, since isEmpty is called on it below.
     */
    public String prefix;
    public ViewPager viewPager;
    public PreviewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_preview);
        wallpapers = getIntent().getStringArrayListExtra("wallpapers");
        prefix = getIntent().getStringExtra("prefix");
        viewPager = findViewById(R.id.viewPager);
        adapter = new PreviewPagerAdapter(this, wallpapers, prefix);
        viewPager.setAdapter(adapter);
        // Defaults to 0, and ViewPager clamps an index past the end to the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // The current item is read at click time, so the wallpaper opened is the one swiped to.
        findViewById(R.id.setWall).setOnClickListener(v -> startActivity(new Intent(this, CropWallActivity.class)
                .putExtra("image", prefix + wallpapers.get(viewPager.getCurrentItem()))));
        // Only saved wallpapers (prefix "") can be deleted.
        View delete = findViewById(R.id.deleteWall);
        if (prefix.isEmpty()) {
            delete.setOnClickListener(new DeleteClickListener());
        } else {
            delete.setVisibility(View.GONE);
        }
    }

    public class DeleteClickListener implements View.OnClickListener {
        /**
         * Lets WallpaperDeleteClickListener reach the activity's list, adapter and pager through
         * this listener.
         */
        public final PagerPreviewActivity activity = PagerPreviewActivity.this;

        @Override
        public void onClick(View v) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_delete);
            // Given the dialog so it can close it after deleting.
            dialog.findViewById(R.id.confirmDelete).setOnClickListener(new WallpaperDeleteClickListener(this, dialog));
            dialog.show();
        }
    }
}
