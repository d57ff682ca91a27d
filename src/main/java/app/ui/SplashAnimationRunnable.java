/*
 * Makes the splash layout visible and fades it in from fully transparent to opaque over one
 * second.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.TroneStudio.autorepairmanuals.SplashActivity;

public final class SplashAnimationRunnable implements Runnable {
    public final SplashActivity activity;

    @Override public final void run() {
        // The animator changes only alpha, so the layout has to be made visible here first.
        activity.splashLayout.setVisibility(View.VISIBLE);
        LinearLayout view = activity.splashLayout;

        AnimatorSet animation = new AnimatorSet();
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animation.playTogether(alphaAnimator);
        // The fade takes 1000 ms and eases in and out.
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    public SplashAnimationRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
