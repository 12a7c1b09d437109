/*
 * Each scan runs on a background AsyncTask that builds one VirusScannerAppItems per non-system app
 * and publishes percentages to the counter. On the main thread it hands the kept items to a
 * VirusScannerAdapter, or shows the connection panel when no store lookup got through.
 * Uninstalling goes through the system's delete screen. onResume then checks the package named in
 * the static selectedAppToUninstall and, once that package is gone, removes entry indexClicked
 * from VirusScannerAdapter's static appItems list.
 */
package com.belrafen.space;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Scans the installed apps that are not system apps and lists those that were not installed by
 * Google Play or are no longer listed there. The store's details page is asked for each package;
 * its address is the "storeDetailsUrl" setting, Google Play's by default.
 */
public class VirusScanner extends AppCompatActivity {

    /**
     * An index into VirusScannerAdapter.appItems; this class only reads it, in onResume, so it
     * must still point at selectedAppToUninstall's row when that runs.
     */
    public static int indexClicked;
    /**
     * The package that the confirm button deletes and onResume then checks; null means nothing is
     * pending. It stays set while the app is still installed, so every later resume checks it
     * again.
     */
    public static String selectedAppToUninstall;
    /**
     * Public and static, so it is reachable without this activity instance; here both uninstall
     * buttons only hide it.
     */
    public static LinearLayout panelUninstall;

    RelativeLayout panelScanAnimation;
    ImageView move1, move2;
    TextView percentageCounter, tvCountProblemInScan, tvSuccessScan, btnTryAgain, btnUninstallConfirm, btnUninstallClose;
    LinearLayout panelInternet, successFully;
    RecyclerView appsRecyclerView;
    /**
     * Read again at each scan. The package name is appended directly to it, so the setting must
     * end where the package id goes.
     */
    String storeDetailsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_scanner);

        panelScanAnimation = findViewById(R.id.panelScanAnimation);
        move1 = findViewById(R.id.move1);
        move2 = findViewById(R.id.move2);
        percentageCounter = findViewById(R.id.percentageCounter);
        tvCountProblemInScan = findViewById(R.id.tvCountProblemInScan);
        tvSuccessScan = findViewById(R.id.tvSuccessScan);
        successFully = findViewById(R.id.successFully);
        panelInternet = findViewById(R.id.panelInternet);
        btnTryAgain = findViewById(R.id.btnTryAgain);
        panelUninstall = findViewById(R.id.panelUninstall);
        btnUninstallConfirm = findViewById(R.id.btnUninstallConfirm);
        btnUninstallClose = findViewById(R.id.btnUninstallClose);
        appsRecyclerView = findViewById(R.id.appsRecyclerView);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });

        btnUninstallConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This intent returns no result here; whether the app went is learned in onResume.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + selectedAppToUninstall));
                startActivity(intent);
                panelUninstall.setVisibility(View.GONE);
            }
        });

        btnUninstallClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panelUninstall.setVisibility(View.GONE);
            }
        });

        // onCreate runs before the first onResume, so startScan clears a package name left in the
        // static field by an earlier visit before onResume could check it.
        startScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the system's uninstall screen: drop the row if the app is really gone.
        if (selectedAppToUninstall != null) {
            try {
                // Throws NameNotFoundException once the package is uninstalled; a package that is
                // still present leaves everything as it was.
                getPackageManager().getPackageInfo(selectedAppToUninstall, 0);
            } catch (PackageManager.NameNotFoundException e) {
                VirusScannerAdapter.appItems.remove(indexClicked);
                appsRecyclerView.getAdapter().notifyDataSetChanged();
                selectedAppToUninstall = null;
                tvCountProblemInScan.setText(VirusScannerAdapter.appItems.size() + " problems found");
                if (VirusScannerAdapter.appItems.isEmpty()) {
                    appsRecyclerView.setVisibility(View.GONE);
                    successFully.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    void startScan() {
        // A new scan makes a new list: an uninstall picked from an earlier one no longer applies.
        selectedAppToUninstall = null;
        storeDetailsUrl = getSharedPreferences("com.belrafen.space", MODE_PRIVATE)
                .getString("storeDetailsUrl", "https://play.google.com/store/apps/details?id=");
        // Hides whichever result the last scan left, so Try again starts from the animation alone.
        panelInternet.setVisibility(View.GONE);
        successFully.setVisibility(View.GONE);
        appsRecyclerView.setVisibility(View.GONE);
        tvCountProblemInScan.setVisibility(View.GONE);
        percentageCounter.setText("0%");
        panelScanAnimation.setVisibility(View.VISIBLE);
        move1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
        move2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_rev));
        new ScanAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class ScanAsync extends AsyncTask<Void, Integer, ArrayList<VirusScannerAppItems>> {
        /**
         * Stays true only when every store lookup failed to connect, or when there were no apps to
         * look up.
         */
        boolean noConnection = true;

        @Override
        protected ArrayList<VirusScannerAppItems> doInBackground(Void... voids) {
            PackageManager pm = getPackageManager();
            List<ApplicationInfo> apps = new ArrayList<>();
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    apps.add(app);
                }
            }
            ArrayList<VirusScannerAppItems> items = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                ApplicationInfo app = apps.get(i);
                VirusScannerAppItems item = new VirusScannerAppItems();
                item.setAppName(pm.getApplicationLabel(app).toString());
                item.setAppPackageName(app.packageName);
                // Only Google Play's installer package counts; an app with no installer recorded
                // gives null and so "0".
                item.setAppInstalledByGoogle("com.android.vending".equals(pm.getInstallerPackageName(app.packageName)) ? "1" : "0");
                // Each app costs one blocking HTTP request, made in turn, so the scan takes at
                // least as long as all of them together.
                item.setAppAvailableOnGoogle(availableOnStore(app.packageName));
                if (!item.getAppAvailableOnGoogle().equals("2")) {
                    noConnection = false;
                }
                // An app is kept unless both marks are "1"; an app whose lookup failed ("2") is
                // therefore always kept.
                if (!(item.getAppInstalledByGoogle().equals("1") && item.getAppAvailableOnGoogle().equals("1"))) {
                    items.add(item);
                }
                // Integer percent: with 3 apps this publishes 33, 66 and 100.
                publishProgress((i + 1) * 100 / apps.size());
            }
            // With no apps the loop publishes nothing, so this still brings the counter to 100%.
            publishProgress(100);
            return items;
        }

        /**
         * "1" when the details page for the package is found, "0" when it is not, "2" when the
         * store cannot be reached.
         */
        private String availableOnStore(String packageName) {
            try {
                // getResponseCode is what actually makes the request; any exception, from building
                // the URL to reading the code, is caught below.
                HttpURLConnection connection = (HttpURLConnection) new URL(storeDetailsUrl + packageName).openConnection();
                int code = connection.getResponseCode();
                connection.disconnect();
                // Only HTTP 200 counts as listed; a 404 or any other status gives "0".
                return code == HttpURLConnection.HTTP_OK ? "1" : "0";
            } catch (Exception e) {
                return "2";
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            percentageCounter.setText(values[0] + "%");
        }

        @Override
        protected void onPostExecute(ArrayList<VirusScannerAppItems> items) {
            move1.clearAnimation();
            move2.clearAnimation();
            panelScanAnimation.setVisibility(View.GONE);
            // Example: three apps and no network. All three come back as "2" and are kept, and
            // this shows the connection panel instead of the list. With no apps at all, items is
            // empty and the success panel shows even though noConnection is still true.
            if (noConnection && !items.isEmpty()) {
                panelInternet.setVisibility(View.VISIBLE);
                return;
            }
            tvCountProblemInScan.setText(items.size() + " problems found");
            tvCountProblemInScan.setVisibility(View.VISIBLE);
            if (items.isEmpty()) {
                successFully.setVisibility(View.VISIBLE);
            } else {
                appsRecyclerView.setAdapter(new VirusScannerAdapter(VirusScanner.this, items));
                appsRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
