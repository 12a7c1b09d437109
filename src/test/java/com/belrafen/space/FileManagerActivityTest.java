/*
 * Drives the file manager screen through Robolectric with real touch events and button clicks on
 * files written into emulated external storage, then checks both the rows the RecyclerView shows
 * and the files left on disk. Each test reaches the screen the way a user does: open() runs
 * MainActivity's scan, clicks its Files button and builds the activity from the intent that click
 * started. The static helpers find rows by their shown name, read their checkboxes and advance the
 * main looper so adapter updates, long-press and double-tap timeouts take effect. setUp runs
 * before and after every test to reset the static selection flag and FileProvider's cached roots,
 * which would otherwise leak between tests.
 */
package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class FileManagerActivityTest {

    /**
     * External storage folder of the current test, read again in setUp because every test gets a
     * different one.
     */
    File root;

    /** Each test gets a new external storage folder, but FileProvider keeps the first one's roots. */
    @Before
    @After
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        // The flag is static on the view holder, so a test that ended in selection mode would make
        // the next test's taps select rows instead of opening them.
        FileManagerAdapter.ItemsViewHolder.inSelectableMode = false;
        // Clearing the map held in FileProvider's private static sCache field makes it build its
        // roots again from this test's folder, so the content URIs checked below resolve.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the file manager with MainActivity's Files button. */
    static FileManagerActivity open() throws Exception {
        // launchAndScan grants storage permission and waits for the scan, so the Files button is
        // pressed on a fully set up main screen.
        MainActivity main = MainActivityTest.launchAndScan().get();
        main.findViewById(R.id.btnFileManager).performClick();
        // Robolectric only records the started intent; building the activity from that same intent
        // and calling setup() runs it through create, start and resume.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FileManagerActivity.class.getName(), intent.getComponent().getClassName());
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        // Lets the first folder listing post its rows before any test reads them.
        idle();
        return activity;
    }

    static void idle() {
        // Runs every main-looper task due within the next 50 ms of fake time, delayed posts
        // included; tasks scheduled later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Names of the rows the list shows, top to bottom. */
    static List<String> shown(FileManagerActivity a) {
        // Idling first makes a pending adapter change laid out before the children are read. Only
        // attached child views are listed, so the order is the on-screen order of rows in view.
        idle();
        RecyclerView list = a.findViewById(R.id.fileManagerRecyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(name(list.getChildAt(i)));
        }
        return names;
    }

    static String name(View row) {
        // File rows and folder rows use different layouts, with the name in fileName or folderName
        // respectively.
        TextView name = row.findViewById(R.id.fileName) != null ? row.findViewById(R.id.fileName) : row.findViewById(R.id.folderName);
        return name.getText().toString();
    }

    static View row(FileManagerActivity a, String rowName) {
        idle();
        RecyclerView list = a.findViewById(R.id.fileManagerRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name(list.getChildAt(i)).equals(rowName)) {
                return list.getChildAt(i);
            }
        }
        // Throwing an AssertionError makes a missing row fail the test with its name instead of a
        // later NullPointerException.
        throw new AssertionError("no row " + rowName);
    }

    static boolean checked(FileManagerActivity a, String rowName) {
        View row = row(a, rowName);
        CompoundButton box = row.findViewById(R.id.checkBoxFile) != null ? row.findViewById(R.id.checkBoxFile) : row.findViewById(R.id.checkBoxFolder);
        // A box counts as checked only while it is shown, so a hidden box that still holds a
        // checked state reads as not selected.
        return box.getVisibility() == View.VISIBLE && box.isChecked();
    }

    /** Taps (or long-presses) the row showing that name with real touch events. */
    static void touch(FileManagerActivity a, String rowName, boolean longPress) {
        RecyclerView list = a.findViewById(R.id.fileManagerRecyclerView);
        View row = row(a, rowName);
        // getX and getY are relative to the parent, which is the list itself, so the row's centre
        // can be sent straight to list.dispatchTouchEvent without any offset.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up share the same downTime so the list sees them as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Holding the finger down for the long-press timeout plus 100 ms of fake time lets the
            // long-press callback fire before the up event arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // a second tap sooner than this would be taken for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }

    static void click(FileManagerActivity a, int id) {
        // performClick calls the click listener directly, without touch events, and the idle lets
        // its posted work run.
        a.findViewById(id).performClick();
        idle();
    }

    static Rect onScreen(FileManagerActivity a, int id) {
        View view = a.findViewById(id);
        int[] at = new int[2];
        // Screen coordinates let two views from different parents be compared with
        // Rect.intersects.
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    static int visibility(FileManagerActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void browseIntoFoldersAndBackUpByPanelBackKeyAndActionBar() throws Exception {
        MainActivityTest.write("A/B/f.txt", 10);
        MainActivityTest.write("x.txt", 10);
        FileManagerActivity a = open();
        assertEquals(List.of("A", "x.txt"), shown(a));
        assertEquals(View.GONE, visibility(a, R.id.panelUpFolder));

        touch(a, "A", false);
        assertEquals(List.of("B"), shown(a));
        assertEquals(View.VISIBLE, visibility(a, R.id.panelUpFolder));
        touch(a, "B", false);
        assertEquals(List.of("f.txt"), shown(a));

        click(a, R.id.panelUpFolder);
        assertEquals(List.of("B"), shown(a));
        // Inside a subfolder the back key goes up one level instead of leaving the screen, and at
        // the root the up panel hides again.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("A", "x.txt"), shown(a));
        assertEquals(View.GONE, visibility(a, R.id.panelUpFolder));

        touch(a, "A", false);
        touch(a, "B", false);
        // clickMenuItem dispatches the item as if chosen, reaching the activity's options-item
        // handling for android.R.id.home.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(List.of("B"), shown(a));
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(List.of("A", "x.txt"), shown(a));
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    static String text(FileManagerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void newFolderKeepsConfirmOffForAnExistingName() throws Exception {
        new File(root, "A").mkdirs();
        FileManagerActivity a = open();
        click(a, R.id.btnAddDirectory);
        EditText name = a.findViewById(R.id.editDirectoryName);
        name.setText("A");
        click(a, R.id.btnDirectoryConfirm);
        assertEquals(View.VISIBLE, visibility(a, R.id.panelDirectory));
        name.setText("New");
        click(a, R.id.btnDirectoryConfirm);
        assertEquals(View.GONE, visibility(a, R.id.panelDirectory));
        assertTrue(new File(root, "New").isDirectory());
        assertEquals(List.of("A", "New"), shown(a));
    }

    @Test
    public void longPressSelectsTapsAddAndRemoveCancelLeaves() throws Exception {
        new File(root, "A").mkdirs();
        MainActivityTest.write("x.txt", 10);
        FileManagerActivity a = open();
        touch(a, "x.txt", true);
        assertTrue(checked(a, "x.txt"));
        assertEquals(View.VISIBLE, visibility(a, R.id.footerPanel));
        assertEquals(View.GONE, visibility(a, R.id.btnAddDirectory));
        // In selection mode a plain tap toggles the row's box instead of opening the folder, which
        // is why the root listing is unchanged below.
        touch(a, "A", false);
        assertTrue(checked(a, "A"));
        assertEquals(List.of("A", "x.txt"), shown(a));
        touch(a, "x.txt", false);
        assertFalse(checked(a, "x.txt"));

        // Cancel clears every check and restores the normal buttons.
        shadowOf(a).clickMenuItem(R.id.menu_action_cancel);
        idle();
        assertFalse(checked(a, "A"));
        assertEquals(View.GONE, visibility(a, R.id.footerPanel));
        assertEquals(View.VISIBLE, visibility(a, R.id.btnAddDirectory));
    }

    @Test
    public void renameRefusesEmptyNameThenRenamesAndTheRowOpensInAnotherApp() throws Exception {
        MainActivityTest.write("x.txt", 10);
        FileManagerActivity a = open();
        touch(a, "x.txt", true);
        click(a, R.id.btnFooterRename);
        EditText name = a.findViewById(R.id.editFileFolderRename);
        assertEquals("x.txt", name.getText().toString());
        name.setText("");
        click(a, R.id.btnRenameConfirm);
        assertEquals("Name is empty !!!", ShadowToast.getTextOfLatestToast());
        name.setText("z.txt");
        click(a, R.id.btnRenameConfirm);
        assertEquals(View.GONE, visibility(a, R.id.panelRename));
        assertTrue(new File(root, "z.txt").exists());
        assertFalse(new File(root, "x.txt").exists());
        assertEquals(List.of("z.txt"), shown(a));

        // Outside selection mode a tap on a file starts ACTION_VIEW for it.
        touch(a, "z.txt", false);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI is the provider authority, then the external_files root name, then the path
        // relative to the storage root, so z.txt at the root gives .../external_files/z.txt, sent
        // as data and as EXTRA_STREAM with a read grant.
        assertEquals(Uri.parse("content://com.belrafen.space.provider/external_files/z.txt"), view.getData());
        assertEquals(Uri.parse("content://com.belrafen.space.provider/external_files/z.txt"), view.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void renameIsOffForTwoRowsAndFollowsTheRowLeftSelected() throws Exception {
        MainActivityTest.write("a.txt", 10);
        MainActivityTest.write("b.txt", 10);
        FileManagerActivity a = open();
        touch(a, "a.txt", true);
        touch(a, "b.txt", false);
        click(a, R.id.btnFooterRename);
        assertEquals(View.GONE, visibility(a, R.id.panelRename));

        touch(a, "a.txt", false);
        click(a, R.id.btnFooterRename);
        EditText name = a.findViewById(R.id.editFileFolderRename);
        assertEquals("b.txt", name.getText().toString());
        name.setText("c.txt");
        click(a, R.id.btnRenameConfirm);
        assertTrue(new File(root, "a.txt").exists() && new File(root, "c.txt").exists());
        assertFalse(new File(root, "b.txt").exists());
        assertEquals(List.of("a.txt", "c.txt"), shown(a));
    }

    @Test
    public void deleteRemovesFilesAndFoldersWithContents() throws Exception {
        MainActivityTest.write("A/sub/s.txt", 10);
        MainActivityTest.write("A/a.txt", 10);
        MainActivityTest.write("x.txt", 10);
        MainActivityTest.write("keep.txt", 10);
        FileManagerActivity a = open();
        // The selection is folder A, which holds a subfolder and a file, plus x.txt at the root.
        touch(a, "A", true);
        touch(a, "x.txt", false);
        click(a, R.id.btnFooterDelete);
        // The confirm button only reads Confirm once the delete panel has finished preparing, so
        // the test waits for it.
        MainActivityTest.waitFor(() -> text(a, R.id.btnDeleteConfirm).equals("Confirm"));
        // The summary counts the selected top-level items, not their contents: A is one folder and
        // x.txt one file, giving "1 File and 1 Folder".
        assertTrue(text(a, R.id.deleteFileFolderName).startsWith("1 File and 1 Folder"));
        click(a, R.id.btnDeleteConfirm);
        MainActivityTest.waitFor(() -> visibility(a, R.id.panelDelete) == View.GONE);
        assertFalse(new File(root, "A").exists());
        assertFalse(new File(root, "x.txt").exists());
        assertEquals(List.of("keep.txt"), shown(a));
        // This static flag tells MainActivity to recompute its figures when it resumes, which
        // MainActivityTest checks.
        assertTrue(MainActivity.updateFromOtherActivity);
    }

    @Test
    public void copyThenPasteIntoAnotherFolderKeepsTheSources() throws Exception {
        MainActivityTest.write("A/D/g.txt", 7);
        MainActivityTest.write("A/f.txt", 5);
        new File(root, "B").mkdirs();
        FileManagerActivity a = open();
        touch(a, "A", false);
        touch(a, "D", true);
        touch(a, "f.txt", false);
        // Routing AsyncTask work to a paused executor queues it until runAll, so the test can act
        // while the copied items are still being listed.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        click(a, R.id.btnFooterCopy);
        assertEquals(View.VISIBLE, visibility(a, R.id.panelPasteFooter));
        // The paste footer button must not cover the add-folder button on screen.
        assertFalse(Rect.intersects(onScreen(a, R.id.btnAddDirectory), onScreen(a, R.id.btnFooterPaste)));
        click(a, R.id.panelUpFolder);
        // Paste waits while the copied items are still being listed
        click(a, R.id.btnFooterPaste);
        click(a, R.id.btnPasteConfirm);
        // The progress bar stays hidden, showing no paste started while the listing was still
        // queued.
        assertEquals(View.GONE, visibility(a, R.id.panelPasteProgressbar));
        click(a, R.id.btnPasteClose);
        // runAll runs the queued background work on this thread, and the idle delivers its results
        // to the main thread, after which the panel offers Confirm.
        background.runAll();
        idle();
        assertEquals("Confirm", text(a, R.id.btnPasteConfirm));
        touch(a, "B", false);
        click(a, R.id.btnFooterPaste);
        click(a, R.id.btnPasteConfirm);
        // The second runAll executes the copy itself into B.
        background.runAll();
        MainActivityTest.waitFor(() -> visibility(a, R.id.panelPaste) == View.GONE);
        assertEquals(7, new File(root, "B/D/g.txt").length());
        assertEquals(5, new File(root, "B/f.txt").length());
        // A copy leaves the originals in A.
        assertTrue(new File(root, "A/f.txt").exists() && new File(root, "A/D/g.txt").exists());
        assertEquals(List.of("D", "f.txt"), shown(a));
    }

    @Test
    public void cutIsRefusedInTheFolderItCameFromAndMovesElsewhere() throws Exception {
        MainActivityTest.write("A/D/g.txt", 7);
        MainActivityTest.write("A/f.txt", 5);
        new File(root, "B").mkdirs();
        FileManagerActivity a = open();
        touch(a, "A", false);
        touch(a, "f.txt", true);
        click(a, R.id.btnFooterCut);
        // No paused executor here, so the test waits for the real background listing to finish
        // before pasting.
        MainActivityTest.waitFor(() -> text(a, R.id.btnPasteConfirm).equals("Confirm"));
        // back in A by way of its subfolder
        touch(a, "D", false);
        click(a, R.id.panelUpFolder);
        click(a, R.id.btnFooterPaste);
        click(a, R.id.btnPasteConfirm);
        assertEquals(View.GONE, visibility(a, R.id.panelPasteProgressbar));
        click(a, R.id.btnPasteClose);
        // The refused paste left the 5-byte source where it was.
        assertEquals(5, new File(root, "A/f.txt").length());

        click(a, R.id.panelUpFolder);
        touch(a, "B", false);
        click(a, R.id.btnFooterPaste);
        click(a, R.id.btnPasteConfirm);
        MainActivityTest.waitFor(() -> visibility(a, R.id.panelPaste) == View.GONE);
        assertEquals(5, new File(root, "B/f.txt").length());
        assertFalse(new File(root, "A/f.txt").exists());
        assertEquals(List.of("f.txt"), shown(a));
    }

    @Test
    public void cutKeepsItsSourceWhenTheCopyFails() throws Exception {
        MainActivityTest.write("A/f.txt", 5);
        // a folder in the way of the file
        MainActivityTest.write("B/f.txt/in.txt", 1);
        FileManagerActivity a = open();
        touch(a, "A", false);
        touch(a, "f.txt", true);
        click(a, R.id.btnFooterCut);
        MainActivityTest.waitFor(() -> text(a, R.id.btnPasteConfirm).equals("Confirm"));
        click(a, R.id.panelUpFolder);
        touch(a, "B", false);
        click(a, R.id.btnFooterPaste);
        click(a, R.id.btnPasteConfirm);
        MainActivityTest.waitFor(() -> visibility(a, R.id.panelPaste) == View.GONE);
        assertEquals(5, new File(root, "A/f.txt").length());
    }

    @Test
    public void zipSelectionIntoArchiveThenTapItToListAndUnzip() throws Exception {
        // Four 3-byte files plus an empty subfolder make folder A, so the archive has to hold both
        // files and a bare directory entry.
        for (String f : new String[]{"a", "b", "c", "d"}) {
            MainActivityTest.write("A/" + f + ".txt", 3);
        }
        new File(root, "A/empty").mkdirs();
        MainActivityTest.write("x.txt", 4);
        FileManagerActivity a = open();
        touch(a, "A", true);
        touch(a, "x.txt", false);
        click(a, R.id.btnFooterZip);
        // The panel proposes the first free numbered archive name.
        assertEquals("Archive(1).zip", text(a, R.id.editFileNameZip));
        MainActivityTest.waitFor(() -> text(a, R.id.btnZipConfirm).equals("Confirm"));
        click(a, R.id.btnZipConfirm);
        MainActivityTest.waitFor(() -> visibility(a, R.id.panelCompress) == View.GONE);
        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(root, "Archive(1).zip"))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                entries.add(e.getName());
            }
        }
        // Sorting makes the check independent of the order entries were written.
        Collections.sort(entries);
        // Entries under the selected folder start with a slash and the empty folder ends with one,
        // while the root file x.txt has no leading slash.
        assertEquals(List.of("/A/a.txt", "/A/b.txt", "/A/c.txt", "/A/d.txt", "/A/empty/", "x.txt"), entries);
        assertEquals(List.of("A", "Archive(1).zip", "x.txt"), shown(a));

        touch(a, "x.txt", true);
        click(a, R.id.btnFooterZip);
        // With Archive(1).zip on disk the next proposal moves to (2).
        assertEquals("Archive(2).zip", text(a, R.id.editFileNameZip));
        click(a, R.id.btnZipClose);
        // The back key here ends selection mode, so the following tap opens the archive instead of
        // selecting it.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        touch(a, "Archive(1).zip", false);
        assertEquals(View.VISIBLE, visibility(a, R.id.listOfZipFile));
        // The listing panel shows each entry name followed by a blank line.
        assertTrue(text(a, R.id.tvListOfFiles).contains("x.txt\n\n"));
        click(a, R.id.btnUnzip);
        MainActivityTest.waitFor(() -> visibility(a, R.id.listOfZipFile) == View.GONE);
        // Unzipping extracts into a folder named after the archive without .zip, keeping the entry
        // paths and sizes.
        assertEquals(3, new File(root, "Archive(1)/A/b.txt").length());
        assertEquals(4, new File(root, "Archive(1)/x.txt").length());
        assertEquals(List.of("A", "Archive(1)", "Archive(1).zip", "x.txt"), shown(a));
    }

    @Test
    public void shareAndInfoFollowTheOneFileLeftSelected() throws Exception {
        new File(root, "A").mkdirs();
        MainActivityTest.write("b.txt", 1500);
        FileManagerActivity a = open();
        touch(a, "b.txt", true);
        touch(a, "A", false);
        touch(a, "A", false);
        click(a, R.id.btnFooterShare);
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.belrafen.space.provider/external_files/b.txt"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        click(a, R.id.btnFooterFileInfo);
        assertEquals(View.VISIBLE, visibility(a, R.id.panelFileInfo));
        assertEquals(new File(root, "b.txt").getAbsolutePath(), text(a, R.id.fileInfoPath));
        // 1500 bytes are shown in SI units, 1500 / 1000 = 1.5 kB.
        assertEquals("1.5 kB", text(a, R.id.fileInfoSize));
        click(a, R.id.btnFileInfoClose);
        assertEquals(View.GONE, visibility(a, R.id.panelFileInfo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void optimizeOpensTheVideoCompressorOnlyForOneMp4() throws Exception {
        File video = MainActivityTest.write("v.mp4", 100);
        MainActivityTest.write("x.txt", 10);
        // Glide cannot decode this file; the row shows the frame that the media retriever gives
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        FileManagerActivity a = open();
        ImageView icon = row(a, "v.mp4").findViewById(R.id.fileTypeIcon);
        // A width of 7 proves the row icon came from the retriever frame registered above, not
        // from a placeholder.
        MainActivityTest.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap() != null
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 7);
        touch(a, "x.txt", true);
        click(a, R.id.btnFooterOptimizeVideo);
        // With only a text file selected, optimize starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        touch(a, "x.txt", false);
        touch(a, "v.mp4", false);
        click(a, R.id.btnFooterOptimizeVideo);
        // With exactly one mp4 selected it opens the compressor with the file's absolute path as
        // the path extra.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoCompressorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("path"));
    }
}
