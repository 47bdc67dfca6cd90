/*
 * Maps ReadSharePublishBean objects to the seven-column READ_SHARE_PUBLISH_BEAN table for
 * greenDAO's AbstractDao. Fields are bound into statements at ordinal plus one and read back from
 * the cursor at offset plus ordinal, so the Properties list, createTable, both bindValues
 * overloads and both readEntity methods must keep one column order. The auto-increment _id is the
 * key, and after an insert updateKeyAfterInsert writes the assigned row id into primkey.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.ReadSharePublishBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "READ_SHARE_PUBLISH_BEAN".
*/
public class ReadSharePublishBeanDao extends AbstractDao<ReadSharePublishBean, Long> {

    /**
     * createTable and dropTable spell out this name again themselves, so all three must change
     * together.
     */
    public static final String TABLENAME = "READ_SHARE_PUBLISH_BEAN";

    /**
     * Properties of entity ReadSharePublishBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * type and rating are primitives (int and float). They match the NOT NULL columns and are
         * never skipped when binding.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Var1 = new Property(3, String.class, "var1", false, "VAR1");
        public final static Property Var2 = new Property(4, String.class, "var2", false, "VAR2");
        public final static Property Rating = new Property(5, float.class, "rating", false, "RATING");
        public final static Property LinkAddr = new Property(6, String.class, "linkAddr", false, "LINK_ADDR");
    }


    public ReadSharePublishBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ReadSharePublishBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists true adds IF NOT EXISTS, so creating the table a second time does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_SHARE_PUBLISH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"VAR1\" TEXT," + // 3: var1
                "\"VAR2\" TEXT," + // 4: var2
                "\"RATING\" REAL NOT NULL," + // 5: rating
                "\"LINK_ADDR\" TEXT);"); // 6: linkAddr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true. Otherwise dropping a missing table is an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_SHARE_PUBLISH_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Null text fields are skipped and stay NULL, while type and rating are always bound. Indexes
     * run from 1 to 7, one more than each ordinal.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadSharePublishBean entity) {
        // The statement is reused, so old bindings must be cleared or a null field would keep the
        // previous entity's value.
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getType());
 
        String var1 = entity.getVar1();
        if (var1 != null) {
            stmt.bindString(4, var1);
        }
 
        String var2 = entity.getVar2();
        if (var2 != null) {
            stmt.bindString(5, var2);
        }
        // The float rating is widened to double for the REAL column. For example, 3.5f is stored
        // exactly as 3.5.
        stmt.bindDouble(6, entity.getRating());
 
        String linkAddr = entity.getLinkAddr();
        if (linkAddr != null) {
            stmt.bindString(7, linkAddr);
        }
    }

    /**
     * Same binding order as the DatabaseStatement overload, used with a raw SQLiteStatement. The
     * two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadSharePublishBean entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getType());
 
        String var1 = entity.getVar1();
        if (var1 != null) {
            stmt.bindString(4, var1);
        }
 
        String var2 = entity.getVar2();
        if (var2 != null) {
            stmt.bindString(5, var2);
        }
        stmt.bindDouble(6, entity.getRating());
 
        String linkAddr = entity.getLinkAddr();
        if (linkAddr != null) {
            stmt.bindString(7, linkAddr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructs the bean in column order. With offset 0, type is read from column 2 and rating
     * from column 5, both without an isNull check because their columns are NOT NULL.
     */
    @Override
    public ReadSharePublishBean readEntity(Cursor cursor, int offset) {
        ReadSharePublishBean entity = new ReadSharePublishBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // var1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // var2
            cursor.getFloat(offset + 5), // rating
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // linkAddr
        );
        return entity;
    }
     
    /**
     * Overwrites the fields of an existing instance from the same offsets, instead of creating a
     * new one.
     */
    @Override
    public void readEntity(Cursor cursor, ReadSharePublishBean entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setVar1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVar2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRating(cursor.getFloat(offset + 5));
        entity.setLinkAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * Stores the row id SQLite assigned on insert as primkey and returns it boxed.
     */
    @Override
    protected final Long updateKeyAfterInsert(ReadSharePublishBean entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ReadSharePublishBean entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * A non-null entity is required. The result is true only once primkey has been set.
     */
    @Override
    public boolean hasKey(ReadSharePublishBean entity) {
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
