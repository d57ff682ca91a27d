/*
 * Wobbles the splash layout. Its rotation swings through shrinking angles of 10, -10, 6, -6, 3 and
 * -3 degrees and back to 0, over one second, easing in and out.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.TroneStudio.autorepairmanuals.SplashActivity;

public final class SplashRotateRunnable implements Runnable {
    public final SplashActivity activity;

    @Override public final void run() {
        LinearLayout view = activity.splashLayout;

        AnimatorSet animation = new AnimatorSet();
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view,
                "rotation", 0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f);
        animation.playTogether(rotateAnimator);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    public SplashRotateRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
