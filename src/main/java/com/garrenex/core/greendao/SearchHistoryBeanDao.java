/*
 * Keeps SearchHistoryBean records in a four-column SQLite table keyed by an auto-assigned Long,
 * converting between objects and rows for greenDAO. bindValues writes the keyword string, the int
 * type and the long timeMillons into statement slots 2 to 4. readEntity reads them back from the
 * same cursor positions. Only keywords and the key can be NULL; the two primitive fields are NOT
 * NULL columns and are always bound.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.SearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_HISTORY_BEAN".
*/
public class SearchHistoryBeanDao extends AbstractDao<SearchHistoryBean, Long> {

    /**
     * Matches the literal table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity SearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property Keywords = new Property(1, String.class, "keywords", false, "KEYWORDS");
        /**
         * Properties of type int and long map to INTEGER NOT NULL columns because primitives
         * cannot carry null.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property TimeMillons = new Property(3, long.class, "timeMillons", false, "TIME_MILLONS");
    }


    public SearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // True adds IF NOT EXISTS so an existing table is left as it is; with false, a second call
        // fails.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"KEYWORDS\" TEXT," + // 1: keywords
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"TIME_MILLONS\" INTEGER NOT NULL);"); // 3: timeMillons
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Slots are the ordinal plus one. Clearing first ensures a null keywords is written as NULL
     * rather than whatever a reused statement last held.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryBean entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(2, keywords);
        }
        // type widens from int to long. Both primitives are bound on every call, matching their
        // NOT NULL columns.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTimeMillons());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryBean entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(2, keywords);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTimeMillons());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * At offset 0, keywords is column 1, type is column 2 (read with getInt) and timeMillons is
     * column 3 (read with getLong). Only the key and keywords need isNull checks.
     */
    @Override
    public SearchHistoryBean readEntity(Cursor cursor, int offset) {
        SearchHistoryBean entity = new SearchHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keywords
            cursor.getInt(offset + 2), // type
            cursor.getLong(offset + 3) // timeMillons
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistoryBean entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeywords(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTimeMillons(cursor.getLong(offset + 3));
     }
    
    /**
     * Stores the inserted row id as primkey and returns it; row 3 gives primkey 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryBean entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistoryBean entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity. It returns true once primkey has been set.
     */
    @Override
    public boolean hasKey(SearchHistoryBean entity) {
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
