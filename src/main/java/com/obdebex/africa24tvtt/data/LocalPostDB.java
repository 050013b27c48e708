/*
 * Keeps a local SQLite table of post ids, each with an integer read state, in a24_posts.db through
 * Android's SQLiteOpenHelper. The helper creates the posts table on first open and, when the
 * stored version is lower than DATABASE_VERSION, drops and recreates it. Each public method opens
 * the database itself, so callers only need to construct the helper. insertPost,
 * inserOrReplacetPost and updatePostState write rows; PostReadState and getPostState read them;
 * DeleteRecNPost and ClearTablePost remove them.
 */
package com.obdebex.africa24tvtt.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalPostDB extends SQLiteOpenHelper {

    private SQLiteDatabase mDataBase;
    private Context mContext;
    /**
     * myContext is static, so each new helper replaces the Context seen by all instances.
     */
    static Context myContext;

    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "a24_posts.db";

    public static final String COL_ID = "_id";
    public static final String COL_POSTS_ID = "postid";
    public static final String COL_POSTS_READ = "readstate";

    public static final String COL_FUTUR_USE1 = "futuruse1";
    public static final String COL_FUTUR_USE2 = "futuruse2";

    public static final String TABLE_POSTS = "posts";


    /**
     * This column order fixes the cursor indexes used below: 0 is _id, 1 is postid and 2 is
     * readstate. postid has no UNIQUE constraint, so one post id can appear in several rows.
     */
    private static String CREATE_TABLE_POSTS = "CREATE TABLE IF NOT EXISTS " + TABLE_POSTS+ "(" + COL_ID + " INTEGER PRIMARY KEY autoincrement, "+
            COL_POSTS_ID+ " integer default 0, "+ COL_POSTS_READ+ " integer default 0 , "+
            COL_FUTUR_USE1+ " TEXT, "+ COL_FUTUR_USE2+ " TEXT  ); ";


    public LocalPostDB(Context myContext) {
        super(myContext, DATABASE_NAME , null, DATABASE_VERSION);
        LocalPostDB.myContext=myContext;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

       // create posts table
       db.execSQL(CREATE_TABLE_POSTS );

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table on upgrade discards every stored read state before onCreate rebuilds
        // it empty.
        db.execSQL( " DROP TABLE IF EXISTS posts"  );
        onCreate(db);

    }


    public long ClearTablePost() {
        mDataBase = this.getWritableDatabase();
        mDataBase.delete(TABLE_POSTS, null, null);
        return 0;
    }


    public long DeleteRecNPost(String postID) {
        mDataBase = this.getWritableDatabase();
        mDataBase.delete(TABLE_POSTS, "postid = ?", new String[]{postID});

        return 0;

    }

    public long insertPost(String PostID, int iState) {
        long rowid = 0;
        mDataBase = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc". The
        // catch below covers only constraint errors, so that exception reaches the caller.
        values.put(COL_POSTS_ID, Integer.valueOf(PostID));
        values.put(COL_POSTS_READ, iState);


        values.put(COL_FUTUR_USE1, "");
        values.put(COL_FUTUR_USE2, "");

        try {
            rowid = mDataBase.insertOrThrow(TABLE_POSTS, null, values);

        } catch (SQLiteConstraintException e) {

        }
        return rowid;
    }


    public long inserOrReplacetPost(String PostID, int iState) {
        long rowid = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // postid has integer affinity, so SQLite converts the bound text "42" to 42 before
        // comparing.
        Cursor c = db.rawQuery("select * from "+TABLE_POSTS+" where "+COL_POSTS_ID+" = ?", new String[]{PostID});

        if(c != null && c.getCount()>0 ){
            int _id = 0;
            // When several rows share the id, the loop keeps the _id of the last one, and only
            // that row is updated.
            if(c.moveToFirst()){
                do{
                    _id = c.getInt(0);
                }while (c.moveToNext());
            }
            c.close();

            String[] args = new String[]{_id+""};
            values.put(COL_POSTS_READ, iState);
            values.put(COL_FUTUR_USE1, "");
            values.put(COL_FUTUR_USE2, "");
            // In this branch the result is the count of updated rows, not a row id, for example 1
            // for a single match.
            return db.update(TABLE_POSTS, values, "_id= ? ", args);

        }
        else {
            values.put(COL_POSTS_ID, Integer.valueOf(PostID));
            values.put(COL_POSTS_READ, iState);
            values.put(COL_FUTUR_USE1, "");
            values.put(COL_FUTUR_USE2, "");
            rowid = db.insert(TABLE_POSTS, null, values);
        }
        return rowid;

    }


   public int PostReadState(String PostID) {
    int iReadstate = 0;
    SQLiteDatabase db = this.getReadableDatabase();
    Cursor c = db.rawQuery("select * from "+TABLE_POSTS+" where "+COL_POSTS_ID+" = ?", new String[]{PostID});

    if(c != null && c.getCount()>0 ){

        if(c.moveToFirst()){
            do{
                // Index 2 is readstate; with duplicate rows the last one wins, and 0 is returned
                // when no row matches.
                iReadstate = c.getInt(2);
            }while (c.moveToNext());
        }

    }
    c.close();
    return iReadstate;

}

    public long updatePostState(String PostID, int iState) {
        mDataBase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_POSTS_READ, iState);
        values.put(COL_FUTUR_USE1, "");
        values.put(COL_FUTUR_USE2, "");
        String[] args = new String[]{PostID};
        // Updates every row with this post id and returns how many changed; 0 means none existed,
        // and nothing is inserted.
        return mDataBase.update(TABLE_POSTS, values, "postid= ? ", args);

    }


    public  String getPostState() {
        mDataBase = this.getReadableDatabase();
        Cursor c= mDataBase.rawQuery("select  * from "+TABLE_POSTS , null);
        String Postnews = "";
        Cursor cs = mDataBase.rawQuery("select  * from "+TABLE_POSTS , null);
        if (cs.moveToFirst()) {
            do {
                String newRow ="";
                String _id = cs.getString(1);
                String _sent = cs.getString(2);
                // Each row becomes a space, the post id, a space, the read state and a newline, so
                // post 7 with state 1 gives " 7 1\n".
                newRow +=' ';
                newRow +=_id;
                newRow +=' ';
                newRow +=_sent;
                newRow +="\n";
                Postnews +=newRow;
            } while (cs.moveToNext());
        }
        cs.close();
        return Postnews;
    }







}
