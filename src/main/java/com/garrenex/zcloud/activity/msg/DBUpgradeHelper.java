/*
 * A greenDAO open helper whose onUpgrade replaces DevOpenHelper's drop-and-recreate step with a
 * call to MigrationHelper.migrate. The helper receives callbacks that drop and create every table
 * through DaoMaster, along with five DAO classes for the tables to carry across. Schema version
 * numbers are not checked, so every upgrade goes through the same path.
 */
package com.garrenex.zcloud.activity.msg;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garrenex.core.greendao.AdvertDao;
import com.garrenex.core.greendao.DaoMaster;
import com.garrenex.core.greendao.MenuBeanDao;
import com.garrenex.core.greendao.MsgLocalDataDao;
import com.garrenex.core.greendao.PolicyListDao;
import com.garrenex.core.greendao.SearchHistoryBeanDao;

import org.greenrobot.greendao.database.Database;

public class DBUpgradeHelper extends DaoMaster.DevOpenHelper {
    public DBUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    public DBUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //参数1--是数据库  参数2--决定了如何创建/删除表的策略
        //参数3--数据库中的表多对应的Dao
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db,ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db,ifExists);
            }
        }, MenuBeanDao.class, PolicyListDao.class, AdvertDao.class,SearchHistoryBeanDao.class, MsgLocalDataDao.class);

    }
}
