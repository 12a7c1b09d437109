/*
 * Exercises the video optimizing screens. makeVideo encodes a real H.264 clip with JCodec, and
 * openList reaches OptimizingVideosActivity from MainActivity after the main scan.
 * compressFirstRow taps the first row, opens VideoCompressorActivity with the file's path and
 * waits for compression to end. The tests check the half-size output and how it replaces the
 * original, the popup and row after the list returns or is recreated, and the static totals on
 * MainActivity. They also cover opening through the FileProvider, deleting with and without a
 * refusing SecurityManager, failure on a file that is not a video, and inflation of three view
 * bindings.
 */
package com.belrafen.space;

import static com.belrafen.space.MainActivityTest.launchAndScan;
import static com.belrafen.space.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrafen.space.databinding.ActivityCompressBinding;
import com.belrafen.space.databinding.ActivityOptimizingVideosBinding;
import com.belrafen.space.databinding.CellOptimizingVideoBinding;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.Codec;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OptimizingVideosTest {

    /** A real 10-frame 64x48 H.264 clip under external storage. */
    static File makeVideo(String relativePath) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        // The second argument is the frame rate, so ten frames at 10 fps make a clip of one
        // second.
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 10);
        for (int i = 0; i < 10; i++) {
            // 64x48 is chosen so that the halved output checked later comes out as 32x24.
            Picture picture = Picture.create(64, 48, ColorSpace.RGB);
            byte[] data = picture.getPlaneData(0);
            for (int j = 0; j < data.length; j++) {
                // (j*7 + i*13) % 256 lies in 0..255, and subtracting 128 maps it into the signed
                // byte range -128..127. For example, j=1 and i=1 give 20 - 128 = -108. The i term
                // shifts the pattern on each frame, so no two frames are identical.
                data[j] = (byte) ((j * 7 + i * 13) % 256 - 128);
            }
            encoder.encodeNativeFrame(picture);
        }
        // finish completes the MP4 container. Without it, FrameGrab could not read the track
        // metadata back.
        encoder.finish();
        return file;
    }

    /** MainActivity after the scan -> Optimize Videos -> the list with its rows laid out. */
    static ActivityController<OptimizingVideosActivity> openList(MainActivity main) throws Exception {
        main.findViewById(R.id.btnVideoOptimize).performClick();
        ActivityController<OptimizingVideosActivity> controller = Robolectric.buildActivity(
                OptimizingVideosActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The list gets its adapter 100 ms after onResume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The returned controller is already set up, and its rows are bound but not yet laid out;
        // row() handles the layout.
        return controller;
    }

    static View row(OptimizingVideosActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.fileManagerRecyclerView);
        // The list is measured and laid out by hand at 480x800 so that the layout manager places
        // its rows. findViewByPosition returns null for a position that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Unlike getChildAt, this looks a row up by its adapter position, so it still works after
        // rows are rebound or reordered.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A finger down and up on the row, as RecyclerItemClickListener needs. */
    static void tapRow(OptimizingVideosActivity activity, int position) {
        View row = row(activity, position);
        RecyclerView list = activity.findViewById(R.id.fileManagerRecyclerView);
        // getX and getY include any translation, so the tap hits the row where it is drawn.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Tap the row, Optimize, and run the compressor that opens. */
    static ActivityController<VideoCompressorActivity> compressFirstRow(OptimizingVideosActivity list, String path) throws Exception {
        tapRow(list, 0);
        // The tap only opens the detail panel; the compressor starts from the panel's Optimize
        // button.
        assertEquals(View.VISIBLE, list.findViewById(R.id.fileDetailPanel).getVisibility());
        list.findViewById(R.id.btnOptimize).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(path, intent.getStringExtra("path"));
        ActivityController<VideoCompressorActivity> controller = Robolectric.buildActivity(VideoCompressorActivity.class, intent).setup();
        VideoCompressorActivity compressor = controller.get();
        compressor.findViewById(R.id.btn_compress).performClick();
        // The progress panel is visible at once and hidden later, so compression runs off the
        // click. waitFor ends on either outcome, and callers check which panel, result or failed,
        // is showing.
        assertEquals(View.VISIBLE, compressor.findViewById(R.id.panelProgress).getVisibility());
        waitFor(() -> compressor.findViewById(R.id.panelProgress).getVisibility() == View.GONE);
        return controller;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void optimizeReplacesTheVideoWithHalfSizeH264AndUpdatesListAndTotals() throws Exception {
        File video = makeVideo("Movies/clip.mp4");
        ActivityController<MainActivity> mainController = launchAndScan();
        MainActivity main = mainController.get();
        ActivityController<OptimizingVideosActivity> listController = openList(main);
        OptimizingVideosActivity list = listController.get();

        ActivityController<VideoCompressorActivity> compressorController = compressFirstRow(list, video.getAbsolutePath());
        VideoCompressorActivity compressor = compressorController.get();
        assertEquals(View.VISIBLE, compressor.findViewById(R.id.panelResult).getVisibility());
        // The output sits in the input's folder, named with "_compressed" before the extension:
        // clip.mp4 becomes clip_compressed.mp4.
        assertEquals("clip_compressed.mp4", text(compressor.findViewById(R.id.exportFileName)));
        File output = new File(video.getParentFile(), "clip_compressed.mp4");
        assertEquals(MainActivity.humanReadableByteCountSI(output.length()), text(compressor.findViewById(R.id.tv_output)));
        // Reading the output back with JCodec checks the real stream: the codec is H.264, all 10
        // frames are kept, and the frame is 32x24, half of 64x48.
        FileChannelWrapper channel = NIOUtils.readableChannel(output);
        FrameGrab grab = FrameGrab.createFrameGrab(channel);
        DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
        assertEquals(Codec.H264, meta.getCodec());
        assertEquals(10, meta.getTotalFrames());
        Picture frame = grab.getNativeFrame();
        assertEquals(32, frame.getCroppedWidth());
        assertEquals(24, frame.getCroppedHeight());
        // The channel is closed before the output is measured and then moved over the original.
        channel.close();
        long newSize = output.length();
        assertTrue(newSize < video.length());

        // Save and Replace finishes the compressor, removes the _compressed file and leaves the
        // original path holding newSize bytes. It also records the name under "optimizedFiles" in
        // the private preferences file "com.belrafen.space".
        compressor.findViewById(R.id.btnSaveAndReplace).performClick();
        assertTrue(compressor.isFinishing());
        assertFalse(output.exists());
        assertEquals(newSize, video.length());
        assertTrue(main.getSharedPreferences("com.belrafen.space", 0).getString("optimizedFiles", "").contains("clip.mp4"));

        // As on a device: the list resumes and takes its result, then the compressor is destroyed,
        // which drops the flag meant for the analysis screen that did not open it.
        listController.pause().resume();
        // The compressor is destroyed only after the list has resumed, as on a device, so the list
        // has already read the shared result before the flag is dropped.
        compressorController.pause().stop().destroy();
        assertFalse(StorageAnalyseFileManagerActivity.optimizedFileSuccessfully);
        assertEquals(View.VISIBLE, list.findViewById(R.id.popupFileOptimizedSuccessfully).getVisibility());
        // row() lays the list out again, so the row read here is the one rebound with the new
        // size.
        View row = row(list, 0);
        assertEquals(MainActivity.humanReadableByteCountSI(newSize), text(row.findViewById(R.id.fileSize)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.fileOptimized).getVisibility());
        assertEquals("Optimized", text(row.findViewById(R.id.fileOptimized)));
        // videoSizes is the static total on MainActivity; with this single clip it equals the new
        // file length.
        assertEquals(newSize, MainActivity.videoSizes);

        // Resuming MainActivity makes it redraw its video size label from that updated total.
        mainController.pause().resume();
        assertEquals(MainActivity.humanReadableByteCountSI(newSize), text(main.findViewById(R.id.sizeVideo)));
    }

    @Test
    public void detailPanelOpensThroughFileProviderAndDeleteRemovesFileAndRow() throws Exception {
        File video = makeVideo("Movies/clip.mp4");
        OptimizingVideosActivity list = openList(launchAndScan().get()).get();
        tapRow(list, 0);
        assertEquals(video.getAbsolutePath(), text(list.findViewById(R.id.fileDetailFileName)));

        // The open button must send an ACTION_VIEW whose data and EXTRA_STREAM are the same
        // content URI from the app's provider authority, with read permission granted.
        list.findViewById(R.id.btnOpenFile).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.belrafen.space.provider", ((Uri) open.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals(open.getParcelableExtra(Intent.EXTRA_STREAM), open.getData());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Storage that refuses the delete keeps the file, its row and the totals.
        long size = video.length();
        // checkPermission is left empty so that installing this manager, and every other check,
        // passes. checkDelete throws only for this clip's path, so File.delete on it raises a
        // SecurityException. The assertions after require the list to survive that exception and
        // keep its state.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) {}
            @Override public void checkDelete(String file) { if (file.equals(video.getAbsolutePath())) throw new SecurityException(file); }
        });
        try {
            list.findViewById(R.id.btnDeleteFile).performClick();
            list.findViewById(R.id.btnDeleteConfirm).performClick();
        } finally {
            // Removing the manager in finally means the second delete attempt below, and any later
            // test, runs unchecked even if a click throws.
            System.setSecurityManager(null);
        }
        assertTrue(video.exists());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.fileManagerRecyclerView)).getAdapter().getItemCount());
        // The counter and size total on MainActivity are unchanged after the refused delete.
        assertEquals(1, MainActivity.videoCounter);
        assertEquals(size, MainActivity.videoSizes);

        // On the second attempt the delete panel shows just the file name, not the full path shown
        // in the detail panel.
        list.findViewById(R.id.btnDeleteFile).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.panelDelete).getVisibility());
        assertEquals("clip.mp4", text(list.findViewById(R.id.deleteFileName)));
        list.findViewById(R.id.btnDeleteConfirm).performClick();
        assertFalse(video.exists());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.fileManagerRecyclerView)).getAdapter().getItemCount());
        assertEquals(0, MainActivity.videoCounter);
        assertEquals(0, MainActivity.videoSizes);
        // updateFromOtherActivity tells MainActivity that its figures changed elsewhere.
        assertTrue(MainActivity.updateFromOtherActivity);
    }

    @Test
    public void listRecreatedWhileTheCompressorRanTakesItsResultOnReturn() throws Exception {
        File video = makeVideo("Movies/clip.mp4");
        ActivityController<OptimizingVideosActivity> listController = openList(launchAndScan().get());
        ActivityController<VideoCompressorActivity> compressorController = compressFirstRow(listController.get(), video.getAbsolutePath());
        compressorController.get().findViewById(R.id.btnSaveAndReplace).performClick();

        // Turned while away, the list is built anew as it comes back.
        listController.recreate();
        // Here the list is recreated before the compressor is destroyed, the reverse of the first
        // test's order; the new list must still pick up the result.
        compressorController.pause().stop().destroy();
        // 100 ms matches the delay before the list gets its adapter, so rows exist for row() to
        // lay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        OptimizingVideosActivity list = listController.get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.popupFileOptimizedSuccessfully).getVisibility());
        assertEquals(MainActivity.humanReadableByteCountSI(video.length()), text(row(list, 0).findViewById(R.id.fileSize)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.fileOptimized).getVisibility());
        assertEquals(video.length(), MainActivity.videoSizes);
    }

    @Test
    public void fileThatIsNotAVideoShowsPanelFailedAndLeavesNoOutput() throws Exception {
        // write fills the file with 3000 bytes that are not a video. compressFirstRow still
        // returns, because it only waits for the progress panel to hide.
        File bad = MainActivityTest.write("Movies/bad.mp4", 3000);
        OptimizingVideosActivity list = openList(launchAndScan().get()).get();
        VideoCompressorActivity compressor = compressFirstRow(list, bad.getAbsolutePath()).get();
        assertEquals(View.VISIBLE, compressor.findViewById(R.id.panelFailed).getVisibility());
        assertEquals(View.GONE, compressor.findViewById(R.id.panelResult).getVisibility());
        // A failed run must leave no _compressed file beside the input, and the input keeps its
        // 3000 bytes.
        assertFalse(new File(bad.getParentFile(), "bad_compressed.mp4").exists());
        assertEquals(3000, bad.length());
    }

    @Test
    public void bindingsFindEveryViewOfTheThreeLayouts() {
        // The activity is built but never set up; it only serves as a context for the inflater.
        // Each generated inflate binds its views by id and throws if a view it needs is missing
        // from the layout.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).get());
        ActivityOptimizingVideosBinding.inflate(inflater);
        CellOptimizingVideoBinding.inflate(inflater);
        ActivityCompressBinding.inflate(inflater);
    }
}
