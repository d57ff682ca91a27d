package app.adapter;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.TroneStudio.autorepairmanuals.PagerPreviewActivity;

import java.util.ArrayList;

public final class FragmentWallpaperClickListener implements View.OnClickListener {
    public final FragmentWallpaperHolder fragmentHolder;
    public final int position;

    @Override public final void onClick(View v) {
        Intent i = new Intent(fragmentHolder.fragment.getActivity(), PagerPreviewActivity.class);
        // The cast needs the list to be an ArrayList; any other List type throws here.
        i.putStringArrayListExtra("wallpapers", (ArrayList<String>) fragmentHolder.wallpapers);
        i.putExtra("position", position);
        i.putExtra("prefix", "");
        // Starting through the fragment with request code 10 sends the result back to it. A
        // detached fragment has no host, so this throws instead.
        fragmentHolder.fragment.startActivityForResult(i, 10);
        AppUtils.fadeTransition(fragmentHolder.fragment.getActivity());
    }

    public FragmentWallpaperClickListener(FragmentWallpaperHolder fragmentHolder, int position) {
        this.fragmentHolder = fragmentHolder;
        this.position = position;
    }
}
