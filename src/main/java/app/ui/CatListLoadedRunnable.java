/*
 * Switches CatListActivity from its progress view to the list once loading finishes. It then
 * builds a CatListAdapter from the activity's wallpapers and folder and attaches it in a
 * three-column grid.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CatListAdapter;

import com.TroneStudio.autorepairmanuals.CatListActivity;

public final class CatListLoadedRunnable implements Runnable {
    public final CatListActivity.LoadTask loadTask;

    /**
     * This changes views, so it has to run on the main thread.
     */
    @Override public final void run() {
        final CatListActivity.LoadTask ref = loadTask;
        ref.activity.progressView.setVisibility(View.GONE);
        ref.activity.recyclerView.setVisibility(View.VISIBLE);
        CatListActivity activity = ref.activity;
        // Building the adapter also starts its ad initialization and its first interstitial load,
        // so each run starts one.
        activity.adapter = new CatListAdapter(activity.wallpapers, activity.folder, activity);
        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
        activity.recyclerView.setAdapter(activity.adapter);
    }

    public CatListLoadedRunnable(CatListActivity.LoadTask loadTask) {
        this.loadTask = loadTask;
    }
}
