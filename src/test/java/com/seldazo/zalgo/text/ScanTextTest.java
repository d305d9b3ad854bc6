/*
 * Drives the scan screen with real pictures. picture() draws black text lines on a white PNG, and
 * answerChooser() returns it through the chooser the screen started. menu() taps popup items by
 * title, while shownPicture() and results() read back the displayed bitmap and the listed text
 * blocks. The tests cover picking, rotating and detecting two blocks, and a camera photo that
 * arrives after the screen is recreated under a strict file-URI policy. They also cover a picture
 * with no text, the permission answers on home, and a cancelled chooser.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.seldazo.zalgo.text.activities.MainActivity;
import com.seldazo.zalgo.text.activities.ScanTextActivity;

public class ScanTextTest extends AppTest {

    /**
     * Each test gets a fresh folder, so picture() can use the fixed name picture.png once per
     * test; a second call in the same test would fail in newFile.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A white 1000x800 PNG with the given lines of large black text, 500 px apart. */
    private Uri picture(String... lines) throws IOException {
        // The size is 1000x800, so rotation shows in the width: 1000 upright and 800 after a
        // quarter turn.
        Bitmap bitmap = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(60);
        // Line i has its baseline at y = 150 + 500 * i, so two lines sit at 150 and 650 inside the
        // 800 px height; a third line would fall at 1150, off the picture.
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 100, 150 + 500 * i, paint);
        }
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the picture chooser that the scan screen started. */
    private static void answerChooser(Activity scan, int resultCode, Intent data) {
        Intent chooser = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getType());
        shadowOf(scan).receiveResult(chooser, resultCode, data);
        idle();
    }

    private static void menu(Activity scan, String title) {
        // Opens the popup from bt_menu and calls its click listener directly on the item whose
        // title matches; an AssertionError names a missing title.
        scan.findViewById(R.id.bt_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = popup.getMenu();
        for (int i = 0; i < items.size(); i++) {
            if (items.getItem(i).getTitle().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(items.getItem(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static Bitmap shownPicture(Activity scan) {
        // The cast needs crop_image to hold a BitmapDrawable, so this fails if no picture is
        // loaded.
        return ((BitmapDrawable) ((ImageView) scan.findViewById(R.id.crop_image)).getDrawable()).getBitmap();
    }

    private static List<String> results(Activity scan) {
        // Reads tv_result from each row view currently attached to rcv_result, so only rows that
        // have been laid out are counted.
        ViewGroup list = scan.findViewById(R.id.rcv_result);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_result)).getText().toString());
        }
        return texts;
    }

    @Test
    public void scanListsTheTextBlocksOfThePickedPicture() throws IOException {
        MainActivity home = open(MainActivity.class);
        // Granting READ_MEDIA_IMAGES first lets the scan button open the scan screen at once
        // instead of asking for the permission.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home.findViewById(R.id.bt_scan_text).performClick();
        idle();
        Activity scan = openNext(home);
        assertTrue(scan instanceof ScanTextActivity);

        // Rotate Left and then Rotate Right turn the 1000x800 picture to 800 wide and back to
        // 1000.
        answerChooser(scan, Activity.RESULT_OK, new Intent().setData(picture("HELLO WORLD", "SECOND BLOCK")));
        assertEquals(1000, shownPicture(scan).getWidth());
        menu(scan, "Rotate Left");
        assertEquals(800, shownPicture(scan).getWidth());
        menu(scan, "Rotate Right");
        assertEquals(1000, shownPicture(scan).getWidth());

        // Detection must list the two drawn lines, in order, as separate results.
        scan.findViewById(R.id.tv_detect).performClick();
        idle();
        assertEquals(List.of("HELLO WORLD", "SECOND BLOCK"), results(scan));
    }

    @Test
    public void cameraPhotoIsCroppedThoughTheScreenIsRebuiltMeanwhile() throws IOException {
        // As the platform does for apps that target N or later: a file URI handed out is an error.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // With detectFileUriExposure and death as the penalty, handing out a file URI throws, so
        // the capture intent's output must not be a file URI. The old policy is restored in the
        // finally block.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        try {
            // A resolve entry for ACTION_IMAGE_CAPTURE makes a camera app available, so the
            // chooser carries the capture intent as its first EXTRA_INITIAL_INTENTS entry.
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "camera";
            camera.activityInfo.name = "camera.Capture";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
            ActivityController<ScanTextActivity> screen = Robolectric.buildActivity(ScanTextActivity.class).setup();
            idle();
            Intent chooser = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
            Intent capture = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
            // What the platform does as the intent leaves the app, then the camera app writes its
            // photo to the output it was given.
            capture.migrateExtraStreamToClipData(screen.get());
            capture.prepareToLeaveProcess(screen.get());
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            try (OutputStream out = screen.get().getContentResolver().openOutputStream(output)) {
                Files.copy(new File(picture("PHOTO").getPath()).toPath(), out);
            }
            // Recreating the activity before the result arrives checks that the new instance
            // starts no second chooser. The result then comes with null data, so the 1000-wide
            // picture can only come from the output written above.
            screen.recreate();
            assertNull("chooser opened again", shadowOf(screen.get()).getNextStartedActivityForResult());
            shadowOf(screen.get()).receiveResult(chooser, Activity.RESULT_OK, null);
            idle();
            assertEquals(1000, shownPicture(screen.get()).getWidth());
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    @Test
    public void pictureWithoutTextShowsNoContentToast() throws IOException {
        Activity scan = open(ScanTextActivity.class);
        // picture() with no lines gives a plain white image.
        answerChooser(scan, Activity.RESULT_OK, new Intent().setData(picture()));
        scan.findViewById(R.id.tv_detect).performClick();
        idle();
        assertEquals("No content was identified!", ShadowToast.getTextOfLatestToast());
        // After the toast, rcv_result must not be in the view tree at all.
        assertNull(scan.findViewById(R.id.rcv_result));
    }

    @Test
    public void permissionAnswerShowsDenyToastOrOpensScan() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.bt_scan_text).performClick();
        String[] asked = {Manifest.permission.READ_MEDIA_IMAGES};
        // Without a grant, the scan tap asks for the permission with request code 12.
        assertEquals(12, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home).getNextStartedActivity(); // the system's permission dialog

        // A denial under code 12 shows a toast and starts nothing, and a grant under code 13 is
        // ignored. Only a grant under code 12 starts ScanTextActivity.
        home.onRequestPermissionsResult(12, asked, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No request READ_EXTERNAL_STORAGE permission!"));
        assertNull(shadowOf(home).getNextStartedActivity());

        home.onRequestPermissionsResult(13, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());

        home.onRequestPermissionsResult(12, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(ScanTextActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledChooserLoadsNothingAndBackLeaves() {
        Activity scan = open(ScanTextActivity.class);
        // A cancelled chooser leaves crop_image empty, and a detect tap then shows no toast at
        // all.
        answerChooser(scan, Activity.RESULT_CANCELED, null);
        assertNull(((ImageView) scan.findViewById(R.id.crop_image)).getDrawable());
        scan.findViewById(R.id.tv_detect).performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // bt_back finishes the scan screen.
        scan.findViewById(R.id.bt_back).performClick();
        assertTrue(scan.isFinishing());
    }
}
