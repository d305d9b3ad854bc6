/*
 * Lets the user take a photo or pick an image, crop it, and read the text in the crop. The
 * constructor registers a result callback, and j0, on a fresh view, launches a chooser that offers
 * a gallery pick plus each camera app, with camera output aimed at photoUri. The callback hands
 * either photoUri or the picked URI to setupCropView, which loads the crop view and wires the
 * detect and rotate controls. A finished crop goes to recognizeText, which runs the recognizer,
 * collects the non-empty block texts and opens ScanResultFragment with them, or shows a toast when
 * there is nothing to show.
 */
package app.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import c.a.e.a;
import c.a.e.b_2;
import c.a.e.c_2;
import c.b.p.s0;
import c.n.d.m;
import c.n.d.n;
import c.n.d.o;
import c.n.d.p;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import d.d.b.b.j.l.d_2;
import d.d.b.b.j.l.j;
import d.d.b.b.j.l.q5;
import d.d.b.b.j.l.r5;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ImageTextFragment extends BaseFragment {

    /**
     * The file a camera app is told to write to; it is created in j0 and restored from the saved
     * state so that the result callback can still use it after the fragment is rebuilt.
     */
    public Uri photoUri;

    public static ImageTextFragment newInstance() {
        Bundle args = new Bundle();
        ImageTextFragment fragment = new ImageTextFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_text;
    }

    /**
     * Every view is looked up from fragment.rootView, so that must already be set; calling this
     * again sets a new image URI and new listeners on the same views.
     */
    public static void setupCropView(ImageTextFragment fragment, String uri) {
        CropImageView cropImageView = fragment.rootView.findViewById(R.id.crop_image);
        cropImageView.setImageUriAsync(Uri.parse(uri));
        // When a crop finishes, result.a() is the bitmap handed to recognizeText; a crop is
        // started only by the detect button below.
        cropImageView.setOnCropImageCompleteListener((view, result) -> {
            Bitmap bitmap = result.a();
            fragment.recognizeText(bitmap);
        });

        fragment.rootView.findViewById(R.id.tv_detect)
                .setOnClickListener(view -> cropImageView.getCroppedImageAsync());
        // The two item titles added here are the exact strings that onRotateMenuItemClick compares
        // against, so renaming one on either side silently disables that rotation.
        fragment.rootView.findViewById(R.id.bt_menu)
                .setOnClickListener(v -> {
                    s0 popup = new s0(fragment.activity, v);
                    popup.a().add("Rotate Left");
                    popup.a().add("Rotate Right");
                    popup.b(new CropMenuListener(cropImageView));
                    popup.c();
                });
    }

    /**
     * Assigned in the constructor because, as the exception message below states, registration for
     * a result must happen before the fragment is created.
     */
    public final c_2<Intent> cameraLauncher;

    public ImageTextFragment() {
        c.a.e.h.c_2 contract = new c.a.e.h.c_2();
        // Runs with the chooser's result: on success it decides whether the image came from a
        // camera, which wrote to photoUri, or from the picker, which returns its URI in the data
        // intent.
        b_2 callback = new b_2() {
            @Override
            public void a(Object result) {
                a result1 = ((a) result);
                if (result1.n == Activity.RESULT_OK) {
                    Intent data = result1.o;
                    // A camera writing to EXTRA_OUTPUT may return no intent or one without a data
                    // URI, so either case, or the capture action itself, counts as camera; for
                    // example, a picked gallery image returns an intent whose getData() is its
                    // URI, and that URI is used instead.
                    boolean isCamera = data == null || data.getData() == null
                            || (data.getAction()!=null &&
                            data.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE));

                    if (isCamera) {
                        setupCropView(ImageTextFragment.this, photoUri.toString());
                    } else {
                        final Uri selectedImageUri = data.getData();
                        setupCropView(ImageTextFragment.this, selectedImageUri.toString());
                    }
                } else {
                    activity.p().W();
                }
            }
        };
        n registryProvider = new n(this);
        if (n_2 > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference launcherReference = new AtomicReference<>();
        m.g_2 registration = new o(this, registryProvider, launcherReference, contract, callback);
        // Register right away once attached, otherwise defer until attach
        if (n_2 >= 0) {
            registration.a();
        } else {
            i0.add(registration);
        }
        cameraLauncher = new p(this, launcherReference, contract);
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // A rebuilt view keeps the photo path it saved and does not open the chooser again.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
            return;
        }
        // Timestamped name, so each new screen targets a new file; two within one millisecond
        // would share it.
        String file = "img_" + System.currentTimeMillis() + ".jpg";
        // A content URI for a file in the app's own cache, which the camera app is allowed to write.
        photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(activity.getCacheDir(), file));

        // Builds one explicit copy of the capture intent per camera activity found, each aimed at
        // photoUri through EXTRA_OUTPUT; with no camera apps the list is empty and only the
        // gallery pick is offered.
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = activity.getPackageManager()
                .queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent finalIntent = new Intent(captureIntent);
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName,
                    res.activityInfo.name));
            finalIntent.setPackage(packageName);
            finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            cameraIntents.add(finalIntent);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_PICK);

        // The gallery pick is the chooser's main intent and the camera intents are added as extra
        // initial choices, so one dialog offers both sources.
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));

        cameraLauncher.a(chooserIntent, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that j0 reads back, so a rebuilt fragment reuses the file the
        // camera was told to write.
        outState.putParcelable("photoUri", photoUri);
    }

    /**
     * Maps the menu title to an angle, -90 for Rotate Left and 90 for Rotate Right, and passes it
     * to the crop view's f; any other title returns before f is called, and the result is false in
     * both cases.
     */
    public static boolean onRotateMenuItemClick(CropImageView cropImageView, MenuItem menuItem) {
        int rotateAngle = 0;
        if (menuItem.getTitle().equals("Rotate Left")) {
            rotateAngle = -90;
        } else if (menuItem.getTitle().equals("Rotate Right")) {
            rotateAngle = 90;
        } else {
            return false;
        }
        cropImageView.f(rotateAngle);
        return false;
    }

    /**
     * Builds a new recognizer on each call; when its b() is null a toast is shown and nothing else
     * happens. Otherwise the bitmap is wrapped in a frame and in a parcel of its size with
     * rotation code 0, an empty detection Rect is prepared, and the lines the recognizer returns
     * are grouped into blocks whose texts become the results.
     */
    public final void recognizeText(Bitmap bitmap) {
        d.d.b.b.j.l.m recognizerOptions = new d.d.b.b.j.l.m();
        r5<d_2> textRecognizer = new d.d.b.b.j.l.n(activity, recognizerOptions);
        if (textRecognizer.b() == null) {
            Toast.makeText(activity, "No content was  identified", Toast.LENGTH_SHORT).show();
        } else {
            d.d.b.b.o.a frame = new d.d.b.b.o.a(null);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            frame.d = bitmap;
            d.d.b.b.o.a.a_2 metadata = frame.a;
            metadata.a = width;
            metadata.b = height;
            // The detection region starts as an empty Rect, so the region-rotation step further
            // down is skipped for it.
            j detectionOptions = new j(new Rect());
            q5 frameParcel = new q5();
            d.d.b.b.o.a.a_2 frameMetadata = frame.a;
            // The parcel carries the frame's width and height, and r holds a rotation code from 0
            // to 3, set to 0 here.
            frameParcel.n = frameMetadata.a;
            frameParcel.o = frameMetadata.b;
            frameParcel.r = 0;
            frameParcel.p = 0;
            frameParcel.q = 0L;
            Bitmap image = frame.d;
            // Build a bitmap from the raw frame data when the frame holds none
            if (image == null) {
                ByteBuffer buffer;
                if (image != null) {
                    int imageWidth = image.getWidth();
                    int imageHeight = frame.d.getHeight();
                    int pixelCount = imageWidth * imageHeight;
                    int[] pixels = new int[pixelCount];
                    frame.d.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
                    byte[] luminance = new byte[pixelCount];
                    for (int index = 0; index < pixelCount; index++) {
                        float red = Color.red(pixels[index]) * 0.299F;
                        float redGreen = Color.green(pixels[index]) * 0.587F + red;
                        luminance[index] = (byte) (Color.blue(pixels[index]) * 0.114F + redGreen);
                    }
                    buffer = ByteBuffer.wrap(luminance);
                } else {
                    // With no bitmap in the frame, its raw buffer b is used instead.
                    buffer = frame.b;
                }
                Helpers.checkNotNull(buffer);
                int format = frameMetadata.c;
                int parcelWidth = frameParcel.n;
                int parcelHeight = frameParcel.o;
                byte[] bytes;
                // The backing array is used directly only when the buffer exposes one that starts
                // at offset 0; otherwise capacity() bytes are copied out of it.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    bytes = buffer.array();
                } else {
                    bytes = new byte[buffer.capacity()];
                    buffer.get(bytes);
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The raw bytes are read as YUV in metadata format c at the parcel size,
                // compressed to a full-frame JPEG at quality 100 and decoded back into a Bitmap.
                new YuvImage(bytes, format, parcelWidth, parcelHeight, null)
                        .compressToJpeg(new Rect(0, 0, parcelWidth, parcelHeight), 100, stream);
                byte[] jpeg = stream.toByteArray();
                image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            }
            Helpers.checkNotNull(image);
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            // Rotation codes 1, 2 and 3 mean 90, 180 and 270 degrees; any other non-zero code
            // throws IllegalArgumentException.
            if (frameParcel.r != 0) {
                Matrix matrix = new Matrix();
                int rotation = frameParcel.r;
                int degrees;
                if (rotation != 0) {
                    if (rotation != 1) {
                        if (rotation != 2) {
                            if (rotation != 3) {
                                throw new IllegalArgumentException("Unsupported rotation degree.");
                            }
                            degrees = 270;
                        } else {
                            degrees = 180;
                        }
                    } else {
                        degrees = 90;
                    }
                } else {
                    degrees = 0;
                }
                matrix.postRotate(degrees);
                image = Bitmap.createBitmap(image, 0, 0, imageWidth, imageHeight, matrix, false);
            }
            int rotation = frameParcel.r;
            // A quarter turn swaps the parcel's dimensions, so for codes 1 and 3 the pre-rotation
            // height is stored as the width and the pre-rotation width as the height.
            if (rotation == 1 || rotation == 3) {
                frameParcel.n = imageHeight;
                frameParcel.o = imageWidth;
            }
            // Rotate the detection region to match the frame rotation
            if (!detectionOptions.n.isEmpty()) {
                Rect region = detectionOptions.n;
                d.d.b.b.o.a.a_2 sourceMetadata = frame.a;
                int sourceWidth = sourceMetadata.a;
                int sourceHeight = sourceMetadata.b;
                int regionRotation = frameParcel.r;
                // For code 1 with a source height of 100, the Rect (10, 20, 30, 40) becomes (60,
                // 10, 80, 30): left is height minus bottom, top is the old left, right is height
                // minus top, and bottom is the old right.
                if (regionRotation != 1) {
                    if (regionRotation != 2) {
                        if (regionRotation == 3) {
                            region = new Rect(region.top, sourceWidth - region.right, region.bottom, sourceWidth - region.left);
                        }
                    } else {
                        region = new Rect(sourceWidth - region.right, sourceHeight - region.bottom, sourceWidth - region.left, sourceHeight - region.top);
                    }
                } else {
                    region = new Rect(sourceHeight - region.bottom, region.left, sourceHeight - region.top, region.right);
                }
                detectionOptions.n.set(region);
            }
            // The rotation code is reset to 0 before the parcel goes to the recognizer, since any
            // turn has already been applied to the bitmap above.
            frameParcel.r = 0;
            d.d.b.b.j.l.h_2[] lines;
            // b() is checked again here; a null result, or a RemoteException from T3, gives no
            // lines instead of an error.
            if (textRecognizer.b() == null) {
                lines = new d.d.b.b.j.l.h_2[0];
            } else {
                try {
                    d.d.b.b.g.b_2 wrappedImage = new d.d.b.b.g.b_2<>(image);
                    d_2 nativeRecognizer = textRecognizer.b();
                    Helpers.checkNotNull(nativeRecognizer);
                    lines = nativeRecognizer.T3(wrappedImage, frameParcel, detectionOptions);
                } catch (RemoteException e) {
                    Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                    lines = new d.d.b.b.j.l.h_2[0];
                }
            }
            // Group the detected lines by their block
            SparseArray linesByBlock = new SparseArray<>();
            // Lines that share a w_2 value go into one inner SparseArray keyed by x; SparseArray
            // keeps its keys sorted, so blocks and their lines come out in ascending key order.
            int lineCount = lines.length;
            for (int index = 0; index < lineCount; index++) {
                d.d.b.b.j.l.h_2 line = lines[index];
                SparseArray blockLines = (SparseArray) linesByBlock.get(line.w_2);
                if (blockLines == null) {
                    blockLines = new SparseArray<>();
                    linesByBlock.append(line.w_2, blockLines);
                }
                blockLines.append(line.x, line);
            }
            // Each group becomes one d.d.b.b.o.c.a block under the same key, and the array is
            // sized to the number of groups up front.
            SparseArray textBlockSparseArray = new SparseArray<>(linesByBlock.size());
            for (int index = 0; index < linesByBlock.size(); index++) {
                textBlockSparseArray.append(linesByBlock.keyAt(index),
                        new d.d.b.b.o.c.a((SparseArray) linesByBlock.valueAt(index)));
            }

            ArrayList<String> results = new ArrayList<>();
            for (int i = 0; i < textBlockSparseArray.size(); i++) {
                d.d.b.b.o.c.a textBlock = (d.d.b.b.o.c.a) textBlockSparseArray.valueAt(i);
                // Blocks whose a() is null or empty are left out, so results can be empty even
                // when lines were found.
                if (!TextUtils.isEmpty(textBlock.a())) {
                    results.add(textBlock.a());
                }
            }
            if (results.isEmpty()) {
                Toast.makeText(activity, "No content was identified!", Toast.LENGTH_SHORT).show();
            } else {
                //show result
                ScanResultFragment scanResultFragment = ScanResultFragment.newInstance();
                // The list is set on the field after newInstance, not passed through the arguments
                // Bundle.
                scanResultFragment.results = results;
                showFragmentWithBackStack(activity, scanResultFragment);
            }
        }
    }

}
