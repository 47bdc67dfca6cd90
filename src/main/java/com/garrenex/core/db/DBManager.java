/*
 * Lazily builds one shared DaoSession for the whole process. The first getInstacne call opens the
 * database on the calling thread, so that call can create or upgrade the schema, and
 * CoreApp.appContext must already be set by then. Every later call returns the same instance and
 * session.
 */
package com.garrenex.core.db;

import com.garrenex.core.base.CoreApp;
import com.garrenex.core.greendao.DaoMaster;
import com.garrenex.core.greendao.DaoSession;
import com.garrenex.zcloud.activity.msg.DBUpgradeHelper;

/**
 * The app's local database (greenDAO), opened once on first use with the application context. It
 * opens through DBUpgradeHelper, which keeps the rows of the tables it migrates on an upgrade.
 */
public class DBManager {
    //数据库名
    public static final String DB_NAME = "zy_app.db";
    private static DBManager instance;
    private final DaoSession mDaoSession;

    /**
     * synchronized so that two threads making the first call at once cannot each open the
     * database.
     */
    public static synchronized DBManager getInstacne() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    private DBManager() {
        DaoMaster.DevOpenHelper helper = new DBUpgradeHelper(CoreApp.appContext, DB_NAME);
        // getWritableDatabase is where SQLiteOpenHelper creates or upgrades the file, so opening
        // failures surface here, inside the first getInstacne call.
        mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
