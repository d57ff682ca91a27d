/*
 * Receives the decoded bitmap of one asset wallpaper from Glide and writes it as PNG into the
 * saved folder, keeping the asset's name. A toast then reports the result, using the adapter's
 * Context.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.util.WallpaperUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class WallpaperDownloadTarget extends CustomTarget<Bitmap> {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperDownloadTarget(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // mkdirs is also fine when the folder exists. If it can't be made, opening the stream
        // throws and the failure toast shows.
        File folder = WallpaperUtils.savedFolder();
        folder.mkdirs();
        // The name is read from the adapter's list when the bitmap arrives, at the position fixed
        // at construction. The stream is closed by try-with-resources.
        try (OutputStream out = new FileOutputStream(new File(folder, adapter.wallpapers.get(position)))) {
            // PNG is lossless, so the quality argument has no effect. The content is PNG whatever
            // extension the name carries.
            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(adapter.context, "Saved to " + folder, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(adapter.context, "Couldn't save the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing here keeps the bitmap after saving, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
