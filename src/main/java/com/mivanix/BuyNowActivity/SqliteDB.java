/*
 * Keeps a local SQLite database at version 1 with two tables: personal for address rows and
 * pdetail for single text values. The insert methods report whether SQLite accepted the row, and
 * the two getters return cursors over whole tables. updateData rewrites the rows that match a
 * mobile number, and deleteAll empties both tables. Every method opens the database through the
 * helper, which creates the tables on first use.
 */
package com.mivanix.BuyNowActivity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteDB extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "DATABASE.db";
    /**
     * These constants must stay equal to the column names written literally in onCreate, because
     * ContentValues and the update clause use the constants.
     */
    public static final String MNUMBER = "mnumber";
    public static final String FNAME = "fname";
    public static final String PNO = "pinno";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String LNAME = "lname";
    public static final String HOUSENO = "hno";
    public static final String ANAME = "aname";
    public static final String LETOREACH = "letoreach";
    public static final String PERSONAL = "personal";
    public static final String PDETAIL = "pdetail";
    public static final String PDATA = "pdata";

    public SqliteDB(Context context) {
        // Version 1; raising this number makes the helper run onUpgrade on existing databases.
        super(context, DATABASE_NAME, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + PERSONAL + "(ID INTEGER PRIMARY KEY AUTOINCREMENT,mnumber text,fname text,pinno text,city text,state text,lname text,hno text ,aname text,letoreach text)");
        db.execSQL("create table " + PDETAIL + "(ID INTEGER PRIMARY KEY AUTOINCREMENT,pdata text)");


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables and recreates them, so every stored row is lost.
        db.execSQL("DROP TABLE IF EXISTS " + PERSONAL);
        db.execSQL("DROP TABLE IF EXISTS " + PDETAIL);
        onCreate(db);
    }

    public boolean GetInserData(String mnumber, String fname, String pinno, String city, String state, String lname, String hno, String aname, String letoreach) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentval = new ContentValues();
        contentval.put(MNUMBER, mnumber);
        contentval.put(FNAME, fname);
        contentval.put(PNO, pinno);
        contentval.put(CITY, city);
        contentval.put(STATE, state);
        contentval.put(LNAME, lname);
        contentval.put(HOUSENO, hno);
        contentval.put(ANAME, aname);
        contentval.put(LETOREACH, letoreach);
        // insert returns -1 on failure and otherwise the new row ID, which is mapped to false or
        // true.
        long result = db.insert(PERSONAL, null, contentval);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean GetInserPDETAIL(String pdata) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentval = new ContentValues();
        contentval.put(PDATA, pdata);
        long result = db.insert(PDETAIL, null, contentval);
        if (result == -1)
            return false;
        else
            return true;
    }

    public Cursor getPDATA() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The caller owns the returned cursor and must close it; each row carries its own unique
        // ID, so DISTINCT keeps every row.
        Cursor result = db.rawQuery("select DISTINCT * from " + PDETAIL, null);
        return result;
    }

    public Cursor getOrderDATA() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor result = db.rawQuery("select DISTINCT * from " + PERSONAL, null);
        return result;
    }


    public boolean updateData(String mnumber, String fname, String pinno, String city, String state, String lname, String hno, String aname, String letoreach) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentval = new ContentValues();
        contentval.put(MNUMBER, mnumber);
        contentval.put(FNAME, fname);
        contentval.put(PNO, pinno);
        contentval.put(CITY, city);
        contentval.put(STATE, state);
        contentval.put(LNAME, lname);
        contentval.put(HOUSENO, hno);
        contentval.put(ANAME, aname);
        contentval.put(LETOREACH, letoreach);
        // Every row with this mobile number gets all nine values; the method returns true even
        // when no row matched.
        db.update(PERSONAL, contentval,"mnumber = ?",new String[] {mnumber});
        return true;
    }

    public boolean deleteAll() {
        SQLiteDatabase db=this.getReadableDatabase();
        // DELETE keeps the tables and their AUTOINCREMENT counters, so new IDs continue after the
        // last one used.
        String query="delete from "+PERSONAL;
        String query1="delete from "+PDETAIL;
        db.execSQL(query);
        db.execSQL(query1);
        return true;

    }
}
