/*
 * Opens an SQLite database named message_DB at version 1 and, when it is first created, makes one
 * table with an autoincrement integer id and two text columns, hisContent and userName.
 */
package com.garrenex.zcloud.activity.msg

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MsgDBHelper(context: Context): SQLiteOpenHelper(context, "message_DB",
        null, 1) {

    companion object {
        val TABLE_SEARCH = "search"
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // The "if not exists" clause keeps this statement from failing when the table is already
        // there.
        db?.execSQL("create table if not exists $TABLE_SEARCH" +
                "(id INTEGER PRIMARY KEY autoincrement," +
                "hisContent TEXT," +
                "userName TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }
}
