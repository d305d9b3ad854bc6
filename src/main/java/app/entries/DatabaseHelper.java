/*
 * Opens a prepopulated SQLite database that ships in the app assets and serves its symbol table.
 * getInstance lazily builds one shared helper. The constructor tests for an existing file with a
 * read-only open. If that fails, it calls getReadableDatabase and then copies the asset over that
 * path. It then keeps a read-write handle in database. getAllSymbols reads through that handle,
 * and close releases it along with the helper's own connection.
 */
package app.entries;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.seldazo.zalgo.text.App;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static DatabaseHelper instance;
    /**
     * This is static and is reassigned by every constructor call. copyAssetDatabase builds its
     * output path from it, so a helper must be constructed before any copy.
     */
    public static String dbPath;
    /**
     * This is the read-write handle opened at the end of the constructor. If that open throws, no
     * helper is returned, so a live helper always has it set.
     */
    public SQLiteDatabase database;

    public DatabaseHelper() {
        super(App.instance, "data.db", null, 1);
        dbPath = App.instance.getDatabasePath(getDatabaseName()).getAbsolutePath();
        String dbFullPath = dbPath+"data.db";
        if(database == null){
            boolean dbExists = false;
            SQLiteDatabase tempDB = null;

            // A missing or unreadable file makes openDatabase throw SQLException. The catch logs
            // it and leaves tempDB null, which counts as "not there".
            try {
                tempDB = SQLiteDatabase.openDatabase(dbFullPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch(SQLException sqle){
                Log.e(DatabaseHelper.class.toString(), "Error while checking db");
            }

            if(tempDB != null){
                tempDB.close();
                dbExists = true;
            }

            if(!dbExists){
                //Copy prepopulated DB content
                this.getReadableDatabase();
                try {
                    copyAssetDatabase();
                } catch (IOException e) {
                    Log.e(DatabaseHelper.class.toString(), "Copying error");
                    // A failed copy is fatal. The Error escapes the constructor, so getInstance
                    // never stores instance and the next call tries again from scratch.
                    throw new Error("Error copying !");
                }
            } else {
                Log.i(DatabaseHelper.class.toString(), "Database already exists");
            }
            database = SQLiteDatabase.openDatabase(dbFullPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public static DatabaseHelper getInstance() {
        if(instance == null){
            instance = new DatabaseHelper();
        }
        return instance;
    }

    /**
     * Schema and rows come only from the copied asset. Because the version stays 1, neither hook
     * does any work.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void close() {
        // The extra handle is closed first, then the helper's own connection.
        if(database!=null) database.close();
        super.close();
    }

    public final void copyAssetDatabase() throws IOException {
        InputStream myInput = App.instance.getAssets().open("data.db");
        String outFileName = dbPath+"data.db";
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // Bytes move in 1024-byte chunks until read returns 0 or -1.
        while ((length = myInput.read(buffer)) > 0){
            myOutput.write(buffer, 0, length);
        }
        myOutput.close();
        myInput.close();
    }

    public ArrayList<String> getAllSymbols() {
        ArrayList<String> entries = new ArrayList<>();
        if(database == null) return entries;
        Cursor cursor = database.rawQuery("SELECT * FROM symbol", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // SELECT * with getString(0) returns the first column of each row. The column
                // order of symbol therefore decides which value is collected.
                entries.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return entries;
    }
}
