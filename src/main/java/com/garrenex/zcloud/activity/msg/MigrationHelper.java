/*
 * Runs in four passes over the given DAO classes. First it reads each table name and new column
 * list from DaoConfig, then it moves every existing table aside under a _TEMP name. Next the
 * listener drops and recreates the schema, and finally it copies the shared columns back and drops
 * each temp table. The two lists are filled in step, so index i links a table to its new columns.
 */
package com.garrenex.zcloud.activity.msg;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades the greenDAO tables without losing their rows: each table of the given DAOs is renamed
 * to a temporary table, all tables are dropped and created anew through the listener, and the
 * columns that the old and the new table share are copied back.
 */
public class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        List<List<String>> newColumns = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig takes the table name and columns from the DAO class, so they describe the
            // new schema, not what is on disk.
            DaoConfig config = new DaoConfig(db, daoClass);
            tables.add(config.tablename);
            newColumns.add(Arrays.asList(config.allColumns));
        }
        for (String table : tables) {
            if (tableExists(db, table)) {
                // A _TEMP table left from an earlier run is dropped first, because RENAME fails
                // when the target name already exists.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + TEMP_SUFFIX + "\"");
            }
        }
        // The temp tables survive this drop because their names differ from the DAO table names.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (int i = 0; i < tables.size(); i++) {
            String table = tables.get(i);
            String temp = table + TEMP_SUFFIX;
            // A table that did not exist before the migration has no temp copy and stays empty in
            // its new form.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> shared = new ArrayList<>();
            // Worked case: old columns (_id, NAME, AGE) and new columns (_id, NAME, EMAIL) share
            // _id and NAME. AGE is discarded, and EMAIL gets its default or NULL.
            for (String column : columnsOf(db, temp)) {
                if (newColumns.get(i).contains(column)) {
                    shared.add("\"" + column + "\"");
                }
            }
            // With no shared column no INSERT is built, since an empty column list is invalid SQL.
            // The temp table is still dropped.
            if (!shared.isEmpty()) {
                String columns = join(shared);
                db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns
                        + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
