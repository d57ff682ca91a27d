/*
 * Decodes the "image" extra to a Bitmap with Glide and shows it in the crop view. The back and set
 * buttons get listeners holding this activity, which reach the crop view through the public field.
 */
package com.TroneStudio.autorepairmanuals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.ui.CropWallBackClickListener;
import app.ui.CropWallSetClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canhub.cropper.CropImageView;

/**
 * Crops the image it is given ("image") and sets it as a wallpaper.
 */
public class CropWallActivity extends Activity {
    /**
     * Empty until Glide delivers the bitmap.
     */
    public CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_wall);
        cropImageView = findViewById(R.id.cropImageView);
        findViewById(R.id.back).setOnClickListener(new CropWallBackClickListener(this));
        findViewById(R.id.set).setOnClickListener(new CropWallSetClickListener(this));
        // The extra is a string model such as prefix plus name from PagerPreviewActivity. The
        // no-size CustomTarget requests the original size, so the full image reaches the cropper.
        Glide.with(this).asBitmap().load(getIntent().getStringExtra("image")).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Called on the main thread once the decode finishes.
                cropImageView.setImageBitmap(resource);
            }

            // The bitmap is only held by the crop view, so this target has nothing to drop.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
