/*
 * Applies the bitmap with the one-argument setBitmap, which takes no target flag, and toasts
 * whether it worked.
 */
package app.util;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.TroneStudio.autorepairmanuals.CropWallActivity;

import java.io.IOException;

/** The yes button of the prompt that older versions get. */
public class WallpaperConfirmClickListener implements DialogInterface.OnClickListener {
    public final CropWallActivity activity;
    public final Bitmap bitmap;

    public WallpaperConfirmClickListener(CropWallActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Unlike SetWallpaperClickListener, this chooses no home or lock target.
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            // The dialog is closed by AlertDialog itself when a button is pressed, so nothing here
            // dismisses it.
            WallpaperUtils.say(activity, true);
        } catch (IOException e) {
            WallpaperUtils.say(activity, false);
        }
    }
}
