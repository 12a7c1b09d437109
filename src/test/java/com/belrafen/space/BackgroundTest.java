/*
 * Robolectric tests of the background parts. boot delivers BOOT_COMPLETED to the manifest's
 * receiver and creates the FileObServerService it starts; that service's static
 * RecursiveFileObserver keeps one observer per watched folder in mObservers and logs finished
 * media files. Another test runs the ForegroundService that MainActivity starts and follows its
 * notification. The observers live in static fields, so they are stopped after each test.
 */
package com.belrafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopObservers() {
        // Checked because only the boot tests create the observers.
        if (FileObServerService.recursiveFileObserver != null) {
            FileObServerService.recursiveFileObserver.stopWatching();
            FileObServerService.observer.stopWatching();
        }
    }

    /**
     * Keeps the messages only, in the order ShadowLog recorded them for the tag.
     */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Delivers BOOT_COMPLETED as the system does, to each receiver the manifest declares for it
     * (Robolectric does not register manifest receivers), and creates the service it started.
     */
    void boot() throws Exception {
        // Gives DCIM/Camera a file before boot, so the folder exists when watching starts; the
        // first test's exact log list shows that this earlier file is not reported.
        MainActivityTest.write("DCIM/Camera/old.png", 1);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot, 0);
        // Exactly one receiver must be declared for the boot broadcast.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, boot);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FileObServerService.class.getName(), started.getComponent().getClassName());
        // create() runs only the service's onCreate, which must set up the observers the tests
        // read.
        Robolectric.buildService(FileObServerService.class, started).create();
    }

    @Test
    public void bootStartsServiceWhoseObserversLogFinishedPhotosAndVideosOnce() throws Exception {
        boot();
        // Written under a .tmp name and then renamed, the way a finished photo appears; only p.jpg
        // may be logged.
        File tmp = MainActivityTest.write("DCIM/Camera/p.jpg.tmp", 10);
        File jpg = new File(tmp.getParent(), "p.jpg");
        assertTrue(tmp.renameTo(jpg));
        // a folder made after the start is watched too
        File trip = new File(Environment.getExternalStorageDirectory(), "Movies/Trip");
        trip.mkdirs();
        // Waits until the new folder has its own observer; otherwise the file written next could
        // be missed.
        MainActivityTest.waitFor(() -> FileObServerService.recursiveFileObserver.mObservers.containsKey(trip.getPath()));
        File mp4 = MainActivityTest.write("Movies/Trip/v.mp4", 10);

        MainActivityTest.waitFor(() -> logged("Robinsss").contains(mp4.getPath()));
        // Leaves time for any duplicate or late event to be logged before the list is compared.
        Thread.sleep(300);
        List<String> logs = logged("Robinsss");
        // Sorted because the two files are reported by different observers, in no fixed order.
        Collections.sort(logs);
        assertEquals(List.of(jpg.getPath(), mp4.getPath()), logs);
        // the camera folder's own observer reports what happens there
        assertTrue(logged("MediaListenerService").contains("File created [" + Environment.getExternalStorageDirectory() + "/DCIM/Camera/p.jpg]"));
    }

    @Test
    public void folderDeletedAndMadeAgainIsWatchedAgain() throws Exception {
        boot();
        RecursiveFileObserver observer = FileObServerService.recursiveFileObserver;
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(observer.mObservers.containsKey(camera.getPath()));
        // what the folder's own observer receives when it is deleted; then it is made again
        observer.mObservers.get(camera.getPath()).onEvent(FileObserver.DELETE_SELF, null);
        assertFalse(observer.mObservers.containsKey(camera.getPath()));
        // Sent to the parent folder's observer, the way a new subfolder named Camera is reported.
        observer.mObservers.get(camera.getParent()).onEvent(FileObserver.CREATE | 0x40000000 /* IN_ISDIR */, "Camera");
        assertTrue(observer.mObservers.containsKey(camera.getPath()));
    }

    @Test
    public void foregroundServiceFromMainActivityNotifiesOnItsChannelAndOpensMainActivity() throws Exception {
        MainActivityTest.launch();
        Intent intent = shadowOf(app).getNextStartedService();
        // startCommand runs onStartCommand, which must post notification id 1.
        Robolectric.buildService(ForegroundService.class, intent).create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(ForegroundService.CHANNEL_ID, notification.getChannelId());
        assertEquals(ForegroundService.CHANNEL_ID, manager.getNotificationChannel(ForegroundService.CHANNEL_ID).getId());
        assertEquals(intent.getStringExtra("inputExtra"), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent and idling the looper must start MainActivity.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
