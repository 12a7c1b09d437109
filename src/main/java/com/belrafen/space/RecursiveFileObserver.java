package com.belrafen.space;

import android.os.FileObserver;

import java.io.File;
import java.util.HashMap;

/**
 * A FileObserver for a folder and every folder below it. Each folder gets its own FileObserver,
 * and a folder made or moved in later is watched as soon as its event arrives. Every event is
 * passed on with the file it concerns.
 */
public class RecursiveFileObserver extends FileObserver {

    public interface EventListener {
        void onEvent(int event, File file);
    }

    private final String mPath;
    private final EventListener mListener;
    // folder path -> its observer; events arrive on the observers' thread, so access is synchronized
    final HashMap<String, SingleFileObserver> mObservers = new HashMap<>();

    public RecursiveFileObserver(String path, EventListener listener) {
        super(path, ALL_EVENTS);
        mPath = path;
        mListener = listener;
    }

    @Override
    public void startWatching() {
        watch(new File(mPath));
    }

    @Override
    public void stopWatching() {
        synchronized (mObservers) {
            for (SingleFileObserver observer : mObservers.values()) {
                observer.stopWatching();
            }
            mObservers.clear();
        }
    }

    /** Receives the events of every folder, with the full path of the file. */
    @Override
    public void onEvent(int event, String path) {
        File file = new File(path);
        if ((event & (CREATE | MOVED_TO)) != 0 && file.isDirectory()) {
            watch(file);
        } else if ((event & (DELETE_SELF | MOVE_SELF)) != 0) {
            // the folder is gone from here: one made again at this path is watched anew
            synchronized (mObservers) {
                mObservers.remove(path);
            }
        }
        mListener.onEvent(event, file);
    }

    /** Watches folder and the folders below it, each folder once. */
    private void watch(File folder) {
        synchronized (mObservers) {
            if (mObservers.containsKey(folder.getPath())) {
                return;
            }
            SingleFileObserver observer = new SingleFileObserver(folder.getPath());
            observer.startWatching();
            mObservers.put(folder.getPath(), observer);
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    watch(file);
                }
            }
        }
    }

    class SingleFileObserver extends FileObserver {
        private final String mFolder;

        SingleFileObserver(String folder) {
            super(folder, ALL_EVENTS);
            mFolder = folder;
        }

        @Override
        public void onEvent(int event, String path) {
            // path is null for events on the folder itself
            RecursiveFileObserver.this.onEvent(event, path == null ? mFolder : mFolder + "/" + path);
        }
    }
}
