/*
 * On a click, either requests the storage permissions or has Glide decode the clicked asset image
 * to a Bitmap and hand it to WallpaperDownloadTarget.
 */
package app.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.util.Permissions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class WallpaperDownloadClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    @Override public final void onClick(View v) {
        if (!Permissions.hasPermissions(adapter.context, Permissions.PERMISSIONS)) {
            // Request code 1 identifies this request in the activity's permission result. No
            // download starts on this click, so the user has to tap again after granting.
            ActivityCompat.requestPermissions((Activity) adapter.context, Permissions.PERMISSIONS, 1);
        } else {
            RequestBuilder builder = Glide.with(adapter.context).asBitmap();
            // These assets sit directly under wallpapers/, with no folder segment like the one
            // CatListAdapter adds.
            builder.load(Uri.parse("file:///android_asset/wallpapers/" + adapter.wallpapers.get(position)));
            builder.into(new WallpaperDownloadTarget(adapter, position));
        }
    }

    public WallpaperDownloadClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
