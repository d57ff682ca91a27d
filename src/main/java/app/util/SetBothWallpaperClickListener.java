/*
 * Set-wallpaper option that applies the bitmap to the home screen and the lock screen in one call.
 */
package app.util;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.TroneStudio.autorepairmanuals.CropWallActivity;

public class SetBothWallpaperClickListener extends SetWallpaperClickListener {
    public SetBothWallpaperClickListener(AlertDialog dialog, LinearLayout options, LinearLayout progress,
                                     CropWallActivity activity, Bitmap bitmap) {
        // OR-ing the two flags asks WallpaperManager for both targets at once.
        super(dialog, options, progress, activity, bitmap, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
