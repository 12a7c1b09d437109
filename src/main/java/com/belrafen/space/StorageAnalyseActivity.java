/*
 * Scans external storage on a background AsyncTask and sorts each non-directory file into one of
 * seven age buckets by last-modified time: older than 24, 12, 9, 6, 3 or 1 months, or newer. It
 * shows live counts and sizes per bucket, plus a grid of coloured progress blocks. Each file
 * becomes a DBItems record appended to one of seven static lists on ForegroundService, which
 * onCreate empties first. The start button runs the scan once, and a Handler repaints from the
 * shared counters until the scan ends. The Manage button then sorts the lists largest-first off
 * the UI thread and opens StorageAnalyseFileManagerActivity with the totals as extras.
 */
package com.belrafen.space;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class StorageAnalyseActivity extends AppCompatActivity {

    AdView adViewStorageAnalyse;
    RecyclerView recyclerviewScanner;
    LinearLayout btnStartCancel;
    LinearLayoutCompat panelManage;
    /**
     * Per-bucket labels: the one_ to seven_ views show bucket 1 (oldest) to bucket 7 (newest),
     * each as a file count and a formatted size.
     */
    TextView btnTvStartCancel, btnClose, btnManage, one_totalFile, two_totalFile, three_totalFile, four_totalFile, five_totalFile, six_totalFile, seven_totalFile, one_totalSize, two_totalSize, three_totalSize, four_totalSize, five_totalSize, six_totalSize, seven_totalSize;
    /**
     * Created once in onCreate and shared by runProcess, the exit branch of the start button and
     * onDestroy, which all act on this one instance.
     */
    listOfFiles scanTask;
    /**
     * Grid cells: 299 progress blocks plus padding that fills the last row. Colour 0 means no file
     * has reached the block yet; colours 1 to 7 give the age bucket of the latest file mapped to
     * that block.
     */
    ArrayList<ScannerItems> cellListScannerItems = null;
    ScannerAdapter scannerAdapter;

    /**
     * totalFiles is the expected file count passed in the starting intent, or 0 if absent. The
     * numbered pairs hold the count and byte total for bucket 1 (older than 24 months) through
     * bucket 7 (not older than one month).
     */
    long totalFiles = 0, total1CountFiles = 0, total2CountFiles = 0, total3CountFiles = 0, total4CountFiles = 0, total5CountFiles = 0, total6CountFiles = 0, total7CountFiles = 0,
            total1SizeFiles = 0, total2SizeFiles = 0, total3SizeFiles = 0, total4SizeFiles = 0, total5SizeFiles = 0, total6SizeFiles = 0, total7SizeFiles = 0;

    /**
     * Set by the scan thread when the walk returns, which ends the polling loop in runProcess.
     */
    boolean scanFinished = false;
    /**
     * Overall count and byte total of non-directory files, logged when the scan completes.
     */
    long fileCounter = 0, filesSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0);

        setContentView(R.layout.activity_storage_analyse);

        // Deletes the DBFiles database each time this screen is created, so nothing stored by an
        // earlier run remains.
        deleteDatabase(DBFiles.DATABASE_NAME);

        adViewStorageAnalyse = findViewById(R.id.adViewStorageAnalyse);

        btnTvStartCancel = findViewById(R.id.btnTvStartCancel);
        panelManage = findViewById(R.id.panelManage);
        btnStartCancel = findViewById(R.id.btnStartCancel);
        btnClose = findViewById(R.id.btnClose);
        btnManage = findViewById(R.id.btnManage);

        one_totalFile = findViewById(R.id.one_totalFile);
        two_totalFile = findViewById(R.id.two_totalFile);
        three_totalFile = findViewById(R.id.three_totalFile);
        four_totalFile = findViewById(R.id.four_totalFile);
        five_totalFile = findViewById(R.id.five_totalFile);
        six_totalFile = findViewById(R.id.six_totalFile);
        seven_totalFile = findViewById(R.id.seven_totalFile);

        one_totalSize = findViewById(R.id.one_totalSize);
        two_totalSize = findViewById(R.id.two_totalSize);
        three_totalSize = findViewById(R.id.three_totalSize);
        four_totalSize = findViewById(R.id.four_totalSize);
        five_totalSize = findViewById(R.id.five_totalSize);
        six_totalSize = findViewById(R.id.six_totalSize);
        seven_totalSize = findViewById(R.id.seven_totalSize);

        // Fresh lists on each creation, so buckets never mix files from an earlier scan. The scan
        // appends to them, and the Manage task sorts them in place.
        ForegroundService.twoYearOriginal = new ArrayList<>();
        ForegroundService.oneYearOriginal = new ArrayList<>();
        ForegroundService.nineMonthOriginal = new ArrayList<>();
        ForegroundService.sixMonthOriginal = new ArrayList<>();
        ForegroundService.threeMonthOriginal = new ArrayList<>();
        ForegroundService.oneMonthOriginal = new ArrayList<>();
        ForegroundService.interactiveOriginal = new ArrayList<>();

        Intent startIntent = getIntent();
        // Used only to scale a file's progress-block position; with the default 0, every file maps
        // to the last block.
        totalFiles = startIntent.getLongExtra("totalFiles", 0);


        recyclerviewScanner = findViewById(R.id.recyclerviewScanner);

        cellListScannerItems = new ArrayList<>();

        // Creates blocks 0 to 298. The bar position can reach 299, which exists because the
        // padding below always adds at least one cell (remainder is at most columns minus one).
        for (int i = 0; i < 299; i++) {
            ScannerItems item = new ScannerItems();
            item.setBlockId(i);
            item.setBlockColor(0);
            cellListScannerItems.add(item);
        }

        scannerAdapter = new ScannerAdapter(this, cellListScannerItems);

        // Number of columns of about 16 dp that fit across the screen; see Utility for the
        // rounding.
        int mNoOfColumns = Utility.calculateNoOfColumns(this, 16);

        // Pad the grid so the last row is filled
        int remainder = Math.floorMod(cellListScannerItems.size(), mNoOfColumns);
        // Example: with 26 columns, 299 mod 26 is 13, so 13 cells are added, giving 312 cells in
        // 12 full rows. Padding cells take ids counting up from 1.
        int paddingCells = mNoOfColumns - remainder;
        if (paddingCells != 0)
            for (int i = 1; i < paddingCells + 1; i++) {
                ScannerItems item = new ScannerItems();
                item.setBlockId(i);
                item.setBlockColor(0);
                cellListScannerItems.add(item);
            }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        recyclerviewScanner.setLayoutManager(gridLayoutManager);
        recyclerviewScanner.setAdapter(scannerAdapter);
        // After padding, the cell count stays fixed and only colours change, so the fixed-size
        // hint holds.
        recyclerviewScanner.setHasFixedSize(true);
        recyclerviewScanner.setNestedScrollingEnabled(false);


        scanTask = new listOfFiles();

        btnStartCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state. The first tap starts the scan; any later tap cancels
                // it and closes the screen. This keeps execute from being called twice on the same
                // task, which AsyncTask rejects.
                if (!btnTvStartCancel.getText().equals("EXIT PROCESS")) {
                    btnTvStartCancel.setText("EXIT PROCESS");
                    runProcess();
                } else {
                    // cancel(true) also interrupts the worker; the walk checks isCancelled on each
                    // entry and stops there.
                    scanTask.cancel(true);
                    finish();
                }
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Waiting... label blocks repeat taps while the sort runs; onResume restores
                // Manage when the user returns.
                if (btnManage.getText().equals("Manage")) {
                    btnManage.setText("Waiting...");
                    updateArrayAndGoToFileManager updateArrayTask = new updateArrayAndGoToFileManager();
                    updateArrayTask.execute();
                }
            }
        });

    }

    void runProcess() {
        // Runs the single task instance; a second execute on it would throw IllegalStateException.
        scanTask.execute();
        // Created on the main thread, so the runnable updates views on the UI thread. It re-posts
        // itself every 200 ms while the background scan fills the counters, until it ends or is
        // cancelled.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!scanFinished && !scanTask.isCancelled()) {
                    updateTextViews();
                    handler.postDelayed(this, 200);
                }
            }
        });
    }

    /**
     * Copies the shared counters into the labels and redraws the grid. The 200 ms loop calls it
     * during the scan, and onPostExecute calls it once more so the final totals show.
     */
    void updateTextViews() {
        one_totalFile.setText("" + total1CountFiles);
        two_totalFile.setText("" + total2CountFiles);
        three_totalFile.setText("" + total3CountFiles);
        four_totalFile.setText("" + total4CountFiles);
        five_totalFile.setText("" + total5CountFiles);
        six_totalFile.setText("" + total6CountFiles);
        seven_totalFile.setText("" + total7CountFiles);

        one_totalSize.setText(MainActivity.humanReadableByteCountSI(total1SizeFiles));
        two_totalSize.setText(MainActivity.humanReadableByteCountSI(total2SizeFiles));
        three_totalSize.setText(MainActivity.humanReadableByteCountSI(total3SizeFiles));
        four_totalSize.setText(MainActivity.humanReadableByteCountSI(total4SizeFiles));
        five_totalSize.setText(MainActivity.humanReadableByteCountSI(total5SizeFiles));
        six_totalSize.setText(MainActivity.humanReadableByteCountSI(total6SizeFiles));
        seven_totalSize.setText(MainActivity.humanReadableByteCountSI(total7SizeFiles));
        // Redraws every cell, since the scan may have recoloured any block since the previous
        // tick.
        scannerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the file manager re-enables the Manage button.
        btnManage.setText("Manage");
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new ad is requested on every resume.
        adViewStorageAnalyse.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the walk if the activity is destroyed mid-scan; a cancelled AsyncTask skips
        // onPostExecute.
        scanTask.cancel(true);
    }

    /**
     * Background scan; its results go into the activity's fields and the ForegroundService lists,
     * not into the String result.
     */
    public class listOfFiles extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Blocks until the whole external storage tree has been walked or the scan is
            // cancelled. Setting scanFinished here as well stops the 200 ms polling loop without
            // waiting for onPostExecute.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            getListFiles(dir);
            scanFinished = true;
            return "";
        }

        @Override
        protected void onPostExecute(String message) {
            // Runs on the UI thread, and only for a scan that was not cancelled.
            Log.d("DiskSize fileCounter", "" + fileCounter);
            // 1073741824 is 2^30, so this logs whole GiB, truncated by long division.
            Log.d("DiskSize fileSize", "" + filesSize / 1073741824);


            scanFinished = true;
            updateTextViews();
            // The scan cannot be run again, so the start button is removed and the manage panel is
            // shown.
            btnStartCancel.setVisibility(View.GONE);
            panelManage.setVisibility(View.VISIBLE);
        }

        /**
         * Walks the tree depth-first. Each listable subdirectory is recursed into and its files
         * merged into this call's list; each other entry is recorded and bucketed. If parentDir
         * cannot be listed, listFiles returns null, the loop throws, and the outer catch returns
         * null.
         */
        private List<File> getListFiles(File parentDir) {
            try {
                ArrayList<File> inFiles = new ArrayList<>();
                File[] files = parentDir.listFiles();
                for (File file : files) {
                    // A cancelled scan (exit, back) stops here and adds no more files
                    if (isCancelled()) break;
                    if (file.isDirectory()) {
                        try {
                            // Only directories that can be listed are descended into; an
                            // unreadable one is skipped.
                            if (file.listFiles() != null) {
                                // Takes the text after the last dot anywhere in the full path;
                                // with no dot, lastIndexOf gives -1 and the whole path is used.
                                // The matches below only log the path, and the directory is walked
                                // either way.
                                String dirExtension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1).toLowerCase();
                                if (dirExtension.equals("tmp")) {
                                    Log.d("Robin", file.getAbsolutePath());
                                } else if (dirExtension.equals("temp")) {
                                    Log.d("Robin", file.getAbsolutePath());
                                } else if (dirExtension.equals("chk")) {
                                    Log.d("Robin", file.getAbsolutePath());
                                } else if (dirExtension.equals(".chck")) {
                                    Log.d("Robin", file.getAbsolutePath());
                                }
                                // If a child call returns null, addAll throws; the catch below
                                // logs it and the loop moves on to the next entry.
                                inFiles.addAll(getListFiles(file));
                                Log.e("DiskFiles", file.getAbsolutePath());
                            }
                        } catch (Exception er) {
                            Log.e("DiskSize Err", "Error0");
                            Log.e("DiskSize Err", er.toString());
                            Log.e("DiskSize Err", file.getAbsoluteFile().toString());
                        }
                    } else {
                        // An exception here ends the remaining steps for this one file only; the
                        // empty catch below lets the walk continue with the next entry.
                        try {
                            inFiles.add(file);
                            filesSize += file.length();
                            fileCounter += 1;

                            // Maps scan progress onto one of the 300 progress blocks; files past the
                            // expected count (or with no count given) all land on the last block
                            int barPosition = (int) Math.min((fileCounter * 300.0) / (totalFiles + 0.5), 299);

                            // Example for the block index above: with totalFiles 1000 and
                            // fileCounter 500, 150000 / 1000.5 = 149.9, giving block 149. With
                            // totalFiles 0 the divisor is 0.5, so even the first file gives 600
                            // and is clamped to 299.
                            Date lastModified = new Date(file.lastModified());

                            // Cutoffs are recomputed from the current time for each file, each
                            // counting back whole months from now.
                            Calendar calRefer = Calendar.getInstance();
                            calRefer.add(Calendar.MONTH, -24);
                            Date twoYearCutoff = calRefer.getTime();

                            calRefer = Calendar.getInstance();
                            calRefer.add(Calendar.MONTH, -12);
                            Date oneYearCutoff = calRefer.getTime();

                            calRefer = Calendar.getInstance();
                            calRefer.add(Calendar.MONTH, -9);
                            Date nineMonthCutoff = calRefer.getTime();

                            calRefer = Calendar.getInstance();
                            calRefer.add(Calendar.MONTH, -6);
                            Date sixMonthCutoff = calRefer.getTime();

                            calRefer = Calendar.getInstance();
                            calRefer.add(Calendar.MONTH, -3);
                            Date threeMonthCutoff = calRefer.getTime();

                            calRefer = Calendar.getInstance();
                            calRefer.add(Calendar.MONTH, -1);
                            Date oneMonthCutoff = calRefer.getTime();

                            // Everything after the last dot in the file name, lowercased:
                            // "/sdcard/a.JPG" gives "jpg". A name with no dot has no extension.
                            String fileExtension = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase() : "";

                            DBItems aFile = new DBItems();
                            aFile.setFileName(file.getName());
                            aFile.setFilePath(file.getPath());
                            // Stored as text in day/month/year 24-hour form, using the default
                            // locale and time zone.
                            aFile.setFileDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(lastModified));
                            aFile.setFileExtension(fileExtension);
                            // Size is kept as decimal digits; CustomComparator parses it back with
                            // Long.parseLong.
                            aFile.setFileSize(file.length() + "");
                            // Every new record starts with these same fixed values for the
                            // optimised flag and the source app fields.
                            aFile.setFileOptimized("0");
                            aFile.setFromWhichAppName("");
                            aFile.setFromWhichAppPackage("");

                            // Checks run from oldest to newest, so each file lands in exactly one
                            // bucket: the first whose cutoff falls after its time. Example: a file
                            // modified 10 months ago is newer than the 24- and 12-month cutoffs
                            // but older than the 9-month one, so it goes to bucket 3.
                            if (twoYearCutoff.after(lastModified)) {
                                Log.e("lastModified", "2 Year not used " + lastModified.toString() + " --- " + twoYearCutoff.toString());
                                // Block colour equals the bucket number; later files mapped to the
                                // same block overwrite its colour.
                                cellListScannerItems.get(barPosition).setBlockColor(1);
                                total1CountFiles += 1;
                                total1SizeFiles += file.length();
                                // whichArray holds the bucket number as text, matching the list
                                // the record is added to.
                                aFile.setWhichArray("1");
                                ForegroundService.twoYearOriginal.add(aFile);
                            } else if (oneYearCutoff.after(lastModified)) {
                                Log.w("lastModified", "1 Year not used " + lastModified.toString() + " --- " + oneYearCutoff.toString());
                                cellListScannerItems.get(barPosition).setBlockColor(2);
                                total2CountFiles += 1;
                                total2SizeFiles += file.length();
                                aFile.setWhichArray("2");
                                ForegroundService.oneYearOriginal.add(aFile);
                            } else if (nineMonthCutoff.after(lastModified)) {
                                Log.i("lastModified", "9 Month not used " + lastModified.toString() + " --- " + nineMonthCutoff.toString());
                                cellListScannerItems.get(barPosition).setBlockColor(3);
                                total3CountFiles += 1;
                                total3SizeFiles += file.length();
                                aFile.setWhichArray("3");
                                ForegroundService.nineMonthOriginal.add(aFile);
                            } else if (sixMonthCutoff.after(lastModified)) {
                                Log.v("lastModified", "6 Month not used " + lastModified.toString() + " --- " + sixMonthCutoff.toString());
                                cellListScannerItems.get(barPosition).setBlockColor(4);
                                total4CountFiles += 1;
                                total4SizeFiles += file.length();
                                aFile.setWhichArray("4");
                                ForegroundService.sixMonthOriginal.add(aFile);
                            } else if (threeMonthCutoff.after(lastModified)) {
                                Log.v("lastModified", "3 Month not used " + lastModified.toString() + " --- " + threeMonthCutoff.toString());
                                cellListScannerItems.get(barPosition).setBlockColor(5);
                                total5CountFiles += 1;
                                total5SizeFiles += file.length();
                                aFile.setWhichArray("5");
                                ForegroundService.threeMonthOriginal.add(aFile);
                            } else if (oneMonthCutoff.after(lastModified)) {
                                Log.e("lastModified", "1 Month not used " + lastModified.toString() + " --- " + oneMonthCutoff.toString());
                                cellListScannerItems.get(barPosition).setBlockColor(6);
                                total6CountFiles += 1;
                                total6SizeFiles += file.length();
                                aFile.setWhichArray("6");
                                ForegroundService.oneMonthOriginal.add(aFile);
                            } else {
                                // Reached when the file is not older than the one-month cutoff,
                                // including modification times in the future.
                                Log.i("lastModified", "Now used ***" + lastModified.toString());
                                cellListScannerItems.get(barPosition).setBlockColor(7);
                                total7CountFiles += 1;
                                total7SizeFiles += file.length();
                                aFile.setWhichArray("7");
                                ForegroundService.interactiveOriginal.add(aFile);
                            }
                        } catch (Exception er) {
                        }
                    }
                }
                return inFiles;
            } catch (Exception er) {
                return null;
            }
        }

    }

    /**
     * Runs after the scan: sorts all seven bucket lists in place off the UI thread, then opens the
     * file manager from the UI thread.
     */
    public class updateArrayAndGoToFileManager extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Largest files first within each bucket. The sort reorders the shared
            // ForegroundService lists themselves.
            Collections.sort(ForegroundService.twoYearOriginal, new CustomComparator());
            Collections.sort(ForegroundService.oneYearOriginal, new CustomComparator());
            Collections.sort(ForegroundService.nineMonthOriginal, new CustomComparator());
            Collections.sort(ForegroundService.sixMonthOriginal, new CustomComparator());
            Collections.sort(ForegroundService.threeMonthOriginal, new CustomComparator());
            Collections.sort(ForegroundService.oneMonthOriginal, new CustomComparator());
            Collections.sort(ForegroundService.interactiveOriginal, new CustomComparator());

            return "";
        }

        @Override
        protected void onPostExecute(String message) {
            Intent nextActivity = new Intent(StorageAnalyseActivity.this, StorageAnalyseFileManagerActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // N and above can open the activity adjacent in multi-window mode
                nextActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
            } else {
                nextActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Totals travel as long extras named after their fields; the file lists are not in the
            // intent and stay on ForegroundService.
            nextActivity.putExtra("total1CountFiles", total1CountFiles);
            nextActivity.putExtra("total2CountFiles", total2CountFiles);
            nextActivity.putExtra("total3CountFiles", total3CountFiles);
            nextActivity.putExtra("total4CountFiles", total4CountFiles);
            nextActivity.putExtra("total5CountFiles", total5CountFiles);
            nextActivity.putExtra("total6CountFiles", total6CountFiles);
            nextActivity.putExtra("total7CountFiles", total7CountFiles);
            nextActivity.putExtra("total1SizeFiles", total1SizeFiles);
            nextActivity.putExtra("total2SizeFiles", total2SizeFiles);
            nextActivity.putExtra("total3SizeFiles", total3SizeFiles);
            nextActivity.putExtra("total4SizeFiles", total4SizeFiles);
            nextActivity.putExtra("total5SizeFiles", total5SizeFiles);
            nextActivity.putExtra("total6SizeFiles", total6SizeFiles);
            nextActivity.putExtra("total7SizeFiles", total7SizeFiles);
            startActivity(nextActivity);
        }

    }

    /**
     * Orders records by parsed file size, descending, because o2 is compared to o1. Example: sizes
     * "10" and "300" sort as 300 then 10. A size string that is not a valid long would throw
     * NumberFormatException.
     */
    public class CustomComparator implements Comparator<DBItems> {
        @Override
        public int compare(DBItems o1, DBItems o2) {
            return Long.compare(Long.parseLong(o2.getFileSize()), Long.parseLong(o1.getFileSize()));
        }
    }

    public static class Utility {
        /**
         * Converts the screen width to dp and rounds to the nearest whole number of columns.
         * Example: 1080 px at density 2.625 is about 411.4 dp, and 411.4 / 16 = 25.7; adding 0.5
         * and truncating gives 26 columns.
         */
        static int calculateNoOfColumns(Context context, float columnWidthDp) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return (int) ((displayMetrics.widthPixels / displayMetrics.density) / columnWidthDp + 0.5);
        }
    }

}
