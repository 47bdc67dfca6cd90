/*
 * Maps MasterUsers entities to the MASTER_USERS table, whose key is an auto-incremented integer
 * kept in the _id column. createTable and dropTable handle the schema. The AbstractDao base class
 * calls bindValues to fill insert and update statements, readKey and readEntity to build entities
 * from cursor rows, and updateKeyAfterInsert to hand the new row id back to the entity. Every step
 * relies on the column order _id, CLASS_ID, CLASS_USER_ID, matching Property ordinals 0 to 2 and
 * bind indexes 1 to 3.
 */
package com.garrenex.core.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.core.bean.MasterUsers;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MASTER_USERS".
*/
public class MasterUsersDao extends AbstractDao<MasterUsers, Long> {

    public static final String TABLENAME = "MASTER_USERS";

    /**
     * Properties of entity MasterUsers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boxed Long lets a new entity carry no key yet; null here means the database chooses
         * one on insert.
         */
        public final static Property Primkey = new Property(0, Long.class, "primkey", true, "_id");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
        public final static Property ClassUserId = new Property(2, String.class, "classUserId", false, "CLASS_USER_ID");
    }


    public MasterUsersDao(DaoConfig config) {
        super(config);
    }
    
    public MasterUsersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out increasing ids and never reuse ids from deleted
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"MASTER_USERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: primkey
                "\"CLASS_ID\" TEXT," + // 1: classId
                "\"CLASS_USER_ID\" TEXT);"); // 2: classUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MASTER_USERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MasterUsers entity) {
        // Clears values left from the previous entity on this reused statement, so null fields end
        // up NULL rather than holding stale data.
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        // When primkey is null, parameter 1 stays NULL and SQLite assigns the next row id, for
        // example 1 for the first row.
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        // Null class ids are skipped and stored as NULL, since both text columns allow it.
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
 
        String classUserId = entity.getClassUserId();
        if (classUserId != null) {
            stmt.bindString(3, classUserId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MasterUsers entity) {
        stmt.clearBindings();
 
        Long primkey = entity.getPrimkey();
        if (primkey != null) {
            stmt.bindLong(1, primkey);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
 
        String classUserId = entity.getClassUserId();
        if (classUserId != null) {
            stmt.bindString(3, classUserId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MasterUsers readEntity(Cursor cursor, int offset) {
        MasterUsers entity = new MasterUsers( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // classUserId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MasterUsers entity, int offset) {
        entity.setPrimkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Writes the insert's row id back into the entity so later updates and deletes can find the
     * row. For example, an entity inserted with a null primkey that SQLite stores as row 7 then
     * returns 7 from getPrimkey().
     */
    @Override
    protected final Long updateKeyAfterInsert(MasterUsers entity, long rowId) {
        entity.setPrimkey(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key here instead of throwing.
     */
    @Override
    public Long getKey(MasterUsers entity) {
        if(entity != null) {
            return entity.getPrimkey();
        } else {
            return null;
        }
    }

    /**
     * An entity with no primkey is treated as not yet stored; the argument itself must not be
     * null.
     */
    @Override
    public boolean hasKey(MasterUsers entity) {
        return entity.getPrimkey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
