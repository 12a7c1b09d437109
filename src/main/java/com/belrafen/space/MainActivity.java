/*
 * Scans storage and installed apps, keeps the totals in statics and draws them. A tap on start
 * checks the storage permission and runs ScanAsync. The task resets the totals and walks the
 * external storage tree, filing each file by extension. It keeps sorted image and video lists,
 * then counts apps and records new ones with their icons. onPostExecute reveals the result panels
 * and calls showFigures. When another screen changes the totals, it sets updateFromOtherActivity,
 * and the next onResume redraws.
 */
package com.belrafen.space;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belrafen.space.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.text.CharacterIterator;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Launcher screen: scans external storage and the installed apps, shows the figures per kind and
 * opens every other screen. Its statics are the figures that the other screens read and adjust.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches to know the answer is for storage.
     */
    private static final int REQUEST_STORAGE = 1;

    // The same extension lists as FileManagerActivity.updateMainActivityCountANDSize, so that a
    // delete elsewhere subtracts from the bucket the file was counted in.
    private static final List<String> IMAGES = Arrays.asList("jpg", "png", "svg", "bmp", "gif", "psd", "webp", "jpeg", "tiff");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "mkv", "webm", "3gp", "avi", "m4v", "flv", "mov");
    private static final List<String> AUDIOS = Arrays.asList("mp3", "opus", "ogg", "wav", "amr", "m4a", "wma", "flac", "aac");
    private static final List<String> DOCUMENTS = Arrays.asList("pdf", "xls", "txt", "docx", "odt", "rtf", "xml", "html", "css", "epub", "ppt", "pptx");

    /**
     * Replaced, never appended to, by each scan, and kept largest first.
     */
    public static ArrayList<FileManagerItems> imageList = new ArrayList<>();
    public static ArrayList<FileManagerItems> videoList = new ArrayList<>();
    /**
     * Reset to zero at the start of each scan and lowered by other screens after deletes.
     */
    public static long imageSizes, videoSizes, audioSizes, docSizes, otherSizes, appSizes;
    public static long imgCounter, videoCounter, audioCounter, docCounter, otherCounter, appCounter;
    public static long totalFiles;
    /**
     * Set by other screens when they change the figures; cleared here once redrawn.
     */
    public static boolean updateFromOtherActivity = false;

    ActivityMainBinding binding;
    /**
     * Saved names of optimized files, read from preferences before each scan.
     */
    String optimizedFiles = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent serviceIntent = new Intent(this, ForegroundService.class);
        serviceIntent.putExtra("inputExtra", "Disk Space is watching your storage");
        ContextCompat.startForegroundService(this, serviceIntent);

        binding.splash.setVisibility(View.VISIBLE);
        binding.start.setVisibility(View.GONE);
        // The splash stays for 1500 ms, then the start button replaces it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splash.setVisibility(View.GONE);
                binding.start.setVisibility(View.VISIBLE);
            }
        }, 1500);

        View.OnClickListener startScan = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only read permission is checked here, but both are requested together.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
                }
            }
        };
        binding.start.setOnClickListener(startScan);
        binding.tvStartScan.setOnClickListener(startScan);
        binding.btnScanVirus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VirusScanner.class));
            }
        });
        binding.btnImageOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, OptimizingImagesActivity.class));
            }
        });
        binding.btnAppsPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AppsPermissionActivity.class));
            }
        });
        binding.btnVideoOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, OptimizingVideosActivity.class));
            }
        });
        binding.btnFileManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FileManagerActivity.class));
            }
        });

        binding.btnAnalyse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, StorageAnalyseActivity.class);
                intent.putExtra("totalFiles", totalFiles);
                startActivity(intent);
            }
        });

        binding.adViewMain.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled. Only the first result, read
        // storage, decides whether to scan.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (updateFromOtherActivity) {
            showFigures();
            updateFromOtherActivity = false;
        }
    }

    void startScan() {
        binding.tvStartScan.setText("Scanning...");
        // Both start controls are disabled so a second tap cannot start another scan while one
        // runs.
        binding.start.setEnabled(false);
        binding.tvStartScan.setEnabled(false);
        SharedPreferences prefs = getSharedPreferences("com.belrafen.space", MODE_PRIVATE);
        // Read on the main thread before the task starts, because toItem reads it from the
        // background thread.
        optimizedFiles = prefs.getString("optimizedFiles", "");
        new ScanAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class ScanAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            imageSizes = videoSizes = audioSizes = docSizes = otherSizes = appSizes = 0;
            imgCounter = videoCounter = audioCounter = docCounter = otherCounter = appCounter = 0;
            totalFiles = 0;
            ArrayList<FileManagerItems> images = new ArrayList<>();
            ArrayList<FileManagerItems> videos = new ArrayList<>();
            // Results are built in local lists and published only after sorting, so other screens
            // never see a half-filled list.
            scanFolder(Environment.getExternalStorageDirectory(), images, videos);
            Collections.sort(images, new CustomComparator());
            Collections.sort(videos, new CustomComparator());
            imageList = images;
            videoList = videos;
            scanApps();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            binding.start.setVisibility(View.GONE);
            binding.bgIconStart.setVisibility(View.GONE);
            binding.panelShowCurrentResult.setVisibility(View.VISIBLE);
            binding.panelUsage.setVisibility(View.VISIBLE);
            binding.panelMainButton.setVisibility(View.VISIBLE);
            binding.panelOptimize.setVisibility(View.VISIBLE);
            binding.panelScanVirus.setVisibility(View.VISIBLE);
            showFigures();
        }
    }

    private void scanFolder(File folder, ArrayList<FileManagerItems> images, ArrayList<FileManagerItems> videos) {
        // listFiles returns null for an unreadable folder, which is then skipped without counting
        // anything.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolder(file, images, videos);
                continue;
            }
            totalFiles++;
            String name = file.getName();
            // Without a dot, lastIndexOf gives -1 and the whole name becomes the extension. For
            // example, "README" gives "readme" (counted as other) and "photo.JPG" gives "jpg"
            // (counted as an image).
            String extension = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
            long size = file.length();
            // Each file lands in exactly one kind, images first. That single count is what lets
            // showFigures add the kinds up to the total.
            if (IMAGES.contains(extension)) {
                imageSizes += size;
                imgCounter++;
                images.add(toItem(file, extension));
            } else if (VIDEOS.contains(extension)) {
                videoSizes += size;
                videoCounter++;
                videos.add(toItem(file, extension));
            } else if (AUDIOS.contains(extension)) {
                audioSizes += size;
                audioCounter++;
            } else if (DOCUMENTS.contains(extension)) {
                docSizes += size;
                docCounter++;
            } else {
                otherSizes += size;
                otherCounter++;
            }
        }
    }

    private FileManagerItems toItem(File file, String extension) {
        FileManagerItems item = new FileManagerItems();
        item.setFileName(file.getName());
        item.setFilePath(file.getAbsolutePath());
        // Stored as a decimal string, which CustomComparator parses back with Long.parseLong.
        item.setFileSize(file.length() + "");
        // A new format per call, because SimpleDateFormat is not thread-safe. The long is taken as
        // milliseconds since the epoch.
        item.setFileDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(file.lastModified()));
        item.setFileExtension(extension);
        item.setIsDir("0");
        // A substring test: the file counts as optimized when its name appears anywhere in the
        // saved text.
        item.setIsOptimized(optimizedFiles.contains(file.getName()) ? "1" : "0");
        return item;
    }

    /**
     * Counts the installed apps and their APK sizes, records each new one in DBAppInstalled and
     * saves its icon as filesDir/package_with_underscores.png for the other screens.
     */
    private void scanApps() {
        PackageManager pm = getPackageManager();
        DBAppInstalled db = new DBAppInstalled(this);
        // Packages already in the database; they are still counted and sized but are not inserted
        // again.
        Set<String> recorded = new HashSet<>();
        for (DBAppInstalledItems item : db.getAllData()) {
            recorded.add(item.getAppPackageName());
        }
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            ApplicationInfo app = info.applicationInfo;
            if (app == null) {
                continue;
            }
            // Unlike the permissions screen, system apps are counted here too.
            appCounter++;
            if (app.sourceDir != null) {
                // Only the base APK file is measured; File.length gives 0 if it cannot be read.
                appSizes += new File(app.sourceDir).length();
            }
            if (recorded.contains(info.packageName)) {
                continue;
            }
            boolean storage = info.requestedPermissions != null
                    && (Arrays.asList(info.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                    || Arrays.asList(info.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            DBAppInstalledItems item = new DBAppInstalledItems();
            item.setAppName(pm.getApplicationLabel(app).toString());
            item.setAppPackageName(info.packageName);
            item.setAppPermissionExternalStorage(storage ? "1" : "0");
            db.addApp(item);
            // The icon is written only for a newly recorded package, so it is saved once per
            // package.
            saveIcon(pm.getApplicationIcon(app), info.packageName);
        }
        // Closed after the loop because every insert uses this one helper.
        db.close();
    }

    private void saveIcon(Drawable icon, String packageName) {
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is used directly. Any other drawable is painted onto a new
        // bitmap of its intrinsic size.
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            // Intrinsic sizes are -1 when a drawable has none; Math.max turns that into a 1 by 1
            // bitmap instead of failing.
            bitmap = Bitmap.createBitmap(Math.max(icon.getIntrinsicWidth(), 1), Math.max(icon.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
        }
        // Dots become underscores, so "org.sample.notes" is saved as "org_sample_notes.png".
        File out = new File(getFilesDir(), packageName.replace(".", "_") + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void showFigures() {
        binding.countImg.setText(imgCounter + "");
        binding.sizeImg.setText(humanReadableByteCountSI(imageSizes));
        binding.countVideo.setText(videoCounter + "");
        binding.sizeVideo.setText(humanReadableByteCountSI(videoSizes));
        binding.countAudio.setText(audioCounter + "");
        binding.sizeAudio.setText(humanReadableByteCountSI(audioSizes));
        binding.countDoc.setText(docCounter + "");
        binding.sizeDoc.setText(humanReadableByteCountSI(docSizes));
        binding.countOther.setText(otherCounter + "");
        binding.sizeOther.setText(humanReadableByteCountSI(otherSizes));
        binding.countApplication.setText(appCounter + "");
        binding.sizeApp.setText(humanReadableByteCountSI(appSizes));
        binding.totalAppsInstalled.setText(appCounter + " Apps installed");
        // Every scanned file is counted in one kind, and deletes lower the kinds.
        binding.totalFileResult.setText((imgCounter + videoCounter + audioCounter + docCounter + otherCounter) + " Files");
        binding.totalFileVideosImages.setText((imgCounter + videoCounter) + " Images & Videos");

        // Disk figures come from the file system holding external storage, not from the scanned
        // sums.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = stat.getTotalBytes();
        long used = total - stat.getAvailableBytes();
        // Splits the number from the unit; for example, "128.0 GB" fills diskSize with "128.0" and
        // diskSize2Letter with "GB".
        String[] totalText = humanReadableByteCountSI(total).split(" ");
        binding.diskSize.setText(totalText[0]);
        binding.diskSize2Letter.setText(totalText[1]);
        binding.usedSize.setText(humanReadableByteCountSI(used));
        binding.usedof.setText("used of " + humanReadableByteCountSI(total));

        ArrayList<ProgressItem> chart = new ArrayList<>();
        long[] sizes = {imageSizes, videoSizes, audioSizes, docSizes, otherSizes, appSizes};
        int[] colors = {R.color.color7, R.color.color2, R.color.color1, R.color.color6, R.color.color4, R.color.color5};
        float shown = 0;
        for (int i = 0; i < sizes.length; i++) {
            ProgressItem item = new ProgressItem();
            // Each kind's share of the whole disk. For example, 32,000,000,000 image bytes on
            // 128,000,000,000 total gives 25.0. A zero total gives 0 for every kind.
            item.progressItemPercentage = total > 0 ? sizes[i] * 100F / total : 0;
            item.color = colors[i];
            shown += item.progressItemPercentage;
            chart.add(item);
        }
        // The chart stretches its last section to the full width: the rest of the disk comes last.
        ProgressItem rest = new ProgressItem();
        // Whatever the six kinds do not cover, so the sections add up to 100.
        rest.progressItemPercentage = 100F - shown;
        rest.color = R.color.bg_gray;
        chart.add(rest);
        binding.storageChart.initData(chart);
        binding.storageChart.invalidate();
    }

    /**
     * SI units, base 1000: 999 gives "999 B", 1500 "1.5 kB", 2340000 "2.3 MB".
     */
    public static String humanReadableByteCountSI(long bytes) {
        // Values from -999 to 999 are printed as whole bytes.
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // Divides by 1000 until the value would print below 1000 in the next unit. The 999,950
        // bound keeps rounding from showing "1000.0 kB": 999,950 becomes 999 in the M step and
        // prints "1.0 MB", while 999,949 prints "999.9 kB".
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        // The last step of 1000 happens here in floating point, so one decimal survives.
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }

    /**
     * Largest file first.
     */
    public static class CustomComparator implements Comparator<FileManagerItems> {
        @Override
        public int compare(FileManagerItems o1, FileManagerItems o2) {
            // Comparing o2 before o1 sorts in descending order. Sizes must be decimal strings, or
            // parseLong throws NumberFormatException.
            return Long.compare(Long.parseLong(o2.getFileSize()), Long.parseLong(o1.getFileSize()));
        }
    }
}
