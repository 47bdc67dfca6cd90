package com.garrenex.core.db;

import com.garrenex.core.base.CoreApp;
import com.garrenex.core.greendao.DaoMaster;
import com.garrenex.core.greendao.DaoSession;

/**
 * The app's local database (greenDAO), opened once on first use with the application context.
 */
public class DBManager {
    //数据库名
    public static final String DB_NAME = "zy_app.db";
    private static DBManager instance;
    private final DaoSession mDaoSession;

    public static synchronized DBManager getInstacne() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    private DBManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(CoreApp.appContext, DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
