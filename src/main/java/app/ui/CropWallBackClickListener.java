/*
 * Sends a click on the back control to the activity's own back handling, so it behaves like the
 * system back key.
 */
package app.ui;

import android.view.View;

import com.TroneStudio.autorepairmanuals.CropWallActivity;

public final class CropWallBackClickListener implements View.OnClickListener {
    public final CropWallActivity activity;

    @Override public final void onClick(View v) { activity.onBackPressed(); }

    public CropWallBackClickListener(CropWallActivity activity) {
        this.activity = activity;
    }
}
