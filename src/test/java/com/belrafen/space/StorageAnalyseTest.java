/*
 * Covers the storage analysis flow. setUp installs a package named "Notes" and writes eight files
 * whose last-modified times spread over seven age buckets. scan() runs StorageAnalyseActivity from
 * MainActivity to its end, and manage() and open() reach StorageAnalyseFileManagerActivity once
 * its categories show. The helpers list, tap, back and row drive the category lists, the detail
 * panel and the Back key. The tests check counts, sizes and grid colours, cancelling, files added
 * later, order and app names, opening by type, deletes, a compressor result, and lists rebuilt
 * once the static ForegroundService lists are null.
 */
package com.belrafen.space;

import static com.belrafen.space.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StorageAnalyseTest {

    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    static final long DAY = 86_400_000L;
    Application app;
    /**
     * Set by scan(), so tests can reach MainActivity again after the analysis screens are open.
     */
    ActivityController<MainActivity> main;
    /**
     * Kept so that later tests can check that older.txt is deleted, and can read or replace
     * old.pdf.
     */
    File txt, pdf;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A package "com.example.notes" labelled "Notes" is installed. The lists later report
        // "Notes" as the app for files in the Notes folder, and report nothing for
        // Documents/d.xml.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "Notes";
        shadowOf(app.getPackageManager()).installPackage(info);
        // one file per age bucket (two for the oldest), each in days before now
        txt = file("Notes/older.txt", 5000, 1100);
        // The PDF holds two "/Type /Page" entries besides one "/Type /Pages", and the viewer later
        // reports 2 pages. The text is 61 bytes long, so older.txt's 5000 bytes plus these 61 give
        // the 5.1 kB of the oldest bucket.
        pdf = file("Notes/old.pdf", 0, 1100);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 1 0 obj /Type /Page 2 0 obj /Type /Page /Type /Pages".getBytes());
        }
        // Writing the content resets the modification time, so the age is set again afterwards;
        // the same applies to the PNG below.
        pdf.setLastModified(System.currentTimeMillis() - 1100 * DAY);
        file("Download/a.zip", 2000, 400);
        File png = file("DCIM/pic.png", 0, 300);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x3 PNG, whose width of 4 is checked later in ImageViewActivity.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        png.setLastModified(System.currentTimeMillis() - 300 * DAY);
        file("Movies/v.mp4", 1000, 210);
        file("Music/s.mp3", 700, 120);
        file("Documents/d.xml", 600, 45);
        // At 0 days, new.bin falls in the newest bucket, which reads "100 B".
        file("Download/new.bin", 100, 0);
    }

    static File file(String path, int bytes, int daysOld) throws Exception {
        File f = MainActivityTest.write(path, bytes);
        // daysOld * DAY is long arithmetic because DAY is long: 1100 days is 95,040,000,000 ms,
        // far beyond the int range.
        f.setLastModified(System.currentTimeMillis() - daysOld * DAY);
        return f;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent next(android.app.Activity a) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The first clause stops
        // further polling once an intent is held, because getNextStartedActivity removes each
        // intent it returns.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    /** From MainActivity: Analyse, then run the scan to its end. */
    StorageAnalyseActivity scan() throws Exception {
        main = MainActivityTest.launchAndScan();
        main.get().findViewById(R.id.btnAnalyse).performClick();
        Intent intent = next(main.get());
        assertEquals(StorageAnalyseActivity.class.getName(), intent.getComponent().getClassName());
        // totalFiles is 8, the number of files written in setUp.
        assertEquals(8, intent.getLongExtra("totalFiles", 0));
        StorageAnalyseActivity a = Robolectric.buildActivity(StorageAnalyseActivity.class, intent).setup().get();
        // The first press starts the scan and relabels the same button "EXIT PROCESS"; panelManage
        // appears once the scan ends.
        a.findViewById(R.id.btnStartCancel).performClick();
        assertEquals("EXIT PROCESS", text(a, R.id.btnTvStartCancel));
        waitFor(() -> a.findViewById(R.id.panelManage).getVisibility() == View.VISIBLE);
        return a;
    }

    /** Scan, Manage, and wait for the categories of the analysis file manager. */
    ActivityController<StorageAnalyseFileManagerActivity> manage() throws Exception {
        StorageAnalyseActivity a = scan();
        a.findViewById(R.id.btnManage).performClick();
        return open(next(a));
    }

    static ActivityController<StorageAnalyseFileManagerActivity> open(Intent intent) throws Exception {
        assertEquals(StorageAnalyseFileManagerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<StorageAnalyseFileManagerActivity> c = Robolectric.buildActivity(StorageAnalyseFileManagerActivity.class, intent).setup();
        // The file manager shows its categories only after it has loaded, so the caller gets a
        // ready screen.
        waitFor(() -> c.get().findViewById(R.id.panelCategories).getVisibility() == View.VISIBLE);
        return c;
    }

    static RecyclerView list(StorageAnalyseFileManagerActivity m, int category) throws Exception {
        m.findViewById(category).performClick();
        RecyclerView rv = m.findViewById(R.id.fileManagerRecyclerView);
        // Waiting until every adapter item has a child view makes getChildAt indexes match list
        // positions for these short lists.
        waitFor(() -> m.findViewById(R.id.panelRecyclerView).getVisibility() == View.VISIBLE && rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    /** Taps a row with a finger, as RecyclerItemClickListener expects, and waits for the panel. */
    static void tap(StorageAnalyseFileManagerActivity m, RecyclerView rv, int row) throws Exception {
        View child = rv.getChildAt(row);
        // The touch lands 5 px inside the row's top-left corner, in RecyclerView coordinates.
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(View.VISIBLE, m.findViewById(R.id.fileDetailPanel).getVisibility());
    }

    static void back(StorageAnalyseFileManagerActivity m) {
        // onKeyDown is called directly with a Back down event, so the activity's own key handling
        // decides between closing the panel, the list or the screen.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static String row(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void scanFillsAgeBucketsAndGridAndExitProcessCancels() throws Exception {
        StorageAnalyseActivity a = scan();
        int[] files = {R.id.one_totalFile, R.id.two_totalFile, R.id.three_totalFile, R.id.four_totalFile,
                R.id.five_totalFile, R.id.six_totalFile, R.id.seven_totalFile};
        // Buckets run from oldest to newest: two files at 1100 days, then one each at 400, 300,
        // 210, 120, 45 and 0 days.
        String[] counts = {"2", "1", "1", "1", "1", "1", "1"};
        int[] colors = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6, R.color.color7};
        RecyclerView grid = a.findViewById(R.id.recyclerviewScanner);
        for (int i = 0; i < 7; i++) {
            assertEquals(counts[i], text(a, files[i]));
            int cells = 0;
            // Each bucket's colour should fill exactly as many grid cells as that bucket has
            // files, so the grid has one cell per file, coloured by age.
            for (int c = 0; c < grid.getChildCount(); c++) {
                View cell = grid.getChildAt(c).findViewById(R.id.cellView);
                if (cell.getBackground() instanceof ColorDrawable
                        && ((ColorDrawable) cell.getBackground()).getColor() == app.getColor(colors[i])) cells++;
            }
            assertEquals(Integer.parseInt(counts[i]), cells);
        }
        // 5.1 kB is 5000 + 61 bytes, 2.0 kB is a.zip's 2000 bytes, and 100 B is new.bin, each
        // shown in SI units.
        assertEquals("5.1 kB", text(a, R.id.one_totalSize));
        assertEquals("2.0 kB", text(a, R.id.two_totalSize));
        assertEquals("100 B", text(a, R.id.seven_totalSize));
        assertEquals(View.GONE, a.findViewById(R.id.btnStartCancel).getVisibility());
        // twoYearOriginal is the static list of the oldest bucket, holding older.txt and old.pdf.
        assertEquals(2, ForegroundService.twoYearOriginal.size());

        // A second press of the same button, now "EXIT PROCESS", cancels the scan and closes.
        // Here the scan has not begun yet: nothing runs it.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        main.get().findViewById(R.id.btnAnalyse).performClick();
        StorageAnalyseActivity b = Robolectric.buildActivity(StorageAnalyseActivity.class, next(main.get())).setup().get();
        b.findViewById(R.id.btnStartCancel).performClick();
        b.findViewById(R.id.btnStartCancel).performClick();
        assertTrue(b.isFinishing());
        // Both presses went to a screen whose scan had not run; the second press finishes it and
        // cancels scanTask.
        assertTrue(b.scanTask.isCancelled());
        // The closed screen is polled no more.
        TextView count = b.findViewById(R.id.one_totalFile);
        // After the label is blanked, a one-second idle would let any periodic update rewrite it;
        // it stays empty.
        count.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", count.getText().toString());

        // Back during a scan cancels it too, and a cancelled scan adds no more files.
        ActivityController<StorageAnalyseActivity> c = Robolectric.buildActivity(StorageAnalyseActivity.class, b.getIntent()).setup();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        // Running doInBackground directly on the cancelled task shows what a late start does.
        // twoYearOriginal, which held two files after the first scan, is empty afterwards.
        c.get().scanTask.doInBackground();
        assertTrue(ForegroundService.twoYearOriginal.isEmpty());
    }

    @Test
    public void filesAddedAfterTheMainScanStillLandInABucket() throws Exception {
        main = MainActivityTest.launchAndScan();
        // later.jpg is created after the main scan but before the analysis, at 0 days old.
        file("DCIM/later.jpg", 10, 0);
        main.get().findViewById(R.id.btnAnalyse).performClick();
        StorageAnalyseActivity a = Robolectric.buildActivity(StorageAnalyseActivity.class, next(main.get())).setup().get();
        a.findViewById(R.id.btnStartCancel).performClick();
        waitFor(() -> a.findViewById(R.id.panelManage).getVisibility() == View.VISIBLE);
        // The nine files are the eight from setUp plus later.jpg. The newest bucket then holds
        // two: new.bin and later.jpg.
        assertEquals(9, a.total1CountFiles + a.total2CountFiles + a.total3CountFiles + a.total4CountFiles
                + a.total5CountFiles + a.total6CountFiles + a.total7CountFiles);
        assertEquals("2", text(a, R.id.seven_totalFile));
    }

    @Test
    public void manageShowsCategoriesListsLargestFirstWithAppAndBackOrUpClosesPanelThenList() throws Exception {
        StorageAnalyseFileManagerActivity m = manage().get();
        assertEquals("2", text(m, R.id.one_totalFile));
        assertEquals("5.1 kB", text(m, R.id.one_totalSize));
        assertEquals("1", text(m, R.id.seven_totalFile));
        // The two-year list sorts by size, so older.txt at 5000 bytes comes before old.pdf at 61.
        RecyclerView rv = list(m, R.id.btnTwoYear);
        assertEquals(m.getString(R.string.textTitle2Year), text(m, R.id.textTitlePanel));
        assertEquals("older.txt", row(rv, 0, R.id.fileName));
        assertEquals("5.0 kB", row(rv, 0, R.id.fileSize));
        assertEquals("Notes", row(rv, 0, R.id.fileFromApp));
        assertEquals("old.pdf", row(rv, 1, R.id.fileName));

        tap(m, rv, 1);
        // The detail panel shows the full path, not just the name.
        assertEquals(pdf.getPath(), text(m, R.id.fileDetailFileName));
        assertEquals("Notes", text(m, R.id.fileDetailFromAppName));
        // Optimize is hidden for a PDF but shown for the video in the six-month bucket.
        assertEquals(View.GONE, m.findViewById(R.id.btnOptimize).getVisibility());

        // The first Back closes the detail panel, and the second closes the list and returns to
        // the categories.
        back(m);
        assertEquals(View.GONE, m.findViewById(R.id.fileDetailPanel).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.panelRecyclerView).getVisibility());
        back(m);
        assertEquals(View.VISIBLE, m.findViewById(R.id.panelCategories).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.panelRecyclerView).getVisibility());

        rv = list(m, R.id.btnOneMonth);
        // d.xml sits in Documents, which no installed app matches: its row shows an empty app name
        // and the detail panel shows "Unknown".
        assertEquals("", row(rv, 0, R.id.fileFromApp));
        tap(m, rv, 0);
        assertEquals("Unknown", text(m, R.id.fileDetailFromAppName));
        // The home arrow steps back the same way as Back: panel, then list, and only the third
        // press finishes the screen.
        shadowOf(m).clickMenuItem(android.R.id.home);
        assertEquals(View.GONE, m.findViewById(R.id.fileDetailPanel).getVisibility());
        shadowOf(m).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, m.findViewById(R.id.panelCategories).getVisibility());
        assertFalse(m.isFinishing());
        shadowOf(m).clickMenuItem(android.R.id.home);
        assertTrue(m.isFinishing());
    }

    @Test
    public void openSendsPdfToViewerRefusesZipAndFallsBackWhenNoAppTakesTheFile() throws Exception {
        // With activity checking on, starting an intent that no installed activity resolves fails.
        // This is how the fallbacks below are reached.
        shadowOf(app).checkActivities(true);
        StorageAnalyseFileManagerActivity m = manage().get();
        RecyclerView rv = list(m, R.id.btnTwoYear);
        tap(m, rv, 1);
        m.findViewById(R.id.btnOpenFile).performClick();
        Intent intent = shadowOf(m).getNextStartedActivity();
        // A PDF opens in the app's own PDFViewActivity even with activity checking on.
        assertEquals(PDFViewActivity.class.getName(), intent.getComponent().getClassName());
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        assertEquals("old.pdf: 2 pages", text(viewer, R.id.pdfView));

        back(m); // closes the panel, then the list
        back(m);
        tap(m, list(m, R.id.btnOneYear), 0);
        m.findViewById(R.id.btnOpenFile).performClick();
        // A ZIP is refused with a toast, and no activity is started.
        assertEquals("To Manage your ZIP file go to file manager.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());

        // No app takes an image here: it opens in ImageViewActivity, whose up arrow goes back.
        back(m);
        back(m);
        tap(m, list(m, R.id.btnNineMonth), 0);
        m.findViewById(R.id.btnOpenFile).performClick();
        intent = shadowOf(m).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        // The image view loads the 4x3 PNG, so its drawable is 4 pixels wide.
        assertEquals(4, ((com.jsibbold.zoomage.ZoomageView) image.findViewById(R.id.zoomableImageView)).getDrawable().getIntrinsicWidth());
        assertEquals(StorageAnalyseFileManagerActivity.class.getName(), image.getSupportParentActivityIntent().getComponent().getClassName());
        shadowOf(image).clickMenuItem(android.R.id.home);
        assertTrue(image.isFinishing());

        // Audio that no app takes plays here until the panel is closed.
        back(m);
        back(m);
        tap(m, list(m, R.id.btnThreeMonth), 0);
        // ShadowMediaPlayer needs media info for the exact data source: a duration of 60,000 ms
        // and no preparation delay. Without it, playback cannot start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(new File(text(m, R.id.fileDetailFileName)))),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        m.findViewById(R.id.btnOpenFile).performClick();
        assertTrue(m.mediaPlayer.isPlaying());
        // Clicking the detail panel closes it and stops the player.
        m.findViewById(R.id.fileDetailPanel).performClick();
        assertFalse(m.mediaPlayer.isPlaying());

        // Neither an image nor audio: a toast.
        back(m);
        back(m);
        tap(m, list(m, R.id.btnOneMonth), 0);
        m.findViewById(R.id.btnOpenFile).performClick();
        assertEquals("No handler for this type of file.", ShadowToast.getTextOfLatestToast());

        // An app that takes the file gets a content URI it may read, in a task of its own.
        shadowOf(app).checkActivities(false);
        m.findViewById(R.id.btnOpenFile).performClick();
        intent = shadowOf(m).getNextStartedActivity();
        assertEquals("content", intent.getData().getScheme());
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Both the read grant and the new-task flag must be set; other flags are ignored by the
        // mask.
        assertEquals(flags, intent.getFlags() & flags);
    }

    @Test
    public void deleteRemovesFileRowAndItsShareOfMainFigures() throws Exception {
        StorageAnalyseFileManagerActivity m = manage().get();
        // The static document figures are taken as they stand after the scan, since other files
        // may already count toward them.
        long docs = MainActivity.docCounter, docSizes = MainActivity.docSizes;
        RecyclerView rv = list(m, R.id.btnTwoYear);
        tap(m, rv, 0);
        m.findViewById(R.id.btnDeleteFile).performClick();
        assertEquals(View.VISIBLE, m.findViewById(R.id.panelDelete).getVisibility());
        assertEquals("older.txt", text(m, R.id.deleteFileName));
        m.findViewById(R.id.btnDeleteConfirm).performClick();
        assertFalse(txt.exists());
        assertEquals(View.GONE, m.findViewById(R.id.panelDelete).getVisibility());
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("old.pdf", row(rv, 0, R.id.fileName));
        assertEquals(docs - 1, MainActivity.docCounter);
        // older.txt's 5000 bytes leave the document size, and it leaves the count.
        assertEquals(docSizes - 5000, MainActivity.docSizes);
        // Resuming MainActivity redraws its document count from the static counter.
        main.pause().resume();
        assertEquals(docs - 1 + "", text(main.get(), R.id.countDoc));

        // A delete that fails (a folder with content now stands at the path) keeps row and figures.
        assertTrue(pdf.delete() && new File(pdf, "kept").mkdirs());
        tap(m, rv, 0);
        m.findViewById(R.id.btnDeleteFile).performClick();
        m.findViewById(R.id.btnDeleteConfirm).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(docs - 1, MainActivity.docCounter);
    }

    @Test
    public void optimizeOpensCompressorWithPathAndAppliesItsResultOnReturn() throws Exception {
        ActivityController<StorageAnalyseFileManagerActivity> c = manage();
        StorageAnalyseFileManagerActivity m = c.get();
        // The six-month bucket holds Movies/v.mp4, 210 days old.
        RecyclerView rv = list(m, R.id.btnSixMonth);
        tap(m, rv, 0);
        assertEquals(View.VISIBLE, m.findViewById(R.id.btnOptimize).getVisibility());
        m.findViewById(R.id.btnOptimize).performClick();
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(VideoCompressorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("path").endsWith("Movies/v.mp4"));

        long videos = MainActivity.videoSizes;
        // Setting the static flag and size by hand stands for a finished compressor, and the pause
        // and resume make the screen apply them.
        StorageAnalyseFileManagerActivity.optimizedFileSuccessfully = true;
        StorageAnalyseFileManagerActivity.outputFileSize = 400;
        c.pause().resume();
        // The flag is consumed on resume, so the result is applied only once.
        assertFalse(StorageAnalyseFileManagerActivity.optimizedFileSuccessfully);
        // The video total drops by 1000 - 400 = 600 bytes, and the six-month bucket, the fourth
        // one, now reads 400 B.
        assertEquals(videos - 600, MainActivity.videoSizes);
        assertEquals("400 B", text(m, R.id.four_totalSize));
        assertEquals("400 B", text(m, R.id.fileDetailFileSize));
        assertEquals(View.VISIBLE, m.findViewById(R.id.popupFileOptimizedSuccessfully).getVisibility());
        // The row's "Optimized" mark appears after the list rebinds, so it is polled for.
        waitFor(() -> rv.getChildAt(0).findViewById(R.id.fileOptimized).getVisibility() == View.VISIBLE);
        m.findViewById(R.id.btnClosePopupFileOptimizedSuccessfully).performClick();
        assertEquals(View.GONE, m.findViewById(R.id.popupFileOptimizedSuccessfully).getVisibility());
    }

    @Test
    public void listsAreRebuiltFromDevicefilesWhenScanListsAreGone() throws Exception {
        StorageAnalyseFileManagerActivity first = manage().get();
        // A list shown matches its files to apps; opening the screen again stores them once more.
        list(first, R.id.btnTwoYear);
        Intent intent = first.getIntent();
        // Opening the same intent again reaches the categories again before the lists are cleared.
        open(intent);
        // All seven static scan lists are set to null, so the screen opened next has to rebuild
        // them.
        ForegroundService.twoYearOriginal = ForegroundService.oneYearOriginal = ForegroundService.nineMonthOriginal =
                ForegroundService.sixMonthOriginal = ForegroundService.threeMonthOriginal =
                        ForegroundService.oneMonthOriginal = ForegroundService.interactiveOriginal = null;
        StorageAnalyseFileManagerActivity m = open(intent).get();
        RecyclerView rv = list(m, R.id.btnTwoYear);
        // The rebuilt two-year list has both files, still largest first, with the app name matched
        // again.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("older.txt", row(rv, 0, R.id.fileName));
        assertEquals("Notes", row(rv, 0, R.id.fileFromApp));
        back(m);
        // The newest bucket, rebuilt as well, holds only new.bin.
        assertEquals(1, list(m, R.id.btnInteractive).getAdapter().getItemCount());
    }
}
