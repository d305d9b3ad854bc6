// Stand-in for the image crop view library: shows a picture, rotates it, and hands back the
// whole (rotated) picture as the crop.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the picture now and shows it on the main looper; a failed load leaves none. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e("CropImageView", "Cannot load " + uri, e);
            bitmap = null;
        }
        mainHandler.post(() -> setImageBitmap(bitmap));
    }

    /** Rotates the held picture by the given degrees (clockwise when positive). */
    public void f(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Posts the listener call with the whole picture; does nothing without a picture or listener. */
    public void getCroppedImageAsync() {
        Bitmap cropped = bitmap;
        OnCropImageCompleteListener target = listener;
        if (cropped != null && target != null) {
            mainHandler.post(() -> target.onCropImageComplete(this, new CropResult(cropped)));
        }
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        public CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** The cropped picture. */
        public Bitmap a() {
            return bitmap;
        }
    }
}
