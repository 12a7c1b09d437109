package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrafen.space.store.StoreStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VirusScannerTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until useStore runs, so every test must call useStore or tearDown fails.
     */
    StoreStandIn store;
    ActivityController<VirusScanner> controller;

    @After
    public void tearDown() {
        store.stop();
    }

    /** Installs a package; installer null means sideloaded. */
    void install(String packageName, String installer, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        // The PackageInfo and its ApplicationInfo both carry the name, and flags such as
        // FLAG_SYSTEM are set before the package is registered.
        shadowOf(app.getPackageManager()).installPackage(info);
        app.getPackageManager().setInstallerPackageName(packageName, installer);
    }

    void useStore(String... listed) throws Exception {
        store = new StoreStandIn(0, Arrays.asList(listed));
        // commit writes synchronously, so the address is saved before the scanner starts; listed
        // packages answer 200 and all others 404.
        app.getSharedPreferences("com.belrafen.space", 0).edit().putString("storeDetailsUrl", store.detailsUrl()).commit();
    }

    /** Opens the scan from MainActivity's scan-virus button and waits for it to finish. */
    VirusScanner openScanner() throws Exception {
        MainActivity main = MainActivityTest.launchAndScan().get();
        main.findViewById(R.id.btnScanVirus).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent runs the scanner as if MainActivity had started it;
        // setup takes it through create, start and resume.
        controller = Robolectric.buildActivity(VirusScanner.class, started).setup();
        VirusScanner scanner = controller.get();
        waitForScan(scanner);
        return scanner;
    }

    static void waitForScan(VirusScanner scanner) throws InterruptedException {
        // The scan counts as finished once its animation panel is hidden.
        MainActivityTest.waitFor(() -> scanner.findViewById(R.id.panelScanAnimation).getVisibility() == View.GONE);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void scanListsAppsNotBothFromAndOnGooglePlayAndUninstalls() throws Exception {
        // The app itself is marked as installed from Play and is listed, so it adds no problem.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        install("com.example.playok", "com.android.vending", 0);
        install("com.example.removed", "com.android.vending", 0);
        install("com.example.sideloaded", null, 0);
        install("com.example.unknown", "com.other.store", 0);
        install("com.example.system", null, ApplicationInfo.FLAG_SYSTEM);
        // Expected result: playok is from Play and listed, so it is not reported; removed is from
        // Play but unlisted (code 01); sideloaded is listed but has no installer (10); unknown
        // comes from another store and is unlisted (00); system is skipped despite its null
        // installer. That makes 3 problems.
        useStore(app.getPackageName(), "com.example.playok", "com.example.sideloaded");

        VirusScanner scanner = openScanner();

        assertEquals("100%", text(scanner.findViewById(R.id.percentageCounter)));
        assertEquals("3 problems found", text(scanner.findViewById(R.id.tvCountProblemInScan)));
        assertEquals(View.GONE, scanner.findViewById(R.id.successFully).getVisibility());
        StringBuilder codes = new StringBuilder();
        for (VirusScannerAppItems item : VirusScannerAdapter.appItems) {
            codes.append(item.getAppPackageName()).append(' ').append(item.getAppAvailableOnGoogle())
                    .append(item.getAppInstalledByGoogle()).append(';');
        }
        assertEquals("com.example.removed 01;com.example.sideloaded 10;com.example.unknown 00;", codes.toString());

        RecyclerView list = scanner.findViewById(R.id.appsRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows follow the order of appItems, so position 1 is the sideloaded app.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("com.example.sideloaded", text(row.findViewById(R.id.appPackageName)));
        assertEquals("Application is available on Google Play.\nBut, it's better if you install this application again or if you are not using try to uninstall.",
                text(row.findViewById(R.id.appAvailableOnGooglePlay)));

        row.findViewById(R.id.appUninstall).performClick();
        assertEquals(View.VISIBLE, VirusScanner.panelUninstall.getVisibility());
        scanner.findViewById(R.id.btnUninstallClose).performClick();
        assertEquals(View.GONE, VirusScanner.panelUninstall.getVisibility());
        // Closing the panel must not start the uninstall.
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());

        row.findViewById(R.id.appUninstall).performClick();
        scanner.findViewById(R.id.btnUninstallConfirm).performClick();
        Intent delete = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.sideloaded", delete.getDataString());
        // indexClicked holds the row the uninstall was asked for, so the row can be matched on
        // return.
        assertEquals(1, VirusScanner.indexClicked);
        assertEquals(View.GONE, VirusScanner.panelUninstall.getVisibility());

        // The user cancels the system's uninstall: the row stays.
        controller.pause().resume();
        assertEquals(3, list.getAdapter().getItemCount());
        // Confirming again and then removing the package from the shadow package manager imitates
        // a finished uninstall.
        scanner.findViewById(R.id.btnUninstallConfirm).performClick();
        shadowOf(app.getPackageManager()).removePackage("com.example.sideloaded");
        controller.pause().resume();
        // After the next resume the row is dropped, the later row moves up to index 1, and the
        // problem count drops by one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("com.example.unknown", VirusScannerAdapter.appItems.get(1).getAppPackageName());
        assertEquals("2 problems found", text(scanner.findViewById(R.id.tvCountProblemInScan)));
    }

    @Test
    public void storeStoppedShowsInternetPanelAndTryAgainScansAgain() throws Exception {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        install("com.example.playok", "com.android.vending", 0);
        // The empty listing no longer matters once the server stops, because the scan cannot reach
        // it.
        useStore();
        store.stop();

        VirusScanner scanner = openScanner();

        assertEquals(View.VISIBLE, scanner.findViewById(R.id.panelInternet).getVisibility());
        assertEquals(View.GONE, scanner.findViewById(R.id.appsRecyclerView).getVisibility());

        // Back online with every app listed: the second scan finds nothing.
        useStore(app.getPackageName(), "com.example.playok");
        // The new store runs on a new port, and its address is saved before the retry, so the
        // second scan reaches it.
        scanner.findViewById(R.id.btnTryAgain).performClick();
        waitForScan(scanner);
        assertEquals(View.GONE, scanner.findViewById(R.id.panelInternet).getVisibility());
        // The success view shows only when no problems are found.
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.successFully).getVisibility());
        assertEquals("0 problems found", text(scanner.findViewById(R.id.tvCountProblemInScan)));
    }
}
