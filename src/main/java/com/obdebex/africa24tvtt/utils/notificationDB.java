/*
 * Stores notification messages in one SQLite table and reads them back as NotificationMessage
 * objects. The constructor only passes the database name and version to SQLiteOpenHelper, which
 * runs onCreate on first access and onUpgrade when the version rises. Each public method fetches
 * the database again through getReadableDatabase or getWritableDatabase and keeps it in mDataBase.
 * Inserting, listing, deleting one row and clearing all work on the same notifications table.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obdebex.africa24tvtt.data.NotificationMessage;

import java.util.ArrayList;

public class notificationDB extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "myafricaa24.db";
    public static final String TABLE_NOTIFICATIONS = "notifications";
    public static final String COL_NOTIFICATION_ID = "_id";
    public static final String COL_MSG_TYPE = "typemessage";
    public static final String COL_TITLE = "title";
    public static final String COL_MESSAGE = "message";
    public static final String COL_IMAGEURL = "imageurl";
    public static final String COL_VIDEOURL = "videourl";
    public static final String COL_WEBSITELINK = "weblink";
    public static final String COL_DATETIME_NOTIFICATION = "timenotification";
    public static final String COL_DATE_NOTIFICATION = "datenotification";
    public static final String COL_FUTUR_USE1 = "futuruse1";
    public static final String COL_FUTUR_USE2 = "futuruse2";
    /**
     * Because _id uses autoincrement, a higher id means a later insert; typemessage defaults to 0
     * and timenotification to the insert time when no value is given.
     */
    private static String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS notifications"
            + "(_id INTEGER PRIMARY KEY autoincrement,"
            + " typemessage integer default 0,"
            + " title TEXT,"
            +" message TEXT,"
            +" imageurl TEXT,"
            +" videourl TEXT,"
            +" weblink TEXT,"
            +" futuruse1 TEXT,"
            +" futuruse2 TEXT,"
            +" timenotification DATETIME default current_timestamp); ";;
    private SQLiteDatabase mDataBase;
    private Context mContext;
    static Context myContext;

    public notificationDB(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        myContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_NOTIFICATIONS);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String query="";
            query=" DROP TABLE IF EXISTS " + TABLE_NOTIFICATIONS;
            // Drops the table before recreating it, so every stored notification is lost on an
            // upgrade.
            db.execSQL(query);
            onCreate(db);


    }
    public long ClearTableNotification(){

        // A null where clause deletes every row; the method returns 0 whatever the number of rows
        // deleted.
        mDataBase = this.getWritableDatabase();
        mDataBase.delete(TABLE_NOTIFICATIONS,null ,null );
        return 0;
    }
    public long DeleteRecNotification(String id){
        mDataBase = this.getWritableDatabase();
        // The id is bound as an argument rather than joined into the SQL, so an id of "5" removes
        // only the row whose _id is 5.
        mDataBase.delete(TABLE_NOTIFICATIONS,COL_NOTIFICATION_ID + " = ?",new String[]{id} );
        return 0;
    }

    public ArrayList<NotificationMessage> getNotificationList() {
        ArrayList<NotificationMessage> data = new ArrayList<NotificationMessage>();


        //  select ListArray from database

        mDataBase = this.getReadableDatabase();

        // Sorting by _id in descending order puts the most recently inserted notification first.
        Cursor cursor = mDataBase.rawQuery("select " + " * from " + TABLE_NOTIFICATIONS  +
                " order by " + COL_NOTIFICATION_ID + " desc " +
                " ", null);

        // On an empty table moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                // If reading a row throws, that row is skipped silently and the loop goes on to
                // the next one.
                try {

                    NotificationMessage notification = new NotificationMessage();
                       notification.setId (cursor.getInt(cursor.getColumnIndex(COL_NOTIFICATION_ID)));
                       notification.setTypeMess( cursor.getInt(cursor.getColumnIndex(COL_MSG_TYPE)));
                       notification.setVideourl( cursor.getString(cursor.getColumnIndex(COL_VIDEOURL)));
                       notification.setImageurl( cursor.getString(cursor.getColumnIndex(COL_IMAGEURL)));
                       notification.setMess( cursor.getString(cursor.getColumnIndex(COL_MESSAGE)));
                       notification.setTitle( cursor.getString(cursor.getColumnIndex(COL_TITLE)));
                       notification.setWeblink( cursor.getString(cursor.getColumnIndex(COL_WEBSITELINK)));
                       notification.setSentAt( cursor.getString(cursor.getColumnIndex(COL_DATETIME_NOTIFICATION)));


                    data.add(notification);

                } catch (Exception e) {

                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        return data;
    }


    public long insertNotification(NotificationMessage notification){
        mDataBase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_MSG_TYPE,notification.getTypeMess());
        values.put(COL_TITLE,notification.getTitle());
        values.put(COL_MESSAGE,notification.getMess());
        values.put(COL_WEBSITELINK,notification.getWeblink());
        values.put(COL_IMAGEURL,notification.getImageurl());
        values.put(COL_VIDEOURL,notification.getVideourl());
        // The placeholder columns are written as empty strings rather than left null.
        values.put(COL_FUTUR_USE1,"");
        values.put(COL_FUTUR_USE2,"");
        // Setting this value explicitly, even to null, means the current_timestamp default never
        // applies to rows inserted here.
        values.put(COL_DATETIME_NOTIFICATION, notification.getSentAt());
        long id=0;
        try {
            // SQLiteDatabase.insert returns the new row id or -1 on failure; if a constraint
            // exception is thrown instead, id stays 0.
            id = mDataBase.insert(TABLE_NOTIFICATIONS, null, values);
        }catch  ( SQLiteConstraintException e) {
            // Insertion failed, no need to do output because you return 0
        }

        return id;
    }
}
