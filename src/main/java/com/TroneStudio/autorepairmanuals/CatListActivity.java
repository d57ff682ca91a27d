/*
 * Lists one category's files from assets/wallpapers/<folder> on a worker thread. The result is
 * handed to CatListLoadedRunnable on the UI thread, which gets the LoadTask and through its
 * activity field this activity's views and list. Back goes to CatListBackClickListener.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CatListAdapter;
import app.ui.CatListBackClickListener;
import app.ui.CatListLoadedRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CatListActivity extends Activity {
    public View progressView;
    public RecyclerView recyclerView;
    public CatListAdapter adapter;
    /**
     * Filled on the worker thread and read only after the runOnUiThread hand-off.
     */
    public ArrayList<String> wallpapers = new ArrayList<>();
    /**
     * From the "folder" extra. An absent extra becomes the string "null" in the asset path.
     */
    public String folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_list);
        folder = getIntent().getStringExtra("folder");
        progressView = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(new CatListBackClickListener(this));
        // A plain thread, not tied to this activity's lifecycle.
        new Thread(new LoadTask()).start();
    }

    /** Lists the folder off the main thread. */
    public class LoadTask implements Runnable {
        /**
         * Lets the UI-thread step reach the outer activity's fields.
         */
        public final CatListActivity activity = CatListActivity.this;

        @Override
        public void run() {
            try {
                // Names come back relative to the folder, e.g. "a.jpg", not "wallpapers/x/a.jpg".
                wallpapers.addAll(Arrays.asList(getAssets().list("wallpapers/" + folder)));
            } catch (IOException e) {
                Log.e("CatListActivity", "Couldn't list " + folder, e);
            }
            // Posted after a failure too, so the UI step also runs with an empty list.
            runOnUiThread(new CatListLoadedRunnable(this));
        }
    }
}
