package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.TroneStudio.autorepairmanuals.PagerPreviewActivity;

import java.util.ArrayList;

public final class FragmentWallpaperClickListener implements View.OnClickListener {
    public final FragmentWallpaperHolder fragmentHolder;
    public final int position;

    @Override public final void onClick(View v) {
        FragmentWallpaperHolder fragmentHolder = this.fragmentHolder;
        int position=this.position;
        Intent i = new Intent(fragmentHolder.fragment.f(), PagerPreviewActivity.class);
        // The cast needs the list to be an ArrayList; any other List type throws here.
        i.putStringArrayListExtra("wallpapers", (ArrayList<String>) fragmentHolder.wallpapers);
        i.putExtra("position", position);
        i.putExtra("prefix", "");
        final Fragment fragment = fragmentHolder.fragment;
        // Starting through the host with request code 10 sends the result back to this fragment. A
        // detached fragment has no host, so this throws instead.
        final FragmentHostCallback host = fragment.mHost;
        if (host != null) {
            host.onStartActivityFromFragment(fragment, i, 10, null);
        } else
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        b.v.f.b(fragmentHolder.fragment.f());
    }

    public FragmentWallpaperClickListener(FragmentWallpaperHolder fragmentHolder, int position) {
        this.fragmentHolder = fragmentHolder;
        this.position = position;
    }
}
