/*
 * Runs the image optimizing flow end to end under Robolectric with native graphics. makePhoto
 * writes a noisy JPEG to external storage, and MainActivityTest.launchAndScan runs the main scan.
 * openListAndTapFirstRow opens the Optimize Images list from MainActivity and taps its first row,
 * and the intent that tap starts is fed to ImageCompressActivity. The first test checks that Save
 * and Replace shrinks the file and that the list row, the static MainActivity.imageSizes and the
 * main size label all take the new length. The second checks the same row and total when the list
 * is recreated while the compressor is in front.
 */
package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptimizingImagesActivityTest {

    /** A 320x240 JPEG of noise at DCIM/photo.jpg, so that compressing shrinks it. */
    static File makePhoto() throws Exception {
        // The row assertion later expects "photo.jpg" at position 0, so this file has to be the
        // first image the list shows.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        photo.getParentFile().mkdirs();
        int[] noise = new int[320 * 240];
        // Seed 1 gives the same pixels, and so the same starting file size, on every run.
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            // OR-ing 0xFF000000 sets full alpha, and nextInt(0x1000000) picks any 24-bit RGB value
            // from 0 to 0xFFFFFF.
            noise[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(noise, 320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return photo;
    }

    /** MainActivity's Optimize Images -> the list with its rows; taps the first row. */
    static ActivityController<OptimizingImagesActivity> openListAndTapFirstRow(MainActivity main) {
        // Under Robolectric the click only records the intent it starts, so the list activity is
        // built by hand from that intent on the next lines.
        main.findViewById(R.id.btnImageOptimize).performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<OptimizingImagesActivity> list =
                Robolectric.buildActivity(OptimizingImagesActivity.class, listIntent).setup();
        // Idling the main looper 200 ms runs delayed posts, so the RecyclerView has bound its rows
        // before getChildAt(0) reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView recycler = list.get().findViewById(R.id.fileManagerRecyclerView);
        View row = recycler.getChildAt(0);
        assertEquals("photo.jpg", ((TextView) row.findViewById(R.id.fileName)).getText().toString());

        // getLeft and getTop are relative to the RecyclerView, which is the coordinate space the
        // touch events below are dispatched in, so the tap lands in the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point, forms a tap for the row's click
        // handling. The returned controller lets callers read the intent that this tap started.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return list;
    }

    @Test
    public void tapImageSaveAndReplaceShrinksFileAndUpdatesListAndTotal() throws Exception {
        File photo = makePhoto();
        long before = photo.length();

        ActivityController<MainActivity> main = MainActivityTest.launchAndScan();
        ActivityController<OptimizingImagesActivity> list = openListAndTapFirstRow(main.get());
        RecyclerView recycler = list.get().findViewById(R.id.fileManagerRecyclerView);
        // The tap should have started the compressor, passing the photo's absolute path as the
        // "path" extra.
        Intent compressIntent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), compressIntent.getStringExtra("path"));
        // Pausing and stopping the list mirrors it going into the background behind the
        // compressor, so that restart() later goes through its return path.
        list.pause().stop();

        ActivityController<ImageCompressActivity> compress =
                Robolectric.buildActivity(ImageCompressActivity.class, compressIntent).setup();
        ImageCompressActivity screen = compress.get();
        // waitFor polls until the export size label has text, which marks the compressed preview
        // as ready to switch to and save.
        MainActivityTest.waitFor(() -> ((TextView) screen.findViewById(R.id.exportSize)).length() > 0);
        screen.findViewById(R.id.showOptimized).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageOptimizedView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.imageOriginalView).getVisibility());
        screen.findViewById(R.id.btnSaveAndReplace).performClick();
        // The length is read straight after the click, so the assertion requires the replace to
        // have finished by the time performClick returns.
        long after = photo.length();
        assertTrue(after > 0 && after < before);
        View popup = screen.findViewById(R.id.popupImageOptimizedSuccessfully);
        assertEquals(View.VISIBLE, popup.getVisibility());
        screen.findViewById(R.id.btnClosePopupImageOptimizedSuccessfully).performClick();
        assertEquals(View.GONE, popup.getVisibility());
        compress.pause().stop().destroy();

        // The 200 ms idle after resuming gives the list time to refresh its rows from disk before
        // the size is read.
        list.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.humanReadableByteCountSI(after),
                ((TextView) recycler.getChildAt(0).findViewById(R.id.fileSize)).getText().toString());
        // imageSizes is a static total on MainActivity that the list updates. Its equality with
        // the new length implies the photo is the only image counted.
        assertEquals(after, MainActivity.imageSizes);
        // Pausing and resuming MainActivity makes it redraw its size label from the updated static
        // total.
        main.pause().resume();
        assertEquals(MainActivity.humanReadableByteCountSI(after),
                ((TextView) main.get().findViewById(R.id.sizeImg)).getText().toString());
    }

    @Test
    public void listRecreatedWhileAwayTakesTheNewSizeOnReturn() throws Exception {
        File photo = makePhoto();
        ActivityController<OptimizingImagesActivity> list = openListAndTapFirstRow(MainActivityTest.launchAndScan().get());
        ActivityController<ImageCompressActivity> compress = Robolectric.buildActivity(
                ImageCompressActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        MainActivityTest.waitFor(() -> ((TextView) compress.get().findViewById(R.id.exportSize)).length() > 0);
        // There is no wait after this click; the recreate below follows at once, and the
        // assertions use whatever length the file has afterwards.
        compress.get().findViewById(R.id.btnSaveAndReplace).performClick();

        // Turned while away, the list is built anew as it comes back.
        list.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // recreate builds a new activity instance, so list.get() returns the new screen and its
        // RecyclerView is looked up again.
        RecyclerView recycler = list.get().findViewById(R.id.fileManagerRecyclerView);
        assertEquals(MainActivity.humanReadableByteCountSI(photo.length()),
                ((TextView) recycler.getChildAt(0).findViewById(R.id.fileSize)).getText().toString());
        assertEquals(photo.length(), MainActivity.imageSizes);
    }
}
