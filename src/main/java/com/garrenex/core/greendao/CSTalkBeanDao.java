/*
 * Maps CSTalkBean objects to rows of the CSTALK_BEAN table and back, with greenDAO's AbstractDao
 * driving the insert, load and update calls. DaoMaster calls the static createTable and dropTable
 * to create and remove the table. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in bindValues and the cursor offsets in readEntity must all name the same
 * five columns in the same order. Rows are keyed by the nullable Long id, stored in _id, which
 * updateKeyAfterInsert fills from SQLite after an insert.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.CSTalkBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CSTALK_BEAN".
*/
public class CSTalkBeanDao extends AbstractDao<CSTalkBean, Long> {

    /**
     * Must match the table name hard-coded in the CREATE and DROP statements below, since those do
     * not use this constant.
     */
    public static final String TABLENAME = "CSTALK_BEAN";

    /**
     * Properties of entity CSTalkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set makes id the primary key; its column is named _id, not
         * ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UnitId = new Property(2, String.class, "unitId", false, "UNIT_ID");
        /**
         * createTime is a primitive long, so its column is NOT NULL and it is always bound and
         * read without a null check.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    }


    public CSTalkBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CSTalkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if the table already exists;
        // DaoMaster.OpenHelper.onCreate passes false because it runs only when the database is
        // first created.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT means inserting a NULL _id makes SQLite assign the
        // next rowid, never reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CSTALK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"UNIT_ID\" TEXT," + // 2: unitId
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 3: createTime
                "\"CONTENT\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CSTALK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CSTalkBean entity) {
        // Resets every parameter to NULL first, so on a reused statement a null field does not
        // keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // Bind indexes are 1-based and run one ahead of the property ordinals: id, ordinal 0,
        // binds at 1, and content, ordinal 4, binds at 5. A null id stays NULL, so an insert gets
        // a new rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(3, unitId);
        }
        // No null check because getCreateTime returns a primitive, matching the NOT NULL column.
        stmt.bindLong(4, entity.getCreateTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CSTalkBean entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(3, unitId);
        }
        stmt.bindLong(4, entity.getCreateTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns start in the row, so
        // offset 5 reads column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CSTalkBean readEntity(Cursor cursor, int offset) {
        // Builds a new instance through the all-args constructor, whose argument order must match
        // the column order. Each nullable column is tested with isNull first so NULL becomes a
        // Java null. With offset 2, content comes from column 6.
        CSTalkBean entity = new CSTalkBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unitId
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CSTalkBean entity, int offset) {
        // Refills an existing instance in place through its setters, with the same column mapping
        // as the constructor overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnitId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CSTalkBean entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity. For example, an entity inserted
        // with a null id and given rowid 12 then reports getId() 12 and hasKey true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CSTalkBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CSTalkBean entity) {
        // Unlike getKey, this dereferences entity, so entity must be non-null. It returns false
        // for an entity that has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true, since every column has a setter, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }
    
}
