/*
 * Keeps one row per app (package as primary key, name and a permission string) in a local SQLite
 * database named "apps", in a table called images. Callers add, list and delete rows through this
 * helper. backup and importDB copy the raw database file to or from a given path byte for byte and
 * report the outcome with a Toast. Changing DATABASE_VERSION makes onUpgrade drop and recreate the
 * table, losing every stored row.
 */
package com.belrafen.space;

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

public class DBAppInstalled extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "apps";
    private static final int DATABASE_VERSION = 1;

    private static final String TEXT =" TEXT ";
    /**
     * package is the primary key, so each package can appear only once.
     */
    private static final String CREATE_TABLE_APPS = "CREATE TABLE images ( package  TEXT PRIMARY KEY ,name"+TEXT+",permission"+TEXT+")";

    private static final String TABLE_APPS = "images";
    private static final String APPS_NAME= "name";
    private static final String APPS_PERMISSION= "permission";
    private static final String APPS_PACKAGE= "package";
    private static final String DELETE_IMAGES = "DROP TABLE IF EXISTS images";

    private static final String INTEGER =" INTEGER ";
    private Context mContext;


    public DBAppInstalled(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_APPS);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table rather than migrating it, so rows stored under the old version are
        // discarded.
        db.execSQL(DELETE_IMAGES);
        onCreate(db);
    }

    /**
     * Takes a database from the caller instead of opening one, so the caller must pass a writable
     * database.
     */
    public void deleteAll(SQLiteDatabase db){
        // Drops the table and creates it again empty.
        db.execSQL(DELETE_IMAGES);
        onCreate(db);
    }


    public long addApp(DBAppInstalledItems a){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(APPS_NAME, a.getAppName());
        values.put(APPS_PERMISSION,a.getAppPermissionExternalStorage());
        values.put(APPS_PACKAGE, a.getAppPackageName());


        // insertOrThrow raises an SQLException, for example when the package already has a row,
        // instead of returning -1.
        return db.insertOrThrow(TABLE_APPS, null, values);

    }


    public ArrayList<DBAppInstalledItems> getAllData(){
        ArrayList<DBAppInstalledItems> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // Loads every row into memory at once; each row becomes one DBAppInstalledItems with its
        // package, name and permission string.
        Cursor cursor = db.rawQuery("SELECT * FROM "+TABLE_APPS,null);

        if(cursor!=null){
            while (cursor.moveToNext()){
                DBAppInstalledItems app = new DBAppInstalledItems();
                app.setAppPackageName(cursor.getString(cursor.getColumnIndex(APPS_PACKAGE)));
                app.setAppName(cursor.getString(cursor.getColumnIndex(APPS_NAME)));
                app.setAppPermissionExternalStorage(cursor.getString(cursor.getColumnIndex(APPS_PERMISSION)));

                list.add(app);

            }


        }
        cursor.close();
        return list;
    }


    public void deleteApp(String packageName) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Binds the package as a query argument; if no row matches, nothing is deleted and no
        // error is raised.
        db.delete(TABLE_APPS, APPS_PACKAGE + " = ? ",new String[] { packageName });

    }

    public void closeDB() {
        // Asks the helper for a database before closing it, so a call when none is open first
        // opens one.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }


    public void backup(String outFileName) {

        // The database file path comes from the Context; the copy loop writes exactly the bytes
        // read in each pass of up to 1024.
        String inFileName = mContext.getDatabasePath(DATABASE_NAME).toString();
        File dbFile = new File(inFileName);
        try (FileInputStream fis = new FileInputStream(dbFile);
             OutputStream output  = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length;
            while ((length = fis.read(buff)) > 0) {
                output.write(buff, 0, length);
            }
            output.flush();
            output.close();
            fis.close();
            Toast.makeText(mContext, "Backup Completed", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            Toast.makeText(mContext, "Unable to backup database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void importDB(String inFileName) {

        // Overwrites the live database file in place with the contents of inFileName.
        final String outFileName = mContext.getDatabasePath(DATABASE_NAME).toString();
        File dbFile = new File(inFileName);
        try (FileInputStream fis = new FileInputStream(dbFile);
             OutputStream output = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length;
            while ((length = fis.read(buff)) > 0) {
                output.write(buff, 0, length);
            }
            output.flush();
            output.close();
            fis.close();
            Toast.makeText(mContext, "Import Completed", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any failure, such as a missing input file, is reported with a Toast and a printed
            // stack trace instead of being thrown.
            Toast.makeText(mContext, "Unable to import database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static int getDatabaseVersion() {
        // Returns the schema version that the helper passes to SQLiteOpenHelper.
        return DATABASE_VERSION;
    }
}
