/*
 * Sends a click on the back control to the activity's own back handling, so it behaves like the
 * system back key.
 */
package app.ui;

import android.view.View;

import com.TroneStudio.autorepairmanuals.CatListActivity;

public final class CatListBackClickListener implements View.OnClickListener {
    public final CatListActivity activity;

    @Override public final void onClick(View v) { activity.onBackPressed(); }

    public CatListBackClickListener(CatListActivity activity) {
        this.activity = activity;
    }
}
