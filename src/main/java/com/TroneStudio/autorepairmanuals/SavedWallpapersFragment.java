/*
 * Shows the files in the saved folder as a three-column grid. load() rebuilds the path list and
 * sets a new FragmentWallpaperHolder each time, and onActivityResult calls it again when a
 * request-10 result comes back as 10.
 */
package com.TroneStudio.autorepairmanuals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FragmentWallpaperHolder;
import app.util.WallpaperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SavedWallpapersFragment extends Fragment {
    private RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made in code, so this RecyclerView is the fragment's whole view.
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        load();
        return list;
    }

    private void load() {
        ArrayList<String> wallpapers = new ArrayList<>();
        // Null when the folder is missing or unreadable, which leaves the grid empty.
        File[] files = WallpaperUtils.savedFolder().listFiles();
        if (files != null) {
            // Files compare by path string, so the grid is in name order, e.g. "a.png" before
            // "b.png".
            Arrays.sort(files);
            for (File file : files) {
                // Full paths, which the adapter opens as Files.
                wallpapers.add(file.getPath());
            }
        }
        // A fresh adapter replaces the old one instead of notifying a change.
        list.setAdapter(new FragmentWallpaperHolder(wallpapers, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview answers 10 when it deleted a wallpaper.
        if (requestCode == 10 && resultCode == 10) {
            load();
        }
    }
}
