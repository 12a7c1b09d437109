/*
 * Runs as a foreground service whose only work on each start is to post an ongoing notification
 * titled "Disk Space". The notification shows the text passed in the "inputExtra" extra and opens
 * MainActivity when tapped. The channel is created before the notification is built, because on
 * Android 8 and later a notification needs an existing channel. Seven static lists of DBItems sit
 * on the class as process-wide holders; nothing in this class fills or reads them.
 */
package com.belrafen.space;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class ForegroundService extends Service {

    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    public static ArrayList<DBItems> oneMonthOriginal;
    public static ArrayList<DBItems> threeMonthOriginal;
    public static ArrayList<DBItems> sixMonthOriginal;
    public static ArrayList<DBItems> nineMonthOriginal;
    public static ArrayList<DBItems> oneYearOriginal;
    public static ArrayList<DBItems> twoYearOriginal;
    public static ArrayList<DBItems> interactiveOriginal;



    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String input = intent.getStringExtra("inputExtra");

        createNotificationChannel();
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Disk Space")
                .setContentText(input)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build();
        // Reusing id 1 makes each later start replace the same notification rather than add
        // another.
        startForeground(1, notification);
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip this and the
        // builder's channel id is ignored there. Creating an existing channel again changes
        // nothing beyond its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
