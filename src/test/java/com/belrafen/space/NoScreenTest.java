/*
 * Tests parts of the app without launching an activity: every generated view binding inflates its
 * layout, the two SQLite helpers back up, import and delete rows, and two RecyclerView adapters
 * bind their rows. Rows are made by calling the adapter's create and bind methods directly, so no
 * layout pass is needed. file() builds a database row with every column set, reused by the
 * database and adapter tests.
 */
package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoScreenTest {

    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        // The app theme wrapper lets layouts resolve the theme attributes they use.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_DiskSpace));
        // The binding sources are listed from a path relative to the working folder, and each file
        // name without .java gives the class to load.
        String[] sources = new File("src/main/java/com/belrafen/space/databinding").list();
        for (String source : sources) {
            Class<?> binding = Class.forName("com.belrafen.space.databinding." + source.replace(".java", ""));
            try {
                // inflate is static, so it is invoked with a null receiver.
                ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(source, bound.getRoot());
            } catch (InvocationTargetException e) {
                // bind() names the first bound view the layout lacks; a wrong class fails the cast
                throw new AssertionError(source, e.getCause());
            }
        }
        // Pins the number of binding sources, so a change to the layouts must change this count
        // too.
        assertEquals(23, sources.length);
    }

    static DBItems file(String name) {
        // Every column gets a distinct value so a round trip can check each one.
        DBItems item = new DBItems();
        item.setFileName(name);
        item.setFileExtension("jpg");
        item.setFileSize("1500");
        item.setFileDate("2024-05-01");
        item.setFilePath("/sdcard/DCIM/" + name);
        item.setFileOptimized("1");
        item.setFromWhichAppName("camera");
        item.setFromWhichAppPackage("com.example.camera");
        item.setWhichArray("3");
        return item;
    }

    @Test
    public void backupThenImportBringsBackTheBackedUpRows() {
        String filesBackup = new File(app.getCacheDir(), "files.db").getPath();
        DBFiles files = new DBFiles(app);
        files.addFile(file("a.jpg"));
        files.closeDB();
        // The backup holds only a.jpg; b.jpg is added afterwards.
        files.backup(filesBackup);
        files.addFile(file("b.jpg"));
        files.closeDB();
        // After import the table holds exactly the backed-up rows, so b.jpg is gone.
        files.importDB(filesBackup);
        ArrayList<DBItems> rows = files.getAllFiles();
        assertEquals(1, rows.size());
        DBItems row = rows.get(0);
        // Joining all nine columns in one string checks every field in a single assertion.
        assertEquals("a.jpg|jpg|1500|2024-05-01|/sdcard/DCIM/a.jpg|1|camera|com.example.camera|3",
                String.join("|", row.getFileName(), row.getFileExtension(), row.getFileSize(), row.getFileDate(),
                        row.getFilePath(), row.getFileOptimized(), row.getFromWhichAppName(),
                        row.getFromWhichAppPackage(), row.getWhichArray()));

        String appsBackup = new File(app.getCacheDir(), "apps.db").getPath();
        DBAppInstalled apps = new DBAppInstalled(app);
        DBAppInstalledItems notes = new DBAppInstalledItems();
        notes.setAppName("Notes");
        notes.setAppPackageName("com.example.notes");
        notes.setAppPermissionExternalStorage("1");
        apps.addApp(notes);
        apps.closeDB();
        apps.backup(appsBackup);
        // Reusing the item with a new package name adds a second, different row after the backup.
        notes.setAppPackageName("com.example.other");
        apps.addApp(notes);
        apps.closeDB();
        apps.importDB(appsBackup);
        ArrayList<DBAppInstalledItems> appRows = apps.getAllData();
        assertEquals(1, appRows.size());
        assertEquals("Notes|com.example.notes|1", String.join("|", appRows.get(0).getAppName(),
                appRows.get(0).getAppPackageName(), appRows.get(0).getAppPermissionExternalStorage()));
    }

    @Test
    public void deleteAllLeavesEmptyTablesAndRowsKeepLargeSizesAndGoByPackage() {
        DBFiles files = new DBFiles(app);
        files.addFile(file("a.jpg"));
        files.deleteAll();
        DBItems movie = file("long.mp4");
        // 3000000000 is larger than the int maximum 2147483647, and it must come back as the same
        // string.
        movie.setFileSize("3000000000");
        files.addFile(movie);
        ArrayList<DBItems> rows = files.getAllFiles();
        assertEquals(1, rows.size());
        assertEquals("3000000000", rows.get(0).getFileSize());

        DBAppInstalled apps = new DBAppInstalled(app);
        DBAppInstalledItems notes = new DBAppInstalledItems();
        notes.setAppName("Notes");
        notes.setAppPackageName("com.example.notes");
        apps.addApp(notes);
        // Emptying the table before the adds means the check below sees only the rows added
        // afterwards.
        apps.deleteAll(apps.getWritableDatabase());
        apps.addApp(notes);
        notes.setAppPackageName("com.example.other");
        apps.addApp(notes);
        // Deleting by package removes only the matching row.
        apps.deleteApp("com.example.notes");
        assertEquals(1, apps.getAllData().size());
        assertEquals("com.example.other", apps.getAllData().get(0).getAppPackageName());
    }

    @Test
    public void analysisAdapterAddItemShowsTheNewRow() {
        ArrayList<DBItems> items = new ArrayList<>();
        items.add(file("a.jpg"));
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.Theme_DiskSpace));
        list.setLayoutManager(new LinearLayoutManager(app));
        StorageAnalyseFileManagerAdapter adapter = new StorageAnalyseFileManagerAdapter(app, items);
        list.setAdapter(adapter);
        // Inserting at position 0 must put the new row first.
        adapter.addItem(0, file("b.jpg"));
        assertEquals(2, adapter.getItemCount());
        assertEquals("b.jpg", ((TextView) row(list, 0).findViewById(R.id.fileName)).getText().toString());
    }

    @Test
    public void zipAdapterShowsEachFileWithItsTypeAndSourceApp() throws Exception {
        // A 3x3 icon saved under the source package's underscored name is what the row shows
        // beside the app name.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "com_example_camera.png"))) {
            Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<DBItems> items = new ArrayList<>();
        items.add(file("clip.mp4"));
        // The extension in upper case must still map to the video type.
        items.get(0).setFileExtension("MP4");
        items.add(file("letter.docx"));
        items.get(1).setFileExtension("docx");
        // An empty source package leaves no app to show.
        items.get(1).setFromWhichAppPackage("");
        items.add(file("blob.xyz"));
        items.get(2).setFileExtension("xyz");

        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.Theme_DiskSpace));
        list.setLayoutManager(new LinearLayoutManager(app));
        ZipFileManagerAdapter adapter = new ZipFileManagerAdapter(app, items);
        list.setAdapter(adapter);
        assertEquals(3, adapter.getItemCount());

        View video = row(list, 0);
        assertEquals("clip.mp4", ((TextView) video.findViewById(R.id.fileName)).getText().toString());
        assertEquals("1.5 kB", ((TextView) video.findViewById(R.id.fileSize)).getText().toString());
        assertEquals("2024-05-01", ((TextView) video.findViewById(R.id.fileDate)).getText().toString());
        // The stored app name camera is shown with a capital first letter.
        assertEquals("Camera", ((TextView) video.findViewById(R.id.fileFromApp)).getText().toString());
        assertEquals(3, ((BitmapDrawable) ((ImageView) video.findViewById(R.id.fileFromIcon)).getDrawable()).getBitmap().getWidth());
        assertType(video, R.drawable.bg_file_video, R.mipmap.file_video);

        // no source app: its name and icon are hidden; "docx" is in two lists and the first wins
        View letter = row(list, 1);
        assertEquals(View.GONE, letter.findViewById(R.id.fileFromApp).getVisibility());
        assertEquals(View.GONE, letter.findViewById(R.id.fileFromIcon).getVisibility());
        assertType(letter, R.drawable.bg_file_doc, R.mipmap.file_world);

        // An unknown extension falls back to the generic type.
        assertType(row(list, 2), R.drawable.bg_file_other, R.mipmap.file_other);
    }

    /** Creates and binds row position the way the RecyclerView does when it shows it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Asking the adapter for the item's view type gives an adapter with several row layouts
        // the right holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static void assertType(View row, int background, int icon) {
        // getCreatedFromResId tells which resource a drawable was loaded from, so the check
        // compares resource ids, not pixels.
        assertEquals(background, shadowOf(((LinearLayout) row.findViewById(R.id.bgFileType)).getBackground()).getCreatedFromResId());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.fileTypeIcon)).getDrawable()).getCreatedFromResId());
    }
}
