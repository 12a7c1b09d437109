/*
 * Robolectric tests of the app-permissions screen, reached the way a user reaches it. setUp
 * installs two user apps and one system app into the shadow package manager. openFromMain runs
 * MainActivity's scan and follows the intent its button starts, and row finds an app's laid-out
 * list row through the static AppsPermissionAdapter.appItems list. The tests read row texts, mark
 * drawables and the icon's pixels, follow the intents the row buttons start, and drive pause and
 * resume to check that an uninstalled app's row goes away.
 */
package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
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

import java.io.File;
import java.io.FileInputStream;

/**
 * Native graphics give decoded bitmaps real pixels, which the icon comparison reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsPermissionTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cam asks for four kinds the screen counts as dangerous, plus INTERNET, which the
        // expected count of 4 leaves out.
        install("com.example.cam", "Cam", 0, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_SMS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        // Office holds the six kinds that Cam lacks.
        install("com.example.office", "Office", 0, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS);
        // Sys makes the same CAMERA request as Cam, but the system flag must keep it out of the
        // list.
        install("com.example.sys", "Sys", ApplicationInfo.FLAG_SYSTEM, Manifest.permission.CAMERA);
    }

    /**
     * Builds just enough of a PackageInfo for the screen: the label comes from nonLocalizedLabel,
     * the system bit from flags and the marks from requestedPermissions.
     */
    void install(String packageName, String label, int flags, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.requestedPermissions = permissions;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Scans from MainActivity, taps its permissions button and opens the screen it starts. */
    static ActivityController<AppsPermissionActivity> openFromMain() throws InterruptedException {
        // MainActivity's scan must run first, since the icon check reads the file that scan saved.
        MainActivity main = MainActivityTest.launchAndScan().get();
        main.findViewById(R.id.btnAppsPermission).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppsPermissionActivity.class.getName(), started.getComponent().getClassName());
        // Built from the intent MainActivity actually started, so any extras it carries reach the
        // screen.
        return Robolectric.buildActivity(AppsPermissionActivity.class, started).setup();
    }

    /** The laid-out row of packageName, or null when the list has no such app. */
    static View row(AppsPermissionActivity activity, String packageName) {
        RecyclerView list = activity.findViewById(R.id.appsRecyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // appItems is read in the adapter's order, so its index i is also the adapter position
            // used below.
            if (AppsPermissionAdapter.appItems.get(i).getAppPackageName().equals(packageName)) {
                list.scrollToPosition(i);
                // Scrolling only requests a layout; idling the main looper runs it, so the holder
                // for i exists when it is looked up.
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int mark(View row, int id) {
        // The shadow drawable remembers the resource it was loaded from, so each mark is compared
        // by resource id rather than by pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int centre(Bitmap bitmap) {
        // One pixel is enough to tell the saved icon from the placeholder, since the two differ in
        // colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void listsUserAppsWithMarksCountAndScannedIcon() throws Exception {
        AppsPermissionActivity activity = openFromMain().get();

        View cam = row(activity, "com.example.cam");
        assertEquals("Cam", text(cam, R.id.appName));
        assertEquals("4 Dangerous Permission", text(cam, R.id.appCounterDanger));
        // Each app has the kinds the other lacks, so every mark is seen both ways.
        View office = row(activity, "com.example.office");
        assertEquals("6 Dangerous Permission", text(office, R.id.appCounterDanger));
        int[] camKinds = {R.id.camera, R.id.microphone, R.id.messages, R.id.location};
        int[] officeKinds = {R.id.call, R.id.contact, R.id.read_storage, R.id.write_storage, R.id.calendar, R.id.notifications};
        for (int id : camKinds) {
            assertEquals(R.mipmap.has_permission, mark(cam, id));
            assertEquals(R.mipmap.no_permission, mark(office, id));
        }
        for (int id : officeKinds) {
            assertEquals(R.mipmap.no_permission, mark(cam, id));
            assertEquals(R.mipmap.has_permission, mark(office, id));
        }
        // The system app is absent even though it requested CAMERA.
        assertNull(row(activity, "com.example.sys"));

        // The icon is the one MainActivity's scan saved (white here), not the grey placeholder.
        Bitmap saved;
        // The saved file name is the package name with its dots turned into underscores.
        try (FileInputStream in = new FileInputStream(new File(app.getFilesDir(), "com_example_cam.png"))) {
            saved = BitmapFactory.decodeStream(in);
        }
        ImageView icon = row(activity, "com.example.cam").findViewById(R.id.appIcon);
        // The icon may arrive later than the row, so this polls until the drawable is a bitmap
        // with the saved file's centre colour.
        MainActivityTest.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) icon.getDrawable()).getBitmap()) == centre(saved));
    }

    @Test
    public void showAllAndSettingsOpenTheirScreensForTheRow() throws Exception {
        AppsPermissionActivity activity = openFromMain().get();
        View cam = row(activity, "com.example.cam");

        cam.findViewById(R.id.appShowAllPermission).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowAllPermissionAppActivity.class.getName(), started.getComponent().getClassName());
        ShowAllPermissionAppActivity all = Robolectric.buildActivity(ShowAllPermissionAppActivity.class, started).setup().get();
        assertEquals("Cam", text(all.getWindow().getDecorView(), R.id.appName));
        assertEquals("com.example.cam", text(all.getWindow().getDecorView(), R.id.appPackageName));
        String permissions = text(all.getWindow().getDecorView(), R.id.permissions);
        // The full list must include INTERNET, which the dangerous count leaves out.
        assertTrue(permissions, permissions.contains(Manifest.permission.CAMERA) && permissions.contains(Manifest.permission.INTERNET));

        cam.findViewById(R.id.appSettings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Settings opens the system's details page for the app, with the same package: data form
        // that uninstall uses.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.cam", settings.getDataString());
    }

    @Test
    public void uninstallAsksTheSystemAndDropsTheRowOnceTheAppIsGone() throws Exception {
        ActivityController<AppsPermissionActivity> controller = openFromMain();
        AppsPermissionActivity activity = controller.get();
        View panel = activity.findViewById(R.id.panelUninstall);
        assertEquals(View.GONE, panel.getVisibility());

        row(activity, "com.example.cam").findViewById(R.id.appUninstall).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.findViewById(R.id.btnUninstallClose).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // Closing must start nothing, so no delete intent is pending when confirm is tried next.
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(activity, "com.example.cam").findViewById(R.id.appUninstall).performClick();
        activity.findViewById(R.id.btnUninstallConfirm).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.cam", delete.getDataString());

        // Coming back while the app is still there keeps its row; once it is gone the row leaves.
        controller.pause().resume();
        assertNotNull(row(activity, "com.example.cam"));
        shadowOf(app.getPackageManager()).removePackage("com.example.cam");
        // Taken after the removal but before the resume that should drop the row.
        int listed = AppsPermissionAdapter.appItems.size();
        controller.pause().resume();
        assertNull(row(activity, "com.example.cam"));
        assertNotNull(row(activity, "com.example.office"));
        // A further resume must remove nothing more: the count ends exactly one below listed, not
        // two below.
        controller.pause().resume();
        assertEquals(listed - 1, AppsPermissionAdapter.appItems.size());
    }
}
