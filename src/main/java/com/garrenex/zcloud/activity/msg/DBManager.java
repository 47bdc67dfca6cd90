/*
 * Holds one greenDAO session on the app database file, opened writable through DBUpgradeHelper so
 * that version changes run its migration.
 */
package com.garrenex.zcloud.activity.msg;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garrenex.zcloud.ZyApp;
import com.garrenex.core.greendao.DaoMaster;
import com.garrenex.core.greendao.DaoSession;

public class DBManager {
    //数据库名
    public static final String DB_NAME="zy_app.db";
    private static DBManager instance;
    private DaoSession mDaoSession;

    /**
     * The first call builds the manager and opens the database on the calling thread. Later calls
     * return the same session.
     */
    public static DBManager getInstacne() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    private DBManager() {
        // ZyApp.appContext must already be set before the first getInstacne call.
        Context context = ZyApp.appContext;
        //使用DBUpgradeHelper
        DBUpgradeHelper helper=new DBUpgradeHelper(context, DB_NAME);
        SQLiteDatabase sqLiteDb = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(sqLiteDb);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
