/*
 * Sets up the home screen. On the main thread it splits the top of assets/wallpapers into category
 * folders and loose files. Categories go in a vertical list with CategoryAdapter and loose files
 * in a two-column grid with WallpaperAdapter. Back first closes an open menu, and otherwise asks
 * before finishing through MainFinishClickListener.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.WallpaperAdapter;
import app.ui.DialogDismissClickListener;
import app.ui.MainFinishClickListener;
import app.ui.MainPremiumClickListener;

import java.io.IOException;
import java.util.ArrayList;

import menu.MenuLayout;

public class MainActivity extends FragmentActivity {
    /**
     * Read in onBackPressed to decide whether Back only closes the menu.
     */
    public MenuLayout menuNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        menuNavigation = findViewById(R.id.menuNavigation);
        findViewById(R.id.premium).setOnClickListener(new MainPremiumClickListener(this));

        // Subfolders are categories; the files beside them are a list of their own.
        ArrayList<String> folders = new ArrayList<>();
        // Loose files, shown in the grid; names stay relative to assets/wallpapers.
        ArrayList<String> wallpapers = new ArrayList<>();
        try {
            // Runs on the main thread during onCreate, so a large asset tree delays the first
            // frame.
            for (String name : getAssets().list("wallpapers")) {
                // Some hosts also list subfolders' files, as folder/name.
                if (!name.contains("/")) {
                    (getAssets().list("wallpapers/" + name).length > 0 ? folders : wallpapers).add(name);
                }
            }
        } catch (IOException e) {
            // Names sorted before the failure stay, so the lists may be partial.
            Log.e("MainActivity", "Couldn't list the wallpapers", e);
        }
        RecyclerView categoryList = findViewById(R.id.categoryList);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(new CategoryAdapter(folders, this));
        RecyclerView wallpaperList = findViewById(R.id.wallpaperList);
        // Two columns; each cell's width comes from the grid, not the layout.
        wallpaperList.setLayoutManager(new GridLayoutManager(this, 2));
        wallpaperList.setAdapter(new WallpaperAdapter(wallpapers, this));
    }

    @Override
    public void onBackPressed() {
        if (menuNavigation.isMenuOpen()) {
            // A fraction of 0 shifts the panel a full width left as it hides.
            menuNavigation.setMenuState(false, 0f);
            return;
        }
        // No is handled by DialogDismissClickListener and Yes by MainFinishClickListener. This
        // dialog takes Back's place, so Back alone never finishes here.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new MainFinishClickListener(this))
                .setNegativeButton("No", new DialogDismissClickListener(this))
                .show();
    }
}
