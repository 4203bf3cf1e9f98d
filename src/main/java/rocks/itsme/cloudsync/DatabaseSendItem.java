/*
 * Stores three kinds of records in one SQLite database opened through SQLiteOpenHelper: items to
 * send with body, priority and status; observed paths with an active flag; and start/stop debug
 * entries with a date text and a start value. Each method opens the database itself, so callers
 * only construct the helper with a Context. The insert, update and delete methods close the
 * connection when they finish. Readers turn cursor columns into model objects by position, so the
 * column order in onCreate and the numeric indexes in the readers must be changed together.
 */
package rocks.itsme.cloudsync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import rocks.itsme.cloudsync.model.ItemDebugStartStop;
import rocks.itsme.cloudsync.model.ItemPath;
import rocks.itsme.cloudsync.model.ItemToSend;

/**
 * Items to Send
 */
public class DatabaseSendItem extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 3;

    // Database Name
    private static final String DATABASE_NAME  = "syncListDatabase" + DATABASE_VERSION;


    // Table names
    private static final String TABLE_SEND_ITEMS = "send_items1";
    private static final String TABLE_OBSERVER_PATHS = "obeserver_paths";
    private static final String TABLE_DEBUG_STARTSTOP = "debug_startstop";


    // Column names
    private static final String KEY_ID = "id";
    private static final String KEY_BODY = "body";
    private static final String KEY_ACTIVE = "active";
    private static final String KEY_PRIORITY = "priority";
    private static final String KEY_STATUS = "status";
    private static final String KEY_PATH = "path";
    private static final String KEY_DATE = "date";
    private static final String KEY_START = "start";

    /**
     * The file name built from DATABASE_VERSION is "syncListDatabase3", so changing the version
     * also changes which database file is opened.
     */
    public DatabaseSendItem(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is id, body, priority, status, and the SELECT * readers depend on indexes 0
        // to 3 matching it. INTEGER PRIMARY KEY makes id an alias of the rowid, so SQLite assigns
        // it when an insert leaves it out.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_SEND_ITEMS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_BODY + " TEXT," + KEY_PRIORITY + " INTEGER," + KEY_STATUS + " INTEGER"+ ")";
        db.execSQL(CREATE_TABLE);

        // Column order is id, path, active, which getItemPath and getItemPaths read as indexes 0,
        // 1 and 2.
        CREATE_TABLE = "CREATE TABLE " + TABLE_OBSERVER_PATHS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PATH + " TEXT, " + KEY_ACTIVE + " INTEGER " + ")";
        db.execSQL(CREATE_TABLE);

        // Column order is id, date, start, which getItemsDebugStartStop reads as indexes 0, 1 and
        // 2.
        CREATE_TABLE = "CREATE TABLE " + TABLE_DEBUG_STARTSTOP + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DATE + " TEXT, " + KEY_START + " INTEGER " + ")";
        db.execSQL(CREATE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        if( newVersion == 1 ) {
            // When the target version is 1, every table is dropped, so all stored items, paths and
            // debug entries are lost before onCreate rebuilds them empty. A target other than 1 or
            // 2, including the current 3, runs no statements here.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEND_ITEMS);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_OBSERVER_PATHS);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEBUG_STARTSTOP);

            // Create tables again
            onCreate(db);
        }
        else if( newVersion == 2 ) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEBUG_STARTSTOP);

            // Create tables again
            onCreate(db);
        }
    }

    // Adding new item to send
    public void addItemToSend(ItemToSend itemToSend ) {
        // The id is left out of the values, so SQLite picks a new rowid and the model's own id is
        // not stored. The row id returned by insert is discarded, so callers cannot get the new id
        // from this method.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_BODY, itemToSend.getBody() );
        values.put(KEY_PRIORITY, itemToSend.getPriority() );
        values.put(KEY_STATUS, itemToSend.getStatus() );

        // Inserting Row
        db.insert(TABLE_SEND_ITEMS, null, values);
        db.close(); // Closing database connection
    }

    // Getting single item to send
    public ItemToSend getItemToSend(int id) {
        // The query binds id as a parameter and moveToFirst places the cursor on the match. The
        // constructor receives body (index 1) and priority (index 2), and id is then read by
        // column name. Status is not copied from the row here. With no matching row, the cursor is
        // not on a row and the reads that follow throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_SEND_ITEMS, new String[]{ KEY_ID,
                        KEY_BODY, KEY_PRIORITY, KEY_STATUS }, KEY_ID + "= ?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        ItemToSend itemToSend = new ItemToSend(cursor.getString(1),
                cursor.getInt(2) );
        itemToSend.setId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
        cursor.close();
        return itemToSend;

    }

    // Getting all items to send
    public List<ItemToSend> getItemsToSendAll() {
        // Reads every row with no ORDER BY, so the list follows the order SQLite returns. An empty
        // table skips the loop and gives an empty list.
        List<ItemToSend> itemToSendList = new ArrayList<ItemToSend>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SEND_ITEMS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // The constructor takes only body and priority, so id (index 0) and status (index
                // 3) are set afterwards.
                ItemToSend itemToSend = new ItemToSend(cursor.getString(1),
                cursor.getInt(2) );
                itemToSend.setId(cursor.getInt(0));
                itemToSend.setStatus(cursor.getInt(3));
                itemToSendList.add(itemToSend);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return item list
        return itemToSendList;
    }

    // Adding new observed path
    public void addItemPath(ItemPath itemPath ) {
        // As with send items, the id is left for SQLite to assign, and the insert result is
        // discarded.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PATH, itemPath.getPath() );
        values.put(KEY_ACTIVE, itemPath.getActive() );

        // Inserting Row
        db.insert(TABLE_OBSERVER_PATHS, null, values);
        db.close(); // Closing database connection
    }

    // Getting single observed path
    public ItemPath getItemPath(int id) {
        // Works like getItemToSend, except that ItemPath takes id, path and active directly in its
        // constructor.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_OBSERVER_PATHS, new String[]{ KEY_ID,
                        KEY_PATH, KEY_ACTIVE }, KEY_ID + "= ?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        ItemPath itemPath = new ItemPath(cursor.getInt(0),
                cursor.getString(1),
                cursor.getInt(2));
        cursor.close();
        return itemPath;

    }

    // Getting All
    public List<ItemPath> getItemPaths() {
        // Returns every observed path in the order SQLite returns them, or an empty list when the
        // table has no rows.
        List<ItemPath> itemPathList = new ArrayList<ItemPath>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_OBSERVER_PATHS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ItemPath itemPath = new ItemPath(cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getInt(2));
                itemPathList.add(itemPath);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return path list
        return itemPathList;
    }

    // Getting all items with status 0
    public List<ItemToSend> getItemsToSendToProcess() {
        // The status is bound as the text "0". SQLite applies the INTEGER affinity of the status
        // column to the comparison, so rows with status 0 match. Unlike the other list readers,
        // this one closes the database afterwards.
        List<ItemToSend> itemToSendList = new ArrayList<ItemToSend>();
        // Select items with status 0
        String selectQuery = "SELECT  * FROM " + TABLE_SEND_ITEMS + " WHERE " + KEY_STATUS + "=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {"0"} );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ItemToSend itemToSend = new ItemToSend(cursor.getString(1),
                        cursor.getInt(2) );
                itemToSend.setId(cursor.getInt(0));
                itemToSend.setStatus(cursor.getInt(3));
                itemToSendList.add(itemToSend);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close(); // Closing database connection
        // return item list
        return itemToSendList;
    }

    // Getting items to send count
    public int getItemToSendCount() {
        // The count comes from the number of rows the cursor holds for SELECT *, so it is 0 for an
        // empty table.
        String countQuery = "SELECT  * FROM " + TABLE_SEND_ITEMS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    // Updating an item to send
    public int updateItemToSend(ItemToSend itemToSend) {
        // Rows are matched on getId, so the model must carry the database id that the readers set.
        // Body, priority and status are all overwritten. The return value is the number of rows
        // changed, which is 0 when no row has that id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_BODY, itemToSend.getBody());
        values.put(KEY_PRIORITY, itemToSend.getPriority());
        values.put(KEY_STATUS, itemToSend.getStatus());

        // updating row
        int result = db.update(TABLE_SEND_ITEMS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(itemToSend.getId()) });

        db.close(); // Closing database connection
        return result;
    }

    // Deleting an item to send
    public void deleteItemSend(ItemToSend itemToSend) {
        // Deletes by database id. An id with no matching row deletes nothing and raises no error.
        SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_SEND_ITEMS, KEY_ID + " = ?",
                    new String[] { String.valueOf(itemToSend.getId()) });

            db.close(); // Closing database connection

    }


    // Adding new start/stop debug entry
    public void add(ItemDebugStartStop itemDebugStartStop) {
        // The date is stored as whatever text getDate returns, and SQLite assigns the id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DATE, itemDebugStartStop.getDate() );
        values.put(KEY_START, itemDebugStartStop.getStart() );

        // Inserting Row
        db.insert(TABLE_DEBUG_STARTSTOP, null, values);
        db.close(); // Closing database connection
    }

    // Getting All
    public List<ItemDebugStartStop> getItemsDebugStartStop() {
        // Returns every debug entry built from id, date and start, or an empty list when the table
        // is empty.
        List<ItemDebugStartStop> itemDateStartStop = new ArrayList<ItemDebugStartStop>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_DEBUG_STARTSTOP;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ItemDebugStartStop itemDebugStartStop = new ItemDebugStartStop(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getInt(2));
                itemDateStartStop.add( itemDebugStartStop );
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return debug entry list
        return itemDateStartStop;
    }

}
