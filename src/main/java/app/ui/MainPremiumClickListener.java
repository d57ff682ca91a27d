/*
 * On a click, calls setMenuState(true, 1.0F) on MainActivity's menuNavigation.
 */
package app.ui;

import android.view.View;

import com.TroneStudio.autorepairmanuals.MainActivity;

public final class MainPremiumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        activity.menuNavigation.setMenuState(true, 1.0F);
    }

    public MainPremiumClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
