/*
 * Forwards each popup menu click, together with the crop view it was built with, to
 * ImageTextFragment.onRotateMenuItemClick, and always reports false.
 */
package app.fragments;

import android.view.MenuItem;

import c.b.p.s0;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropMenuListener implements s0.b_2 {

    public final CropImageView cropView;

    public CropMenuListener(CropImageView cropImageView) {
        cropView = cropImageView;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ImageTextFragment.onRotateMenuItemClick(cropView, item);
        return false;
    }
}
