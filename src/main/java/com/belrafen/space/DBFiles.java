/*
 * Keeps a SQLite table of file records and moves them to and from DBItems objects. addFile turns
 * each DBItems string into a column value: an empty string becomes NULL, and size, optimized and
 * whicharray are parsed as numbers. getAllFiles reads every row back through the DBItems setters,
 * which turn NULL text into empty strings, so a record read back can be added again unchanged.
 * deleteAll and onUpgrade rebuild the table from the same CREATE statement. backup and importDB
 * copy the whole database file byte for byte and report the outcome with a Toast instead of
 * throwing.
 */
package com.belrafen.space;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBFiles extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "fileManager";
    /**
     * Used by backup and importDB both to locate the database file and to show their Toasts.
     */
    private Context mContext;
    private static final int DATABASE_VERSION = 1;

    /**
     * SQLite assigns _ID, and it grows with each insert. Every other column allows NULL, which
     * addFile uses to mark an empty DBItems field. size holds a long, and optimized and whicharray
     * hold ints.
     */
    private static final String CREATE_TABLE_FILES = "CREATE TABLE devicefiles ( _ID INTEGER PRIMARY KEY AUTOINCREMENT ,name TEXT null, whicharray INTEGER, extension TEXT null, size INTEGER, fromapp TEXT null, apppackage TEXT null, filedate TEXT null, path TEXT null, optimized INTEGER)";

    private static final String DELETE_FILES = "DROP TABLE IF EXISTS devicefiles";
    private static final String TABLE_FILES = "devicefiles";

    private static final String FILE_ID = "_ID";
    private static final String FILE_NAME = "name";
    private static final String FILE_SIZE = "size";
    private static final String FILE_FROM_APP_NAME = "fromapp";
    private static final String FILE_FROM_APP_PACKAGE = "apppackage";
    private static final String FILE_EXTENSION = "extension";
    private static final String FILE_DATE = "filedate";
    private static final String FILE_OPTIMIZED = "optimized";
    private static final String FILE_PATH = "path";
    private static final String FILE_WHICH_ARRAY = "whicharray";

    private static final String TEXT = " TEXT null, ";
    private static final String INTEGER = " INTEGER ";

    public DBFiles(Context context) {
        // With version 1, onCreate runs the first time the database is opened and no file exists
        // yet. onUpgrade runs only if DATABASE_VERSION is raised later.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_FILES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All stored rows are lost on upgrade, because the table is dropped and rebuilt with the
        // current schema rather than migrated.
        db.execSQL(DELETE_FILES);
        onCreate(db);
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // This drops the table itself rather than deleting rows, then creates it again empty.
        db.execSQL(DELETE_FILES);
        onCreate(db);
    }


    // Adding new file
    public long addFile(DBItems items) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Every getter here is followed by isEmpty(), so each field of items must have been set
        // first. The DBItems setters store "" for null, except setWhichArray, which keeps null as
        // given.
        if (items.getFileName().isEmpty()){
            values.putNull(FILE_NAME);
        } else {
            values.put(FILE_NAME, items.getFileName());
        }

        if (items.getFileExtension().isEmpty()){
            values.putNull(FILE_EXTENSION);
        } else {
            values.put(FILE_EXTENSION, items.getFileExtension());
        }

        if (items.getFileSize().isEmpty()){
            values.putNull(FILE_SIZE);
        } else {
            // size must be decimal text that fits a long, and optimized and whicharray decimal
            // text that fits an int, or parsing throws NumberFormatException.
            values.put(FILE_SIZE, Long.parseLong(items.getFileSize()));
        }

        if (items.getFromWhichAppName().isEmpty()){
            values.putNull(FILE_FROM_APP_NAME);
        } else {
            values.put(FILE_FROM_APP_NAME, items.getFromWhichAppName());
        }

        if (items.getFromWhichAppPackage().isEmpty()){
            values.putNull(FILE_FROM_APP_PACKAGE);
        } else {
            values.put(FILE_FROM_APP_PACKAGE, items.getFromWhichAppPackage());
        }

        if (items.getFileDate().isEmpty()){
            values.putNull(FILE_DATE);
        } else {
            values.put(FILE_DATE, items.getFileDate());
        }

        if (items.getFilePath().isEmpty()){
            values.putNull(FILE_PATH);
        } else {
            values.put(FILE_PATH, items.getFilePath());
        }

        if (items.getFileOptimized().isEmpty()){
            values.putNull(FILE_OPTIMIZED);
        } else {
            values.put(FILE_OPTIMIZED, Integer.parseInt(items.getFileOptimized()));
        }

        if (items.getWhichArray().isEmpty()) {
            values.putNull(FILE_WHICH_ARRAY);
        } else {
            values.put(FILE_WHICH_ARRAY, Integer.parseInt(items.getWhichArray()));
        }

        // insert returns the new _ID, or -1 if SQLite rejects the row, and that value is passed
        // back unchanged.
        return db.insert(TABLE_FILES, null, values);
    }

    // Getting all files
    @SuppressLint("Range")
    public ArrayList<DBItems> getAllFiles() {
        ArrayList<DBItems> itemsList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_FILES;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            // Builds one DBItems per row, in the order SQLite returns them. An empty table gives
            // an empty list.
            while (cursor.moveToNext()) {
                DBItems items = new DBItems();
                items.setFileName(cursor.getString(cursor.getColumnIndex(FILE_NAME)));
                // Numeric columns are turned back into decimal text, so a stored size of 2048
                // becomes "2048", the form addFile parses with Long.parseLong.
                items.setFileSize(cursor.getLong(cursor.getColumnIndex(FILE_SIZE)) + "");
                items.setFileDate(cursor.getString(cursor.getColumnIndex(FILE_DATE)));
                items.setFilePath(cursor.getString(cursor.getColumnIndex(FILE_PATH)));
                items.setFileExtension(cursor.getString(cursor.getColumnIndex(FILE_EXTENSION)));
                items.setFileOptimized(cursor.getInt(cursor.getColumnIndex(FILE_OPTIMIZED)) + "");
                items.setFromWhichAppPackage(cursor.getString(cursor.getColumnIndex(FILE_FROM_APP_PACKAGE)));
                items.setFromWhichAppName(cursor.getString(cursor.getColumnIndex(FILE_FROM_APP_NAME)));
                items.setWhichArray(cursor.getInt(cursor.getColumnIndex(FILE_WHICH_ARRAY)) + "");
                itemsList.add(items);
            }
        }
        cursor.close();
        return itemsList;
    }


    // Deleting single file by its id
    public void deleteFile(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a string parameter. An id that matches no row deletes nothing and
        // raises no error.
        db.delete(TABLE_FILES, FILE_ID + " = ? ", new String[]{
                String.valueOf(id)
        });
    }

    // Closing database
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    public void backup(String outFileName) {
        //database path
        final String inFileName = mContext.getDatabasePath(DBFiles.DATABASE_NAME).toString();

        // The source is this helper's own database file, copied as its bytes stand on disk at that
        // moment.
        File dbFile = new File(inFileName);
        try (FileInputStream fis = new FileInputStream(dbFile);
             //Open the backup file as the output stream
             OutputStream output = new FileOutputStream(outFileName)) {

            //transfer byte to inputfile to outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each pass writes exactly the
            // bytes read, so a final partial block of 300 bytes is written as 300, not 1024.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            //Close the streams
            output.flush();
            output.close();
            fis.close();

            // Toast.makeText needs a thread with a Looper, so backup and importDB are to be called
            // from the main thread or another Looper thread.
            Toast.makeText(mContext, "Backup Completed", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any failure, such as a missing source or an unwritable target, shows up only as this
            // Toast and the stack trace. The caller gets no return value or exception.
            Toast.makeText(mContext, "Unable to backup database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void importDB(String inFileName) {

        // The target is the helper's own database file, which is overwritten in place. A
        // connection the helper already holds is not reopened here.
        final String outFileName = mContext.getDatabasePath(DBFiles.DATABASE_NAME).toString();
        File dbFile = new File(inFileName);
        try (FileInputStream fis = new FileInputStream(dbFile);
             //Open the db as the output stream
             OutputStream output = new FileOutputStream(outFileName)) {

            //transfer byte to inputfile to outputfile
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            //Close the streams
            output.flush();
            output.close();
            fis.close();

            Toast.makeText(mContext, "Import Completed", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(mContext, "Unable to import database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Static, so the schema version can be read without opening the database.
     */
    public static int getDatabaseVersion() {
        return DATABASE_VERSION;
    }
}
