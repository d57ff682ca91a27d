/*
 * Locates the saved-wallpaper folder, sets the wallpaper from a file path, and holds the toast
 * that every set path uses to report its result.
 */
package app.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperUtils {
    /** Where downloads go and saved wallpapers are listed from. */
    public static File savedFolder() {
        // Pictures/Wallpapers on shared storage. The folder may not exist yet, and callers create
        // it or handle a null listing.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpapers");
    }

    /**
     * Sets the device wallpaper from the file at path. The file is streamed to WallpaperManager
     * rather than decoded into a Bitmap first.
     */
    public static void saveWallpaper(String path, Activity activity) {
        // A missing file throws FileNotFoundException, an IOException, so it ends in the failure
        // toast. The stream is always closed.
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(activity).setStream(in);
            say(activity, true);
        } catch (IOException e) {
            say(activity, false);
        }
    }

    /** Says whether the wallpaper was set. */
    public static void say(Context context, boolean set) {
        // Short toast, on the success text or the failure text depending on set.
        Toast.makeText(context, set ? "Wallpaper set" : "Couldn't set the wallpaper", Toast.LENGTH_SHORT).show();
    }
}
