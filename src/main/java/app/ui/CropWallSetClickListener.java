/*
 * Takes the cropped image from CropWallActivity and asks the user how to apply it. On Android N
 * and later it shows a custom dialog with home, lock and both options. Each option has its own
 * listener, which gets the dialog, the option and progress layouts, the activity and the bitmap.
 * Before N there is only a yes confirmation, handled by WallpaperConfirmClickListener.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.util.AppUtils;
import app.util.SetBothWallpaperClickListener;
import app.util.SetHomeWallpaperClickListener;
import app.util.SetLockWallpaperClickListener;
import app.util.WallpaperConfirmClickListener;

import com.TroneStudio.autorepairmanuals.CropWallActivity;
import com.TroneStudio.autorepairmanuals.R;

public final class CropWallSetClickListener implements View.OnClickListener {
    public final CropWallActivity activity;

    @Override
    public final void onClick(View v) {
        // Choosing home or lock separately goes with the WallpaperManager flags added in API 24,
        // so older versions get the single-choice dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The image is cropped once per click, and all three option listeners share this one
            // bitmap.
            final Bitmap bitmap = activity.cropImageView.getCroppedImage();

            // The root is null because the dialog supplies the parent through setView.
            View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_set_wallpaper, null);
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
            mBuilder.setView(mView);
            CardView alertLay = mView.findViewById(R.id.alertLay);

            LinearLayout setHomeWall = mView.findViewById(R.id.setHomeWall);
            LinearLayout setLockWall = mView.findViewById(R.id.setLockWall);
            LinearLayout setBoth = mView.findViewById(R.id.setBoth);
            // Both layouts are handed to each option listener together with the dialog.
            LinearLayout llOption = mView.findViewById(R.id.lyt_option);
            LinearLayout llProgress = mView.findViewById(R.id.lyt_progress);

            final AlertDialog alertDialog = mBuilder.create();

            setHomeWall.setOnClickListener(new SetHomeWallpaperClickListener(alertDialog, llOption, llProgress, activity, bitmap));
            setLockWall.setOnClickListener(new SetLockWallpaperClickListener(alertDialog, llOption, llProgress, activity, bitmap));
            setBoth.setOnClickListener(new SetBothWallpaperClickListener(alertDialog, llOption, llProgress, activity, bitmap));

            // A transparent window background lets the card's own shape show without the default
            // dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is shown before the animation starts, so alertLay is on screen when it
            // pops in.
            alertDialog.show();
            AnimatorSet animatorSet = AppUtils.popInAnimator(alertLay);
            // The pop-in runs for 400 ms, easing in and out.
            animatorSet.setDuration(400);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();

        } else {

            Bitmap bitmap = activity.cropImageView.getCroppedImage();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // With setCancelable(true), pressing back or touching outside closes the dialog
            // without applying anything, since there is no negative button.
            builder.setMessage("Set this image as wallpaper?")
                    .setCancelable(true)
                    .setPositiveButton("yes",new WallpaperConfirmClickListener(activity, bitmap));

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public CropWallSetClickListener(CropWallActivity activity) {
        this.activity = activity;
    }
}
