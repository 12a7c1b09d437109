/*
 * Watches shared external storage for file changes through two observers, both started in
 * onCreate. A RecursiveFileObserver over the storage root logs the path of each photo or video
 * name it hears about. A plain FileObserver on DCIM/Camera reacts to changes by posting work to
 * the main thread, which builds a DBFiles and a DBItems and shows a toast. Both observers are held
 * in static fields, so they stay reachable while the process lives; a FileObserver that is garbage
 * collected stops sending events.
 */
package com.belrafen.space;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class FileObServerService extends Service {

    public static FileObserver observer;
    public static RecursiveFileObserver recursiveFileObserver;

    Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        String path = Environment.getExternalStorageDirectory().getPath()+"/";

        recursiveFileObserver = new RecursiveFileObserver(path, new RecursiveFileObserver.EventListener() {
            @Override
            public void onEvent(int event, File file) {
                // The event is compared with == against single constants, so only a value that is
                // exactly one of these six kinds passes; a value carrying any extra flag bit
                // matches none of them.
                if(event ==FileObserver.DELETE || event ==FileObserver.DELETE_SELF||event == FileObserver.CREATE||
                        event == FileObserver.CLOSE_WRITE||event == FileObserver.MODIFY|| event == FileObserver.MOVED_TO) {
                    // only finished photos and videos, each path reported once in a row
                    if((file.getName().contains(".jpg")||file.getName().contains(".mp4")) && !file.getName().contains(".jpg.tmp")&& !file.getName().contains(".mp4.tmp")&&(!lastReportedPath.equals(file.getAbsolutePath()))) {
                        // The name test uses contains rather than an ending. So "IMG_1.jpg" passes
                        // and "IMG_1.jpg.tmp" is dropped, but any name holding ".jpg" or ".mp4"
                        // elsewhere also passes.
                        lastReportedPath=file.getAbsolutePath();

                        Log.d("Robinsss",lastReportedPath);
                    }
                }
            }
        });
        recursiveFileObserver.startWatching();
        startWatching();
    }
    /**
     * Field initialisers run at construction, before onCreate, so the first comparison is against
     * this empty string.
     */
    String lastReportedPath ="";
    private void startWatching() {

        String pathToWatch = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/";
        Toast.makeText(this, "My Service Started and trying to watch " + pathToWatch, Toast.LENGTH_LONG).show();

        observer = new FileObserver(pathToWatch, FileObserver.ALL_EVENTS) {
            @Override
            public void onEvent(int event, String file) {

                // Only MOVED_TO is filtered by name: a move of ".probe", or of a name containing
                // ".tmp", is ignored, while the other five kinds pass whatever the name.
                if(event ==FileObserver.DELETE || event ==FileObserver.DELETE_SELF||event == FileObserver.CREATE||
                        event == FileObserver.CLOSE_WRITE||event == FileObserver.MODIFY||
                        (event == FileObserver.MOVED_TO && !file.equals(".probe") && !file.contains(".tmp"))) {
                    Log.d("MediaListenerService", "File created [" + pathToWatch + file + "]");

                    // FileObserver calls onEvent on its own background thread, which has no
                    // Looper, so the toast and the two objects are made on the main thread
                    // instead. Neither new object is stored.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            new DBFiles(mContext);
                            new DBItems();
                            Toast.makeText(mContext, "My Service Started and trying to watch " + pathToWatch, Toast.LENGTH_LONG).show();


                        }
                    });
                }
            }

        };
        observer.startWatching();

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; binding to it yields no interface.
        return null;
    }
}
