/*
 * Builds the rows for the app list and runs the uninstall round trip. onCreate reads each
 * package's requested permissions once, turns them into yes/no marks per kind and hands the list
 * to AppsPermissionAdapter. The adapter fills indexClicked and selectedAppToUninstall. Confirm
 * passes that package to the system uninstall screen. onResume then asks the package manager
 * whether the package still exists, and removes the row only when it is gone.
 */
package com.belrafen.space;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the installed apps that are not system apps with a mark per permission kind, and
 * uninstalls the one whose Uninstall button AppsPermissionAdapter reported through the statics.
 */
public class AppsPermissionActivity extends AppCompatActivity {

    /**
     * Position of the chosen row in appItems. onResume removes the row at this position once the
     * package is gone.
     */
    public static int indexClicked;
    /**
     * Package handed to the uninstall screen; null means no uninstall is pending. It is static, so
     * it outlives earlier instances of this screen, which is why onCreate clears it.
     */
    public static String selectedAppToUninstall;
    public static LinearLayout panelUninstall;

    RecyclerView appsRecyclerView;
    AppsPermissionAdapter appsPermissionAdapter;
    /**
     * Filled once in onCreate. The adapter is given this same list, so removing from it and then
     * notifying keeps the list and the screen in step.
     */
    ArrayList<AppsPermissionItems> appItems = new ArrayList<>();
    AdView mAdView;
    TextView btnUninstallConfirm, btnUninstallClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_permission);
        mAdView = findViewById(R.id.adViewAppsPermissions);
        appsRecyclerView = findViewById(R.id.appsRecyclerView);
        panelUninstall = findViewById(R.id.panelUninstall);
        btnUninstallConfirm = findViewById(R.id.btnUninstallConfirm);
        btnUninstallClose = findViewById(R.id.btnUninstallClose);
        selectedAppToUninstall = null;

        PackageManager pm = getPackageManager();
        // GET_PERMISSIONS is what fills requestedPermissions; without it every mark below would be
        // false.
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            ApplicationInfo app = info.applicationInfo;
            // Packages with the system flag, and packages without application info, get no row.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            // A package that requests nothing has a null array. It is read as an empty list, so
            // every mark is false and the permission text is empty.
            List<String> requested = info.requestedPermissions == null ? new ArrayList<String>() : Arrays.asList(info.requestedPermissions);
            AppsPermissionItems item = new AppsPermissionItems();
            item.setAppName(pm.getApplicationLabel(app).toString());
            item.setAppPackageName(info.packageName);
            item.setAppCamera(requested.contains(Manifest.permission.CAMERA));
            item.setAppMicrophone(requested.contains(Manifest.permission.RECORD_AUDIO));
            // A kind is marked when any one of its permissions is requested. For example, an app
            // asking only for READ_CALL_LOG is marked for calls.
            item.setAppCalls(requestsAny(requested, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS));
            item.setAppContact(requestsAny(requested, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS));
            item.setAppMessages(requestsAny(requested, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_MMS));
            item.setAppReadStorage(requested.contains(Manifest.permission.READ_EXTERNAL_STORAGE));
            item.setAppWriteStorage(requested.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            item.setAppLocation(requestsAny(requested, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION));
            item.setAppCalendar(requestsAny(requested, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR));
            item.setAppNotification(requested.contains(Manifest.permission.POST_NOTIFICATIONS));
            // Every requested name joined by newlines, including permissions that fall in none of
            // the kinds above.
            item.setAppPermissions(TextUtils.join("\n", requested));
            appItems.add(item);
        }
        appsPermissionAdapter = new AppsPermissionAdapter(this, appItems);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        appsRecyclerView.setAdapter(appsPermissionAdapter);

        btnUninstallConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DELETE with a package: URI opens the system's uninstall confirmation. Its
                // outcome is not returned here, so onResume checks afterwards.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + selectedAppToUninstall));
                startActivity(intent);
                panelUninstall.setVisibility(View.GONE);
            }
        });

        btnUninstallClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelUninstall.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true at the first listed permission found in requested. Returns false when none is
     * found, or when no permissions are passed.
     */
    private static boolean requestsAny(List<String> requested, String... permissions) {
        for (String permission : permissions) {
            if (requested.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the system's uninstall screen: drop the row if the app is really gone.
        if (selectedAppToUninstall != null) {
            try {
                // This succeeds while the package is still installed, and then the row and the
                // pending name are left alone; only NameNotFoundException means it was removed.
                getPackageManager().getPackageInfo(selectedAppToUninstall, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // indexClicked is an int, so this is List.remove by index, not by value. The row
                // must still sit at that index.
                appItems.remove(indexClicked);
                // Rows capture their position at bind time: rebind them all.
                appsPermissionAdapter.notifyDataSetChanged();
                // Cleared only after a removal, so a cancelled uninstall is checked again on each
                // later resume.
                selectedAppToUninstall = null;
            }
        }
        // A new ad is requested on every resume, including the first one after onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
