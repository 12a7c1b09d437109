/*
 * Drives the main screen through Robolectric: splash then start panel, its buttons, the storage
 * permission request, the scan's counts and sizes per file kind, the app records it saves, its
 * refresh after a delete in the file manager, and the SI byte formatter. It also holds the static
 * helpers the other tests share: launch, launchAndScan, waitFor and write. Scan results are read
 * from MainActivity's static fields and from its views.
 */
package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls for up to 30 s of wall time, each round running all due main-looper tasks then
     * sleeping 5 ms so background threads can progress; the final assert fails with "timed out"
     * instead of letting the test go on. idle() does not advance the fake clock, so this only
     * waits for work already due.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Two seconds of fake time carries the screen past its splash, as the launcher test shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller;
    }

    /** Runs the scan from the start panel and waits for the result panels. */
    static ActivityController<MainActivity> launchAndScan() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Granting before launch makes the start button run the scan instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.start).performClick();
        // The main button panel appears when the scan is done.
        waitFor(() -> activity.findViewById(R.id.panelMainButton).getVisibility() == View.VISIBLE);
        return controller;
    }

    /**
     * Creates missing parent folders and fills the file with the given number of zero bytes; the
     * tests rely only on its name and length.
     */
    static File write(String relativePath, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void launcherShowsSplashThenStartAndSavesScreenshot() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent from the manifest must resolve to this activity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        // Startup also starts the foreground service.
        assertEquals(ForegroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        View root = activity.getWindow().getDecorView();
        // Draws the whole window into a bitmap and saves it as target/start.png, a picture of the
        // start panel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity activity = launch().get();
        // Buttons and the screens they open are parallel arrays matched by index.
        int[] buttons = {R.id.btnFileManager, R.id.btnAnalyse, R.id.btnImageOptimize, R.id.btnVideoOptimize,
                R.id.btnScanVirus, R.id.btnAppsPermission};
        Class<?>[] screens = {FileManagerActivity.class, StorageAnalyseActivity.class, OptimizingImagesActivity.class,
                OptimizingVideosActivity.class, VirusScanner.class, AppsPermissionActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click records one started intent and getNextStartedActivity consumes it, so
            // every loop step checks only its own button.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void startAsksForStoragePermissionWhenNotGranted() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.start).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, activity.findViewById(R.id.panelMainButton).getVisibility());
    }

    @Test
    public void scanCountsEachKindListsMediaAndRecordsApps() throws Exception {
        // Images: a.jpg 3000 + b.PNG 1000 gives two files and 4000 bytes, shown as 4.0 kB, with
        // the upper-case extension counted too.
        write("DCIM/a.jpg", 3000);
        write("DCIM/b.PNG", 1000);
        // Videos: v.mp4 5000 + talk.m4v 900 gives two files and 5900 bytes; the seven files give
        // "7 Files".
        write("Movies/v.mp4", 5000);
        write("Music/s.mp3", 700);
        write("Documents/d.pdf", 400);
        write("Download/x.bin", 100);
        write("Movies/talk.m4v", 900);
        // v.mp4 is listed in the optimizedFiles preference, so its scanned row is marked optimized
        // with "1".
        app.getSharedPreferences("com.belrafen.space", 0).edit().putString("optimizedFiles", "v.mp4").commit();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "Notes";
        info.requestedPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // An installed package asking for external-storage write must be stored with its storage
        // flag set to "1" and its icon saved in the files folder, named after the package with
        // underscores.
        shadowOf(app.getPackageManager()).installPackage(info);

        MainActivity activity = launchAndScan().get();

        assertEquals(2, MainActivity.imgCounter);
        assertEquals(4000, MainActivity.imageSizes);
        assertEquals(2, MainActivity.videoCounter);
        assertEquals(5900, MainActivity.videoSizes);
        assertEquals(1, MainActivity.audioCounter);
        assertEquals(1, MainActivity.docCounter);
        assertEquals(1, MainActivity.otherCounter);
        assertEquals("a.jpg", MainActivity.imageList.get(0).getFileName());
        assertEquals("b.PNG", MainActivity.imageList.get(1).getFileName());
        assertEquals("1", MainActivity.videoList.get(0).getIsOptimized());
        assertEquals("talk.m4v", MainActivity.videoList.get(1).getFileName());
        assertEquals("2", ((TextView) activity.findViewById(R.id.countImg)).getText().toString());
        assertEquals("4.0 kB", ((TextView) activity.findViewById(R.id.sizeImg)).getText().toString());
        assertEquals("7 Files", ((TextView) activity.findViewById(R.id.totalFileResult)).getText().toString());

        boolean recorded = false;
        for (DBAppInstalledItems item : new DBAppInstalled(app).getAllData()) {
            if (item.getAppPackageName().equals("com.example.notes")) {
                recorded = item.getAppPermissionExternalStorage().equals("1");
            }
        }
        assertTrue(recorded);
        assertTrue(new File(app.getFilesDir(), "com_example_notes.png").length() > 0);

        // A second scan finds the same apps already recorded and still completes.
        MainActivity again = launchAndScan().get();
        assertEquals("2", ((TextView) again.findViewById(R.id.countImg)).getText().toString());
    }

    @Test
    public void resumeShowsFiguresLoweredByADeleteInTheFileManager() throws Exception {
        write("x.txt", 3000);
        write("keep.txt", 10);
        ActivityController<MainActivity> controller = launchAndScan();
        MainActivity activity = controller.get();
        assertEquals("2 Files", ((TextView) activity.findViewById(R.id.totalFileResult)).getText().toString());
        activity.findViewById(R.id.btnFileManager).performClick();
        FileManagerActivity files = Robolectric.buildActivity(FileManagerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        FileManagerActivityTest.touch(files, "x.txt", true);
        FileManagerActivityTest.click(files, R.id.btnFooterDelete);
        waitFor(() -> FileManagerActivityTest.text(files, R.id.btnDeleteConfirm).equals("Confirm"));
        FileManagerActivityTest.click(files, R.id.btnDeleteConfirm);
        waitFor(() -> FileManagerActivityTest.visibility(files, R.id.panelDelete) == View.GONE);

        controller.pause().resume();
        assertEquals("1 Files", ((TextView) activity.findViewById(R.id.totalFileResult)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.countDoc)).getText().toString());
        // The .txt files are counted as documents, so only keep.txt is left: one file of 10 B.
        assertEquals("10 B", ((TextView) activity.findViewById(R.id.sizeDoc)).getText().toString());
        assertEquals(false, MainActivity.updateFromOtherActivity);
    }

    @Test
    public void humanReadableByteCountSIAtUnitBoundaries() {
        assertEquals("999 B", MainActivity.humanReadableByteCountSI(999));
        assertEquals("1.0 kB", MainActivity.humanReadableByteCountSI(1000));
        assertEquals("1.5 kB", MainActivity.humanReadableByteCountSI(1500));
        assertEquals("1.0 MB", MainActivity.humanReadableByteCountSI(999_950));
        assertEquals("2.3 MB", MainActivity.humanReadableByteCountSI(2_340_000));
    }
}
