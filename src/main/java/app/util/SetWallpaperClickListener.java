/*
 * Handles one target choice in the set-wallpaper dialog. The click swaps the dialog's options for
 * its progress view, applies the bitmap through WallpaperManager for the given target flag, toasts
 * the outcome and closes the dialog. The Home, Lock and Both subclasses differ only in the flag
 * they pass.
 */
package app.util;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.TroneStudio.autorepairmanuals.CropWallActivity;

import java.io.IOException;

public class SetWallpaperClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LinearLayout options;
    public final LinearLayout progress;
    public final CropWallActivity activity;
    public final Bitmap bitmap;
    /**
     * WallpaperManager target bits: FLAG_SYSTEM, FLAG_LOCK, or both OR-ed together.
     */
    public final int flag;

    public SetWallpaperClickListener(AlertDialog dialog, LinearLayout options, LinearLayout progress,
                                     CropWallActivity activity, Bitmap bitmap, int flag) {
        this.dialog = dialog;
        this.options = options;
        this.progress = progress;
        this.activity = activity;
        this.bitmap = bitmap;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        // The options are hidden first so a second target can't be chosen while this one runs.
        options.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        try {
            // Runs on the calling thread. A null crop hint uses the whole bitmap, and true allows
            // the wallpaper to be backed up.
            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, flag);
            WallpaperUtils.say(activity, true);
        } catch (IOException e) {
            WallpaperUtils.say(activity, false);
        }
        // Reached after both success and failure, so the dialog always closes once the toast has
        // been queued.
        dialog.dismiss();
    }
}
