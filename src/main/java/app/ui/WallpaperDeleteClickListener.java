/*
 * Carries out a confirmed delete from PagerPreviewActivity. It dismisses the dialog and deletes
 * the file at the current page's path. It then removes that entry, rebuilds the pager adapter and
 * either stays at the same index or closes the activity when no entries remain. Result code 10
 * reports the change to the caller.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.adapter.PreviewPagerAdapter;

import com.TroneStudio.autorepairmanuals.PagerPreviewActivity;

import java.io.File;

public final class WallpaperDeleteClickListener implements View.OnClickListener {
    public final PagerPreviewActivity.DeleteClickListener deleteListener;
    public final Dialog dialog;

    @Override public final void onClick(View view) {
        PagerPreviewActivity.DeleteClickListener ref = deleteListener;
        dialog.dismiss();
        int position;
        // List entries are used directly as file paths; if no such file exists, nothing else
        // changes.
        File file = new File(ref.activity.wallpapers.get(ref.activity.viewPager.getCurrentItem()));
        if (file.exists()) {
            file.delete();
            // The index is read before the removal; for example, deleting page 2 of 5 keeps
            // position 2, which now shows the entry that came next.
            if (ref.activity.wallpapers.size() > 0 && ref.activity.viewPager.getCurrentItem() < ref.activity.wallpapers.size()) {
                position = ref.activity.viewPager.getCurrentItem();
            } else
                position = 0;
            ref.activity.wallpapers.remove(ref.activity.viewPager.getCurrentItem());
            // A new adapter is built over the shortened list instead of notifying the old one.
            ref.activity.adapter = new PreviewPagerAdapter(ref.activity, ref.activity.wallpapers, ref.activity.prefix);
            ref.activity.viewPager.setAdapter(ref.activity.adapter);
            Intent resultIntent = new Intent();
            // FragmentWallpaperClickListener starts the preview with request code 10, so this
            // result goes back to that fragment.
            ref.activity.setResult(10, resultIntent);
            if (ref.activity.wallpapers.size() > 0) {
                // After deleting the last page, for example page 4 of 5, index 4 is past the end,
                // and ViewPager clamps it to the last page.
                ref.activity.viewPager.setCurrentItem(position);
            } else {
                ref.activity.finish();
            }
        }
    }

    public WallpaperDeleteClickListener(PagerPreviewActivity.DeleteClickListener deleteListener, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }
}
